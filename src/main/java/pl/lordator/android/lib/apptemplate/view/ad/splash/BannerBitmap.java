/*
 * Holds a banner bitmap and draws it on a canvas. createFrom stores the bitmap and the banner
 * size, and draw computes the draw rectangle once, on the first call with a live bitmap. isPressed
 * hit-tests touches against that rectangle. The rectangle is centred horizontally and aligned to
 * the top, and recycle frees the bitmap, after which draw does nothing.
 */
package pl.lordator.android.lib.apptemplate.view.ad.splash;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BannerBitmap {
    @Nullable
    public Bitmap mBitmap;
    @Nullable
    public Rect mBitmapDrawRect;
    public int mWidth;
    public int mHeight;

    /**
     * Starts from the given banner size and shrinks only when the original bitmap is larger than
     * the canvas, keeping its aspect ratio. For example, a 1000x500 bitmap on a 600x800 canvas has
     * ratio 2.0 against 0.75, so it becomes 600x300 at left 0.
     */
    private void createDrawRect(@NonNull Bitmap bitmap, int width, int height, int bitmapWidth, int bitmapHeight) {
        int bitmapWidthOriginal = bitmap.getWidth();
        int bitmapHeightOriginal = bitmap.getHeight();

        if (bitmapHeightOriginal > height || bitmapWidthOriginal > width) {
            float bitmapRatio = ((float) bitmapWidthOriginal) / ((float) bitmapHeightOriginal);
            float containerRatio = ((float) width) / ((float) height);
            if (bitmapRatio > containerRatio) {
                bitmapWidth = width;
                bitmapHeight = (int) ((float) bitmapWidth / bitmapRatio);
            } else {
                bitmapWidth = (int) ((float) height * bitmapRatio);
                bitmapHeight = height;
            }
        }

        int left = (width - bitmapWidth) / 2;
        mBitmapDrawRect = new Rect(left, 0, bitmapWidth + left, bitmapHeight);
    }

    /**
     * Leaves mBitmapDrawRect untouched, so a rectangle already computed for an earlier bitmap
     * stays in use.
     */
    public void createFrom(@Nullable Bitmap bitmap, int bannerWidth, int bannerHeight) {
        mBitmap = bitmap;
        mWidth = bannerWidth;
        mHeight = bannerHeight;
    }

    public void draw(Canvas canvas) {
        if (mBitmap == null || mBitmap.isRecycled()) {
            return;
        }
        if (mBitmapDrawRect == null) {
            createDrawRect(mBitmap, canvas.getWidth(), canvas.getHeight(), mWidth, mHeight);
        }
        canvas.drawBitmap(mBitmap, null, mBitmapDrawRect, null);
    }

    public boolean isPressed(MotionEvent motionEvent) {
        // Only an ACTION_DOWN inside the rectangle counts. Before the first draw the rectangle is
        // null, so nothing is pressed.
        return mBitmapDrawRect != null && motionEvent != null && motionEvent.getAction() == MotionEvent.ACTION_DOWN
                && mBitmapDrawRect.contains((int) motionEvent.getX(), (int) motionEvent.getY());
    }

    public void recycle() {
        if (mBitmap != null && !mBitmap.isRecycled()) {
            mBitmap.recycle();
        }
    }
}
