/*
 * Shows a follow button for a feed item's author and follows or unfollows that author on tap. A
 * successful request updates the follow count in the locally stored user record and publishes a
 * code-17 bus event. Every attached instance whose bound item has the same author userId, the
 * tapped one included, then sets its isFollowed flag and redraws. The button is hidden when the
 * item belongs to the stored user. The binding method chosen picks one of two unfollowed styles,
 * and an item must be bound before taps or events arrive.
 */
package com.brinovex.youxuan.viewholder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.app.ActivityCompat;

import com.alibaba.fastjson.JSON;
import com.brinovex.common.http.Constant;
import com.brinovex.common.http.HttpCallback;
import com.brinovex.common.http.XMHTTP;
import com.brinovex.common.model.BaseUser;
import com.brinovex.common.model.Event;
import com.brinovex.common.utils.EventBusUtil;
import com.brinovex.common.utils.SPUtils;
import com.brinovex.common.weight.DrawableTextView;
import com.brinovex.youxuan.R;
import com.brinovex.youxuan.model.AttentEvent;
import com.brinovex.youxuan.model.FindBean;
import com.brinovex.youxuan.utils.ClickUtils;

import me.jessyan.autosize.utils.LogUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class FindAttentViewHolder extends FrameLayout {

    private Context mContext;
    private FindBean mItem;
    private DrawableTextView tvAttent;
    /**
     * Style mode: 0 from setItemInfo and 1 from setItemInfoDel; only the unfollowed look differs
     * between the two.
     */
    private int mType = 0;

    public FindAttentViewHolder(Context context) {
        this(context, null);
    }

    public FindAttentViewHolder(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        inflate(getContext(), R.layout.layout_find_attent, this);
        tvAttent = findViewById(R.id.tvAttent);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // 多次点击
                    if (ClickUtils.isFastClick()) {
                        LogUtils.e("拦截");
                        return;
                    }
                    // The current isFollowed flag, where "1" means followed, decides between
                    // unfollowing and following; any exception, such as from an unbound item, is
                    // swallowed.
                    submitData(mItem.getIsFollowed().equals("1"));
                } catch (Exception unused) {
                }
            }
        });
    }

    public void setItemInfoDel(FindBean item) {
        this.mItem = item;
        mType = 1;
        initUI();
    }

    public void setItemInfo(FindBean item) {
        this.mItem = item;
        mType = 0;
        initUI();
    }

    private void initUI() {
        try {
            // The button is hidden for the user's own items, found by equals between the item's
            // userId and the stored user info's userId.
            if (mItem.getUserId().equals(SPUtils.getUserInfo().getUserId())) {
                tvAttent.setVisibility(GONE);
            } else {
                tvAttent.setVisibility(VISIBLE);
                if (!mItem.getIsFollowed().equals("1")) {
                    tvAttent.setText("关注");

                    if (mType == 0) {
                        tvAttent.setBackgroundResource(R.drawable.bg_find_attent_true);
                        tvAttent.setTextColor(ActivityCompat.getColor(mContext, R.color.white));
                    } else {
                        tvAttent.setBackgroundResource(R.drawable.bg_order_default_buy);
                        tvAttent.setTextColor(ActivityCompat.getColor(mContext, R.color.colorPrimaryDart));
                    }

                } else {
                    tvAttent.setText("已关注");
                    tvAttent.setBackgroundResource(R.drawable.bg_order_default_buy);
                    tvAttent.setTextColor(ActivityCompat.getColor(mContext, R.color.colorPrimaryDart));
                }
            }
        } catch (Exception unused) {
            // Any exception while reading the item or the stored user hides the button instead of
            // propagating.
            tvAttent.setVisibility(GONE);
        }

    }


    public void submitData(boolean isAttent) {
        JSONObject params = new JSONObject();
        try {
            params.put("userId", SPUtils.getUserId() + "");
            params.put("targetUserId", mItem.getUserId() + "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // isAttent is the state before the tap: true calls the cancel endpoint and false calls the
        // follow endpoint.
        XMHTTP.jsonPost(isAttent ? Constant.FIND_ATTENT_CANCEL : Constant.FIND_ATTENT, params.toString(), false, new HttpCallback() {
            @Override
            public void netSuccess(int code, String msg, JSONObject response) {
                // Only a 200 reply changes anything; other codes and network failures are ignored.
                if (code == 200) {
                    //监听发送事件 取消
                    if (isAttent) {
                        //减去一个关注
                        BaseUser userInfo = SPUtils.getUserInfo();
                        userInfo.setFollowCount(userInfo.getFollowCount() - 1);
                        SPUtils.setUserInfo(JSON.toJSONString(userInfo));

                        Event event = new Event(17);
                        AttentEvent dynamciLikeEvent = new AttentEvent();
                        dynamciLikeEvent.setMyUserId(SPUtils.getUserInfo().getUserId());
                        dynamciLikeEvent.setAttent(false);
                        dynamciLikeEvent.setUserId(mItem.getUserId() + "");
                        event.setData(dynamciLikeEvent);
                        EventBusUtil.sendEvent(event);
                    } else {
                        // Mirror of the cancel branch: the count goes up by one and the event
                        // carries attent true.
                        BaseUser userInfo = SPUtils.getUserInfo();
                        userInfo.setFollowCount(userInfo.getFollowCount() + 1);
                        SPUtils.setUserInfo(JSON.toJSONString(userInfo));
                        Event event = new Event(17);
                        AttentEvent dynamciLikeEvent = new AttentEvent();
                        dynamciLikeEvent.setMyUserId(SPUtils.getUserInfo().getUserId());
                        dynamciLikeEvent.setAttent(true);
                        dynamciLikeEvent.setUserId(mItem.getUserId() + "");
                        event.setData(dynamciLikeEvent);
                        EventBusUtil.sendEvent(event);
                    }

                }
            }

            @Override
            public void netFailure(int code, String msg) {

            }
        });
    }


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registered only while attached, paired with the unregister on detach.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventCome(Event event) {
        if (event.getCode() == 17) {
            try {
                AttentEvent likeEvent = (AttentEvent) event.getData();
                // The event's userId was built as the target userId plus an empty string, and it
                // is compared with equals against this item's author userId.
                if (likeEvent.getUserId().equals(mItem.getUserId())) {
                    if (!likeEvent.isAttent()) {
                        mItem.setIsFollowed("0");
                    }else{
                        mItem.setIsFollowed("1");
                    }
                    initUI();
                }
            } catch (Exception unused) {
            }
        }
    }
}
