/*
 * Supplies the JSON-RPC converter factory for dependency injection. get() fetches a Moshi and a
 * JsonRpcQueryMapper from their providers, in that order, and passes both to
 * OnetApiModule.providesJsonRpcFactory, which pairs the mapper with a Moshi converter. A null from
 * the module method becomes a NullPointerException.
 */
package pl.lordator.lib.api.onet;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.lordator.android.lib.converter.jsonrpc.JsonRpcConverterFactory;
import pl.lordator.android.lib.converter.jsonrpc.JsonRpcQueryMapper;

public final class OnetApiModule_ProvidesJsonRpcFactoryFactory implements Factory<JsonRpcConverterFactory> {
  /**
   * The module instance whose method does the real construction; this class only gathers its
   * arguments.
   */
  public final OnetApiModule module;

  public final Provider<Moshi> moshiProvider;

  public final Provider<JsonRpcQueryMapper> jsonRpcQueryMapperProvider;

  public OnetApiModule_ProvidesJsonRpcFactoryFactory(OnetApiModule module,
      Provider<Moshi> moshiProvider, Provider<JsonRpcQueryMapper> jsonRpcQueryMapperProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
    this.jsonRpcQueryMapperProvider = jsonRpcQueryMapperProvider;
  }

  @Override
  public JsonRpcConverterFactory get() {
    return providesJsonRpcFactory(module, moshiProvider.get(), jsonRpcQueryMapperProvider.get());
  }

  public static OnetApiModule_ProvidesJsonRpcFactoryFactory create(OnetApiModule module,
      Provider<Moshi> moshiProvider, Provider<JsonRpcQueryMapper> jsonRpcQueryMapperProvider) {
    return new OnetApiModule_ProvidesJsonRpcFactoryFactory(module, moshiProvider, jsonRpcQueryMapperProvider);
  }

  /**
   * A static form for callers that already hold the arguments, bypassing the providers.
   */
  public static JsonRpcConverterFactory providesJsonRpcFactory(OnetApiModule instance, Moshi moshi,
      JsonRpcQueryMapper jsonRpcQueryMapper) {
    return Preconditions.checkNotNull(instance.providesJsonRpcFactory(moshi, jsonRpcQueryMapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
