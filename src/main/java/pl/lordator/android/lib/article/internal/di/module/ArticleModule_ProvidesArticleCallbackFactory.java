package pl.lordator.android.lib.article.internal.di.module;

import h.a.b;
import h.a.f_2;

import pl.lordator.android.lib.article.presentation.view.component.callback.ArticleCallback;

/**
 * Returns the single callback object the module holds. The other callback bindings in
 * ArticleModule hand out that same object under different interface types.
 */
public final class ArticleModule_ProvidesArticleCallbackFactory implements b<ArticleCallback> {
  public final ArticleModule module;

  public ArticleModule_ProvidesArticleCallbackFactory(ArticleModule module) {
    this.module = module;
  }

  @Override
  public ArticleCallback get() {
    return providesArticleCallback(module);
  }

  public static ArticleModule_ProvidesArticleCallbackFactory create(ArticleModule module) {
    return new ArticleModule_ProvidesArticleCallbackFactory(module);
  }

  public static ArticleCallback providesArticleCallback(ArticleModule instance) {
    return f_2.checkNotNull(instance.providesArticleCallback(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
