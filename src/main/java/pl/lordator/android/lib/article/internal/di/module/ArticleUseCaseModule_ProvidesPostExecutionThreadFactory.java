/*
 * Exposes ArticleUseCaseModule's PostExecutionThread to Dagger; get delegates to the static
 * providesPostExecutionThread, which needs no other dependency.
 */
package pl.lordator.android.lib.article.internal.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;

public final class ArticleUseCaseModule_ProvidesPostExecutionThreadFactory implements Factory<PostExecutionThread> {
  public final ArticleUseCaseModule module;

  public ArticleUseCaseModule_ProvidesPostExecutionThreadFactory(ArticleUseCaseModule module) {
    this.module = module;
  }

  @Override
  public PostExecutionThread get() {
    return providesPostExecutionThread(module);
  }

  public static ArticleUseCaseModule_ProvidesPostExecutionThreadFactory create(
      ArticleUseCaseModule module) {
    return new ArticleUseCaseModule_ProvidesPostExecutionThreadFactory(module);
  }

  public static PostExecutionThread providesPostExecutionThread(ArticleUseCaseModule instance) {
    // Unlike the @Nullable factories, a null from the module fails fast here with a
    // NullPointerException carrying this message instead of being injected.
    return Preconditions.checkNotNull(instance.providesPostExecutionThread(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
