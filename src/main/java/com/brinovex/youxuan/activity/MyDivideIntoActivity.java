/*
 * Shows the user's withdrawable amount and a paged list read from myInviterFriendsOrderList. It
 * links to TxApplyActivity, TxRecordActivity and a share dialog. initViews wires the controls and
 * the list, then starts loading, and the layout calls getAccount for each page. Each response
 * fills the list and updates the amount text. When that amount differs from the cached user
 * balance, an event with code 13 is posted, and an incoming event with code 8 refreshes the list
 * without animation.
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
import com.brinovex.common.CommonApplication;
import com.brinovex.common.R;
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
import com.brinovex.youxuan.adapter.MyDivideIntoAdapter;
import com.brinovex.youxuan.databinding.ActivityMyDivideIntoBinding;
import com.brinovex.youxuan.model.DivideIntoBean;
import com.brinovex.youxuan.utils.ItemDecoration;
import com.brinovex.youxuan.utils.WechatShareUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class MyDivideIntoActivity extends BaseBindingActivity<ActivityMyDivideIntoBinding> {

    public static void forward(Context mContext) {
        mContext.startActivity(new Intent(mContext, MyDivideIntoActivity.class));
    }

    private List<DivideIntoBean> mDivideIntos = new ArrayList<>();
    private MyDivideIntoAdapter mMyDivideIntoAdapter;

    @Override
    protected void initViews() {
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
        StatusBarUtil.setLightMode(this);
        initActionBar();

        binding.ivAppbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        binding.tvTx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the amount exactly as displayed, so before the first response it is
                // whatever text the layout starts with.
                TxApplyActivity.forward(mContext, binding.tvTotalMoney.getText().toString());
            }
        });

        binding.tvAppbarToolsRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TxRecordActivity.forward(mContext);
            }
        });

        binding.btnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The share link adds the stored user id as the user_id query parameter of the
                // invitation page under BASE_URL.
                String web_url = Constant.BASE_URL + "/share/invitation_page.html?user_id=" + SPUtils.getUserId();
                // The title embeds the cached user's nickname, and the user id is also passed as a
                // string.
                WechatShareUtils.showShareDialog(MyDivideIntoActivity.this, 1, "【" + SPUtils.getUserInfo().getNickname() + "】给你分享一个我超爱的健康好物App！",
                        "初苋优选，一个只挑全球健康好东西的平台，品质超赞。自用能省钱，分享还能赚收益，快来看看！", "" + SPUtils.getUserId(), "", null, web_url);
            }
        });

        mMyDivideIntoAdapter = new MyDivideIntoAdapter(mDivideIntos);
        binding.mRvUserList.setLayoutManager(new LinearLayoutManager(this));
        // Rows are separated by a divider drawn in the common default_line color.
        binding.mRvUserList.addItemDecoration(new ItemDecoration(CommonApplication.application.getResources().getColor(R.color.default_line), 0f, 0.5f));
        binding.mRvUserList.setAdapter(mMyDivideIntoAdapter);
        // Same paging hooks as the layout expects: loadData fetches, onRefreshSuccess swaps
        // mDivideIntos, and onLoadMoreSuccess appends to the adapter.
        binding.mRvUserList.setDataHelper(new BaseRecycleviewLayout.DataHelper() {
            @Override
            public void loadData(int page) {
                getAccount(page);
            }

            @Override
            public void onRefreshSuccess(List data) {
                mDivideIntos = data;
            }

            @Override
            public void onLoadMoreSuccess(List data) {
                mMyDivideIntoAdapter.addData(data);
            }
        });
        mMyDivideIntoAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                try {
                    // The row click reads from mDivideIntos. Any exception, such as a position
                    // past its end, is swallowed and the tap does nothing.
                    if (view.getId() == com.brinovex.youxuan.R.id.relyRoot)
                        UserInfoActivity.forward(mContext, mDivideIntos.get(position).getUserId());
                } catch (Exception e) {

                }
            }
        });

        // Started after the data helper and listeners are attached.
        binding.mRvUserList.setOnRefresh();
    }

    /**
     * Matches the spacer view to the status bar height, because the bar was made transparent in
     * initViews.
     */
    protected void initActionBar() {
        ViewGroup.LayoutParams layoutParams = binding.viewAppbarStatus.getLayoutParams();
        layoutParams.height = Utils.getStatusBarHeight(this);
        binding.viewAppbarStatus.setLayoutParams(layoutParams);
    }

    /**
     * Builds the same body as the other paged requests: the stored user id, the layout's page
     * number and the shared page size.
     */
    private void getAccount(int page) {
        JSONObject json = new JSONObject();
        try {
            json.put("userId", SPUtils.getUserId());
            json.put("pageNum", page);
            json.put("pageSize", Constant.PARAMS_PAGE_SIZE);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        HttpCallback httpCallback = new HttpCallback() {
            @Override
            public void netSuccess(int code, String msg, JSONObject jsonObject) {
                // On code 200 the list comes from data.myInviterFriendsOrderList.rows and the
                // amount from data.withdrawableAmount. A missing key throws JSONException, which
                // is rethrown unchecked.
                if (code == 200) {
                    try {
                        JSONObject data = jsonObject.getJSONObject("data");
                        List<DivideIntoBean> listData = JSON.parseArray(data.getJSONObject("myInviterFriendsOrderList").getJSONArray("rows").toString(), DivideIntoBean.class);
                        binding.mRvUserList.setNewData(listData);
                        String accountNumber = jsonObject.getJSONObject("data").getString("withdrawableAmount");
                        binding.tvTotalMoney.setText(accountNumber);
                        // Posts event 13 only when the two amounts differ. For example, "12.50"
                        // against a balance of "10.00" gives 12.5 > 10 and sends it, while equal
                        // values send nothing. A non-numeric string throws NumberFormatException,
                        // which the JSONException catch does not cover.
                        if (Double.valueOf(accountNumber) > Double.valueOf(SPUtils.getUserInfo().getBalance()) || Double.valueOf(accountNumber)< Double.valueOf(SPUtils.getUserInfo().getBalance()))
                            EventBusUtil.sendEvent(new Event(13));
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }
                } else {
                    try {
                        // Non-200 codes show the server message and stop both indicators without
                        // touching the amount.
                        ToastUtil.showToast(msg);
                        binding.mRvUserList.setRefreshFinish();
                        binding.mRvUserList.setLoadMoreFinish();
                    } catch (Exception e) {
                    }
                }
            }

            @Override
            public void netFailure(int code, String msg) {
                // On transport failure the indicators stop, the list shows its error state, and
                // the amount keeps its last value.
                ToastUtil.showToast("服务器或网络出现状况,请稍后重试~");
                try {
                    binding.mRvUserList.setRefreshFinish();
                    binding.mRvUserList.setLoadMoreFinish();
                    binding.mRvUserList.setLoadingError();
                } catch (Exception e) {

                }
            }
        };
        XMHTTP.jsonPost(Constant.GET_ACCOUNT, json.toString(), false, httpCallback);
    }

    @Override
    public boolean isRegisterEventBus() {
        return true;
    }

    /**
     * Events arrive on the main thread; only code 8 is handled, and it refreshes the list without
     * the refresh animation.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventCome(Event event) {
        if (event.getCode() == 8)
            binding.mRvUserList.setOnRefreshNoAnim();
    }
}
