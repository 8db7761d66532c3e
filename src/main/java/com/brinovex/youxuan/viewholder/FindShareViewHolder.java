/*
 * Shows the share count for one feed item and, when the view is tapped, opens a share dialog with
 * a link, text and thumbnail for that item. setItemInfo must run first, because toShare, initUI
 * and onEventCome all read the bean it stores. A completed share reaches onShareSuccess, which
 * posts an Event with code 23 carrying the item id. Every attached instance receives it in
 * onEventCome, and only the one whose bean has that id raises its count and redraws.
 */
package com.brinovex.youxuan.viewholder;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.brinovex.common.http.Constant;
import com.brinovex.common.model.Event;
import com.brinovex.common.utils.EventBusUtil;
import com.brinovex.common.weight.DrawableTextView;
import com.brinovex.youxuan.R;
import com.brinovex.youxuan.model.FindBean;
import com.brinovex.youxuan.utils.WechatShareUtils;

import me.jessyan.autosize.utils.LogUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FindShareViewHolder extends FrameLayout implements WechatShareUtils.OnShareResultListener {

    private FindBean mFindBean;
    private Context mContext;
    private DrawableTextView tvShare;

    public FindShareViewHolder(Context context) {
        this(context, null);
    }

    public FindShareViewHolder(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        inflate(getContext(), R.layout.layout_find_share, this);
        tvShare = (DrawableTextView) findViewById(R.id.tvShare);
    }

    /**
     * Called again when the view is reused with another bean. The click listener is replaced each
     * time, so a tap shares the bean set last.
     */
    public void setItemInfo(FindBean bean) {
        mFindBean = bean;
        initUI();
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toShare();
            }
        });
    }

    private void initUI() {
        tvShare.setText(mFindBean.getShareCount() + "");
    }

    public void submitData() {
    }

    private void toShare() {
        // For user 7 and item 105 this appends ?user_id=7&content_id=105 to the share base
        // address.
        String shareUrl = Constant.SHARE_DYNAMIC + "?user_id=" + mFindBean.getUserId() + "&content_id=" + mFindBean.getId();

        LogUtils.e("分享的url" + shareUrl);
        String shareImg = "";
        if (mFindBean.getItemType() == 22) {  //视频内容
            shareImg = mFindBean.getVideoCover();
            LogUtils.e("分享的主图sp" + shareImg);
        } else {
            // Items without images (text only) share the default thumbnail.
            shareImg = mFindBean.getImageUrls().isEmpty() ? Constant.SHARE_DEFAULT_IMAGE : mFindBean.getImageUrls().get(0).getSampleImgUrl();
            LogUtils.e("分享的主图ig" + shareImg);
        }
        // Registered before the image load so the share result reaches this view's onShareSuccess.
        WechatShareUtils.setOnShareResultListener(this);
        // The thumbnail is decoded as a 150 by 150 centre-cropped bitmap. The dialog opens only
        // from the success or failure callback, so a tap shows nothing until Glide finishes.
        Glide.with(mContext).asBitmap().override(150, 150).centerCrop().load(shareImg).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                LogUtils.e("分享动态success" + bitmap);
                // The item id is passed as a string, the same form onEventCome later compares
                // against.
                WechatShareUtils.showShareDialog(mContext, 2, "我发现了一个有趣的动态", mFindBean.getContentText(),
                        "" + mFindBean.getId(), "", bitmap, shareUrl);
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                LogUtils.e("分享动态faile");
                // Without a bitmap, the dialog still gets the content text and content id.
                WechatShareUtils.showShareDialog(mContext, 2, "我发了一个有趣的动态", mFindBean.getContentText(),
                        "" + mFindBean.getId(), "", null, shareUrl);
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // EventBus rejects a second registration of the same object, so registering here and
        // unregistering on detach keeps the calls paired across re-attachment.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventCome(Event event) {
        if (event.getCode() == 23) {
            LogUtils.e("接到的分享通知");
            // A null bean, a null payload or data that is not a String throws here and is only
            // logged, leaving the count unchanged.
            try {
                String shareContentId = (String) event.getData();
                LogUtils.e("接到的分享id" + shareContentId + "--->" + mFindBean.getId());
                // String.valueOf gives the same form as the "" + id sent with the share, so id 105
                // compares as "105" on both sides.
                if (shareContentId.equals(String.valueOf(mFindBean.getId()))) {
                    mFindBean.setShareCount(mFindBean.getShareCount() + 1);
                    initUI();
                }
            } catch (Exception e) {
                LogUtils.e("接到的分享通知e=" + e);
            }
        }
    }

    @Override
    public void onShareSuccess(String id) {
        try {
            LogUtils.e("分享动态成功回调");
            Event event = new Event(23);
            event.setData(id);
            EventBusUtil.sendEvent(event);
        } catch (Exception e) {
        }
    }
}
