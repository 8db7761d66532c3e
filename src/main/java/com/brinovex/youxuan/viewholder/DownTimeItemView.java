/*
 * Shows a bargain item's remaining time as HH:MM:SS and refreshes it once per second until the
 * bound bean reports that it has ended. bindBean starts the bean's own clock if it is not running,
 * then starts a main-thread handler loop. Each handled message redraws the text and schedules the
 * next tick one second later while the bean is not ended. Ticking only runs while the view is
 * attached: detaching cancels pending ticks and reattaching restarts them. The end listener fires
 * at most once per binding.
 */
package com.brinovex.youxuan.viewholder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brinovex.youxuan.R;
import com.brinovex.youxuan.model.BargainData;

import java.lang.ref.WeakReference;

public class DownTimeItemView extends RelativeLayout {

    private TextView tvCountDown;

    private BargainData currentBean;
    private OnCountDownEndListener endListener;
    /**
     * Reset by each bindBean so that a newly bound bean can notify the listener again.
     */
    private boolean endNotified;

    public void setOnCountDownEndListener(OnCountDownEndListener listener) {
        this.endListener = listener;
    }

    public DownTimeItemView(Context context) {
        this(context, null);
    }

    public DownTimeItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DownTimeItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(getContext(), R.layout.layout_bargain_goods_downtime, this);
        tvCountDown = findViewById(R.id.tvProgressTime);
        mainHandler=new MainHandler(Looper.getMainLooper(),this);
    }

    private static final int MSG_UPDATE = 1001;
    private static final long INTERVAL = 1000L;


    /**
     * The handler holds the view only through a weak reference (see MainHandler), so it does not
     * keep the view reachable.
     */
    private final Handler mainHandler;

    public void bindBean(BargainData currentBean) {
        this.currentBean = currentBean;
        endNotified = false;
        // 启动或更新状态
        if(currentBean!=null&&!currentBean.isRunning()){
            currentBean.start();
        }

        updateTimeText();
        startUpdate();
    }



    private void startUpdate() {
        if(!isAttachedToWindow()){
            return;
        }
        // Clearing pending ticks first keeps a single tick chain. Without it, repeated bindBean or
        // attach calls would stack chains and refresh more than once per second.
        mainHandler.removeMessages(MSG_UPDATE);
        mainHandler.sendEmptyMessage(MSG_UPDATE);
    }

    private void stopUpdate() {
        mainHandler.removeMessages(MSG_UPDATE);
    }

    private void updateTimeText() {
        if (currentBean == null) {
            tvCountDown.setText("00:00:00");
            return;
        }
        long millis = currentBean.getCurrentRemainingTime();
        // Example: 3,725,000 ms gives 1 hour, 2 minutes and 5 seconds, shown as 01:02:05. Hours
        // are not wrapped at 24, so 100 hours shows as 100.
        int hours = (int) (millis / (1000 * 60 * 60));
        int minutes = (int) (millis%(1000*60*60)/(1000*60));
        int seconds = (int) (millis%(1000*60)/1000);
        tvCountDown.setText(String.format("%02d:%02d:%02d", hours, minutes, seconds));

        // 如果结束，停止更新并回调外部
        if (currentBean.isEnd()) {
            // With no listener set, nothing is notified here; the handler still stops rescheduling
            // once isEnd is true.
            if(endListener!=null&&!endNotified){
                endNotified = true;
                endListener.onEnd();
                stopUpdate();
            }
        }
    }



    private static class MainHandler extends Handler {
        private final WeakReference<DownTimeItemView> viewRef;

        public MainHandler(Looper looper, DownTimeItemView view) {
            super(looper);
            this.viewRef = new WeakReference<>(view);
        }

        @Override
        public void handleMessage(Message msg) {
            DownTimeItemView view = viewRef.get();
            if (view == null) return;

            view.updateTimeText();
            // 如果还没结束，每隔 1 秒刷新一次
            if (view.currentBean != null && !view.currentBean.isEnd()) {
                view.mainHandler.sendEmptyMessageDelayed(MSG_UPDATE, INTERVAL);
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // 窗口重新显示时恢复更新
        startUpdate();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopUpdate();
    }

    public void release(){
        stopUpdate();
        // After release, a later attach runs one tick that shows 00:00:00 and does not reschedule,
        // until a new bean is bound.
        currentBean=null;
        endListener=null;
    }


    public interface OnCountDownEndListener{
        void onEnd();
    }


}
