/*
 * Builds the WriteableStore of strings that holds the user id, combining an injected
 * SharedPreferences instance and key string through LocalIdentityModule.providesUserIdStore. Its
 * structure matches the device-id store factory and differs only in the module method it calls.
 * Each get fetches both inputs again and asks the module for a store, and nothing is cached at
 * this level.
 */
package pl.lordator.lib.android.eventapi.core.identity.local;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.lordator.lib.android.eventapi.core.persistent.WriteableStore;

public final class LocalIdentityModule_ProvidesUserIdStoreFactory implements Factory<WriteableStore<String>> {
  public final LocalIdentityModule module;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public final Provider<String> keyProvider;

  public LocalIdentityModule_ProvidesUserIdStoreFactory(LocalIdentityModule module,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<String> keyProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.keyProvider = keyProvider;
  }

  @Override
  public WriteableStore<String> get() {
    return provideInstance(module, sharedPreferencesProvider, keyProvider);
  }

  public static LocalIdentityModule_ProvidesUserIdStoreFactory create(LocalIdentityModule module,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<String> keyProvider) {
    return new LocalIdentityModule_ProvidesUserIdStoreFactory(module, sharedPreferencesProvider, keyProvider);
  }

  public static WriteableStore<String> provideInstance(LocalIdentityModule module,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<String> keyProvider) {
    // Both providers are called on every get, in argument order, so their own scoping decides
    // whether the module sees the same preferences and key each time.
    return proxyProvidesUserIdStore(module, sharedPreferencesProvider.get(), keyProvider.get());
  }

  public static WriteableStore<String> proxyProvidesUserIdStore(LocalIdentityModule instance,
      SharedPreferences sharedPreferences, String key) {
    // checkNotNull throws a NullPointerException with the given message if the module returns
    // null.
    return Preconditions.checkNotNull(instance.providesUserIdStore(sharedPreferences, key), "Cannot return null from a non-@Nullable @Provides method");
  }
}
