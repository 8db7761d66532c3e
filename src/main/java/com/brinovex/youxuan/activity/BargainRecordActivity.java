/*
 * Shows the user's bargain records as two swipeable tabs: a ViewPager holding two fragments, with
 * a MagicIndicator title bar bound to it. initViews builds the fragment list, then the title bar,
 * then the pager adapter, and the adapter reads that fragment list. The title count comes from
 * TABBARS and the page count from fragments, and they are read separately, so the two must stay
 * the same length. Tapping a title moves the pager, and ViewPagerHelper passes pager scrolling and
 * selection back to the titles.
 */
package com.brinovex.youxuan.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.brinovex.common.CommonApplication;
import com.brinovex.common.base.BaseBindingActivity;
import com.brinovex.common.weight.DrawableTextView;
import com.brinovex.youxuan.R;
import com.brinovex.youxuan.databinding.ActivityBargainRecordBinding;
import com.brinovex.youxuan.fragment.sub.BargainRecordFgA;
import com.brinovex.youxuan.fragment.sub.BargainRecordFgB;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

/**
 * 描述:砍价记录
 */
public class BargainRecordActivity extends BaseBindingActivity<ActivityBargainRecordBinding> {
    /**
     * Tab titles by position: index 0 labels the first fragment and index 1 the second. The
     * navigator's getCount returns this array's length.
     */
    private String[] TABBARS = {"我发起的", "我收到的"};


    /**
     * Starts the screen with no extras; the pages decide their own content from the "mPosition"
     * argument set in getItem.
     */
    public static void forward(Context mContext) {
        Intent intent = new Intent(mContext, BargainRecordActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    protected void initViews() {
        // Order matters: initListener builds the pager adapter from fragments, so initFragment
        // must run first.
        initFragment();
        initIndicator();
        initListener();
    }


    /**
     * Prebuilt page instances. Position i in this list is pager page i, and getItem hands out
     * these same objects rather than creating new ones.
     */
    private List<Fragment> fragments;

    private void initFragment() {
        fragments = new ArrayList<>();
        fragments.add(new BargainRecordFgA());
        fragments.add(new BargainRecordFgB());
    }


    private CommonNavigator commonNavigator;

    /*
     * 中间顶部切换
     */
    private void initIndicator() {
        commonNavigator = new CommonNavigator(mContext);
        // Adjust mode spreads the titles evenly across the indicator width instead of letting them
        // scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return TABBARS.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Each title is a custom layout with an underline view and a text view. The
                // selection callbacks below switch these instead of a separate indicator drawing.
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                View customLayout = LayoutInflater.from(context).inflate(R.layout.simple_pager_custom_user_layout, null);
                final View ivBg = customLayout.findViewById(R.id.viewLine);
                final DrawableTextView tvIPagerTitle = customLayout.findViewById(R.id.tvIPagerTitle);
                tvIPagerTitle.setText(TABBARS[index]);
                commonPagerTitleView.setContentView(customLayout);
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        // Selected tab: shows the underline, uses the default text colour and
                        // fakes bold text on the paint.
                        ivBg.setVisibility(View.VISIBLE);
                        tvIPagerTitle.setTextColor(ActivityCompat.getColor(CommonApplication.application, com.brinovex.common.R.color.tvDefaultColor));
                        tvIPagerTitle.getPaint().setFakeBoldText(true);
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        // INVISIBLE rather than GONE keeps the underline's space, so the title
                        // does not shift when selection changes.
                        ivBg.setVisibility(View.INVISIBLE);
                        tvIPagerTitle.setTextColor(ActivityCompat.getColor(CommonApplication.application, com.brinovex.common.R.color.tvSubColor));
                        tvIPagerTitle.getPaint().setFakeBoldText(false);
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

                    }
                });
                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // index is the final parameter of getTitleView, so each title jumps to its
                        // own page.
                        binding.mViewPager.setCurrentItem(index);
                    }
                });
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null means no sliding indicator is drawn; the per-title viewLine marks
                // the selection.
                return null;
            }
        });
        binding.mIndicator.setNavigator(commonNavigator);
        // After binding, pager scrolls and page changes reach the navigator, which then calls
        // onSelected and onDeselected on the titles.
        ViewPagerHelper.bind(binding.mIndicator, binding.mViewPager);
    }

    private void initListener() {
        FragmentPagerAdapter adapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Fragment getItem(int i) {
                // Sets a fresh "mPosition" argument (0 or 1) on the stored fragment each time the
                // pager asks for it.
                Fragment fragment = fragments.get(i);
                Bundle bundle = new Bundle();
                bundle.putInt("mPosition", i);
                fragment.setArguments(bundle);
                return fragment;
            }

            @Override
            public void setPrimaryItem(ViewGroup container, int position, Object object) {
                super.setPrimaryItem(container, position, object);
                // Starts a new empty transaction and commits it at once.
                // commitNowAllowingStateLoss runs synchronously and does not throw if state has
                // already been saved.
                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                if (fragmentTransaction != null) {
                    fragmentTransaction.commitNowAllowingStateLoss();
                }
            }

            @Override
            public int getItemPosition(Object object) {
                // POSITION_NONE makes every page count as changed, so a notifyDataSetChanged call
                // would request each page from getItem again.
                return POSITION_NONE;
            }
        };
        binding.mViewPager.setAdapter(adapter);
        // With two fragments the limit is 1, so both pages stay created whichever tab is showing.
        binding.mViewPager.setOffscreenPageLimit(fragments.size() - 1);//设置预加载最大距离
        binding.mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Opens on the first tab, "我发起的".
        binding.mViewPager.setCurrentItem(0);
    }


}
