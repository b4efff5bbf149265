/*
 * Runs the decorator supplied by an AfterAdLoadable on an ad view, and does nothing when the
 * argument, the loadable or its decorator is null.
 */
package pl.lordator.android.lib.article.internal.ads;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.doubleclick.PublisherAdView;

public class AfterAdLoadDecoratorHelper {
    public static void decorate(@NonNull PublisherAdView adView, @Nullable AfterAdLoadable afterAdLoadable, @Nullable Object argument) {
        // The decorator getter is called again on the next line, so it must return the same
        // non-null decorator both times.
        if (argument != null && afterAdLoadable != null && afterAdLoadable.getAfterAdLoadDecorator() != null) {
            afterAdLoadable.getAfterAdLoadDecorator().decorate(adView, argument);
        }
    }
}
