/*
 * Wraps WidgetModule.providesThreadExecutor in a Factory, taking the DradaVexThreadExecutor from
 * its provider on each get. The component wraps this factory in a DoubleCheck, so the executor is
 * requested once and then shared for the life of the component.
 */
package pl.lordator.lib.dradavex.core.internal.ioc;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;
import pl.lordator.lib.dradavex.core.internal.util.DradaVexThreadExecutor;

public final class WidgetModule_ProvidesThreadExecutorFactory implements Factory<ThreadExecutor> {
  public final WidgetModule module;

  public final Provider<DradaVexThreadExecutor> threadExecutorProvider;

  public WidgetModule_ProvidesThreadExecutorFactory(WidgetModule module,
      Provider<DradaVexThreadExecutor> threadExecutorProvider) {
    this.module = module;
    this.threadExecutorProvider = threadExecutorProvider;
  }

  @Override
  public ThreadExecutor get() {
    // Each call pulls a new executor from threadExecutorProvider unless that provider caches, so
    // calling code should use the DoubleCheck-wrapped provider.
    return providesThreadExecutor(module, threadExecutorProvider.get());
  }

  public static WidgetModule_ProvidesThreadExecutorFactory create(WidgetModule module,
      Provider<DradaVexThreadExecutor> threadExecutorProvider) {
    return new WidgetModule_ProvidesThreadExecutorFactory(module, threadExecutorProvider);
  }

  public static ThreadExecutor providesThreadExecutor(WidgetModule instance,
      DradaVexThreadExecutor threadExecutor) {
    // The module returns its argument unchanged, so a null executor from the provider fails here
    // with a NullPointerException.
    return Preconditions.checkNotNull(instance.providesThreadExecutor(threadExecutor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
