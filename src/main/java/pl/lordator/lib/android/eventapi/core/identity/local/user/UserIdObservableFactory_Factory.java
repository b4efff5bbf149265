/*
 * Dagger factory for UserIdObservableFactory with a single provider dependency; get and
 * provideInstance resolve it, and newUserIdObservableFactory takes it already resolved.
 */
package pl.lordator.lib.android.eventapi.core.identity.local.user;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserIdObservableFactory_Factory implements Factory<UserIdObservableFactory> {
  public final Provider<UserIdFactoryProvider> userIdFactoryProvider;

  public UserIdObservableFactory_Factory(Provider<UserIdFactoryProvider> userIdFactoryProvider) {
    this.userIdFactoryProvider = userIdFactoryProvider;
  }

  /**
   * Only wraps the provider; nothing is resolved until get is called.
   */
  public static UserIdObservableFactory_Factory create(
      Provider<UserIdFactoryProvider> userIdFactoryProvider) {
    return new UserIdObservableFactory_Factory(userIdFactoryProvider);
  }

  public static UserIdObservableFactory newUserIdObservableFactory(
      UserIdFactoryProvider userIdFactoryProvider) {
    return new UserIdObservableFactory(userIdFactoryProvider);
  }

  public static UserIdObservableFactory provideInstance(
      Provider<UserIdFactoryProvider> userIdFactoryProvider) {
    // The provider is resolved at every call, and each call yields a new UserIdObservableFactory
    // rather than a cached one.
    return new UserIdObservableFactory(userIdFactoryProvider.get());
  }

  @Override
  public UserIdObservableFactory get() {
    return provideInstance(userIdFactoryProvider);
  }
}
