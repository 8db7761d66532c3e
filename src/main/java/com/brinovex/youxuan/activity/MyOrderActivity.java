/*
 * Shows the user's orders in five tabs (all, awaiting payment, awaiting shipment, awaiting
 * receipt, completed) on a ViewPager with a MagicIndicator title bar. forward passes the starting
 * tab through the Intent. initViews reads that tab, then builds one MyOrderFragment per tab, the
 * indicator and finally the pager adapter. The indicator's count comes from TABBARS and the
 * pager's from fragments, so both must keep the same length and order. The only thing that tells
 * the fragments apart is the "position" argument set in getItem.
 */
package com.brinovex.youxuan.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.brinovex.common.R;
import com.brinovex.common.base.BaseBindingActivity;
import com.brinovex.common.utils.Utils;
import com.brinovex.youxuan.databinding.ActivityMyOrderBinding;
import com.brinovex.youxuan.fragment.sub.MyOrderFragment;
import com.brinovex.youxuan.weight.ScaleTransitionPagerTitleView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class MyOrderActivity extends BaseBindingActivity<ActivityMyOrderBinding> {

    /**
     * Starts as the Intent extra (default 0) and is updated on every page selection.
     */
    private int currentIndex;

    /**
     * Order must match the fragments list; its length sets the number of indicator titles.
     */
    private String[] TABBARS = {
            "全部",
            "待付款",
            "待发货",
            "待收货",
            "已完成"
    };


    private List<Fragment> fragments;

    /**
     * Valid indices are 0 to 4; ViewPager clamps values outside that range to the nearest page.
     */
    public static void forward(final Context context, int currentIndex) {
        Intent intent = new Intent(context, MyOrderActivity.class);
        intent.putExtra("currentIndex", currentIndex);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {

        currentIndex = getIntent().getIntExtra("currentIndex", 0);

        // fragments must exist before initListener builds the adapter, which reads that list for
        // its count and items.
        initFragment();
        initIndicator();
        initListener();
    }

    /**
     * Five identical instances; each gets its tab index as an argument when the adapter requests
     * it.
     */
    private void initFragment() {
        fragments = new ArrayList<>();
        fragments.add(new MyOrderFragment());
        fragments.add(new MyOrderFragment());
        fragments.add(new MyOrderFragment());
        fragments.add(new MyOrderFragment());
        fragments.add(new MyOrderFragment());
    }


    /**
     * 标题指示器
     */
    private void initIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return TABBARS.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {

                SimplePagerTitleView colorTransitionPagerTitleView = new ScaleTransitionPagerTitleView(context, 0.88f, 1);
                colorTransitionPagerTitleView.setNormalColor(ContextCompat.getColor(context, R.color.tvSubColor));
                colorTransitionPagerTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.tvDefaultColor));
                colorTransitionPagerTitleView.setText(TABBARS[index]);
                colorTransitionPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                // Adds 8dp on each side so neighbouring titles do not touch.
                colorTransitionPagerTitleView.setPadding(Utils.dip2px(context, 8), 0, Utils.dip2px(context, 8), 0);
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a title moves the pager, and the indicator follows through the
                        // ViewPagerHelper binding below.
                        if (binding.vpOrder != null) {
                            binding.vpOrder.setCurrentItem(index);
                        }
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed 8dp width set below, 3dp tall with 2dp
                // corners, instead of matching the title width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setYOffset(8.0f);
                indicator.setLineHeight(UIUtil.dip2px(context, 3));
                indicator.setLineWidth(UIUtil.dip2px(context, 8));
                indicator.setRoundRadius(UIUtil.dip2px(context, 2));
                // Different interpolators for the line's start and end make it stretch and then
                // shrink while a swipe is in progress.
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(1.0f));

                indicator.setColors(ActivityCompat.getColor(mContext, com.brinovex.youxuan.R.color.colorPrimaryDart));

                return indicator;
            }
        });
        binding.mIndicatorOrder.setNavigator(commonNavigator);
        // Forwards pager scroll and selection events to the indicator so the title colours and the
        // line track swipes.
        ViewPagerHelper.bind(binding.mIndicatorOrder, binding.vpOrder);

    }

    private void initListener() {
        FragmentPagerAdapter adapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                // Returns the pre-built fragment for this tab and sets its "position" argument
                // each time the adapter asks for it.
                Fragment fragment = fragments.get(position);

                Bundle bundle = new Bundle();
                bundle.putInt("position", position);
                fragment.setArguments(bundle);
                return fragment;
            }

            @Override
            public void setPrimaryItem(ViewGroup container, int position, Object object) {
                super.setPrimaryItem(container, position, object);
                // After the normal primary-item handling, opens a fresh transaction on the
                // activity's fragment manager and commits it synchronously, allowing state loss.
                FragmentTransaction mCurTransaction = getSupportFragmentManager().beginTransaction();
                if (null != mCurTransaction) {
                    mCurTransaction.commitNowAllowingStateLoss();
                }
            }

            @Override
            public int getItemPosition(Object object) {
                // POSITION_NONE makes the pager treat every page as changed on
                // notifyDataSetChanged, so pages are rebuilt rather than reused.
                return PagerAdapter.POSITION_NONE;
            }


        };
        binding.vpOrder.setAdapter(adapter);
        // With five fragments the limit is 4, so every tab stays loaded and switching tabs does
        // not recreate pages.
        binding.vpOrder.setOffscreenPageLimit(fragments.size() - 1);
        binding.vpOrder.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentIndex = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

        });
        // Runs after the adapter is attached so the requested starting tab exists; the indicator
        // is already bound and moves with it.
        binding.vpOrder.setCurrentItem(currentIndex);
    }


}
