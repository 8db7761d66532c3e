/*
 * Home page header that combines a banner with a short list of notices. The constructor fills the
 * notice list from a cached JSON string, so the list has content before any network call. It then
 * wires the banner, the list and two click paths. refreshdata reloads the banner and asks the
 * server for the newest notices. A good reply refills the shared list in place, updates the cache
 * and shows or hides the notice panel.
 */
package com.brinovex.youxuan.viewholder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.brinovex.common.http.Constant;
import com.brinovex.common.http.HttpCallback;
import com.brinovex.common.http.XMHTTP;
import com.brinovex.common.utils.SPUtils;
import com.brinovex.common.weight.GridSpacingItemDecoration;
import com.brinovex.youxuan.R;
import com.brinovex.youxuan.activity.NotifyDetailsActivity;
import com.brinovex.youxuan.activity.NotifyListActivity;
import com.brinovex.youxuan.adapter.HomeGGAdapter;
import com.brinovex.youxuan.model.GGBean;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;
import me.jessyan.autosize.utils.LogUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HmHeaderViewHolder extends RelativeLayout {
    private Context mContext;
    private RecyclerView mRvGg;
    private HomeGGAdapter mHomeGGAdapter;
    private BannerViewHolder mBannerHolder;
    /**
     * The adapter and the item click handler share one list object, so a position from the adapter
     * indexes the same data. getNews clears and refills this instance rather than replacing it.
     */
    private List<GGBean> ggList = new ArrayList<>();
    private RelativeLayout relyGg;

    public HmHeaderViewHolder(Context context) {
        this(context, null);
        this.mContext = context;
    }

    public HmHeaderViewHolder(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        this.mContext = context;
    }

    public HmHeaderViewHolder(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        inflate(getContext(), R.layout.viewholder_home_header_layout, this);

        String hm_news = SPUtils.getHomeNewsList();
        // If the cache is missing, empty or unparsable, the field keeps its empty list and the
        // notice list starts with no rows.
        if (hm_news != null && !hm_news.isEmpty()) {
            try {
                ggList = JSON.parseArray(hm_news, GGBean.class);
                LogUtils.e("首页公告数" + ggList.size());
            } catch (Exception e) {
            }
        }

        relyGg = (RelativeLayout) findViewById(R.id.relyGg);
        relyGg.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                NotifyListActivity.forward(mContext);
            }
        });
        mBannerHolder = (BannerViewHolder) findViewById(R.id.mBannerHolder);
        mBannerHolder.initAdapter(0);
        mRvGg = (RecyclerView) findViewById(R.id.mRvGg);
        mRvGg.setLayoutManager(new LinearLayoutManager(context));
        mRvGg.addItemDecoration(new GridSpacingItemDecoration(1, AutoSizeUtils.dp2px(mContext, 5), false));
        mHomeGGAdapter = new HomeGGAdapter(ggList);
        mRvGg.setAdapter(mHomeGGAdapter);
        mHomeGGAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the details of the notice at the tapped position, read from the shared
                // list.
                NotifyDetailsActivity.forward(mContext, ggList.get(position).getId());
            }
        });
    }

    public void refreshdata() {
        mBannerHolder.getBanner();
        getNews();
    }

    private void getNews() {
        JSONObject jsonObject = new JSONObject();
        try {
            // Asks for page 1 with a page size of 3 for the stored user. The page number and user
            // id are sent as strings.
            jsonObject.put("pageSize", 3);
            jsonObject.put("pageNum", "1");
            jsonObject.put("userId", "" + SPUtils.getUserId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XMHTTP.jsonPost(Constant.RECOMMEND_TOP_NEWS, jsonObject.toString(), false, new HttpCallback() {
            @Override
            public void netSuccess(int code, String msg, JSONObject jsonObject) {
                if (code == 200) {
                    // The list is cleared before parsing, so an empty or missing data array leaves
                    // no notices and hides the panel.
                    ggList.clear();
                    try {
                        JSONArray jsonArray = jsonObject.optJSONArray("data");
                        if (jsonArray != null && jsonArray.length() > 0) {
                            for (int i = 0; i < jsonArray.length(); i++) {
                                Gson gson = new Gson();
                                GGBean bean = gson.fromJson(jsonArray.get(i).toString(), GGBean.class);
                                ggList.add(bean);
                            }
                        }
                        // Only a non-empty result is cached, so an empty reply keeps the previous
                        // cache for the next construction of this header.
                        if (ggList.size() > 0) {//有内容，缓存该数据
                            SPUtils.setHomeNewsList(JSON.toJSONString(ggList));
                            LogUtils.e("缓存公告数" + ggList.size());
                        }
                        mHomeGGAdapter.setNewData(ggList);
                        if (ggList.size() > 0) {
                            relyGg.setVisibility(View.VISIBLE);
                        } else {
                            relyGg.setVisibility(View.GONE);
                        }
                    } catch (JSONException e) {
                        // A JSONException while reading an element escapes as an unchecked
                        // exception after the list was cleared and partly refilled.
                        throw new RuntimeException(e);
                    }
                } else {

                    // A non-200 code, and a network failure below, hide the panel but leave the
                    // list and the adapter as they were.
                    relyGg.setVisibility(View.GONE);
                }
            }

            @Override
            public void netFailure(int code, String msg) {
                relyGg.setVisibility(View.GONE);
            }
        });
    }
}
