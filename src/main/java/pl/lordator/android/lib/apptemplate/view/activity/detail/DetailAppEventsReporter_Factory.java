/*
 * Builds DetailAppEventsReporter objects. get resolves the AppEventsReporter from the stored
 * provider and passes it to newInstance, which calls the reporter's constructor, so each get call
 * returns a new reporter.
 */
package pl.lordator.android.lib.apptemplate.view.activity.detail;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.internal.analytics.AppEventsReporter;

public final class DetailAppEventsReporter_Factory implements Factory<DetailAppEventsReporter> {
  public final Provider<AppEventsReporter> appEventReporterProvider;

  public DetailAppEventsReporter_Factory(
      Provider<AppEventsReporter> appEventReporterProvider) {
    this.appEventReporterProvider = appEventReporterProvider;
  }

  @Override
  public DetailAppEventsReporter get() {
    return newInstance(appEventReporterProvider.get());
  }

  public static DetailAppEventsReporter_Factory create(
      Provider<AppEventsReporter> appEventReporterProvider) {
    return new DetailAppEventsReporter_Factory(appEventReporterProvider);
  }

  /**
   * Constructs a reporter directly from an already resolved AppEventsReporter, with no provider
   * involved.
   */
  public static DetailAppEventsReporter newInstance(AppEventsReporter appEventReporter) {
    return new DetailAppEventsReporter(appEventReporter);
  }
}
