/*
 * Delivers a LogotypeLoader result to the UI. On success it sets the bitmap on the image view and
 * reports the bitmap's width and height to the callback, which must be a LogotypeLoadCallback. On
 * failure it passes the callback's license and logotype views to LicenseView.hideLogotype and
 * ignores the error details. A null image view or callback is skipped.
 */
package app.player.ui.logotype;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import app.communication.ResultCallback;
import app.player.overlay.LogotypeLoadCallback;
import pl.lordator.player.communication.ErrorType;
import pl.lordator.player.view.logotype.LicenseView;

public class LogotypeResultHandler implements ResultCallback {

    public final ImageView imageView;

    public final LogotypeCallback callback;

    public LogotypeResultHandler(ImageView imageView, LogotypeCallback callback) {
        this.imageView = imageView;

        this.callback = callback;
    }

    @Override
    public void onSuccess(@NonNull Object result) {
        // The result must be a Bitmap, or this cast throws.
        Bitmap bitmap = (Bitmap) result;

        if (imageView != null) {
            imageView.setImageBitmap(bitmap);
        }

        if (callback != null) {
            ((LogotypeLoadCallback) callback).onSuccess(bitmap.getWidth(), bitmap.getHeight());
        }
    }

    @Override
    public void onFail(ErrorType errorType, String errorMessage) {
        if (callback != null) {
            LogotypeLoadCallback loadCallback = (LogotypeLoadCallback) callback;

            LicenseView.hideLogotype(loadCallback.licenseView, loadCallback.logotypeView);
        }
    }
}
