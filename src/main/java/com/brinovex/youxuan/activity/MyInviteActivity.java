/*
 * Shows the signed-in user's invited friends as a paged list with a total amount and friend count,
 * offers a share dialog for an invitation link, and shows the reward rules in a dialog. initViews
 * wires the clicks and the list's DataHelper, then starts a refresh. The list calls
 * loadData(pageNum), which runs getInviter; its response is handed to the list and also fills the
 * two header texts. getFc runs once at start to cache splitRatio and description. Tapping the rule
 * row shows the dialog from that cache, or, while splitRatio is still null, fetches the policy
 * again and shows the dialog when the reply arrives.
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
import com.brinovex.common.utils.SPUtils;
import com.brinovex.common.utils.ToastUtil;
import com.brinovex.common.utils.Utils;
import com.brinovex.youxuan.adapter.InviteUserAdapter;
import com.brinovex.youxuan.databinding.ActivityMyInviteBinding;
import com.brinovex.youxuan.dialog.InviteRuleDialog;
import com.brinovex.youxuan.model.InviteUserData;
import com.brinovex.youxuan.utils.ItemDecoration;
import com.brinovex.youxuan.utils.WechatShareUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MyInviteActivity extends BaseBindingActivity<ActivityMyInviteBinding> {

    /**
     * 邀请用户信息列表
     */
    private List<InviteUserData> mUserList = new ArrayList<>();

    private InviteUserAdapter mInviteUserAdapter;
    /**
     * Filled only by a successful policy reply in getFc; a null splitRatio is how the rule-row
     * click knows it must fetch again.
     */
    private String splitRatio;
    private String description;

    /**
     * Puts no extras on the Intent; the user id is read from SPUtils wherever it is needed.
     */
    public static void forward(final Context context) {
        Intent intent = new Intent(context, MyInviteActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
        StatusBarUtil.setLightMode(this);

        // The translucent status bar above lets content reach the top edge, so initActionBar sizes
        // a spacer view to the status bar height.
        initActionBar();
        binding.ivAppbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.relyRule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The cache is used when present; otherwise getFc(1) both refetches and opens the
                // dialog itself.
                if (splitRatio == null) {
                    getFc(1);
                } else {
                    new InviteRuleDialog(mContext, splitRatio, description).show();
                }

            }
        });

        binding.btnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // With user id 42 this gives BASE_URL + "/share/invitation_page.html?user_id=42".
                String web_url = Constant.BASE_URL + "/share/invitation_page.html?user_id=" + SPUtils.getUserId();
                WechatShareUtils.showShareDialog(MyInviteActivity.this, 1, "【" + SPUtils.getUserInfo().getNickname() + "】给你分享一个我超爱的健康好物App！",
                        "初苋优选，一个只挑全球健康好东西的平台，品质超赞。自用能省钱，分享还能赚收益，快来看看！", "" + SPUtils.getUserId(), "", null, web_url);
            }
        });

        mInviteUserAdapter = new InviteUserAdapter(mUserList);
        binding.mRvUserList.setLayoutManager(new LinearLayoutManager(this));
        binding.mRvUserList.addItemDecoration(new ItemDecoration(CommonApplication.application.getResources().getColor(R.color.default_line), 0, 0.5f));
        binding.mRvUserList.setAdapter(mInviteUserAdapter);
        // The list layout drives paging through this helper: it asks for a page number and reports
        // back a refreshed first page or an extra page.
        binding.mRvUserList.setDataHelper(new BaseRecycleviewLayout.DataHelper() {

            @Override
            public void loadData(int pageNum) {
                getInviter(pageNum);
            }

            @Override
            public void onRefreshSuccess(List list) {
                // Keeps mUserList pointing at the latest refreshed list, since the item-click
                // handler below looks rows up by position in it.
                mUserList = list;
            }

            @Override
            public void onLoadMoreSuccess(List list) {
                mInviteUserAdapter.addData(list);
            }
        });

        mInviteUserAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                try {
                    // Only taps on the relyRoot child open the user's profile; any exception from
                    // the lookup, such as a stale position, is dropped by the empty catch.
                    if (view.getId() == com.brinovex.youxuan.R.id.relyRoot) {
                        UserInfoActivity.forward(mContext, mUserList.get(position).getUserId());
                    }
                } catch (Exception e) {
                }
            }
        });

        // Starts the first load, which reaches getInviter through DataHelper.loadData.
        binding.mRvUserList.setOnRefresh();

        // Prefetches the rule data without showing a dialog, so a later tap can usually open it at
        // once.
        getFc(0);
    }

    /**
     * 获取我邀请的人
     */
    private void getInviter(int pageNum) {
        // Request body carries the user id, the page number asked for by the list and the fixed
        // page size.
        JSONObject mJSONObject = new JSONObject();
        try {
            mJSONObject.put("userId", SPUtils.getUserId());
            mJSONObject.put("pageNum", pageNum);
            mJSONObject.put("pageSize", Constant.PARAMS_PAGE_SIZE);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        XMHTTP.jsonPost(Constant.GET_INVITE_LIST, mJSONObject.toString(), false, new HttpCallback() {
            @Override
            public void netSuccess(int i, String s, JSONObject jsonObject) {

                if (i == 200) {

                    try {

                        // Rows come from data.myInviterFriendsList.rows and are parsed with
                        // fastjson; the page goes to the list layout, not straight to the adapter.
                        List<InviteUserData> set = JSON.parseArray(jsonObject.getJSONObject("data").getJSONObject("myInviterFriendsList").getJSONArray("rows").toString(), InviteUserData.class);

                        binding.mRvUserList.setNewData(set);


                        // The totals come with every page, so each reply rewrites the header,
                        // including load-more pages.
                        String totalAmount = jsonObject.getJSONObject("data").getString("withdrawableAmount");
                        String totalFriends = jsonObject.getJSONObject("data").getString("totalFriendsInvited");
                        binding.tvTotalMoney.setText(totalAmount);
                        binding.tvTotalNum.setText("累计邀请好友" + totalFriends + "人");

                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }


                } else {
                    // On a non-200 code the server message is toasted and both refresh and
                    // load-more indicators are stopped so the list does not keep spinning.
                    try {
                        ToastUtil.showToast(s);
                        binding.mRvUserList.setRefreshFinish();
                        binding.mRvUserList.setLoadMoreFinish();
                    } catch (Exception e) {
                    }
                }
            }

            @Override
            public void netFailure(int i, String s) {
                ToastUtil.showToast("服务器或网络出现状况,请稍后重试~");
                try {
                    binding.mRvUserList.setRefreshFinish();
                    binding.mRvUserList.setLoadMoreFinish();
                    // Only the network-failure path also puts the list into its error state.
                    binding.mRvUserList.setLoadingError();
                } catch (Exception e) {
                }
            }
        });
    }

    protected void initActionBar() {
        ViewGroup.LayoutParams layoutParams = binding.viewAppbarStatus.getLayoutParams();
        layoutParams.height = Utils.getStatusBarHeight(this);
        binding.viewAppbarStatus.setLayoutParams(layoutParams);
    }


    /**
     * mType 0 is the silent prefetch from initViews and 1 is the user's tap; the flag passed to
     * jsonPost is true only for 1, and only 1 opens the dialog. A non-200 reply changes nothing,
     * so splitRatio may stay null and the next tap fetches again.
     */
    private void getFc(int mType) {
        JSONObject mJSONObject = new JSONObject();
        try {
            mJSONObject.put("userId", SPUtils.getUserId());
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        XMHTTP.jsonPost(Constant.GET_SPLICY_POLICY, mJSONObject.toString(), mType == 1, new HttpCallback() {
            @Override
            public void netSuccess(int i, String s, JSONObject jsonObject) {
                if (i == 200) {

                    try {
                        description = jsonObject.getJSONObject("data").getString("description");
                        splitRatio = jsonObject.getJSONObject("data").getString("splitRatio");

                        if (mType == 1) {

                            // Empty strings stand in for null fields so the dialog always gets
                            // non-null text.
                            new InviteRuleDialog(mContext, splitRatio == null ? "" : splitRatio, description == null ? "" : description).show();
                        }

                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }


                }

            }

            @Override
            public void netFailure(int i, String s) {
                // Nothing is cached on failure, so the next rule tap retries the request.
                ToastUtil.showToast("服务器或网络出现状况,请稍后重试~");
            }
        });
    }
}
