/*
 * Supplies RecommendedSectionViewRenderer instances for dependency injection. It keeps providers
 * for the article configuration, the recommended presenter and the related callback; get() pulls
 * one value from each and passes them through newInstance to the renderer's constructor. create
 * wraps the given providers in a new factory, and newInstance builds a renderer directly from
 * ready values, so both paths end in the same constructor call.
 */
package pl.lordator.android.lib.article.presentation.view.component.recommended;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.presentation.presenter.RecommendedPresenter;
import pl.lordator.android.lib.article.presentation.view.component.callback.RelatedCallback;

public final class RecommendedSectionViewRenderer_Factory implements Factory<RecommendedSectionViewRenderer> {
  public final Provider<ArticleConfiguration> articleConfigurationProvider;

  public final Provider<RecommendedPresenter> recommendedPresenterProvider;

  public final Provider<RelatedCallback> relatedCallbackProvider;

  public RecommendedSectionViewRenderer_Factory(
      Provider<ArticleConfiguration> articleConfigurationProvider,
      Provider<RecommendedPresenter> recommendedPresenterProvider,
      Provider<RelatedCallback> relatedCallbackProvider) {
    this.articleConfigurationProvider = articleConfigurationProvider;
    this.recommendedPresenterProvider = recommendedPresenterProvider;
    this.relatedCallbackProvider = relatedCallbackProvider;
  }

  @Override
  public RecommendedSectionViewRenderer get() {
    // Each call queries all three providers again and returns a new renderer; the renderer reads
    // the payable flag from the configuration only at this construction.
    return newInstance(articleConfigurationProvider.get(), recommendedPresenterProvider.get(), relatedCallbackProvider.get());
  }

  public static RecommendedSectionViewRenderer_Factory create(
      Provider<ArticleConfiguration> articleConfigurationProvider,
      Provider<RecommendedPresenter> recommendedPresenterProvider,
      Provider<RelatedCallback> relatedCallbackProvider) {
    return new RecommendedSectionViewRenderer_Factory(articleConfigurationProvider, recommendedPresenterProvider, relatedCallbackProvider);
  }

  public static RecommendedSectionViewRenderer newInstance(ArticleConfiguration articleConfiguration,
      RecommendedPresenter recommendedPresenter, RelatedCallback relatedCallback) {
    // The presenter may be null here, since the renderer accepts a missing presenter and skips
    // every presenter call.
    return new RecommendedSectionViewRenderer(articleConfiguration, recommendedPresenter, relatedCallback);
  }
}
