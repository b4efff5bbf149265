/*
 * Builds CommentSectionViewRenderer instances for dependency injection from two providers. get
 * pulls a callback and a configuration from the providers on each call and passes them to
 * newInstance, so each call yields a new renderer. create wraps the given providers in a factory,
 * and newInstance builds a renderer directly from ready values without any provider.
 */
package pl.lordator.android.lib.article.presentation.view.component.comment;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.presentation.view.component.callback.CommentsCallback;

public final class CommentSectionViewRenderer_Factory implements Factory<CommentSectionViewRenderer> {
  public final Provider<CommentsCallback> commentsCallbackProvider;

  public final Provider<ArticleConfiguration> articleConfigurationProvider;

  public CommentSectionViewRenderer_Factory(Provider<CommentsCallback> commentsCallbackProvider,
      Provider<ArticleConfiguration> articleConfigurationProvider) {
    this.commentsCallbackProvider = commentsCallbackProvider;
    this.articleConfigurationProvider = articleConfigurationProvider;
  }

  @Override
  public CommentSectionViewRenderer get() {
    return newInstance(commentsCallbackProvider.get(), articleConfigurationProvider.get());
  }

  public static CommentSectionViewRenderer_Factory create(
      Provider<CommentsCallback> commentsCallbackProvider,
      Provider<ArticleConfiguration> articleConfigurationProvider) {
    return new CommentSectionViewRenderer_Factory(commentsCallbackProvider, articleConfigurationProvider);
  }

  public static CommentSectionViewRenderer newInstance(
      CommentsCallback commentsCallback, ArticleConfiguration articleConfiguration) {
    return new CommentSectionViewRenderer(commentsCallback, articleConfiguration);
  }
}
