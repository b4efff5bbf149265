/*
 * Scales a provider logotype by width/750, capping the result width at 640 pixels and scaling the
 * height to match.
 */
package app.player.overlay.transform;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

public class ProviderTransform extends Transform {

    public ProviderTransform(int width, int height) {
        super(width, height);
    }

    @NonNull
    @Override
    public String getName() {
        return "provider";
    }

    @Override
    public Bitmap transform(Bitmap source) {
        int baseWidth = 640;
        int baseHeight = 0;
        float ratio = (float)width / 750f;
        // Example with width 1500: ratio 2 would make a 400x100 source 800 wide, over the cap, so
        // it ends as 640x160; with width 750 a 300x100 source stays 300x100.
        if((int)(ratio * (float)source.getWidth()) > baseWidth) {
            float baseRatio = (float)source.getWidth() / (float)baseWidth;
            baseHeight = (int)((float)source.getHeight() / baseRatio);
        } else {
            baseWidth = (int)(ratio * (float)source.getWidth());
            baseHeight = (int)(ratio * (float)source.getHeight());
        }
        Bitmap result = Bitmap.createScaledBitmap(source, baseWidth, baseHeight, false);

        if (result != source) {
            source.recycle();
        }

        return result;
    }
}
