/*
 * Creates SimpleLocalIdentityFacade objects from four providers: the user-id, device-id and
 * advertising-id observable factories and the consent provider. create and the constructor only
 * store the providers. get goes through provideInstance, which resolves each provider and builds a
 * new facade every time, so any single shared facade has to come from whoever wraps this factory.
 */
package pl.lordator.lib.android.eventapi.core.identity.local;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.lib.android.eventapi.core.config.PubConsentProvider;
import pl.lordator.lib.android.eventapi.core.identity.local.advert.AdvertisingIdObservableFactory;
import pl.lordator.lib.android.eventapi.core.identity.local.device.DeviceIdObservableFactory;
import pl.lordator.lib.android.eventapi.core.identity.local.user.UserIdObservableFactory;

public final class SimpleLocalIdentityFacade_Factory implements Factory<SimpleLocalIdentityFacade> {
  /**
   * The providers themselves are kept instead of their values, so resolution waits until get is
   * called.
   */
  public final Provider<UserIdObservableFactory> userIdProvider;

  public final Provider<DeviceIdObservableFactory> deviceIdProvider;

  public final Provider<AdvertisingIdObservableFactory> advertisingIdProvider;

  public final Provider<PubConsentProvider> pubConsentProvider;

  public SimpleLocalIdentityFacade_Factory(Provider<UserIdObservableFactory> userIdProvider,
      Provider<DeviceIdObservableFactory> deviceIdProvider,
      Provider<AdvertisingIdObservableFactory> advertisingIdProvider,
      Provider<PubConsentProvider> pubConsentProvider) {
    this.userIdProvider = userIdProvider;
    this.deviceIdProvider = deviceIdProvider;
    this.advertisingIdProvider = advertisingIdProvider;
    this.pubConsentProvider = pubConsentProvider;
  }

  @Override
  public SimpleLocalIdentityFacade get() {
    return provideInstance(userIdProvider, deviceIdProvider, advertisingIdProvider, pubConsentProvider);
  }

  public static SimpleLocalIdentityFacade_Factory create(
      Provider<UserIdObservableFactory> userIdProvider,
      Provider<DeviceIdObservableFactory> deviceIdProvider,
      Provider<AdvertisingIdObservableFactory> advertisingIdProvider,
      Provider<PubConsentProvider> pubConsentProvider) {
    return new SimpleLocalIdentityFacade_Factory(userIdProvider, deviceIdProvider, advertisingIdProvider, pubConsentProvider);
  }

  /**
   * Takes dependencies that are already resolved, for callers that hold the instances themselves
   * instead of providers.
   */
  public static SimpleLocalIdentityFacade newSimpleLocalIdentityFacade(
      UserIdObservableFactory userId, DeviceIdObservableFactory deviceId,
      AdvertisingIdObservableFactory advertisingId, PubConsentProvider pubConsentProvider) {
    return new SimpleLocalIdentityFacade(userId, deviceId, advertisingId, pubConsentProvider);
  }

  public static SimpleLocalIdentityFacade provideInstance(
      Provider<UserIdObservableFactory> userIdProvider,
      Provider<DeviceIdObservableFactory> deviceIdProvider,
      Provider<AdvertisingIdObservableFactory> advertisingIdProvider,
      Provider<PubConsentProvider> pubConsentProvider) {
    // The providers are resolved in constructor-argument order, user id first and consent last,
    // and a failure in one stops the later ones from being called. Each call yields a distinct
    // facade even though that class is marked @Singleton.
    return new SimpleLocalIdentityFacade(userIdProvider.get(), deviceIdProvider.get(), advertisingIdProvider.get(), pubConsentProvider.get());
  }
}
