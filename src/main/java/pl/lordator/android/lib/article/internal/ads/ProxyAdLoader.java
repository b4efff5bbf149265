/*
 * Contract for loading a publisher ad request into a view with an extra argument, so callers can
 * replace the direct loadAd call.
 */
package pl.lordator.android.lib.article.internal.ads;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;

public interface ProxyAdLoader {
    void loadAd(@NonNull PublisherAdView adView, @NonNull PublisherAdRequest adRequest, @NonNull Object argument);
}
