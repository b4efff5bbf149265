/*
 * Factory for the qualified JsonRpcConverterFactory. get takes a Moshi and a query mapper from
 * their providers and passes both to the module, which builds the converter factory together with
 * a Moshi converter.
 */
package pl.lordator.lib.push.api;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.lordator.android.lib.converter.jsonrpc.JsonRpcConverterFactory;
import pl.lordator.android.lib.converter.jsonrpc.JsonRpcQueryMapper;

public final class PushPlatformModule_ProvidesJsonRpcFactoryFactory
    implements Factory<JsonRpcConverterFactory> {
  public final PushPlatformModule module;

  public final Provider<Moshi> moshiProvider;

  public final Provider<JsonRpcQueryMapper> jsonRpcQueryMapperProvider;

  public PushPlatformModule_ProvidesJsonRpcFactoryFactory(PushPlatformModule module,
      Provider<Moshi> moshiProvider, Provider<JsonRpcQueryMapper> jsonRpcQueryMapperProvider) {  
    this.module = module;
    this.moshiProvider = moshiProvider;
    this.jsonRpcQueryMapperProvider = jsonRpcQueryMapperProvider;
  }

  @Override
  public JsonRpcConverterFactory get() {
    // The providers are read fresh on each get, Moshi before the mapper, and nothing is cached
    // here.
    return providesJsonRpcFactory(module, moshiProvider.get(), jsonRpcQueryMapperProvider.get());
  }

  public static PushPlatformModule_ProvidesJsonRpcFactoryFactory create(PushPlatformModule module,
      Provider<Moshi> moshiProvider, Provider<JsonRpcQueryMapper> jsonRpcQueryMapperProvider) {
    return new PushPlatformModule_ProvidesJsonRpcFactoryFactory(module, moshiProvider, jsonRpcQueryMapperProvider);
  }

  public static JsonRpcConverterFactory providesJsonRpcFactory(PushPlatformModule instance,
      Moshi moshi, JsonRpcQueryMapper jsonRpcQueryMapper) {
    // A null from the module ends in a NullPointerException with this message, so it is never
    // handed on to the Retrofit setup.
    return Preconditions.checkNotNull(
        instance.providesJsonRpcFactory(moshi, jsonRpcQueryMapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
