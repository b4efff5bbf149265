/*
 * Builds FetchListQueue instances for Dagger from two providers; create and newInstance are static
 * forms that need no factory instance.
 */
package pl.lordator.android.lib.apptemplate.internal.prefetch;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.player.communication.NetworkInfo;

public final class FetchListQueue_Factory implements Factory<FetchListQueue> {
  public final Provider<FetchController> fetchControllerProvider;

  public final Provider<NetworkInfo> networkInfoProvider;

  public FetchListQueue_Factory(Provider<FetchController> fetchControllerProvider,
      Provider<NetworkInfo> networkInfoProvider) {
    this.fetchControllerProvider = fetchControllerProvider;
    this.networkInfoProvider = networkInfoProvider;
  }

  @Override
  public FetchListQueue get() {
    // Both providers are read on every call, and each call constructs a new FetchListQueue from
    // their current values.
    return newInstance(fetchControllerProvider.get(), networkInfoProvider.get());
  }

  public static FetchListQueue_Factory create(Provider<FetchController> fetchControllerProvider,
      Provider<NetworkInfo> networkInfoProvider) {
    return new FetchListQueue_Factory(fetchControllerProvider, networkInfoProvider);
  }

  public static FetchListQueue newInstance(FetchController fetchController,
      NetworkInfo networkInfo) {
    // Passes the arguments straight to the constructor, so a caller can build the queue without
    // providers.
    return new FetchListQueue(fetchController, networkInfo);
  }
}
