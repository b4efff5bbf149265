/*
 * Dagger factory for PushNotificationAnalytics. create wraps a provider of OnetAnalytics, and get
 * resolves that provider on every call and hands the result to newInstance, which calls the
 * injected constructor. Nothing is cached, so each get returns a new object.
 */
package pl.lordator.android.lib.apptemplate.internal.push;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;

public final class PushNotificationAnalytics_Factory implements Factory<PushNotificationAnalytics> {
  public final Provider<OnetAnalytics> analyticsProvider;

  public PushNotificationAnalytics_Factory(Provider<OnetAnalytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public PushNotificationAnalytics get() {
    return newInstance(analyticsProvider.get());
  }

  public static PushNotificationAnalytics_Factory create(Provider<OnetAnalytics> analyticsProvider) {
    return new PushNotificationAnalytics_Factory(analyticsProvider);
  }

  public static PushNotificationAnalytics newInstance(OnetAnalytics analytics) {
    return new PushNotificationAnalytics(analytics);
  }
}
