/*
 * Dagger factory that builds UserIdFactory from two providers. create wraps the providers, get
 * resolves them through provideInstance on each call, and newUserIdFactory builds directly from
 * dependencies the caller has already resolved.
 */
package pl.lordator.lib.android.eventapi.core.identity.local.user;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.lib.android.eventapi.core.identity.local.RandomIdFactory;
import pl.lordator.lib.android.eventapi.core.persistent.WriteableStore;

public final class UserIdFactory_Factory implements Factory<UserIdFactory> {
  public final Provider<WriteableStore<String>> storageProvider;

  public final Provider<RandomIdFactory> randomIdFactoryProvider;

  public UserIdFactory_Factory(Provider<WriteableStore<String>> storageProvider,
  Provider<RandomIdFactory> randomIdFactoryProvider) {
    this.storageProvider = storageProvider;
    this.randomIdFactoryProvider = randomIdFactoryProvider;
  }

  public static UserIdFactory_Factory create(Provider<WriteableStore<String>> storageProvider,
  Provider<RandomIdFactory> randomIdFactoryProvider) {
    return new UserIdFactory_Factory(storageProvider, randomIdFactoryProvider);
  }

  /**
   * Skips the providers entirely; the caller supplies the store and the random id factory.
   */
  public static UserIdFactory newUserIdFactory(WriteableStore<String> storage,
      RandomIdFactory randomIdFactory) {
    return new UserIdFactory(storage, randomIdFactory);
  }

  public static UserIdFactory provideInstance(Provider<WriteableStore<String>> storageProvider,
  Provider<RandomIdFactory> randomIdFactoryProvider) {
    // Both providers are asked for a value on every call, and a new UserIdFactory is made each
    // time; this class keeps no instance of its own.
    return new UserIdFactory(storageProvider.get(), randomIdFactoryProvider.get());
  }

  @Override
  public UserIdFactory get() {
    return provideInstance(storageProvider, randomIdFactoryProvider);
  }
}
