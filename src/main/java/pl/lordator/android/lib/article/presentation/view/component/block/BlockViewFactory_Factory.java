/*
 * Dagger Factory that builds a BlockViewFactory from eight providers. get resolves six of them at
 * once but wraps the two HTML use-case providers in DoubleCheck.lazy, so those use cases are
 * obtained only when a block first needs one, and then cached. Each get call returns a new
 * BlockViewFactory with its own Lazy wrappers, so that caching is per factory instance. create
 * builds this Factory around the providers, and newInstance constructs a BlockViewFactory directly
 * from already resolved dependencies.
 */
package pl.lordator.android.lib.article.presentation.view.component.block;

import android.content.Context;
import android.view.LayoutInflater;

import dagger.Lazy;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.interactor.GetEmbededHtmlUseCase;
import pl.lordator.android.lib.article.interactor.GetYouTubeHtmlUseCase;
import pl.lordator.android.lib.article.presentation.view.component.callback.BlocksCallback;
import pl.lordator.android.lib.article.presentation.view.component.player.VideoBlocksRenderer;
import pl.lordator.player.communication.NetworkInfo;

public final class BlockViewFactory_Factory implements Factory<BlockViewFactory> {
  public final Provider<Context> contextProvider;

  public final Provider<LayoutInflater> inflaterProvider;

  public final Provider<BlocksCallback> blocksCallbackProvider;

  public final Provider<VideoBlocksRenderer> videoBlocksRendererProvider;

  /**
   * Stays a plain Provider here; get turns it into the Lazy that the constructor expects.
   */
  public final Provider<GetYouTubeHtmlUseCase> getYouTubeHtmlUseCaseLazyProvider;

  public final Provider<ArticleConfiguration> articleConfigurationProvider;

  public final Provider<NetworkInfo> networkInfoProvider;

  public final Provider<GetEmbededHtmlUseCase> getEmbededHtmlUseCaseLazyProvider;

  public BlockViewFactory_Factory(Provider<Context> contextProvider,
      Provider<LayoutInflater> inflaterProvider, Provider<BlocksCallback> blocksCallbackProvider,
      Provider<VideoBlocksRenderer> videoBlocksRendererProvider,
      Provider<GetYouTubeHtmlUseCase> getYouTubeHtmlUseCaseLazyProvider,
      Provider<ArticleConfiguration> articleConfigurationProvider,
      Provider<NetworkInfo> networkInfoProvider,
      Provider<GetEmbededHtmlUseCase> getEmbededHtmlUseCaseLazyProvider) {
    this.contextProvider = contextProvider;
    this.inflaterProvider = inflaterProvider;
    this.blocksCallbackProvider = blocksCallbackProvider;
    this.videoBlocksRendererProvider = videoBlocksRendererProvider;
    this.getYouTubeHtmlUseCaseLazyProvider = getYouTubeHtmlUseCaseLazyProvider;
    this.articleConfigurationProvider = articleConfigurationProvider;
    this.networkInfoProvider = networkInfoProvider;
    this.getEmbededHtmlUseCaseLazyProvider = getEmbededHtmlUseCaseLazyProvider;
  }

  /**
   * Only stores the providers; nothing is resolved until get is called.
   */
  public static BlockViewFactory_Factory create(Provider<Context> contextProvider,
      Provider<LayoutInflater> inflaterProvider, Provider<BlocksCallback> blocksCallbackProvider,
      Provider<VideoBlocksRenderer> videoBlocksRendererProvider,
      Provider<GetYouTubeHtmlUseCase> getYouTubeHtmlUseCaseLazyProvider,
      Provider<ArticleConfiguration> articleConfigurationProvider,
      Provider<NetworkInfo> networkInfoProvider,
      Provider<GetEmbededHtmlUseCase> getEmbededHtmlUseCaseLazyProvider) {
    return new BlockViewFactory_Factory(contextProvider, inflaterProvider, blocksCallbackProvider, videoBlocksRendererProvider, getYouTubeHtmlUseCaseLazyProvider, articleConfigurationProvider, networkInfoProvider, getEmbededHtmlUseCaseLazyProvider);
  }

  /**
   * Takes dependencies that are already resolved and Lazy wrappers that are already built, so it
   * works without providers.
   */
  public static BlockViewFactory newInstance(Context context, LayoutInflater inflater,
      BlocksCallback blocksCallback, VideoBlocksRenderer videoBlocksRenderer,
      Lazy<GetYouTubeHtmlUseCase> getYouTubeHtmlUseCaseLazy,
      ArticleConfiguration articleConfiguration, NetworkInfo networkInfo,
      Lazy<GetEmbededHtmlUseCase> getEmbededHtmlUseCaseLazy) {
    return new BlockViewFactory(context, inflater, blocksCallback, videoBlocksRenderer, getYouTubeHtmlUseCaseLazy, articleConfiguration, networkInfo, getEmbededHtmlUseCaseLazy);
  }

  @Override
  public BlockViewFactory get() {
    // DoubleCheck.lazy calls its provider at most once for each returned Lazy, using
    // double-checked locking, so repeated use-case lookups inside one BlockViewFactory give the
    // same instance.
    return newInstance(contextProvider.get(), inflaterProvider.get(), blocksCallbackProvider.get(), videoBlocksRendererProvider.get(), DoubleCheck.lazy(getYouTubeHtmlUseCaseLazyProvider), articleConfigurationProvider.get(), networkInfoProvider.get(), DoubleCheck.lazy(getEmbededHtmlUseCaseLazyProvider));
  }
}
