/*
 * Five void callbacks. Text and colour arrive as strings, and onAdClick receives the url of the ad
 * that was clicked.
 */
package pl.lordator.lib.splash.ad;

/**
 * Callbacks of {@link AdView}: the partner text of a loaded ad, a click on the banner, the end of
 * the display time, and a download that failed or found no campaign.
 */
public interface AdViewListener {
    void onPartnerTextUpdate(String text, String partnerTextColor);

    void onAdClick(String url);

    void onDisplayCompleted();

    void onAdViewDownloadFailed();

    void onAdViewEmpty();
}
