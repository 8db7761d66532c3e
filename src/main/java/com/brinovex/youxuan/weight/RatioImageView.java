/*
 * An image view whose height follows its width at a fixed ratio and which greys its image while
 * pressed. The ratio comes from the ratio attribute or from setRatio, and 0 turns the sizing off.
 */
package com.brinovex.youxuan.weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

import com.brinovex.youxuan.R;

/**
 * 自定义等比例ImageView组件。
 */
public class RatioImageView extends AppCompatImageView {
    /**
     * Width divided by height; 0 means measure normally.
     */
    private float mRatio = 0F;

    public RatioImageView(Context context) {
        super(context);
    }

    public RatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RatioImageView);
        mRatio = typedArray.getFloat(R.styleable.RatioImageView_ratio, 0F);
        typedArray.recycle();
    }

    public RatioImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RatioImageView);
        mRatio = typedArray.getFloat(R.styleable.RatioImageView_ratio, 0F);
        typedArray.recycle();
    }

    public void setRatio(float ratio) {
        mRatio = ratio;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height;
        int width = MeasureSpec.getSize(widthMeasureSpec);
        if (mRatio != 0) {
            // Height is width over ratio, forced with EXACTLY: width 600 and ratio 1.5 give height
            // 400. The width is taken from the spec size whatever its mode.
            height = (int) (width / mRatio);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN://设置PorterDuff.Mode,这里就是该类的重要之处了
                Drawable drawable = this.getDrawable();
                if(null != drawable){
                    // mutate() gives this view its own drawable state, so the grey multiply filter
                    // does not tint other views that share the same image.
                    drawable.mutate().setColorFilter(Color.GRAY, PorterDuff.Mode.MULTIPLY);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Both release and cancel clear the filter, so the grey does not stick when a
                // gesture is aborted.
                drawable = this.getDrawable();
                if(null != drawable){
                    drawable.mutate().clearColorFilter();
                }
        }
        // Calling super keeps normal click handling working.
        return super.onTouchEvent(event);
    }
}
