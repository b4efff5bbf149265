/*
 * Supplies PostExecutionThread from CoreModuleForWidgets: create builds the factory around a
 * module, and every get reaches the module's postExecutionThread through the static method without
 * holding the result.
 */
package pl.lordator.lib.dradavex.core.internal.ioc;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;

public final class CoreModuleForWidgets_PostExecutionThreadFactory
    implements Factory<PostExecutionThread> {
  public final CoreModuleForWidgets module;

  public CoreModuleForWidgets_PostExecutionThreadFactory(CoreModuleForWidgets module) {
    this.module = module;
  }

  @Override
  public PostExecutionThread get() {
    return postExecutionThread(module);
  }

  public static CoreModuleForWidgets_PostExecutionThreadFactory create(CoreModuleForWidgets module) {
    return new CoreModuleForWidgets_PostExecutionThreadFactory(module);
  }

  /**
   * The null check means a missing thread surfaces here as a NullPointerException rather than
   * later.
   */
  public static PostExecutionThread postExecutionThread(CoreModuleForWidgets instance) {
    return Preconditions.checkNotNull(instance.postExecutionThread(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
