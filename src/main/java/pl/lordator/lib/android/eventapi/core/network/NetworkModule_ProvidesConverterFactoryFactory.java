/*
 * Supplies the Retrofit converter factory by taking a Moshi from its provider and passing it to
 * NetworkModule.providesConverterFactory. The path runs get, then provideInstance, then
 * proxyProvidesConverterFactory, and the last step throws a NullPointerException with a fixed
 * message if the module gives null.
 */
package pl.lordator.lib.android.eventapi.core.network;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Converter;

public final class NetworkModule_ProvidesConverterFactoryFactory implements Factory<Converter.Factory> {
  public final NetworkModule module;

  /**
   * Resolved only when get or provideInstance runs, so Moshi is not built until a converter is
   * needed.
   */
  public final Provider<Moshi> moshiProvider;

  public NetworkModule_ProvidesConverterFactoryFactory(NetworkModule module,
                                                       Provider<Moshi> moshiProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public Converter.Factory get() {
    return provideInstance(module, moshiProvider);
  }

  public static Converter.Factory provideInstance(NetworkModule module,
                                                  Provider<Moshi> moshiProvider) {
    // The Moshi from the provider is passed straight to the module, which wraps it in a
    // MoshiConverterFactory.
    return proxyProvidesConverterFactory(module, moshiProvider.get());
  }

  public static NetworkModule_ProvidesConverterFactoryFactory create(
      NetworkModule module,
      Provider<Moshi> moshiProvider) {
    return new NetworkModule_ProvidesConverterFactoryFactory(module, moshiProvider);
  }

  public static Converter.Factory proxyProvidesConverterFactory(NetworkModule instance,
                                                                Moshi moshi) {
    // A null converter factory from the module fails here instead of inside Retrofit's builder.
    return Preconditions.checkNotNull(instance.providesConverterFactory(moshi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
