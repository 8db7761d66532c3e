/*
 * Gives the compound drawables of a text view a size per side. The constructor reads up to four
 * dt_ drawables and their sizes into widths and heights, indexed LEFT to BOTTOM like
 * getCompoundDrawables. Every later change goes through setDrawables, which sets each drawable's
 * bounds from those arrays and then hands all four to setCompoundDrawables.
 */
package com.brinovex.common.weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.brinovex.common.R;

/**
 * TextView whose side drawables can be given a size (dt_*_width/height, in the layout or with
 * setLeftDrawableWH); without one a drawable keeps its own size. typeface_blod draws the text
 * bold, typeface_light in the light font.
 */
public class DrawableTextView extends AppCompatTextView {

    /**
     * These indices match the order used by getCompoundDrawables and setCompoundDrawables: left,
     * top, right, bottom.
     */
    private static final int LEFT = 0, TOP = 1, RIGHT = 2, BOTTOM = 3;
    /**
     * Size in px per side; 0 means no size was given for that side.
     */
    private final int[] widths = new int[4];
    private final int[] heights = new int[4];

    public DrawableTextView(Context context) {
        this(context, null);
    }

    public DrawableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DrawableTextView);
        // Starts from the drawables the view already has, so a side without a dt_ drawable keeps
        // its current one.
        Drawable[] drawables = getCompoundDrawables();
        boolean given = false;
        // Each row holds the drawable, width and height attributes of one side, in LEFT to BOTTOM
        // order, so the loop index picks the side.
        int[][] sides = {
                {R.styleable.DrawableTextView_dt_left_drawable, R.styleable.DrawableTextView_dt_left_width, R.styleable.DrawableTextView_dt_left_height},
                {R.styleable.DrawableTextView_dt_top_drawable, R.styleable.DrawableTextView_dt_top_width, R.styleable.DrawableTextView_dt_top_height},
                {R.styleable.DrawableTextView_dt_right_drawable, R.styleable.DrawableTextView_dt_right_width, R.styleable.DrawableTextView_dt_right_height},
                {R.styleable.DrawableTextView_dt_bottom_drawable, R.styleable.DrawableTextView_dt_bottom_width, R.styleable.DrawableTextView_dt_bottom_height}};
        for (int side = LEFT; side <= BOTTOM; side++) {
            Drawable drawable = a.getDrawable(sides[side][0]);
            if (drawable != null) {
                drawables[side] = drawable;
                given = true;
            }
            widths[side] = a.getDimensionPixelSize(sides[side][1], 0);
            heights[side] = a.getDimensionPixelSize(sides[side][2], 0);
        }
        // Bold wins: when both flags are set, the light font is not applied.
        if (a.getBoolean(R.styleable.DrawableTextView_typeface_blod, false)) {
            setTypeface(getTypeface(), Typeface.BOLD);
        } else if (a.getBoolean(R.styleable.DrawableTextView_typeface_light, false)) {
            setTypeface(Typeface.create("sans-serif-light", Typeface.NORMAL));
        }
        // Everything needed has already been copied out of the TypedArray, so it can be recycled
        // before the drawables are applied.
        a.recycle();
        // Bounds are applied here only when a dt_ drawable was read; otherwise the sizes are just
        // stored for later setters.
        if (given) {
            setDrawables(drawables);
        }
    }

    public void setLeftDrawable(Drawable drawable) {
        setDrawable(LEFT, drawable);
    }

    /**
     * null removes the right drawable.
     */
    public void setRightDrawable(Drawable drawable) {
        setDrawable(RIGHT, drawable);
    }

    /**
     * Sizes the left drawable, now and for later setLeftDrawable calls; sizes in px.
     */
    public void setLeftDrawableWH(int width, int height) {
        widths[LEFT] = width;
        heights[LEFT] = height;
        // Re-applies the current left drawable so the new size shows at once; with no left
        // drawable, only the size is stored.
        setDrawable(LEFT, getCompoundDrawables()[LEFT]);
    }

    private void setDrawable(int side, Drawable drawable) {
        // The current four sides are read back so that only the given side changes.
        Drawable[] drawables = getCompoundDrawables();
        drawables[side] = drawable;
        setDrawables(drawables);
    }

    private void setDrawables(Drawable[] drawables) {
        for (int side = LEFT; side <= BOTTOM; side++) {
            Drawable drawable = drawables[side];
            if (drawable != null) {
                // Example: width 48 and height 0 on a 24x24 drawable give bounds 0,0,48,24.
                drawable.setBounds(0, 0, widths[side] > 0 ? widths[side] : drawable.getIntrinsicWidth(),
                        heights[side] > 0 ? heights[side] : drawable.getIntrinsicHeight());
            }
        }
        // setCompoundDrawables, unlike its WithIntrinsicBounds variant, draws using the bounds set
        // above.
        setCompoundDrawables(drawables[LEFT], drawables[TOP], drawables[RIGHT], drawables[BOTTOM]);
    }
}
