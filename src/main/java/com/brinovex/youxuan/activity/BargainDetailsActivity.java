/*
 * Shows one bargain record for a product and who has helped cut its price. The product id and
 * record id come from the Intent, and the details are fetched again on every onResume. When a
 * fetch succeeds, the response is stored in mBargainDetailsBean and initData redraws the page for
 * bargainStatus 2 (succeeded), -1 (failed) or any other value (in progress). In the in-progress
 * state a main-thread Handler counts down once per second; at zero it fetches again, so the page
 * redraws for the status the server now reports. The share icon and the bottom button do nothing
 * until the first fetch has filled mBargainDetailsBean.
 */
package com.brinovex.youxuan.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.jaeger.library.StatusBarUtil;
import com.brinovex.common.base.BaseBindingActivity;
import com.brinovex.common.http.Constant;
import com.brinovex.common.http.HttpCallback;
import com.brinovex.common.http.XMHTTP;
import com.brinovex.common.utils.SPUtils;
import com.brinovex.common.utils.ToastUtil;
import com.brinovex.common.utils.Utils;
import com.brinovex.youxuan.adapter.BoostUserAdapter;
import com.brinovex.youxuan.databinding.ActivityBargainDetailsBinding;
import com.brinovex.youxuan.model.BargainDetailsBean;
import com.brinovex.youxuan.model.BoostUserBean;
import com.brinovex.youxuan.utils.CalcUtils;
import com.brinovex.youxuan.utils.WechatShareUtils;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 砍价详情
 */
public class BargainDetailsActivity extends BaseBindingActivity<ActivityBargainDetailsBinding> {

    /**
     * Read from the Intent in initViews; 0 if the extra is missing, and sent to the server as is.
     */
    private int productId;
    private int records_id;
    /**
     * The adapter is built on this list, and initData then replaces it with the leaderboard from
     * each response.
     */
    private List<BoostUserBean> boosts = new ArrayList<>();
    private BoostUserAdapter mBoostUserAdapter;
    /**
     * Null until the first successful fetch; toShare and the bottom button return early while it
     * is null.
     */
    private BargainDetailsBean mBargainDetailsBean;
    /**
     * Milliseconds left in the countdown. initDewnTime sets it, the handler lowers it and
     * updateTimeText reads it.
     */
    private long remainingTime;

    /**
     * 页面跳转
     *
     * @param context 上下文对象
     */
    public static void forward(Context context, int productId, int records_id) {
        Intent intent = new Intent(context, BargainDetailsActivity.class);
        // These extra keys must match the ones initViews reads with getIntExtra.
        intent.putExtra("productId", productId);
        intent.putExtra("records_id", records_id);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        //设置状态栏沉浸
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
        //黑色字体
        StatusBarUtil.setLightMode(this);
        //初始化标题栏高度
        initActionBar();
        // The skeleton placeholder stays visible until a fetch returns code 200, which hides it.
        binding.mGSkeletonRoot.mSkeletonRoot.setVisibility(View.VISIBLE);
        //产品id
        productId = getIntent().getIntExtra("productId", 0);
        records_id = getIntent().getIntExtra("records_id", 0);
        binding.ivAppbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toShare();
            }
        });
        //点击邀请或购买
        binding.btnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBargainDetailsBean == null) {
                    return;
                }
                // Status 2 passes the whole bean as JSON to the order page, and -1 reopens the
                // goods page to start a new bargain and closes this one. Any other status shares
                // the invite.
                if (mBargainDetailsBean.getBargainStatus() == 2) {
                    String toJSONString = JSON.toJSONString(mBargainDetailsBean);
                    SubmitOrderActivity.forward(mContext, toJSONString, 0, "");
                } else if (mBargainDetailsBean.getBargainStatus() == -1) {//重新发起砍价
                    GoodsDetailsActivity.forward(mContext, productId);
                    finish();
                } else {
                    toShare();
                }
            }
        });
        //点击商品
        binding.relyGoodsDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoodsDetailsActivity.forward(mContext, productId);
            }
        });
        //scrollview滚动
        binding.mNsView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                try {
                    // The app bar fades in over the first 350 px of scroll. For example, scrollY
                    // 175 gives scale 0.5 and alpha 127.5, which is cast to 127; from 350 px on it
                    // is fully opaque.
                    if (Math.abs(scrollY) <= 0) {
                        binding.relyAppbar.setBackgroundColor(Color.argb(0, 255, 255, 255));
                        binding.viewAppbarStatus.setBackgroundColor(Color.argb(0, 255, 255, 255));
                    } else if (Math.abs(scrollY) > 0 && Math.abs(scrollY) < 350) {
                        float scale = (float) (Math.abs(scrollY)) / 350;
                        float alpha = 255 * scale;
                        binding.relyAppbar.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
                        binding.viewAppbarStatus.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));

                    } else {
                        binding.relyAppbar.setBackgroundColor(Color.argb(255, 255, 255, 255));
                        binding.viewAppbarStatus.setBackgroundColor(Color.argb(255, 255, 255, 255));
                    }
                } catch (Exception e) {

                }
            }
        });

        //设置布局管理器
        binding.mRvLayout.setRefreshEnable(false);
        // Refresh and load-more are off because each response carries the whole leaderboard.
        binding.mRvLayout.setLoadMoreEnable(false);
        binding.mRvLayout.setLayoutManager(new LinearLayoutManager(this));
        mBoostUserAdapter = new BoostUserAdapter(boosts);
        binding.mRvLayout.setAdapter(mBoostUserAdapter);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching on each resume shows fresh progress after returning from sharing or ordering;
        // startUpdate clears old tick messages, so timers do not stack.
        getBargainDels();

    }

    /**
     * 分享
     */
    private void toShare() {
        //详情未加载完成时不分享
        if (mBargainDetailsBean == null) {
            return;
        }
        // records_id comes from the Intent rather than the bean, and the invite code comes from
        // the stored user info.
        String IvImageUrl = Constant.SHARE_BARGAIN + "?product_id=" + mBargainDetailsBean.getProductId() + "&user_id=" + mBargainDetailsBean.getUserId()
                + "&records_id=" + records_id
                + "&invite_code=" + SPUtils.getUserInfo().getMyInviteCode();
        LogUtils.e("分享的url" + IvImageUrl);
        // The product image is loaded as a 150x150 centre-cropped bitmap to serve as the share
        // thumbnail.
        Glide.with(mContext)
                .asBitmap()
                .override(150, 150)
                .centerCrop()
                .load(mBargainDetailsBean.getMainImage())
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        LogUtils.e("分析邀请助力success" + resource);
                        WechatShareUtils.showShareDialog(BargainDetailsActivity.this, 5, "快来帮我砍一刀", mBargainDetailsBean.getProductName(),
                                mBargainDetailsBean.getProductId() + "", records_id + "", resource, IvImageUrl);

                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        // If the image fails to load, the dialog still opens with a null bitmap,
                        // so sharing goes on without a thumbnail.
                        super.onLoadFailed(errorDrawable);
                        LogUtils.e("分析邀请助力faile");
                        WechatShareUtils.showShareDialog(BargainDetailsActivity.this, 5, "快来帮我砍一刀", mBargainDetailsBean.getProductName(),
                                mBargainDetailsBean.getProductId() + "", records_id + "", null, IvImageUrl);

                    }
                });

    }

    /**
     * 初始化titleBar的高度
     */
    protected void initActionBar() {
        ViewGroup.LayoutParams layoutParams = binding.viewAppbarStatus.getLayoutParams();
        layoutParams.height = Utils.getStatusBarHeight(this);
        binding.viewAppbarStatus.setLayoutParams(layoutParams);

        // The skeleton overlay has its own status-bar spacer, which gets the same height so the
        // layout does not shift when the skeleton is hidden.
        ViewGroup.LayoutParams layoutParams2 = binding.mGSkeletonRoot.v1.getLayoutParams();
        layoutParams2.height = Utils.getStatusBarHeight(this);
        binding.mGSkeletonRoot.v1.setLayoutParams(layoutParams2);
    }

    /**
     * Posts the user and product ids to the bargain submit endpoint; on code 200 it refetches the
     * details, otherwise it shows the server's message.
     */
    private void submitOrder() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userId", SPUtils.getUserId());
            jsonObject.put("productId", productId);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }

        XMHTTP.jsonPost(Constant.SUBMIT_GOODS_BARGAIN, jsonObject.toString(), true, new HttpCallback() {
            @Override
            public void netSuccess(int code, String info, JSONObject jsonObject) {

                if (code == 200) {
                    getBargainDels();
                } else {
                    try {
                        ToastUtil.showToast(info);
                    } catch (Exception e) {

                    }
                }
            }

            @Override
            public void netFailure(int code, String msg) {
                ToastUtil.showToast("服务器或网络出现状况,请稍后重试~");
            }
        });
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // Does nothing while no details have loaded.
        if (mBargainDetailsBean != null) {
            // The progress bar has its own catch, so a price that does not parse or a zero range
            // leaves it at 0 while the later view updates still run.
            try {
                // Any exception after this point is swallowed by the outer catch, which skips the
                // remaining view updates without notice.
                String htmlStr = String.format("再邀请<font color='#3C8534'><b>%s</b></font>人助力，你可获得目标价", mBargainDetailsBean.getInvitePeopleNum());
                binding.tvTotalNum.setText(Html.fromHtml(htmlStr, Html.FROM_HTML_MODE_LEGACY));
                binding.tvCurrentMoney.setText("￥" + mBargainDetailsBean.getCurrentPrice());
                try {
                    // total is the amount already cut plus the amount left, and progress is cut /
                    // total × 100; for example 30 and 70 give 100 and 30.0.
                    final double total = CalcUtils.add(Double.valueOf(mBargainDetailsBean.getAlreadReducedPrice()), Double.valueOf(mBargainDetailsBean.getRemainingPrice()));
                    String progress = CalcUtils.multiply(CalcUtils.divide(Double.valueOf(mBargainDetailsBean.getAlreadReducedPrice()), total), 100.0) + "";
                    LogUtils.e("进度" + progress);
                    binding.mProgressBar.setProgress(Float.valueOf(progress));
                } catch (Exception e) {
                    binding.mProgressBar.setProgress(0f);
                }
                binding.mIvGoods.setImageURI(mBargainDetailsBean.getMainImage());
                binding.tvGoodsTitle.setText(mBargainDetailsBean.getProductName());
                binding.tvOldMoney.setText("原价¥" + mBargainDetailsBean.getOriginalPrice());
                binding.tvMbMoney.setText("¥" + mBargainDetailsBean.getTargetPrice());
                // A null leaderboard becomes an empty list so the size check below can run; an
                // empty list shows the empty-state text in place of the list.
                boosts = mBargainDetailsBean.getBoostingLeaderboard();
                if (boosts == null) {
                    boosts = new ArrayList<>();
                }
                mBoostUserAdapter.setNewData(boosts);
                if (boosts.size() == 0) {
                    binding.mRvLayout.setVisibility(View.GONE);
                    binding.mTvEmpty.setVisibility(View.VISIBLE);

                } else {
                    binding.mRvLayout.setVisibility(View.VISIBLE);
                    binding.mTvEmpty.setVisibility(View.GONE);
                }

                // The bottom button text set in each branch matches what its click handler does
                // for the same status.
                if (mBargainDetailsBean.getBargainStatus() == 2) {
                    binding.tvResult.setVisibility(View.VISIBLE);
                    binding.tvResult.setText("恭喜 砍价成功！");
                    binding.tvResult.setLeftDrawable(ActivityCompat.getDrawable(mContext, com.brinovex.youxuan.R.mipmap.icon_check_true));
                    binding.tvResult.setTextColor(ActivityCompat.getColor(mContext, com.brinovex.youxuan.R.color.colorPrimaryDart));
                    binding.tvTotalNum.setVisibility(View.INVISIBLE);
                    binding.llayHint.setVisibility(View.GONE);
                    binding.btnShare.setText("立即以￥" + mBargainDetailsBean.getTargetPrice() + "购买");
                    binding.tvProgress.setText(Html.fromHtml("<font color='#3C8534'><b>已成功砍至目标价！快去下单吧！</b></font>", Html.FROM_HTML_MODE_LEGACY));
                    binding.tvCurrentTag.setText("最终价格");
                } else if (mBargainDetailsBean.getBargainStatus() == -1) {
                    binding.tvResult.setVisibility(View.VISIBLE);
                    binding.tvResult.setText("很遗憾 砍价失败");
                    binding.tvResult.setLeftDrawable(ActivityCompat.getDrawable(mContext, com.brinovex.youxuan.R.mipmap.icon_kj_fail));
                    binding.tvResult.setTextColor(ActivityCompat.getColor(mContext, com.brinovex.common.R.color.tvRedDart));
                    binding.tvTotalNum.setVisibility(View.INVISIBLE);
                    binding.llayHint.setVisibility(View.GONE);
                    binding.btnShare.setText("重新发起砍价");
                    binding.tvProgress.setText(Html.fromHtml("<font color='#C72020'><b>很遗憾，倒计时已结束，您未达到目标价</b></font>", Html.FROM_HTML_MODE_LEGACY));
                    binding.tvCurrentTag.setText("最终价格");
                } else {
                    binding.tvResult.setVisibility(View.GONE);
                    binding.tvTotalNum.setVisibility(View.VISIBLE);
                    binding.llayHint.setVisibility(View.VISIBLE);
                    // Only the in-progress branch starts the countdown.
                    initDewnTime();
                    binding.btnShare.setText("邀请好友帮我砍");
                    String progressFormat = "砍价进度：已砍<font color='#3C8534'><b>¥" + mBargainDetailsBean.getAlreadReducedPrice() + "</b></font> " +
                            "距离目标还差<font color='#C72020'><b>¥" + mBargainDetailsBean.getRemainingPrice() + "</b></font>";
                    binding.tvProgress.setText(Html.fromHtml(progressFormat, Html.FROM_HTML_MODE_LEGACY));
                    binding.tvCurrentTag.setText("当前价格");

                }
            } catch (Exception e) {

            }

        }
    }

    /**
     * 初始化时间倒计时
     */
    private void initDewnTime() {
        // Uses the server's current time from the response, not the device clock. For example, an
        // end time 3,661,000 ms ahead starts the timer at 01:01:01.
        remainingTime = mBargainDetailsBean.getActivityEndTime() - mBargainDetailsBean.getCurrentTimeMillis();
        //倒计时如果大于0则进行倒计时操作
        LogUtils.e("倒计时时长" + remainingTime);
        // With no time left, no tick is scheduled and the hint keeps its earlier text.
        if (remainingTime > 0) {
            //启动倒计时
            startUpdate();
        }
    }

    /**
     * 开始更新倒计时
     */
    private void startUpdate() {
        //更新倒计时文本
        updateTimeText();
        //避免重复刷新时叠加多个计时
        handler.removeMessages(0);
        //启动倒计时
        handler.sendEmptyMessage(0);
    }


    /**
     * Each message takes 1000 ms off and schedules the next one a second later. startUpdate sends
     * the first message with no delay, so the first second comes off at once. With 2500 ms left
     * the ticks give 1500, 500 and -500, all shown by updateTimeText; the next tick finds the
     * value at or below zero and refetches.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            //如果时间没有结束
            if (remainingTime > 0) {
                //更新剩余时间
                remainingTime -= 1000;
                //更新倒计时文本
                updateTimeText();
                //启动计时
                sendEmptyMessageDelayed(0, 1000);
            } else {
                binding.tvHint.setText("00:00:00");
                // The refetch lets the server report the final status, and initData then redraws
                // the result state.
                getBargainDels();
            }

        }
    };

    /**
     * 更新倒计时文本
     */
    private void updateTimeText() {
        // Integer division splits the milliseconds. For 3,661,000: hour = 1, minute = 61,000 /
        // 60,000 = 1, second = 1,000 / 1000 = 1, which shows 01:01:01. Hours are not capped at 24,
        // and values between -999 and 0 show 00:00:00.
        int hour = (int) (remainingTime / (1000 * 60 * 60));
        int minute = (int) ((remainingTime % (1000 * 60 * 60)) / (1000 * 60));
        int second = (int) ((remainingTime % (1000 * 60)) / 1000);
        binding.tvHint.setText(String.format("%02d:%02d:%02d", hour, minute, second));
    }


    /**
     * 释放资源
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // Removes any pending tick so the handler does not update views or fetch after the
            // Activity is gone.
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * 获取砍价商品详情
     */
    private void getBargainDels() {
        JSONObject paramJsonObject = new JSONObject();
        try {
            paramJsonObject.put("userId", SPUtils.getUserId());
            paramJsonObject.put("productId", productId);
            // The server takes the record id under this key.
            paramJsonObject.put("barginInitiationRecordsId", records_id);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        XMHTTP.jsonPost(Constant.GET_GOODS_BARGAIN_DEL, paramJsonObject.toString(), false, new HttpCallback() {
            @Override
            public void netSuccess(int code, String info, JSONObject jsonObject) {
                if (code == 200) {
                    try {
                        // getJSONObject throws if "data" is absent or not an object; that
                        // exception is rethrown unchecked below.
                        mBargainDetailsBean = JSON.parseObject(jsonObject.getJSONObject("data").toString(), BargainDetailsBean.class);
                        initData();
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }
                    // These run only after a code-200 response. An error code or a network failure
                    // leaves the skeleton up and the button hidden.
                    binding.mGSkeletonRoot.mSkeletonRoot.setVisibility(View.GONE);
                    binding.btnShare.setVisibility(View.VISIBLE);
                } else {
                    try {
                        ToastUtil.showToast(info);
                    } catch (Exception e) {

                    }
                }
            }

            @Override
            public void netFailure(int code, String msg) {
                ToastUtil.showToast("服务器或网络出现状况,请稍后重试~");
            }
        });
    }
}
