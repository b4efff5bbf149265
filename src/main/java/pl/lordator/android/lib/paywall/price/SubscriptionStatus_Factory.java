/*
 * Supplies SubscriptionStatus instances backed by an AccessStatusApi from the piano api package,
 * which is resolved through its provider only when get() is invoked.
 */
package pl.lordator.android.lib.paywall.price;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.paywall.piano.api.AccessStatusApi;

public final class SubscriptionStatus_Factory implements Factory<SubscriptionStatus> {
  public final Provider<AccessStatusApi> accessStatusApiProvider;

  public SubscriptionStatus_Factory(Provider<AccessStatusApi> accessStatusApiProvider) {
    this.accessStatusApiProvider = accessStatusApiProvider;
  }

  @Override
  public SubscriptionStatus get() {
    // Returns a new SubscriptionStatus per call and leaves the API object's lifetime to its
    // provider.
    return newInstance(accessStatusApiProvider.get());
  }

  public static SubscriptionStatus_Factory create(
      Provider<AccessStatusApi> accessStatusApiProvider) {
    return new SubscriptionStatus_Factory(accessStatusApiProvider);
  }

  public static SubscriptionStatus newInstance(AccessStatusApi accessStatusApi) {
    return new SubscriptionStatus(accessStatusApi);
  }
}
