/*
 * Dagger factory for RemoteIdStore taking three providers: preferences, key and JSON adapter.
 * create stores them, get delegates to provideInstance, and newRemoteIdStore builds from values
 * the caller already resolved.
 */
package pl.lordator.lib.android.eventapi.core.identity.remote;

import android.content.SharedPreferences;

import com.squareup.moshi.JsonAdapter;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class RemoteIdStore_Factory implements Factory<RemoteIdStore> {
  public final Provider<SharedPreferences> preferencesProvider;

  /**
   * A plain String provider; which String it yields depends on whoever passes it in, matching the
   * RemoteStoreKey parameter of RemoteIdStore.
   */
  public final Provider<String> keyProvider;

  public final Provider<JsonAdapter<List<StoredRemoteId>>> jsonAdapterProvider;

  public RemoteIdStore_Factory(Provider<SharedPreferences> preferencesProvider,
  Provider<String> keyProvider,
  Provider<JsonAdapter<List<StoredRemoteId>>> jsonAdapterProvider) {
    this.preferencesProvider = preferencesProvider;
    this.keyProvider = keyProvider;
    this.jsonAdapterProvider = jsonAdapterProvider;
  }

  public static RemoteIdStore_Factory create(Provider<SharedPreferences> preferencesProvider,
  Provider<String> keyProvider,
  Provider<JsonAdapter<List<StoredRemoteId>>> jsonAdapterProvider) {
    return new RemoteIdStore_Factory(preferencesProvider, keyProvider, jsonAdapterProvider);
  }

  public static RemoteIdStore newRemoteIdStore(SharedPreferences preferences, String key,
      JsonAdapter<List<StoredRemoteId>> jsonAdapter) {
    return new RemoteIdStore(preferences, key, jsonAdapter);
  }

  public static RemoteIdStore provideInstance(Provider<SharedPreferences> preferencesProvider,
  Provider<String> keyProvider, Provider<JsonAdapter<List<StoredRemoteId>>> jsonAdapterProvider) {
    // Resolves all three providers on every call and returns a new RemoteIdStore each time;
    // nothing is cached here.
    return new RemoteIdStore(preferencesProvider.get(), keyProvider.get(), jsonAdapterProvider.get());
  }

  @Override
  public RemoteIdStore get() {
    return provideInstance(preferencesProvider, keyProvider, jsonAdapterProvider);
  }
}
