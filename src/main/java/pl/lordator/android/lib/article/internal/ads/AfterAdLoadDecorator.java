/*
 * Callback contract that lets a caller adjust a PublisherAdView using an extra argument object;
 * AfterAdLoadDecoratorHelper invokes it.
 */
package pl.lordator.android.lib.article.internal.ads;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.doubleclick.PublisherAdView;

public interface AfterAdLoadDecorator {
    void decorate(@NonNull PublisherAdView adView, @NonNull Object argument);
}
