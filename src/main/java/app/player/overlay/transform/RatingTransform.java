/*
 * Scales a rating bitmap by width/2000, e.g. width 1000 turns 300x120 into 150x60. If either side
 * truncates to zero the source is returned unrecycled; otherwise a new bitmap replaces the source
 * and the source is recycled.
 */
package app.player.overlay.transform;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

public class RatingTransform extends Transform {

    public RatingTransform(int width, int height) {
        super(width, height);
    }

    @NonNull
    @Override
    public String getName() {
        return "rating";
    }

    @Override
    public Bitmap transform(Bitmap source) {
        double ratio = width / 2000.0;
        int newHeight = (int)(source.getHeight() * ratio);
        int newWidth = (int)(source.getWidth() * ratio);

        if (newWidth == 0 || newHeight == 0) {
            return source;
        }

        Bitmap result = Bitmap.createScaledBitmap(source, newWidth, newHeight, false);

        if (result != source) {
            source.recycle();
        }

        return result;
    }
}
