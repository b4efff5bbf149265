/*
 * Factory for the qualified JsonRpcQueryMapper. get takes a Moshi from its provider and lets the
 * module wrap it in a lambda that serializes request bodies.
 */
package pl.lordator.lib.push.api;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.lordator.android.lib.converter.jsonrpc.JsonRpcQueryMapper;

public final class PushPlatformModule_ProvidesJsonRpcQueryMapperFactory
    implements Factory<JsonRpcQueryMapper> {
  public final PushPlatformModule module;

  public final Provider<Moshi> moshiProvider;

  public PushPlatformModule_ProvidesJsonRpcQueryMapperFactory(PushPlatformModule module,
      Provider<Moshi> moshiProvider) {  
    this.module = module;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public JsonRpcQueryMapper get() {
    // A Moshi is obtained on every get, and each call returns a new mapper bound to that Moshi.
    return providesJsonRpcQueryMapper(module, moshiProvider.get());
  }

  public static PushPlatformModule_ProvidesJsonRpcQueryMapperFactory create(
      PushPlatformModule module, Provider<Moshi> moshiProvider) {
    return new PushPlatformModule_ProvidesJsonRpcQueryMapperFactory(module, moshiProvider);
  }

  public static JsonRpcQueryMapper providesJsonRpcQueryMapper(PushPlatformModule instance,
      Moshi moshi) {
    // A null from the module fails here with a NullPointerException and this message.
    return Preconditions.checkNotNull(
        instance.providesJsonRpcQueryMapper(moshi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
