/*
 * Compound view for the home page that shows a looping image banner with a row of dot indicators
 * under it. The indicator adapter is only built in initAdapter, so that call has to come before
 * getBanner delivers data. For type 0, initAdapter also shows the banner list cached in SPUtils
 * straight away. getBanner posts a request, refills the shared banners list from the response,
 * caches it again and redraws through initBData. The banners list and bannerPosition are shared by
 * the banner adapter, the indicator adapter and the page listener, so the dot at the selected page
 * index is the one drawn as selected.
 */
package com.brinovex.youxuan.viewholder;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.listener.OnPageChangeListener;
import com.brinovex.common.http.Constant;
import com.brinovex.common.http.HttpCallback;
import com.brinovex.common.http.XMHTTP;
import com.brinovex.common.utils.SPUtils;
import com.brinovex.youxuan.R;
import com.brinovex.youxuan.activity.XMWebActivity;
import com.brinovex.youxuan.model.HmBanner;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Description: 首页头部banner控件
 */
public class BannerViewHolder extends RelativeLayout {


    /**
     * Items read by both the image banner and the indicator list; initAdapter may replace this
     * list with the cached one, and getBanner clears and refills it in place.
     */
    private ArrayList<HmBanner> banners = new ArrayList<>();
    /**
     * Page index last reported by onPageSelected; the indicator adapter draws the dot at this
     * index as selected.
     */
    private int bannerPosition = 0;//首页banner指示器索引
    /**
     * Null until initAdapter runs setIndicatorAdapter.
     */
    private RecyclerView.Adapter<HomeFgIndiHolder> indicatorAdapter;
    private Context mContext;
    private Banner matchfgBanner;
    private RecyclerView matchfgIndicator;

    /**
     * Set by initAdapter; only type 0 loads the cached list.
     */
    private int mType= 0;
    /**
     * Chains through the two-argument constructor to the three-argument one, so the layout is
     * inflated exactly once.
     */
    public BannerViewHolder(@NonNull Context context) {
        this(context,null);
        this.mContext=context;
    }

    public BannerViewHolder(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
        this.mContext=context;
    }

    public BannerViewHolder(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.mContext = context;
        // Inflates into this RelativeLayout itself, so the two findViewById lookups below find the
        // banner and the indicator list inside it.
        inflate(getContext(), R.layout.viewholder_banner_layout, this);
        matchfgBanner = (Banner) findViewById(R.id.mHomeBanner);
        matchfgIndicator = (RecyclerView) findViewById(R.id.matchfg_indicator);
    }

    /**
     *
     * @param mType  0 主页
     */
    public void initAdapter(int mType){
        this.mType =mType;
        // Built before any data is shown because initBData notifies this adapter.
        setIndicatorAdapter();
        if(mType==0){
            // JSON that the last non-empty getBanner response stored; if parsing throws, the
            // exception is ignored and banners keeps its previous contents.
            String time = SPUtils.getHomeBannerList();
            if (time != null && !time.isEmpty()){
                try {
                    banners =(ArrayList<HmBanner>) JSON.parseArray(time, HmBanner.class);
                    initBData();
                }catch (Exception e){
                }
            }
        }
    }


    //首页ViewPager轮播图，获取轮播图数据
    public void getBanner() {
        // The body carries position 1, platform "2" and the user id turned into a string.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("position", 1);
            jsonObject.put("platform", "2");
            jsonObject.put("userId", SPUtils.getUserId() + "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // On status 200 the callback rebuilds banners; any other status, a missing data array or a
        // network failure hides the whole view.
        XMHTTP.jsonPost(Constant.RECOMMEND_TOP_BANNER, jsonObject.toString(), false, new HttpCallback() {
            @Override
            public void netSuccess(int index, String msg, JSONObject object) {
                if (index == 200) {
                    // Cleared before parsing, so a 200 response with an empty data array leaves
                    // banners empty and initBData then hides the view.
                    banners.clear();
                    try {
                        JSONArray jsonArray = object.getJSONArray("data");
                        if (jsonArray.length() > 0) {
                            for (int i = 0; i < jsonArray.length(); i++) {
                                // Each array element is turned back into a string and parsed by
                                // Gson into one HmBanner.
                                Gson gson = new Gson();
                                HmBanner buBanner = gson.fromJson(jsonArray.get(i).toString(), HmBanner.class);
                                banners.add(buBanner);
                            }
                        }
                        // Only a non-empty list is cached, so an empty response keeps the earlier
                        // cache for the next initAdapter.
                        if (banners.size() > 0) {
                            SPUtils.setHomeBannerList(JSON.toJSONString(banners));
                        }
                        initBData();

                    } catch (JSONException e) {
                        setVisibility(GONE);
                    }
                }else {
                    setVisibility(GONE);
                }
            }

            @Override
            public void netFailure(int index, String msg) {
                setVisibility(GONE);
            }
        });
    }


    private void initBData(){
        // No banners hides the whole control, including the dots.
        if (banners.size() == 0) {
            this.setVisibility(GONE);
        }else {
            this.setVisibility(VISIBLE);

            // One banner turns off autoplay and swiping and hides the dots; two or more turn both
            // on and show one dot per banner.
            if (banners.size() <= 1) {
                matchfgBanner.isAutoLoop(false);
                matchfgBanner.setUserInputEnabled(false);
            } else {
                matchfgBanner.isAutoLoop(true);
                matchfgBanner.setUserInputEnabled(true);
            }
            if (banners.size() > 1) {
                matchfgIndicator.setVisibility(VISIBLE);
            } else {
                matchfgIndicator.setVisibility(GONE);
            }
            // The banner adapter is rebuilt on the current list before the dots are redrawn, so
            // both show the same number of items.
            initBanner();
            indicatorAdapter.notifyDataSetChanged();
        }
    }

    private void initBanner() {
        matchfgBanner.setLoopTime(6500);
        matchfgBanner.setScrollTime(1500);
        // Only onPageSelected is used; it keeps bannerPosition in step with the visible page.
        matchfgBanner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // onPageSelected回调的是viewpager当前选中的item的position
                bannerPosition = position;
                // Rebinding every dot moves the selected marker to the new bannerPosition.
                indicatorAdapter.notifyDataSetChanged();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Each page loads its image with Glide; a tap opens XMWebActivity with the banner's
        // httpParam as "url" and its title as "title".
        matchfgBanner.setAdapter(new BannerImageAdapter<HmBanner>(banners) {
            @Override
            public void onBindView(BannerImageHolder holder, HmBanner data, final int position, int size) {
                //图片加载自己实现
                Glide.with(mContext).load(data.getImage()).into(holder.imageView);
                holder.imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, XMWebActivity.class);
                        intent.putExtra("url", banners.get(position).getHttpParam());
                        intent.putExtra("title", data.getTitle());
                        mContext.startActivity(intent);
                    }
                });
            }
        });

    }

    //设置indicatorAdapter
    private void setIndicatorAdapter() {
        // One indicator item per banner, laid out horizontally by the manager set below.
        indicatorAdapter = new RecyclerView.Adapter<HomeFgIndiHolder>() {
            @NonNull
            @Override
            public HomeFgIndiHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recpager_topbanner_indi, parent, false);
                return new HomeFgIndiHolder(view);
            }

            @Override
            public void onBindViewHolder(@NonNull HomeFgIndiHolder holder, int position) {
                // Exactly one dot shows its selected view, the one whose position equals
                // bannerPosition; the others show the normal view.
                if (position == bannerPosition) {
                    holder.indicatorNormal.setVisibility(GONE);
                    holder.indicatorSelected.setVisibility(VISIBLE);
                } else {
                    holder.indicatorNormal.setVisibility(VISIBLE);
                    holder.indicatorSelected.setVisibility(GONE);
                }
                // The spacer is hidden on the last dot so gaps fall only between dots; with three
                // banners, dots 0 and 1 keep their spacer and dot 2 does not.
                if (position == (banners.size() - 1)) {
                    holder.indicatorSpace.setVisibility(GONE);
                } else {
                    holder.indicatorSpace.setVisibility(VISIBLE);
                }
            }

            @Override
            public int getItemCount() {
                return banners.size();
            }

        };
        matchfgIndicator.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        matchfgIndicator.setAdapter(indicatorAdapter);
    }


    /**
     * Holds the normal dot, selected dot and trailing spacer views of one indicator item.
     */
    class HomeFgIndiHolder extends RecyclerView.ViewHolder {
        private View indicatorNormal;
        private View indicatorSelected;
        private View indicatorSpace;

        public HomeFgIndiHolder(@NonNull View itemView) {
            super(itemView);
            indicatorNormal = itemView.findViewById(R.id.recbanner_indi_normal);
            indicatorSelected = itemView.findViewById(R.id.recbanner_indi_select);
            indicatorSpace = itemView.findViewById(R.id.recbanner_indi_space);
        }
    }
}
