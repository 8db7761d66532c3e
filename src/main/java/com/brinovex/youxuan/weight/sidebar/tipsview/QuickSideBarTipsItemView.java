/*
 * Draws the side bar's pop-up bubble: a filled circle as wide as the view, with the current letter
 * centred in white. setText and setBackgroundColor change what onDraw paints and request a redraw.
 */
package com.brinovex.youxuan.weight.sidebar.tipsview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.brinovex.youxuan.R;

/**
 * 字母索引栏按压时显示的圆形气泡，中间是当前字母；气泡与宽度一样高
 */
public class QuickSideBarTipsItemView extends View {
    private final Paint mBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String mText = "";

    public QuickSideBarTipsItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This default bubble colour is replaced by the sidebarBackgroundColor attribute, shared
        // with QuickSideBarView, when the layout sets it.
        int bgColor = 0xFF3C8534;
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.QuickSideBarView);
            bgColor = typedArray.getColor(R.styleable.QuickSideBarView_sidebarBackgroundColor, bgColor);
            typedArray.recycle();
        }
        mBgPaint.setColor(bgColor);
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setText(String text) {
        // Null becomes empty so that drawText always gets a string.
        mText = text == null ? "" : text;
        invalidate();
    }

    /**
     * Colours the bubble, not the whole view.
     */
    @Override
    public void setBackgroundColor(int color) {
        mBgPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // The height follows the width and the height spec is ignored, so a view 120 px wide
        // measures 120×120.
        setMeasuredDimension(width, width);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float radius = getWidth() / 2f;
        canvas.drawCircle(radius, radius, radius, mBgPaint);
        // The text size equals the radius, so a 120 px bubble draws its letter at 60 px.
        mTextPaint.setTextSize(radius);
        // top is negative and bottom positive, and the baseline is the centre minus their average:
        // top -56 and bottom 15 put it at radius + 20.5.
        Paint.FontMetrics fontMetrics = mTextPaint.getFontMetrics();
        // 文字垂直居中
        canvas.drawText(mText, radius, radius - (fontMetrics.bottom + fontMetrics.top) / 2f, mTextPaint);
    }
}
