/*
 * A load ends in one of three outcomes: the item with its decoded bitmap, a failure, or no
 * campaign. Implementations that care about only some outcomes can still handle all three methods.
 */
package pl.lordator.lib.splash.ad.internal.widget;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import pl.lordator.lib.splash.ad.internal.bean.AdItem;

/**
 * Results of {@link AdItemLoader}, delivered on the main thread.
 */
public interface AdItemsDownloaderListener {

    /**
     * Ignores every result; the loader's listener until a real one is set.
     */
    AdItemsDownloaderListener EMPTY = new AdItemsDownloaderListener() {
        @Override
        public void onSuccess(@NonNull AdItem adItem, @NonNull Bitmap bitmap) {
        }

        @Override
        public void onFail(@NonNull Exception e) {
        }

        @Override
        public void onEmptyCampaign() {
        }
    };

    /**
     * Both arguments are non-null, and the bitmap is already decoded for adItem.
     */
    void onSuccess(@NonNull AdItem adItem, @NonNull Bitmap bitmap);

    /**
     * Failures other than an empty campaign arrive here, with a non-null exception.
     */
    void onFail(@NonNull Exception e);

    void onEmptyCampaign();
}
