/*
 * Draws a horizontal bar with a rounded background and a rounded fill whose width is
 * currentProgress on a 0–100 scale. Each progress change goes through startAnim, whose
 * ValueAnimator stores the animated value and redraws on every frame. bindDataAndSetProgress ties
 * the view to a data id and keeps per-id state in two static maps shared by every instance:
 * whether the from-zero animation has run for that id, and the last progress recorded for it. A
 * view that shows an id again can then skip the animation or start it from the recorded value.
 * setProgress and clearDataBinding drop the tie to the id.
 */
package com.brinovex.youxuan.weight;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.core.content.ContextCompat;

import com.brinovex.common.R;

import java.util.HashMap;
import java.util.Map;

public class RoundedProgressBar extends View {
    private final Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bgRectF = new RectF();
    private final RectF progressRectF = new RectF();

    private int bgColor;
    private int progressColor;
    private float cornerRadius;
    private float progressHeight;
    private float currentProgress = 0;
    private ValueAnimator progressAnimator;
    private long animDuration = 1100;
    private static final float DEFAULT_PROGRESS_HEIGHT_DP = 12f;
    private static final float DEFAULT_CORNER_RADIUS_DP = 20f;
    /**
     * Values at or below this count as zero progress, and two targets this close count as equal.
     */
    private static final float PROGRESS_EPS = 0.1f;

    private String bindDataId;
    /**
     * Keyed by data id: true once the from-zero animation has started, false after a zero target.
     * A false entry makes the next non-zero target animate from zero again.
     */
    private static final Map<String, Boolean> GOODS_FIRST_LOAD = new HashMap<>();
    /**
     * Keyed by data id: the last target, written when a bound animation starts and written again
     * with the reached value when it ends.
     */
    private static final Map<String, Float> GOODS_FINAL_PROGRESS = new HashMap<>();

    public RoundedProgressBar(Context context) {
        this(context, null);
    }

    public RoundedProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundedProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initDefaultValues(context);
        initPaints();
    }

    private void initDefaultValues(Context context) {
        bgColor = ContextCompat.getColor(context, R.color.default_line);
        progressColor = ContextCompat.getColor(context, com.brinovex.youxuan.R.color.colorPrimaryDart);
        cornerRadius = dp2px(context, DEFAULT_CORNER_RADIUS_DP);
        progressHeight = dp2px(context, DEFAULT_PROGRESS_HEIGHT_DP);
    }

    private void initPaints() {
        bgPaint.setColor(bgColor);
        bgPaint.setStyle(Paint.Style.FILL);
        bgPaint.setAntiAlias(true);

        progressPaint.setColor(progressColor);
        progressPaint.setStyle(Paint.Style.FILL);
        progressPaint.setAntiAlias(true);
    }

    /**
     * 绑定数据+设置进度
     */
    public void bindDataAndSetProgress(String dataId, float targetProgress) {
        // Clamps the target, so 130 becomes 100 and -5 becomes 0. dataId must not be null, since
        // equals is called on it.
        targetProgress = Math.max(0f, Math.min(100f, targetProgress));

        // A different id cancels the animation that was started for the previous id.
        if (!dataId.equals(bindDataId)) {
            stopAnimation();
            bindDataId = dataId;
        }

        // A zero target skips animation and marks the id so that its next non-zero target counts
        // as a first load.
        if (targetProgress <= PROGRESS_EPS) {
            stopAnimation();
            currentProgress = 0f;
            GOODS_FIRST_LOAD.put(dataId, false);
            GOODS_FINAL_PROGRESS.put(dataId, 0f);
            invalidate();
            return;
        }
        // True when the id has no record or was last reset by a zero target.
        boolean shouldAnim = !GOODS_FIRST_LOAD.containsKey(dataId) || !GOODS_FIRST_LOAD.get(dataId);
        Float goodsFinalProgress = GOODS_FINAL_PROGRESS.get(dataId);
        // Same target as the one recorded, within PROGRESS_EPS: the bar jumps to the recorded
        // value without animating, e.g. recorded 60 and new target 60.05.
        if (goodsFinalProgress != null && Math.abs(targetProgress - goodsFinalProgress) <= PROGRESS_EPS) {
            currentProgress = goodsFinalProgress;
            invalidate();
            return;
        }
        stopAnimation(); // 停止旧动画
        float startValue = 0f;
        // A first load runs from 0. Later changes run from the recorded value, or from the value
        // on screen if none is recorded, e.g. recorded 40 and target 70 runs from 40 to 70.
        if (shouldAnim) {
            startValue = 0f;
            GOODS_FIRST_LOAD.put(dataId, true);
        } else {
            startValue = goodsFinalProgress != null ? goodsFinalProgress : currentProgress;
        }
        startAnim(startValue, targetProgress, dataId);
        // Written before the animation ends, so a rebind during it is compared against this new
        // target.
        GOODS_FINAL_PROGRESS.put(dataId, targetProgress);
    }

    public void setProgress(float targetProgress) {
        setProgress(targetProgress, true);
    }

    /**
     * Clears any data id, so the static maps are neither read nor written. With animation, the bar
     * runs from its current value to the clamped target.
     */
    public void setProgress(float targetProgress, boolean shouldAnim) {
        bindDataId = null;
        targetProgress = Math.max(0f, Math.min(100f, targetProgress));
        stopAnimation();
        if (!shouldAnim) {
            currentProgress = targetProgress;
            invalidate();
            return;
        }
        startAnim(currentProgress, targetProgress, null);
    }
    /**
     * Callers stop the previous animator first, because this replaces progressAnimator.
     */
    private void startAnim(float startValue, float endValue, String dataId) {
        progressAnimator = ValueAnimator.ofFloat(startValue, endValue);
        progressAnimator.setDuration(animDuration);
        progressAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        progressAnimator.addUpdateListener(animation -> {
            currentProgress = (float) animation.getAnimatedValue();
            invalidate();
        });

        // 动画结束后记录最终进度
        if (dataId != null) {
            // Only bound calls pass an id. When the animation ends, the reached value becomes the
            // recorded progress for that id.
            String finalDataId = dataId;
            progressAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    GOODS_FINAL_PROGRESS.put(finalDataId, currentProgress);
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
        }

        progressAnimator.start();
    }
    /**
     * Cancels only a running animator, then drops the reference either way.
     */
    private void stopAnimation() {
        if (progressAnimator != null && progressAnimator.isRunning()) {
            progressAnimator.cancel();
        }
        progressAnimator = null;
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height defaults to progressHeight unless the parent fixes it. Width asks for 0, so it is
        // non-zero only under an EXACTLY spec; AT_MOST and UNSPECIFIED give 0.
        int height = resolveSize((int) progressHeight, heightMeasureSpec);
        int width = resolveSize(0, widthMeasureSpec);
        setMeasuredDimension(width, height);
        // Sized here so that the background matches the measured size onDraw uses.
        bgRectF.set(0, 0, width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRoundRect(bgRectF, cornerRadius, cornerRadius, bgPaint);

        float clampedProgress = Math.max(0f, Math.min(100f, currentProgress));
        if (clampedProgress <= PROGRESS_EPS) return;
        // E.g. a width of 300 px at progress 40 gives a 120 px fill.
        float progressWidth = getMeasuredWidth() * clampedProgress / 100f;
        progressRectF.set(0, 0, progressWidth, getMeasuredHeight());
        canvas.drawRoundRect(progressRectF, cornerRadius, cornerRadius, progressPaint);
    }

    /**
     * 停止动画并解除数据绑定
     */
    public void clearDataBinding() {
        stopAnimation();
        // Per-id records stay in the static maps; clearGoodsRecord or clearAllRecords removes
        // them.
        bindDataId = null;
    }

    /**
     * After removal, the id's next non-zero bind animates from zero.
     */
    public static void clearGoodsRecord(String dataId) {
        GOODS_FIRST_LOAD.remove(dataId);
        GOODS_FINAL_PROGRESS.remove(dataId);
    }
    public static void clearAllRecords() {
        GOODS_FIRST_LOAD.clear();
        GOODS_FINAL_PROGRESS.clear();
    }

    private float dp2px(Context context, float dp) {
        // Density is pixels per dp, e.g. 3.0 turns 12dp into 36 px.
        final float scale = context.getResources().getDisplayMetrics().density;
        return dp * scale;
    }

    public float getCurrentProgress() {
        return currentProgress;
    }

    /**
     * Applies to animations started after this call.
     */
    public void setAnimDuration(long animDuration) {
        this.animDuration = animDuration;
    }

    public void setBgColor(int bgColor) {
        // Redraws only when the color actually changes.
        if (this.bgColor != bgColor) {
            this.bgColor = bgColor;
            bgPaint.setColor(bgColor);
            invalidate();
        }
    }

    public void setProgressColor(int progressColor) {
        if (this.progressColor != progressColor) {
            this.progressColor = progressColor;
            progressPaint.setColor(progressColor);
            invalidate();
        }
    }
}
