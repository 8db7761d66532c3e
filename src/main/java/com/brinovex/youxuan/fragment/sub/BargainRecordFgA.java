/*
 * Shows a paged list of bargain records for the signed-in user, loaded from the send-record
 * endpoint. The record layout drives paging. It calls loadData with a page number, and getSendList
 * posts the user id, page number and page size. The parsed rows go back through setNewData, and
 * the DataHelper callbacks receive each page. EventBus events delivered on the main thread trigger
 * a silent refresh (code 25) or a scroll to a row (code 26). Tapping a row's goods area opens that
 * product's details.
 */
package com.brinovex.youxuan.fragment.sub;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brinovex.common.base.BaseBindingFragment;
import com.brinovex.common.base.BaseRecycleviewLayout;
import com.brinovex.common.http.Constant;
import com.brinovex.common.http.HttpCallback;
import com.brinovex.common.http.XMHTTP;
import com.brinovex.common.model.Event;
import com.brinovex.common.utils.SPUtils;
import com.brinovex.common.utils.ToastUtil;
import com.brinovex.youxuan.R;
import com.brinovex.youxuan.activity.GoodsDetailsActivity;
import com.brinovex.youxuan.adapter.BargainRecordAdapter;
import com.brinovex.youxuan.databinding.FragmentBargainRecordABinding;
import com.brinovex.youxuan.model.BargainRecordData;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.LogUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class BargainRecordFgA extends BaseBindingFragment<FragmentBargainRecordABinding> {

    /**
     * Replaced by each refreshed page in onRefreshSuccess; the code-26 handler checks scroll
     * indexes against its size.
     */
    private List<BargainRecordData> mRecordList = new ArrayList<>();
    /**
     * Created in initView and also read by the click listener to find the tapped row's data.
     */
    private BargainRecordAdapter mBargainRecordAdapter;


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventCome(Event event) {
        if (event.getCode() == 25) {
            LogUtils.e("分享邀请app好友成功刷新");
            try {
                // Reloads without the refresh animation; any exception is caught and ignored, so
                // the event then has no effect.
                binding.mRvRecordLayout.setOnRefreshNoAnim();
            }catch (Exception e){

            }

        }else if (event.getCode() ==26){
            try {
                // The event payload must be an Integer; any other type throws ClassCastException,
                // which is caught, and nothing scrolls.
                int countIndex = (int) event.getData();
                // Scrolls only to an index below the list size: with 10 records, index 9 scrolls
                // and index 10 is skipped.
                if (mRecordList.size()>countIndex){
                    LogUtils.e("收起动画");
                    binding.mRvRecordLayout.mRecycleview.smoothScrollToPosition(countIndex);
                }
            }catch (Exception e){

            }
        }
    }


    @Override
    public void initView() {

        mBargainRecordAdapter = new BargainRecordAdapter(mRecordList);

        binding.mRvRecordLayout.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.mRvRecordLayout.setAdapter(mBargainRecordAdapter);
        binding.mRvRecordLayout.setDataHelper(new BaseRecycleviewLayout.DataHelper() {
            @Override
            public void loadData(int pageNum) {
                getSendList(pageNum);
            }

            @Override
            public void onRefreshSuccess(List list) {
                // Keeps the field pointing at the latest first page, which the code-26 bounds
                // check uses.
                mRecordList = list;
            }

            @Override
            public void onLoadMoreSuccess(List list) {
                // Later pages are appended to the adapter rather than replacing its data.
                mBargainRecordAdapter.addData(list);
            }
        });

        mBargainRecordAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on the goods area react; the product id is read from the adapter's
                // current data at the tapped position.
                if (view.getId() == R.id.llayGoods){
                    GoodsDetailsActivity.forward(getActivity(),mBargainRecordAdapter.getData().get(position).getProductId());
                }
            }
        });
        // Starts the first load last, after the layout manager, adapter and data helper are all
        // set.
        binding.mRvRecordLayout.setOnRefresh();
    }


    /**
     * Requests one page; pageNum is whatever the record layout passed to loadData.
     */
    private void getSendList(int pageNum){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userId", SPUtils.getUserId());
            jsonObject.put("pageNum",pageNum);
            jsonObject.put("pageSize", Constant.PARAMS_PAGE_SIZE);
        } catch (JSONException e) {
            // A failure while building the body is rethrown unchecked, so no partial request is
            // sent.
            throw new RuntimeException(e);
        }
        XMHTTP.jsonPost(Constant.GET_BARGAIN_SEND, jsonObject.toString(), false, new HttpCallback() {

            @Override
            public void netSuccess(int code, String msg, JSONObject entries) {
                if (code == 200) {
                    try {
                        // Rows sit under data.rows in the response; setNewData hands the parsed
                        // list to the layout for the current page.
                        List<BargainRecordData> list = JSON.parseArray(entries.getJSONObject("data").getJSONArray("rows").toString(), BargainRecordData.class);
                        binding.mRvRecordLayout.setNewData(list);
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }
                } else {
                    try {
                        // On a non-200 code the server message is shown and both the refresh and
                        // load-more indicators are stopped so the list does not keep spinning.
                        ToastUtil.showToast(msg);
                        binding.mRvRecordLayout.setRefreshFinish();
                        binding.mRvRecordLayout.setLoadMoreFinish();
                    }catch (Exception e){

                    }
                }

            }

            @Override
            public void netFailure(int code, String msg) {
                // A network or server failure shows a generic toast and, after stopping both
                // indicators, puts the layout into its loading-error state.
                ToastUtil.showToast("服务器或网络出现状况,请稍后重试~");
                try {
                    binding.mRvRecordLayout.setRefreshFinish();
                    binding.mRvRecordLayout.setLoadMoreFinish();

                    binding.mRvRecordLayout.setLoadingError();
                }catch (Exception e){

                }
            }
        });
    }
    /**
     * Returning true asks the base fragment to register this instance with EventBus, which
     * onEventCome needs in order to receive events.
     */
    @Override
    public boolean isRegisterEventBus() {
        return true;
    }
}
