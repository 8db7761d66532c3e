// Stand-in for Scissors' CropView (com.lyft.android.scissors), which no registry serves: shows the image filling
// a centred square viewport (the rest shaded), lets a drag move the image under it, and crop() returns the part
// of the image inside the viewport as a new Bitmap.
package com.lyft.android.scissors;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

public class CropView extends AppCompatImageView {
    private final Matrix mMatrix = new Matrix();
    private final Paint mShade = new Paint();
    private Bitmap mBitmap;
    private float mPanX, mPanY, mLastX, mLastY;

    public CropView(Context context) {
        this(context, null);
    }

    public CropView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        mShade.setColor(0x99000000);
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        mBitmap = bitmap;
        mPanX = mPanY = 0;
        super.setImageBitmap(bitmap);
        updateMatrix();
    }

    /** The image part under the viewport; before layout, the centred square of the image. */
    public Bitmap crop() {
        if (mBitmap == null) return null;
        int bw = mBitmap.getWidth(), bh = mBitmap.getHeight();
        float scale = viewport() > 0 ? scale() : 1f;
        int side = Math.min(Math.min(bw, bh), viewport() > 0 ? Math.round(viewport() / scale) : Integer.MAX_VALUE);
        int x = clamp(Math.round(bw / 2f - mPanX / scale - side / 2f), 0, bw - side);
        int y = clamp(Math.round(bh / 2f - mPanY / scale - side / 2f), 0, bh - side);
        return Bitmap.createBitmap(mBitmap, x, y, side, side);
    }

    /**
     * The viewport is always the square of the view's shorter side, whereas the library lets
     * setViewportRatio choose its shape.
     */
    private int viewport() {
        return Math.min(getWidth(), getHeight());
    }

    // The image covers the viewport: its shorter side fills it.
    private float scale() {
        return Math.max((float) viewport() / mBitmap.getWidth(), (float) viewport() / mBitmap.getHeight());
    }

    private void updateMatrix() {
        if (mBitmap == null || viewport() == 0) return;
        float scale = scale();
        float w = mBitmap.getWidth() * scale, h = mBitmap.getHeight() * scale;
        mPanX = Math.max(-(w - viewport()) / 2, Math.min((w - viewport()) / 2, mPanX));
        mPanY = Math.max(-(h - viewport()) / 2, Math.min((h - viewport()) / 2, mPanY));
        mMatrix.setScale(scale, scale);
        mMatrix.postTranslate((getWidth() - w) / 2 + mPanX, (getHeight() - h) / 2 + mPanY);
        setImageMatrix(mMatrix);
    }

    private static int clamp(int v, int min, int max) {
        return Math.max(min, Math.min(max, v));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateMatrix();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only a drag pans the image, with no pinch zoom as in the library, so the scale always
        // stays at the cover scale from scale().
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            mPanX += event.getX() - mLastX;
            mPanY += event.getY() - mLastY;
            updateMatrix();
        }
        mLastX = event.getX();
        mLastY = event.getY();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth(), h = getHeight(), v = viewport();
        float left = (w - v) / 2f, top = (h - v) / 2f;
        canvas.drawRect(0, 0, w, top, mShade);
        canvas.drawRect(0, top + v, w, h, mShade);
        canvas.drawRect(0, top, left, top + v, mShade);
        canvas.drawRect(left + v, top, w, top + v, mShade);
    }
}
