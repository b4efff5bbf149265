/*
 * Reports the video autoplay setting as an int: off, Wi-Fi only, or Wi-Fi or mobile.
 */
package pl.lordator.android.lib.article.configuration;

public interface SettingsProvider {

    @interface AutoPlaySettings {
        int OFF = 0;
        int WIFI_CONNECTION = 1;
        int WIFI_OR_MOBILE_CONNECTION = 2;
    }

    @AutoPlaySettings int getVideoAutoPlay();
}
