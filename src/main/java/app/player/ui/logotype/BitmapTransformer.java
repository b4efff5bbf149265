/*
 * Contract that maps a source bitmap to a transformed bitmap.
 */
package app.player.ui.logotype;

import android.graphics.Bitmap;

public interface BitmapTransformer {

    Bitmap transform(Bitmap src);
}
