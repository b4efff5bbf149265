/*
 * Holds a banner bitmap and the rectangle it is drawn into, centered horizontally and aligned to
 * the top of the view. The rectangle takes the requested size when the bitmap fits the view,
 * otherwise the bitmap is shrunk to fit while keeping its aspect ratio. onLayout records the view
 * size that createFrom uses, draw paints the bitmap, and isPressed hit-tests touches against the
 * same rectangle.
 */
package pl.lordator.lib.splash.ad.internal.widget;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BannerBitmap {

    public @Nullable Bitmap mBitmap;
    public @Nullable Rect mBitmapDrawRect;
    public int mWidth;
    public int mHeight;
    public int mViewWidth;
    public int mViewHeight;

    /**
     * Parameters come height before width. Example: a 2000×1000 bitmap on a 1080×1920 canvas has
     * ratio 2.0, above 0.5625, so the rect is (0, 0, 1080, 540); a 500×300 bitmap that fits, with
     * requested 600×400, gives (240, 0, 840, 400).
     */
    private void createDrawRect(@NonNull Bitmap bitmap, int canvasWidth, int canvasHeight, int height, int width) {
        int bitHeight = canvasHeight;
        int bitWidth = width;
        int bmpWidth = bitmap.getWidth();
        int bmpHeight = bitmap.getHeight();
        if (bmpHeight <= canvasHeight && bmpWidth <= canvasWidth) {
            // bitmap fits: use the requested size
            bitHeight = height;
        } else {
            // scale down keeping the bitmap's aspect ratio
            float ratio = (float) bmpWidth / bmpHeight;
            if (ratio > (float) canvasWidth / canvasHeight) {
                bitHeight = (int) (canvasWidth / ratio);
                bitWidth = canvasWidth;
            } else {
                // Here the height stays the full canvas height and only the width follows the
                // ratio.
                bitWidth = (int) (canvasHeight * ratio);
            }
        }

        int left = (canvasWidth - bitWidth) / 2;
        int right = left + bitWidth;

        mBitmapDrawRect = new Rect(left, 0, right, bitHeight);
    }

    public void createFrom(@Nullable Bitmap bitmap, int width, int height) {
        mBitmap = bitmap;
        mWidth = width;
        mHeight = height;
        if (bitmap != null) {
            // Uses the size stored by onLayout; before the first changed layout both values are 0.
            createDrawRect(bitmap, mViewWidth, mViewHeight, mHeight, mWidth);
        }
    }

    public void draw(Canvas canvas) {
        if (mBitmap != null && !mBitmap.isRecycled()) {
            // The rect is built from the canvas size only when none exists yet; later layout
            // changes do not rebuild it until createFrom runs again.
            if (mBitmapDrawRect == null) {
                int cw = canvas.getWidth();
                int ch = canvas.getHeight();
                createDrawRect(mBitmap, cw, ch, mHeight, mWidth);
            }
            canvas.drawBitmap(mBitmap, null, mBitmapDrawRect, null);
        }
    }

    public boolean isPressed(MotionEvent ev) {
        // Only the initial touch-down inside the drawn rect counts; coordinates are truncated to
        // whole pixels.
        return mBitmapDrawRect != null && ev != null &&
                ev.getAction() == MotionEvent.ACTION_DOWN &&
                mBitmapDrawRect.contains((int) ev.getX(), (int) ev.getY());

    }

    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // Unchanged layouts keep the stored size.
        if (changed) {
            mViewWidth = r - l;
            mViewHeight = b - t;
        }
    }

    public void recycle() {
        // The reference is kept; draw skips the bitmap once it is recycled.
        if (mBitmap != null && !mBitmap.isRecycled()) {
            mBitmap.recycle();
        }
    }
}
