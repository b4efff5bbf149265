/*
 * Implements Dagger's Factory for AppEventsReporter. get() pulls an AppEventApi from the stored
 * provider and passes it to newInstance, so each get() call builds a new reporter wrapper around
 * the provider's current value.
 */
package pl.lordator.android.lib.apptemplate.internal.analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateAnalyticsConfiguration;

public final class AppEventsReporter_Factory implements Factory<AppEventsReporter> {
  public final Provider<AppTemplateAnalyticsConfiguration.AppEventApi> eventApiProvider;

  public AppEventsReporter_Factory(
      Provider<AppTemplateAnalyticsConfiguration.AppEventApi> eventApiProvider) {
    this.eventApiProvider = eventApiProvider;
  }

  @Override
  public AppEventsReporter get() {
    return newInstance(eventApiProvider.get());
  }

  public static AppEventsReporter_Factory create(
      Provider<AppTemplateAnalyticsConfiguration.AppEventApi> eventApiProvider) {
    return new AppEventsReporter_Factory(eventApiProvider);
  }

  /**
   * Constructs directly from an already resolved configuration, bypassing the provider.
   */
  public static AppEventsReporter newInstance(
      AppTemplateAnalyticsConfiguration.AppEventApi eventApi) {
    return new AppEventsReporter(eventApi);
  }
}
