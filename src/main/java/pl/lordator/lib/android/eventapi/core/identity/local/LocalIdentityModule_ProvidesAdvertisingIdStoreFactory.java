/*
 * Dagger factory for the @AdvertisingId WriteableStore. It holds the module plus providers for the
 * SharedPreferences and the key string. On each get() it resolves both providers and passes the
 * results to providesAdvertisingIdStore. The result goes through a null check that throws
 * NullPointerException with the stated message.
 */
package pl.lordator.lib.android.eventapi.core.identity.local;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.lordator.lib.android.eventapi.core.persistent.WriteableStore;

public final class LocalIdentityModule_ProvidesAdvertisingIdStoreFactory implements Factory<WriteableStore<String>> {
  public final LocalIdentityModule module;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public final Provider<String> keyProvider;

  public LocalIdentityModule_ProvidesAdvertisingIdStoreFactory(LocalIdentityModule module,
      Provider<SharedPreferences> prefsProvider, Provider<String> keyProvider) {
    this.module = module;
    this.sharedPreferencesProvider = prefsProvider;
    this.keyProvider = keyProvider;
  }

  @Override
  public WriteableStore<String> get() {
    return provideInstance(module, sharedPreferencesProvider, keyProvider);
  }

  public static WriteableStore<String> provideInstance(LocalIdentityModule module,
      Provider<SharedPreferences> prefsProvider, Provider<String> keyProvider) {
    // Nothing is cached: every call builds a new store, so single-instance behaviour depends on
    // how the caller scopes this factory.
    return proxyProvidesAdvertisingIdStore(module, prefsProvider.get(), keyProvider.get());
  }

  public static LocalIdentityModule_ProvidesAdvertisingIdStoreFactory create(LocalIdentityModule module,
      Provider<SharedPreferences> prefsProvider, Provider<String> keyProvider) {
    return new LocalIdentityModule_ProvidesAdvertisingIdStoreFactory(module, prefsProvider, keyProvider);
  }

  public static WriteableStore<String> proxyProvidesAdvertisingIdStore(LocalIdentityModule instance,
      SharedPreferences prefs, String key) {
    return Preconditions.checkNotNull(instance.providesAdvertisingIdStore(prefs, key), "Cannot return null from a non-@Nullable @Provides method");
  }
}
