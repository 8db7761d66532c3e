/*
 * Shows a feed item's like count and liked icon, and toggles the like on the server when tapped.
 * The tapped view does not redraw itself from the reply. It publishes a code-15 bus event with the
 * new status and a count computed from its local value. Every attached instance bound to the same
 * item id, this one included, copies that status and count into its bean and redraws. The bean is
 * shared state, so an item must be bound before taps or events arrive.
 */
package com.brinovex.youxuan.viewholder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.app.ActivityCompat;

import com.brinovex.common.http.Constant;
import com.brinovex.common.http.HttpCallback;
import com.brinovex.common.http.XMHTTP;
import com.brinovex.common.model.Event;
import com.brinovex.common.utils.EventBusUtil;
import com.brinovex.common.utils.SPUtils;
import com.brinovex.common.weight.DrawableTextView;
import com.brinovex.youxuan.R;
import com.brinovex.youxuan.model.DynamciLikeEvent;
import com.brinovex.youxuan.model.FindBean;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class FindLikeViewHolder extends FrameLayout {

    private Context mContext;
    private FindBean mItem;
    private DrawableTextView tvLike;


    public FindLikeViewHolder(Context context) {
        this(context, null);
    }

    public FindLikeViewHolder(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        inflate(getContext(), R.layout.layout_find_like, this);
        tvLike = findViewById(R.id.tvLike);

        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                submitData();
            }
        });
    }

    public void setItemInfo(FindBean item, int mode) {
        this.mItem = item;
        initUI();
        // Mode 1 resizes the left icon to 20 by 17.7 dp after initUI has set it; other modes leave
        // the size as initUI set it.
        if (mode == 1) {
            tvLike.setLeftDrawableWH(AutoSizeUtils.dp2px(mContext, 20), AutoSizeUtils.dp2px(mContext, 17.7f));
        }
    }

    private void initUI() {
        try {
            tvLike.setText(mItem.getLikeCount()+"");
            // Only a status of 1 shows the liked icon; any other value shows the unliked one.
            if (mItem.getLikeStatus() == 1) {
                tvLike.setLeftDrawable(ActivityCompat.getDrawable(mContext, R.mipmap.icon_find_like_true));
            } else {
                tvLike.setLeftDrawable(ActivityCompat.getDrawable(mContext, R.mipmap.icon_find_like_false));
            }
        } catch (Exception unused) {
            // If reading the item fails, for example when it is unbound, the label falls back to a
            // plain like text.
            tvLike.setText("赞");
        }

    }


    public void submitData() {
        JSONObject params = new JSONObject();
        try {
            params.put("userId", SPUtils.getUserId() + "");
            params.put("discoverContentId", mItem.getId()+"");//动态ID
            // Status 0 sends like; any other value sends unlike.
            params.put("action", mItem.getLikeStatus()==0?"like":"unlike");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XMHTTP.jsonPost(Constant.FIND_ZAN, params.toString(), false, new HttpCallback() {
            @Override
            public void netSuccess(int code, String msg, JSONObject response) {
                if (code == 200) {
                    try {
                        JSONObject data = response.getJSONObject("data");
                        // The server's likeStatus string decides the new state; a missing data or
                        // likeStatus field is caught and logged, and no event is sent.
                        String likeStatus = data.getString("likeStatus");
                        Event event = new Event(15);
                        DynamciLikeEvent dynamciLikeEvent = new DynamciLikeEvent();
                        dynamciLikeEvent.setDynamicUid(mItem.getUserId());
                        dynamciLikeEvent.setLikeStatus(Integer.valueOf(likeStatus)==1);
                        dynamciLikeEvent.setDynamicId(mItem.getId()+"");
                        // The count is derived locally: with 8 likes, a reply status of "1"
                        // publishes 9 and "0" publishes 7.
                        dynamciLikeEvent.setLikeCount(Integer.valueOf(likeStatus)==1?(mItem.getLikeCount()+1):(mItem.getLikeCount()-1));
                        event.setData(dynamciLikeEvent);
                        EventBusUtil.sendEvent(event);
                    } catch (JSONException e) {
                        e.printStackTrace();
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
        // Listening is tied to attachment, matching the unregister on detach.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventCome(Event event) {
        if (event.getCode() == 15) {
            try {
                DynamciLikeEvent likeEvent = (DynamciLikeEvent) event.getData();
                // Only events for this item's id apply. The count is set to the event's value
                // rather than adjusted, so a duplicate event leaves it unchanged.
                if (Integer.valueOf(likeEvent.getDynamicId())  == (mItem.getId())) {
                    if (!likeEvent.isLikeStatus()) {
                        mItem.setLikeCount(likeEvent.getLikeCount());
                        mItem.setLikeStatus(0);
                    } else {
                        mItem.setLikeCount(likeEvent.getLikeCount());
                        mItem.setLikeStatus(1);
                    }
                    initUI();
                }
            } catch (Exception unused) {
            }
        }

    }
}
