/*
 * Shows the home tab as a two-column grid of goods under a full-width header, paged with
 * pull-to-refresh. initView fills the adapter from the first page cached in SPUtils, then sets a
 * span lookup that widens header rows, and a DataHelper whose loadData both fetches a goods page
 * and refreshes the header holder. getGoodsList posts the page request, caches page one when it is
 * not empty and passes the rows to the list layout; tapping a card opens its product details.
 */
package com.brinovex.youxuan.fragment.tabbar;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brinovex.common.base.BaseBindingFragment;
import com.brinovex.common.base.BaseRecycleviewLayout;
import com.brinovex.common.http.Constant;
import com.brinovex.common.http.HttpCallback;
import com.brinovex.common.http.XMHTTP;
import com.brinovex.common.utils.SPUtils;
import com.brinovex.common.utils.ToastUtil;
import com.brinovex.common.utils.Utils;
import com.brinovex.youxuan.R;
import com.brinovex.youxuan.activity.GoodsDetailsActivity;
import com.brinovex.youxuan.adapter.HomeGoodsAdapter;
import com.brinovex.youxuan.databinding.FragmentTabbarHomeBinding;
import com.brinovex.youxuan.model.GoodsBean;
import com.brinovex.youxuan.viewholder.HmHeaderViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeFragment extends BaseBindingFragment<FragmentTabbarHomeBinding> {

    private HomeGoodsAdapter mHomeGoodsAdapter;
    /**
     * Goods behind card clicks: the cached first page at start, then the list each refresh
     * delivers.
     */
    List<GoodsBean> goodsData = new ArrayList<>();

    @Override
    public void initView() {
        initActionBar();
        String homeGoodsList = SPUtils.getHomeGoodsList();
        if (homeGoodsList != null && !homeGoodsList.isEmpty()) {
            try {
                // A cache that fails to parse is ignored and the grid starts from the empty list.
                goodsData = JSON.parseArray(homeGoodsList, GoodsBean.class);
            } catch (Exception e) {
            }
        }
        mHomeGoodsAdapter = new HomeGoodsAdapter(goodsData);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        // Header rows span the whole grid and goods take one of the two spans: with one header,
        // position 0 gets 2 and position 1 gets 1. Before an adapter is attached every row gets 1.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                BaseQuickAdapter adapter = (BaseQuickAdapter) ((FragmentTabbarHomeBinding) binding).mRvGoods.mRecycleview.getAdapter();
                if (adapter == null)
                    return 1;
                if (adapter.getHeaderLayoutCount() > 0 && position < adapter.getHeaderLayoutCount()) {
                    return gridLayoutManager.getSpanCount();
                }
                return 1;
            }
        });
        HmHeaderViewHolder mHolder = new HmHeaderViewHolder(getActivity());
        ((FragmentTabbarHomeBinding) binding).mRvGoods.setLayoutManager(gridLayoutManager);
        mHomeGoodsAdapter.addHeaderView(mHolder);
        ((FragmentTabbarHomeBinding) binding).mRvGoods.setAdapter(mHomeGoodsAdapter);
        ((FragmentTabbarHomeBinding) binding).mRvGoods.setDataHelper(new BaseRecycleviewLayout.DataHelper() {
            @Override
            public void loadData(int pageNum) {
                getGoodsList(pageNum);
                // The header holder reloads on every page load, load-more included, not only on
                // refresh.
                mHolder.refreshdata();
            }

            @Override
            public void onRefreshSuccess(List data) {
                goodsData = data;
            }

            @Override
            public void onLoadMoreSuccess(List data) {
                mHomeGoodsAdapter.addData(data);
            }
        });
        mHomeGoodsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.relyRoot) {
                    // Looks the tapped card up in goodsData at the given position and opens its
                    // product.
                    GoodsDetailsActivity.forward(getActivity(), goodsData.get(position).getProductId());
                }
            }
        });
        ((FragmentTabbarHomeBinding) binding).mRvGoods.setOnRefresh();
    }

    /**
     * Requests one goods page for the current user; a JSONException from building the body is
     * rethrown unchecked.
     */
    private void getGoodsList(int pageNum) {
        JSONObject data = new JSONObject();
        try {
            data.put("userId", SPUtils.getUserId());
            data.put("pageNum", pageNum);
            data.put("pageSize", Constant.PARAMS_PAGE_SIZE);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        XMHTTP.jsonPost(Constant.GET_GOODS_LIST, data.toString(), false, new HttpCallback() {
            @Override
            public void netSuccess(int code, String msg, JSONObject resObj) {
                if (code == 200) {
                    try {
                        JSONObject object = resObj.getJSONObject("data");
                        JSONArray rows = object.getJSONArray("rows");
                        List<GoodsBean> goodsBeans = JSON.parseArray(rows.toString(), GoodsBean.class);
                        // A failure while caching is swallowed so the page is still shown; only a
                        // non-empty first page replaces the cache.
                        try {
                            if (pageNum == 1) {
                                if (goodsBeans.size() > 0) {
                                    SPUtils.setHomeGoodsList(JSON.toJSONString(goodsBeans));
                                }
                            }
                        } catch (Exception e) {
                        }
                        ((FragmentTabbarHomeBinding) binding).mRvGoods.setNewData(goodsBeans);
                    } catch (JSONException e) {
                        // A body without data.rows is rethrown unchecked, so the indicators are
                        // not ended here.
                        throw new RuntimeException(e);
                    }
                } else {
                    try {
                        ToastUtil.showToast(msg);
                        ((FragmentTabbarHomeBinding) binding).mRvGoods.setRefreshFinish();
                        ((FragmentTabbarHomeBinding) binding).mRvGoods.setLoadMoreFinish();
                    } catch (Exception e) {
                    }
                }
            }

            // A network failure ends both indicators and shows the list's error state, ignoring
            // view exceptions.
            @Override
            public void netFailure(int code, String msg) {
                try {
                    ((FragmentTabbarHomeBinding) binding).mRvGoods.setRefreshFinish();
                    ((FragmentTabbarHomeBinding) binding).mRvGoods.setLoadMoreFinish();
                    ((FragmentTabbarHomeBinding) binding).mRvGoods.setLoadingError();
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * Sets the spacer to the status bar height so the grid starts below the system bar.
     */
    protected void initActionBar() {
        ViewGroup.LayoutParams layoutParams3 = ((FragmentTabbarHomeBinding) binding).viewAppbarStatus.getLayoutParams();
        layoutParams3.height = Utils.getStatusBarHeight(getActivity());
        ((FragmentTabbarHomeBinding) binding).viewAppbarStatus.setLayoutParams(layoutParams3);
    }
}
