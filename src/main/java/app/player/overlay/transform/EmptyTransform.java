/*
 * Identity transform: returns the source bitmap unchanged and never recycles it, whatever width
 * and height were given.
 */
package app.player.overlay.transform;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

public class EmptyTransform extends Transform {

    public EmptyTransform(int width, int height) {
        super(width, height);
    }

    @NonNull
    @Override
    public String getName() {
        return "empty";
    }

    @Override
    public Bitmap transform(Bitmap source) {
        return source;
    }
}
