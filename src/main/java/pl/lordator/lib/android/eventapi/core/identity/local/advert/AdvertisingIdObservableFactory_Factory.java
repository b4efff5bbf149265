/*
 * Dagger factory that builds an AdvertisingIdObservableFactory around an AdvertisingIdFactory
 * taken from a provider, creating a new wrapper on every get call.
 */
package pl.lordator.lib.android.eventapi.core.identity.local.advert;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdvertisingIdObservableFactory_Factory
    implements Factory<AdvertisingIdObservableFactory> {
  /**
   * Resolved only when an instance is built, not when this factory is created.
   */
  public final Provider<AdvertisingIdFactory> advertisingIdFactoryProvider;

  public AdvertisingIdObservableFactory_Factory(
      Provider<AdvertisingIdFactory> advertisingIdFactoryProvider) {
    this.advertisingIdFactoryProvider = advertisingIdFactoryProvider;
  }

  public static AdvertisingIdObservableFactory_Factory create(
      Provider<AdvertisingIdFactory> advertisingIdFactoryProvider) {
    return new AdvertisingIdObservableFactory_Factory(advertisingIdFactoryProvider);
  }

  public static AdvertisingIdObservableFactory newAdvertisingIdObservableFactory(
      AdvertisingIdFactory advertisingIdFactory) {
    return new AdvertisingIdObservableFactory(advertisingIdFactory);
  }

  /**
   * Calls the provider once per built wrapper; whether the wrapped AdvertisingIdFactory is shared
   * depends on what that provider returns.
   */
  public static AdvertisingIdObservableFactory provideInstance(
      Provider<AdvertisingIdFactory> advertisingIdFactoryProvider) {
    return new AdvertisingIdObservableFactory(advertisingIdFactoryProvider.get());
  }

  @Override
  public AdvertisingIdObservableFactory get() {
    return provideInstance(advertisingIdFactoryProvider);
  }
}
