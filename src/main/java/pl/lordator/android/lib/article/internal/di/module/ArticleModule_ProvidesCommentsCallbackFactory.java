/*
 * Exposes the shared ArticleCallback as a CommentsCallback. get() delegates to a static helper
 * that throws a NullPointerException with a fixed message when the module returns null. Otherwise
 * every call returns the one stored callback.
 */
package pl.lordator.android.lib.article.internal.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.lordator.android.lib.article.presentation.view.component.callback.CommentsCallback;

public final class ArticleModule_ProvidesCommentsCallbackFactory implements Factory<CommentsCallback> {
  public final ArticleModule module;

  public ArticleModule_ProvidesCommentsCallbackFactory(ArticleModule module) {
    this.module = module;
  }

  @Override
  public CommentsCallback get() {
    return providesCommentsCallback(module);
  }

  /**
   * Keeps a reference to the module and does no work until get().
   */
  public static ArticleModule_ProvidesCommentsCallbackFactory create(ArticleModule module) {
    return new ArticleModule_ProvidesCommentsCallbackFactory(module);
  }

  public static CommentsCallback providesCommentsCallback(ArticleModule instance) {
    return Preconditions.checkNotNull(instance.providesCommentsCallback(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
