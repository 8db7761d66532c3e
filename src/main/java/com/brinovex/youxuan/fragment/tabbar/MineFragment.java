/*
 * Shows the logged-in user's profile tab: avatar, nickname, invite code, order and invite counts,
 * and balance, plus shortcuts to other screens. initView first draws the user cached in SPUtils,
 * then asks the server for a fresh copy. getUserInfo replaces baseUser, writes it back to SPUtils
 * and redraws through initUI. Pull-to-refresh and EventBus codes 8, 9, 10 and 13 repeat the fetch,
 * while code 1 only re-reads the cache. baseUser is read both by initUI and by the invite-code
 * click handler, so a fetch also changes what a later tap copies.
 */
package com.brinovex.youxuan.fragment.tabbar;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.brinovex.common.base.BaseBindingFragment;
import com.brinovex.common.http.Constant;
import com.brinovex.common.http.HttpCallback;
import com.brinovex.common.http.XMHTTP;
import com.brinovex.common.model.BaseUser;
import com.brinovex.common.model.Event;
import com.brinovex.common.utils.SPUtils;
import com.brinovex.common.utils.ToastUtil;
import com.brinovex.youxuan.activity.AddsManagerActivity;
import com.brinovex.youxuan.activity.EditUserInfoActivity;
import com.brinovex.youxuan.activity.MyDivideIntoActivity;
import com.brinovex.youxuan.activity.MyInviteActivity;
import com.brinovex.youxuan.activity.MyOrderActivity;
import com.brinovex.youxuan.activity.SettingActivity;
import com.brinovex.youxuan.databinding.FragmentTabbarMineBinding;

import me.jessyan.autosize.utils.LogUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的页面
 */
public class MineFragment extends BaseBindingFragment<FragmentTabbarMineBinding> {

    //用户信息
    private BaseUser mBaseUser;
    /**
     * The copy that initUI renders: the cached user at start, then each successful server fetch.
     */
    private BaseUser baseUser;

    @Override
    public boolean isRegisterEventBus() {
        return true;
    }

    @Override
    public void initView() {
        //编辑用户信息
        binding.tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EditUserInfoActivity.forward(getActivity());
            }
        });
        // The profile is one object rather than a paged list, so load-more is off and a pull only
        // repeats the user fetch.
        binding.mSmartRefreshLayout.setEnableLoadMore(false);
        binding.mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getUserInfo();
            }
        });
        binding.relySetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SettingActivity.forward(getActivity());
            }
        });
        // llayOrder/relyOrder, llayFc/relyFenceng and llayInvitation/relyYaoqing are pairs of
        // views that each open the same screen, so a change to one target must be made in both
        // handlers.
        binding.llayOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //我的订单
                MyOrderActivity.forward(getActivity(), 0);
            }
        });
        binding.relyOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //我的订单
                MyOrderActivity.forward(getActivity(), 0);
            }
        });
        binding.relyAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //我的地址
                AddsManagerActivity.forward(getActivity());
            }
        });
        binding.llayFc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //我的分成
                MyDivideIntoActivity.forward(getActivity());
            }
        });
        binding.relyFenceng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //我的分成
                MyDivideIntoActivity.forward(getActivity());
            }
        });
        binding.llayInvitation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //我的邀请
                MyInviteActivity.forward(getActivity());
            }
        });
        binding.relyYaoqing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //我的邀请
                MyInviteActivity.forward(getActivity());
            }
        });
        // The cache is drawn before the request so the tab has content while the network call
        // runs; if nothing is cached, baseUser is null and the views stay unchanged until the
        // fetch succeeds.
        baseUser = SPUtils.getUserInfo();
        initUI();
        getUserInfo();
    }

    /**
     * MAIN thread mode makes the view updates in initUI run on the UI thread even when the event
     * is posted from a background thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventCome(Event event) {
        // Code 1 reloads the cached user into baseUser and redraws. Codes 8, 9, 10
        // and 13 fetch fresh data from the server.
        if (event.getCode() == 1) {
            //刷新userInfo
            baseUser = SPUtils.getUserInfo();
            initUI();
        }else if(event.getCode() == 8 ||
                event.getCode() == 9 ||
                event.getCode() == 10 ||
                event.getCode() == 13){
            getUserInfo();
            LogUtils.e("刷新b");
        }
    }

    /**
     * 获取登录用户的标准信息
     */
    private void getUserInfo() {
        // The body is {"userId": ...}; if put throws, the error is only printed and the request
        // still goes out without the key.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userId", SPUtils.getUserId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XMHTTP.jsonPost(Constant.GET_USERINFO, jsonObject.toString(), false, new HttpCallback() {
            @Override
            public void netSuccess(int code, String message, JSONObject data) {
                // Only code 200 replaces the user; any other code leaves baseUser and the cache as
                // they were and just logs.
                if (code == 200) {
                    try {
                        // The "data" object is mapped to BaseUser with fastjson and saved as JSON,
                        // so a later code-1 event or the next start of this tab draws this copy.
                        baseUser = JSON.parseObject(data.getJSONObject("data").toString(), BaseUser.class);
                        SPUtils.setUserInfo(JSON.toJSONString(baseUser));
                        initUI();
                    } catch (JSONException e) {
                        // A reply without a "data" object throws JSONException, which is rethrown
                        // unchecked and leaves the callback before finishRefresh runs.
                        throw new RuntimeException(e);
                    }
                } else {
                    LogUtils.e("异常--->MainFragment 161");
                }
                // Reached for both 200 and other codes, and netFailure does the same, so the pull
                // spinner stops on every completed request.
                binding.mSmartRefreshLayout.finishRefresh();
            }

            @Override
            public void netFailure(int code, String errorMsg) {
                ToastUtil.showToast("网络或服务器出现状况，请稍后重试~");
                binding.mSmartRefreshLayout.finishRefresh();
            }
        });
    }


    private void initUI(){
        LogUtils.e("更新");
        // Every field update sits in one try block whose catch is empty, so an exception on one
        // view leaves the fields after it unchanged.
        if (baseUser!=null){
            try {
                if (baseUser.getAvatarUrl()!=null){
                    binding.ivUserHeader.setImageURI(baseUser.getAvatarUrl());
                }else {
                    binding.ivUserHeader.setImageURI("");
                }
                if (baseUser.getNickname()!=null){
                    binding.tvNickname.setText(baseUser.getNickname());
                }else {
                    binding.tvNickname.setText("-");
                }
                if (baseUser.getMyInviteCode()!=null){
                    binding.tvCodeNumber.setText(baseUser.getMyInviteCode());
                    // The listener reads the field baseUser when tapped, not the object present
                    // when it was attached, so after a refresh it copies the newest invite code;
                    // the null check covers baseUser being cleared by a later cache reload.
                    binding.tvCodeNumber.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (baseUser == null){
                                return;
                            }
                            //点击复制
                            copyText(baseUser.getMyInviteCode());
                        }
                    });
                }else {
                    binding.tvCodeNumber.setText("-");
                }
                // Concatenating with "" turns each count into a String; if a getter returns an
                // int, passing it bare would make setText treat it as a string resource id.
                binding.tvOrderNum.setText(""+baseUser.getMyOrdersNumber());
                binding.tvInvitationNum.setText(""+baseUser.getMyInvitePeopleNumber());
                binding.tvFcmoney.setText(baseUser.getBalance());
            }catch (Exception e){

            }
        }
    }

    //复制到剪切板
    public void copyText(String str){
        // getActivity() must be non-null, so this only works while the fragment is attached; the
        // text goes onto the system clipboard as a plain-text clip labelled "copy_text", replacing
        // what was there.
        ClipboardManager myClipboard;
        myClipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData myClip;
        String text = str;
        myClip = ClipData.newPlainText("copy_text",text);
        myClipboard.setPrimaryClip(myClip);
        ToastUtil.showToast("已复制到剪切板");
    }


}
