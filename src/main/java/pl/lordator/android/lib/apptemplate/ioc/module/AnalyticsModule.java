/*
 * Provides the two analytics services as graph singletons: an AppEventsReporter over the
 * configured event API, and an OnetAnalytics built from the shared HTTP client, the background
 * executor and the app's identity.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import dagger.Provides;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;

import pl.lordator.android.lib.analytics.onet.BuildConfig;
import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.lordator.android.lib.analytics.onet.configuration.AnalyticsConfiguration;
import pl.lordator.android.lib.apptemplate.AppTemplateApplication;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateAnalyticsConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.apptemplate.internal.analytics.AppEventsReporter;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

@dagger.Module
public class AnalyticsModule {

    @Provides
    @Singleton
    public AppEventsReporter provideAppEventReporter(AppTemplateAnalyticsConfiguration.AppEventApi appEventApi) {
        return new AppEventsReporter(appEventApi);
    }

    @Provides
    @Singleton
    public OnetAnalytics providesOnetAnalytics(OkHttpClient okHttpClient,
                                               ThreadExecutor threadExecutor,
                                               AppTemplateApplication application,
                                               AppTemplateApplicationConfiguration.AppConfiguration configuration) {
        // The debug flag comes from the analytics library's own BuildConfig, as imported, not from
        // the app's; name and version are read from AppConfiguration once, when the singleton is
        // first built.
        return new OnetAnalytics(application,
                AnalyticsConfiguration.builder()
                        .okHttpClient(okHttpClient)
                        .threadExecutor(threadExecutor)
                        .debug(BuildConfig.DEBUG)
                        .applicationName(configuration.getApplicationName())
                        .applicationVersion(configuration.getApplicationVersion())
                        .build());
    }
}
