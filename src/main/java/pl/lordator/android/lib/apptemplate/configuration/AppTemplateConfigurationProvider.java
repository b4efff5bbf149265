package pl.lordator.android.lib.apptemplate.configuration;

import androidx.annotation.NonNull;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;

/**
 * Configuration provider for date base application template.
 */
public interface AppTemplateConfigurationProvider {

    /**
     * Should return {@link OnetAnalytics} instance used in app.
     *
     * @return {@link OnetAnalytics} instance used in app.
     */
    @NonNull
    OnetAnalytics getAnalytics();

    /**
     * Should return whether the app start time should be logged.
     */
    boolean logAppStartTime();

    /**
     * Should return {@link AppTemplateApplicationConfiguration}.
     *
     * @return {@link AppTemplateApplicationConfiguration}
     */
    @NonNull
    AppTemplateApplicationConfiguration createApplicationConfiguration();

    /**
     * Should return {@link AppTemplateViewConfiguration}.
     *
     * @return {@link AppTemplateViewConfiguration}
     */
    @NonNull
    AppTemplateViewConfiguration createViewConfiguration();

    /**
     * Should return {@link AppTemplateAnalyticsConfiguration}.
     *
     * @return {@link AppTemplateAnalyticsConfiguration}
     */
    @NonNull
    AppTemplateAnalyticsConfiguration createAnalyticsConfiguration();

    /**
     * Should return {@link AppTemplateAdvertisementConfiguration}.
     *
     * @return {@link AppTemplateAdvertisementConfiguration}
     */
    @NonNull
    AppTemplateAdvertisementConfiguration createAdvertisementConfiguration();

}
