/*
 * Supplies the JsonRpcQueryMapper. Each get() takes a Moshi from its provider and asks
 * OnetApiModule for a mapper that serializes request bodies with it, failing with
 * NullPointerException on a null result.
 */
package pl.lordator.lib.api.onet;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.lordator.android.lib.converter.jsonrpc.JsonRpcQueryMapper;

public final class OnetApiModule_ProvidesJsonRpcQueryMapperFactory implements Factory<JsonRpcQueryMapper> {
  public final OnetApiModule module;

  public final Provider<Moshi> moshiProvider;

  public OnetApiModule_ProvidesJsonRpcQueryMapperFactory(OnetApiModule module,
      Provider<Moshi> moshiProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public JsonRpcQueryMapper get() {
    // The provider is read on every call, so the mapper uses whichever Moshi the provider returns
    // at that moment.
    return providesJsonRpcQueryMapper(module, moshiProvider.get());
  }

  public static OnetApiModule_ProvidesJsonRpcQueryMapperFactory create(OnetApiModule module,
      Provider<Moshi> moshiProvider) {
    return new OnetApiModule_ProvidesJsonRpcQueryMapperFactory(module, moshiProvider);
  }

  /**
   * Usable without providers when a Moshi is already at hand.
   */
  public static JsonRpcQueryMapper providesJsonRpcQueryMapper(OnetApiModule instance, Moshi moshi) {
    return Preconditions.checkNotNull(instance.providesJsonRpcQueryMapper(moshi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
