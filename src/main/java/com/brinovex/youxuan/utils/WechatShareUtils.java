/*
 * Builds the share sheet and sends the chosen page to WeChat, remembering whom to tell once WeChat
 * confirms. showShareDialog picks the listener and sets every option to dismiss the sheet first.
 * It passes the listener and id to sendToWechat, which stores them in static fields before
 * sending. onShareSent reports that id to the stored listener once and then clears it. Only one
 * share is tracked at a time: a later send replaces the earlier listener and id.
 */
package com.brinovex.youxuan.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.brinovex.common.http.Constant;
import com.brinovex.common.utils.ToastUtil;
import com.brinovex.youxuan.R;
import com.brinovex.youxuan.activity.ContactListActivity;
import com.brinovex.youxuan.databinding.WechatShareViewBinding;

/**
 * 分享弹窗: the share sheet. It sends a web page to a WeChat chat or the timeline, sends a bargain
 * (type 5: id = productId, id2 = recordsId) to friends in the app, or copies the link. WeChat
 * reports a sent share to WXEntryActivity, which hands it to the listener of that share with its id.
 */
public class WechatShareUtils {

    /** Given by a caller that is not itself the Context it passes; used by the next dialog only. */
    private static OnShareResultListener mCallerListener;
    /**
     * These hold the listener and id of the share in flight. They are set just before the request
     * is sent and read by onShareSent.
     */
    private static OnShareResultListener mShareListener;
    private static String mShareId;

    public static void setOnShareResultListener(OnShareResultListener listener) {
        mCallerListener = listener;
    }

    public static void showShareDialog(Context context, int type, String title, String description, String id, String id2, Bitmap thumb, String url) {
        // A context that is itself a listener wins. Otherwise the listener set earlier is taken
        // and then cleared, so it does not carry over to a later dialog. If both are null, no
        // result is reported.
        OnShareResultListener listener = context instanceof OnShareResultListener ? (OnShareResultListener) context : mCallerListener;
        mCallerListener = null;
        BottomSheetDialog dialog = new BottomSheetDialog(context, R.style.BottomSheetDialog);
        WechatShareViewBinding binding = WechatShareViewBinding.inflate(LayoutInflater.from(context));
        dialog.setContentView(binding.getRoot());
        // The option to send to friends in the app appears only for bargains (type 5).
        binding.llayFriends.setVisibility(type == 5 ? View.VISIBLE : View.GONE);
        binding.wechatshareSession.setOnClickListener(v -> {
            dialog.dismiss();
            sendToWechat(context, SendMessageToWX.Req.WXSceneSession, title, description, thumb, url, id, listener);
        });
        binding.wechatshareTimeline.setOnClickListener(v -> {
            dialog.dismiss();
            sendToWechat(context, SendMessageToWX.Req.WXSceneTimeline, title, description, thumb, url, id, listener);
        });
        binding.llayFriends.setOnClickListener(v -> {
            dialog.dismiss();
            // This option passes id and id2 on as the product and record ids; no share listener is
            // stored for it.
            ContactListActivity.forward(context, id, id2);
        });
        binding.llayCopy.setOnClickListener(v -> {
            dialog.dismiss();
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            // Only the url is copied, not the title or description.
            clipboard.setPrimaryClip(ClipData.newPlainText("url", url));
            ToastUtil.showToast("已复制到剪切板");
        });
        binding.wechatshareCancel.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    private static void sendToWechat(Context context, int scene, String title, String description, Bitmap thumb, String url,
                                     String id, OnShareResultListener listener) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, Constant.WECHAT_APP_ID);
        // When WeChat is missing nothing is stored, so an earlier share's listener stays in place.
        if (!api.isWXAppInstalled()) {
            ToastUtil.showToast("安装微信后才可以分享到微信!");
            return;
        }
        api.registerApp(Constant.WECHAT_APP_ID);
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage message = new WXMediaMessage(webpage);
        message.title = title;
        message.description = description;
        if (thumb != null) {
            message.setThumbImage(thumb);
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The millisecond time keeps transaction tags distinct between sends.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = message;
        req.scene = scene;
        // These are stored before sendReq so that WeChat's answer can find them.
        mShareListener = listener;
        mShareId = id;
        // Drops the listener when its screen is destroyed, unless a newer share has replaced it,
        // so the result never reaches a destroyed activity. A context that is not a lifecycle
        // owner keeps its listener until the next send or result.
        if (listener != null && context instanceof LifecycleOwner) {
            ((LifecycleOwner) context).getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY && mShareListener == listener) {
                    mShareListener = null;
                }
            });
        }
        api.sendReq(req);
    }

    /** WeChat has sent the share in progress. */
    public static void onShareSent() {
        // Fires at most once per send and then clears the listener. The id is left in place but is
        // unused until the next send sets it.
        if (mShareListener != null) {
            mShareListener.onShareSuccess(mShareId);
            mShareListener = null;
        }
    }

    public interface OnShareResultListener {
        void onShareSuccess(String id);
    }
}
