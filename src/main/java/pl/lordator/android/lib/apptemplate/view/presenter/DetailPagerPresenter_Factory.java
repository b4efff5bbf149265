/*
 * Creates DetailPagerPresenter instances from four providers: two feed the constructor and two
 * fill the injected fields. Each get call asks every provider once and returns a new presenter.
 * create wraps the providers in a factory, and newInstance runs only the constructor.
 */
package pl.lordator.android.lib.apptemplate.view.presenter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateViewConfiguration;
import pl.lordator.android.lib.apptemplate.mapper.DetailsModelMapper;
import pl.lordator.android.lib.domain.onet.interactor.GetSneakPeekList;

public final class DetailPagerPresenter_Factory implements Factory<DetailPagerPresenter> {
  public final Provider<GetSneakPeekList> getSneakPeekListProvider;

  public final Provider<DetailsModelMapper> detailsModelMapperProvider;

  public final Provider<Context> contextProvider;

  public final Provider<AppTemplateViewConfiguration.ArticleFilterFactory> articleFilterFactoryProvider;

  public DetailPagerPresenter_Factory(Provider<GetSneakPeekList> getSneakPeekListProvider,
      Provider<DetailsModelMapper> detailsModelMapperProvider, Provider<Context> contextProvider,
      Provider<AppTemplateViewConfiguration.ArticleFilterFactory> articleFilterFactoryProvider) {
    this.getSneakPeekListProvider = getSneakPeekListProvider;
    this.detailsModelMapperProvider = detailsModelMapperProvider;
    this.contextProvider = contextProvider;
    this.articleFilterFactoryProvider = articleFilterFactoryProvider;
  }

  @Override
  public DetailPagerPresenter get() {
    // Fields are set after construction, so context and articleFilterFactory stay null until the
    // next two lines run.
    DetailPagerPresenter instance = newInstance(getSneakPeekListProvider.get(), detailsModelMapperProvider.get());
    // Context and the filter factory must both be set before initialize or a page mapping, which
    // use them.
    DetailPagerPresenter_MembersInjector.injectContext(instance, contextProvider.get());
    DetailPagerPresenter_MembersInjector.injectArticleFilterFactory(instance, articleFilterFactoryProvider.get());
    return instance;
  }

  public static DetailPagerPresenter_Factory create(
      Provider<GetSneakPeekList> getSneakPeekListProvider,
      Provider<DetailsModelMapper> detailsModelMapperProvider, Provider<Context> contextProvider,
      Provider<AppTemplateViewConfiguration.ArticleFilterFactory> articleFilterFactoryProvider) {
    // Stores the providers only. No presenter is built until get is called.
    return new DetailPagerPresenter_Factory(getSneakPeekListProvider, detailsModelMapperProvider, contextProvider, articleFilterFactoryProvider);
  }

  public static DetailPagerPresenter newInstance(GetSneakPeekList getSneakPeekList,
      DetailsModelMapper detailsModelMapper) {
    // Leaves the context and article filter factory fields unset.
    return new DetailPagerPresenter(getSneakPeekList, detailsModelMapper);
  }
}
