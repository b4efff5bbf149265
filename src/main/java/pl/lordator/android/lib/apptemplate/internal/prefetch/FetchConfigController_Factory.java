/*
 * Supplies FetchConfigController instances through Dagger's Factory interface. get() reads a
 * context, a thread executor and a GetConfig use case from their providers on every call and
 * passes them to the constructor; create() stores the providers, and newInstance() constructs from
 * values already in hand.
 */
package pl.lordator.android.lib.apptemplate.internal.prefetch;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.domain.onet.interactor.GetConfig;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

public final class FetchConfigController_Factory implements Factory<FetchConfigController> {
  public final Provider<Context> contextProvider;

  public final Provider<ThreadExecutor> threadExecutorProvider;

  public final Provider<GetConfig> getConfigProvider;

  public FetchConfigController_Factory(Provider<Context> contextProvider,
      Provider<ThreadExecutor> threadExecutorProvider, Provider<GetConfig> getConfigProvider) {
    this.contextProvider = contextProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.getConfigProvider = getConfigProvider;
  }

  @Override
  public FetchConfigController get() {
    // A new controller per call, so its stored config is shared only if the caller reuses that
    // instance.
    return newInstance(contextProvider.get(), threadExecutorProvider.get(), getConfigProvider.get());
  }

  public static FetchConfigController_Factory create(Provider<Context> contextProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<GetConfig> getConfigProvider) {
    return new FetchConfigController_Factory(contextProvider, threadExecutorProvider, getConfigProvider);
  }

  public static FetchConfigController newInstance(Context context, ThreadExecutor threadExecutor, GetConfig getConfig) {
    return new FetchConfigController(context, threadExecutor, getConfig);
  }
}
