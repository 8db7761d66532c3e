/*
 * Shows a paged list of bargains the signed-in user has received, loaded from the receive-record
 * endpoint with the same layout-driven paging: loadData calls getReceiveList, whose parsed rows go
 * back through setNewData. No refresh is started in initView; instead onResume reloads the list
 * every time the fragment resumes. Tapping a row's bargain button opens a web page whose URL
 * toBargain builds. The nickname opens the initiator's profile, and the header image opens product
 * details.
 */
package com.brinovex.youxuan.fragment.sub;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brinovex.common.CommonApplication;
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
import com.brinovex.youxuan.activity.UserInfoActivity;
import com.brinovex.youxuan.activity.WebviewActivity;
import com.brinovex.youxuan.adapter.BargainRdReceiverAdapter;
import com.brinovex.youxuan.databinding.FragmentBargainRecordABinding;
import com.brinovex.youxuan.model.BargainRDReciptData;
import com.brinovex.youxuan.utils.ItemDecoration;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.LogUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class BargainRecordFgB extends BaseBindingFragment<FragmentBargainRecordABinding> {



    /**
     * Replaced by each refreshed page in onRefreshSuccess.
     */
    private List<BargainRDReciptData> mRecordList = new ArrayList<>();
    private BargainRdReceiverAdapter mBargainRdReceiverAdapter;
    @Override
    public void initView() {
        mBargainRdReceiverAdapter = new BargainRdReceiverAdapter(mRecordList);

        // Gives the list a white background and adds a divider drawn in the common default_line
        // colour.
        binding.mRvRecordLayout.setBackgroundResource(R.color.white);
        binding.mRvRecordLayout.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.mRvRecordLayout.addItemDecoration(new ItemDecoration(CommonApplication.application.getResources().getColor(com.brinovex.common.R.color.default_line), 0, 0.5f));
        binding.mRvRecordLayout.setAdapter(mBargainRdReceiverAdapter);
        binding.mRvRecordLayout.setDataHelper(new BaseRecycleviewLayout.DataHelper() {
            @Override
            public void loadData(int pageNum) {
                getReceiveList(pageNum);
            }

            @Override
            public void onRefreshSuccess(List list) {
                mRecordList = list;
            }

            @Override
            public void onLoadMoreSuccess(List list) {
                mBargainRdReceiverAdapter.addData(list);
            }
        });

        mBargainRdReceiverAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.tvBargain) {
                    // Passes the tapped row's product, initiator and bargain record ids to build
                    // the web page URL.
                    toBargain(mBargainRdReceiverAdapter.getData().get(position).getProductId(),mBargainRdReceiverAdapter.getData().get(position).getInitiateUserId(),mBargainRdReceiverAdapter.getData().get(position).getBargainInitiationRecordsId());
                }else if (view.getId()==R.id.tvNickname){
                    //个人主页
                    UserInfoActivity.forward(getActivity(), mBargainRdReceiverAdapter.getData().get(position).getInitiateUserId());
                }else if (view.getId()==R.id.ivUserHeader){
                    //进商品详情
                    try {
                        // The product id is a string here and must parse as an int: "12" opens
                        // product 12, while a non-numeric value throws, the exception is ignored,
                        // and nothing opens.
                        int productId = Integer.valueOf(mBargainRdReceiverAdapter.getData().get(position).getProductId());
                        GoodsDetailsActivity.forward(getActivity(),productId);
                    }catch (Exception e){}

                }
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first one after initView, so the list reloads
        // without animation each time the user comes back, for example from the bargain page or a
        // profile.
        binding.mRvRecordLayout.setOnRefreshNoAnim();
    }

    /**
     * 拼接好了url  可以直接跳网页拉
     */
    private void toBargain(String productId,String initiateUserId,String recordsId) {
        // Ids are concatenated as given: for product "12", initiator "7", record "3" and logged-in
        // user "9", TO_BARGAIN gets ?product_id=12&initiate_user_id=7&records_id=3&login_user_id=9
        // appended. The logged-in id comes from the stored user info object rather than
        // SPUtils.getUserId().
        String permUrl = Constant.TO_BARGAIN + "?product_id=" + productId + "&initiate_user_id=" + initiateUserId + "&records_id=" + recordsId + "&login_user_id=" + SPUtils.getUserInfo().getUserId();
        LogUtils.e("砍一刀url"+permUrl);
        WebviewActivity.forward(getActivity(),3,permUrl);
    }


    /**
     * Sends the same body as the send list: user id, the page number from loadData and the shared
     * page size.
     */
    private void getReceiveList(int pageNum){
        JSONObject jsonObject = new JSONObject();
        try{
            jsonObject.put("userId", SPUtils.getUserId());
            jsonObject.put("pageNum",pageNum);
            jsonObject.put("pageSize", Constant.PARAMS_PAGE_SIZE);
        }catch (JSONException e){
            // A JSON error while building the body is rethrown unchecked, so no request is sent.
            throw new RuntimeException(e);
        }

        XMHTTP.jsonPost(Constant.GET_RECEIVE_SEND, jsonObject.toString(), false, new HttpCallback() {
            @Override
            public void netSuccess(int code, String msg, JSONObject data) {
                if (code==200){
                    try {
                        // Rows are read from data.rows and parsed into BargainRDReciptData before
                        // going to setNewData.
                        List<BargainRDReciptData> list = JSON.parseArray(data.getJSONObject("data").getJSONArray("rows").toString(), BargainRDReciptData.class);
                        binding.mRvRecordLayout.setNewData(list);
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }
                }else {
                    try {
                        // On a non-200 code the server message is shown and both loading
                        // indicators are stopped; any exception here is ignored.
                        ToastUtil.showToast(msg);
                        binding.mRvRecordLayout.setRefreshFinish();
                        binding.mRvRecordLayout.setLoadMoreFinish();
                    }catch (Exception e){}
                }

            }

            @Override
            public void netFailure(int code, String msg) {
                // Failures show no toast here; they only stop both indicators and set the layout's
                // loading-error state.
                try {
                    binding.mRvRecordLayout.setRefreshFinish();
                    binding.mRvRecordLayout.setLoadMoreFinish();

                    binding.mRvRecordLayout.setLoadingError();
                }catch (Exception e){}

            }
        });

    }
    /**
     * Returning true asks the base fragment to register this instance with EventBus.
     */
    @Override
    public boolean isRegisterEventBus() {
        return true;
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventCome(Event event) {
    }
}
