/*
 * Dagger factory for DeviceIdFactory that holds providers for the store, the random id factory and
 * the AndroidIdFactory. Each get call resolves all three and constructs a new DeviceIdFactory; no
 * instance is kept here.
 */
package pl.lordator.lib.android.eventapi.core.identity.local.device;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.lib.android.eventapi.core.identity.local.RandomIdFactory;
import pl.lordator.lib.android.eventapi.core.persistent.WriteableStore;

public final class DeviceIdFactory_Factory implements Factory<DeviceIdFactory> {
  /**
   * Providers stay unresolved until an instance is built, so creating this factory does not touch
   * the store.
   */
  public final Provider<WriteableStore<String>> storageProvider;

  public final Provider<RandomIdFactory> randomIdFactoryProvider;

  public final Provider<AndroidIdFactory> androidIdFactoryProvider;

  public DeviceIdFactory_Factory(
      Provider<WriteableStore<String>> storageProvider,
      Provider<RandomIdFactory> randomIdFactoryProvider,
      Provider<AndroidIdFactory> androidIdFactoryProvider) {
    this.storageProvider = storageProvider;
    this.randomIdFactoryProvider = randomIdFactoryProvider;
    this.androidIdFactoryProvider = androidIdFactoryProvider;
  }

  /**
   * Equivalent to the constructor; nothing is resolved yet.
   */
  public static DeviceIdFactory_Factory create(
      Provider<WriteableStore<String>> storageProvider,
      Provider<RandomIdFactory> randomIdFactoryProvider,
      Provider<AndroidIdFactory> androidIdFactoryProvider) {
    return new DeviceIdFactory_Factory(storageProvider, randomIdFactoryProvider, androidIdFactoryProvider);
  }

  /**
   * Builds from existing dependencies without touching any provider.
   */
  public static DeviceIdFactory newDeviceIdFactory(
      WriteableStore<String> storage,
      RandomIdFactory randomIdFactory,
      AndroidIdFactory androidIdFactory) {
    return new DeviceIdFactory(storage, randomIdFactory, androidIdFactory);
  }

  /**
   * Calls each provider exactly once, in constructor argument order.
   */
  public static DeviceIdFactory provideInstance(
      Provider<WriteableStore<String>> storageProvider,
      Provider<RandomIdFactory> randomIdFactoryProvider,
      Provider<AndroidIdFactory> androidIdFactoryProvider) {
    return new DeviceIdFactory(
        storageProvider.get(), randomIdFactoryProvider.get(), androidIdFactoryProvider.get());
  }

  /**
   * Delegates to provideInstance, so repeated calls yield distinct instances.
   */
  @Override
  public DeviceIdFactory get() {
    return provideInstance(storageProvider, randomIdFactoryProvider, androidIdFactoryProvider);
  }
}
