/*
 * Supplies the Retrofit call adapter factory from NetworkModule. get calls provideInstance, which
 * calls proxyProvidesCallAdapterFactory. That method asks the module for an RxJava2 adapter
 * factory and throws a NullPointerException with a fixed message if the module returns null.
 */
package pl.lordator.lib.android.eventapi.core.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.CallAdapter;

public final class NetworkModule_ProvidesCallAdapterFactoryFactory implements Factory<CallAdapter.Factory> {
  public final NetworkModule module;

  public NetworkModule_ProvidesCallAdapterFactoryFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public CallAdapter.Factory get() {
    return provideInstance(module);
  }

  public static CallAdapter.Factory provideInstance(NetworkModule module) {
    return proxyProvidesCallAdapterFactory(module);
  }

  public static NetworkModule_ProvidesCallAdapterFactoryFactory create(NetworkModule module) {
    return new NetworkModule_ProvidesCallAdapterFactoryFactory(module);
  }

  public static CallAdapter.Factory proxyProvidesCallAdapterFactory(NetworkModule instance) {
    // The module builds a new adapter factory on each call, so sharing one instance depends on
    // scoping around this factory.
    return Preconditions.checkNotNull(instance.providesCallAdapterFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
