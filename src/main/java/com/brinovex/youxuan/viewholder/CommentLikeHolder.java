/*
 * Renders a comment's like count and liked icon, and toggles the like on the server when the view
 * is tapped. A successful reply does not redraw the tapped view directly. It publishes a code-24
 * bus event carrying the new liked flag. Every attached instance whose bound comment id matches,
 * the tapped one included, then flips its bean's isLiked, shifts its count by one and redraws. The
 * bound bean is shared state changed by those events, so setItemInfo must run before any tap or
 * event reaches the view.
 */
package com.brinovex.youxuan.viewholder;

import android.content.Context;
import android.os.Vibrator;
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
import com.brinovex.common.utils.ToastUtil;
import com.brinovex.common.weight.DrawableTextView;
import com.brinovex.youxuan.R;
import com.brinovex.youxuan.model.BaseCommentBean;
import com.brinovex.youxuan.model.CommentLikeEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class CommentLikeHolder extends FrameLayout {

    private Context mContext;
    private BaseCommentBean item;
    /**
     * Content id sent as contentId with the like request; it is set by setItemInfo together with
     * the bean.
     */
    private int dynamicId;

    DrawableTextView  tvLike;
    private Vibrator vibrator;

    public CommentLikeHolder(Context context) {
        this(context, null);
    }

    public CommentLikeHolder(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        inflate(getContext(), R.layout.layout_comment_item_like, this);

        tvLike = findViewById(R.id.tvLike);
        // A failed lookup is swallowed, which leaves vibrator null.
        try {
            vibrator = (Vibrator) mContext.getSystemService(Context.VIBRATOR_SERVICE);
        } catch (Exception unused) {
        }
        // The listener sits on the whole frame, so a tap anywhere inside it sends the request.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                submitParams();
            }
        });
    }

    public void setItemInfo(BaseCommentBean item,int dynamicId) {
        this.item = item;
        this.dynamicId=dynamicId;
        initLikeUI();
    }

    private void initLikeUI() {

        tvLike.setText(item.getLikeCount() + "");
        // Only the exact string "1" shows the liked icon; any other value shows the unliked one.
        if (item.getIsLiked().equals("1")) {
            tvLike.setLeftDrawable(ActivityCompat.getDrawable(mContext, R.mipmap.icon_find_like_true));
        } else {
            tvLike.setLeftDrawable(ActivityCompat.getDrawable(mContext, R.mipmap.icon_find_like_false));
        }
    }

    private void updateDynamicLikeUI(boolean data) {
        // Code 24 is the code onEventCome listens for, so this event reaches every registered
        // holder, this one included.
        Event event = new Event(24);
        CommentLikeEvent dynamciLikeEvent = new CommentLikeEvent();
        dynamciLikeEvent.setLikeStatus(data);
        dynamciLikeEvent.setCommentId(item.getId());
        event.setData(dynamciLikeEvent);
        EventBusUtil.sendEvent(event);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registration follows window attachment, and each attach is paired with the unregister in
        // onDetachedFromWindow, so detached views stop receiving updates.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventCome(Event event) {
        if (event.getCode() == 24) {
            CommentLikeEvent likeEvent = (CommentLikeEvent) event.getData();
            // Events for other comments are ignored; the comment id is converted with
            // Integer.valueOf before the comparison.
            if (Integer.valueOf(likeEvent.getCommentId()) == (item.getId())) {
                if (likeEvent.isLikeStatus()) {
                    item.setIsLiked("1");
                } else {
                    item.setIsLiked("0");
                }
                // The count is a numeric string adjusted relative to its local value rather than
                // replaced: "5" becomes "6" on a like and "4" on an unlike.
                if (!likeEvent.isLikeStatus()) {
                    item.setLikeCount(Integer.valueOf(item.getLikeCount()) - 1+ "");
                } else {
                    item.setLikeCount(Integer.valueOf(item.getLikeCount()) + 1+"");
                }
                initLikeUI();
            }
        }
    }


    private void submitParams() {
        JSONObject params = new JSONObject();
        try {
            // The JSONException catch only logs, so the request is still sent with whatever fields
            // were put.
            params.put("userId", SPUtils.getUserId() + "");
            params.put("contentId", dynamicId + "");//动态ID

            params.put("commentId", item.getId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XMHTTP.jsonPost(Constant.COMMENT_ZAN, params.toString(), false, new HttpCallback() {
            @Override
            public void netSuccess(int code, String msg, JSONObject response) {
                if (code == 200) {
                    try {
                        // The new state comes from data.isLiked in the reply, where "1" means
                        // liked; a missing field is caught and logged and no event is sent.
                        JSONObject dataObj = response.getJSONObject("data");
                        updateDynamicLikeUI(dataObj.getString("isLiked").equals("1"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    // Non-200 replies only show the server message and leave the view unchanged.
                    ToastUtil.showToast(msg);
                }
            }

            @Override
            public void netFailure(int code, String msg) {

            }
        });
    }
}
