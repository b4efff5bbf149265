package pl.lordator.android.lib.sneak.peek.list.internal.ioc.module;

import h.a.b;
import h.a.f_2;

import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

public final class SneakPeekUseCaseModule_ProvidesThreadExecutorFactory
    implements b<ThreadExecutor> {
  public final SneakPeekUseCaseModule module;

  public SneakPeekUseCaseModule_ProvidesThreadExecutorFactory(SneakPeekUseCaseModule module) {
    this.module = module;
  }

  @Override
  public ThreadExecutor get() {
    return providesThreadExecutor(module);
  }

  public static SneakPeekUseCaseModule_ProvidesThreadExecutorFactory create(
      SneakPeekUseCaseModule module) {
    return new SneakPeekUseCaseModule_ProvidesThreadExecutorFactory(module);
  }

  /**
   * Returns the executor the module stored at construction. A null one is refused here with the
   * message below.
   */
  public static ThreadExecutor providesThreadExecutor(SneakPeekUseCaseModule instance) {
    ThreadExecutor executor = instance.providesThreadExecutor();
    f_2.checkNotNull(executor, "Cannot return null from a non-@Nullable @Provides method");
    return executor;
  }
}
