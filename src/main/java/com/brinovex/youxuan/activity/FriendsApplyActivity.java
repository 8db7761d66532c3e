/*
 * Lists incoming friend requests in a paged list and lets the user accept or reject each one. The
 * list view's DataHelper calls getApplyList with a page number, which posts the user id, page and
 * page size and hands the parsed ApplyFriendsBean rows back to the list. Tapping accept or reject
 * stores the row index in handleIndex and calls submitApply. On code 200, submitApply updates that
 * row's status, posts an event and resets the adapter data.
 */
package com.brinovex.youxuan.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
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
import com.brinovex.youxuan.adapter.FriendsApplyAdapter;
import com.brinovex.youxuan.databinding.ActivityFriendsApplyBinding;
import com.brinovex.youxuan.model.ApplyFriendsBean;
import com.brinovex.youxuan.utils.ItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @description: 好友申请
 * @fileName: FriendsApplyActivity.java
 * @类的继承关系: -- 需要绑定 EventBus , BaseBindingActivity
 */
public class FriendsApplyActivity extends BaseBindingActivity<ActivityFriendsApplyBinding> {
    /**
     * Rows from the latest refresh; onRefreshSuccess replaces this reference, and submitApply
     * edits it and hands it back to the adapter.
     */
    private List<ApplyFriendsBean> friends = new ArrayList<>();
    private FriendsApplyAdapter mFriendsApplyAdapter;
    /**
     * Row of the request being accepted or rejected. It is set before each submit and captured by
     * that submit for its response callback.
     */
    private int handleIndex;

    public static void forward(Context context) {
        Intent intent = new Intent(context, FriendsApplyActivity.class);
        context.startActivity(intent);
    }

    @Override
    public boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected void initViews() {
        // The adapter starts on the empty list and receives data only through the list view's
        // refresh and load-more paths.
        mFriendsApplyAdapter = new FriendsApplyAdapter(friends);
        //初始化RecyclerView
        binding.mRvUsers.setLayoutManager(new LinearLayoutManager(mContext));
        binding.mRvUsers.addItemDecoration(new ItemDecoration(CommonApplication.application.getResources().getColor(R.color.default_line), 0, 0.5f));
        binding.mRvUsers.setAdapter(mFriendsApplyAdapter);
        // loadData passes the requested page to getApplyList. A refresh replaces friends, while
        // load-more appends only to the adapter's own data.
        binding.mRvUsers.setDataHelper(new BaseRecycleviewLayout.DataHelper() {
            @Override
            public void loadData(int i) {
                getApplyList(i);
            }

            @Override
            public void onRefreshSuccess(List list) {
                friends = list;
            }

            @Override
            public void onLoadMoreSuccess(List list) {
                mFriendsApplyAdapter.addData(list);
            }
        });

        // The accept child sends type 1 and the reject child sends type 2; taps on any other child
        // view are ignored.
        mFriendsApplyAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                if (view.getId() == com.brinovex.youxuan.R.id.tvTure) {//同意
                    handleIndex = i;
                    submitApply(mFriendsApplyAdapter.getData().get(i).getRequestId(), 1);
                } else if (view.getId() == com.brinovex.youxuan.R.id.tvFalse) {//拒绝
                    handleIndex = i;
                    submitApply(mFriendsApplyAdapter.getData().get(i).getRequestId(), 2);
                }
            }
        });
        // Triggers the first load through the DataHelper above.
        binding.mRvUsers.setOnRefresh();
    }

    /**
     * Gives the EventBus registration a subscriber method, which greenrobot EventBus requires;
     * incoming events are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventCome(Event event) {
    }

    /**
     * 同意或拒绝加入好友
     *
     * @param id   申请ID
     * @param type 处理类型 1同意 2拒绝
     */
    private void submitApply(String id, int type) {
        // Copies the field so the response updates the row that was tapped, even if another tap
        // changes handleIndex first.
        final int index = handleIndex;
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("userId", SPUtils.getUserId());
            jsonObj.put("requestId", id);
            // The server receives the type as a string, "1" to accept or "2" to reject.
            jsonObj.put("accept", "" + type);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }

        XMHTTP.jsonPost(Constant.HANDLE_APPLY_FRIEND, jsonObj.toString(), false, new HttpCallback() {
            @Override
            public void netSuccess(int code, String message, JSONObject data) {
                try {
                    if (code == 200) {
                        // Marks the handled row with the chosen type, posts an Event built from 18
                        // to other subscribers, then redraws the list from friends.
                        friends.get(index).setRequestStatus(type);
                        EventBusUtil.sendEvent(new Event(18));
                        mFriendsApplyAdapter.setNewData(friends);
                    } else {
                        ToastUtil.showToast(message);
                        binding.mRvUsers.setRefreshFinish();
                        binding.mRvUsers.setLoadMoreFinish();
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void netFailure(int code, String message) {
                ToastUtil.showToast("服务器或网络出现状况,请稍后重试~");
                try {
                    binding.mRvUsers.setRefreshFinish();
                    binding.mRvUsers.setLoadMoreFinish();
                    binding.mRvUsers.setLoadingError();
                } catch (Exception e) {
                }
            }
        });

    }

    /**
     * 好友申请记录
     *
     * @param pageNum 页码
     */
    private void getApplyList(int pageNum) {
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("userId", SPUtils.getUserId());
            jsonObj.put("pageNum", pageNum);
            jsonObj.put("pageSize", Constant.PARAMS_PAGE_SIZE);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        XMHTTP.jsonPost(Constant.GET_FRIEND_APPLY_LIST, jsonObj.toString(), false, new HttpCallback() {
            @Override
            public void netSuccess(int code, String message, JSONObject data) {
                if (code == 200) {//获取申请好友列表json
                    try {
                        // Reads the rows array under data.data and parses it with fastjson into
                        // beans for the list view.
                        String friendsString = data.getJSONObject("data").getJSONArray("rows").toString();
                        List<ApplyFriendsBean> friends = JSON.parseArray(friendsString, ApplyFriendsBean.class);
                        binding.mRvUsers.setNewData(friends);
                    } catch (JSONException e) {
                        // A missing data or rows key is rethrown unchecked, so the app crashes
                        // instead of showing an empty list.
                        throw new RuntimeException(e);
                    }
                } else {
                    try {
                        ToastUtil.showToast(message);
                        binding.mRvUsers.setRefreshFinish();
                        binding.mRvUsers.setLoadMoreFinish();
                    } catch (Exception e) {
                    }
                }
            }

            @Override
            public void netFailure(int code, String message) {
                // A network failure ends both the refresh and load-more indicators and switches
                // the list to its error state.
                ToastUtil.showToast("服务器或网络出现状况,请稍后重试~");
                try {
                    binding.mRvUsers.setRefreshFinish();
                    binding.mRvUsers.setLoadMoreFinish();
                    binding.mRvUsers.setLoadingError();
                } catch (Exception e) {
                }
            }
        });
    }

}
