/*
 * Shows the user's withdrawal history as a paged list inside BaseRecycleviewLayout. The widget
 * asks for pages through DataHelper.loadData, which forwards the page number to getRecordList.
 * getRecordList posts userId, pageNum and pageSize, then hands the parsed rows back with
 * setNewData. On a non-200 reply or a network failure it instead stops the widget's refresh and
 * load-more indicators; a network failure also shows the error state.
 */
package com.brinovex.youxuan.activity;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.brinovex.common.CommonApplication;
import com.brinovex.common.R;
import com.brinovex.common.base.BaseBindingActivity;
import com.brinovex.common.base.BaseRecycleviewLayout;
import com.brinovex.common.http.Constant;
import com.brinovex.common.http.HttpCallback;
import com.brinovex.common.http.XMHTTP;
import com.brinovex.common.utils.SPUtils;
import com.brinovex.common.utils.ToastUtil;
import com.brinovex.youxuan.adapter.TxRecordAdapter;
import com.brinovex.youxuan.databinding.ActivityTxRecordBinding;
import com.brinovex.youxuan.model.TxRecordData;
import com.brinovex.youxuan.utils.ItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class TxRecordActivity extends BaseBindingActivity<ActivityTxRecordBinding> {
    private TxRecordAdapter mTxRecordAdapter;
    /**
     * Backing list handed to the adapter when initViews builds it.
     */
    private List<TxRecordData> mTxRecords = new ArrayList<>();

    public static void forward(Context context) {
        Intent intent = new Intent(context, TxRecordActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        mTxRecordAdapter = new TxRecordAdapter(mTxRecords);
        binding.mRvRecordLayout.setLayoutManager(new LinearLayoutManager(this));
        // Divider between rows, colored from default_line in the common module, since the imported
        // R here is com.brinovex.common.R.
        binding.mRvRecordLayout.addItemDecoration(new ItemDecoration(CommonApplication.application.getResources().getColor(R.color.default_line), 0f, 0.5f));
        binding.mRvRecordLayout.setAdapter(mTxRecordAdapter);
        binding.mRvRecordLayout.setDataHelper(new BaseRecycleviewLayout.DataHelper() {
            @Override
            public void loadData(int pageNum) {
                getRecordList(pageNum);
            }

            @Override
            public void onRefreshSuccess(List data) {
                mTxRecords = data;
            }

            @Override
            public void onLoadMoreSuccess(List data) {
                // A load-more page is appended to the rows the adapter already holds.
                mTxRecordAdapter.addData(data);
            }
        });
        // Called last, so the adapter and the data helper are already in place when a refresh is
        // requested.
        binding.mRvRecordLayout.setOnRefresh();
    }

    private void getRecordList(int pageNum) {
        JSONObject jsonParams = new JSONObject();
        try {
            jsonParams.put("userId", SPUtils.getUserId());
            // pageNum comes from the widget, and the page size is the shared constant for all
            // paged requests.
            jsonParams.put("pageNum", pageNum);
            jsonParams.put("pageSize", Constant.PARAMS_PAGE_SIZE);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        XMHTTP.jsonPost(Constant.GET_RECORD_LIST, jsonParams.toString(), false, new HttpCallback() {
            @Override
            public void netSuccess(int code, String msg, JSONObject data) {
                if (code == 200) {
                    try {
                        // Rows are read from data.rows. The result goes to setNewData whether the
                        // page came from a refresh or from load-more.
                        List<TxRecordData> recordData = JSON.parseArray(data.getJSONObject("data").getJSONArray("rows").toString(), TxRecordData.class);
                        binding.mRvRecordLayout.setNewData(recordData);
                    } catch (JSONException e) {
                        // A reply missing "data" or "rows" rethrows the JSONException as an
                        // unchecked exception on the callback.
                        throw new RuntimeException(e);
                    }
                } else {
                    try {
                        ToastUtil.showToast(msg);
                        // The callback does not know which action triggered the request, so it
                        // stops both the refresh and the load-more indicators.
                        binding.mRvRecordLayout.setRefreshFinish();
                        binding.mRvRecordLayout.setLoadMoreFinish();
                    } catch (Exception e) {
                    }
                }
            }

            @Override
            public void netFailure(int code, String msg) {
                ToastUtil.showToast("服务器或网络出现状况,请稍后重试~");
                try {
                    binding.mRvRecordLayout.setRefreshFinish();
                    binding.mRvRecordLayout.setLoadMoreFinish();
                    // Unlike a non-200 reply, a network failure also puts the widget into its
                    // error state.
                    binding.mRvRecordLayout.setLoadingError();
                } catch (Exception e) {
                }
            }
        });
    }
}
