/*
 * Dagger members injector for ArticleFragment. It holds one Provider per dependency, and
 * injectMembers asks each provider for a value and writes it into the matching fragment field
 * through the static inject methods. Those static methods can also be called directly to set a
 * single field without any provider. create builds the same object as the constructor.
 */
package pl.lordator.android.lib.article;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.configuration.paywall.PaywallExecutor;
import pl.lordator.android.lib.article.presentation.presenter.ArticlePresenter;
import pl.lordator.android.lib.article.presentation.view.component.recommended.usecase.GetRecommended;

public final class ArticleFragment_MembersInjector implements MembersInjector<ArticleFragment> {
  /**
   * The providers are only stored here and are queried during injectMembers, so values are
   * resolved at injection time, not at construction.
   */
  public final Provider<ArticlePresenter> articlePresenterProvider;

  public final Provider<ArticleConfiguration> articleConfigurationProvider;

  public final Provider<PaywallExecutor> paywallExecutorProvider;

  public final Provider<GetRecommended> getRecommendedProvider;

  public ArticleFragment_MembersInjector(Provider<ArticlePresenter> articlePresenterProvider,
      Provider<ArticleConfiguration> articleConfigurationProvider,
      Provider<PaywallExecutor> paywallExecutorProvider,
      Provider<GetRecommended> getRecommendedProvider) {
    this.articlePresenterProvider = articlePresenterProvider;
    this.articleConfigurationProvider = articleConfigurationProvider;
    this.paywallExecutorProvider = paywallExecutorProvider;
    this.getRecommendedProvider = getRecommendedProvider;
  }

  public static MembersInjector<ArticleFragment> create(
      Provider<ArticlePresenter> articlePresenterProvider,
      Provider<ArticleConfiguration> articleConfigurationProvider,
      Provider<PaywallExecutor> paywallExecutorProvider,
      Provider<GetRecommended> getRecommendedProvider) {
    return new ArticleFragment_MembersInjector(articlePresenterProvider, articleConfigurationProvider, paywallExecutorProvider, getRecommendedProvider);
  }

  /**
   * Each inject method assigns the fragment field directly, so that field must stay accessible
   * from this package.
   */
  public static void injectArticleConfiguration(ArticleFragment instance,
      ArticleConfiguration articleConfiguration) {
    instance.articleConfiguration = articleConfiguration;
  }

  public static void injectArticlePresenter(ArticleFragment instance,
      ArticlePresenter articlePresenter) {
    instance.articlePresenter = articlePresenter;
  }

  public static void injectGetRecommended(ArticleFragment instance, GetRecommended getRecommended) {
    instance.getRecommended = getRecommended;
  }

  public static void injectPaywallExecutor(ArticleFragment instance,
      PaywallExecutor paywallExecutor) {
    instance.paywallExecutor = paywallExecutor;
  }

  @Override
  public void injectMembers(ArticleFragment instance) {
    // Fields are set in the order presenter, configuration, paywall executor, recommended use
    // case; if a provider throws, the fields after it remain unset.
    injectArticlePresenter(instance, articlePresenterProvider.get());
    injectArticleConfiguration(instance, articleConfigurationProvider.get());
    injectPaywallExecutor(instance, paywallExecutorProvider.get());
    injectGetRecommended(instance, getRecommendedProvider.get());
  }
}
