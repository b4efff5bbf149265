/*
 * Supplies FetchController instances through Dagger's Factory interface. get() pulls a thread
 * executor, the sneak-peek list and magazine use cases, and the config controller from their
 * providers and constructs a controller with them; create() keeps the providers, and newInstance()
 * builds from values given directly.
 */
package pl.lordator.android.lib.apptemplate.internal.prefetch;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.domain.onet.interactor.GetMagazine;
import pl.lordator.android.lib.domain.onet.interactor.GetSneakPeekList;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

public final class FetchController_Factory implements Factory<FetchController> {
  public final Provider<ThreadExecutor> threadExecutorProvider;

  public final Provider<GetSneakPeekList> getSneakPeekListProvider;

  public final Provider<GetMagazine> getMagazineProvider;

  public final Provider<FetchConfigController> configControllerProvider;

  public FetchController_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<GetSneakPeekList> getSneakPeekListProvider,
      Provider<GetMagazine> getMagazineProvider,
      Provider<FetchConfigController> configControllerProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.getSneakPeekListProvider = getSneakPeekListProvider;
    this.getMagazineProvider = getMagazineProvider;
    this.configControllerProvider = configControllerProvider;
  }

  @Override
  public FetchController get() {
    // Each call yields a new FetchController with empty controller maps, so list and magazine
    // caches belong to that one instance.
    return newInstance(threadExecutorProvider.get(), getSneakPeekListProvider.get(), getMagazineProvider.get(), configControllerProvider.get());
  }

  public static FetchController_Factory create(Provider<ThreadExecutor> threadExecutorProvider, Provider<GetSneakPeekList> getSneakPeekListProvider, Provider<GetMagazine> getMagazineProvider, Provider<FetchConfigController> configControllerProvider) {
    return new FetchController_Factory(threadExecutorProvider, getSneakPeekListProvider, getMagazineProvider, configControllerProvider);
  }

  public static FetchController newInstance(ThreadExecutor threadExecutor, GetSneakPeekList getSneakPeekList, GetMagazine getMagazine, FetchConfigController configController) {
    return new FetchController(threadExecutor, getSneakPeekList, getMagazine, configController);
  }
}
