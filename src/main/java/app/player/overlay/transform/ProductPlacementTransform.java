/*
 * Scales a logotype bitmap to cover about 5.2 percent of the given screen area while keeping its
 * aspect ratio.
 */
package app.player.overlay.transform;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

public class ProductPlacementTransform extends Transform {

    public ProductPlacementTransform(int width, int height) {
        super(width, height);
    }

    @NonNull
    @Override
    public String getName() {
        return "product_placement";
    }

    @Override
    public Bitmap transform(Bitmap source) {
        int screenArea = this.width * this.height;
        float weightedScreenArea = screenArea * 0.026f * 2.0f;
        int width = 0;
        int height = 0;

        // For 1920x1080 the weighted area is 107827.2; a 200x100 source gives width
        // sqrt(107827.2*2)=464 and height 0.5*464=232.
        width = (int)Math.sqrt((double)weightedScreenArea * source.getWidth() / source.getHeight());
        height = (int)((source.getHeight() / (double)source.getWidth()) * width);

        if (width == 0 || height == 0) {
            return source;
        }

        Bitmap result = Bitmap.createScaledBitmap(source, width, height, false);

        // createScaledBitmap may return the source itself when the size is unchanged, so it is
        // recycled only when a new bitmap was made.
        if (result != source) {
            source.recycle();
        }

        return result;
    }
}
