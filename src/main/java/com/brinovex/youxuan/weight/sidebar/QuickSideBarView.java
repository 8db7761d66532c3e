/*
 * Draws a vertical index of letters, each in an item of height mItemHeight, in a column centered
 * in the view, and turns touches into letter choices. Defaults come from resources, and styled
 * attributes can override them. Two indices drive drawing. mTouchingChoose follows the finger
 * while it is pressed, and mPermanentChoose holds the choice kept after release. onDraw highlights
 * the first while touching and the second otherwise. The listener hears when pressing starts and
 * ends, and gets the letter, index and a y for placing a tip each time the finger reaches a new
 * letter.
 */
package com.brinovex.youxuan.weight.sidebar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.brinovex.youxuan.R;
import com.brinovex.youxuan.weight.sidebar.listener.OnQuickSideBarTouchListener;

import java.util.Arrays;
import java.util.List;

public class QuickSideBarView extends View {

    private int mWidth, mHeight;

    private float mItemHeight;
    private List<String> mLetters;
    private Drawable mNormalBgDrawable;
    private Drawable mSelectedBgDrawable;
    private int mTextColor;
    private int mTextColorChoose;
    private float mTextSize;
    private float mTextSizeChoose;

    private int mTouchingChoose = -1; // 按压时临时选中索引
    private int mPermanentChoose = -1;// 永久选中索引
    private boolean isTouching = false;// 是否在按压中
    private float mItemStartY; //Y轴方向起点
    private final Paint mPaint = new Paint();

    private OnQuickSideBarTouchListener listener;

    public QuickSideBarView(Context context) {
        this(context, null);
    }

    public QuickSideBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QuickSideBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {

        //加载默认资源
        String[] listStr = context.getResources().getStringArray(R.array.quickSideBarLetters);
        mLetters = Arrays.asList(listStr);
        mTextColor = context.getResources().getColor(android.R.color.black);
        mTextColorChoose = context.getResources().getColor(android.R.color.white);
        mTextSize = context.getResources().getDimensionPixelSize(R.dimen.font_size_10);
        mTextSizeChoose = context.getResources().getDimensionPixelSize(R.dimen.font_size_16);
        mItemHeight = context.getResources().getDimension(R.dimen.font_size_20);
        mNormalBgDrawable = context.getResources().getDrawable(android.R.color.transparent);
        mSelectedBgDrawable = null;

        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.QuickSideBarView);
            mTextColor = typedArray.getColor(R.styleable.QuickSideBarView_sidebarTextColor, mTextColor);
            mTextColorChoose = typedArray.getColor(R.styleable.QuickSideBarView_sidebarTextColorChoose, mTextColorChoose);
            mTextSize = typedArray.getDimension(R.styleable.QuickSideBarView_sidebarTextSize, mTextSize);
            mTextSizeChoose = typedArray.getDimension(R.styleable.QuickSideBarView_sidebarTextSizeChoose, mTextSizeChoose);
            mItemHeight = typedArray.getDimension(R.styleable.QuickSideBarView_sidebarItemHeight, mItemHeight);
            // When these attributes are absent, getDrawable returns null and replaces the
            // transparent default. A null drawable is skipped when drawing.
            mNormalBgDrawable = typedArray.getDrawable(R.styleable.QuickSideBarView_sidebarBgDrawable);
            mSelectedBgDrawable = typedArray.getDrawable(R.styleable.QuickSideBarView_sidebarBgChooseDrawable);

            typedArray.recycle();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (null != mLetters && !mLetters.isEmpty()) {
            for (int i = 0; i < mLetters.size(); i++) {
                // While pressed, the touching index is highlighted and the permanent one is drawn
                // as normal.
                boolean isChoose = (isTouching ? (i == mTouchingChoose) : (i == mPermanentChoose));
                drawItemBg(canvas, i, isChoose);
                drawItemText(canvas, i, isChoose);
            }
        }
    }

    private void drawItemBg(Canvas canvas, int position, boolean isChoose) {
        Drawable drawable = isChoose ? mSelectedBgDrawable : mNormalBgDrawable;
        if (null == drawable) {
            return;
        }
        // A square of side mItemHeight centered across the width, e.g. width 40 and item height 30
        // give x from 5 to 35.
        float y = position * mItemHeight + mItemStartY;
        float x = (mWidth - mItemHeight) / 2f;
        drawable.setBounds((int) x, (int) y, (int) (x + mItemHeight), (int) (y + mItemHeight));
        drawable.draw(canvas);
    }

    private void drawItemText(Canvas canvas, int position, boolean isChoose) {
        String text = mLetters.get(position);
        if (null == text) {
            return;
        }
        // The shared paint is reset for each item so that one letter's size and color do not carry
        // into the next.
        mPaint.reset();
        mPaint.setAntiAlias(true);
        if (isChoose) {
            mPaint.setColor(mTextColorChoose);
            mPaint.setTextSize(mTextSizeChoose);
        } else {
            mPaint.setColor(mTextColor);
            mPaint.setTextSize(mTextSize);
        }

        Rect bounds = new Rect();
        mPaint.getTextBounds(text, 0, text.length(), bounds);

        float x = (mWidth - bounds.width()) / 2f;
        float y = mItemStartY + position * mItemHeight + mItemHeight / 2f;
        Paint.FontMetrics fontMetrics = mPaint.getFontMetrics();
        // Centers text vertically by font metrics: with top −20 and bottom 5, the baseline sits
        // 7.5 px below the item's middle.
        float baseline = y - ((fontMetrics.bottom + fontMetrics.top) / 2f);

        canvas.drawText(text, x, baseline, mPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        mHeight = getMeasuredHeight();
        mWidth = getMeasuredWidth();

        int count = mLetters.size();
        // mLetters must not be null here. E.g. height 600 with 20 items of 25 px gives a start of
        // 50; a column taller than the view gives a negative start.
        mItemStartY = (mHeight - count * mItemHeight) / 2f;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        int action = event.getAction();
        float y = event.getY();
        // The cast truncates toward zero, so a y up to one item above the column still maps to
        // index 0. updateTouchingChoose ignores other out-of-range positions.
        int position = (int) ((y - mItemStartY) / mItemHeight);

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                isTouching = true;
                updateTouchingChoose(position);
                if (listener != null) {
                    listener.onLetterTouching(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                updateTouchingChoose(position);
                break;
            case MotionEvent.ACTION_UP:
                isTouching = false;
                // Releasing outside the column, where the touching index is -1, clears the
                // permanent choice as well.
                mPermanentChoose = mTouchingChoose;
                mTouchingChoose = -1;
                invalidate();
                if (listener != null) {
                    listener.onLetterTouching(false);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                // Cancel drops the temporary choice but keeps the previous permanent one.
                isTouching = false;
                mTouchingChoose = -1;
                invalidate();
                if (listener != null) {
                    listener.onLetterTouching(false);
                }
                break;
            default:
                break;
        }
        // Always consumes the event, so the rest of the gesture is delivered here.
        return true;
    }

    private void updateTouchingChoose(int position) {
        if (position >= 0 && position < mLetters.size()) {
            // The listener call and the redraw happen only when the index changes, not on every
            // move inside one item.
            if (mTouchingChoose != position) {
                mTouchingChoose = position;
                if (listener != null) {
                    // mPaint still holds the text size of the last drawn letter, so the height is
                    // measured at that size. chooseY is the top of the text box centered in the
                    // item: start 50, item 30, text height 14 and position 2 give 60 + 8 + 50 =
                    // 118.
                    Rect bounds = new Rect();
                    mPaint.getTextBounds(mLetters.get(position), 0, mLetters.get(position).length(), bounds);
                    float chooseY = position * mItemHeight + (mItemHeight - bounds.height()) * 0.5f + mItemStartY;
                    listener.onLetterChanged(mLetters.get(mTouchingChoose), mTouchingChoose, chooseY);
                }
                invalidate();
            }
        } else {
            if (mTouchingChoose != -1) {
                mTouchingChoose = -1;
                invalidate();
            }
        }
    }

    public void setPermanentChoose(int index) {
        if (index >= 0 && index < mLetters.size()) {
            mPermanentChoose = index;
        } else {
            mPermanentChoose = -1;
        }
        // No redraw while pressed, since onDraw then shows the touching index instead.
        if (!isTouching) {
            invalidate();
        }
    }

    public void setPermanentChooseByLetter(String letter) {
        // indexOf picks the first match. An unknown or null letter clears the choice.
        if (mLetters != null && mLetters.contains(letter)) {
            setPermanentChoose(mLetters.indexOf(letter));
        } else {
            mPermanentChoose = -1;
            if (!isTouching) {
                invalidate();
            }
        }
    }

    public void clearPermanentChoose() {
        mPermanentChoose = -1;
        if (!isTouching) {
            invalidate();
        }
    }

    public void setOnQuickSideBarTouchListener(OnQuickSideBarTouchListener listener) {
        this.listener = listener;
    }
    public List<String> getLetters() {
        return mLetters;
    }

    public void setLetters(List<String> letters) {
        // Only redraws; mItemStartY keeps its old value until the next measure pass.
        this.mLetters = letters;
        invalidate();
    }

    public void setSelectedBgDrawable(Drawable selectedBgDrawable) {
        this.mSelectedBgDrawable = selectedBgDrawable;
        invalidate();
    }

    public int getPermanentChoose() {
        return mPermanentChoose;
    }

    public String getPermanentChooseLetter() {
        // Returns null when nothing is chosen.
        if (mPermanentChoose >= 0 && mPermanentChoose < mLetters.size()) {
            return mLetters.get(mPermanentChoose);
        } else {
            return null;
        }
    }
}
