/*
 * Base for named bitmap transforms that share the target width and height given at construction;
 * subclasses size logotype bitmaps from them.
 */
package app.player.overlay.transform;

import androidx.annotation.NonNull;

import app.player.ui.logotype.BitmapTransformer;

public abstract class Transform implements BitmapTransformer {

    public final int width, height;

    @NonNull
    public abstract String getName();

    public Transform(final int width, final int height) {
        this.width = width;
        this.height = height;
    }
}
