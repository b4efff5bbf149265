/*
 * Dagger factory for Moshi. It holds the module and a provider of the adapter factory. Each get
 * call asks that provider for an adapter factory and hands it to JsonModule.providesMoshi through
 * proxyProvidesMoshi, so how the Moshi is set up depends on what that provider returns.
 */
package pl.lordator.lib.android.eventapi.core.inject.json;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class JsonModule_ProvidesMoshiFactory implements Factory<Moshi> {
  public final JsonModule module;

  public final Provider<JsonAdapter.Factory> adapterFactoryProvider;

  public JsonModule_ProvidesMoshiFactory(JsonModule module,
      Provider<JsonAdapter.Factory> adapterFactoryProvider) {
    this.module = module;
    this.adapterFactoryProvider = adapterFactoryProvider;
  }

  @Override
  public Moshi get() {
    return provideInstance(module, adapterFactoryProvider);
  }

  public static JsonModule_ProvidesMoshiFactory create(JsonModule module,
      Provider<JsonAdapter.Factory> adapterFactoryProvider) {
    return new JsonModule_ProvidesMoshiFactory(module, adapterFactoryProvider);
  }

  public static Moshi provideInstance(JsonModule module,
      Provider<JsonAdapter.Factory> adapterFactoryProvider) {
    return proxyProvidesMoshi(module, adapterFactoryProvider.get());
  }

  /**
   * DaggerJsonComponent.moshi uses this static path and passes an adapter factory it has just
   * built. A null result from the module raises NullPointerException.
   */
  public static Moshi proxyProvidesMoshi(JsonModule instance, JsonAdapter.Factory adapterFactory) {
    return Preconditions.checkNotNull(instance.providesMoshi(adapterFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
