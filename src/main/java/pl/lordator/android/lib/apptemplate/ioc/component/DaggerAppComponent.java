package pl.lordator.android.lib.apptemplate.ioc.component;

import android.app.Application;
import android.content.Context;

import com.squareup.moshi.Moshi;

import j.c.m_2;

import java.util.List;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import pl.lordator.android.comments.facebook.FacebookConfiguration;
import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.lordator.android.lib.apptemplate.AppTemplateApplication;
import pl.lordator.android.lib.apptemplate.ApplicationLifecycle;
import pl.lordator.android.lib.apptemplate.configuration.AdvertisementListProvider;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateAdvertisementConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateAnalyticsConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateViewConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.DradavexConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.component.GalleryConfigurationController;
import pl.lordator.android.lib.apptemplate.internal.AppSettingsProvider;
import pl.lordator.android.lib.apptemplate.internal.AppTemplateRemoteConfig;
import pl.lordator.android.lib.apptemplate.internal.ArticleBridge;
import pl.lordator.android.lib.apptemplate.internal.account.Account;
import pl.lordator.android.lib.apptemplate.internal.analytics.AppEventsReporter;
import pl.lordator.android.lib.apptemplate.internal.analytics.PaywallAnalytics;
import pl.lordator.android.lib.apptemplate.internal.audio.AudioPlayerActualDetailUuid;
import pl.lordator.android.lib.apptemplate.internal.audio.AudioVideoMediator;
import pl.lordator.android.lib.apptemplate.internal.audio.DetailAudioController;
import pl.lordator.android.lib.apptemplate.internal.prefetch.ApplicationPrefetchController;
import pl.lordator.android.lib.apptemplate.internal.prefetch.FetchConfigController;
import pl.lordator.android.lib.apptemplate.internal.prefetch.FetchController;
import pl.lordator.android.lib.apptemplate.internal.prefetch.FetchListQueue;
import pl.lordator.android.lib.apptemplate.internal.prefetch.PrefetchUtil;
import pl.lordator.android.lib.apptemplate.internal.push.PushSettingsProvider;
import pl.lordator.android.lib.apptemplate.internal.util.AppInfo;
import pl.lordator.android.lib.apptemplate.mapper.DateMapper;
import pl.lordator.android.lib.apptemplate.network.EnvironmentInterceptor;
import pl.lordator.android.lib.apptemplate.paywall.composer.ComposerRequestProvider;
import pl.lordator.android.lib.apptemplate.paywall.composer.PaidContentVerifier;
import pl.lordator.android.lib.apptemplate.paywall.delegate.ArticlePaidContentDelegate;
import pl.lordator.android.lib.apptemplate.privacy.PrivacyWrapper;
import pl.lordator.android.lib.apptemplate.view.activity.detail.FlingGestureDetector;
import pl.lordator.android.lib.apptemplate.view.fragment.news.renderer.DataRendererFactory;
import pl.lordator.android.lib.apptemplate.view.navigation.CustomNavigationModel;
import pl.lordator.android.lib.apptemplate.widget.AppTemplateWidgetRepository;
import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.configuration.ArticleDateMapper;
import pl.lordator.android.lib.article.configuration.ListStyle;
import pl.lordator.android.lib.article.configuration.paywall.PaywallExecutorFactory;
import pl.lordator.android.lib.article.presentation.view.component.MetaRendererFactory;
import pl.lordator.android.lib.audioplayer.AudioPlayerController;
import pl.lordator.android.lib.audioplayer.AudioPlayerDelegate;
import pl.lordator.android.lib.converter.jsonrpc.JsonRpcConverterFactory;
import pl.lordator.android.lib.converter.jsonrpc.JsonRpcQueryMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.ConfigDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.ImageDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.ListDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.MagazineDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.ArticleDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.ArticleKindDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.MetaDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.block.BlockDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.block.BlockGalleryDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.block.BlocksDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.header.GalleryHeaderDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.header.HeaderDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.quiz.AnswerDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.quiz.ChoiceDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.quiz.ExplanationDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.config.CategoryDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.ConfigEntityMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.CopyrightEntityMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.ImageEntityMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.MagazineEntityMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.AnswerEntityMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.BlockEntityMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.ChoiceEntityMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.ContentEntityMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.DetailsEntityMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.ExplanationEntityMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.magazine.CategoryEntityMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.store.ArticleIdMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.store.ConfigMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.store.DetailsMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.store.GalleryMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.store.MagazineMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.store.NewsOfTheDayMapper;
import pl.lordator.android.lib.data.onet.datasource.remover.OldEntitiesRemover;
import pl.lordator.android.lib.data.onet.datasource.store.CloudOnetDataStore;
import pl.lordator.android.lib.data.onet.datasource.store.DiskOnetDataStore;
import pl.lordator.android.lib.data.onet.datasource.store.OnetDataStoreFactory;
import pl.lordator.android.lib.data.onet.repository.ArticleDataRepository;
import pl.lordator.android.lib.data.onet.repository.ArticleIdDataRepository;
import pl.lordator.android.lib.data.onet.repository.CategoriesDataSettingsRepository;
import pl.lordator.android.lib.data.onet.repository.ConfigDataRepository;
import pl.lordator.android.lib.data.onet.repository.GalleryDataRepository;
import pl.lordator.android.lib.data.onet.repository.MagazineDataRepository;
import pl.lordator.android.lib.domain.article.repository.ArticleIdRepository;
import pl.lordator.android.lib.domain.article.repository.ArticleRepository;
import pl.lordator.android.lib.domain.gallery.repository.GalleryRepository;
import pl.lordator.android.lib.domain.onet.interactor.GetConfig;
import pl.lordator.android.lib.domain.onet.interactor.GetMagazine;
import pl.lordator.android.lib.domain.onet.interactor.GetSneakPeekList;
import pl.lordator.android.lib.domain.onet.repository.CategoriesSettingsRepository;
import pl.lordator.android.lib.domain.onet.repository.ConfigRepository;
import pl.lordator.android.lib.domain.onet.repository.MagazineRepository;
import pl.lordator.android.lib.paywall.account.PaywallAccount;
import pl.lordator.android.lib.paywall.conversion.ConversionLogExecutor;
import pl.lordator.android.lib.paywall.data.repository.LogRepository;
import pl.lordator.android.lib.paywall.data.repository.PriceRepository;
import pl.lordator.android.lib.paywall.data.usecase.LogUseCase;
import pl.lordator.android.lib.paywall.piano.PianoConfiguration;
import pl.lordator.android.lib.paywall.piano.api.AccessStatusApi;
import pl.lordator.android.lib.paywall.piano.api.PianoApiClient;
import pl.lordator.android.lib.paywall.preferences.PaywallPreferences;
import pl.lordator.android.lib.paywall.price.LocalizedProductPrice;
import pl.lordator.android.lib.paywall.price.PriceUpdateExecutor;
import pl.lordator.android.lib.paywall.price.StateInfo;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.implicitly.JobExecutor;
import pl.lordator.android.lib.toolkit.domain.provider.ImageUrlProvider;
import pl.lordator.lib.api.onet.OnetApi;
import pl.lordator.lib.api.onet.OnetApiConfig;
import pl.lordator.lib.push.api.PushPlatform;
import pl.lordator.lib.push.api.internal.Configuration;
import pl.lordator.lib.push.api.internal.HostTopics;
import pl.lordator.lib.push.api.internal.InternalPushPlatform;
import pl.lordator.lib.push.api.internal.LastTokenRecheckStorage;
import pl.lordator.lib.push.api.internal.PushPlatformRequests;
import pl.lordator.player.communication.NetworkInfo;

import retrofit2.Retrofit;

// Provider fields through which the generated component wires its dependencies.
public final class DaggerAppComponent implements AppComponent {
    /**
     * Every field is public and non-final, so any code holding the component can replace it. Until
     * one is assigned it holds null, and calling get() on it throws NullPointerException. A
     * Provider builds nothing until get() is called. Whether each call returns a new or a shared
     * instance depends on the binding behind the field, not on this class.
     */
    public Provider<OkHttpClient> providesOkHttpClientProvider;

    public Provider<Retrofit> providesOnetRetrofitProvider;

    public Provider<OnetApiConfig> providesOnetApiConfigProvider;

    public Provider<Context> providesContextProvider;

    public Provider<ImageEntityMapper> imageEntityMapperProvider;

    public Provider<CopyrightEntityMapper> copyrightEntityMapperProvider;

    public Provider<ConfigEntityMapper> configEntityMapperProvider;

    public Provider<ListStyle> providesListStyleProvider;

    /**
     * This is the nested type ArticleConfiguration.ArticleMapper. It is separate from
     * ArticleDomainMapper and ArticleIdMapper, despite the similar names.
     */
    public Provider<ArticleConfiguration.ArticleMapper> providesArticleMapperProvider;

    public Provider<ContentEntityMapper> contentEntityMapperProvider;

    public Provider<ChoiceEntityMapper> choiceEntityMapperProvider;

    public Provider<AnswerEntityMapper> answerEntityMapperProvider;

    public Provider<ExplanationEntityMapper> explanationEntityMapperProvider;

    public Provider<BlockEntityMapper> blockEntityMapperProvider;

    public Provider<CategoryEntityMapper> categoryEntityMapperProvider;

    public Provider<MagazineEntityMapper> magazineEntityMapperProvider;

    public Provider<ImageDomainMapper> imageDomainMapperProvider;

    public Provider<CategoryDomainMapper> categoryDomainMapperProvider;

    public Provider<ConfigDomainMapper> configDomainMapperProvider;

    public Provider<AnswerDomainMapper> answerDomainMapperProvider;

    public Provider<ChoiceDomainMapper> choiceDomainMapperProvider;

    public Provider<ArticleKindDomainMapper> articleKindDomainMapperProvider;

    public Provider<BlockDomainMapper> blockDomainMapperProvider;

    public Provider<ExplanationDomainMapper> explanationDomainMapperProvider;

    public Provider<MetaDomainMapper> metaDomainMapperProvider;

    public Provider<NewsOfTheDayMapper> newsOfTheDayMapperProvider;

    public Provider<BlockGalleryDomainMapper> blockGalleryDomainMapperProvider;

    public Provider<GalleryHeaderDomainMapper> galleryHeaderDomainMapperProvider;

    public Provider<HeaderDomainMapper> headerDomainMapperProvider;

    public Provider<BlocksDomainMapper> blocksDomainMapperProvider;

    public Provider<ArticleDomainMapper> articleDomainMapperProvider;

    public Provider<ListDomainMapper> listDomainMapperProvider;

    public Provider<MagazineDomainMapper> magazineDomainMapperProvider;

    /**
     * DateMapper here, ArticleDateMapper in providesArticleDateMapperProvider and
     * AppTemplateViewConfiguration.DateMappers in providesDateMappersProvider are three distinct
     * types. None can replace another.
     */
    public Provider<DateMapper> providesDateMapperProvider;

    public Provider<ConfigMapper> configMapperProvider;

    public Provider<DetailsMapper> detailsMapperProvider;

    public Provider<MagazineMapper> magazineMapperProvider;

    public Provider<OnetDataStoreFactory> onetDataStoreFactoryProvider;

    public Provider<OnetApi> providesOnetApiProvider;

    /**
     * This provider is declared as android Application, while applicationProvider is declared as
     * AppTemplateApplication. Code that needs AppTemplateApplication's own members must use
     * applicationProvider, because this type does not expose them.
     */
    public Provider<Application> providesApplicationProvider;

    public Provider<Moshi> providesMoshiProvider;

    public Provider<CloudOnetDataStore> cloudOnetDataStoreProvider;

    public Provider<DiskOnetDataStore> diskOnetDataStoreProvider;

    public Provider<LocalizedProductPrice> localizedProductPriceProvider;

    /**
     * The $paywall_release suffix is part of the Java identifier. Code that reads this field, or
     * the other fields with the same suffix, must use the full name.
     */
    public Provider<StateInfo> providesAccountInfo$paywall_releaseProvider;

    public Provider<NetworkInfo> providesNetworkInfoProvider;

    /**
     * This is one of three AdvertisementListProvider bindings, with
     * providesAdvertisementListDecoratorProvider and
     * providesNativeAdvertisementListDecoratorProvider. They share a type, so exchanging them
     * compiles silently.
     */
    public Provider<AdvertisementListProvider> providesAdvertisementMagazineDecoratorProvider;

    /**
     * This provider yields the concrete data class. The domain-typed MagazineRepository comes from
     * providesMagazineRepositoryProvider.
     */
    public Provider<MagazineDataRepository> magazineDataRepositoryProvider;

    public Provider<ConfigDataRepository> configDataRepositoryProvider;

    public Provider<ImageUrlProvider> providesImageUrlProvider;

    public Provider<CategoriesDataSettingsRepository> categoriesDataSettingsRepositoryProvider;

    public Provider<ArticleDataRepository> articleDataRepositoryProvider;

    public Provider<GalleryDataRepository> galleryDataRepositoryProvider;

    public Provider<ArticleIdDataRepository> articleIdDataRepositoryProvider;

    public Provider<PostExecutionThread> providesPostExecutionThreadProvider;

    public Provider<JobExecutor> jobExecutorProvider;

    public Provider<PianoApiClient> providesPianoApiClient$paywall_releaseProvider;

    public Provider<ConversionLogExecutor> conversionLogExecutorProvider;

    public Provider<AppTemplateViewConfiguration.AboutConfiguration> providesAboutConfigurationProvider;

    public Provider<AppTemplateViewConfiguration.ArticleFilterFactory> providesArticleFilterFactoryProvider;

    public Provider<AppTemplateViewConfiguration.ExtraButtonMethod> providesExtraButtonMethodProvider;

    public Provider<AppTemplateViewConfiguration.ListArticleOpenerFactory> providesArticleOpenerFactoryProvider;

    /**
     * This yields the domain-level ArticleRepository type, while articleDataRepositoryProvider
     * yields ArticleDataRepository. Because they are declared separately, rebinding one leaves the
     * other unchanged. The same split applies to the id, gallery, magazine, config and category
     * settings repositories below.
     */
    public Provider<ArticleRepository> providesArticleRepositoryProvider;

    public Provider<ArticleIdRepository> providesArticleIdRepositoryProvider;

    public Provider<GalleryRepository> providesGalleryRepositoryProvider;

    public Provider<MagazineRepository> providesMagazineRepositoryProvider;

    public Provider<ConfigRepository> providesConfigRepositoryProvider;

    public Provider<CategoriesSettingsRepository> providesCategoriesSettingsRepositoryProvider;

    /**
     * This is one of three Provider<String> fields, along with providesApplicationHostProvider and
     * providesBuildTypeProvider. Nothing in the type stops a host or build type from being read
     * where a topic code name is expected, so the field name is the only guard.
     */
    public Provider<String> providesDefaultTopicCodeNameProvider;

    public Provider<List<CustomNavigationModel>> providesCustomNavigationModelsProvider;

    public Provider<ApplicationLifecycle> applicationLifecycleProvider;

    public Provider<DetailAudioController> detailAudioControllerProvider;

    public Provider<AudioVideoMediator> audioVideoMediatorProvider;

    public Provider<ArticleBridge> articleBridgeProvider;

    public Provider<PaidContentVerifier> providePaidContentVerifierProvider;

    public Provider<ArticlePaidContentDelegate> provideArticlePaidContentDelegateProvider;

    public Provider<GalleryConfigurationController>
            galleryConfigurationControllerProvider;

    public Provider<AppEventsReporter> provideAppEventReporterProvider;

    public Provider<OnetAnalytics> providesOnetAnalyticsProvider;

    public Provider<LogRepository> providesLogRepository$paywall_releaseProvider;

    public Provider<LogUseCase> providesLogUseCase$paywall_releaseProvider;

    public Provider<AppInfo> appInfoProvider;

    public Provider<AccessStatusApi> providesAccessStatusApi$paywall_releaseProvider;

    public Provider<JsonRpcConverterFactory> providesJsonRpcFactoryProvider;

    /**
     * This field and providesJsonRpcFactoryProvider have the same type, JsonRpcConverterFactory,
     * so the compiler cannot tell them apart. Each stands for its own binding. Reading one where
     * the other is meant still compiles and runs, but with the wrong instance.
     */
    public Provider<JsonRpcConverterFactory> providesJsonRpcFactoryProvider2;

    public Provider<JsonRpcQueryMapper> providesJsonRpcQueryMapperProvider;

    /**
     * This is the second JsonRpcQueryMapper binding, next to providesJsonRpcQueryMapperProvider.
     * Only the field name separates the two, so swapping them causes no compile error.
     */
    public Provider<JsonRpcQueryMapper> providesJsonRpcQueryMapperProvider2;

    /**
     * This is the second Moshi binding, next to providesMoshiProvider. Both are Provider<Moshi>,
     * so only the name keeps them apart.
     */
    public Provider<Moshi> providesMoshiProvider2;

    public Provider<AppSettingsProvider> appSettingsProvider;

    public Provider<ApplicationPrefetchController> applicationPrefetchControllerProvider;

    public Provider<AppTemplateApplication> applicationProvider;

    public Provider<ArticleIdMapper> articleIdMapperProvider;

    /**
     * This is a raw Provider, so get() returns Object and every caller must cast the result. A
     * wrong cast fails only at run time, with ClassCastException.
     */
    public Provider audioComparatorProvider;

    public Provider<AudioPlayerActualDetailUuid> audioPlayerActualDetailUuidProvider;

    public Provider<ComposerRequestProvider> composerRequestProvider;

    public Provider<DetailsEntityMapper> detailsEntityMapperProvider;

    public Provider<EnvironmentInterceptor> environmentInterceptorProvider;

    public Provider<FetchConfigController> fetchConfigControllerProvider;

    public Provider<FetchController> fetchControllerProvider;

    public Provider<FetchListQueue> fetchListQueueProvider;

    public Provider<GalleryMapper> galleryMapperProvider;

    public Provider<GetConfig> getConfigProvider;

    public Provider<GetMagazine> getMagazineProvider;

    public Provider<GetSneakPeekList> getSneakPeekListProvider;

    public Provider<HostTopics> hostTopicsProvider;

    public Provider<InternalPushPlatform> internalPushPlatformProvider;

    public Provider<LastTokenRecheckStorage> lastTokenRecheckStorageProvider;

    public Provider<OldEntitiesRemover> oldEntitiesRemoverProvider;

    public Provider<PaywallAnalytics> paywallAnalyticsProvider;

    public Provider<PrefetchUtil> prefetchUtilProvider;

    public Provider<PrivacyWrapper> privacyWrapperProvider;

    /**
     * The prefixes differ: this field uses "provide" while most use "provides", and so do
     * providePaidContentVerifierProvider, provideArticlePaidContentDelegateProvider and
     * provideAppEventReporterProvider. Field names must be copied exactly as declared.
     */
    public Provider<PushSettingsProvider> providePushSettingsProvider;

    public Provider<Account> providesAccountProvider;

    /**
     * This has the same type as providesAdvertisementMagazineDecoratorProvider and
     * providesNativeAdvertisementListDecoratorProvider, but it is a separate binding.
     */
    public Provider<AdvertisementListProvider> providesAdvertisementListDecoratorProvider;

    public Provider<AppTemplateAdvertisementConfiguration.Advertisement> providesAdvertisementProvider;

    public Provider<AppTemplateApplicationConfiguration.ApiConfiguration> providesApiConfigurationProvider;

    public Provider<AppTemplateApplicationConfiguration.AppConfiguration> providesAppConfigurationProvider;

    public Provider<AppTemplateWidgetRepository> providesAppTemplateWidgetRepositoryProvider;

    /**
     * This is a String binding like providesDefaultTopicCodeNameProvider and
     * providesBuildTypeProvider. Picking the wrong one of the three still compiles.
     */
    public Provider<String> providesApplicationHostProvider;

    public Provider<ArticleDateMapper> providesArticleDateMapperProvider;

    public Provider<AppTemplateRemoteConfig> providesAtRemoteConfigProvider;

    public Provider<AudioPlayerController> providesAudioPlayerControllerProvider;

    public Provider<m_2<AudioPlayerDelegate>> providesAudioPlayerDelegateProvider;

    /**
     * This is the third Provider<String>. Use the exact field name, because the type cannot catch
     * a mix-up with the host or topic code name.
     */
    public Provider<String> providesBuildTypeProvider;

    /**
     * Here Configuration resolves through the import to the push API's internal type. It is not
     * any of the app template configuration classes.
     */
    public Provider<Configuration> providesConfigurationProvider;

    public Provider<DradavexConfiguration> providesDradavexConfigurationProvider;

    public Provider<DataRendererFactory> providesDataRendererFactoryProvider;

    public Provider<AppTemplateViewConfiguration.DateMappers> providesDateMappersProvider;

    public Provider<AppTemplateAnalyticsConfiguration.AppEventApi> providesEventsApiProvider;

    public Provider<FacebookConfiguration> providesFacebookProvider;

    public Provider<FlingGestureDetector> providesFlingGestureDetectorProvider;

    public Provider<AppTemplateAnalyticsConfiguration.Gemius> providesGemiusProvider;

    public Provider<AppTemplateViewConfiguration.ListConfiguration> providesListConfigurationProvider;

    public Provider<MetaRendererFactory> providesMetaRendererFactoryProvider;

    /**
     * This is the third AdvertisementListProvider field. Its name is the only thing that tells it
     * apart from the other two.
     */
    public Provider<AdvertisementListProvider> providesNativeAdvertisementListDecoratorProvider;

    public Provider<AppTemplateApplicationConfiguration.OcdnConfiguration> providesOcdnConfigurationProvider;

    public Provider<AppTemplateApplicationConfiguration.OnetKontoConfiguration> providesOnetKontoConfigurationProvider;

    public Provider<PaywallAccount> providesPaywallAccountProvider;

    public Provider<PaywallExecutorFactory> providesPaywallExecutorFactoryProvider;

    /**
     * The nested type is written out in full because the import gives the simple name
     * PianoConfiguration to the paywall library type used by the next field. These are two
     * distinct types and cannot stand in for each other.
     */
    public Provider<AppTemplateApplicationConfiguration.PianoConfiguration> providesPianoConfigurationProvider;

    public Provider<PianoConfiguration> providesPianoLibConfigurationProvider;

    public Provider<PriceUpdateExecutor> providesPlayPriceUpdateExecutor$paywall_releaseProvider;

    public Provider<AppTemplateAdvertisementConfiguration.Player> providesPlayerProvider;

    public Provider<PaywallPreferences> providesPreferences$paywall_releaseProvider;

    public Provider<PriceRepository> providesPriceRepository$paywall_releaseProvider;

    /**
     * get() returns a boxed Boolean. Assigning it to a primitive boolean unboxes it, which throws
     * NullPointerException if the binding yields null.
     */
    public Provider<Boolean> providesPrivacyModuleSupportedProvider;

    public Provider<PushPlatform> providesPushPlatformProvider;

    public Provider<PushPlatformRequests> providesPushPlatformRequestsProvider;
}
