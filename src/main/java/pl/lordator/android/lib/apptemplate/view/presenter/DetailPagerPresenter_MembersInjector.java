/*
 * Assigns DetailPagerPresenter's injected public fields, context and articleFilterFactory, either
 * from stored providers through injectMembers or directly through the static methods that the
 * factory also calls.
 */
package pl.lordator.android.lib.apptemplate.view.presenter;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateViewConfiguration;

public final class DetailPagerPresenter_MembersInjector implements 
    MembersInjector<DetailPagerPresenter> {
  public final Provider<Context> contextProvider;

  public final Provider<AppTemplateViewConfiguration.ArticleFilterFactory> articleFilterFactoryProvider;

  public DetailPagerPresenter_MembersInjector(
      Provider<Context> contextProvider,
      Provider<AppTemplateViewConfiguration.ArticleFilterFactory> articleFilterFactoryProvider) {
    this.contextProvider = contextProvider;
    this.articleFilterFactoryProvider = articleFilterFactoryProvider;
  }

  @Override
  public void injectMembers(DetailPagerPresenter instance) {
    // Each call asks both providers again and overwrites whatever the fields held before.
    injectContext(instance, contextProvider.get());
    injectArticleFilterFactory(instance, articleFilterFactoryProvider.get());
  }

  public static MembersInjector<DetailPagerPresenter> create(
      Provider<Context> contextProvider,
      Provider<AppTemplateViewConfiguration.ArticleFilterFactory> articleFilterFactoryProvider) {
    return new DetailPagerPresenter_MembersInjector(contextProvider, articleFilterFactoryProvider);
  }

  public static void injectArticleFilterFactory(DetailPagerPresenter instance,
      AppTemplateViewConfiguration.ArticleFilterFactory articleFilterFactory) {
    // Writes the public field directly. The presenter reads it in initialize to build its article
    // filter.
    instance.articleFilterFactory = articleFilterFactory;
  }

  public static void injectContext(DetailPagerPresenter instance, Context context) {
    instance.context = context;
  }
}
