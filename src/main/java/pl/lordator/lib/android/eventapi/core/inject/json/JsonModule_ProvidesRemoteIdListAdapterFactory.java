/*
 * Dagger factory for the adapter that converts lists of StoredRemoteId to and from JSON. get
 * delegates to provideInstance, which takes a Moshi from the stored provider and forwards it to
 * proxyProvidesRemoteIdListAdapter. DaggerJsonComponent calls that method directly with its own
 * Moshi.
 */
package pl.lordator.lib.android.eventapi.core.inject.json;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import pl.lordator.lib.android.eventapi.core.identity.remote.StoredRemoteId;

public final class JsonModule_ProvidesRemoteIdListAdapterFactory implements Factory<JsonAdapter<List<StoredRemoteId>>> {
  public final JsonModule module;

  /**
   * Read once per get call, so a Moshi is requested from the provider every time; reuse happens
   * only if the provider itself caches.
   */
  public final Provider<Moshi> moshiProvider;

  public JsonModule_ProvidesRemoteIdListAdapterFactory(JsonModule module,
      Provider<Moshi> moshiProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public JsonAdapter<List<StoredRemoteId>> get() {
    return provideInstance(module, moshiProvider);
  }

  public static JsonModule_ProvidesRemoteIdListAdapterFactory create(JsonModule module,
      Provider<Moshi> moshiProvider) {
    return new JsonModule_ProvidesRemoteIdListAdapterFactory(module, moshiProvider);
  }

  public static JsonAdapter<List<StoredRemoteId>> provideInstance(JsonModule module,
      Provider<Moshi> moshiProvider) {
    return proxyProvidesRemoteIdListAdapter(module, moshiProvider.get());
  }

  public static JsonAdapter<List<StoredRemoteId>> proxyProvidesRemoteIdListAdapter(
      JsonModule instance, Moshi moshi) {
    // The module builds the adapter from a List<StoredRemoteId> parameterized type, and a null
    // return raises NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesRemoteIdListAdapter(moshi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
