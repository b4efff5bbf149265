/*
 * Dagger factory for AdvertisingIdFactory that holds providers for the store, the random id
 * factory and the Google id factory, and resolves them only when an instance is built. Every get
 * call builds a new AdvertisingIdFactory. This class keeps no instance of its own, so any sharing
 * must come from the component using it.
 */
package pl.lordator.lib.android.eventapi.core.identity.local.advert;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.lib.android.eventapi.core.identity.local.RandomIdFactory;
import pl.lordator.lib.android.eventapi.core.persistent.WriteableStore;

public final class AdvertisingIdFactory_Factory implements Factory<AdvertisingIdFactory> {
  public final Provider<WriteableStore<String>> storageProvider;

  public final Provider<RandomIdFactory> randomIdFactoryProvider;

  public final Provider<GoogleAdvertisingIdFactory> googleAdvertisingIdFactoryProvider;

  public AdvertisingIdFactory_Factory(
      Provider<WriteableStore<String>> storageProvider,
      Provider<RandomIdFactory> randomIdFactoryProvider,
      Provider<GoogleAdvertisingIdFactory> googleAdvertisingIdFactoryProvider) {
    this.storageProvider = storageProvider;
    this.randomIdFactoryProvider = randomIdFactoryProvider;
    this.googleAdvertisingIdFactoryProvider = googleAdvertisingIdFactoryProvider;
  }

  /**
   * Same result as the constructor; no dependency is resolved yet.
   */
  public static AdvertisingIdFactory_Factory create(
      Provider<WriteableStore<String>> storageProvider,
      Provider<RandomIdFactory> randomIdFactoryProvider,
      Provider<GoogleAdvertisingIdFactory> googleAdvertisingIdFactoryProvider) {
    return new AdvertisingIdFactory_Factory(
        storageProvider, randomIdFactoryProvider, googleAdvertisingIdFactoryProvider);
  }

  /**
   * Builds directly from existing values without touching any provider.
   */
  public static AdvertisingIdFactory newAdvertisingIdFactory(
      WriteableStore<String> storage,
      RandomIdFactory randomIdFactory,
      GoogleAdvertisingIdFactory advertisingIdFactory) {
    return new AdvertisingIdFactory(storage, randomIdFactory, advertisingIdFactory);
  }

  /**
   * Asks each provider exactly once, in constructor argument order, so a provider with side
   * effects runs once per built instance.
   */
  public static AdvertisingIdFactory provideInstance(
      Provider<WriteableStore<String>> storageProvider,
      Provider<RandomIdFactory> randomIdFactoryProvider,
      Provider<GoogleAdvertisingIdFactory> googleAdvertisingIdFactoryProvider) {
    return new AdvertisingIdFactory(
        storageProvider.get(),
        randomIdFactoryProvider.get(),
        googleAdvertisingIdFactoryProvider.get());
  }

  /**
   * Delegates to provideInstance, so no instance is cached between calls.
   */
  @Override
  public AdvertisingIdFactory get() {
    return provideInstance(
        storageProvider, randomIdFactoryProvider, googleAdvertisingIdFactoryProvider);
  }
}
