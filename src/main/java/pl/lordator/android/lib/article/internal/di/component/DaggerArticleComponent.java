/*
 * Wires the article screen's object graph. A builder collects the two modules. The component turns
 * the modules' provides methods and the mapper, use case and renderer factories into providers.
 * Two inject methods then fill an ArticleFragment and an ArticleContainer. Providers wrapped in
 * DoubleCheck hand out one shared instance per component. The private getX helpers and the
 * unwrapped factories build a new object on each call, so each injected target gets its own
 * presenters and renderers but shares configuration, executors and mappers with every other target
 * of the same component.
 */
package pl.lordator.android.lib.article.internal.di.component;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.lordator.android.lib.analytics.onet.Analytics;
import pl.lordator.android.lib.article.ArticleFragment;
import pl.lordator.android.lib.article.ArticleFragment_MembersInjector;
import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.configuration.ArticleDateMapper;
import pl.lordator.android.lib.article.configuration.SettingsProvider;
import pl.lordator.android.lib.article.interactor.GetEmbededHtmlUseCase;
import pl.lordator.android.lib.article.interactor.GetEmbededHtmlUseCase_Factory;
import pl.lordator.android.lib.article.interactor.GetYouTubeHtmlUseCase;
import pl.lordator.android.lib.article.interactor.GetYouTubeHtmlUseCase_Factory;
import pl.lordator.android.lib.article.internal.di.module.ArticleModule;
import pl.lordator.android.lib.article.internal.di.module.ArticleModule_ProvideDateMapperFactory;
import pl.lordator.android.lib.article.internal.di.module.ArticleModule_ProvidesAdvertisementDetailProviderFactory;
import pl.lordator.android.lib.article.internal.di.module.ArticleModule_ProvidesAdvertisementFactory;
import pl.lordator.android.lib.article.internal.di.module.ArticleModule_ProvidesAnalyticsFactory;
import pl.lordator.android.lib.article.internal.di.module.ArticleModule_ProvidesAreaFactory;
import pl.lordator.android.lib.article.internal.di.module.ArticleModule_ProvidesArticleConfigurationFactory;
import pl.lordator.android.lib.article.internal.di.module.ArticleModule_ProvidesArticleMapperFactory;
import pl.lordator.android.lib.article.internal.di.module.ArticleModule_ProvidesBlocksCallbackFactory;
import pl.lordator.android.lib.article.internal.di.module.ArticleModule_ProvidesCommentsCallbackFactory;
import pl.lordator.android.lib.article.internal.di.module.ArticleModule_ProvidesContextFactory;
import pl.lordator.android.lib.article.internal.di.module.ArticleModule_ProvidesHeaderCallbackFactory;
import pl.lordator.android.lib.article.internal.di.module.ArticleModule_ProvidesImageUrlProviderFactory;
import pl.lordator.android.lib.article.internal.di.module.ArticleModule_ProvidesKeywordFactory;
import pl.lordator.android.lib.article.internal.di.module.ArticleModule_ProvidesLayoutInflaterFactory;
import pl.lordator.android.lib.article.internal.di.module.ArticleModule_ProvidesLocalBroadcastManagerFactory;
import pl.lordator.android.lib.article.internal.di.module.ArticleModule_ProvidesMetaRendererFactoryFactory;
import pl.lordator.android.lib.article.internal.di.module.ArticleModule_ProvidesNetworkInfoFactory;
import pl.lordator.android.lib.article.internal.di.module.ArticleModule_ProvidesPaywallExecutorFactory;
import pl.lordator.android.lib.article.internal.di.module.ArticleModule_ProvidesRelatedCallbackFactory;
import pl.lordator.android.lib.article.internal.di.module.ArticleModule_ProvidesSettingsProviderFactory;
import pl.lordator.android.lib.article.internal.di.module.ArticleModule_ProvidesSneakPeekRepositoryFactory;
import pl.lordator.android.lib.article.internal.di.module.ArticleModule_ProvidesSocialCallbackFactory;
import pl.lordator.android.lib.article.internal.di.module.ArticleModule_ProvidesTextCallbackFactory;
import pl.lordator.android.lib.article.internal.di.module.ArticleModule_ProvidesTextToSpeechCallbackFactory;
import pl.lordator.android.lib.article.internal.di.module.ArticleModule_ProvidesVideoBlocksRendererFactory;
import pl.lordator.android.lib.article.internal.di.module.ArticleUseCaseModule;
import pl.lordator.android.lib.article.internal.di.module.ArticleUseCaseModule_ProvidesGetArticleUseCaseFactory;
import pl.lordator.android.lib.article.internal.di.module.ArticleUseCaseModule_ProvidesGetRelatedUseCaseFactory;
import pl.lordator.android.lib.article.internal.di.module.ArticleUseCaseModule_ProvidesPostExecutionThreadFactory;
import pl.lordator.android.lib.article.internal.di.module.ArticleUseCaseModule_ProvidesRelatedPresenterFactory;
import pl.lordator.android.lib.article.internal.di.module.ArticleUseCaseModule_ProvidesThreadExecutorFactory;
import pl.lordator.android.lib.article.mapper.AdvertisementModelDataMapper;
import pl.lordator.android.lib.article.mapper.AdvertisementModelDataMapper_Factory;
import pl.lordator.android.lib.article.mapper.ArticleModelDataMapper;
import pl.lordator.android.lib.article.mapper.ArticleModelDataMapper_Factory;
import pl.lordator.android.lib.article.mapper.ArticleTypeDataMapper_Factory;
import pl.lordator.android.lib.article.mapper.BlockModelDataMapper_Factory;
import pl.lordator.android.lib.article.mapper.DfpAreaDataMapper;
import pl.lordator.android.lib.article.mapper.DfpAreaDataMapper_Factory;
import pl.lordator.android.lib.article.mapper.DfpKeywordsDataMapper;
import pl.lordator.android.lib.article.mapper.DfpKeywordsDataMapper_Factory;
import pl.lordator.android.lib.article.mapper.EmbedHeaderDataMapper_Factory;
import pl.lordator.android.lib.article.mapper.GalleryHeaderDataMapper_Factory;
import pl.lordator.android.lib.article.mapper.HeaderModelDataMapper_Factory;
import pl.lordator.android.lib.article.mapper.ImageHeaderDataMapper_Factory;
import pl.lordator.android.lib.article.mapper.MetaModelDataMapper_Factory;
import pl.lordator.android.lib.article.mapper.RelatedModelDataMapper;
import pl.lordator.android.lib.article.mapper.RelatedModelDataMapper_Factory;
import pl.lordator.android.lib.article.mapper.SocialModelDataMapper_Factory;
import pl.lordator.android.lib.article.mapper.TableModelDataMapper_Factory;
import pl.lordator.android.lib.article.mapper.TextToSpeechDataMapper_Factory;
import pl.lordator.android.lib.article.mapper.TitleModelDataMapper;
import pl.lordator.android.lib.article.mapper.TitleModelDataMapper_Factory;
import pl.lordator.android.lib.article.mapper.VideoHeaderDataMapper_Factory;
import pl.lordator.android.lib.article.presentation.presenter.ArticlePresenter;
import pl.lordator.android.lib.article.presentation.presenter.ArticlePresenter_Factory;
import pl.lordator.android.lib.article.presentation.presenter.ArticleProvider;
import pl.lordator.android.lib.article.presentation.presenter.RecommendedPresenter;
import pl.lordator.android.lib.article.presentation.presenter.RelatedPresenter;
import pl.lordator.android.lib.article.presentation.view.component.AdvertisementRenderer;
import pl.lordator.android.lib.article.presentation.view.component.ArticleContainer;
import pl.lordator.android.lib.article.presentation.view.component.ArticleContainer_MembersInjector;
import pl.lordator.android.lib.article.presentation.view.component.MetaRendererFactory;
import pl.lordator.android.lib.article.presentation.view.component.block.BlockViewFactory;
import pl.lordator.android.lib.article.presentation.view.component.block.BlockViewFactory_Factory;
import pl.lordator.android.lib.article.presentation.view.component.block.BlockViewRenderer;
import pl.lordator.android.lib.article.presentation.view.component.block.BlockViewRenderer_Factory;
import pl.lordator.android.lib.article.presentation.view.component.block.SponsoringBannerRenderer;
import pl.lordator.android.lib.article.presentation.view.component.comment.CommentSectionViewRenderer;
import pl.lordator.android.lib.article.presentation.view.component.header.HeaderViewFactory_Factory;
import pl.lordator.android.lib.article.presentation.view.component.header.HeaderViewRenderer;
import pl.lordator.android.lib.article.presentation.view.component.header.HeaderViewRenderer_Factory;
import pl.lordator.android.lib.article.presentation.view.component.player.VideoBlocksRenderer;
import pl.lordator.android.lib.article.presentation.view.component.recommended.RecommendedSectionViewRenderer;
import pl.lordator.android.lib.article.presentation.view.component.recommended.usecase.GetRecommended;
import pl.lordator.android.lib.article.presentation.view.component.recommended.usecase.GetRecommended_Factory;
import pl.lordator.android.lib.article.presentation.view.component.related.RelatedSectionViewRenderer;
import pl.lordator.android.lib.article.presentation.view.component.social.SocialBarRenderer;
import pl.lordator.android.lib.article.presentation.view.component.tts.TextToSpeechRenderer;
import pl.lordator.android.lib.article.presentation.view.dialog.TextSizeBroadcast;
import pl.lordator.android.lib.article.presentation.view.dialog.TextSizeBroadcast_Factory;
import pl.lordator.android.lib.domain.article.interactor.GetArticle;
import pl.lordator.android.lib.domain.article.interactor.GetRelated;
import pl.lordator.android.lib.domain.onet.repository.SneakPeekRepository;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;
import pl.lordator.android.lib.toolkit.domain.provider.ImageUrlProvider;
import pl.lordator.player.communication.NetworkInfo;

/**
 * Can only be created through Builder, because the constructor is private. Targets injected by one
 * instance share its cached objects, while two instances share nothing except the module objects
 * passed to them.
 */
public final class DaggerArticleComponent implements ArticleComponent {
  /**
   * Each provider field is assigned once, in initialize. Those wrapped in DoubleCheck cache their
   * first result; the rest build a new object on every get().
   */
  public Provider<AdvertisementModelDataMapper> advertisementModelDataMapperProvider;

  public Provider<ArticleModelDataMapper> articleModelDataMapperProvider;

  /**
   * Raw-typed, like the other untyped provider fields here. It is only handed to other factories
   * and never has get() called on it directly in this class.
   */
  public Provider blockModelDataMapperProvider;

  public Provider<DfpAreaDataMapper> dfpAreaDataMapperProvider;

  public Provider<DfpKeywordsDataMapper> dfpKeywordsDataMapperProvider;

  public Provider galleryHeaderDataMapperProvider;

  public Provider<GetEmbededHtmlUseCase> getEmbededHtmlUseCaseProvider;

  public Provider<GetRecommended> getRecommendedProvider;

  public Provider<GetYouTubeHtmlUseCase> getYouTubeHtmlUseCaseProvider;

  public Provider headerModelDataMapperProvider;

  public Provider imageHeaderDataMapperProvider;

  public Provider metaModelDataMapperProvider;

  /**
   * Unscoped use only: it is read solely when building the meta mapper provider.
   */
  public Provider<ArticleDateMapper> provideDateMapperProvider;

  public Provider<ArticleConfiguration.Advertisement.AdvertisementDetailProvider> providesAdvertisementDetailProvider;

  public Provider<ArticleConfiguration.Advertisement> providesAdvertisementProvider;

  public Provider<Analytics> providesAnalyticsProvider;

  /**
   * Not wrapped in DoubleCheck, so every get() goes back to the module's area provides method
   * instead of reusing an earlier string.
   */
  public Provider<String> providesAreaProvider;

  public Provider<ArticleConfiguration> providesArticleConfigurationProvider;

  public Provider<ArticleConfiguration.ArticleMapper> providesArticleMapperProvider;

  public Provider<Context> providesContextProvider;

  public Provider<GetArticle> providesGetArticleUseCaseProvider;

  public Provider<GetRelated> providesGetRelatedUseCaseProvider;

  public Provider<ImageUrlProvider> providesImageUrlProvider;

  /**
   * Unscoped like the area provider; the keyword mapper reads it through this provider on each
   * creation.
   */
  public Provider<String> providesKeywordProvider;

  public Provider<LayoutInflater> providesLayoutInflaterProvider;

  public Provider<LocalBroadcastManager> providesLocalBroadcastManagerProvider;

  public Provider<MetaRendererFactory> providesMetaRendererFactoryProvider;

  public Provider<NetworkInfo> providesNetworkInfoProvider;

  public Provider<PostExecutionThread> providesPostExecutionThreadProvider;

  /**
   * Cached, unlike the RecommendedPresenter, which getRecommendedPresenter builds anew on every
   * call.
   */
  public Provider<RelatedPresenter> providesRelatedPresenterProvider;

  /**
   * Only consumed by the video blocks renderer provider.
   */
  public Provider<SettingsProvider> providesSettingsProvider;

  public Provider<SneakPeekRepository> providesSneakPeekRepositoryProvider;

  public Provider<ThreadExecutor> providesThreadExecutorProvider;

  public Provider<VideoBlocksRenderer> providesVideoBlocksRendererProvider;

  /**
   * A second route to RelatedModelDataMapper, used only by the RelatedPresenter provider;
   * getRelatedModelDataMapper builds its own instance with new instead.
   */
  public Provider<RelatedModelDataMapper> relatedModelDataMapperProvider;

  public Provider<TitleModelDataMapper> titleModelDataMapperProvider;

  public Provider videoHeaderDataMapperProvider;

  /**
   * Kept beyond initialize because several helpers call the module's callback and paywall provides
   * methods directly on every use, with no stored provider in between.
   */
  public final ArticleModule articleModule;

  /**
   * The field is set here and the parameter is passed on, but initialize reads only its parameter,
   * so it does not depend on this assignment.
   */
  private DaggerArticleComponent(ArticleUseCaseModule articleUseCaseModule, ArticleModule articleModule) {
    this.articleModule = articleModule;
    initialize(articleUseCaseModule, articleModule);
  }

  /**
   * Entry point for callers, because the constructor is private.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each call makes a new renderer around the single cached Advertisement, the same one the
   * related section and the advertisement detail provider use.
   */
  private AdvertisementRenderer getAdvertisementRenderer() {
    return new AdvertisementRenderer(providesAdvertisementProvider.get());
  }

  /**
   * A new presenter is built on every call, together with a new ArticleProvider and
   * TextSizeBroadcast. Configuration, executors, the article mapper, analytics and the article
   * mapper from configuration come from cached providers. Two fragments injected by the same
   * component therefore get distinct presenters over the same shared collaborators.
   */
  private ArticlePresenter getArticlePresenter() {
    return ArticlePresenter_Factory.newInstance(
      providesArticleConfigurationProvider.get(),
      getArticleProvider(),
      providesThreadExecutorProvider.get(),
      providesPostExecutionThreadProvider.get(),
      articleModelDataMapperProvider.get(),
      getTextSizeBroadcast(),
      providesAnalyticsProvider.get(),
      providesArticleMapperProvider.get());
  }

  /**
   * Receives the same cached executor, post-execution thread and configuration that
   * getArticlePresenter passes to the presenter next to it.
   */
  private ArticleProvider getArticleProvider() {
    return new ArticleProvider(
      providesGetArticleUseCaseProvider.get(),
      providesThreadExecutorProvider.get(),
      providesPostExecutionThreadProvider.get(),
      providesArticleConfigurationProvider.get());
  }

  /**
   * The blocks callback is fetched from the module again on each call. The YouTube and embedded
   * HTML use cases are wrapped with DoubleCheck.lazy, so neither is created until the factory
   * first calls get(), and that Lazy then keeps returning the same object. Because the underlying
   * factories are unscoped, each BlockViewFactory ends up with its own use case instances.
   */
  private BlockViewFactory getBlockViewFactory() {
    return BlockViewFactory_Factory.newInstance(
      providesContextProvider.get(),
      providesLayoutInflaterProvider.get(),
      ArticleModule_ProvidesBlocksCallbackFactory.providesBlocksCallback(articleModule),
      providesVideoBlocksRendererProvider.get(),
      DoubleCheck.lazy(getYouTubeHtmlUseCaseProvider),
      providesArticleConfigurationProvider.get(),
      providesNetworkInfoProvider.get(),
      DoubleCheck.lazy(getEmbededHtmlUseCaseProvider));
  }

  /**
   * Pairs the cached configuration with a new BlockViewFactory, so every renderer owns a separate
   * factory.
   */
  private BlockViewRenderer getBlockViewRenderer() {
    return BlockViewRenderer_Factory.newInstance(
      providesArticleConfigurationProvider.get(), getBlockViewFactory());
  }

  /**
   * The comments callback comes straight from the module on each call rather than from a cached
   * provider.
   */
  private CommentSectionViewRenderer getCommentSectionViewRenderer() {
    return new CommentSectionViewRenderer(
      ArticleModule_ProvidesCommentsCallbackFactory.providesCommentsCallback(articleModule),
      providesArticleConfigurationProvider.get());
  }

  /**
   * Typed as Object and only handed to HeaderViewRenderer_Factory.newInstance. Unlike the block
   * factory, it takes no LayoutInflater and no YouTube use case, only the embedded HTML one, which
   * is again lazy.
   */
  private Object getHeaderViewFactory() {
    return HeaderViewFactory_Factory.newInstance(
      providesContextProvider.get(),
      ArticleModule_ProvidesHeaderCallbackFactory.providesHeaderCallback(articleModule),
      providesVideoBlocksRendererProvider.get(),
      providesArticleConfigurationProvider.get(),
      providesNetworkInfoProvider.get(),
      DoubleCheck.lazy(getEmbededHtmlUseCaseProvider));
  }

  /**
   * Each renderer wraps a newly built header factory.
   */
  private HeaderViewRenderer getHeaderViewRenderer() {
    return HeaderViewRenderer_Factory.newInstance(getHeaderViewFactory());
  }

  /**
   * GetRecommended comes from a cached provider, so it is the very object injectArticleFragment
   * gives the fragment. The related mapper is built fresh by getRelatedModelDataMapper.
   */
  private RecommendedPresenter getRecommendedPresenter() {
    return new RecommendedPresenter(
      getRecommendedProvider.get(),
      getRelatedModelDataMapper(),
      providesThreadExecutorProvider.get(),
      providesPostExecutionThreadProvider.get());
  }

  /**
   * Because getRecommendedPresenter runs on every call, each container's recommended section gets
   * its own presenter, even though they share one GetRecommended.
   */
  private RecommendedSectionViewRenderer getRecommendedSectionViewRenderer() {
    return new RecommendedSectionViewRenderer(
      providesArticleConfigurationProvider.get(),
      getRecommendedPresenter(),
      ArticleModule_ProvidesRelatedCallbackFactory.providesRelatedCallback(articleModule));
  }

  /**
   * Built with new rather than through relatedModelDataMapperProvider. Both routes use the same
   * cached ImageUrlProvider.
   */
  private RelatedModelDataMapper getRelatedModelDataMapper() {
    return new RelatedModelDataMapper(providesImageUrlProvider.get());
  }

  /**
   * Unlike the recommended section, this renderer receives the cached RelatedPresenter, so all
   * related sections of one component share one presenter. The related callback is requested from
   * the module separately here and in the recommended renderer.
   */
  private RelatedSectionViewRenderer getRelatedSectionViewRenderer() {
    return new RelatedSectionViewRenderer(
      providesContextProvider.get(),
      providesArticleConfigurationProvider.get(),
      providesRelatedPresenterProvider.get(),
      ArticleModule_ProvidesRelatedCallbackFactory.providesRelatedCallback(articleModule),
      providesAdvertisementProvider.get());
  }

  /**
   * The social callback is obtained from the module on each call.
   */
  private SocialBarRenderer getSocialBarRenderer() {
    return new SocialBarRenderer(
      providesArticleConfigurationProvider.get(),
      ArticleModule_ProvidesSocialCallbackFactory.providesSocialCallback(articleModule));
  }

  /**
   * Built from the module's text callback, not a dedicated sponsoring callback.
   */
  private SponsoringBannerRenderer getSponsoringBannerRenderer() {
    return new SponsoringBannerRenderer(
      providesArticleConfigurationProvider.get(),
      ArticleModule_ProvidesTextCallbackFactory.providesTextCallback(articleModule));
  }

  /**
   * A new broadcast wrapper each call, all over the one cached LocalBroadcastManager.
   */
  private TextSizeBroadcast getTextSizeBroadcast() {
    return TextSizeBroadcast_Factory.newInstance(providesLocalBroadcastManagerProvider.get());
  }

  /**
   * The text-to-speech callback is fetched from the module per call, like the other callbacks.
   */
  private TextToSpeechRenderer getTextToSpeechRenderer() {
    return new TextToSpeechRenderer(
      ArticleModule_ProvidesTextToSpeechCallbackFactory.providesTextToSpeechCallback(articleModule),
      providesArticleConfigurationProvider.get());
  }

  /**
   * Raw-typed providers are passed to typed factory create methods, and the annotation silences
   * the resulting unchecked conversions. The order of assignments matters: each create call
   * captures the provider objects it receives at that moment. A dependency field that was still
   * null when passed would stay null inside the factory even after being assigned later.
   */
  @SuppressWarnings("unchecked")
  private void initialize(ArticleUseCaseModule articleUseCaseModule, ArticleModule articleModule) {
    // Set first because most later factories and several helpers take the configuration.
    this.providesArticleConfigurationProvider =
        DoubleCheck.provider(ArticleModule_ProvidesArticleConfigurationFactory.create(articleModule));
    // Cached so that every use case, presenter and provider in this component runs on one shared
    // executor.
    this.providesThreadExecutorProvider =
        DoubleCheck.provider(ArticleUseCaseModule_ProvidesThreadExecutorFactory.create(articleUseCaseModule));
    // Cached for the same reason as the executor; it is paired with it in every use case below.
    this.providesPostExecutionThreadProvider =
        DoubleCheck.provider(ArticleUseCaseModule_ProvidesPostExecutionThreadFactory.create(articleUseCaseModule));
    // Must come after both executor providers, which it captures.
    this.providesGetArticleUseCaseProvider =
        DoubleCheck.provider(
            ArticleUseCaseModule_ProvidesGetArticleUseCaseFactory.create(
                articleUseCaseModule,
                providesThreadExecutorProvider,
                providesPostExecutionThreadProvider));
    // Cached Context, assigned before the date mapper, broadcast manager, network info, video
    // renderer, inflater and HTML use cases that depend on it.
    this.providesContextProvider =
        DoubleCheck.provider(ArticleModule_ProvidesContextFactory.create(articleModule));
    this.provideDateMapperProvider =
        DoubleCheck.provider(
            ArticleModule_ProvideDateMapperFactory.create(
                articleModule,
                providesContextProvider,
                providesArticleConfigurationProvider));
    this.providesImageUrlProvider =
        DoubleCheck.provider(ArticleModule_ProvidesImageUrlProviderFactory.create(articleModule));
    // Unscoped, so any get() makes a new MetaModelDataMapper. Within this class it is only passed
    // to the cached article mapper provider.
    this.metaModelDataMapperProvider =
        MetaModelDataMapper_Factory.create(
            providesArticleConfigurationProvider,
            provideDateMapperProvider,
            providesImageUrlProvider);
    this.providesAreaProvider =
        ArticleModule_ProvidesAreaFactory.create(articleModule);
    // Needs providesAreaProvider, assigned just above; the keyword mapper below follows the same
    // pattern.
    this.dfpAreaDataMapperProvider =
        DfpAreaDataMapper_Factory.create(providesAreaProvider);
    this.providesKeywordProvider =
        ArticleModule_ProvidesKeywordFactory.create(articleModule);
    this.dfpKeywordsDataMapperProvider =
        DfpKeywordsDataMapper_Factory.create(providesKeywordProvider);
    // Both DFP mappers must already be set, because this factory captures them alongside the image
    // URL provider.
    this.videoHeaderDataMapperProvider =
        VideoHeaderDataMapper_Factory.create(
            providesImageUrlProvider, dfpAreaDataMapperProvider, dfpKeywordsDataMapperProvider);
    this.galleryHeaderDataMapperProvider =
        GalleryHeaderDataMapper_Factory.create(providesImageUrlProvider);
    this.imageHeaderDataMapperProvider =
        ImageHeaderDataMapper_Factory.create(providesImageUrlProvider);
    // Combines the video, gallery and image header providers with an embed header factory. The
    // embed factory is created inline because it takes no dependencies.
    this.headerModelDataMapperProvider =
        HeaderModelDataMapper_Factory.create(
            videoHeaderDataMapperProvider,
            galleryHeaderDataMapperProvider,
            imageHeaderDataMapperProvider,
            EmbedHeaderDataMapper_Factory.create());
    // Cached, so the advertisement renderer, the related section and the detail provider all see
    // one Advertisement.
    this.providesAdvertisementProvider =
        DoubleCheck.provider(ArticleModule_ProvidesAdvertisementFactory.create(articleModule));
    this.advertisementModelDataMapperProvider =
        AdvertisementModelDataMapper_Factory.create(
            dfpAreaDataMapperProvider, dfpKeywordsDataMapperProvider);
    // Requires both the cached Advertisement and the advertisement mapper, so it comes after them.
    this.providesAdvertisementDetailProvider =
        DoubleCheck.provider(
            ArticleModule_ProvidesAdvertisementDetailProviderFactory.create(
                articleModule,
                providesAdvertisementProvider,
                advertisementModelDataMapperProvider));
    // The table mapper factory is created inline because it has no inputs. The advertisement
    // detail and keyword providers must already exist.
    this.blockModelDataMapperProvider =
        BlockModelDataMapper_Factory.create(
            providesArticleConfigurationProvider,
            TableModelDataMapper_Factory.create(),
            providesImageUrlProvider,
            providesAdvertisementDetailProvider,
            dfpKeywordsDataMapperProvider);
    this.titleModelDataMapperProvider =
        TitleModelDataMapper_Factory.create(providesArticleConfigurationProvider);
    // Cached, so every ArticlePresenter built by this component shares one mapper. It takes every
    // header, block, meta, title and advertisement mapper assigned above, which is why it is
    // placed after all of them.
    this.articleModelDataMapperProvider =
        DoubleCheck.provider(
            ArticleModelDataMapper_Factory.create(
                ArticleTypeDataMapper_Factory.create(),
                metaModelDataMapperProvider,
                headerModelDataMapperProvider,
                blockModelDataMapperProvider,
                TextToSpeechDataMapper_Factory.create(),
                SocialModelDataMapper_Factory.create(),
                titleModelDataMapperProvider,
                advertisementModelDataMapperProvider,
                dfpAreaDataMapperProvider,
                providesArticleConfigurationProvider));
    // Needs the context provider. The cached result is shared by every TextSizeBroadcast this
    // component builds.
    this.providesLocalBroadcastManagerProvider =
        DoubleCheck.provider(
            ArticleModule_ProvidesLocalBroadcastManagerFactory.create(
                articleModule, providesContextProvider));
    this.providesAnalyticsProvider =
        DoubleCheck.provider(ArticleModule_ProvidesAnalyticsFactory.create(articleModule));
    this.providesArticleMapperProvider =
        DoubleCheck.provider(
            ArticleModule_ProvidesArticleMapperFactory.create(
                articleModule, providesArticleConfigurationProvider));
    // Consumed only by GetRecommended below.
    this.providesSneakPeekRepositoryProvider =
        DoubleCheck.provider(ArticleModule_ProvidesSneakPeekRepositoryFactory.create(articleModule));
    // Cached, so the fragment and every RecommendedPresenter from this component work with a
    // single GetRecommended.
    this.getRecommendedProvider =
        DoubleCheck.provider(
            GetRecommended_Factory.create(
                providesThreadExecutorProvider,
                providesPostExecutionThreadProvider,
                providesArticleConfigurationProvider,
                providesSneakPeekRepositoryProvider));
    // One cached NetworkInfo, which the block factory, the header factory and the video renderer
    // all receive.
    this.providesNetworkInfoProvider =
        DoubleCheck.provider(
            ArticleModule_ProvidesNetworkInfoFactory.create(articleModule, providesContextProvider));
    this.providesSettingsProvider =
        DoubleCheck.provider(ArticleModule_ProvidesSettingsProviderFactory.create(articleModule));
    // Cached: the same renderer is injected into the container directly and passed to every block
    // and header factory, so all of them refer to one object.
    this.providesVideoBlocksRendererProvider =
        DoubleCheck.provider(
            ArticleModule_ProvidesVideoBlocksRendererFactory.create(
                articleModule,
                providesContextProvider,
                providesNetworkInfoProvider,
                providesSettingsProvider));
    // Left unscoped because the helpers wrap it in DoubleCheck.lazy, which gives each factory a
    // Lazy of its own.
    this.getEmbededHtmlUseCaseProvider =
        GetEmbededHtmlUseCase_Factory.create(
            providesThreadExecutorProvider,
            providesPostExecutionThreadProvider,
            providesContextProvider);
    this.providesLayoutInflaterProvider =
        DoubleCheck.provider(
            ArticleModule_ProvidesLayoutInflaterFactory.create(articleModule, providesContextProvider));
    this.getYouTubeHtmlUseCaseProvider =
        GetYouTubeHtmlUseCase_Factory.create(
            providesThreadExecutorProvider,
            providesPostExecutionThreadProvider,
            providesContextProvider);
    // Shares the cached executors with GetArticle.
    this.providesGetRelatedUseCaseProvider =
        DoubleCheck.provider(
            ArticleUseCaseModule_ProvidesGetRelatedUseCaseFactory.create(
                articleUseCaseModule,
                providesThreadExecutorProvider,
                providesPostExecutionThreadProvider));
    this.relatedModelDataMapperProvider =
        RelatedModelDataMapper_Factory.create(providesImageUrlProvider);
    // Assembled from the cached GetRelated, the unscoped related mapper and the executors, then
    // cached itself.
    this.providesRelatedPresenterProvider =
        DoubleCheck.provider(
            ArticleUseCaseModule_ProvidesRelatedPresenterFactory.create(
                articleUseCaseModule,
                providesGetRelatedUseCaseProvider,
                relatedModelDataMapperProvider,
                providesThreadExecutorProvider,
                providesPostExecutionThreadProvider));
    // Last because nothing else in initialize depends on it. It is only read when a container is
    // injected.
    this.providesMetaRendererFactoryProvider =
        DoubleCheck.provider(
            ArticleModule_ProvidesMetaRendererFactoryFactory.create(
                articleModule, providesArticleConfigurationProvider));
  }

  /**
   * Sets eleven members, each from a fresh helper result or a cached provider. The argument is
   * returned so the caller can keep using it.
   */
  private ArticleContainer injectArticleContainer(ArticleContainer container) {
    ArticleContainer_MembersInjector.injectHeaderViewRenderer(container, getHeaderViewRenderer());
    ArticleContainer_MembersInjector.injectBlockViewRenderer(container, getBlockViewRenderer());
    ArticleContainer_MembersInjector.injectVideoBlocksRenderer(container, providesVideoBlocksRendererProvider.get());
    ArticleContainer_MembersInjector.injectTextToSpeechRenderer(container, getTextToSpeechRenderer());
    ArticleContainer_MembersInjector.injectSocialBarRenderer(container, getSocialBarRenderer());
    ArticleContainer_MembersInjector.injectSponsoringBannerRenderer(container, getSponsoringBannerRenderer());
    ArticleContainer_MembersInjector.injectAdvertisementRenderer(container, getAdvertisementRenderer());
    ArticleContainer_MembersInjector.injectCommentSectionViewRenderer(container, getCommentSectionViewRenderer());
    ArticleContainer_MembersInjector.injectRelatedSectionViewRenderer(container, getRelatedSectionViewRenderer());
    ArticleContainer_MembersInjector.injectRecommendedSectionViewRenderer(
        container, getRecommendedSectionViewRenderer());
    ArticleContainer_MembersInjector.injectMetaRendererFactory(container, providesMetaRendererFactoryProvider.get());
    return container;
  }

  /**
   * The presenter is new per fragment and the paywall executor comes straight from the module.
   * Configuration and GetRecommended are the component's cached instances.
   */
  private ArticleFragment injectArticleFragment(ArticleFragment fragment) {
    ArticleFragment_MembersInjector.injectArticlePresenter(fragment, getArticlePresenter());
    ArticleFragment_MembersInjector.injectArticleConfiguration(fragment, providesArticleConfigurationProvider.get());
    ArticleFragment_MembersInjector.injectPaywallExecutor(
        fragment, ArticleModule_ProvidesPaywallExecutorFactory.providesPaywallExecutor(articleModule));
    ArticleFragment_MembersInjector.injectGetRecommended(fragment, getRecommendedProvider.get());
    return fragment;
  }

  @Override
  public void inject(ArticleFragment articleFragment) {
    injectArticleFragment(articleFragment);
  }

  @Override
  public void inject(ArticleContainer articleContainer) {
    injectArticleContainer(articleContainer);
  }

  @Override
  public void inject(ArticleModelDataMapper articleModelDataMapper) {}

  /**
   * Both modules must be supplied before build; neither has a default.
   */
  public static final class Builder {
    public ArticleModule articleModule;

    public ArticleUseCaseModule articleUseCaseModule;

    private Builder() {}

    /**
     * Rejects null immediately with a NullPointerException. A later call replaces the module
     * stored earlier.
     */
    public Builder articleModule(ArticleModule articleModule) {
      if (articleModule == null) {
        throw new NullPointerException();
      }
      this.articleModule = articleModule;
      return this;
    }

    /**
     * Same null rule and replace behavior as articleModule.
     */
    public Builder articleUseCaseModule(ArticleUseCaseModule articleUseCaseModule) {
      if (articleUseCaseModule == null) {
        throw new NullPointerException();
      }
      this.articleUseCaseModule = articleUseCaseModule;
      return this;
    }

    /**
     * Checks the use case module first, then the article module. Each check throws if that setter
     * was never called, before any provider is created. Every build call yields a separate
     * component with its own caches, though repeated builds reuse the same module objects.
     */
    public ArticleComponent build() {
      Preconditions.checkBuilderRequirement(articleUseCaseModule, ArticleUseCaseModule.class);
      Preconditions.checkBuilderRequirement(articleModule, ArticleModule.class);
      return new DaggerArticleComponent(articleUseCaseModule, articleModule);
    }
  }
}
