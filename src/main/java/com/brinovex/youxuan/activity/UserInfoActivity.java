/*
 * Shows a user's profile page. It reads the target user id from the launching intent, fetches that
 * user's profile from the server into mBaseUser, and fills the header views and two tab titles
 * with its counts. Two MyFindFragment pages sit in a ViewPager tied to a MagicIndicator tab strip,
 * and each page gets the target id and its position as arguments. EventBus events with codes 15
 * and 17 adjust the cached counts in place and redraw without re-fetching. The add-friend button
 * opens an AddFriendsDialog, whose callback posts the request and marks the status as pending.
 */
package com.brinovex.youxuan.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.google.android.material.appbar.AppBarLayout;
import com.jaeger.library.StatusBarUtil;
import com.brinovex.common.CommonApplication;
import com.brinovex.common.base.BaseBindingActivity;
import com.brinovex.common.http.Constant;
import com.brinovex.common.http.HttpCallback;
import com.brinovex.common.http.XMHTTP;
import com.brinovex.common.model.BaseUser;
import com.brinovex.common.model.Event;
import com.brinovex.common.utils.SPUtils;
import com.brinovex.common.utils.ToastUtil;
import com.brinovex.common.utils.Utils;
import com.brinovex.common.weight.DrawableTextView;
import com.brinovex.youxuan.R;
import com.brinovex.youxuan.databinding.ActivityUserInfoBinding;
import com.brinovex.youxuan.dialog.AddFriendsDialog;
import com.brinovex.youxuan.fragment.sub.MyFindFragment;
import com.brinovex.youxuan.model.AttentEvent;
import com.brinovex.youxuan.model.DynamciLikeEvent;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.LogUtils;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 展示用户信息
 */
public class UserInfoActivity extends BaseBindingActivity<ActivityUserInfoBinding> implements AddFriendsDialog.AddFriendsInterface {
    /**
     * The two pages built by initFragment; the pager adapter in initListener reads this list, so
     * it must be filled first.
     */
    private List<Fragment> fragments;
    /**
     * Kept as a field so initTabbar can ask its adapter to rebuild the titles after the counts
     * change.
     */
    private CommonNavigator commonNavigator;
    private String targetUserId;
    /**
     * Tab titles read by index in getTitleView; rewriting an entry and notifying the navigator
     * re-renders that title. The length fixes the tab count at two, matching fragments.
     */
    private String[] TABBARS = {"作品（0）", "喜欢（0）"};
    /**
     * Stays null until getUserInfo succeeds; the event handlers and initUI dereference it inside
     * try blocks, so any event arriving earlier is dropped.
     */
    private BaseUser mBaseUser;
    @Override
    public boolean isRegisterEventBus() {
        // Returns true so this screen takes part in event delivery to onEventCome.
        return true;
    }

    /**
     * The id is read back in initViews under the same "targetUserId" key; a null or empty id
     * closes the screen at once.
     */
    public static void forward(Context context,String targetUserId){
        Intent intent = new Intent(context, UserInfoActivity.class);
        intent.putExtra("targetUserId", targetUserId);
        context.startActivity(intent);
    }

    protected void initActionBar() {
        // Sizes the spacer view to the status bar height, because the translucent status bar set
        // in initViews lets content draw beneath it.
        ViewGroup.LayoutParams layoutParams = binding.mTitleBarLayout.viewBg.getLayoutParams();
        layoutParams.height = Utils.getStatusBarHeight(this);
        binding.mTitleBarLayout.viewBg.setLayoutParams(layoutParams);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventCome(Event event){
        // Code 15 carries a DynamciLikeEvent describing a like or unlike of a piece of content.
        if(event.getCode() == 15){
            try{
                DynamciLikeEvent dynamciLikeEvent = (DynamciLikeEvent) event.getData();
                // On one's own profile the viewer is the liker, so both the liked-content count
                // and the like total move. That count is stored as a string: "4" is parsed,
                // becomes 5, and is stored back as "5".
                if(SPUtils.getUserInfo().getUserId().equals(mBaseUser.getUserId())){
                    if(dynamciLikeEvent.isLikeStatus()) {
                        mBaseUser.setLikeDiscoverContentCount(""+(Integer.valueOf(mBaseUser.getLikeDiscoverContentCount()) + 1));
                        mBaseUser.setLikeCount(mBaseUser.getLikeCount() + 1);
                    }else {
                        mBaseUser.setLikeDiscoverContentCount(""+(Integer.valueOf(mBaseUser.getLikeDiscoverContentCount()) - 1));
                        mBaseUser.setLikeCount(mBaseUser.getLikeCount() - 1);
                    }
                    initTabbar();
                }else {
                    // On another user's profile, only a like on content owned by the displayed
                    // user changes their like total.
                    if(dynamciLikeEvent.getDynamicUid().equals(mBaseUser.getUserId())){
                        if(dynamciLikeEvent.isLikeStatus())
                            mBaseUser.setLikeCount(mBaseUser.getLikeCount() + 1);
                        else
                            mBaseUser.setLikeCount(mBaseUser.getLikeCount() - 1);
                        initTabbar();
                    }
                }
            }catch (Exception e){}

        }else if(event.getCode() == 17){
            // Code 17 carries an AttentEvent describing a follow or unfollow.
            try{
                AttentEvent attentEvent = (AttentEvent) event.getData();
                // The displayed user was the one followed or unfollowed, so their fan count moves
                // by one.
                if(attentEvent.getUserId().equals(mBaseUser.getUserId())){
                    if(!attentEvent.isAttent())
                        mBaseUser.setFansCount(mBaseUser.getFansCount() - 1);
                    else
                        mBaseUser.setFansCount(mBaseUser.getFansCount() + 1);
                }
                // Checked separately from the test above: the displayed user made the follow, so
                // their follow count moves.
                if(attentEvent.getMyUserId().equals(mBaseUser.getUserId())){
                    if(!attentEvent.isAttent())
                        mBaseUser.setFollowCount(mBaseUser.getFollowCount() - 1);
                    else
                        mBaseUser.setFollowCount(mBaseUser.getFollowCount() + 1);
                }
                // Calls initUI rather than initTabbar, because the fan and follow counts live in
                // header views that initTabbar does not touch.
                initUI();
            }catch (Exception e){}
        }
    }


    @Override
    protected void initViews() {
        targetUserId = getIntent().getStringExtra("targetUserId");
        // Without an id there is nothing to request; finish plus return skips the rest of the
        // setup.
        if (targetUserId == null || targetUserId.isEmpty()) {
            ToastUtil.showToast("加载失败，用户信息异常");
            finish();
            return;
        }
        //设置透明状态栏字体变色
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
        // Dark status-bar icons, since the header behind the translucent bar is light.
        StatusBarUtil.setLightMode(this);
        initActionBar();
        // The skeleton placeholder stays visible until getUserInfo hides it after a successful
        // load; on an error or network failure it is never hidden.
        binding.mGSkeletonRoot.mRelyRoot.setVisibility(View.VISIBLE);
        // initFragment must run before initListener, whose adapter reads fragments.
        initFragment();
        initIndicator();
        initListener();
        binding.mTitleBarLayout.ivAppbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Fades the toolbar from transparent to opaque white over the first 180 px of collapse.
        binding.mAppbarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // An offset of zero means the app bar is fully expanded.
                if (Math.abs(verticalOffset) <= 0) {
                    binding.mTitleBarLayout.mToolbar.setBackgroundColor(Color.argb( 0, 0xFF, 0xFF, 0xFF));
                } else if (Math.abs(verticalOffset) > 0 && Math.abs(verticalOffset) < 180) {
                    // For example, an offset of -90 gives 90 / 180 * 255 = 127.5, which is
                    // truncated to 127.
                    float alpha = ((float) Math.abs(verticalOffset) / (float) 180) * 255;
                    binding.mTitleBarLayout.mToolbar.setBackgroundColor(Color.argb(((int) alpha), 0xFF, 0xFF, 0xFF));
                } else {
                    binding.mTitleBarLayout.mToolbar.setBackgroundColor(Color.argb(255, 0xFF, 0xFF, 0xFF));
                }
            }
        });
        // Fetched last so every view the response fills is already set up.
        getUserInfo();
    }

    private void getUserInfo() {
        JSONObject sendJson = new JSONObject();
        try {
            // Sends both the signed-in user's id and the target id.
            sendJson.put("userId", SPUtils.getUserId());
            sendJson.put("targetUserId", targetUserId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XMHTTP.jsonPost(Constant.GET_USERINFO_2, sendJson.toString(), false,new HttpCallback() {
            @Override
            public void netSuccess(int code, String msg, JSONObject data) {
                if (code == 200) {
                    try {
                        // Parses the response's "data" object with fastjson into BaseUser; a
                        // JSONException here is rethrown as a RuntimeException.
                        BaseUser userInfo = JSON.parseObject(data.getJSONObject("data").toString(), BaseUser.class);
                        mBaseUser = userInfo;
                        initUI();
                        // The skeleton is hidden only after initUI has filled the views.
                        binding.mGSkeletonRoot.mRelyRoot.setVisibility(View.GONE);
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }
                } else {

                    // A non-200 code leaves mBaseUser null and the skeleton showing; the server's
                    // message is toasted.
                    LogUtils.e("异常--->MainFragment 161");
                    try {
                        ToastUtil.showToast(msg);
                    }catch (Exception e){}
                }
            }

            @Override
            public void netFailure(int code, String msg) {
                ToastUtil.showToast("网络或服务器出现状况，请稍后重试~");
            }
        });
    }

    /**
     * Rewrites both tab titles from the cached counts and rebuilds the title views. For example,
     * counts 3 and "5" give "作品（3）" and "喜欢（5）". It also refreshes the like total, which like
     * events change. Any exception, such as a null user, makes it a no-op.
     */
    private void initTabbar() {
        try {
            TABBARS[0] = "作品（" + mBaseUser.getDiscoverContentCount() + "）";
            TABBARS[1] = "喜欢（" + mBaseUser.getLikeDiscoverContentCount() + "）";
            commonNavigator.getAdapter().notifyDataSetChanged();
            binding.mUserLayout.tvLikeNumber.setText(""+mBaseUser.getLikeCount());
        }catch (Exception e){}
    }

    /**
     * Copies the profile fields into the header and styles the add button by friend status: "1"
     * friend, "2" request pending, "3" request declined. Any other value, including null, shows
     * "+加好友", and only that branch installs a click listener.
     */
    private void initUI(){
        try{
            initTabbar();
            binding.mUserLayout.ivUserHeader.setImageURI(mBaseUser.getAvatarUrl());
            binding.mUserLayout.tvNickname.setText(mBaseUser.getNickname());
            binding.mUserLayout.tvIdnumber.setText("初苋号：" + mBaseUser.getAccount());
            binding.mUserLayout.tvLikeNumber.setText(""+mBaseUser.getLikeCount());
            binding.mUserLayout.tvAttentNumber.setText(""+mBaseUser.getFollowCount());
            binding.mUserLayout.tvFansNumber.setText(""+mBaseUser.getFansCount());
            if("1".equals(mBaseUser.getFriendStatus())){
                binding.mUserLayout.tvAdd.setBackgroundResource(R.drawable.bg_btn_isfriends);
                binding.mUserLayout.tvAdd.setTextColor(ActivityCompat.getColor(mContext, R.color.colorPrimaryDart));
                binding.mUserLayout.tvAdd.setText("好友");
            }else if("2".equals(mBaseUser.getFriendStatus())){
                binding.mUserLayout.tvAdd.setBackgroundResource(R.drawable.bg_btn_isfriends_ing);
                binding.mUserLayout.tvAdd.setTextColor(ActivityCompat.getColor(mContext, com.brinovex.common.R.color.tvGrandSonColor));
                binding.mUserLayout.tvAdd.setText("已添加好友等待对方通过");
            }else if("3".equals(mBaseUser.getFriendStatus())){
                binding.mUserLayout.tvAdd.setBackgroundResource(R.drawable.bg_btn_isfriends_no);
                binding.mUserLayout.tvAdd.setTextColor(ActivityCompat.getColor(mContext, com.brinovex.common.R.color.tvRedDart));
                binding.mUserLayout.tvAdd.setText("已添加好友但对方拒绝");
            }else{
                binding.mUserLayout.tvAdd.setBackgroundResource(R.drawable.bg_btn_default_green);
                binding.mUserLayout.tvAdd.setTextColor(ActivityCompat.getColor(mContext, com.brinovex.common.R.color.white));
                binding.mUserLayout.tvAdd.setText("+加好友");
                binding.mUserLayout.tvAdd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The listener stays attached after addFriends sets the status to "2", so
                        // each tap rechecks the current status and ignores taps once a request
                        // exists.
                        if("1".equals(mBaseUser.getFriendStatus()) || "2".equals(mBaseUser.getFriendStatus()) || "3".equals(mBaseUser.getFriendStatus()))
                            return;
                        // The dialog is created on the first tap, reused afterwards, and reports
                        // back through onAddFriendRes.
                        if(mAddFriendsDialog == null){
                            mAddFriendsDialog = new AddFriendsDialog(mContext);
                            mAddFriendsDialog.setAddFriendsInterface(UserInfoActivity.this);
                        }
                        mAddFriendsDialog.show();
                    }
                });
            }
            // Hides the button on the signed-in user's own profile.
            if(mBaseUser.getUserId().equals(SPUtils.getUserInfo().getUserId())){
                binding.mUserLayout.tvAdd.setVisibility(View.GONE);
            }else {
                binding.mUserLayout.tvAdd.setVisibility(View.VISIBLE);
            }

        }catch (Exception e){}

    }

    /**
     * Created lazily by the add-friend click handler and reused on later taps.
     */
    private AddFriendsDialog mAddFriendsDialog;

    /**
     * Posts a friend request with the user's text as the greeting, tagged with source "homepage".
     */
    private void addFriends(String text){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userId", SPUtils.getUserId());
            jsonObject.put("receiverUserId",targetUserId);
            jsonObject.put("greetingMessage",text); // 用户输入的申请附言
            jsonObject.put("source","homepage");
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        XMHTTP.jsonPost(Constant.SEND_ADD_FRIENDS, jsonObject.toString(),false, new HttpCallback() {
            @Override
            public void netSuccess(int code, String msg, JSONObject data) {
                if(code == 200){
                    ToastUtil.showToast("添加请求已发送~");
                    // Marks the request as pending locally and redraws, so the button switches to
                    // the waiting style without a re-fetch.
                    mBaseUser.setFriendStatus("2");
                    initUI();
                }else{
                    try {
                        ToastUtil.showToast(msg);
                    }catch (Exception e){}
                }
            }

            @Override
            public void netFailure(int code, String msg) {
                ToastUtil.showToast("服务器或网络出现状况,请稍后重试~");
            }
        });
    }

    /**
     * Two instances of the same fragment class; they differ only by the mPosition argument set in
     * getItem.
     */
    private void initFragment() {
        fragments = new ArrayList<>();
        fragments.add(new MyFindFragment());
        fragments.add(new MyFindFragment());
    }

    //初始化顶部tabbar
    private void initIndicator() {
        commonNavigator = new CommonNavigator(mContext);
        // Adjust mode spreads the tabs evenly across the indicator's width.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return TABBARS.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                // Each title uses a custom layout; its underline view and label are captured by
                // the listener below to show selection.
                View customLayout = LayoutInflater.from(context).inflate(R.layout.simple_pager_custom_user_layout, null);
                View ivBg = customLayout.findViewById(R.id.viewLine);
                DrawableTextView tvIPagerTitle = customLayout.findViewById(R.id.tvIPagerTitle);
                tvIPagerTitle.setText(TABBARS[index]);
                commonPagerTitleView.setContentView(customLayout);
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                    }

                    @Override
                    public void onSelected(int index, int totalCount) {
                        // The selected tab shows the underline and bold text; deselection reverses
                        // both.
                        ivBg.setVisibility(View.VISIBLE);
                        tvIPagerTitle.setTextColor(ActivityCompat.getColor(CommonApplication.application, com.brinovex.common.R.color.tvDefaultColor));
                        tvIPagerTitle.getPaint().setFakeBoldText(true);
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        ivBg.setVisibility(View.INVISIBLE);
                        tvIPagerTitle.setTextColor(ActivityCompat.getColor(CommonApplication.application, com.brinovex.common.R.color.tvSubColor));
                        tvIPagerTitle.getPaint().setFakeBoldText(false);
                    }
                });

                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a title switches the page; the bind below keeps the strip in
                        // step when swiping.
                        binding.mViewPager.setCurrentItem(index);
                    }
                });
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // No shared indicator is drawn; each title's own viewLine acts as the underline.
                return null;
            }
        });
        binding.mIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(binding.mIndicator, binding.mViewPager);
    }

    private void initListener() {
        // Hands out the prebuilt fragments and attaches the target id and position as arguments in
        // getItem.
        FragmentPagerAdapter mAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                Fragment fragment = fragments.get(position);
                Bundle b = new Bundle();
                b.putInt("mPosition", position);
                b.putString("targetUserId", targetUserId);
                fragment.setArguments(b);
                return fragment;
            }

            @Override
            public int getItemPosition(Object object) {
                // POSITION_NONE makes the pager treat every page as changed whenever the adapter
                // is notified.
                return POSITION_NONE;
            }

            @Override
            public void setPrimaryItem(ViewGroup container, int position, Object object) {
                super.setPrimaryItem(container, position, object);
                // Commits an empty transaction synchronously; the state-loss variant avoids the
                // exception commitNow throws once the state has been saved.
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                if (transaction != null) {
                    transaction.commitNowAllowingStateLoss();
                }
            }
        };
        binding.mViewPager.setAdapter(mAdapter);
        // With two fragments the limit is 2 - 1 = 1, which keeps the other page alive, so both
        // load at once.
        binding.mViewPager.setOffscreenPageLimit(fragments.size() - 1);
        binding.mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Opens on the first tab, the user's own content.
        binding.mViewPager.setCurrentItem(0);
    }

    @Override
    public void onAddFriendRes(String commit) {
        addFriends(commit);
    }
}
