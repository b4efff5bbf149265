package pl.lordator.android.lib.apptemplate.ioc.component;

import android.app.Application;
import android.content.Context;

import com.squareup.moshi.Moshi;

import dagger.internal.DoubleCheck;

import j.c.m_2;

import java.util.List;

import javax.inject.Provider;
import pl.lordator.android.comments.facebook.FacebookConfiguration;
import pl.lordator.android.comments.vuukle.VuukleComments_Factory;
import pl.lordator.android.lib.apptemplate.AppTemplateApplication;
import pl.lordator.android.lib.apptemplate.ApplicationLifecycle;
import pl.lordator.android.lib.apptemplate.ApplicationLifecycle_Factory;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateAnalyticsConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateViewConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.component.GalleryConfigurationController;
import pl.lordator.android.lib.apptemplate.configuration.component.GalleryConfigurationController_Factory;
import pl.lordator.android.lib.apptemplate.configuration.component.WidgetConfigurationController_Factory;
import pl.lordator.android.lib.apptemplate.internal.AppSettingsProvider;
import pl.lordator.android.lib.apptemplate.internal.AppSettingsProvider_Factory;
import pl.lordator.android.lib.apptemplate.internal.ArticleBridge;
import pl.lordator.android.lib.apptemplate.internal.ArticleBridge_Factory;
import pl.lordator.android.lib.apptemplate.internal.analytics.AppEventsReporter;
import pl.lordator.android.lib.apptemplate.internal.analytics.PaywallAnalytics;
import pl.lordator.android.lib.apptemplate.internal.analytics.PaywallAnalytics_Factory;
import pl.lordator.android.lib.apptemplate.internal.audio.AudioButtons_Factory;
import pl.lordator.android.lib.apptemplate.internal.audio.AudioComparator_Factory;
import pl.lordator.android.lib.apptemplate.internal.audio.AudioPlayerActualDetailUuid;
import pl.lordator.android.lib.apptemplate.internal.audio.AudioPlayerActualDetailUuid_Factory;
import pl.lordator.android.lib.apptemplate.internal.audio.DetailAudioController;
import pl.lordator.android.lib.apptemplate.internal.audio.DetailAudioController_Factory;
import pl.lordator.android.lib.apptemplate.internal.comments.VuukleCommentsHtmlBuilder_Factory;
import pl.lordator.android.lib.apptemplate.internal.prefetch.ApplicationPrefetchController;
import pl.lordator.android.lib.apptemplate.internal.prefetch.ApplicationPrefetchController_Factory;
import pl.lordator.android.lib.apptemplate.internal.prefetch.FetchConfigController;
import pl.lordator.android.lib.apptemplate.internal.prefetch.FetchConfigController_Factory;
import pl.lordator.android.lib.apptemplate.internal.prefetch.FetchController;
import pl.lordator.android.lib.apptemplate.internal.prefetch.FetchController_Factory;
import pl.lordator.android.lib.apptemplate.internal.prefetch.FetchListQueue;
import pl.lordator.android.lib.apptemplate.internal.prefetch.FetchListQueue_Factory;
import pl.lordator.android.lib.apptemplate.internal.prefetch.PrefetchUtil;
import pl.lordator.android.lib.apptemplate.internal.prefetch.PrefetchUtil_Factory;
import pl.lordator.android.lib.apptemplate.internal.push.PushManager_Factory;
import pl.lordator.android.lib.apptemplate.internal.push.PushNotificationAnalytics_Factory;
import pl.lordator.android.lib.apptemplate.internal.push.PushSettingsProvider;
import pl.lordator.android.lib.apptemplate.internal.util.AppInfo;
import pl.lordator.android.lib.apptemplate.internal.util.AppInfo_Factory;
import pl.lordator.android.lib.apptemplate.ioc.module.AnalyticsModule;
import pl.lordator.android.lib.apptemplate.ioc.module.AnalyticsModule_ProvideAppEventReporterFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ApplicationModule;
import pl.lordator.android.lib.apptemplate.ioc.module.ApplicationModule_ProvidesAudioPlayerControllerFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ApplicationModule_ProvidesAudioPlayerDelegateFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ApplicationModule_ProvidesFlingGestureDetectorFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ApplicationModule_ProvidesNetworkInfoFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ApplicationModule_ProvidesPaywallExecutorFactoryFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidePushSettingsProviderFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesApplicationHostFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesArticleDateMapperFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesArticleFilterFactoryFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesArticleMapperFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesArticleOpenerFactoryFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesCustomNavigationModelsFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesDataRendererFactoryFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesDateMapperFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesDateMappersFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesDefaultTopicCodeNameFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesExtraButtonMethodFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesFacebookFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesListConfigurationFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesMetaRendererFactoryFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesOcdnConfigurationFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesRelatedArticleOpenerFactoryFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesSplashBannerFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesToolbarConfigurationFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesViewConfigurationFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesVuukleFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.NetworkModule;
import pl.lordator.android.lib.apptemplate.ioc.module.PaidContentModule;
import pl.lordator.android.lib.apptemplate.ioc.module.PaidContentModule_ProvideArticlePaidContentDelegateFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.PaidContentModule_ProvidePaidContentVerifierFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.RepositoryModule;
import pl.lordator.android.lib.apptemplate.ioc.module.RepositoryModule_ProvidesAppTemplateWidgetRepositoryFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.RepositoryModule_ProvidesArticleIdRepositoryFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.RepositoryModule_ProvidesCategoriesSettingsRepositoryFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.RepositoryModule_ProvidesConfigRepositoryFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.RepositoryModule_ProvidesGalleryRepositoryFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.RepositoryModule_ProvidesMagazineRepositoryFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.RepositoryModule_ProvidesSneakPeekListRepositoryFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.RepositoryModule_ProvidesWidgetRepositoryFactory;
import pl.lordator.android.lib.apptemplate.mapper.DateMapper;
import pl.lordator.android.lib.apptemplate.mapper.DetailsModelMapper_Factory;
import pl.lordator.android.lib.apptemplate.paywall.composer.ComposerRequestProvider;
import pl.lordator.android.lib.apptemplate.paywall.composer.ComposerRequestProvider_Factory;
import pl.lordator.android.lib.apptemplate.paywall.composer.PaidContentVerifier;
import pl.lordator.android.lib.apptemplate.paywall.delegate.ArticlePaidContentDelegate;
import pl.lordator.android.lib.apptemplate.view.activity.detail.FlingGestureDetector;
import pl.lordator.android.lib.apptemplate.view.fragment.news.renderer.DataRendererFactory;
import pl.lordator.android.lib.apptemplate.view.navigation.CustomNavigationModel;
import pl.lordator.android.lib.apptemplate.widget.AppTemplateWidgetRepository;
import pl.lordator.android.lib.apptemplate.widget.WidgetMapper_Factory;
import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.configuration.ArticleDateMapper;
import pl.lordator.android.lib.audioplayer.AudioPlayerController;
import pl.lordator.android.lib.audioplayer.AudioPlayerDelegate;
import pl.lordator.android.lib.converter.jsonrpc.JsonRpcConverterFactory;
import pl.lordator.android.lib.data.onet.datasource.store.OnetDataStoreFactory;
import pl.lordator.android.lib.data.onet.repository.ArticleIdDataRepository;
import pl.lordator.android.lib.data.onet.repository.ArticleIdDataRepository_Factory;
import pl.lordator.android.lib.data.onet.repository.CategoriesDataSettingsRepository;
import pl.lordator.android.lib.data.onet.repository.CategoriesDataSettingsRepository_Factory;
import pl.lordator.android.lib.data.onet.repository.ConfigDataRepository;
import pl.lordator.android.lib.data.onet.repository.ConfigDataRepository_Factory;
import pl.lordator.android.lib.data.onet.repository.GalleryDataRepository;
import pl.lordator.android.lib.data.onet.repository.GalleryDataRepository_Factory;
import pl.lordator.android.lib.data.onet.repository.MagazineDataRepository;
import pl.lordator.android.lib.data.onet.repository.MagazineDataRepository_Factory;
import pl.lordator.android.lib.data.onet.repository.SneakPeekListDataRepository_Factory;
import pl.lordator.android.lib.domain.article.repository.ArticleIdRepository;
import pl.lordator.android.lib.domain.gallery.repository.GalleryRepository;
import pl.lordator.android.lib.domain.onet.CategoriesMerger_Factory;
import pl.lordator.android.lib.domain.onet.interactor.GetConfig;
import pl.lordator.android.lib.domain.onet.interactor.GetConfig_Factory;
import pl.lordator.android.lib.domain.onet.interactor.GetMagazine;
import pl.lordator.android.lib.domain.onet.interactor.GetMagazine_Factory;
import pl.lordator.android.lib.domain.onet.interactor.GetSneakPeekList;
import pl.lordator.android.lib.domain.onet.interactor.GetSneakPeekList_Factory;
import pl.lordator.android.lib.domain.onet.repository.CategoriesSettingsRepository;
import pl.lordator.android.lib.domain.onet.repository.ConfigRepository;
import pl.lordator.android.lib.paywall.conversion.ConversionLogExecutor;
import pl.lordator.android.lib.paywall.conversion.ConversionLogExecutor_Factory;
import pl.lordator.android.lib.paywall.ioc.PaywallModule;
import pl.lordator.android.lib.paywall.ioc.PaywallModule_ProvidesAccessStatusApi$paywall_releaseFactory;
import pl.lordator.android.lib.paywall.ioc.PaywallModule_ProvidesAccountInfo$paywall_releaseFactory;
import pl.lordator.android.lib.paywall.ioc.PaywallModule_ProvidesLogRepository$paywall_releaseFactory;
import pl.lordator.android.lib.paywall.ioc.PaywallModule_ProvidesLogUseCase$paywall_releaseFactory;
import pl.lordator.android.lib.paywall.ioc.PaywallModule_ProvidesPlayPriceUpdateExecutor$paywall_releaseFactory;
import pl.lordator.android.lib.paywall.ioc.PaywallModule_ProvidesPriceRepository$paywall_releaseFactory;
import pl.lordator.android.lib.paywall.ioc.PaywallModule_ProvidesSubscriptionStatusPlayRepository$paywall_releaseFactory;
import pl.lordator.android.lib.paywall.ioc.PaywallModule_ProvidesSubscriptionStatusPlayUseCase$paywall_releaseFactory;
import pl.lordator.android.lib.paywall.ioc.PaywallModule_ProvidesSubscriptionStatusRepository$paywall_releaseFactory;
import pl.lordator.android.lib.paywall.ioc.PaywallModule_ProvidesSubscriptionStatusUseCase$paywall_releaseFactory;
import pl.lordator.android.lib.paywall.ioc.PaywallModule_ProvidesTermsRepository$paywall_releaseFactory;
import pl.lordator.android.lib.paywall.ioc.PaywallModule_ProvidesTermsUseCase$paywall_releaseFactory;
import pl.lordator.android.lib.paywall.ioc.PaywallModule_ProvidesUpdatePriceUseCase$paywall_releaseFactory;
import pl.lordator.android.lib.paywall.piano.api.AccessStatusApi;
import pl.lordator.android.lib.paywall.price.LocalizedProductPrice;
import pl.lordator.android.lib.paywall.price.LocalizedProductPrice_Factory;
import pl.lordator.android.lib.paywall.price.StateInfo;
import pl.lordator.android.lib.paywall.price.SubscriptionPriceUpdater_Factory;
import pl.lordator.android.lib.paywall.price.SubscriptionStatus_Factory;
import pl.lordator.android.lib.paywall.price.TermsClient_Factory;
import pl.lordator.android.lib.paywall.subscription.SubscriptionAcknowledgeExecutor_Factory;
import pl.lordator.android.lib.paywall.subscription.SubscriptionInfo_Factory;
import pl.lordator.android.lib.toolkit.domain.provider.ImageUrlProvider;
import pl.lordator.lib.api.onet.OnetApiModule;
import pl.lordator.lib.push.api.PushPlatformModule;
import pl.lordator.lib.push.api.PushPlatformModule_ProvidesConfigurationFactory;
import pl.lordator.lib.push.api.PushPlatformModule_ProvidesJsonRpcFactoryFactory;
import pl.lordator.lib.push.api.PushPlatformModule_ProvidesJsonRpcQueryMapperFactory;
import pl.lordator.lib.push.api.PushPlatformModule_ProvidesMoshiFactory;
import pl.lordator.lib.push.api.PushPlatformModule_ProvidesPushPlatformFactory;
import pl.lordator.lib.push.api.PushPlatformModule_ProvidesPushPlatformRequestsFactory;
import pl.lordator.lib.push.api.PushPlatformModule_ProvidesPushPlatformRetrofitFactory;
import pl.lordator.lib.push.api.PushPlatformModule_ProvidesPushPrinterFactory;
import pl.lordator.lib.push.api.internal.Configuration;
import pl.lordator.lib.push.api.internal.HostTopics;
import pl.lordator.lib.push.api.internal.HostTopics_Factory;
import pl.lordator.lib.push.api.internal.InternalPushPlatform;
import pl.lordator.lib.push.api.internal.InternalPushPlatform_Factory;
import pl.lordator.lib.push.api.internal.LastTokenRecheckStorage;
import pl.lordator.lib.push.api.internal.LastTokenRecheckStorage_Factory;
import pl.lordator.lib.push.api.internal.TokenStorage_Factory;
import pl.lordator.lib.push.api.internal.TopicsMigrator_Factory;
import pl.lordator.lib.push.api.internal.UserRegistrar_Factory;
import pl.lordator.lib.push.api.internal.UserTopics_Factory;

public final class DaggerAppComponent implements AppComponent {
  public Provider<AppInfo> appInfoProvider;

  public Provider<AppSettingsProvider> appSettingsProvider;

  public Provider<ApplicationLifecycle> applicationLifecycleProvider;

  public Provider<ApplicationPrefetchController> applicationPrefetchControllerProvider;

  public Provider<AppTemplateApplication> applicationProvider;

  public Provider<ArticleBridge> articleBridgeProvider;

  public Provider<ArticleIdDataRepository> articleIdDataRepositoryProvider;

  public Provider audioComparatorProvider;

  public Provider<AudioPlayerActualDetailUuid> audioPlayerActualDetailUuidProvider;

  public Provider<CategoriesDataSettingsRepository> categoriesDataSettingsRepositoryProvider;

  public Provider<ComposerRequestProvider> composerRequestProvider;

  public Provider<ConfigDataRepository> configDataRepositoryProvider;

  public Provider<ConversionLogExecutor> conversionLogExecutorProvider;

  public Provider<DetailAudioController> detailAudioControllerProvider;

  public Provider<FetchConfigController> fetchConfigControllerProvider;

  public Provider<FetchController> fetchControllerProvider;

  public Provider<FetchListQueue> fetchListQueueProvider;

  public Provider<GalleryConfigurationController> galleryConfigurationControllerProvider;

  public Provider<GalleryDataRepository> galleryDataRepositoryProvider;

  public Provider<GetConfig> getConfigProvider;

  public Provider<GetMagazine> getMagazineProvider;

  public Provider<GetSneakPeekList> getSneakPeekListProvider;

  public Provider<HostTopics> hostTopicsProvider;

  public Provider<InternalPushPlatform> internalPushPlatformProvider;

  public Provider<LastTokenRecheckStorage> lastTokenRecheckStorageProvider;

  public Provider<LocalizedProductPrice> localizedProductPriceProvider;

  public Provider<MagazineDataRepository> magazineDataRepositoryProvider;

  public Provider<OnetDataStoreFactory> onetDataStoreFactoryProvider;

  public Provider<PaywallAnalytics> paywallAnalyticsProvider;

  public Provider<PrefetchUtil> prefetchUtilProvider;

  public Provider<AppEventsReporter> provideAppEventReporterProvider;

  public Provider<ArticlePaidContentDelegate> provideArticlePaidContentDelegateProvider;

  public Provider<PaidContentVerifier> providePaidContentVerifierProvider;

  public Provider<PushSettingsProvider> providePushSettingsProvider;

  public Provider<AccessStatusApi> providesAccessStatusApi$paywall_releaseProvider;

  public Provider<StateInfo> providesAccountInfo$paywall_releaseProvider;

  public Provider<AppTemplateApplicationConfiguration.AppConfiguration> providesAppConfigurationProvider;

  public Provider<AppTemplateWidgetRepository> providesAppTemplateWidgetRepositoryProvider;

  public Provider<String> providesApplicationHostProvider;

  public Provider<Application> providesApplicationProvider;

  public Provider<ArticleDateMapper> providesArticleDateMapperProvider;

  public Provider<AppTemplateViewConfiguration.ArticleFilterFactory> providesArticleFilterFactoryProvider;

  public Provider<ArticleIdRepository> providesArticleIdRepositoryProvider;

  public Provider<ArticleConfiguration.ArticleMapper> providesArticleMapperProvider;

  public Provider<AppTemplateViewConfiguration.ListArticleOpenerFactory> providesArticleOpenerFactoryProvider;

  public Provider<AudioPlayerController> providesAudioPlayerControllerProvider;

  public Provider<m_2<AudioPlayerDelegate>> providesAudioPlayerDelegateProvider;

  public Provider<CategoriesSettingsRepository> providesCategoriesSettingsRepositoryProvider;

  public Provider<ConfigRepository> providesConfigRepositoryProvider;

  public Provider<Configuration> providesConfigurationProvider;

  public Provider<Context> providesContextProvider;

  public Provider<List<CustomNavigationModel>> providesCustomNavigationModelsProvider;

  public Provider<DataRendererFactory> providesDataRendererFactoryProvider;

  public Provider<DateMapper> providesDateMapperProvider;

  public Provider<AppTemplateViewConfiguration.DateMappers> providesDateMappersProvider;

  public Provider<String> providesDefaultTopicCodeNameProvider;

  public Provider<AppTemplateAnalyticsConfiguration.AppEventApi> providesEventsApiProvider;

  public Provider<AppTemplateViewConfiguration.ExtraButtonMethod> providesExtraButtonMethodProvider;

  public Provider<FacebookConfiguration> providesFacebookProvider;

  public Provider<FlingGestureDetector> providesFlingGestureDetectorProvider;

  public Provider<GalleryRepository> providesGalleryRepositoryProvider;

  public Provider<ImageUrlProvider> providesImageUrlProvider;

  public Provider<JsonRpcConverterFactory> providesJsonRpcFactoryProvider2;

  public Provider<Moshi> providesMoshiProvider2;

  // Second stage of provider wiring; providers created here are reused by later ones in the same call.
  private void initialize2(
      ApplicationModule applicationModuleParam,
      AnalyticsModule analyticsModuleParam,
      OnetApiModule onetApiModuleParam,
      NetworkModule networkModuleParam,
      PaywallModule paywallModuleParam,
      RepositoryModule repositoryModuleParam,
      ConfigurationModule configurationModuleParam,
      PushPlatformModule pushPlatformModuleParam,
      PaidContentModule paidContentModuleParam,
      AppTemplateApplication applicationParam) {
    // Every provider passed to a create call below is passed by value, so the dependent keeps
    // whatever the field holds at that moment. Fields read here but assigned elsewhere must
    // already be non-null when this runs. Examples are providesContextProvider,
    // providesThreadExecutorProvider, providesPostExecutionThreadProvider,
    // providesPianoConfigurationProvider, onetDataStoreFactoryProvider and
    // subscriptionConnectionProvider. A null passed here is not replaced by a later assignment to
    // the field. The same holds inside this method: moving an assignment below its first use
    // leaves that dependent holding null.
    this.providesMetaRendererFactoryProvider =
        DoubleCheck.provider(
            ConfigurationModule_ProvidesMetaRendererFactoryFactory.create(
                configurationModuleParam));
    // Configuration-module providers that take only the module are cached. Each module method runs
    // once, lazily on the first get(), not here.
    this.providesArticleMapperProvider =
        DoubleCheck.provider(
            ConfigurationModule_ProvidesArticleMapperFactory.create(configurationModuleParam));
    this.providesDateMappersProvider =
        DoubleCheck.provider(
            ConfigurationModule_ProvidesDateMappersFactory.create(configurationModuleParam));
    // DoubleCheck caches the first object returned by get() and hands out that same instance
    // afterwards. Providers not wrapped this way create a new instance on every get(). This
    // DateMapper needs the context and the DateMappers provider, which must be assigned above it.
    // ArticleDateMapper, assigned next, reads this field.
    this.providesDateMapperProvider =
        DoubleCheck.provider(
            ConfigurationModule_ProvidesDateMapperFactory.create(
                configurationModuleParam, providesContextProvider, providesDateMappersProvider));
    this.providesArticleDateMapperProvider =
        DoubleCheck.provider(
            ConfigurationModule_ProvidesArticleDateMapperFactory.create(
                configurationModuleParam, providesDateMapperProvider));
    // Reads the Piano and app configuration providers, so those fields must be set before this
    // method runs. Cached, so the verifier is shared by composerRequestProvider and the article
    // paid-content delegate.
    this.providePaidContentVerifierProvider =
        DoubleCheck.provider(
            PaidContentModule_ProvidePaidContentVerifierFactory.create(
                paidContentModuleParam,
                providesPianoConfigurationProvider,
                providesAppConfigurationProvider));
    // Unscoped, so every injection gets its own ComposerRequestProvider. All of them wrap the one
    // cached PaidContentVerifier. The paywall executor factory below is cached, so it calls this
    // only once.
    this.composerRequestProvider =
        ComposerRequestProvider_Factory.create(providePaidContentVerifierProvider);
    // Must follow composerRequestProvider. providesRemoteConfigurationProvider must already be
    // assigned. Cached, so one factory is built on first use.
    this.providesPaywallExecutorFactoryProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvidesPaywallExecutorFactoryFactory.create(
                applicationModuleParam,
                providesPianoConfigurationProvider,
                composerRequestProvider,
                providesRemoteConfigurationProvider));
    this.provideArticlePaidContentDelegateProvider =
        DoubleCheck.provider(
            PaidContentModule_ProvideArticlePaidContentDelegateFactory.create(
                paidContentModuleParam, providePaidContentVerifierProvider));
    // The data repository is unscoped, but the repository-module provider wrapping it is cached.
    // Only one SneakPeekListDataRepository is created through that path. Config, categories,
    // magazine and article-id repositories follow the same pattern.
    this.sneakPeekListDataRepositoryProvider =
        SneakPeekListDataRepository_Factory.create(onetDataStoreFactoryProvider);
    this.providesSneakPeekListRepositoryProvider =
        DoubleCheck.provider(
            RepositoryModule_ProvidesSneakPeekListRepositoryFactory.create(
                repositoryModuleParam, sneakPeekListDataRepositoryProvider));
    // Unlike the other data repositories, this one is cached itself. Both the gallery data
    // repository and the module-level GalleryRepository stay single instances.
    this.galleryDataRepositoryProvider =
        DoubleCheck.provider(GalleryDataRepository_Factory.create(onetDataStoreFactoryProvider));
    this.providesGalleryRepositoryProvider =
        DoubleCheck.provider(
            RepositoryModule_ProvidesGalleryRepositoryFactory.create(
                repositoryModuleParam, galleryDataRepositoryProvider, providesOnetApiConfigProvider));
    // Unscoped: each injection gets a new controller. Its GalleryRepository is the one cached
    // instance assigned just above.
    this.galleryConfigurationControllerProvider =
        GalleryConfigurationController_Factory.create(
            providesThreadExecutorProvider,
            providesPostExecutionThreadProvider,
            providesImageUrlProvider,
            providesOnetAnalyticsProvider,
            providesGalleryRepositoryProvider);
    this.providesOcdnConfigurationProvider =
        DoubleCheck.provider(
            ConfigurationModule_ProvidesOcdnConfigurationFactory.create(configurationModuleParam));
    this.providesFacebookProvider =
        DoubleCheck.provider(
            ConfigurationModule_ProvidesFacebookFactory.create(configurationModuleParam));
    this.configDataRepositoryProvider =
        ConfigDataRepository_Factory.create(onetDataStoreFactoryProvider);
    this.providesConfigRepositoryProvider =
        DoubleCheck.provider(
            RepositoryModule_ProvidesConfigRepositoryFactory.create(
                repositoryModuleParam,
                configDataRepositoryProvider,
                providesOnetApiConfigProvider));
    this.categoriesDataSettingsRepositoryProvider =
        CategoriesDataSettingsRepository_Factory.create(providesContextProvider);
    this.providesCategoriesSettingsRepositoryProvider =
        DoubleCheck.provider(
            RepositoryModule_ProvidesCategoriesSettingsRepositoryFactory.create(
                repositoryModuleParam, categoriesDataSettingsRepositoryProvider));
    // GetConfig is unscoped and is handed to three consumers: the widget repository, the widget
    // configuration controller and FetchConfigController. The two cached ones each keep the one
    // instance they got first. The controller gets a new one per injection. Both repositories must
    // be assigned above this line.
    this.getConfigProvider =
        GetConfig_Factory.create(
            providesConfigRepositoryProvider,
            providesCategoriesSettingsRepositoryProvider,
            CategoriesMerger_Factory.create(),
            providesThreadExecutorProvider,
            providesPostExecutionThreadProvider);
    this.getSneakPeekListProvider =
        GetSneakPeekList_Factory.create(
            providesSneakPeekListRepositoryProvider,
            providesThreadExecutorProvider,
            providesPostExecutionThreadProvider);
    this.magazineDataRepositoryProvider =
        MagazineDataRepository_Factory.create(onetDataStoreFactoryProvider);
    this.providesMagazineRepositoryProvider =
        DoubleCheck.provider(
            RepositoryModule_ProvidesMagazineRepositoryFactory.create(
                repositoryModuleParam, magazineDataRepositoryProvider));
    this.getMagazineProvider =
        GetMagazine_Factory.create(
            providesMagazineRepositoryProvider,
            providesThreadExecutorProvider,
            providesPostExecutionThreadProvider);
    // Cached, so the three interactors and the WidgetMapper are each resolved once, on the first
    // get(). This must come after getConfigProvider, getSneakPeekListProvider and
    // getMagazineProvider are assigned.
    this.providesAppTemplateWidgetRepositoryProvider =
        DoubleCheck.provider(
            RepositoryModule_ProvidesAppTemplateWidgetRepositoryFactory.create(
                repositoryModuleParam,
                getConfigProvider,
                getSneakPeekListProvider,
                getMagazineProvider,
                providesImageUrlProvider,
                providesThreadExecutorProvider,
                WidgetMapper_Factory.create(),
                providesContextProvider));
    this.providesWidgetRepositoryProvider =
        DoubleCheck.provider(
            RepositoryModule_ProvidesWidgetRepositoryFactory.create(
                repositoryModuleParam, providesAppTemplateWidgetRepositoryProvider));
    // Unscoped, so every injection builds a new controller and a new DetailsModelMapper. The
    // widget repository it receives is the cached one.
    this.widgetConfigurationControllerProvider =
        WidgetConfigurationController_Factory.create(
            providesWidgetRepositoryProvider,
            getConfigProvider,
            providesThreadExecutorProvider,
            providesContextProvider,
            DetailsModelMapper_Factory.create());
    // The whole price chain through localizedProductPriceProvider is unscoped. Each
    // LocalizedProductPrice builds its own terms and price repositories and use cases. Two of
    // those share the preferences provider and the subscription connection provider, whatever
    // those return.
    this.termsClientProvider =
        TermsClient_Factory.create(providesPianoApiClient$paywall_releaseProvider);
    this.providesTermsRepository$paywall_releaseProvider =
        PaywallModule_ProvidesTermsRepository$paywall_releaseFactory.create(
            paywallModuleParam, termsClientProvider);
    this.providesTermsUseCase$paywall_releaseProvider =
        PaywallModule_ProvidesTermsUseCase$paywall_releaseFactory.create(
            paywallModuleParam,
            providesTermsRepository$paywall_releaseProvider,
            providesThreadExecutorProvider);
    this.subscriptionPriceUpdaterProvider =
        SubscriptionPriceUpdater_Factory.create(
            subscriptionConnectionProvider, providesPreferences$paywall_releaseProvider);
    this.providesPlayPriceUpdateExecutor$paywall_releaseProvider =
        PaywallModule_ProvidesPlayPriceUpdateExecutor$paywall_releaseFactory.create(
            paywallModuleParam, subscriptionPriceUpdaterProvider);
    this.providesPriceRepository$paywall_releaseProvider =
        PaywallModule_ProvidesPriceRepository$paywall_releaseFactory.create(
            paywallModuleParam, providesPlayPriceUpdateExecutor$paywall_releaseProvider);
    this.providesUpdatePriceUseCase$paywall_releaseProvider =
        PaywallModule_ProvidesUpdatePriceUseCase$paywall_releaseFactory.create(
            paywallModuleParam,
            providesPriceRepository$paywall_releaseProvider,
            providesThreadExecutorProvider);
    this.localizedProductPriceProvider =
        LocalizedProductPrice_Factory.create(
            providesTermsUseCase$paywall_releaseProvider,
            providesUpdatePriceUseCase$paywall_releaseProvider,
            providesPreferences$paywall_releaseProvider);
    // Depends on localizedProductPriceProvider, so it must stay after that assignment. Being
    // cached, it builds exactly one LocalizedProductPrice for its lifetime.
    this.applicationLifecycleProvider =
        DoubleCheck.provider(
            ApplicationLifecycle_Factory.create(
                providesApplicationProvider,
                localizedProductPriceProvider,
                providesPianoConfigurationProvider));
    this.fetchConfigControllerProvider =
        DoubleCheck.provider(
            FetchConfigController_Factory.create(
                providesContextProvider, providesThreadExecutorProvider, getConfigProvider));
    // Cached. FetchListQueue and ApplicationPrefetchController below both receive this provider,
    // so they share one FetchController. FetchController in turn shares the single cached
    // FetchConfigController.
    this.fetchControllerProvider =
        DoubleCheck.provider(
            FetchController_Factory.create(
                providesThreadExecutorProvider,
                getSneakPeekListProvider,
                getMagazineProvider,
                fetchConfigControllerProvider));
    this.prefetchUtilProvider = PrefetchUtil_Factory.create(providesAppConfigurationProvider);
    // Built from applicationProvider rather than providesApplicationProvider. Both fields must be
    // set before this method runs.
    this.providesNetworkInfoProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvidesNetworkInfoFactory.create(applicationModuleParam, applicationProvider));
    // Must follow both fetchControllerProvider and providesNetworkInfoProvider. A null in either
    // would be kept by the queue.
    this.fetchListQueueProvider =
        DoubleCheck.provider(
            FetchListQueue_Factory.create(fetchControllerProvider, providesNetworkInfoProvider));
    // Needs fetchControllerProvider, prefetchUtilProvider and fetchListQueueProvider already
    // assigned above. PrefetchUtil is unscoped, so this controller holds its own instance.
    this.applicationPrefetchControllerProvider =
        DoubleCheck.provider(
            ApplicationPrefetchController_Factory.create(
                fetchControllerProvider, providesRemoteConfigurationProvider, prefetchUtilProvider,
                fetchListQueueProvider));
    this.providesApplicationHostProvider =
        DoubleCheck.provider(
            ConfigurationModule_ProvidesApplicationHostFactory.create(configurationModuleParam));
    this.providesDefaultTopicCodeNameProvider =
        DoubleCheck.provider(
            ConfigurationModule_ProvidesDefaultTopicCodeNameFactory.create(configurationModuleParam));
    // Push configuration is built from the application host and the default topic code name. Both
    // are cached, so each module method runs only once.
    this.providesConfigurationProvider =
        DoubleCheck.provider(
            PushPlatformModule_ProvidesConfigurationFactory.create(
                pushPlatformModuleParam,
                providesApplicationHostProvider,
                providesDefaultTopicCodeNameProvider));
    this.providesPushPrinterProvider =
        DoubleCheck.provider(PushPlatformModule_ProvidesPushPrinterFactory.create(pushPlatformModuleParam));
    // Unscoped, so each get() asks the module for a Moshi again. The query mapper, the JSON-RPC
    // factory and the push Retrofit each receive this same provider, not one shared instance.
    this.providesMoshiProvider2 = PushPlatformModule_ProvidesMoshiFactory.create(pushPlatformModuleParam);
    this.providesJsonRpcQueryMapperProvider2 =
        PushPlatformModule_ProvidesJsonRpcQueryMapperFactory.create(
            pushPlatformModuleParam, providesMoshiProvider2);
    this.providesJsonRpcFactoryProvider2 =
        PushPlatformModule_ProvidesJsonRpcFactoryFactory.create(
            pushPlatformModuleParam, providesMoshiProvider2, providesJsonRpcQueryMapperProvider2);
    // Also unscoped, and so are the requests built on it. Each HostTopics, UserTopics and
    // UserRegistrar resolves its own requests object through this chain.
    this.providesPushPlatformRetrofitProvider =
        PushPlatformModule_ProvidesPushPlatformRetrofitFactory.create(
            pushPlatformModuleParam,
            providesRetrofitBuilderProvider,
            providesOkHttpClientProvider,
            providesJsonRpcFactoryProvider2,
            providesMoshiProvider2);
    this.providesPushPlatformRequestsProvider =
        PushPlatformModule_ProvidesPushPlatformRequestsFactory.create(
            pushPlatformModuleParam, providesPushPlatformRetrofitProvider);
    // Both storages take only the context. New instances are created per injection.
    this.tokenStorageProvider = TokenStorage_Factory.create(providesContextProvider);
    this.lastTokenRecheckStorageProvider = LastTokenRecheckStorage_Factory.create(providesContextProvider);
    this.hostTopicsProvider =
        HostTopics_Factory.create(providesPushPlatformRequestsProvider, providesConfigurationProvider);
    this.topicsMigratorProvider =
        TopicsMigrator_Factory.create(
            providesConfigurationProvider, providesPushPrinterProvider, hostTopicsProvider);
    this.userTopicsProvider =
        UserTopics_Factory.create(
            providesPushPlatformRequestsProvider,
            tokenStorageProvider,
            hostTopicsProvider,
            providesPushPrinterProvider);
    // UserRegistrar is unscoped, and so are TokenStorage, LastTokenRecheckStorage, TopicsMigrator
    // and UserTopics. Each get() builds a fresh object graph. Any shared state has to live behind
    // the Context they are given, not in the objects themselves.
    this.userRegistrarProvider =
        UserRegistrar_Factory.create(
            providesPushPrinterProvider,
            providesPushPlatformRequestsProvider,
            providesConfigurationProvider,
            tokenStorageProvider,
            lastTokenRecheckStorageProvider,
            topicsMigratorProvider,
            userTopicsProvider);
    // InternalPushPlatform is cached, but the topic and registrar providers it receives are plain
    // factories. Its TopicsMigrator, UserTopics and HostTopics are therefore separate instances
    // from the ones built inside its UserRegistrar. Code must not rely on state being shared
    // between them.
    this.internalPushPlatformProvider =
        DoubleCheck.provider(
            InternalPushPlatform_Factory.create(
                providesConfigurationProvider,
                providesPushPrinterProvider,
                userRegistrarProvider,
                topicsMigratorProvider,
                userTopicsProvider,
                hostTopicsProvider));
    // Wraps the cached InternalPushPlatform in a cached provider. The module method runs once and
    // always sees that single instance.
    this.providesPushPlatformProvider =
        DoubleCheck.provider(
            PushPlatformModule_ProvidesPushPlatformFactory.create(
                pushPlatformModuleParam, internalPushPlatformProvider));
    // Cached with no dependencies. Every DetailAudioController created below shares this one
    // instance, although the controllers themselves are unscoped.
    this.audioPlayerActualDetailUuidProvider =
        DoubleCheck.provider(AudioPlayerActualDetailUuid_Factory.create());
    this.providesAudioPlayerControllerProvider =
        DoubleCheck.provider(ApplicationModule_ProvidesAudioPlayerControllerFactory.create());
    // The delegate provider is built over the cached AudioPlayerController. AudioComparator and
    // DetailAudioController later receive that same controller.
    this.providesAudioPlayerDelegateProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvidesAudioPlayerDelegateFactory.create(
                providesAudioPlayerControllerProvider));
    this.providesArticleOpenerFactoryProvider =
        DoubleCheck.provider(
            ConfigurationModule_ProvidesArticleOpenerFactoryFactory.create(configurationModuleParam));
    // DetailsModelMapper is created through a no-argument factory. Because the bridge is cached,
    // it keeps one mapper. WidgetConfigurationController, being unscoped, gets a new mapper each
    // time.
    this.articleBridgeProvider =
        DoubleCheck.provider(
            ArticleBridge_Factory.create(
                DetailsModelMapper_Factory.create(),
                providesOnetAnalyticsProvider,
                providesAppConfigurationProvider));
    this.providesCustomNavigationModelsProvider =
        DoubleCheck.provider(
            ConfigurationModule_ProvidesCustomNavigationModelsFactory.create(configurationModuleParam));
    this.subscriptionInfoProvider =
        SubscriptionInfo_Factory.create(
            subscriptionConnectionProvider,
            providesPreferences$paywall_releaseProvider,
            SubscriptionAcknowledgeExecutor_Factory.create());
    // SubscriptionInfo is unscoped, but this cached repository resolves it only once. It also gets
    // a new SubscriptionAcknowledgeExecutor from its no-argument factory at that point.
    this.providesSubscriptionStatusPlayRepository$paywall_releaseProvider =
        DoubleCheck.provider(
            PaywallModule_ProvidesSubscriptionStatusPlayRepository$paywall_releaseFactory.create(
                paywallModuleParam, subscriptionInfoProvider));
    this.providesSubscriptionStatusPlayUseCase$paywall_releaseProvider =
        DoubleCheck.provider(
            PaywallModule_ProvidesSubscriptionStatusPlayUseCase$paywall_releaseFactory.create(
                paywallModuleParam,
                providesSubscriptionStatusPlayRepository$paywall_releaseProvider,
                providesThreadExecutorProvider));
    // Needs the Piano library configuration and the paywall account provider, both assigned
    // outside this method. SubscriptionStatus below wraps this one cached API instance.
    this.providesAccessStatusApi$paywall_releaseProvider =
        DoubleCheck.provider(
            PaywallModule_ProvidesAccessStatusApi$paywall_releaseFactory.create(
                paywallModuleParam,
                providesPianoLibConfigurationProvider,
                providesPaywallAccountProvider));
    this.subscriptionStatusProvider =
        SubscriptionStatus_Factory.create(providesAccessStatusApi$paywall_releaseProvider);
    this.providesSubscriptionStatusRepository$paywall_releaseProvider =
        DoubleCheck.provider(
            PaywallModule_ProvidesSubscriptionStatusRepository$paywall_releaseFactory.create(
                paywallModuleParam, subscriptionStatusProvider));
    this.providesSubscriptionStatusUseCase$paywall_releaseProvider =
        DoubleCheck.provider(
            PaywallModule_ProvidesSubscriptionStatusUseCase$paywall_releaseFactory.create(
                paywallModuleParam,
                providesSubscriptionStatusRepository$paywall_releaseProvider,
                providesThreadExecutorProvider));
    // Combines the Play-side and access-status use cases, so both chains above must be assigned
    // first. Account provider and preferences must be set before this method is called.
    this.providesAccountInfo$paywall_releaseProvider =
        DoubleCheck.provider(
            PaywallModule_ProvidesAccountInfo$paywall_releaseFactory.create(
                paywallModuleParam,
                providesSubscriptionStatusPlayUseCase$paywall_releaseProvider,
                providesSubscriptionStatusUseCase$paywall_releaseProvider,
                providesPaywallAccountProvider,
                providesPreferences$paywall_releaseProvider));
    this.providesToolbarConfigurationProvider =
        DoubleCheck.provider(
            ConfigurationModule_ProvidesToolbarConfigurationFactory.create(configurationModuleParam));
    this.paywallAnalyticsProvider =
        DoubleCheck.provider(PaywallAnalytics_Factory.create(providesOnetAnalyticsProvider));
    this.providesViewConfigurationProvider =
        DoubleCheck.provider(
            ConfigurationModule_ProvidesViewConfigurationFactory.create(configurationModuleParam));
    this.articleIdDataRepositoryProvider =
        ArticleIdDataRepository_Factory.create(onetDataStoreFactoryProvider);
    this.providesArticleIdRepositoryProvider =
        DoubleCheck.provider(
            RepositoryModule_ProvidesArticleIdRepositoryFactory.create(
                repositoryModuleParam, articleIdDataRepositoryProvider));
    this.providesArticleFilterFactoryProvider =
        DoubleCheck.provider(
            ConfigurationModule_ProvidesArticleFilterFactoryFactory.create(configurationModuleParam));
    // Unscoped, but wrapped by the cached log repository, so one executor is created on the first
    // get(). It shares the Piano API client provider with TermsClient.
    this.conversionLogExecutorProvider =
        ConversionLogExecutor_Factory.create(providesPianoApiClient$paywall_releaseProvider);
    this.providesLogRepository$paywall_releaseProvider =
        DoubleCheck.provider(
            PaywallModule_ProvidesLogRepository$paywall_releaseFactory.create(
                paywallModuleParam, conversionLogExecutorProvider));
    this.providesLogUseCase$paywall_releaseProvider =
        DoubleCheck.provider(
            PaywallModule_ProvidesLogUseCase$paywall_releaseFactory.create(
                paywallModuleParam,
                providesLogRepository$paywall_releaseProvider,
                providesThreadExecutorProvider));
    this.providesFlingGestureDetectorProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvidesFlingGestureDetectorFactory.create(
                applicationModuleParam, providesContextProvider));
    this.providesExtraButtonMethodProvider =
        DoubleCheck.provider(
            ConfigurationModule_ProvidesExtraButtonMethodFactory.create(configurationModuleParam));
    this.providesVuukleProvider =
        DoubleCheck.provider(ConfigurationModule_ProvidesVuukleFactory.create(configurationModuleParam));
    // VuukleComments is unscoped. The cached HTML builder resolves it only once, on its first
    // get().
    this.vuukleCommentsProvider = VuukleComments_Factory.create(providesVuukleProvider);
    this.vuukleCommentsHtmlBuilderProvider =
        DoubleCheck.provider(
            VuukleCommentsHtmlBuilder_Factory.create(providesContextProvider, vuukleCommentsProvider));
    // providesEventsApiProvider is assigned outside this method and must be non-null here. The
    // reporter is cached, so the events API is resolved once.
    this.provideAppEventReporterProvider =
        DoubleCheck.provider(
            AnalyticsModule_ProvideAppEventReporterFactory.create(
                analyticsModuleParam, providesEventsApiProvider));
    this.audioComparatorProvider = AudioComparator_Factory.create(providesAudioPlayerControllerProvider);
    this.appInfoProvider = AppInfo_Factory.create(providesContextProvider);
    // Unscoped: each detail screen that injects this gets a new controller, AudioComparator,
    // AppInfo and AudioButtons. The player controller, delegate and detail UUID are the cached
    // shared ones.
    this.detailAudioControllerProvider =
        DetailAudioController_Factory.create(
            providesAudioPlayerControllerProvider,
            audioComparatorProvider,
            appInfoProvider,
            AudioButtons_Factory.create(),
            providesAudioPlayerDelegateProvider,
            audioPlayerActualDetailUuidProvider);
    this.providesRelatedArticleOpenerFactoryProvider =
        DoubleCheck.provider(
            ConfigurationModule_ProvidesRelatedArticleOpenerFactoryFactory.create(
                configurationModuleParam));
    this.providesSplashBannerProvider =
        DoubleCheck.provider(
            ConfigurationModule_ProvidesSplashBannerFactory.create(configurationModuleParam));
    // Not cached, so the module method runs on every get(). Each AppSettingsProvider below
    // receives a result from its own call.
    this.providePushSettingsProvider =
        ConfigurationModule_ProvidePushSettingsProviderFactory.create(configurationModuleParam);
    this.appSettingsProvider =
        AppSettingsProvider_Factory.create(providesContextProvider, providePushSettingsProvider);
    this.pushNotificationAnalyticsProvider =
        PushNotificationAnalytics_Factory.create(providesOnetAnalyticsProvider);
    // Cached. It must come after appSettingsProvider, providesPushPlatformProvider and
    // pushNotificationAnalyticsProvider, which are assigned just above. Its AppSettingsProvider
    // and analytics objects are created once, when it is first resolved.
    this.pushManagerProvider =
        DoubleCheck.provider(
            PushManager_Factory.create(
                providesContextProvider,
                appSettingsProvider,
                providesPushPlatformProvider,
                providesThreadExecutorProvider,
                providesPostExecutionThreadProvider,
                pushNotificationAnalyticsProvider));
    this.providesDataRendererFactoryProvider =
        DoubleCheck.provider(
            ConfigurationModule_ProvidesDataRendererFactoryFactory.create(configurationModuleParam));
    this.providesListConfigurationProvider =
        DoubleCheck.provider(
            ConfigurationModule_ProvidesListConfigurationFactory.create(configurationModuleParam));
  }

}
