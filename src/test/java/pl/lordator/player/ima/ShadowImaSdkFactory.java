/*
 * Robolectric shadow for ImaSdkFactory that replaces only createAdsLoader: it returns a
 * StandInAdsLoader bound to the given display container, which fetches ad tags over plain HTTP.
 * The context and settings arguments are ignored.
 */
package pl.lordator.player.ima;

import android.content.Context;

import com.google.ads.interactivemedia.v3.api.AdDisplayContainer;
import com.google.ads.interactivemedia.v3.api.AdsLoader;
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory;
import com.google.ads.interactivemedia.v3.api.ImaSdkSettings;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the part of IMA that can't run under Robolectric (its ads loader talks to a web view):
 * the loader it hands out is {@link StandInAdsLoader}. Everything else of ImaSdkFactory is the real
 * library.
 */
@Implements(ImaSdkFactory.class)
public class ShadowImaSdkFactory {

    @Implementation
    protected AdsLoader createAdsLoader(Context context, ImaSdkSettings settings, AdDisplayContainer container) {
        return new StandInAdsLoader(container);
    }
}
