/*
 * Shows the user's contacts in one of two modes. If both the productId and barginRecordsId extras
 * are non-empty, it works as a friend picker for sharing a bargain: the new-friend header is
 * hidden, rows toggle a check mark, and the right toolbar button posts the checked friend ids.
 * Otherwise it is a plain contact list whose rows open a profile. Loading goes through the list
 * layout: setOnRefresh leads to DataHelper.loadData, which calls getUserList, and the success
 * callbacks put the result in users and rerun initUserData. initUserData sorts and groups the list
 * by pinyin key, and the side bar scrolls by that key. onResume refreshes the new-friend badge,
 * and event code 18 reloads the list.
 */
package com.brinovex.youxuan.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brinovex.common.base.BaseBindingActivity;
import com.brinovex.common.base.BaseRecycleviewLayout;
import com.brinovex.common.http.Constant;
import com.brinovex.common.http.HttpCallback;
import com.brinovex.common.http.XMHTTP;
import com.brinovex.common.model.Event;
import com.brinovex.common.utils.EventBusUtil;
import com.brinovex.common.utils.SPUtils;
import com.brinovex.common.utils.ToastUtil;
import com.brinovex.youxuan.R;
import com.brinovex.youxuan.adapter.UserMailListAdapter;
import com.brinovex.youxuan.databinding.ActivityContactListBinding;
import com.brinovex.youxuan.model.FriendUIEntity;
import com.brinovex.youxuan.utils.HanziToPinyin;
import com.brinovex.youxuan.utils.PyingUtils;
import com.brinovex.youxuan.weight.sidebar.listener.OnQuickSideBarTouchListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import me.jessyan.autosize.utils.LogUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 通讯录
 */
public class ContactListActivity extends BaseBindingActivity<ActivityContactListBinding> implements OnQuickSideBarTouchListener {
    /**
     * This list is passed to the adapter constructor, but onRefreshSuccess and submitData later
     * point it at other lists. Do not assume it is still the list object the adapter started with.
     */
    private List<FriendUIEntity> users = new ArrayList<>();
    private UserMailListAdapter mUserMailListAdapter;
    private View mHeaderView;

    /**
     * Passing non-empty values for both ids switches the screen to share mode.
     */
    public static void forward(Context mContext, String productId, String barginRecordsId) {
        Intent intent = new Intent(mContext, ContactListActivity.class);
        intent.putExtra("productId", productId);
        intent.putExtra("barginRecordsId", barginRecordsId);
        mContext.startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the badge count is fresh after returning from
        // FriendsApplyActivity.
        checkNewFriends();
    }

    private String productId;
    private String barginRecordsId;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventCome(Event event) {
        // Code 18 reloads the list without the refresh animation. Any exception from that call is
        // swallowed.
        switch (event.getCode()) {
            case 18:
                try {
                    binding.mRecycleviewMail.setOnRefreshNoAnim();
                } catch (Exception e) {
                }
                break;
        }
    }


    @Override
    public boolean isRegisterEventBus() {
        // Turning this on is what lets onEventCome receive events.
        return true;
    }

    @Override
    protected void initViews() {

        productId = getIntent().getStringExtra("productId");
        barginRecordsId = getIntent().getStringExtra("barginRecordsId");

        // This is the same check as isShare(), written inline. It runs once here to set up the
        // share-mode toolbar.
        if (productId != null && !productId.isEmpty() && barginRecordsId != null && !barginRecordsId.isEmpty()) {
            binding.relyHeaderRoot.setVisibility(View.GONE);
            binding.mTitleBar.setTitle("选择好友");
            binding.mTitleBar.tvAppbarToolsRight.setText("确定");
            binding.mTitleBar.tvAppbarToolsRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Returns without any message when nothing is loaded.
                    if (users.size() <= 0) {
                        return;
                    }
                    // Collects the friendId of every checked row. If none is checked, it shows a
                    // toast and stops, so submitData never receives an empty array.
                    JSONArray ids = new JSONArray();
                    for (FriendUIEntity be : users) {
                        if (be.isShareCheck()) {
                            ids.put(be.getFriendId());
                        }

                    }
                    if (ids.length() == 0) {
                        ToastUtil.showToast("请选择分享好友");
                        return;
                    }
                    LogUtils.e("要分享的好友ids" + ids);
                    submitData(ids);
                }
            });
        }

        //新朋友申请
        binding.relyHeaderRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FriendsApplyActivity.forward(mContext);
            }
        });


        binding.mRecycleviewMail.setLayoutManager(new LinearLayoutManager(mContext));
        binding.mRecycleviewMail.setLoadMoreEnable(false);
        // productId is null in plain mode; the adapter gets it to tell the modes apart.
        mUserMailListAdapter = new UserMailListAdapter(users, productId);
        binding.mRecycleviewMail.setAdapter(mUserMailListAdapter);
        binding.quickSideBarView.setOnQuickSideBarTouchListener(this);

        binding.mRecycleviewMail.setDataHelper(new BaseRecycleviewLayout.DataHelper() {
            @Override
            public void loadData(int pageNo) {
                // pageNo is passed along but getUserList ignores it and asks for the whole list
                // each time.
                getUserList(pageNo);
            }

            @Override
            public void onRefreshSuccess(List successData) {
                // A refresh replaces users outright. Load-more is turned off above, so this is the
                // path used in practice.
                users = successData;
                initUserData();
            }

            @Override
            public void onLoadMoreSuccess(List successData) {
                users.addAll(successData);
                initUserData();
            }
        });
        //请求数据
        binding.mRecycleviewMail.setOnRefresh();

        mUserMailListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The avatar always opens the profile. The row body opens the profile in plain
                // mode, and in share mode it flips that friend's check state instead.
                if (view.getId() == R.id.ivUserHeader) {
                    //(个人主页)
                    UserInfoActivity.forward(mContext, mUserMailListAdapter.getData().get(position).getFriendId());
                } else if (view.getId() == R.id.llayContact) {
                    //是否是分享
                    if (productId != null && !productId.isEmpty() && barginRecordsId != null && !barginRecordsId.isEmpty()) {
                        //切换该好友的选中状态
                        mUserMailListAdapter.getData().get(position).setShareCheck(!mUserMailListAdapter.getData().get(position).isShareCheck());
                        // Redraws every row so the changed check box shows.
                        mUserMailListAdapter.notifyDataSetChanged();
                    } else {
                        //(个人主页)
                        UserInfoActivity.forward(mContext, mUserMailListAdapter.getData().get(position).getFriendId());
                    }
                }

            }
        });

    }

    /**
     * Posts the sharer's userId, the checked ids as "userIds", the productId and the bargain
     * record id to the bargain endpoint.
     */
    private void submitData(JSONArray ids) {
        JSONObject jsonOb = new JSONObject();
        try {
            jsonOb.put("userId", SPUtils.getUserId());
            jsonOb.put("userIds", ids);
            jsonOb.put("productId", productId);
            jsonOb.put("barginInitiationRecordsId", barginRecordsId);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        XMHTTP.jsonPost(Constant.APP_BARGAIN, jsonOb.toString(), false, new HttpCallback() {
            @Override
            public void netSuccess(int code, String data, JSONObject response) {
                try {
                    if (code == 200) {
                        ToastUtil.showToast("分享成功");
                        // On success, removes the shared friends from the adapter's own list in
                        // place. The Iterator is needed because removing inside a for-each loop
                        // would throw ConcurrentModificationException.
                        Iterator<FriendUIEntity> iterator = mUserMailListAdapter.getData().iterator();
                        while (iterator.hasNext()) {   // 使用迭代器类进行处理
                            FriendUIEntity member = iterator.next();
                            if (member.isShareCheck()) {
                                iterator.remove();
                            }
                        }
                        // Points users back at the adapter's list, so later confirm taps check
                        // only the friends still shown.
                        users = mUserMailListAdapter.getData();
                        mUserMailListAdapter.notifyDataSetChanged();
                        // When no friends are left, the list shows the all-shared message, and the
                        // confirm button and hint are hidden.
                        if (users.size() <= 0) {
                            binding.mRecycleviewMail.setEmptyTxt("您已分享完列表中的所有好友");
                            binding.mRecycleviewMail.setEmpty();
                            binding.mTitleBar.tvAppbarToolsRight.setVisibility(View.GONE);
                            binding.tvSelectHint.setVisibility(View.GONE);
                        }
                        // Sends event 25 so other subscribers learn that a share happened.
                        EventBusUtil.sendEvent(new Event(25));
                    } else {
                        ToastUtil.showToast(data);
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void netFailure(int code, String data) {
            }
        });
    }

    /*获取新朋友数量*/
    private void checkNewFriends() {
        JSONObject jsonOb = new JSONObject();
        try {
            jsonOb.put("userId", SPUtils.getUserId());
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        // Reads data.count from the response for the badge on the new-friend header.
        XMHTTP.jsonPost(Constant.CHECK_NEW_FRIEND, jsonOb.toString(), false, new HttpCallback() {
            @Override
            public void netSuccess(int code, String data, JSONObject response) {
                if (code == 200) {
                    try {
                        int count = response.getJSONObject("data").getInt("count");
                        // Badge rule: 0 or less hides it, 1–99 shows the number, and anything
                        // larger is capped, e.g. 7 shows "7" and 150 shows "99+".
                        if (count > 0) {
                            binding.tvNumber.setVisibility(View.VISIBLE);
                            if (count > 99) {
                                binding.tvNumber.setText("99+");
                            } else {
                                binding.tvNumber.setText("" + count);

                            }
                        } else {
                            binding.tvNumber.setVisibility(View.GONE);
                        }
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }
                } else {
                    try {
                        ToastUtil.showToast(data);
                    } catch (Exception e) {
                    }
                }
            }

            @Override
            public void netFailure(int code, String data) {
            }
        });
    }

    private boolean isShare() {
        // True only when both ids are non-null and non-empty; null and "" are both treated as
        // plain mode.
        if (productId != null && barginRecordsId != null && !barginRecordsId.isEmpty() && !productId.isEmpty()) {
            return true;
        }
        return false;
    }

    private void getUserList(int pageNo) {    //请求数据
        JSONObject jsonOb = new JSONObject();
        try {
            jsonOb.put("userId", SPUtils.getUserId());
            // Only share mode sends the product and record ids with the request.
            if (isShare()) {
                jsonOb.put("productId", productId);
                jsonOb.put("barginInitiationRecordsId", barginRecordsId);
            }
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }

        // The endpoint depends on the mode, and so does the response shape. Share mode returns an
        // object with status and friendList, while plain mode returns the friend array directly as
        // data.
        XMHTTP.jsonPost(isShare() ? Constant.GET_CONTACT_LIST_BYBARGAIN : Constant.GET_CONTACT_LIST, jsonOb.toString(), false, new HttpCallback() {
            @Override
            public void netSuccess(int code, String data, JSONObject response) {
                if (code == 200) {
                    try {
                        if (isShare()) {
                            try {
                                String status = response.getJSONObject("data").getString("status");
                                // status "0" selects the "no friends to share" empty text, and any
                                // other status selects the "all friends shared" text.
                                if (status.equals("0")) {
                                    binding.mRecycleviewMail.setEmptyTxt("当前暂无好友可分享");

                                } else {
                                    binding.mRecycleviewMail.setEmptyTxt("您已分享完列表中的所有好友");
                                }
                                JSONArray dataArray = response.getJSONObject("data").getJSONArray("friendList");
                                List<FriendUIEntity> list = JSON.parseArray(dataArray.toString(), FriendUIEntity.class);
                                binding.mRecycleviewMail.setNewData(list);
                                // An empty share list hides the confirm button and the selection
                                // hint, since there is nothing to pick.
                                if (list.size() <= 0) {
                                    binding.mTitleBar.tvAppbarToolsRight.setVisibility(View.GONE);
                                    binding.tvSelectHint.setVisibility(View.GONE);
                                } else {
                                    binding.tvSelectHint.setVisibility(View.VISIBLE);
                                    binding.mTitleBar.tvAppbarToolsRight.setVisibility(View.VISIBLE);
                                    if (list.size() > 0) {
                                        // Highlights the side-bar letter of the first entry's key
                                        // and scrolls to the first row with that prefix.
                                        // TextUtils.isEmpty also covers a null key.
                                        String firstPy = list.get(0).pying;
                                        if (!TextUtils.isEmpty(firstPy)) {
                                            String first = firstPy.substring(0, 1).toUpperCase();
                                            binding.quickSideBarView.setPermanentChooseByLetter(first);
                                            for (int i = 0; i < list.size(); i++) {
                                                if (list.get(i).pying.startsWith(first)) {
                                                    // Adds the adapter's header count so the data index
                                                    // maps to the right adapter position.
                                                    binding.mRecycleviewMail.mRecycleview.scrollToPosition(i + mUserMailListAdapter.getHeaderLayoutCount());
                                                    break;
                                                }
                                            }
                                        }
                                    }

                                }
                            } catch (JSONException e) {
                                throw new RuntimeException(e);
                            }
                        } else {
                            JSONArray dataArray = response.getJSONArray("data");
                            List<FriendUIEntity> list = JSON.parseArray(dataArray.toString(), FriendUIEntity.class);
                            binding.mRecycleviewMail.setNewData(list);
                        }
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }
                } else {
                    try {
                        ToastUtil.showToast(data);
                        // A non-200 reply shows the server message and stops the refresh and
                        // load-more spinners.
                        binding.mRecycleviewMail.setRefreshFinish();       //刷新完成
                        binding.mRecycleviewMail.setLoadMoreFinish();        //加载更多完成
                    } catch (Exception e) {
                    }
                }
            }

            @Override
            public void netFailure(int code, String data) {
                // A network failure also puts the list into its loading-error state, on top of
                // stopping the spinners.
                ToastUtil.showToast("服务器或网络出现状况,请稍后重试~");
                try {
                    binding.mRecycleviewMail.setRefreshFinish();      //刷新完成
                    binding.mRecycleviewMail.setLoadMoreFinish();       //加载更多完成
                    binding.mRecycleviewMail.setLoadingError();      //设置加载出错
                } catch (Exception e) {

                }
            }
        });
    }

    private void initUserData() {
        // An empty list returns at once and leaves the adapter's current rows unchanged.
        if (users.size() == 0) {
            return;
        }
        List<FriendUIEntity> otherBeans = new ArrayList<>();
        List<FriendUIEntity> letterBeans = new ArrayList<>();
        List<FriendUIEntity> numBeans = new ArrayList<>();
        int listSize = users.size();
        String nickName;
        for (int i = 0; i < listSize; i++) {
            nickName = users.get(i).getNickname();
            if (!TextUtils.isEmpty(nickName)) {
                // Sets each friend's sort key. An empty nickname or one starting with a digit gets
                // "#", e.g. "" and "9527" both become "#". Any other nickname gets its pinyin from
                // HanziToPinyin.
                if (PyingUtils.getInstance().isStartNum(nickName)) {
                    users.get(i).pying = ("#");
                } else {
                    users.get(i).pying = (HanziToPinyin.getInstance().getPY(nickName));
                }
            } else {
                users.get(i).pying = ("#");
            }
        }
        //按拼音排序后依次排列字母、数字、其他
        PyingUtils.getInstance().sortListBasic(users);
        int listSize2 = users.size();
        // Splits the sorted list into three groups, keeping the sorted order within each: keys
        // starting with a letter, then keys starting with a digit, then all others.
        for (int i = 0; i < listSize2; i++) {
            if (PyingUtils.getInstance().isStartLetter(users.get(i).pying)) {
                letterBeans.add(users.get(i));
            } else if (PyingUtils.getInstance().isStartNum(users.get(i).pying)) {
                numBeans.add(users.get(i));
            } else {
                otherBeans.add(users.get(i));
            }
        }
        List<FriendUIEntity> list = new ArrayList<>();
        list.addAll(letterBeans);
        list.addAll(numBeans);
        list.addAll(otherBeans);
        // The adapter gets the grouped list, while users still refers to the sorted list before
        // grouping.
        mUserMailListAdapter.setNewData(list);
        // Any error while positioning the side bar and list is ignored; the rows are already set
        // at this point.
        try {
            if (list.size() > 0) {
                String firstPy = list.get(0).pying;
                if (!TextUtils.isEmpty(firstPy)) {
                    String first = firstPy.substring(0, 1).toUpperCase();
                    binding.quickSideBarView.setPermanentChooseByLetter(first);
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).pying.startsWith(first)) {
                            binding.mRecycleviewMail.mRecycleview.scrollToPosition(i + mUserMailListAdapter.getHeaderLayoutCount());
                            break;
                        }
                    }
                }
            }
        } catch (Exception ex) {
        }
    }

    @Override
    public void onLetterChanged(String letter, int position, float y) {
        // Shows the touched letter in the floating tip, then scrolls to the first row whose key
        // starts with it. If no row matches, the list stays where it is.
        binding.quickSideBarTipsView.setText(letter, position, y);
        if (mUserMailListAdapter.getData() == null || mUserMailListAdapter.getData().size() <= 0) {
            return;
        }
        //定位列表到指定位置
        int listSize = mUserMailListAdapter.getData().size();
        for (int i = 0; i < listSize; i++) {
            if (mUserMailListAdapter.getData().get(i).pying.startsWith(letter)) {
                binding.mRecycleviewMail.mRecycleview.scrollToPosition(i + mUserMailListAdapter.getHeaderLayoutCount());
                break;
            }
        }
    }

    @Override
    public void onLetterTouching(boolean touching) {
        // The tip is visible only while the side bar is being touched.
        binding.quickSideBarTipsView.setVisibility(touching ? View.VISIBLE : View.INVISIBLE);
    }
}
