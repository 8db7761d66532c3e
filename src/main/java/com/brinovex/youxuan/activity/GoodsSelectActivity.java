/*
 * Lets the user pick one goods item from a paged, server-loaded list and hand it back through the
 * event bus. initViews wires the back arrow, the confirm action, the list and its paging hooks,
 * then starts loading. The layout's loadData hook calls getGoodsList, whose callback passes parsed
 * rows back to the layout. Item taps keep a single checked flag in goodsData. The confirm action
 * scans for that flag, posts the item as an event with code 16 and closes the screen.
 */
package com.brinovex.youxuan.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaeger.library.StatusBarUtil;
import com.brinovex.common.base.BaseBindingActivity;
import com.brinovex.common.base.BaseRecycleviewLayout;
import com.brinovex.common.http.Constant;
import com.brinovex.common.http.HttpCallback;
import com.brinovex.common.http.XMHTTP;
import com.brinovex.common.model.Event;
import com.brinovex.common.utils.EventBusUtil;
import com.brinovex.common.utils.SPUtils;
import com.brinovex.common.utils.ToastUtil;
import com.brinovex.common.utils.Utils;
import com.brinovex.youxuan.R;
import com.brinovex.youxuan.adapter.GoodsSelectAdapter;
import com.brinovex.youxuan.databinding.ActivityGoodsSelectBinding;
import com.brinovex.youxuan.model.GoodsBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class GoodsSelectActivity extends BaseBindingActivity<ActivityGoodsSelectBinding> {

    public static void forward(Context mContext) {
        mContext.startActivity(new Intent(mContext, GoodsSelectActivity.class));
    }

    private GoodsSelectAdapter mGoodsSelectAdapter;

    @Override
    protected void initViews() {
        // The status bar is made fully transparent with dark icons, so initActionBar has to size
        // the spacer view under it or the app bar would sit beneath the system bar.
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
        StatusBarUtil.setLightMode(this);
        initActionBar();

        binding.ivAppbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        binding.tvAppbarToolsRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With an empty list the tap does nothing, not even the toast.
                if (goodsData.size() > 0) {
                    try {
                        // -1 means no item is checked. The loop stops at the first checked item,
                        // so if several were checked the lowest index would win.
                        int checkPosition = -1;
                        for (int i = 0; i < goodsData.size(); i++) {
                            if (goodsData.get(i).isCheck()) {
                                checkPosition = i;
                                break;
                            }
                        }
                        if (checkPosition == -1) {
                            ToastUtil.showToast("请选择关联商品");
                            return;
                        }
                        // The event carries the adapter's item at the found index, and the screen
                        // closes only after the event is posted.
                        EventBusUtil.sendEvent(new Event(16, mGoodsSelectAdapter.getData().get(checkPosition)));
                        finish();
                    } catch (Exception e) {

                    }
                }
            }
        });

        // The adapter starts on the initial goodsData list; onRefreshSuccess later points
        // goodsData at the list the layout reports.
        mGoodsSelectAdapter = new GoodsSelectAdapter(goodsData);
        binding.mBaseRecycle.setLayoutManager(new LinearLayoutManager(mContext));
        binding.mBaseRecycle.setAdapter(mGoodsSelectAdapter);
        // The layout asks for pages through loadData. It reports back through onRefreshSuccess,
        // which swaps goodsData, and onLoadMoreSuccess, which appends to the adapter.
        binding.mBaseRecycle.setDataHelper(new BaseRecycleviewLayout.DataHelper() {
            @Override
            public void loadData(int page) {
                getGoodsList(page);
            }

            @Override
            public void onRefreshSuccess(List data) {
                goodsData = data;
            }

            @Override
            public void onLoadMoreSuccess(List data) {
                mGoodsSelectAdapter.addData(data);
            }
        });
        mGoodsSelectAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // This keeps a single selection: every item is unchecked, then only the tapped one
                // is set. Tapping row 2 after row 0 leaves just row 2 checked before the list is
                // pushed back to the adapter.
                if (view.getId() == R.id.relyGoods) {
                    for (GoodsBean bean : goodsData) {
                        bean.setCheck(false);
                    }
                    goodsData.get(position).setCheck(true);
                    mGoodsSelectAdapter.setNewData(goodsData);
                } else if (view.getId() == R.id.mIvGoods) {
                    // Tapping the image opens the detail page for that item's product id instead
                    // of changing the selection.
                    GoodsDetailsActivity.forward(mContext, goodsData.get(position).getProductId());
                }
            }
        });
        // Called last, after the data helper and listeners are attached, so any load it starts
        // reaches getGoodsList through the data helper.
        binding.mBaseRecycle.setOnRefresh();
    }

    private List<GoodsBean> goodsData = new ArrayList<>();

    /**
     * Requests one page for the stored user id, using the page number chosen by the layout and the
     * shared page size.
     */
    private void getGoodsList(int pageNum) {
        JSONObject json = new JSONObject();
        try {
            json.put("userId", SPUtils.getUserId());
            json.put("pageNum", pageNum);
            json.put("pageSize", Constant.PARAMS_PAGE_SIZE);
        } catch (JSONException e) {
            // A JSON error while building the body is rethrown unchecked, so no partial request is
            // sent.
            throw new RuntimeException(e);
        }

        HttpCallback httpCallback = new HttpCallback() {

            @Override
            public void netSuccess(int code, String msg, JSONObject jsonObject) {
                // Only code 200 is parsed, from data.rows into GoodsBean objects. Other codes show
                // the server message and stop the refresh and load-more indicators.
                if (code == 200) {
                    try {
                        JSONObject data = jsonObject.getJSONObject("data");
                        // A missing data or rows key throws JSONException, which is rethrown
                        // unchecked.
                        List<GoodsBean> listData = JSON.parseArray(data.getJSONArray("rows").toString(), GoodsBean.class);
                        binding.mBaseRecycle.setNewData(listData);
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }
                } else {
                    try {
                        ToastUtil.showToast(msg);
                        binding.mBaseRecycle.setRefreshFinish();
                        binding.mBaseRecycle.setLoadMoreFinish();
                    } catch (Exception e) {
                    }
                }
            }

            @Override
            public void netFailure(int code, String msg) {
                // On transport failure a fixed toast is shown, both indicators stop, and the
                // layout is put in its error state.
                ToastUtil.showToast("服务器或网络出现状况,请稍后重试~");
                try {
                    binding.mBaseRecycle.setRefreshFinish();
                    binding.mBaseRecycle.setLoadMoreFinish();
                    binding.mBaseRecycle.setLoadingError();
                } catch (Exception e) {

                }
            }
        };
        XMHTTP.jsonPost(Constant.GET_GOODS_LIST, json.toString(), false, httpCallback);
    }

    @Override
    public boolean isRegisterEventBus() {
        return true;
    }

    /**
     * Receives events on the main thread but acts on none of them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventCome(Event event) {
    }

    /**
     * Sets the spacer view's height to the system status bar height, so content starts below the
     * transparent bar set up in initViews.
     */
    protected void initActionBar() {
        ViewGroup.LayoutParams layoutParams = binding.viewAppbarStatus.getLayoutParams();
        layoutParams.height = Utils.getStatusBarHeight(this);
        binding.viewAppbarStatus.setLayoutParams(layoutParams);
    }
}
