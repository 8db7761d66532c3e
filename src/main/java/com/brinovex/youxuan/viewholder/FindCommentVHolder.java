/*
 * Displays a feed item's comment count and keeps it current by listening for code-14 bus events
 * while attached. An event whose dynamicId parses to this item's id replaces the count with the
 * event's number and redraws.
 */
package com.brinovex.youxuan.viewholder;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.brinovex.common.model.Event;
import com.brinovex.common.weight.DrawableTextView;
import com.brinovex.youxuan.R;
import com.brinovex.youxuan.model.DynamicCommentEvent;
import com.brinovex.youxuan.model.FindBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FindCommentVHolder extends FrameLayout {
    private Context mContext;
    private FindBean mFindBean;
    private DrawableTextView tvComment;

    public FindCommentVHolder(Context context) {
        this(context, null);
    }

    public FindCommentVHolder(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        inflate(getContext(), R.layout.layout_find_comment, this);
        tvComment = findViewById(R.id.tvComment);
    }

    public void setItemInfo(FindBean findBean) {
        this.mFindBean = findBean;
        initUI();
    }

    private void initUI() {
        // mFindBean must be set before this runs; the count is shown as plain text, including
        // zero.
        if (mFindBean.getCommentCount() == 0) {
            tvComment.setText(mFindBean.getCommentCount() + "");
        } else {
            tvComment.setText(mFindBean.getCommentCount() + "");
        }

    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registration is tied to window attachment, so only attached holders react to events.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventCome(Event event) {
        if (event.getCode() == 14) {
            try {
                DynamicCommentEvent likeEvent = (DynamicCommentEvent) event.getData();
                // The count is replaced, not incremented, so a duplicate event leaves it
                // unchanged. A non-numeric id or a different payload type throws and is silently
                // ignored.
                if (Integer.valueOf(likeEvent.getDynamicId()) == mFindBean.getId()) {
                    mFindBean.setCommentCount(likeEvent.getCommentNumber());
                    initUI();
                }
            } catch (Exception unused) {
            }
        }
    }
}
