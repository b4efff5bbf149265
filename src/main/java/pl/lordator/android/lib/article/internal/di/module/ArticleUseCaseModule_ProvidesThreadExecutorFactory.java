/*
 * Exposes ArticleUseCaseModule's ThreadExecutor to Dagger; get delegates to the static
 * providesThreadExecutor, which takes only the module.
 */
package pl.lordator.android.lib.article.internal.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

public final class ArticleUseCaseModule_ProvidesThreadExecutorFactory implements Factory<ThreadExecutor> {
  public final ArticleUseCaseModule module;

  public ArticleUseCaseModule_ProvidesThreadExecutorFactory(ArticleUseCaseModule module) {
    this.module = module;
  }

  @Override
  public ThreadExecutor get() {
    return providesThreadExecutor(module);
  }

  public static ArticleUseCaseModule_ProvidesThreadExecutorFactory create(
      ArticleUseCaseModule module) {
    return new ArticleUseCaseModule_ProvidesThreadExecutorFactory(module);
  }

  public static ThreadExecutor providesThreadExecutor(ArticleUseCaseModule instance) {
    // A null from the module is rejected with a NullPointerException carrying this message rather
    // than being handed to dependents.
    return Preconditions.checkNotNull(instance.providesThreadExecutor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
