/*
 * Draws a divider under list items: getItemOffsets reserves space below each item that hasDivider
 * accepts, and onDraw fills that space across the list's width, starting leftDp in from the left
 * padding. Both methods consult hasDivider, so a subclass that overrides it changes spacing and
 * drawing together.
 */
package com.brinovex.youxuan.utils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 竖向列表的分割线：每一项(最后一项除外)下方画一条color色、heightDp高的线，左边留leftDp空白
 */
public class ItemDecoration extends RecyclerView.ItemDecoration {
    private final Paint mPaint = new Paint();
    private final float leftDp;
    private final float heightDp;

    public ItemDecoration(int color, float leftDp, float heightDp) {
        mPaint.setColor(color);
        mPaint.setStyle(Paint.Style.FILL);
        this.leftDp = leftDp;
        this.heightDp = heightDp;
    }

    /**
     * Whether the item at this adapter position gets a line below it. The last position (the
     * load-more footer, or the last row) gets none.
     */
    protected boolean hasDivider(RecyclerView parent, int position) {
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        // With 5 items, positions 0 to 3 get a line and 4 none; NO_POSITION, as for a view being
        // removed, gets none.
        return position != RecyclerView.NO_POSITION && adapter != null && position < adapter.getItemCount() - 1;
    }

    private int px(View view, float dp) {
        // Rounds to the nearest pixel: 0.5 dp at density 3 is 1.5 + 0.5, giving 2 px; at density
        // 0.75 it is 0.875, giving 0 px, which callers raise to 1.
        return (int) (dp * view.getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (hasDivider(parent, parent.getChildAdapterPosition(view))) {
            // 线至少1px，0.5dp在低密度屏上也能看到
            outRect.set(0, 0, 0, Math.max(1, px(view, heightDp)));
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int left = parent.getPaddingLeft() + px(parent, leftDp);
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!hasDivider(parent, parent.getChildAdapterPosition(child))) {
                continue;
            }
            // Starts below the child's bottom margin so the line lands in the gap getItemOffsets
            // reserved rather than over the item.
            int top = child.getBottom() + ((RecyclerView.LayoutParams) child.getLayoutParams()).bottomMargin;
            c.drawRect(left, top, right, top + Math.max(1, px(parent, heightDp)), mPaint);
        }
    }
}
