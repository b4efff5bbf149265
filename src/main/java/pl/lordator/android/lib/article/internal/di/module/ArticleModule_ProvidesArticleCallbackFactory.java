/*
 * Yields the module's single ArticleCallback, so every get() returns the same stored object. It
 * passes through a null check that throws a NullPointerException if the module was built with a
 * null callback.
 */
package pl.lordator.android.lib.article.internal.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.lordator.android.lib.article.presentation.view.component.callback.ArticleCallback;

public final class ArticleModule_ProvidesArticleCallbackFactory implements Factory<ArticleCallback> {
  public final ArticleModule module;

  public ArticleModule_ProvidesArticleCallbackFactory(ArticleModule module) {
    this.module = module;
  }

  @Override
  public ArticleCallback get() {
    return providesArticleCallback(module);
  }

  /**
   * Stores the module only; the callback is not read until get().
   */
  public static ArticleModule_ProvidesArticleCallbackFactory create(ArticleModule module) {
    return new ArticleModule_ProvidesArticleCallbackFactory(module);
  }

  public static ArticleCallback providesArticleCallback(ArticleModule instance) {
    return Preconditions.checkNotNull(instance.providesArticleCallback(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
