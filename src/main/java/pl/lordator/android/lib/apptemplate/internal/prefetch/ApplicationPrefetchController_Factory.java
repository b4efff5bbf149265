/*
 * Supplies ApplicationPrefetchController instances through Dagger's Factory interface. get() asks
 * each of the four providers for a value and passes them to the constructor in the order fetch
 * controller, remote configuration, prefetch util, fetch list queue. create() wraps a set of
 * providers in a factory, and newInstance() builds a controller straight from values already in
 * hand.
 */
package pl.lordator.android.lib.apptemplate.internal.prefetch;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.internal.RemoteConfiguration;

public final class ApplicationPrefetchController_Factory implements Factory<ApplicationPrefetchController> {
  public final Provider<FetchController> fetchControllerProvider;

  public final Provider<RemoteConfiguration> remoteConfigurationProvider;

  public final Provider<PrefetchUtil> prefetchUtilProvider;

  public final Provider<FetchListQueue> fetchListQueueProvider;

  public ApplicationPrefetchController_Factory(Provider<FetchController> fetchControllerProvider,
      Provider<RemoteConfiguration> remoteConfigurationProvider,
      Provider<PrefetchUtil> prefetchUtilProvider, Provider<FetchListQueue> fetchListQueueProvider) {
    this.fetchControllerProvider = fetchControllerProvider;
    this.remoteConfigurationProvider = remoteConfigurationProvider;
    this.prefetchUtilProvider = prefetchUtilProvider;
    this.fetchListQueueProvider = fetchListQueueProvider;
  }

  @Override
  public ApplicationPrefetchController get() {
    // Each call constructs a new controller and queries every provider again, so any reuse of one
    // instance has to come from how the caller scopes this factory.
    return newInstance(fetchControllerProvider.get(), remoteConfigurationProvider.get(), prefetchUtilProvider.get(), fetchListQueueProvider.get());
  }

  public static ApplicationPrefetchController_Factory create(Provider<FetchController> fetchControllerProvider, Provider<RemoteConfiguration> remoteConfigurationProvider, Provider<PrefetchUtil> prefetchUtilProvider, Provider<FetchListQueue> fetchListQueueProvider) {
    return new ApplicationPrefetchController_Factory(fetchControllerProvider, remoteConfigurationProvider, prefetchUtilProvider, fetchListQueueProvider);
  }

  public static ApplicationPrefetchController newInstance(FetchController fetchController, RemoteConfiguration remoteConfiguration, PrefetchUtil prefetchUtil, FetchListQueue fetchListQueue) {
    return new ApplicationPrefetchController(fetchController, remoteConfiguration, prefetchUtil, fetchListQueue);
  }
}
