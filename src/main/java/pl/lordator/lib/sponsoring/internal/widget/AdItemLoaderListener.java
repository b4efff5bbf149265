/*
 * Only two outcomes exist: success with a non-null item and bitmap, or failure with a non-null
 * reason. There is no separate empty-campaign callback.
 */
package pl.lordator.lib.sponsoring.internal.widget;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import pl.lordator.lib.sponsoring.internal.bean.AdItem;

/**
 * Results of {@link AdItemLoader}, delivered on the main thread.
 */
public interface AdItemLoaderListener {
    void onSuccess(@NonNull AdItem adItem, @NonNull Bitmap bitmap);

    void onFail(@NonNull Exception reason);
}
