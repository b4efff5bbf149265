/*
 * Three callbacks that report readiness, clicks and failure; every argument may be null except e.
 */
package pl.lordator.lib.sponsoring;

import androidx.annotation.Nullable;

/**
 * Callbacks of {@link SponsoringBannerView}.
 */
public interface AdViewListener {
    /**
     * A banner has loaded; the value is the ad's branding background colour.
     */
    void onReadyToDisplay(@Nullable String brandingBackgroundColor);

    /**
     * url is nullable, so check it before opening it.
     */
    void onAdClick(@Nullable String url);

    /**
     * Loading failed, found no campaign, or ran past its timeout; the banner stays collapsed.
     */
    void onLoadFail(Exception e);
}
