/*
 * Lets the user pick an avatar from server-supplied groups and save it as the profile picture.
 * getAiHeaders fills the shared aiHeaders list with three groups, which are shown both by the
 * grouped avatar list and by the three-column indicator grid in its header view. Tapping an
 * indicator marks that group and scrolls the list to it. Tapping an avatar goes through
 * onChildClickRes, which leaves one avatar checked, and the toolbar button looks up the checked
 * avatar and passes it to updateUserInfo. A scroll listener fades the app bar from transparent to
 * white as the list moves.
 */
package com.brinovex.youxuan.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaeger.library.StatusBarUtil;
import com.brinovex.common.base.BaseBindingActivity;
import com.brinovex.common.http.Constant;
import com.brinovex.common.http.HttpCallback;
import com.brinovex.common.http.XMHTTP;
import com.brinovex.common.model.BaseUser;
import com.brinovex.common.model.Event;
import com.brinovex.common.utils.EventBusUtil;
import com.brinovex.common.utils.SPUtils;
import com.brinovex.common.utils.ToastUtil;
import com.brinovex.common.utils.Utils;
import com.brinovex.youxuan.R;
import com.brinovex.youxuan.adapter.AiHeaderGroupAdapter;
import com.brinovex.youxuan.adapter.AiIndicatorAdapter;
import com.brinovex.youxuan.databinding.ActivityAiHeaderBinding;
import com.brinovex.youxuan.model.AiHeaderBean;
import com.brinovex.youxuan.model.AiHeaderData;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AiHeaderActivity extends BaseBindingActivity<ActivityAiHeaderBinding> implements AiHeaderGroupAdapter.OnChildClickResInterface {
    private List<AiHeaderData> aiHeaders = new ArrayList<>();
    /**
     * Scroll distance, in pixels, from which the app bar title is shown.
     */
    private static final int TITLE_SHOW_THRESHOLD = 170;
    /**
     * Scroll distance, in pixels, at which the app bar background becomes fully opaque; below it
     * the alpha grows linearly.
     */
    private static final int GRADIENT_THRESHOLD = 350;
    /**
     * Running sum of every dy reported by the scroll listener, kept at 0 or more; it stands in for
     * the list offset, since no absolute position is read.
     */
    private int totalScrollY = 0;
    private AiHeaderGroupAdapter mAiHeaderGroupAdapter;
    private AiIndicatorAdapter mAiIndicatorAdapter;
    /**
     * Cached user read once at start; its sex is resent with the new avatar, and its avatar URL is
     * updated after a successful save.
     */
    private BaseUser mBaseUser;
    public static void forward(Context context) {
        Intent intent = new Intent(context, AiHeaderActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        mBaseUser = SPUtils.getUserInfo();
        // The translucent status bar lets content draw beneath it, which is why initActionBar
        // sizes a placeholder view to the status bar height.
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
        StatusBarUtil.setLightMode(this);
        initActionBar();
        mAiHeaderGroupAdapter = new AiHeaderGroupAdapter(aiHeaders);
        mAiHeaderGroupAdapter.setOnChildClickResInterface(this);
        View headerView = LayoutInflater.from(mContext).inflate(R.layout.item_aiheader_headerview_layout, null);
        RecyclerView mRvIndicator = headerView.findViewById(R.id.mRvIndicator);
        // Three columns match the three groups built in getAiHeaders, so all indicators fit in one
        // row.
        mRvIndicator.setLayoutManager(new GridLayoutManager(mContext, 3));
        // Both adapters receive the same aiHeaders list, so a change to a group's flags shows in
        // both after a refresh.
        mAiIndicatorAdapter = new AiIndicatorAdapter(aiHeaders);
        mRvIndicator.setAdapter(mAiIndicatorAdapter);
        mAiIndicatorAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only one indicator stays checked: all flags are cleared before the tapped one is
                // set.
                for (AiHeaderData aiHeaderData : aiHeaders) {
                    aiHeaderData.setCheck(false);
                }
                aiHeaders.get(position).setCheck(true);
                mAiIndicatorAdapter.setNewData(aiHeaders);
                try {
                    if (aiHeaders.size() > position) {
                        // Adds one because the header view holding the indicator grid takes list
                        // position 0, so group n sits at position n + 1.
                        binding.mBaseAiHeader.mRecycleview.smoothScrollToPosition(position + 1);
                    }
                } catch (Exception e) {
                }
            }
        });
        mAiHeaderGroupAdapter.addHeaderView(headerView);
        // Refresh and load-more are off because all groups arrive in one request, started at the
        // end of initViews.
        binding.mBaseAiHeader.setRefreshEnable(false);
        binding.mBaseAiHeader.setLoadMoreEnable(false);
        binding.mBaseAiHeader.setLayoutManager(new LinearLayoutManager(mContext));
        binding.mBaseAiHeader.setAdapter(mAiHeaderGroupAdapter);
        binding.mBaseAiHeader.mRecycleview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                totalScrollY += dy;
                totalScrollY = Math.max(0, totalScrollY); // 防止过度下滑
                try {
                    if (totalScrollY <= 0) {
                        // 列表在顶部，隐藏标题，设置背景透明
                        binding.mFlyRoot.setBackgroundColor(Color.argb(0, 255, 255, 255));
                        binding.relyAppbar.setBackgroundColor(Color.argb(0, 255, 255, 255));
                        binding.viewAppbarStatus.setBackgroundColor(Color.argb(0, 255, 255, 255));
                        binding.tvAppbarTitle.setVisibility(View.GONE);
                    } else if (totalScrollY > 0 && totalScrollY < GRADIENT_THRESHOLD) {
                        // 滑动超过0，但在渐变阈值内，改变背景透明度
                        float alpha = (float) totalScrollY / GRADIENT_THRESHOLD * 255;
                        // Example: after 175 px of scrolling the alpha is 175 / 350 * 255 = 127.5,
                        // cast to 127, and because 175 is not below 170 the title shows; at 100 px
                        // the alpha is 72 and the title stays hidden.
                        binding.mFlyRoot.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
                        binding.relyAppbar.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
                        binding.viewAppbarStatus.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
                        // 滑动距离小于标题显示阈值时隐藏标题
                        if (totalScrollY < TITLE_SHOW_THRESHOLD) {
                            binding.tvAppbarTitle.setVisibility(View.GONE);
                        } else {
                            binding.tvAppbarTitle.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // 滑动距离大于渐变阈值，保持背景完全不透明
                        try {
                            binding.mFlyRoot.setBackgroundColor(Color.argb(255, 255, 255, 255));
                            binding.relyAppbar.setBackgroundColor(Color.argb(255, 255, 255, 255));
                            binding.viewAppbarStatus.setBackgroundColor(Color.argb(255, 255, 255, 255));
                            binding.tvAppbarTitle.setVisibility(View.VISIBLE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });

        binding.ivAppbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.tvAppbarToolsRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Does nothing until the groups have loaded.
                if (aiHeaders.size()>0){
                    try {
                        String avatarUrl = null;
                        // The break leaves only the inner loop, so if several avatars were
                        // checked, the first checked one in the last group holding any would be
                        // used.
                        for (AiHeaderData aiHeader : aiHeaders) {
                            List<AiHeaderBean.AIHeaderSubData> subData = aiHeader.getSubData();
                            for (AiHeaderBean.AIHeaderSubData aiHeaderSubData : subData) {
                                if (aiHeaderSubData.isCheck()) {
                                    avatarUrl = aiHeaderSubData.getAvatarUrl();
                                    break;
                                }
                            }
                        }
                        if (avatarUrl == null) {
                            ToastUtil.showToast("请选择头像");
                        } else {
                            // Nickname and birth date are sent empty and the cached sex is reused.
                            updateUserInfo(avatarUrl,"",mBaseUser.getSex(),"");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtil.showToast("保存失败，请稍后重试~");
                    }
                }
            }
        });
        getAiHeaders();
    }

    /**
     * 编辑用户信息
     */
    private void updateUserInfo(String avatarUrl,String nickname,int sex,String birthDate){
        // Posts the profile fields. On code 200 the cached user's avatar is replaced and saved
        // back as JSON, Event(13) is broadcast and the screen closes; other codes show the server
        // message.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userId", SPUtils.getUserId());
            jsonObject.put("avatarUrl", avatarUrl);
            jsonObject.put("nickname",nickname);
            jsonObject.put("sex", sex);
            jsonObject.put("birthDate",birthDate==null?"":birthDate);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XMHTTP.jsonPost(Constant.EDIT_USERINFO, jsonObject.toString(), false, new HttpCallback() {
            @Override
            public void netSuccess(int resultCode, String message, JSONObject json) {
                try {
                    if (resultCode == 200) {
                        if (mBaseUser!=null){
                            mBaseUser.setAvatarUrl(avatarUrl);
                            SPUtils.setUserInfo(JSON.toJSONString(mBaseUser));
                        }
                        EventBusUtil.sendEvent(new Event(13));
                        finish();
                    } else {
                        ToastUtil.showToast(message);
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void netFailure(int code, String message) {
                ToastUtil.showToast("网络或服务器出现状况，请稍后重试~");
            }
        });
    }
    private void getAiHeaders() {
        // Posts the user id and expects data to hold three arrays under SELECTED, GIRL and BOY. A
        // missing key throws JSONException, which is rethrown unchecked instead of being shown as
        // a message.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userId", SPUtils.getUserId());
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        XMHTTP.jsonPost(Constant.GET_AIHEADERS, jsonObject.toString(), true, new HttpCallback() {
            @Override
            public void netSuccess(int code, String message, JSONObject json) {
                if (code == 200) {
                    try {
                        // Cleared in place rather than replaced, because both adapters hold this
                        // same list.
                        aiHeaders.clear();
                        JSONArray mJSONArraySelected = json.getJSONObject("data").getJSONArray("SELECTED");
                        JSONArray mJSONArrayGIRL = json.getJSONObject("data").getJSONArray("GIRL");
                        JSONArray mJSONArrayBOY = json.getJSONObject("data").getJSONArray("BOY");
                        List<AiHeaderBean.AIHeaderSubData> mAIHeaderSubDatasSelected = JSON.parseArray(mJSONArraySelected.toString(), AiHeaderBean.AIHeaderSubData.class);
                        List<AiHeaderBean.AIHeaderSubData> mAIHeaderSubDatasGirl = JSON.parseArray(mJSONArrayGIRL.toString(), AiHeaderBean.AIHeaderSubData.class);
                        List<AiHeaderBean.AIHeaderSubData> mAIHeaderSubDatas = JSON.parseArray(mJSONArrayBOY.toString(), AiHeaderBean.AIHeaderSubData.class);
                        AiHeaderData aiHeaderDataSelect = new AiHeaderData();
                        aiHeaderDataSelect.setGroupName("精选头像");
                        aiHeaderDataSelect.setSubData(mAIHeaderSubDatasSelected);
                        // The first group starts checked so the first indicator is highlighted.
                        aiHeaderDataSelect.setCheck(true);
                        aiHeaders.add(aiHeaderDataSelect);

                        // Groups are added in the order selected, boy, girl, which differs from
                        // the order the arrays are read. Indicator positions and the group
                        // position used in onChildClickRes follow this added order.
                        AiHeaderData aiHeaderDataBoy = new AiHeaderData();
                        aiHeaderDataBoy.setGroupName("男生头像");
                        aiHeaderDataBoy.setSubData(mAIHeaderSubDatas);
                        aiHeaders.add(aiHeaderDataBoy);

                        AiHeaderData aiHeaderDataGirl = new AiHeaderData();
                        aiHeaderDataGirl.setGroupName("女生头像");
                        aiHeaderDataGirl.setSubData(mAIHeaderSubDatasGirl);
                        aiHeaders.add(aiHeaderDataGirl);
                        mAiHeaderGroupAdapter.setNewData(aiHeaders);
                        mAiIndicatorAdapter.setNewData(aiHeaders);
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }
                } else {
                    try {
                        ToastUtil.showToast(message);
                    } catch (Exception e) {
                    }
                }
            }

            @Override
            public void netFailure(int code, String message) {
                ToastUtil.showToast("服务器或网络出现状况,请稍后重试~");
            }
        });
    }

    /**
     * 设置沉浸式背景栏
     */
    protected void initActionBar() {
        //重点：把高度值赋值给占位View即可
        ViewGroup.LayoutParams layoutParams = binding.viewAppbarStatus.getLayoutParams();
        // The placeholder takes the status bar's height so the app bar sits below the status bar
        // instead of under it.
        layoutParams.height = Utils.getStatusBarHeight(this);
        binding.viewAppbarStatus.setLayoutParams(layoutParams);
    }

    @Override
    public boolean isRegisterEventBus() {
        return true;
    }

    @Override
    public void onChildClickRes(int groupPosition, int childPosition) {
        // Clears every avatar in every group so a selection in one group removes any in another.
        for (AiHeaderData mAiHeader : aiHeaders) {
            List<AiHeaderBean.AIHeaderSubData> subData = mAiHeader.getSubData();
            for (AiHeaderBean.AIHeaderSubData aiHeaderSubData : subData) {
                aiHeaderSubData.setCheck(false);
            }
        }
        // the group adapter has a header view, so positions are shifted by one
        aiHeaders.get(groupPosition - 1).getSubData().get(childPosition).setCheck(true);
        // Redraws the whole list, since the cleared check could be in any group.
        mAiHeaderGroupAdapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventCome(Event event) {
        //接收到发送过来的event
    }
}
