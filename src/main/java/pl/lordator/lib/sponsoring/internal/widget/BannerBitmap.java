/*
 * Holds a bitmap with a target width and height and draws it stretched into the rectangle from
 * (0,0) to that size. The rectangle depends only on mWidth and mHeight; the view and canvas sizes
 * passed along do not change it. recycle frees the bitmap only when the global use count in
 * BitmapRefCounter is zero.
 */
package pl.lordator.lib.sponsoring.internal.widget;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * handle bitmap to display, bitmap is drawn scaled to the given width and height
 */
public class BannerBitmap {

    public static final String TAG = "BannerBitmap";
    public @Nullable Bitmap mBitmap;
    public int mViewWidth;
    public int mViewHeight;
    public int mWidth;
    public int mHeight;
    public Rect mBitmapDrawRect = new Rect();

    public BannerBitmap() {
    }

    /**
     * Height comes before width in the arguments; example: createFrom(b, 320, 50) sets the
     * rectangle to 0,0,320,50.
     */
    private void createDrawRect(@NonNull Bitmap newBitmap, int viewWidth, int viewHeight, int newHeight, int newWidth) {
            mBitmapDrawRect.set(0, 0, newWidth, newHeight);
    }

    /**
     * initialize with bitmap
     *
     * @param newBitmap     to draw, nothing is drawn if null
     * @param initialWidth  of bitmap
     * @param initialHeight of bitmap
     */
    public void createFrom(@Nullable Bitmap newBitmap, int initialWidth, int initialHeight) {
        mBitmap = newBitmap;
        mWidth = initialWidth;
        mHeight = initialHeight;

        if (newBitmap != null) {
            createDrawRect(newBitmap, mViewWidth, mViewHeight, initialHeight, initialWidth);
        }
    }

    public void draw(Canvas canvas) {
        canvas.getWidth();
        canvas.getHeight();

        if (mBitmap != null && !mBitmap.isRecycled()) {
            createDrawRect(mBitmap, canvas.getWidth(), canvas.getHeight(), mHeight, mWidth);
            // A null source rectangle draws the whole bitmap scaled into mBitmapDrawRect; nothing
            // is drawn when the bitmap is null or recycled.
            canvas.drawBitmap(mBitmap,
                    null,
                    mBitmapDrawRect, null);
        }
    }

    @Nullable
    public Bitmap getmBitmap() {
        return mBitmap;
    }

    public int getmHeight() {
        return mHeight;
    }

    public int getmWidth() {
        return mWidth;
    }

    /**
     * The counter is global, so any nonzero use count keeps this bitmap alive; a null or already
     * recycled bitmap is left alone.
     */
    public void recycle() {
        if (this.mBitmap != null && !this.mBitmap.isRecycled()) {
            int counter = BitmapRefCounter.getBitmapUsesCounter();
            if (counter == 0) {
                this.mBitmap.recycle();
            }
        }
    }

    public void setmBitmap(@Nullable Bitmap mBitmap) {
        this.mBitmap = mBitmap;
    }

    public void setmHeight(int mHeight) {
        this.mHeight = mHeight;
    }

    public void setmWidth(int mWidth) {
        this.mWidth = mWidth;
    }
}
