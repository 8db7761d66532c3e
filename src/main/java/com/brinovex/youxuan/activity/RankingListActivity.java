/*
 * Shows three ranking tabs in a ViewPager, each tab backed by its own RankingSubFragment and
 * headed by an image tab in an indicator. initViews makes the status bar translucent and light and
 * sizes a spacer view to the status bar height. It then builds the fragment list, the indicator
 * and the pager adapter, in that order. The indicator is bound to the pager, so a swipe updates
 * each tab's image and scale, and a tab tap moves the pager. The back arrow finishes the activity.
 */
package com.brinovex.youxuan.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.jaeger.library.StatusBarUtil;
import com.brinovex.common.base.BaseBindingActivity;
import com.brinovex.common.utils.Utils;
import com.brinovex.youxuan.R;
import com.brinovex.youxuan.databinding.ActivityRankingListBinding;
import com.brinovex.youxuan.fragment.sub.RankingSubFragment;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class RankingListActivity extends BaseBindingActivity<ActivityRankingListBinding> {

    /**
     * Only the length of this array is read here, so it sets how many indicator tabs exist. It
     * must stay equal to the number of fragments built in initFragment.
     */
    private String[] TABBARS = {"邀请榜", "帮砍榜", "奖励榜"};
    /**
     * Filled once by initFragment and then read by the pager adapter and the offscreen limit, so
     * it must be set before initListener runs.
     */
    private List<Fragment> fragments;
    /**
     * Set to the selected position on each page change; it starts at 0, which matches the initial
     * setCurrentItem(0).
     */
    private int currentIndex;

    public static void forward(Context context) {
        context.startActivity(new Intent(context, RankingListActivity.class));
    }

    @Override
    protected void initViews() {
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
        StatusBarUtil.setLightMode(this);

        // Order matters here: initFragment must run before initListener, which builds the pager
        // adapter from fragments.
        initActionBar();
        initFragment();
        initIndicator();
        initListener();

        binding.ivAppbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    protected void initActionBar() {
        //获取自定义view,并设置大小，为系统状态栏高度
        ViewGroup.LayoutParams layoutParams = binding.viewAppbarStatus.getLayoutParams();
        // Gives the spacer exactly the status bar height, so content drawn under the translucent
        // status bar starts below it.
        layoutParams.height = Utils.getStatusBarHeight(this);
        binding.viewAppbarStatus.setLayoutParams(layoutParams);
    }

    /**
     * Builds three fragments in the same order as TABBARS; each list position becomes both the tab
     * index and the mGroupPosition argument set later.
     */
    private void initFragment() {
        fragments = new ArrayList<>();
        RankingSubFragment mRankingSubFragment1 = new RankingSubFragment();   // 邀请榜
        RankingSubFragment mRankingSubFragment2 = new RankingSubFragment();   // 帮砍榜
        RankingSubFragment mRankingSubFragment3 = new RankingSubFragment();   // 奖励榜
        fragments.add(mRankingSubFragment1);
        fragments.add(mRankingSubFragment2);
        fragments.add(mRankingSubFragment3);
    }

    private void initIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        CommonNavigatorAdapter commonNavigatorAdapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // One tab per label, so three tabs; indices 0 to 2 are the only ones the image
                // branches below handle.
                return TABBARS.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                final CommonPagerTitleView simplePagerTitleView = new CommonPagerTitleView(context);
                // Each tab is an inflated layout holding just an image, so its look comes from
                // mipmap images and the TABBARS text is not drawn.
                View view = LayoutInflater.from(context).inflate(R.layout.simple_pager_ranking_group, null);
                ImageView ivTabTitle = (ImageView)view.findViewById(R.id.ivTabTitle);
                // Every tab starts with its unselected image; an index above 2 would leave the
                // image with no background.
                if(index==0){
                  ivTabTitle.setBackgroundResource(R.mipmap.ranking_tab1_false);
                }else if(index==1){
                    ivTabTitle.setBackgroundResource(R.mipmap.ranking_tab2_false);
                }else if(index==2){
                    ivTabTitle.setBackgroundResource(R.mipmap.ranking_tab3_false);
                }
                simplePagerTitleView.setContentView(view);
                // Selection swaps in the _true image and deselection swaps back to _false, while
                // onLeave and onEnter scale the image during a swipe.
                simplePagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        if(index==0){
                            ivTabTitle.setBackgroundResource(R.mipmap.ranking_tab1_true);
                        }else if(index==1){
                            ivTabTitle.setBackgroundResource(R.mipmap.ranking_tab2_true);
                        }else if(index==2){
                            ivTabTitle.setBackgroundResource(R.mipmap.ranking_tab3_true);
                        }
                    }
                    @Override
                    public void onDeselected(int index, int totalCount) {
                        if(index==0){
                            ivTabTitle.setBackgroundResource(R.mipmap.ranking_tab1_false);
                        }else if(index==1){
                            ivTabTitle.setBackgroundResource(R.mipmap.ranking_tab2_false);
                        }else if(index==2){
                            ivTabTitle.setBackgroundResource(R.mipmap.ranking_tab3_false);
                        }
                    }
                    @Override
                    public void onLeave(int i, int i1, float v, boolean b) {
                        // Shrinks the image from full size to 0.9 as the fraction v goes from 0 to
                        // 1; for example, v = 0.5 gives 1.0 + 0.5 * -0.1 = 0.95.
                        ivTabTitle.setScaleX(1.0f+(v*(0.9f-1.0f)));
                        ivTabTitle.setScaleY(1.0f+(v*(0.9f-1.0f)));
                    }
                    @Override
                    public void onEnter(int i, int i1, float v, boolean b) {
                        // Grows the image back from 0.9 to 1.0 as v goes from 0 to 1; for example,
                        // v = 0.5 gives 0.9 + 0.5 * 0.1 = 0.95, mirroring onLeave.
                        ivTabTitle.setScaleX((0.9f)+(v*(1.0f-0.9f)));
                        ivTabTitle.setScaleY((0.9f)+(v*(1.0f-0.9f)));
                    }
                });
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // index is the captured getTitleView argument, so each tab sends the pager
                        // to its own page; the bound helper then fires the selection callbacks.
                        binding.viewPagerGroup.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // No underline or other indicator shape is drawn; selection shows only through the
                // tab images.
                return null;
            }
        };
        commonNavigator.setAdapter(commonNavigatorAdapter);
        binding.mIndicatorGroup.setNavigator(commonNavigator);
        // Forwards the pager's scroll and selection events to the indicator, so the tabs follow
        // swipes.
        ViewPagerHelper.bind(binding.mIndicatorGroup, binding.viewPagerGroup);
    }

    private void initListener() {
        FragmentPagerAdapter fragmentPagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                // Returns the pre-built instance instead of a new one and attaches its position as
                // mGroupPosition, so the fragment can tell which ranking it shows.
                Fragment fragment = fragments.get(position);
                Bundle args = new Bundle();
                args.putInt("mGroupPosition", position);
                fragment.setArguments(args);
                return fragment;
            }

            @Override
            public void setPrimaryItem(ViewGroup container, int position, Object object) {
                super.setPrimaryItem(container, position, object);
                FragmentTransaction trans = getSupportFragmentManager().beginTransaction();
                if (trans != null) {
                    trans.commitNowAllowingStateLoss();
                }
            }

            @Override
            public int getItemPosition(Object object) {
                // POSITION_NONE makes the pager treat every page as changed whenever the adapter
                // is notified, so all pages are rebuilt.
                return POSITION_NONE;
            }
        };
        binding.viewPagerGroup.setAdapter(fragmentPagerAdapter);
        // With three fragments the limit is 2, so every page stays created while swiping.
        binding.viewPagerGroup.setOffscreenPageLimit(fragments.size() - 1);
        binding.viewPagerGroup.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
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
        binding.viewPagerGroup.setCurrentItem(0);
    }

}
