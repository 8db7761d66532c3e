/*
 * Hosts the three period tabs of one leaderboard group: a ViewPager of three RankingDataFragment
 * pages under a strip of image tab titles. initFragment must run before initListener, because the
 * pager adapter and the offscreen limit read the fragment list. The group position from this
 * fragment's arguments is copied into every page's arguments in getItem, along with the page index
 * as the period. ViewPagerHelper keeps tab selection in step with pager scrolling, and tapping a
 * tab moves the pager.
 */
package com.brinovex.youxuan.fragment.sub;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.brinovex.common.base.BaseBindingFragment;
import com.brinovex.youxuan.R;
import com.brinovex.youxuan.databinding.FragmentRankingSubLayoutBinding;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class RankingSubFragment  extends BaseBindingFragment<FragmentRankingSubLayoutBinding> {
    /**
     * Holds one instance per period, created once. getItem hands out these same instances, so page
     * 0 is total, 1 is month and 2 is week, as RankingDataFragment reads mSubPosition.
     */
    private List<Fragment> fragments;
    private int currentIndex;
    private int mGroupPosition;
    /**
     * Its length sets the tab count, which must match the three pages in fragments for tab indices
     * and page indices to line up.
     */
    private String[] TABBARS = {"总榜单", "月榜单", "周榜单"};

    @Override
    public void initView() {
        mGroupPosition = getArguments().getInt("mGroupPosition");
        initFragment();
        initIndicator();
        initListener();
    }

    private void initFragment() {
        fragments = new ArrayList<>();
        fragments.add(new RankingDataFragment());
        fragments.add(new RankingDataFragment());
        fragments.add(new RankingDataFragment());
    }

    private void initIndicator() {
        // The navigator builds one title view per tab from the adapter below. It draws no
        // indicator line under the tabs, because getIndicator returns null.
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return TABBARS.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                CommonPagerTitleView simplePagerTitleView = new CommonPagerTitleView(context);
                View v = LayoutInflater.from(context).inflate(R.layout.simple_pager_ranking_sub, null);
                ImageView ivTabTitle = v.findViewById(R.id.ivTabTitle);
                // Each tab starts with its unselected image; an index above 2 would get no image
                // at all.
                if (index == 0) {
                    ivTabTitle.setBackgroundResource(R.mipmap.ranking_tab1_sub_false);
                } else  if (index == 1) {
                    ivTabTitle.setBackgroundResource(R.mipmap.ranking_tab2_sub_false);
                } else  if (index == 2) {
                    ivTabTitle.setBackgroundResource(R.mipmap.ranking_tab3_sub_false);
                }
                simplePagerTitleView.setContentView(v);
                // The listener swaps the same captured ImageView between its tab's selected and
                // unselected image. onLeave and onEnter are empty, so nothing changes partway
                // through a swipe.
                simplePagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        if (index == 0) {
                            ivTabTitle.setBackgroundResource(R.mipmap.ranking_tab1_sub_true);
                        } else  if (index == 1) {
                            ivTabTitle.setBackgroundResource(R.mipmap.ranking_tab2_sub_true);
                        } else  if (index == 2) {
                            ivTabTitle.setBackgroundResource(R.mipmap.ranking_tab3_sub_true);
                        }
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        if (index == 0) {
                            ivTabTitle.setBackgroundResource(R.mipmap.ranking_tab1_sub_false);
                        } else  if (index == 1) {
                            ivTabTitle.setBackgroundResource(R.mipmap.ranking_tab2_sub_false);
                        } else  if (index == 2) {
                            ivTabTitle.setBackgroundResource(R.mipmap.ranking_tab3_sub_false);
                        }
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

                    }
                });
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The click uses the index captured for this title view. The resulting
                        // page change flows back to the tab images through ViewPagerHelper.
                        binding.viewPagerSub.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                return null;
            }
        });
        binding.mIndicatorSub.setNavigator(commonNavigator);
        // Binding forwards the pager's scroll and selection events to the indicator, which in turn
        // calls onSelected and onDeselected on the title views.
        ViewPagerHelper.bind(binding.mIndicatorSub, binding.viewPagerSub);
    }

    private void initListener() {

        FragmentPagerAdapter adapter = new FragmentPagerAdapter(getChildFragmentManager()) {

            @Override
            public Fragment getItem(int position) {
                Fragment fragment = fragments.get(position);
                Bundle bundle = new Bundle();
                bundle.putInt("mSubPosition", position);
                bundle.putInt("mGroupPosition", mGroupPosition);
                fragment.setArguments(bundle);
                return fragment;
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public void setPrimaryItem(ViewGroup container, int position, Object object) {
                // Each time the primary page is set, a new child transaction with no operations of
                // its own is begun and committed at once.
                super.setPrimaryItem(container, position, object);
                FragmentTransaction trans = getChildFragmentManager().beginTransaction();
                if (trans != null) {
                    trans.commitNowAllowingStateLoss();
                }
            }

            @Override
            public int getItemPosition(Object object) {
                // -2 is PagerAdapter.POSITION_NONE. After a data set change, the pager treats
                // every page as removed and calls getItem again.
                return -2;
            }
        };

        binding.viewPagerSub.setAdapter(adapter);
        // With a limit of two, all three pages are created together starting from page 0. Each
        // page therefore loads its ranking when first built and keeps it while the user swipes
        // between tabs.
        binding.viewPagerSub.setOffscreenPageLimit(fragments.size() - 1);
        binding.viewPagerSub.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Records the index of the selected page as the user swipes or taps.
                currentIndex = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
        });
        // 设置默认当前页
        binding.viewPagerSub.setCurrentItem(0);
    }
}
