/*
 * Dagger Factory that builds HeaderViewFactory from injected providers. Each dependency comes from
 * its own Provider, and the embed use case provider is wrapped in a Lazy only when get builds an
 * instance. create and newInstance give static access to the provider-based constructor and the
 * direct constructor.
 */
package pl.lordator.android.lib.article.presentation.view.component.header;

import android.content.Context;

import dagger.Lazy;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.interactor.GetEmbededHtmlUseCase;
import pl.lordator.android.lib.article.presentation.view.component.callback.HeaderCallback;
import pl.lordator.android.lib.article.presentation.view.component.player.VideoBlocksRenderer;
import pl.lordator.player.communication.NetworkInfo;

public final class HeaderViewFactory_Factory implements Factory<HeaderViewFactory> {
  public final Provider<Context> contextProvider;

  public final Provider<HeaderCallback> headerCallbackProvider;

  public final Provider<VideoBlocksRenderer> videoBlocksRendererProvider;

  public final Provider<ArticleConfiguration> articleConfigurationProvider;

  public final Provider<NetworkInfo> networkInfoProvider;

  /**
   * A plain provider; get wraps it with DoubleCheck.lazy to produce the Lazy the constructor
   * expects.
   */
  public final Provider<GetEmbededHtmlUseCase> getEmbededHtmlUseCaseLazyProvider;

  public HeaderViewFactory_Factory(
      Provider<Context> contextProvider,
      Provider<HeaderCallback> headerCallbackProvider,
      Provider<VideoBlocksRenderer> videoBlocksRendererProvider,
      Provider<ArticleConfiguration> articleConfigurationProvider,
      Provider<NetworkInfo> networkInfoProvider,
      Provider<GetEmbededHtmlUseCase> getEmbededHtmlUseCaseLazyProvider) {
    this.contextProvider = contextProvider;
    this.headerCallbackProvider = headerCallbackProvider;
    this.videoBlocksRendererProvider = videoBlocksRendererProvider;
    this.articleConfigurationProvider = articleConfigurationProvider;
    this.networkInfoProvider = networkInfoProvider;
    this.getEmbededHtmlUseCaseLazyProvider = getEmbededHtmlUseCaseLazyProvider;
  }

  /**
   * Only wraps the providers; no dependency is resolved until get is called.
   */
  public static HeaderViewFactory_Factory create(
      Provider<Context> contextProvider,
      Provider<HeaderCallback> headerCallbackProvider,
      Provider<VideoBlocksRenderer> videoBlocksRendererProvider,
      Provider<ArticleConfiguration> articleConfigurationProvider,
      Provider<NetworkInfo> networkInfoProvider,
      Provider<GetEmbededHtmlUseCase> getEmbededHtmlUseCaseLazyProvider) {
    return new HeaderViewFactory_Factory(contextProvider, headerCallbackProvider, videoBlocksRendererProvider, articleConfigurationProvider, networkInfoProvider, getEmbededHtmlUseCaseLazyProvider);
  }

  /**
   * Builds the factory straight from ready values, bypassing providers.
   */
  public static HeaderViewFactory newInstance(
      Context context,
      HeaderCallback headerCallback,
      VideoBlocksRenderer videoBlocksRenderer,
      ArticleConfiguration articleConfiguration,
      NetworkInfo networkInfo,
      Lazy<GetEmbededHtmlUseCase> getEmbededHtmlUseCaseLazy) {
    return new HeaderViewFactory(context, headerCallback, videoBlocksRenderer, articleConfiguration, networkInfo, getEmbededHtmlUseCaseLazy);
  }

  @Override
  public HeaderViewFactory get() {
    // Each call pulls every provider once and returns a new HeaderViewFactory with a new Lazy, so
    // the use case is shared only within that instance.
    return newInstance(contextProvider.get(), headerCallbackProvider.get(), videoBlocksRendererProvider.get(), articleConfigurationProvider.get(), networkInfoProvider.get(), DoubleCheck.lazy(getEmbededHtmlUseCaseLazyProvider));
  }
}
