/*
 * Implements AppComponent as a Dagger component for the application. The constructor keeps the
 * modules that later calls need, then runs initialize, initialize2 and initialize3 to assign the
 * Provider fields. Each factory in those methods receives providers that were already assigned.
 * Providers wrapped in DoubleCheck build their object on the first get() and then return that one
 * instance. Plain factory providers and the private get... methods build a new object on every
 * request. The inject methods and accessors such as pushPlatform() read these providers to fill
 * activities, fragments, views, the push receiver and the application object. Builder takes only
 * the application and a ConfigurationModule, and build() creates the other eight modules with
 * their no-argument constructors.
 */
package pl.lordator.android.lib.apptemplate.ioc.component;

import android.app.Application;
import android.content.Context;
import com.squareup.moshi.Moshi;
import io.reactivex.Observable;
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
import pl.lordator.android.comments.facebook.FacebookComments;
import pl.lordator.android.lib.apptemplate.configuration.component.FrescoConfigurationController;
import pl.lordator.android.lib.apptemplate.configuration.component.OcdnConfigurationController;
import pl.lordator.android.lib.apptemplate.configuration.component.OnetAccountConfigurationController;
import pl.lordator.android.lib.apptemplate.configuration.component.RealmConfigurationController;
import pl.lordator.android.lib.apptemplate.configuration.component.RealmConfigurationController_Factory;
import pl.lordator.android.lib.apptemplate.configuration.component.RemoteConfigurationController;
import pl.lordator.android.lib.apptemplate.configuration.component.SpringbokController;
import pl.lordator.android.lib.apptemplate.configuration.component.StrictModeConfigurationController;
import pl.lordator.android.lib.apptemplate.internal.RemoteConfiguration;
import pl.lordator.android.lib.apptemplate.internal.ads.DfpAdProvider;
import pl.lordator.android.lib.apptemplate.internal.ads.NativeAdProvider;
import pl.lordator.android.lib.apptemplate.internal.push.PushManager;
import pl.lordator.android.lib.apptemplate.internal.push.PushMessageParser;
import pl.lordator.android.lib.apptemplate.internal.push.PushNotification;
import pl.lordator.android.lib.apptemplate.internal.push.PushNotificationAnalytics;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesDfpAdProviderFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.MainActivityModule_ProvidesMainActivityDecoratorFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.MainActivityModule_ProvidesMainPresenterFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.MainActivityModule_ProvidesToolbarPresenterFactory;
import pl.lordator.android.lib.apptemplate.paywall.PaywallManager;
import pl.lordator.android.lib.apptemplate.paywall.composer.PaidContentListItemDecorator;
import pl.lordator.android.lib.apptemplate.paywall.composer.PaidContentListItemDecorator_Factory;
import pl.lordator.android.lib.apptemplate.paywall.subscription.SubscriptionPresenter;
import pl.lordator.android.lib.apptemplate.search.SearchPresenter;
import pl.lordator.android.lib.apptemplate.view.activity.detail.FabController;
import pl.lordator.android.lib.apptemplate.view.activity.main.MainActivity;
import pl.lordator.android.lib.apptemplate.view.fragment.news.NewsListPresenter;
import pl.lordator.android.lib.apptemplate.view.fragment.news.NewsListPresenter_Factory;
import pl.lordator.android.lib.apptemplate.view.navigation.NavigationPresenter;
import pl.lordator.android.lib.apptemplate.view.presenter.DetailPresenter;
import pl.lordator.android.lib.apptemplate.view.presenter.DetailUrlPresenter;
import pl.lordator.android.lib.apptemplate.view.presenter.MainPresenter;
import pl.lordator.android.lib.apptemplate.view.presenter.PushSettingsPresenter;
import pl.lordator.android.lib.apptemplate.view.presenter.SplashPresenter;
import pl.lordator.android.lib.apptemplate.view.presenter.ToolbarPresenter;
import pl.lordator.android.lib.data.onet.datasource.remover.OldEntitiesRemover_Factory;
import pl.lordator.android.lib.data.onet.datasource.remover.OldSneakPeekEntitiesRemover_Factory;
import pl.lordator.android.lib.data.onet.datasource.remover.adapter.ArticleDetailRemoverAdapter;
import pl.lordator.android.lib.data.onet.datasource.remover.adapter.ConfigRemoverAdapter;
import pl.lordator.android.lib.data.onet.datasource.remover.adapter.MagazineRemoverAdapter;
import pl.lordator.android.lib.data.onet.datasource.remover.adapter.RelatedRemoverAdapter;
import pl.lordator.android.lib.data.onet.datasource.store.NextToSearchQueryMapper;
import pl.lordator.android.lib.data.onet.datasource.store.NextToSearchQueryMapper_Factory;
import pl.lordator.android.lib.domain.article.interactor.GetArticleId;
import pl.lordator.android.lib.domain.onet.interactor.GetSearchList;
import pl.lordator.android.lib.domain.onet.repository.SneakPeekRepository;
import pl.lordator.android.lib.paywall.data.repository.SubscriptionRepository;
import pl.lordator.android.lib.paywall.data.repository.TermsRepository;
import pl.lordator.android.lib.paywall.data.usecase.SubscriptionUseCase;
import pl.lordator.android.lib.paywall.data.usecase.TermsUseCase;
import pl.lordator.android.lib.paywall.data.usecase.UpdatePriceUseCase;
import pl.lordator.android.lib.paywall.ioc.PaywallModule;
import pl.lordator.android.lib.paywall.ioc.PaywallModule_ProvidesPlayPriceUpdateExecutor$paywall_releaseFactory;
import pl.lordator.android.lib.paywall.ioc.PaywallModule_ProvidesPriceRepository$paywall_releaseFactory;
import pl.lordator.android.lib.paywall.ioc.PaywallModule_ProvidesSubscriptionRepository$paywall_releaseFactory;
import pl.lordator.android.lib.paywall.ioc.PaywallModule_ProvidesSubscriptionUseCase$paywall_releaseFactory;
import pl.lordator.android.lib.paywall.ioc.PaywallModule_ProvidesTermsRepository$paywall_releaseFactory;
import pl.lordator.android.lib.paywall.ioc.PaywallModule_ProvidesTermsUseCase$paywall_releaseFactory;
import pl.lordator.android.lib.paywall.ioc.PaywallModule_ProvidesUpdatePriceUseCase$paywall_releaseFactory;
import pl.lordator.android.lib.paywall.price.PriceUrlAdder;
import pl.lordator.android.lib.paywall.price.SubscriptionPriceUpdater;
import pl.lordator.android.lib.paywall.price.TermsClient;
import pl.lordator.android.lib.paywall.subscription.LogConversion;
import pl.lordator.android.lib.paywall.subscription.SubscriptionBuyer;
import pl.lordator.android.lib.paywall.subscription.SubscriptionConnection;
import pl.lordator.android.lib.paywall.subscription.SubscriptionExecutor;
import pl.lordator.android.lib.paywall.subscription.SubscriptionVerifier;
import pl.lordator.android.lib.sneak.peek.list.internal.ObservableUseCase;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;
import dagger.internal.InstanceFactory;
import pl.lordator.android.lib.apptemplate.configuration.component.SneakPeekConfigurationController_Factory;
import pl.lordator.android.lib.apptemplate.internal.ocdn.OcdnUrlProvider_Factory;
import pl.lordator.android.lib.apptemplate.ioc.module.AnalyticsModule;
import pl.lordator.android.lib.apptemplate.ioc.module.AnalyticsModule_ProvidesOnetAnalyticsFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ApplicationModule;
import pl.lordator.android.lib.apptemplate.ioc.module.ApplicationModule_ProvidesAccountFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ApplicationModule_ProvidesApplicationFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ApplicationModule_ProvidesContextFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ApplicationModule_ProvidesImageUrlProviderFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ApplicationModule_ProvidesPaywallAccountFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ApplicationModule_ProvidesPianoLibConfigurationFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ApplicationModule_ProvidesPostExecutionThreadFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ApplicationModule_ProvidesThreadExecutorFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesAdvertisementFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesApiConfigurationFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesAppConfigurationFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesAtRemoteConfigFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesBuildTypeFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesEventsApiFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesGemiusFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesListStyleFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesOnetApiConfigFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesOnetKontoConfigurationFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesPianoConfigurationFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesPlayerFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesPrivacyModuleSupportedFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesRemoteConfigurationFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesSocialFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesSponsoringBannerFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesVersionNameFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesViewOrderProviderFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.NetworkModule;
import pl.lordator.android.lib.apptemplate.ioc.module.NetworkModule_ProvidesOkHttpClientFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.NetworkModule_ProvidesRetrofitBuilderFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.PaidContentModule;
import pl.lordator.android.lib.apptemplate.ioc.module.RepositoryModule;
import pl.lordator.android.lib.apptemplate.ioc.module.RepositoryModule_ProvidesArticleRepositoryFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.RepositoryModule_ProvidesRelatedRepositoryFactory;
import pl.lordator.android.lib.apptemplate.network.EnvironmentInterceptor_Factory;
import pl.lordator.android.lib.apptemplate.privacy.PrivacyWrapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.ConfigDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.ImageDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.LinesDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.ListDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.MagazineDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.NewsOfTheDayDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.NextQueryDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.PublicationIdDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.RegionDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.RelatedDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.RelatedListDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.SneakPeekDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.SneakPeekListDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.ArticleDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.ArticleIdDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.ArticleKindDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.FlagsDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.KeywordsDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.MetaDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.StatsDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.audio.AudioDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.block.BlockDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.block.BlockGalleryDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.block.BlockTypeDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.block.BlocksDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.block.CellsDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.block.RowsDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.header.GalleryHeaderDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.header.HeaderDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.header.ImageHeaderDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.header.MvpHeaderDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.header.VideoHeaderTypeDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.quiz.AnswerDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.quiz.ChoiceDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.quiz.ExplanationDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.quiz.QuestionDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.quiz.QuizDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.config.CategoryDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.config.LinksDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.AuthorsDetailsEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.ConfigEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.ContentImageEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.CopyrightEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.ImageEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.ListEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.LiveblogEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.MagazineEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.NewsOfTheDayEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.NextQueryEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.PublicationIdEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.RegionEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.RelatedEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.RelatedListEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.SneakPeekEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.SneakPeekListEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.TagsEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.TopicEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.AnswerEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.ArticleIdEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.ArticleTypeMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.AudioEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.AuthorEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.AuthorsEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.BlockEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.CellsEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.ChoiceEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.ContentEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.ContentSourcesEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.DetailsEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.ExplanationEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.FlagsEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.QuestionEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.QuizEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.RangeEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.RowsEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.StatsEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.StyleEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.config.CategoryEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.config.PromotedLinkEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.gallery.UuidEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.store.ArticleIdMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.store.ConfigMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.store.DetailsMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.store.GalleryMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.store.MagazineMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.store.NewsOfTheDayMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.store.RegionMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.store.RelatedMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.store.SneakPeekListMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.remover.adapter.ArticleDetailRemoverAdapter_Factory;
import pl.lordator.android.lib.data.onet.datasource.remover.adapter.ConfigRemoverAdapter_Factory;
import pl.lordator.android.lib.data.onet.datasource.remover.adapter.MagazineRemoverAdapter_Factory;
import pl.lordator.android.lib.data.onet.datasource.remover.adapter.RelatedRemoverAdapter_Factory;
import pl.lordator.android.lib.data.onet.datasource.store.CloudOnetDataStore_Factory;
import pl.lordator.android.lib.data.onet.datasource.store.DiskOnetDataStore_Factory;
import pl.lordator.android.lib.data.onet.datasource.store.ListQueryMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.store.OnetDataStoreFactory_Factory;
import pl.lordator.android.lib.data.onet.datasource.store.PermanentStore_Factory;
import pl.lordator.android.lib.data.onet.datasource.store.SearchToNextQueryMapper_Factory;
import pl.lordator.android.lib.data.onet.repository.ArticleDataRepository_Factory;
import pl.lordator.android.lib.data.onet.repository.RelatedDataRepository_Factory;
import pl.lordator.android.lib.paywall.ioc.PaywallModule_ProvidesPianoApiClient$paywall_releaseFactory;
import pl.lordator.android.lib.paywall.ioc.PaywallModule_ProvidesPreferences$paywall_releaseFactory;
import pl.lordator.android.lib.paywall.subscription.SubscriptionConnection_Factory;
import pl.lordator.android.lib.toolkit.domain.executor.implicitly.JobExecutor_Factory;
import pl.lordator.android.lib.toolkit.domain.executor.implicitly.UiExecutor_Factory;
import pl.lordator.lib.api.onet.OnetApiModule;
import pl.lordator.lib.api.onet.OnetApiModule_ProvidesJsonRpcFactoryFactory;
import pl.lordator.lib.api.onet.OnetApiModule_ProvidesJsonRpcQueryMapperFactory;
import pl.lordator.lib.api.onet.OnetApiModule_ProvidesMoshiFactory;
import pl.lordator.lib.api.onet.OnetApiModule_ProvidesOnetApiFactory;
import pl.lordator.lib.api.onet.OnetApiModule_ProvidesOnetRetrofitFactory;
import pl.lordator.lib.push.api.PushPlatformModule;
import dagger.internal.DoubleCheck;
import pl.lordator.android.comments.vuukle.VuukleComments_Factory;
import pl.lordator.android.lib.apptemplate.ApplicationLifecycle_Factory;
import pl.lordator.android.lib.apptemplate.configuration.component.GalleryConfigurationController_Factory;
import pl.lordator.android.lib.apptemplate.configuration.component.WidgetConfigurationController_Factory;
import pl.lordator.android.lib.apptemplate.internal.AppSettingsProvider_Factory;
import pl.lordator.android.lib.apptemplate.internal.ArticleBridge_Factory;
import pl.lordator.android.lib.apptemplate.internal.analytics.PaywallAnalytics_Factory;
import pl.lordator.android.lib.apptemplate.internal.audio.AudioButtons_Factory;
import pl.lordator.android.lib.apptemplate.internal.audio.AudioComparator_Factory;
import pl.lordator.android.lib.apptemplate.internal.audio.AudioPlayerActualDetailUuid_Factory;
import pl.lordator.android.lib.apptemplate.internal.audio.DetailAudioController_Factory;
import pl.lordator.android.lib.apptemplate.internal.comments.VuukleCommentsHtmlBuilder_Factory;
import pl.lordator.android.lib.apptemplate.internal.prefetch.ApplicationPrefetchController_Factory;
import pl.lordator.android.lib.apptemplate.internal.prefetch.FetchConfigController_Factory;
import pl.lordator.android.lib.apptemplate.internal.prefetch.FetchController_Factory;
import pl.lordator.android.lib.apptemplate.internal.prefetch.FetchListQueue_Factory;
import pl.lordator.android.lib.apptemplate.internal.prefetch.PrefetchUtil_Factory;
import pl.lordator.android.lib.apptemplate.internal.push.PushManager_Factory;
import pl.lordator.android.lib.apptemplate.internal.push.PushNotificationAnalytics_Factory;
import pl.lordator.android.lib.apptemplate.internal.util.AppInfo_Factory;
import pl.lordator.android.lib.apptemplate.ioc.module.AnalyticsModule_ProvideAppEventReporterFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ApplicationModule_ProvidesAudioPlayerControllerFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ApplicationModule_ProvidesAudioPlayerDelegateFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ApplicationModule_ProvidesFlingGestureDetectorFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ApplicationModule_ProvidesNetworkInfoFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ApplicationModule_ProvidesPaywallExecutorFactoryFactory;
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
import pl.lordator.android.lib.apptemplate.ioc.module.PaidContentModule_ProvideArticlePaidContentDelegateFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.PaidContentModule_ProvidePaidContentVerifierFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.RepositoryModule_ProvidesAppTemplateWidgetRepositoryFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.RepositoryModule_ProvidesArticleIdRepositoryFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.RepositoryModule_ProvidesCategoriesSettingsRepositoryFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.RepositoryModule_ProvidesConfigRepositoryFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.RepositoryModule_ProvidesGalleryRepositoryFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.RepositoryModule_ProvidesMagazineRepositoryFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.RepositoryModule_ProvidesSneakPeekListRepositoryFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.RepositoryModule_ProvidesWidgetRepositoryFactory;
import pl.lordator.android.lib.apptemplate.mapper.DetailsModelMapper_Factory;
import pl.lordator.android.lib.apptemplate.paywall.composer.ComposerRequestProvider_Factory;
import pl.lordator.android.lib.apptemplate.widget.WidgetMapper_Factory;
import pl.lordator.android.lib.data.onet.repository.ArticleIdDataRepository_Factory;
import pl.lordator.android.lib.data.onet.repository.CategoriesDataSettingsRepository_Factory;
import pl.lordator.android.lib.data.onet.repository.ConfigDataRepository_Factory;
import pl.lordator.android.lib.data.onet.repository.GalleryDataRepository_Factory;
import pl.lordator.android.lib.data.onet.repository.MagazineDataRepository_Factory;
import pl.lordator.android.lib.data.onet.repository.SneakPeekListDataRepository_Factory;
import pl.lordator.android.lib.domain.onet.CategoriesMerger_Factory;
import pl.lordator.android.lib.domain.onet.interactor.GetConfig_Factory;
import pl.lordator.android.lib.domain.onet.interactor.GetMagazine_Factory;
import pl.lordator.android.lib.domain.onet.interactor.GetSneakPeekList_Factory;
import pl.lordator.android.lib.paywall.conversion.ConversionLogExecutor_Factory;
import pl.lordator.android.lib.paywall.ioc.PaywallModule_ProvidesAccessStatusApi$paywall_releaseFactory;
import pl.lordator.android.lib.paywall.ioc.PaywallModule_ProvidesAccountInfo$paywall_releaseFactory;
import pl.lordator.android.lib.paywall.ioc.PaywallModule_ProvidesLogRepository$paywall_releaseFactory;
import pl.lordator.android.lib.paywall.ioc.PaywallModule_ProvidesLogUseCase$paywall_releaseFactory;
import pl.lordator.android.lib.paywall.ioc.PaywallModule_ProvidesSubscriptionStatusPlayRepository$paywall_releaseFactory;
import pl.lordator.android.lib.paywall.ioc.PaywallModule_ProvidesSubscriptionStatusPlayUseCase$paywall_releaseFactory;
import pl.lordator.android.lib.paywall.ioc.PaywallModule_ProvidesSubscriptionStatusRepository$paywall_releaseFactory;
import pl.lordator.android.lib.paywall.ioc.PaywallModule_ProvidesSubscriptionStatusUseCase$paywall_releaseFactory;
import pl.lordator.android.lib.paywall.price.LocalizedProductPrice_Factory;
import pl.lordator.android.lib.paywall.price.SubscriptionPriceUpdater_Factory;
import pl.lordator.android.lib.paywall.price.SubscriptionStatus_Factory;
import pl.lordator.android.lib.paywall.price.TermsClient_Factory;
import pl.lordator.android.lib.paywall.subscription.SubscriptionAcknowledgeExecutor_Factory;
import pl.lordator.android.lib.paywall.subscription.SubscriptionInfo_Factory;
import pl.lordator.lib.push.api.PushPlatformModule_ProvidesConfigurationFactory;
import pl.lordator.lib.push.api.PushPlatformModule_ProvidesJsonRpcFactoryFactory;
import pl.lordator.lib.push.api.PushPlatformModule_ProvidesJsonRpcQueryMapperFactory;
import pl.lordator.lib.push.api.PushPlatformModule_ProvidesMoshiFactory;
import pl.lordator.lib.push.api.PushPlatformModule_ProvidesPushPlatformFactory;
import pl.lordator.lib.push.api.PushPlatformModule_ProvidesPushPlatformRequestsFactory;
import pl.lordator.lib.push.api.PushPlatformModule_ProvidesPushPlatformRetrofitFactory;
import pl.lordator.lib.push.api.PushPlatformModule_ProvidesPushPrinterFactory;
import pl.lordator.lib.push.api.internal.HostTopics_Factory;
import pl.lordator.lib.push.api.internal.InternalPushPlatform_Factory;
import pl.lordator.lib.push.api.internal.LastTokenRecheckStorage_Factory;
import pl.lordator.lib.push.api.internal.TokenStorage_Factory;
import pl.lordator.lib.push.api.internal.TopicsMigrator_Factory;
import pl.lordator.lib.push.api.internal.UserRegistrar_Factory;
import pl.lordator.lib.push.api.internal.UserTopics_Factory;
import pl.lordator.android.comments.vuukle.VuukleConfiguration;
import pl.lordator.android.lib.apptemplate.AppTemplateApplication_MembersInjector;
import pl.lordator.android.lib.apptemplate.configuration.AudioPlayerInitializer;
import pl.lordator.android.lib.apptemplate.configuration.AudioPlayerInitializer_MembersInjector;
import pl.lordator.android.lib.apptemplate.configuration.component.ArticleConfigurationController;
import pl.lordator.android.lib.apptemplate.configuration.component.ArticleConfigurationController_MembersInjector;
import pl.lordator.android.lib.apptemplate.configuration.component.AudioPlayerConfigurationController;
import pl.lordator.android.lib.apptemplate.configuration.component.AudioPlayerConfigurationController_MembersInjector;
import pl.lordator.android.lib.apptemplate.configuration.component.SneakPeekConfigurationController;
import pl.lordator.android.lib.apptemplate.configuration.component.WebViewConfigurationController_Factory;
import pl.lordator.android.lib.apptemplate.configuration.component.WidgetConfigurationController;
import pl.lordator.android.lib.apptemplate.internal.audio.AudioPlayerAnalytics;
import pl.lordator.android.lib.apptemplate.internal.audio.AudioPlayerAnalytics_MembersInjector;
import pl.lordator.android.lib.apptemplate.internal.audio.AudioVideoMediator_Factory;
import pl.lordator.android.lib.apptemplate.internal.comments.VuukleCommentsFragmentHelper;
import pl.lordator.android.lib.apptemplate.internal.comments.VuukleCommentsFragmentHelper_Factory;
import pl.lordator.android.lib.apptemplate.internal.comments.VuukleCommentsHtmlBuilder;
import pl.lordator.android.lib.apptemplate.internal.push.AppTemplatePushReceiver;
import pl.lordator.android.lib.apptemplate.internal.push.AppTemplatePushReceiver_MembersInjector;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesAboutConfigurationFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesAdvertisementListDecoratorFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesAdvertisementMagazineDecoratorFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesDradavexConfigurationFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesDetailActivityDecoratorFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesNativeAdvertisementListDecoratorFactory;
import pl.lordator.android.lib.apptemplate.mapper.DetailsModelMapper;
import pl.lordator.android.lib.apptemplate.view.activity.AboutActivity;
import pl.lordator.android.lib.apptemplate.view.activity.AboutActivity_MembersInjector;
import pl.lordator.android.lib.apptemplate.view.activity.BaseListActivity;
import pl.lordator.android.lib.apptemplate.view.activity.BaseListActivity_MembersInjector;
import pl.lordator.android.lib.apptemplate.view.activity.detail.DetailActivity;
import pl.lordator.android.lib.apptemplate.view.activity.detail.DetailActivity_MembersInjector;
import pl.lordator.android.lib.apptemplate.view.activity.onetaccount.AgreementActivity;
import pl.lordator.android.lib.apptemplate.view.activity.onetaccount.AgreementActivity_MembersInjector;
import pl.lordator.android.lib.apptemplate.view.activity.onetaccount.LoginActivity;
import pl.lordator.android.lib.apptemplate.view.activity.onetaccount.LoginActivity_MembersInjector;
import pl.lordator.android.lib.apptemplate.view.presenter.DetailPagerPresenter;
import pl.lordator.android.lib.apptemplate.view.presenter.DetailPagerPresenter_MembersInjector;
import pl.lordator.android.lib.apptemplate.configuration.component.RealmConfigurationController_MembersInjector;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvideListDecorationFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvideNavigationListDecorationFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesSubcategoryActivityDecoratorFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesWebActivityDecoratorFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.MainActivityModule_ProvidesKillSwitchDialogFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.MainActivityModule_ProvidesMainActivityAdapterBuilderFactory;
import pl.lordator.android.lib.apptemplate.paywall.composer.PaidContentListItemDecorator_MembersInjector;
import pl.lordator.android.lib.apptemplate.search.SearchActivity;
import pl.lordator.android.lib.apptemplate.search.SearchActivity_MembersInjector;
import pl.lordator.android.lib.apptemplate.search.SearchFragment;
import pl.lordator.android.lib.apptemplate.search.SearchFragment_MembersInjector;
import pl.lordator.android.lib.apptemplate.view.activity.PaidActivity;
import pl.lordator.android.lib.apptemplate.view.activity.PaidActivity_MembersInjector;
import pl.lordator.android.lib.apptemplate.view.activity.PrivacyActivity;
import pl.lordator.android.lib.apptemplate.view.activity.PrivacyActivity_MembersInjector;
import pl.lordator.android.lib.apptemplate.view.activity.PushOnboardingActivity;
import pl.lordator.android.lib.apptemplate.view.activity.PushOnboardingActivity_MembersInjector;
import pl.lordator.android.lib.apptemplate.view.activity.PushRedirectingActivity;
import pl.lordator.android.lib.apptemplate.view.activity.PushRedirectingActivity_MembersInjector;
import pl.lordator.android.lib.apptemplate.view.activity.SplashActivity;
import pl.lordator.android.lib.apptemplate.view.activity.SplashActivity_MembersInjector;
import pl.lordator.android.lib.apptemplate.view.activity.SubcategoryActivity;
import pl.lordator.android.lib.apptemplate.view.activity.SubcategoryActivity_MembersInjector;
import pl.lordator.android.lib.apptemplate.view.activity.WebViewActivity;
import pl.lordator.android.lib.apptemplate.view.activity.WebViewActivity_MembersInjector;
import pl.lordator.android.lib.apptemplate.view.activity.main.MainActivity_MembersInjector;
import pl.lordator.android.lib.apptemplate.view.fragment.PaywallBlockFragment;
import pl.lordator.android.lib.apptemplate.view.fragment.PaywallBlockFragment_MembersInjector;
import pl.lordator.android.lib.apptemplate.view.fragment.PushSettingsFragment;
import pl.lordator.android.lib.apptemplate.view.fragment.PushSettingsFragment_MembersInjector;
import pl.lordator.android.lib.apptemplate.view.fragment.magazine.MagazineFragment;
import pl.lordator.android.lib.apptemplate.view.fragment.magazine.MagazineFragment_MembersInjector;
import pl.lordator.android.lib.apptemplate.view.fragment.news.NewsListFragment;
import pl.lordator.android.lib.apptemplate.view.fragment.news.NewsListFragment_MembersInjector;
import pl.lordator.android.lib.apptemplate.view.fragment.news.NewsListPresenter_MembersInjector;
import pl.lordator.android.lib.apptemplate.view.navigation.MainNavigationView;
import pl.lordator.android.lib.apptemplate.view.navigation.MainNavigationView_MembersInjector;
import pl.lordator.android.lib.data.onet.datasource.store.NextToSearchQueryMapper_MembersInjector;
import pl.lordator.android.lib.paywall.data.usecase.ComposerUseCase;
import pl.lordator.android.lib.paywall.ioc.PaywallModule_ProvidesComposerUseCase$paywall_releaseFactory;
import dagger.internal.Preconditions;
import pl.lordator.android.lib.apptemplate.view.fragment.magazine.MagazinePresenter;
import pl.lordator.android.lib.apptemplate.view.fragment.magazine.MagazinePresenter_Factory;
import pl.lordator.android.lib.apptemplate.view.fragment.magazine.MagazinePresenter_MembersInjector;

// Provider fields through which the generated component wires its dependencies.
public final class DaggerAppComponent implements AppComponent {
    /**
     * Wrapped in DoubleCheck in initialize, so one OkHttpClient per component is shared by the
     * Onet Retrofit, the push-platform Retrofit, OnetAnalytics, FrescoConfigurationController and
     * ArticleConfigurationController. It is built on the first get() from the Application and the
     * EnvironmentInterceptor.
     */
    public Provider<OkHttpClient> providesOkHttpClientProvider;

    /**
     * A plain module factory, not DoubleCheck: each get() asks OnetApiModule for a Retrofit again.
     * Its inputs are a builder from NetworkModule, the shared OkHttpClient, the Onet API config
     * and the Onet JSON-RPC converter factory. Its only reader is providesOnetApiProvider.
     */
    public Provider<Retrofit> providesOnetRetrofitProvider;

    /**
     * Unscoped, so each get() calls the ConfigurationModule method again. It is read when the Onet
     * Retrofit, CloudOnetDataStore, OnetDataStoreFactory and the article, gallery and config
     * repository bindings are built.
     */
    public Provider<OnetApiConfig> providesOnetApiConfigProvider;

    /**
     * Not cached: every get(), and so every getContext() call, runs the ApplicationModule method
     * again on the application instance that applicationProvider holds.
     */
    public Provider<Context> providesContextProvider;

    /**
     * The entity, domain and store mapper providers are plain factories, so each consumer receives
     * its own mapper instance, built at the same moment as that consumer. Among these mappers only
     * listDomainMapperProvider is wrapped in DoubleCheck and shared.
     */
    public Provider<ImageEntityMapper> imageEntityMapperProvider;

    public Provider<CopyrightEntityMapper> copyrightEntityMapperProvider;

    /**
     * Combines a config-package CategoryEntityMapper and a PromotedLinkEntityMapper;
     * configMapperProvider is its only reader.
     */
    public Provider<ConfigEntityMapper> configEntityMapperProvider;

    /**
     * A scoped value from ConfigurationModule; it is read only when
     * getArticleConfigurationController builds the article configuration controller.
     */
    public Provider<ListStyle> providesListStyleProvider;

    /**
     * Assigned in initialize2, but getArticleConfigurationController reads it only at injection
     * time, after the constructor has run all three initialize methods, so the field is set by
     * then.
     */
    public Provider<ArticleConfiguration.ArticleMapper> providesArticleMapperProvider;

    /**
     * Wraps a BlockEntityMapper; DetailsEntityMapper receives it as the mapper for article
     * content.
     */
    public Provider<ContentEntityMapper> contentEntityMapperProvider;

    public Provider<ChoiceEntityMapper> choiceEntityMapperProvider;

    public Provider<AnswerEntityMapper> answerEntityMapperProvider;

    public Provider<ExplanationEntityMapper> explanationEntityMapperProvider;

    /**
     * The common leaf of the article entity mappers. The content, explanation, choice, question
     * and answer entity mappers each receive their own BlockEntityMapper. Each one is built from
     * publication-id, image, style, list, uuid and rows mappers.
     */
    public Provider<BlockEntityMapper> blockEntityMapperProvider;

    /**
     * Holds the magazine-package CategoryEntityMapper, built from the sneak-peek entity mapper and
     * a liveblog mapper. ConfigEntityMapper instead gets the config-package class of the same
     * simple name straight from its factory.
     */
    public Provider<CategoryEntityMapper> categoryEntityMapperProvider;

    /**
     * Wraps the magazine CategoryEntityMapper; MagazineMapper pairs it with a
     * MagazineDomainMapper.
     */
    public Provider<MagazineEntityMapper> magazineEntityMapperProvider;

    /**
     * Built over a PublicationIdDomainMapper; SneakPeekDomainMapper is its only reader.
     */
    public Provider<ImageDomainMapper> imageDomainMapperProvider;

    /**
     * Combines a NextQueryDomainMapper with a SneakPeekDomainMapper; ConfigDomainMapper and
     * MagazineDomainMapper each receive their own instance.
     */
    public Provider<CategoryDomainMapper> categoryDomainMapperProvider;

    /**
     * Read twice, by DiskOnetDataStore directly and by ConfigMapper, and each of them gets its own
     * ConfigDomainMapper.
     */
    public Provider<ConfigDomainMapper> configDomainMapperProvider;

    public Provider<AnswerDomainMapper> answerDomainMapperProvider;

    public Provider<ChoiceDomainMapper> choiceDomainMapperProvider;

    /**
     * Built from a BlockGalleryDomainMapper and a VideoHeaderTypeDomainMapper. The header,
     * article, details and gallery mappers each hold a separate ArticleKindDomainMapper.
     */
    public Provider<ArticleKindDomainMapper> articleKindDomainMapperProvider;

    /**
     * Built from block-type, lines and rows domain mappers. The block-gallery, blocks, choice,
     * explanation, question and answer domain mappers are built over it.
     */
    public Provider<BlockDomainMapper> blockDomainMapperProvider;

    public Provider<ExplanationDomainMapper> explanationDomainMapperProvider;

    /**
     * Combines flags and stats domain mappers with the shared ListDomainMapper;
     * ArticleDomainMapper is its only reader.
     */
    public Provider<MetaDomainMapper> metaDomainMapperProvider;

    /**
     * Pairs a news-of-the-day entity mapper with a domain mapper for CloudOnetDataStore.
     * DiskOnetDataStore takes a bare NewsOfTheDayDomainMapper from its factory instead.
     */
    public Provider<NewsOfTheDayMapper> newsOfTheDayMapperProvider;

    public Provider<BlockGalleryDomainMapper> blockGalleryDomainMapperProvider;

    public Provider<GalleryHeaderDomainMapper> galleryHeaderDomainMapperProvider;

    public Provider<HeaderDomainMapper> headerDomainMapperProvider;

    /**
     * Combines block, block-gallery and MVP header domain mappers for the article body;
     * ArticleDomainMapper is its reader.
     */
    public Provider<BlocksDomainMapper> blocksDomainMapperProvider;

    /**
     * Assembles an article from seven mappers: kind, header, meta, blocks, keywords, quiz and
     * audio. DetailsMapper is its only reader.
     */
    public Provider<ArticleDomainMapper> articleDomainMapperProvider;

    /**
     * The one mapper wrapped in DoubleCheck. Every SneakPeekDomainMapper and MetaDomainMapper
     * built from this component holds the same ListDomainMapper.
     */
    public Provider<ListDomainMapper> listDomainMapperProvider;

    /**
     * Built over a CategoryDomainMapper; DiskOnetDataStore and MagazineMapper each receive one.
     */
    public Provider<MagazineDomainMapper> magazineDomainMapperProvider;

    /**
     * Scoped; built from the Context and the configured DateMappers. The news-list, magazine and
     * search fragments receive it as their date mapper, and ArticleDateMapper is derived from it.
     */
    public Provider<DateMapper> providesDateMapperProvider;

    /**
     * Most store mappers pair an entity mapper with a domain mapper. This one pairs
     * ConfigEntityMapper with ConfigDomainMapper, and OnetDataStoreFactory is its reader.
     */
    public Provider<ConfigMapper> configMapperProvider;

    /**
     * Joins the details entity mapper, the article domain mapper and a separate
     * ArticleKindDomainMapper; only OnetDataStoreFactory reads it.
     */
    public Provider<DetailsMapper> detailsMapperProvider;

    /**
     * Pairs MagazineEntityMapper with MagazineDomainMapper for OnetDataStoreFactory.
     */
    public Provider<MagazineMapper> magazineMapperProvider;

    /**
     * Scoped hub of the data layer. The article, related, sneak-peek list, gallery, config,
     * magazine and article-id data repositories are each built over this one OnetDataStoreFactory.
     */
    public Provider<OnetDataStoreFactory> onetDataStoreFactoryProvider;

    /**
     * Unscoped; each get() asks OnetApiModule again. Its only reader, CloudOnetDataStore, is
     * scoped, so it is read once for that store.
     */
    public Provider<OnetApi> providesOnetApiProvider;

    /**
     * Scoped Application taken from ApplicationModule over applicationProvider. PrivacyWrapper,
     * the OkHttpClient, Account and several configuration controllers read it.
     */
    public Provider<Application> providesApplicationProvider;

    /**
     * OnetApiModule's Moshi, separate from providesMoshiProvider2, which PushPlatformModule
     * supplies. Unscoped, so the JSON-RPC mapper, the converter factory, CloudOnetDataStore and
     * SearchToNextQueryMapper each trigger their own module call.
     */
    public Provider<Moshi> providesMoshiProvider;

    /**
     * Scoped; built from OnetApi, the Onet API config, a PermanentStore, the news-of-the-day and
     * region mappers and the Onet Moshi.
     */
    public Provider<CloudOnetDataStore> cloudOnetDataStoreProvider;

    /**
     * Scoped; built from the config, magazine, sneak-peek list, news-of-the-day, region and
     * article-id domain mappers plus an OldEntitiesRemover.
     */
    public Provider<DiskOnetDataStore> diskOnetDataStoreProvider;

    /**
     * Unscoped. Its only provider reader is the scoped ApplicationLifecycle, so that path builds
     * one LocalizedProductPrice. getLocalizedProductPrice builds a separate instance each time the
     * composer repository is assembled.
     */
    public Provider<LocalizedProductPrice> localizedProductPriceProvider;

    /**
     * Scoped StateInfo. PaywallModule combines the Play and Piano subscription-status use cases
     * with the PaywallAccount and PaywallPreferences. PaywallManager and SubscriptionPresenter
     * instances all read this one object.
     */
    public Provider<StateInfo> providesAccountInfo$paywall_releaseProvider;

  // Providers the initialize methods assign and the graph reads.
  public Provider<retrofit2.Retrofit> providesPushPlatformRetrofitProvider;
  /**
   * Scoped, so TopicsMigrator, UserTopics, UserRegistrar and InternalPushPlatform all receive the
   * same printer.
   */
  public Provider<pl.lordator.android.lib.toolkit.basic.L.Printer> providesPushPrinterProvider;
  /**
   * Scoped RelatedRepository from RepositoryModule over RelatedDataRepository; only
   * getArticleConfigurationController reads it.
   */
  public Provider<pl.lordator.android.lib.domain.article.repository.RelatedRepository> providesRelatedRepositoryProvider;
  /**
   * Unscoped, so the Onet Retrofit and the push-platform Retrofit each get their builder from a
   * separate NetworkModule call.
   */
  public Provider<retrofit2.Retrofit.Builder> providesRetrofitBuilderProvider;
  /**
   * Scoped; built over an unscoped SubscriptionInfo that reads the shared SubscriptionConnection
   * and PaywallPreferences.
   */
  public Provider<pl.lordator.android.lib.paywall.data.repository.SubscriptionPlayRepository> providesSubscriptionStatusPlayRepository$paywall_releaseProvider;
  /**
   * Scoped; pairs the Play repository with the shared ThreadExecutor. It is one of the two status
   * sources that StateInfo combines.
   */
  public Provider<pl.lordator.android.lib.paywall.data.usecase.SubscriptionPlayUseCase> providesSubscriptionStatusPlayUseCase$paywall_releaseProvider;
  /**
   * Scoped; built over SubscriptionStatus, which reads the scoped AccessStatusApi.
   */
  public Provider<pl.lordator.android.lib.paywall.data.repository.SubscriptionPianoRepository> providesSubscriptionStatusRepository$paywall_releaseProvider;
  /**
   * Scoped; pairs the Piano status repository with the shared ThreadExecutor and is the second
   * status source for StateInfo.
   */
  public Provider<pl.lordator.android.lib.paywall.data.usecase.SubscriptionPianoUseCase> providesSubscriptionStatusUseCase$paywall_releaseProvider;
  /**
   * Unscoped; its only reader is the TermsUseCase provider, which in turn feeds only
   * localizedProductPriceProvider. getTermsRepository builds a parallel chain that does not touch
   * these providers.
   */
  public Provider<pl.lordator.android.lib.paywall.data.repository.TermsRepository> providesTermsRepository$paywall_releaseProvider;
  public Provider<pl.lordator.android.lib.paywall.data.usecase.TermsUseCase> providesTermsUseCase$paywall_releaseProvider;
  /**
   * Unscoped end of the chain SubscriptionPriceUpdater → Play price update executor →
   * PriceRepository → UpdatePriceUseCase; only localizedProductPriceProvider reads it.
   */
  public Provider<pl.lordator.android.lib.paywall.data.usecase.UpdatePriceUseCase> providesUpdatePriceUseCase$paywall_releaseProvider;
  /**
   * Scoped ViewOrderProvider from ConfigurationModule, read when the article configuration
   * controller is built.
   */
  public Provider<pl.lordator.android.lib.article.configuration.ViewOrderProvider> providesViewOrderProvider;
  /**
   * Scoped; RepositoryModule exposes the AppTemplateWidgetRepository as a WidgetRepository.
   * WidgetConfigurationController is its reader.
   */
  public Provider<pl.lordator.android.lib.widget.domain.repository.WidgetRepository> providesWidgetRepositoryProvider;
  /**
   * Unscoped; PushManager is its only provider reader. getPushNotificationAnalytics builds further
   * instances for PushNotification and PushRedirectingActivity.
   */
  public Provider<pl.lordator.android.lib.apptemplate.internal.push.PushNotificationAnalytics> pushNotificationAnalyticsProvider;
  /**
   * Built from choice, explanation and block domain mappers. QuizDomainMapper pairs it with an
   * answer domain mapper, and the quiz mapper feeds ArticleDomainMapper.
   */
  public Provider<pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.quiz.QuestionDomainMapper> questionDomainMapperProvider;
  /**
   * Entity-side counterpart of the question mapper: it is built from explanation, choice and block
   * entity mappers, and through QuizEntityMapper it ends in DetailsEntityMapper.
   */
  public Provider<pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.QuestionEntityMapper> questionEntityMapperProvider;
  public Provider<pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.quiz.QuizDomainMapper> quizDomainMapperProvider;
  public Provider<pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.QuizEntityMapper> quizEntityMapperProvider;
  /**
   * Pairs region entity and domain mappers for CloudOnetDataStore. DiskOnetDataStore takes a bare
   * RegionDomainMapper instead.
   */
  public Provider<pl.lordator.android.lib.data.onet.datasource.mapper.store.RegionMapper> regionMapperProvider;
  /**
   * Unscoped data repository over OnetDataStoreFactory; it is wrapped by the scoped
   * RelatedRepository binding.
   */
  public Provider<pl.lordator.android.lib.data.onet.repository.RelatedDataRepository> relatedDataRepositoryProvider;
  public Provider<pl.lordator.android.lib.data.onet.datasource.mapper.domain.RelatedListDomainMapper> relatedListDomainMapperProvider;
  public Provider<pl.lordator.android.lib.data.onet.datasource.mapper.entity.RelatedListEntityMapper> relatedListEntityMapperProvider;
  /**
   * Pairs related-list entity and domain mappers; OnetDataStoreFactory is its reader.
   */
  public Provider<pl.lordator.android.lib.data.onet.datasource.mapper.store.RelatedMapper> relatedMapperProvider;
  /**
   * Wraps a CellsDomainMapper; BlockDomainMapper is its reader.
   */
  public Provider<pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.block.RowsDomainMapper> rowsDomainMapperProvider;
  public Provider<pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.RowsEntityMapper> rowsEntityMapperProvider;
  /**
   * Built from the Onet Moshi and handed to OnetDataStoreFactory. The NextToSearchQueryMapper from
   * getNextToSearchQueryMapper receives its Moshi by field injection instead.
   */
  public Provider<pl.lordator.android.lib.data.onet.datasource.store.SearchToNextQueryMapper> searchToNextQueryMapperProvider;
  /**
   * Combines an ImageDomainMapper with the shared ListDomainMapper; category and sneak-peek list
   * domain mappers each get one.
   */
  public Provider<pl.lordator.android.lib.data.onet.datasource.mapper.domain.SneakPeekDomainMapper> sneakPeekDomainMapperProvider;
  /**
   * Built from content-image, list, authors-details, content-sources and tags entity mappers. It
   * feeds both the magazine category mapper and the sneak-peek list mapper.
   */
  public Provider<pl.lordator.android.lib.data.onet.datasource.mapper.entity.SneakPeekEntityMapper> sneakPeekEntityMapperProvider;
  /**
   * Unscoped data repository over OnetDataStoreFactory, wrapped by the scoped SneakPeekRepository
   * binding.
   */
  public Provider<pl.lordator.android.lib.data.onet.repository.SneakPeekListDataRepository> sneakPeekListDataRepositoryProvider;
  public Provider<pl.lordator.android.lib.data.onet.datasource.mapper.domain.SneakPeekListDomainMapper> sneakPeekListDomainMapperProvider;
  public Provider<pl.lordator.android.lib.data.onet.datasource.mapper.entity.SneakPeekListEntityMapper> sneakPeekListEntityMapperProvider;
  /**
   * Pairs the sneak-peek list entity and domain mappers for OnetDataStoreFactory.
   */
  public Provider<pl.lordator.android.lib.data.onet.datasource.mapper.store.SneakPeekListMapper> sneakPeekListMapperProvider;
  /**
   * Unscoped; built from the shared SubscriptionConnection, PaywallPreferences and a new
   * SubscriptionAcknowledgeExecutor. The scoped Play repository is its only reader.
   */
  public Provider<pl.lordator.android.lib.paywall.subscription.SubscriptionInfo> subscriptionInfoProvider;
  /**
   * Unscoped; reads the shared SubscriptionConnection and PaywallPreferences.
   * getSubscriptionPriceUpdater builds other instances for the composer chain.
   */
  public Provider<pl.lordator.android.lib.paywall.price.SubscriptionPriceUpdater> subscriptionPriceUpdaterProvider;
  /**
   * Unscoped; wraps the scoped AccessStatusApi for the Piano status repository.
   */
  public Provider<pl.lordator.android.lib.paywall.price.SubscriptionStatus> subscriptionStatusProvider;
  /**
   * Unscoped; wraps the shared PianoApiClient, and the TermsRepository provider is its reader.
   */
  public Provider<pl.lordator.android.lib.paywall.price.TermsClient> termsClientProvider;
  /**
   * Unscoped, so UserTopics and UserRegistrar each receive their own TokenStorage, both built over
   * the Context.
   */
  public Provider<pl.lordator.lib.push.api.internal.TokenStorage> tokenStorageProvider;
  /**
   * Unscoped; built from the push Configuration, the printer and a HostTopics. UserRegistrar and
   * InternalPushPlatform each get their own migrator.
   */
  public Provider<pl.lordator.lib.push.api.internal.TopicsMigrator> topicsMigratorProvider;
  /**
   * Scoped; it is the only source of PostExecutionThread, so all presenters and use cases post to
   * the same executor.
   */
  public Provider<pl.lordator.android.lib.toolkit.domain.executor.implicitly.UiExecutor> uiExecutorProvider;
  /**
   * Unscoped; assembled from the printer, push requests, Configuration, both storages, a
   * TopicsMigrator and UserTopics. InternalPushPlatform is its reader.
   */
  public Provider<pl.lordator.lib.push.api.internal.UserRegistrar> userRegistrarProvider;
  /**
   * Unscoped; UserRegistrar and InternalPushPlatform each get their own UserTopics, each with its
   * own TokenStorage and HostTopics.
   */
  public Provider<pl.lordator.lib.push.api.internal.UserTopics> userTopicsProvider;
  /**
   * Unscoped; the scoped VuukleCommentsHtmlBuilder reads it once, so that path holds a single
   * VuukleComments.
   */
  public Provider<pl.lordator.android.comments.vuukle.VuukleComments> vuukleCommentsProvider;

    /**
     * Scoped; built from the raw application instance and read only by FetchListQueue.
     */
    public Provider<NetworkInfo> providesNetworkInfoProvider;

    /**
     * This is one of three AdvertisementListProvider bindings, with
     * providesAdvertisementListDecoratorProvider and
     * providesNativeAdvertisementListDecoratorProvider. They share DoubleCheck type, so exchanging them
     * compiles silently.
     */
    public Provider<AdvertisementListProvider> providesAdvertisementMagazineDecoratorProvider;

    /**
     * Unscoped data repository over OnetDataStoreFactory, wrapped by the scoped MagazineRepository
     * binding.
     */
    public Provider<MagazineDataRepository> magazineDataRepositoryProvider;

    /**
     * Unscoped data repository over OnetDataStoreFactory, wrapped by the scoped ConfigRepository
     * binding together with the Onet API config.
     */
    public Provider<ConfigDataRepository> configDataRepositoryProvider;

    /**
     * Scoped; ApplicationModule builds it from a new OcdnUrlProvider on first get(). Presenters,
     * the push message parser, the widget repository and the configuration controllers share it.
     */
    public Provider<ImageUrlProvider> providesImageUrlProvider;

    /**
     * Built only from the Context, not from OnetDataStoreFactory; the scoped
     * CategoriesSettingsRepository binding wraps it.
     */
    public Provider<CategoriesDataSettingsRepository> categoriesDataSettingsRepositoryProvider;

    /**
     * Unscoped; the scoped ArticleRepository binding reads it once.
     */
    public Provider<ArticleDataRepository> articleDataRepositoryProvider;

    /**
     * The only data repository wrapped in DoubleCheck itself, so the GalleryRepository binding
     * wraps the one shared instance.
     */
    public Provider<GalleryDataRepository> galleryDataRepositoryProvider;

    /**
     * Unscoped; the scoped ArticleIdRepository binding reads it once.
     */
    public Provider<ArticleIdDataRepository> articleIdDataRepositoryProvider;

    /**
     * Scoped; wraps the shared UiExecutor and is passed to every use case and presenter that
     * delivers results.
     */
    public Provider<PostExecutionThread> providesPostExecutionThreadProvider;

    /**
     * Scoped, and the scoped ThreadExecutor is built over it, so all background work shares one
     * JobExecutor.
     */
    public Provider<JobExecutor> jobExecutorProvider;

    /**
     * Scoped; built from the library PianoConfiguration. TermsClient, ConversionClient and
     * ConversionLogExecutor all read the same client.
     */
    public Provider<PianoApiClient> providesPianoApiClient$paywall_releaseProvider;

    /**
     * Unscoped; its only reader is the scoped LogRepository, so one executor is built through this
     * path.
     */
    public Provider<ConversionLogExecutor> conversionLogExecutorProvider;

    /**
     * Scoped; each AboutTextViewPresenter built by getAboutTextViewPresenter reads this same
     * configuration.
     */
    public Provider<AppTemplateViewConfiguration.AboutConfiguration> providesAboutConfigurationProvider;

    /**
     * Scoped; field-injected into every DetailPagerPresenter.
     */
    public Provider<AppTemplateViewConfiguration.ArticleFilterFactory> providesArticleFilterFactoryProvider;

    /**
     * Scoped; read only by DetailActivity injection.
     */
    public Provider<AppTemplateViewConfiguration.ExtraButtonMethod> providesExtraButtonMethodProvider;

    /**
     * Scoped; injected as a BaseListActivity member, so BaseListActivity, MainActivity and
     * SubcategoryActivity all get the same factory.
     */
    public Provider<AppTemplateViewConfiguration.ListArticleOpenerFactory> providesArticleOpenerFactoryProvider;

    /**
     * Scoped; RepositoryModule builds it from ArticleDataRepository and the Onet API config.
     */
    public Provider<ArticleRepository> providesArticleRepositoryProvider;

    /**
     * Scoped; each GetArticleId built by getGetArticleId reads it.
     */
    public Provider<ArticleIdRepository> providesArticleIdRepositoryProvider;

    /**
     * Scoped; built from the scoped GalleryDataRepository and the Onet API config.
     * GalleryConfigurationController reads it.
     */
    public Provider<GalleryRepository> providesGalleryRepositoryProvider;

    /**
     * Scoped; GetMagazine instances built from getMagazineProvider read it.
     */
    public Provider<MagazineRepository> providesMagazineRepositoryProvider;

    /**
     * Scoped; GetConfig instances read it together with the categories settings repository.
     */
    public Provider<ConfigRepository> providesConfigRepositoryProvider;

    /**
     * Scoped wrapper over CategoriesDataSettingsRepository; GetConfig merges it with the remote
     * config using a CategoriesMerger.
     */
    public Provider<CategoriesSettingsRepository> providesCategoriesSettingsRepositoryProvider;

    /**
     * One of four String providers; the others are the application host, build type and version
     * name. They share a type, so passing one where another is meant compiles without error. This
     * one feeds the push Configuration.
     */
    public Provider<String> providesDefaultTopicCodeNameProvider;

    /**
     * Scoped list from ConfigurationModule; every NavigationPresenter reads it.
     */
    public Provider<List<CustomNavigationModel>> providesCustomNavigationModelsProvider;

    /**
     * Scoped; AppTemplateApplication, PushNotification and AudioPlayerAnalytics share it. Its
     * first get() also builds the LocalizedProductPrice chain.
     */
    public Provider<ApplicationLifecycle> applicationLifecycleProvider;

    /**
     * Unscoped. DetailActivity receives it wrapped in DoubleCheck.lazy, so each activity builds at
     * most one controller, on its first Lazy.get().
     */
    public Provider<DetailAudioController> detailAudioControllerProvider;

    /**
     * Scoped in initialize3; built from the AppConfiguration and the shared AudioPlayerController.
     * The news-list and magazine fragments share it.
     */
    public Provider<AudioVideoMediator> audioVideoMediatorProvider;

    /**
     * Scoped; BaseListActivity, its subclasses, DetailActivity, SearchActivity and
     * PaywallBlockFragment all receive this one bridge.
     */
    public Provider<ArticleBridge> articleBridgeProvider;

    /**
     * Scoped; shared by the list and magazine fragments, SearchFragment,
     * PaidContentListItemDecorator, ComposerRequestProvider and ArticlePaidContentDelegate.
     */
    public Provider<PaidContentVerifier> providePaidContentVerifierProvider;

    /**
     * Scoped; built over the shared PaidContentVerifier and read by the article configuration
     * controller.
     */
    public Provider<ArticlePaidContentDelegate> provideArticlePaidContentDelegateProvider;

    /**
     * Unscoped. The application receives it through DoubleCheck.lazy, so the controller is built
     * only on that Lazy's first get().
     */
    public Provider<GalleryConfigurationController>
            galleryConfigurationControllerProvider;

    /**
     * Scoped; built by AnalyticsModule from the events API configuration, and wrapped per detail
     * screen in DetailAppEventsReporter.
     */
    public Provider<AppEventsReporter> provideAppEventReporterProvider;

    /**
     * Scoped; the onetAnalytics() accessor and most inject methods return this one instance.
     */
    public Provider<OnetAnalytics> providesOnetAnalyticsProvider;

    /**
     * Scoped; built over ConversionLogExecutor and wrapped by the log use case.
     */
    public Provider<LogRepository> providesLogRepository$paywall_releaseProvider;

    /**
     * Scoped; every LogConversion built by getLogConversion reads it.
     */
    public Provider<LogUseCase> providesLogUseCase$paywall_releaseProvider;

    /**
     * Unscoped; each get(), including getAppInfo(), builds a new AppInfo from the Context.
     */
    public Provider<AppInfo> appInfoProvider;

    /**
     * Scoped; built from the library PianoConfiguration and the PaywallAccount.
     */
    public Provider<AccessStatusApi> providesAccessStatusApi$paywall_releaseProvider;

    /**
     * Built from OnetApiModule and used by the Onet Retrofit; providesJsonRpcFactoryProvider2 is
     * the PushPlatformModule one used by the push Retrofit.
     */
    public Provider<JsonRpcConverterFactory> providesJsonRpcFactoryProvider;

    public Provider<JsonRpcConverterFactory> providesJsonRpcFactoryProvider2;

    /**
     * The Onet-side query mapper, built from the Onet Moshi; its counterpart with suffix 2 comes
     * from PushPlatformModule.
     */
    public Provider<JsonRpcQueryMapper> providesJsonRpcQueryMapperProvider;

    public Provider<JsonRpcQueryMapper> providesJsonRpcQueryMapperProvider2;

    /**
     * PushPlatformModule's Moshi, used only by the push JSON-RPC mapper, converter factory and
     * Retrofit.
     */
    public Provider<Moshi> providesMoshiProvider2;

    /**
     * Unscoped; each get() builds a new AppSettingsProvider from the Context and a new
     * PushSettingsProvider.
     */
    public Provider<AppSettingsProvider> appSettingsProvider;

    /**
     * Scoped; built from the shared FetchController, RemoteConfiguration, a PrefetchUtil and
     * FetchListQueue. The application, MainPresenter and SplashPresenter share it.
     */
    public Provider<ApplicationPrefetchController> applicationPrefetchControllerProvider;

    /**
     * InstanceFactory returns the AppTemplateApplication passed to the Builder on every get().
     * Both the Application and Context bindings are derived from it.
     */
    public Provider<AppTemplateApplication> applicationProvider;

    /**
     * Pairs article-id entity and domain mappers for OnetDataStoreFactory.
     */
    public Provider<ArticleIdMapper> articleIdMapperProvider;

    /**
     * Unscoped; each DetailAudioController built from detailAudioControllerProvider gets a new
     * comparator over the shared AudioPlayerController.
     */
    public Provider audioComparatorProvider;

    /**
     * Scoped with no inputs; DetailAudioController and AudioPlayerAnalytics share the same holder.
     */
    public Provider<AudioPlayerActualDetailUuid> audioPlayerActualDetailUuidProvider;

    /**
     * Unscoped; its only reader is the scoped PaywallExecutorFactory, so one
     * ComposerRequestProvider is built through it.
     */
    public Provider<ComposerRequestProvider> composerRequestProvider;

    public Provider<DetailsEntityMapper> detailsEntityMapperProvider;

    /**
     * Unscoped; the scoped OkHttpClient is its only reader, so in practice one interceptor is
     * built.
     */
    public Provider<EnvironmentInterceptor> environmentInterceptorProvider;

    /**
     * Scoped; built from the Context, the ThreadExecutor and its own GetConfig. FetchController is
     * its reader.
     */
    public Provider<FetchConfigController> fetchConfigControllerProvider;

    /**
     * Scoped; one FetchController is shared by MainPresenter, NavigationPresenter, the news-list
     * and magazine presenters, DetailActivity, PaidActivity, FetchListQueue and
     * ApplicationPrefetchController.
     */
    public Provider<FetchController> fetchControllerProvider;

    /**
     * Scoped; built from the shared FetchController and NetworkInfo.
     */
    public Provider<FetchListQueue> fetchListQueueProvider;

    /**
     * Built from a BlockTypeDomainMapper and an ArticleKindDomainMapper rather than an entity
     * mapper.
     */
    public Provider<GalleryMapper> galleryMapperProvider;

    /**
     * Unscoped, so FetchConfigController, AppTemplateWidgetRepository and
     * WidgetConfigurationController each hold their own GetConfig.
     */
    public Provider<GetConfig> getConfigProvider;

    /**
     * Unscoped; FetchController and the widget repository each hold a separate GetMagazine.
     */
    public Provider<GetMagazine> getMagazineProvider;

    /**
     * Unscoped; FetchController and the widget repository each get one. getGetSneakPeekList builds
     * further instances for DetailPagerPresenter.
     */
    public Provider<GetSneakPeekList> getSneakPeekListProvider;

    /**
     * Unscoped; TopicsMigrator, UserTopics and InternalPushPlatform each get their own HostTopics.
     */
    public Provider<HostTopics> hostTopicsProvider;

    /**
     * Scoped; the scoped PushPlatform binding wraps it.
     */
    public Provider<InternalPushPlatform> internalPushPlatformProvider;

    /**
     * Unscoped; built from the Context for UserRegistrar.
     */
    public Provider<LastTokenRecheckStorage> lastTokenRecheckStorageProvider;

    /**
     * Unscoped; its reader is DiskOnetDataStore. getOldEntitiesRemover assembles a separate
     * remover for RealmConfigurationController.
     */
    public Provider<OldEntitiesRemover> oldEntitiesRemoverProvider;

    /**
     * Scoped; built over OnetAnalytics and shared by the paywall-related screens and
     * SubscriptionPresenter.
     */
    public Provider<PaywallAnalytics> paywallAnalyticsProvider;

    /**
     * Unscoped; ApplicationPrefetchController reads it once, and getPrefetchUtil builds separate
     * ones for MainPresenter.
     */
    public Provider<PrefetchUtil> prefetchUtilProvider;

    /**
     * Scoped; built from the privacy-support flag, the Application and the Advertisement config.
     * The ad decorators, analytics and the splash and privacy screens share it.
     */
    public Provider<PrivacyWrapper> privacyWrapperProvider;

    /**
     * Unscoped; each get() calls the ConfigurationModule method again, and every
     * AppSettingsProvider triggers one call.
     */
    public Provider<PushSettingsProvider> providePushSettingsProvider;

    /**
     * Scoped; built from the Application, AppConfiguration and OnetKonto configuration.
     * PaywallAccount and the ad providers derive from it.
     */
    public Provider<Account> providesAccountProvider;

    /**
     * Scoped; built from the Advertisement config and PrivacyWrapper in initialize3, and read by
     * NewsListPresenter.
     */
    public Provider<AdvertisementListProvider> providesAdvertisementListDecoratorProvider;

    /**
     * Scoped Advertisement configuration; the ad providers, presenters, ad decorators,
     * PrivacyWrapper and SplashActivity read it.
     */
    public Provider<AppTemplateAdvertisementConfiguration.Advertisement> providesAdvertisementProvider;

    /**
     * Scoped; its only reader is the EnvironmentInterceptor.
     */
    public Provider<AppTemplateApplicationConfiguration.ApiConfiguration> providesApiConfigurationProvider;

    /**
     * Scoped; the most widely read binding, passed to presenters, activities, Account,
     * PrefetchUtil, PushNotification and the remote configuration.
     */
    public Provider<AppTemplateApplicationConfiguration.AppConfiguration> providesAppConfigurationProvider;

    /**
     * Scoped; built from GetConfig, GetSneakPeekList, GetMagazine, the image URL provider, the
     * ThreadExecutor, a new WidgetMapper and the Context.
     */
    public Provider<AppTemplateWidgetRepository> providesAppTemplateWidgetRepositoryProvider;

    /**
     * Scoped String from ConfigurationModule; feeds the push Configuration together with the
     * default topic code name.
     */
    public Provider<String> providesApplicationHostProvider;

    /**
     * Scoped; derived from the scoped DateMapper and read by the article configuration controller.
     */
    public Provider<ArticleDateMapper> providesArticleDateMapperProvider;

    /**
     * Scoped; built from the Context. It is injected into the application and is one input of
     * RemoteConfiguration.
     */
    public Provider<AppTemplateRemoteConfig> providesAtRemoteConfigProvider;

    /**
     * Scoped with no module inputs; the delegate observable, AudioComparator,
     * DetailAudioController and AudioVideoMediator share it.
     */
    public Provider<AudioPlayerController> providesAudioPlayerControllerProvider;

    /**
     * Scoped, so every reader receives the same Observable, derived from the shared
     * AudioPlayerController.
     */
    public Provider<Observable<AudioPlayerDelegate>> providesAudioPlayerDelegateProvider;

    /**
     * Scoped String; feeds RemoteConfiguration and StrictModeConfigurationController.
     */
    public Provider<String> providesBuildTypeProvider;

    /**
     * Scoped push Configuration, built from the application host and default topic code name; most
     * push parts read it.
     */
    public Provider<Configuration> providesConfigurationProvider;

    /**
     * Scoped; read by NewsListPresenter and MagazinePresenter.
     */
    public Provider<DradavexConfiguration> providesDradavexConfigurationProvider;

    /**
     * Scoped; the news-list, magazine and search fragments share it.
     */
    public Provider<DataRendererFactory> providesDataRendererFactoryProvider;

    /**
     * Scoped; its only reader is the DateMapper binding.
     */
    public Provider<AppTemplateViewConfiguration.DateMappers> providesDateMappersProvider;

    /**
     * Scoped; read by analytics, the app event reporter and the sneak-peek and article
     * configuration controllers.
     */
    public Provider<AppTemplateAnalyticsConfiguration.AppEventApi> providesEventsApiProvider;

    /**
     * Scoped; getFacebookComments wraps it in a new FacebookComments for each DetailActivity, and
     * the analytics controller also reads it.
     */
    public Provider<FacebookConfiguration> providesFacebookProvider;

    /**
     * Scoped, so every DetailActivity injection receives the same detector, built from the
     * Context.
     */
    public Provider<FlingGestureDetector> providesFlingGestureDetectorProvider;

    /**
     * Scoped; read by the analytics, sneak-peek and article configuration controllers.
     */
    public Provider<AppTemplateAnalyticsConfiguration.Gemius> providesGemiusProvider;

    /**
     * Scoped; read by NewsListPresenter and MagazinePresenter.
     */
    public Provider<AppTemplateViewConfiguration.ListConfiguration> providesListConfigurationProvider;

    /**
     * Scoped; read only by the article configuration controller.
     */
    public Provider<MetaRendererFactory> providesMetaRendererFactoryProvider;

    /**
     * Scoped second AdvertisementListProvider, passed to NewsListPresenter next to the plain list
     * decorator.
     */
    public Provider<AdvertisementListProvider> providesNativeAdvertisementListDecoratorProvider;

    /**
     * Scoped; each OcdnConfigurationController is built from it.
     */
    public Provider<AppTemplateApplicationConfiguration.OcdnConfiguration> providesOcdnConfigurationProvider;

    /**
     * Scoped; read by Account, NavigationPresenter, LoginActivity and
     * OnetAccountConfigurationController.
     */
    public Provider<AppTemplateApplicationConfiguration.OnetKontoConfiguration> providesOnetKontoConfigurationProvider;

    /**
     * Scoped; derived from Account. Composer, conversion and access-status parts of the paywall
     * read it.
     */
    public Provider<PaywallAccount> providesPaywallAccountProvider;

    /**
     * Scoped; built from the app Piano configuration, a ComposerRequestProvider and
     * RemoteConfiguration.
     */
    public Provider<PaywallExecutorFactory> providesPaywallExecutorFactoryProvider;

    /**
     * The app's own Piano configuration type. It is distinct from the library PianoConfiguration
     * below, which ApplicationModule derives from this one.
     */
    public Provider<AppTemplateApplicationConfiguration.PianoConfiguration> providesPianoConfigurationProvider;

    /**
     * Scoped library configuration; PianoApiClient, AccessStatusApi, ConversionClient,
     * SubscriptionBuyer and the composer executor read it.
     */
    public Provider<PianoConfiguration> providesPianoLibConfigurationProvider;

    /**
     * Unscoped; built over SubscriptionPriceUpdater and read only by the PriceRepository provider.
     */
    public Provider<PriceUpdateExecutor> providesPlayPriceUpdateExecutor$paywall_releaseProvider;

    /**
     * Scoped; read by the sneak-peek and article configuration controllers.
     */
    public Provider<AppTemplateAdvertisementConfiguration.Player> providesPlayerProvider;

    /**
     * Scoped; price, subscription-info, price-updater and composer parts all share one
     * PaywallPreferences.
     */
    public Provider<PaywallPreferences> providesPreferences$paywall_releaseProvider;

    /**
     * Unscoped; built over the Play price update executor and read only by the UpdatePriceUseCase
     * provider.
     */
    public Provider<PriceRepository> providesPriceRepository$paywall_releaseProvider;

    /**
     * Scoped flag from ConfigurationModule; PrivacyWrapper is its only reader, so it is assigned
     * first in initialize.
     */
    public Provider<Boolean> providesPrivacyModuleSupportedProvider;

    /**
     * Scoped; wraps InternalPushPlatform. pushPlatform(), PushManager and the application
     * injection share it.
     */
    public Provider<PushPlatform> providesPushPlatformProvider;

    /**
     * Unscoped; HostTopics, UserTopics and UserRegistrar each get requests from their own module
     * call over the push Retrofit.
     */
    public Provider<PushPlatformRequests> providesPushPlatformRequestsProvider;

  /**
   * Kept in a field because the decorator, list-decoration and DfpAdProvider methods are called on
   * it at injection time, outside the initialize methods.
   */
  public final ConfigurationModule configurationModule;

  /**
   * Kept because the get... paywall methods and composerUseCase() call PaywallModule methods on
   * each request.
   */
  public final PaywallModule paywallModule;






  /**
   * Scoped; only getMainActivityDecorator reads it.
   */
  public Provider<AppTemplateViewConfiguration> providesViewConfigurationProvider;



  /**
   * Scoped; AppTemplatePushReceiver, PushOnboardingActivity, SplashActivity and each
   * PushSettingsPresenter share one PushManager.
   */
  public Provider<PushManager> pushManagerProvider;

  /**
   * Scoped; built from the Context. The price updaters, SubscriptionInfo, SubscriptionVerifier and
   * SubscriptionBuyer all use the same connection.
   */
  public Provider<SubscriptionConnection> subscriptionConnectionProvider;

  /**
   * Scoped over the shared JobExecutor; most use cases, controllers and presenters run work on it.
   */
  public Provider<ThreadExecutor> providesThreadExecutorProvider;






  /**
   * Scoped; built from AppConfiguration, the app remote config and the build type. It is read by
   * the interceptor, presenters, DetailActivity and the paywall executor factory.
   */
  public Provider<RemoteConfiguration> providesRemoteConfigurationProvider;






  /**
   * Scoped; read by FabController and the article configuration controller.
   */
  public Provider<AppTemplateViewConfiguration.Social> providesSocialProvider;



  /**
   * Scoped wrapper over SneakPeekListDataRepository. GetSneakPeekList, GetSearchList and the
   * article configuration controller read it.
   */
  public Provider<SneakPeekRepository> providesSneakPeekListRepositoryProvider;

  /**
   * Scoped; every ToolbarPresenter built by getToolbarPresenter reads it.
   */
  public Provider<AppTemplateViewConfiguration.ToolbarConfiguration> providesToolbarConfigurationProvider;


  /**
   * Scoped; read by the news-list and magazine presenters and the article configuration
   * controller.
   */
  public Provider<AppTemplateAdvertisementConfiguration.SponsoringBanner> providesSponsoringBannerProvider;









  /**
   * Each call builds a new DetailUrlPresenter, which in turn builds a new GetArticleId. Nothing in
   * that chain is reused between two DetailPresenter instances.
   */
  // Unscoped bindings the members injectors and presenters read, built on each call as Dagger
  // builds them.
  public static AppComponent.Builder builder() {
    // Each call returns a new Builder with no state; application and configurationModule must both
    // be set before build().
    return new Builder();
  }

  /**
   * Calls the unscoped context provider, so the ApplicationModule method runs on each call.
   */
  private android.content.Context getContext() {
    return providesContextProvider.get();
  }

  /**
   * Returns a new AppSettingsProvider on each call because appSettingsProvider is unscoped.
   */
  private pl.lordator.android.lib.apptemplate.internal.AppSettingsProvider getAppSettingsProvider() {
    return appSettingsProvider.get();
  }

  /**
   * Returns a new AppInfo on each call because appInfoProvider is unscoped.
   */
  private pl.lordator.android.lib.apptemplate.internal.util.AppInfo getAppInfo() {
    return appInfoProvider.get();
  }

  private pl.lordator.android.lib.apptemplate.view.presenter.AboutTextViewPresenter getAboutTextViewPresenter() {
    // Builds a new presenter over the shared About configuration for each AboutActivity.
    return new pl.lordator.android.lib.apptemplate.view.presenter.AboutTextViewPresenter(providesAboutConfigurationProvider.get());
  }

  private pl.lordator.android.lib.apptemplate.configuration.component.AdvertisementConfigurationController getAdvertisementConfigurationController() {
    // Built anew for each application injection from the Context, the ThreadExecutor,
    // PrivacyWrapper and the Advertisement config.
    return pl.lordator.android.lib.apptemplate.configuration.component.AdvertisementConfigurationController_Factory.newInstance(getContext(), providesThreadExecutorProvider.get(), privacyWrapperProvider.get(), providesAdvertisementProvider.get());
  }

  private pl.lordator.android.lib.apptemplate.configuration.component.AnalyticsConfigurationController getAnalyticsConfigurationController() {
    // Gathers the Application, OnetAnalytics, Gemius, Facebook config, PrivacyWrapper and events
    // API; the first call forces those scoped objects to be built.
    return pl.lordator.android.lib.apptemplate.configuration.component.AnalyticsConfigurationController_Factory.newInstance(providesApplicationProvider.get(), providesOnetAnalyticsProvider.get(), providesGemiusProvider.get(), providesFacebookProvider.get(), privacyWrapperProvider.get(), providesEventsApiProvider.get());
  }

  private pl.lordator.android.lib.apptemplate.configuration.component.BranchIoConfigurationController getBranchIoConfigurationController() {
    // Takes the Application and the ThreadExecutor and is built at each application injection.
    return pl.lordator.android.lib.apptemplate.configuration.component.BranchIoConfigurationController_Factory.newInstance(providesApplicationProvider.get(), providesThreadExecutorProvider.get());
  }

  private pl.lordator.android.lib.apptemplate.configuration.component.ArticleConfigurationController getArticleConfigurationController() {
    // Passes twenty-five bindings to the constructor, then field-injects the SneakPeekRepository.
    // Because injectAppTemplateApplication calls this eagerly, the first injection builds the
    // OkHttpClient, the article and related repositories, analytics and the paywall executor
    // factory.
    return injectArticleConfigurationController(pl.lordator.android.lib.apptemplate.configuration.component.ArticleConfigurationController_Factory.newInstance(providesThreadExecutorProvider.get(), providesPostExecutionThreadProvider.get(), providesImageUrlProvider.get(), providesOnetAnalyticsProvider.get(), providesArticleRepositoryProvider.get(), providesAppConfigurationProvider.get(), providesPianoConfigurationProvider.get(), providesAdvertisementProvider.get(), providesSponsoringBannerProvider.get(), providesPlayerProvider.get(), providesGemiusProvider.get(), providesSocialProvider.get(), providesViewOrderProvider.get(), providesListStyleProvider.get(), providesRelatedRepositoryProvider.get(), providesMetaRendererFactoryProvider.get(), providesArticleMapperProvider.get(), providesArticleDateMapperProvider.get(), providesVersionNameProvider.get(), privacyWrapperProvider.get(), providesOkHttpClientProvider.get(), providesRemoteConfigurationProvider.get(), providesPaywallExecutorFactoryProvider.get(), providesEventsApiProvider.get(), provideArticlePaidContentDelegateProvider.get()));
  }

  private pl.lordator.android.lib.apptemplate.internal.audio.AudioPlayerAnalytics getAudioPlayerAnalytics() {
    // Constructed with no arguments, then filled by field injection with analytics, configuration,
    // lifecycle, the detail uuid and a Lazy delegate observable.
    return injectAudioPlayerAnalytics(pl.lordator.android.lib.apptemplate.internal.audio.AudioPlayerAnalytics_Factory.newInstance());
  }

  private pl.lordator.android.lib.apptemplate.configuration.AudioPlayerInitializer getAudioPlayerInitializer() {
    // Constructed with no arguments; injectAudioPlayerInitializer then sets the Context, a new
    // AppInfo and the AppConfiguration.
    return injectAudioPlayerInitializer(pl.lordator.android.lib.apptemplate.configuration.AudioPlayerInitializer_Factory.newInstance());
  }

  private pl.lordator.android.lib.apptemplate.configuration.component.AudioPlayerConfigurationController getAudioPlayerConfigurationController() {
    // Constructed empty; field injection then supplies a new AudioPlayerInitializer, a new
    // AudioPlayerAnalytics and the ThreadExecutor.
    return injectAudioPlayerConfigurationController(pl.lordator.android.lib.apptemplate.configuration.component.AudioPlayerConfigurationController_Factory.newInstance());
  }

  private pl.lordator.android.lib.paywall.data.repository.ComposerRepository getComposerRepository() {
    // Builds the whole composer chain on each call: a new SubscriptionVerifier, PriceUrlAdder and
    // LocalizedProductPrice feed the PaywallModule composer executor, which is then wrapped as a
    // ComposerRepository.
    return paywallModule.providesComposerRepository$paywall_release(paywallModule.providesComposerExecutor$paywall_release(getContext(), providesPianoLibConfigurationProvider.get(), getSubscriptionVerifier(), providesPaywallAccountProvider.get(), getPriceUrlAdder(), getLocalizedProductPrice()));
  }

  private pl.lordator.android.lib.paywall.conversion.ConversionClient getConversionClient() {
    // Builds a new ConversionClient from the shared PianoApiClient, PaywallAccount and library
    // Piano configuration on each call.
    return pl.lordator.android.lib.paywall.conversion.ConversionClient_Factory.newInstance(providesPianoApiClient$paywall_releaseProvider.get(), providesPaywallAccountProvider.get(), providesPianoLibConfigurationProvider.get());
  }

  private pl.lordator.android.lib.apptemplate.paywall.conversion.ConversionPresenter getConversionPresenter() {
    // Builds ConversionExecutor → ConversionRepository → ConversionUseCase → ConversionPresenter
    // on each call. The thread executor is fetched twice, and both fetches return the same scoped
    // instance.
    return pl.lordator.android.lib.apptemplate.paywall.conversion.ConversionPresenter_Factory.newInstance(paywallModule.providesConversionUseCase$paywall_release(paywallModule.providesConversionRepository$paywall_release(new pl.lordator.android.lib.paywall.conversion.ConversionExecutor(providesThreadExecutorProvider.get(), getSubscriptionVerifier(), getConversionClient())), providesThreadExecutorProvider.get()));
  }

  private pl.lordator.android.lib.apptemplate.view.activity.detail.DetailAppEventsReporter getDetailAppEventsReporter() {
    // Wraps the shared app event reporter in a new DetailAppEventsReporter for each
    // DetailActivity.
    return pl.lordator.android.lib.apptemplate.view.activity.detail.DetailAppEventsReporter_Factory.newInstance(provideAppEventReporterProvider.get());
  }

  private pl.lordator.android.lib.apptemplate.view.presenter.DetailPagerPresenter getDetailPagerPresenter() {
    // Constructs with a new GetSneakPeekList and DetailsModelMapper, then field-injects the
    // Context and the ArticleFilterFactory.
    return injectDetailPagerPresenter(pl.lordator.android.lib.apptemplate.view.presenter.DetailPagerPresenter_Factory.newInstance(getGetSneakPeekList(), new pl.lordator.android.lib.apptemplate.mapper.DetailsModelMapper()));
  }

  private pl.lordator.android.lib.apptemplate.view.navigation.AppTemplateNavigationPresenter getAppTemplateNavigationPresenter() {
    // MainActivityModule's static method wraps a new NavigationPresenter as the
    // AppTemplateNavigationPresenter that MainActivity receives.
    return pl.lordator.android.lib.apptemplate.ioc.module.MainActivityModule.providesPresenter(getNavigationPresenter());
  }

  private DetailPresenter getDetailPresenter() {
    // Combines a new DetailUrlPresenter and a new DetailPagerPresenter.
    return new DetailPresenter(getDetailUrlPresenter(), getDetailPagerPresenter());
  }

  private DetailUrlPresenter getDetailUrlPresenter() {
    // Reads the scoped executors and AppConfiguration, and a new GetArticleId.
    return new DetailUrlPresenter(getGetArticleId(), providesThreadExecutorProvider.get(), providesPostExecutionThreadProvider.get(), providesAppConfigurationProvider.get());
  }

  private DfpAdProvider getDfpAdProvider() {
    // Calls ConfigurationModule through the stored configurationModule field, so that field must
    // be set before any fragment injection. A new DfpAdProvider is returned each time.
    return ConfigurationModule_ProvidesDfpAdProviderFactory.providesDfpAdProvider(configurationModule, getContext(), providesAdvertisementProvider.get(), providesAccountProvider.get());
  }

  private FabController getFabController() {
    // A new FabController per DetailActivity, over the shared Social configuration.
    return new FabController(providesSocialProvider.get());
  }

  private FacebookComments getFacebookComments() {
    // A new FacebookComments per DetailActivity, over the shared Facebook configuration.
    return new FacebookComments(providesFacebookProvider.get());
  }

  private FrescoConfigurationController getFrescoConfigurationController() {
    // Built at each application injection from the Application and the shared OkHttpClient.
    return new FrescoConfigurationController(providesApplicationProvider.get(), providesOkHttpClientProvider.get());
  }

  private GetArticleId getGetArticleId() {
    // Each call builds a new use case over the shared ArticleIdRepository and executors.
    return new GetArticleId(providesArticleIdRepositoryProvider.get(), providesThreadExecutorProvider.get(), providesPostExecutionThreadProvider.get());
  }

  private GetSearchList getGetSearchList() {
    // Uses the same SneakPeekRepository as GetSneakPeekList; SearchPresenter gets a new instance
    // for each SearchFragment.
    return new GetSearchList(providesSneakPeekListRepositoryProvider.get(), providesThreadExecutorProvider.get(), providesPostExecutionThreadProvider.get());
  }

  private GetSneakPeekList getGetSneakPeekList() {
    // Built per DetailPagerPresenter and separate from the instances held by FetchController and
    // the widget repository.
    return new GetSneakPeekList(providesSneakPeekListRepositoryProvider.get(), providesThreadExecutorProvider.get(), providesPostExecutionThreadProvider.get());
  }

  private LocalizedProductPrice getLocalizedProductPrice() {
    // Builds a new terms use case and update-price use case through the get... methods; only
    // PaywallPreferences is shared with the provider-built instance in ApplicationLifecycle.
    return new LocalizedProductPrice(getTermsUseCase(), getUpdatePriceUseCase(), providesPreferences$paywall_releaseProvider.get());
  }

  private LogConversion getLogConversion() {
    // A new LogConversion over the shared LogUseCase, built for each SubscriptionBuyer.
    return new LogConversion(providesLogUseCase$paywall_releaseProvider.get());
  }

  private MainActivity.MainActivityDecorator getMainActivityDecorator() {
    // MainActivityModule derives the decorator from the shared view configuration on each
    // MainActivity injection.
    return MainActivityModule_ProvidesMainActivityDecoratorFactory.providesMainActivityDecorator(providesViewConfigurationProvider.get());
  }

  private MainPresenter getMainPresenter() {
    // Combines the shared prefetch and fetch controllers, RemoteConfiguration and
    // PostExecutionThread with a new PrefetchUtil.
    return MainActivityModule_ProvidesMainPresenterFactory.providesMainPresenter(applicationPrefetchControllerProvider.get(), fetchControllerProvider.get(), getPrefetchUtil(), providesRemoteConfigurationProvider.get(), providesPostExecutionThreadProvider.get());
  }

  private NativeAdProvider getNativeAdProvider() {
    // A new NativeAdProvider for each NewsListFragment, built from the Context, Advertisement
    // config and Account.
    return new NativeAdProvider(getContext(), providesAdvertisementProvider.get(), providesAccountProvider.get());
  }

  private NavigationPresenter getNavigationPresenter() {
    // Reads ten bindings, including a new PaywallManager. MainActivity therefore holds two
    // PaywallManager instances, one here and one injected directly, and both read the same
    // StateInfo.
    return new NavigationPresenter(getContext(), fetchControllerProvider.get(), providesOnetAnalyticsProvider.get(), providesAppConfigurationProvider.get(), providesRemoteConfigurationProvider.get(), providesAccountProvider.get(), providesPostExecutionThreadProvider.get(), providesOnetKontoConfigurationProvider.get(), providesCustomNavigationModelsProvider.get(), getPaywallManager());
  }

  private NewsListPresenter getNewsListPresenter() {
    // Passes eleven bindings, including a new ObservableUseCase and both ad list decorators.
    // injectNewsListPresenter then adds a new PaidContentListItemDecorator.
    return injectNewsListPresenter(NewsListPresenter_Factory.newInstance(fetchControllerProvider.get(), providesImageUrlProvider.get(), getObservableUseCase(), providesAdvertisementProvider.get(), providesSponsoringBannerProvider.get(), providesListConfigurationProvider.get(), privacyWrapperProvider.get(), providesOnetAnalyticsProvider.get(), providesAdvertisementListDecoratorProvider.get(), providesNativeAdvertisementListDecoratorProvider.get(), providesDradavexConfigurationProvider.get()));
  }

  private NextToSearchQueryMapper getNextToSearchQueryMapper() {
    // Constructed empty; injectNextToSearchQueryMapper then supplies the Onet Moshi.
    return injectNextToSearchQueryMapper(NextToSearchQueryMapper_Factory.newInstance());
  }

  private ObservableUseCase getObservableUseCase() {
    // Builds this package's ObservableUseCase from the shared executors.
    // MagazineListSubcomponentImpl builds a different ObservableUseCase class from
    // apptemplate.internal.
    return new ObservableUseCase(providesThreadExecutorProvider.get(), providesPostExecutionThreadProvider.get());
  }

  private OcdnConfigurationController getOcdnConfigurationController() {
    // A new controller over the shared OCDN configuration at each application injection.
    return new OcdnConfigurationController(providesOcdnConfigurationProvider.get());
  }

  private OldEntitiesRemover getOldEntitiesRemover() {
    // Builds the five remover parts with new and static factory calls, independent of
    // oldEntitiesRemoverProvider, which the disk store uses.
    return OldEntitiesRemover_Factory.newInstance(new ConfigRemoverAdapter(), new ArticleDetailRemoverAdapter(), OldSneakPeekEntitiesRemover_Factory.newInstance(), new MagazineRemoverAdapter(), new RelatedRemoverAdapter());
  }

  private OnetAccountConfigurationController getOnetAccountConfigurationController() {
    // A new controller over the shared OnetKonto configuration at each application injection.
    return new OnetAccountConfigurationController(providesOnetKontoConfigurationProvider.get());
  }

  private PaidContentListItemDecorator getPaidContentListItemDecorator() {
    // Constructed empty; injectPaidContentListItemDecorator then supplies the shared
    // PaidContentVerifier.
    return injectPaidContentListItemDecorator(PaidContentListItemDecorator_Factory.newInstance());
  }

  private PaywallManager getPaywallManager() {
    // A new PaywallManager on each call; every instance reads the same AppConfiguration and
    // StateInfo.
    return new PaywallManager(providesAppConfigurationProvider.get(), providesAccountInfo$paywall_releaseProvider.get());
  }

  private PrefetchUtil getPrefetchUtil() {
    // A new PrefetchUtil over the shared AppConfiguration; it is separate from the one
    // prefetchUtilProvider gives ApplicationPrefetchController.
    return new PrefetchUtil(providesAppConfigurationProvider.get());
  }

  private PriceRepository getPriceRepository() {
    // Method chain PriceRepository → PriceUpdateExecutor → SubscriptionPriceUpdater that parallels
    // the provider chain in initialize2. Each call builds all three anew.
    return PaywallModule_ProvidesPriceRepository$paywall_releaseFactory.providesPriceRepository$paywall_release(paywallModule, getPriceUpdateExecutor());
  }

  private PriceUpdateExecutor getPriceUpdateExecutor() {
    // Wraps a new SubscriptionPriceUpdater using PaywallModule's Play price executor method.
    return PaywallModule_ProvidesPlayPriceUpdateExecutor$paywall_releaseFactory.providesPlayPriceUpdateExecutor$paywall_release(paywallModule, getSubscriptionPriceUpdater());
  }

  private PriceUrlAdder getPriceUrlAdder() {
    // A new PriceUrlAdder over the shared PaywallPreferences, used in the composer executor.
    return new PriceUrlAdder(providesPreferences$paywall_releaseProvider.get());
  }

  private PushMessageParser getPushMessageParser() {
    // A new parser per push receiver injection, reading the shared ImageUrlProvider.
    return new PushMessageParser(providesImageUrlProvider.get());
  }

  private PushNotification getPushNotification() {
    // Built per push receiver injection from the Context, AppConfiguration, the shared
    // ApplicationLifecycle and a new PushNotificationAnalytics.
    return new PushNotification(getContext(), providesAppConfigurationProvider.get(), applicationLifecycleProvider.get(), getPushNotificationAnalytics());
  }

  private PushNotificationAnalytics getPushNotificationAnalytics() {
    // A new analytics wrapper over the shared OnetAnalytics on each call.
    return new PushNotificationAnalytics(providesOnetAnalyticsProvider.get());
  }

  private PushSettingsPresenter getPushSettingsPresenter() {
    // A new presenter per PushSettingsFragment over the shared PushManager.
    return new PushSettingsPresenter(pushManagerProvider.get());
  }

  private RealmConfigurationController getRealmConfigurationController() {
    // Constructed from the Application, then field-injected with a new OldEntitiesRemover, a new
    // AppSettingsProvider and OnetAnalytics.
    return injectRealmConfigurationController(RealmConfigurationController_Factory.newInstance(providesApplicationProvider.get()));
  }

  private RemoteConfigurationController getRemoteConfigurationController() {
    // Built at each application injection from the shared RemoteConfiguration and ThreadExecutor.
    return new RemoteConfigurationController(providesRemoteConfigurationProvider.get(), providesThreadExecutorProvider.get());
  }

  private SearchPresenter getSearchPresenter() {
    // A new SearchPresenter per SearchFragment with its own GetSearchList and ObservableUseCase.
    return new SearchPresenter(getGetSearchList(), providesThreadExecutorProvider.get(), providesImageUrlProvider.get(), getObservableUseCase());
  }

  private SplashPresenter getSplashPresenter() {
    // A new SplashPresenter over the shared ApplicationPrefetchController.
    return new SplashPresenter(applicationPrefetchControllerProvider.get());
  }

  private SpringbokController getSpringbokController() {
    // Built at each application injection from the Application and ThreadExecutor.
    return new SpringbokController(providesApplicationProvider.get(), providesThreadExecutorProvider.get());
  }

  private StrictModeConfigurationController getStrictModeConfigurationController() {
    // Built from the scoped build-type String at each application injection.
    return new StrictModeConfigurationController(providesBuildTypeProvider.get());
  }

  private SubscriptionBuyer getSubscriptionBuyer() {
    // Reads the shared SubscriptionConnection and library Piano configuration, plus a new
    // LogConversion.
    return new SubscriptionBuyer(subscriptionConnectionProvider.get(), getLogConversion(), providesPianoLibConfigurationProvider.get());
  }

  private SubscriptionExecutor getSubscriptionExecutor() {
    // Combines the ThreadExecutor, a new SubscriptionBuyer and a new ConversionClient.
    return new SubscriptionExecutor(providesThreadExecutorProvider.get(), getSubscriptionBuyer(), getConversionClient());
  }

  private SubscriptionPresenter getSubscriptionPresenter() {
    // Builds the full subscription chain anew, use case → repository → executor → buyer, and
    // shares only the paywall analytics and StateInfo singletons.
    return new SubscriptionPresenter(getSubscriptionUseCase(), paywallAnalyticsProvider.get(), providesAccountInfo$paywall_releaseProvider.get());
  }

  private SubscriptionPriceUpdater getSubscriptionPriceUpdater() {
    // A new updater over the shared SubscriptionConnection and PaywallPreferences.
    return new SubscriptionPriceUpdater(subscriptionConnectionProvider.get(), providesPreferences$paywall_releaseProvider.get());
  }

  private SubscriptionRepository getSubscriptionRepository() {
    // PaywallModule wraps a new SubscriptionExecutor as the repository.
    return PaywallModule_ProvidesSubscriptionRepository$paywall_releaseFactory.providesSubscriptionRepository$paywall_release(paywallModule, getSubscriptionExecutor());
  }

  private SubscriptionUseCase getSubscriptionUseCase() {
    // PaywallModule pairs a new SubscriptionRepository with the shared ThreadExecutor.
    return PaywallModule_ProvidesSubscriptionUseCase$paywall_releaseFactory.providesSubscriptionUseCase$paywall_release(paywallModule, getSubscriptionRepository(), providesThreadExecutorProvider.get());
  }

  private SubscriptionVerifier getSubscriptionVerifier() {
    // A new SubscriptionVerifier over the shared SubscriptionConnection; the composer and
    // conversion chains each get their own.
    return new SubscriptionVerifier(subscriptionConnectionProvider.get());
  }

  private TermsClient getTermsClient() {
    // A new TermsClient over the shared PianoApiClient.
    return new TermsClient(providesPianoApiClient$paywall_releaseProvider.get());
  }

  private TermsRepository getTermsRepository() {
    // PaywallModule wraps a new TermsClient; this method chain is separate from
    // termsClientProvider.
    return PaywallModule_ProvidesTermsRepository$paywall_releaseFactory.providesTermsRepository$paywall_release(paywallModule, getTermsClient());
  }

  private TermsUseCase getTermsUseCase() {
    // PaywallModule pairs a new TermsRepository with the shared ThreadExecutor.
    return PaywallModule_ProvidesTermsUseCase$paywall_releaseFactory.providesTermsUseCase$paywall_release(paywallModule, getTermsRepository(), providesThreadExecutorProvider.get());
  }

  private ToolbarPresenter getToolbarPresenter() {
    // MainActivityModule builds a new ToolbarPresenter from the shared toolbar configuration.
    return MainActivityModule_ProvidesToolbarPresenterFactory.providesToolbarPresenter(providesToolbarConfigurationProvider.get());
  }

  private UpdatePriceUseCase getUpdatePriceUseCase() {
    // PaywallModule pairs a new PriceRepository chain with the shared ThreadExecutor.
    return PaywallModule_ProvidesUpdatePriceUseCase$paywall_releaseFactory.providesUpdatePriceUseCase$paywall_release(paywallModule, getPriceRepository(), providesThreadExecutorProvider.get());
  }


































































  /**
   * First wiring stage. It only stores providers and builds no object; instances appear on the
   * first get(). Each create() captures the field values current at that moment, so every argument
   * must be assigned earlier in this sequence, because an unassigned field is still null.
   */
  private void initialize(ApplicationModule applicationModule, AnalyticsModule analyticsModule,
      OnetApiModule onetApiModule, NetworkModule networkModule, PaywallModule paywallModule,
      RepositoryModule repositoryModule, ConfigurationModule configurationModule,
      PushPlatformModule pushPlatformModule, PaidContentModule paidContentModule,
      AppTemplateApplication application) {
    // Assigned first because PrivacyWrapper, a few steps below, takes it as an input.
    providesPrivacyModuleSupportedProvider = DoubleCheck.provider(ConfigurationModule_ProvidesPrivacyModuleSupportedFactory.create(configurationModule));
    // Both providesApplicationProvider and providesContextProvider are built over this instance
    // factory, so it comes before them.
    applicationProvider = InstanceFactory.create(application);
    // Scoped Application; the PrivacyWrapper, OkHttpClient and Account factories below depend on
    // it.
    providesApplicationProvider = DoubleCheck.provider(ApplicationModule_ProvidesApplicationFactory.create(applicationModule,
        applicationProvider));
    providesAdvertisementProvider = DoubleCheck.provider(ConfigurationModule_ProvidesAdvertisementFactory.create(configurationModule));
    // All three inputs, the support flag, Application and Advertisement, are assigned just above.
    privacyWrapperProvider = DoubleCheck.provider(PrivacyWrapper_Factory.create(providesPrivacyModuleSupportedProvider,
        providesApplicationProvider, providesAdvertisementProvider));
    providesApiConfigurationProvider = DoubleCheck.provider(ConfigurationModule_ProvidesApiConfigurationFactory.create(configurationModule));
    providesAppConfigurationProvider = DoubleCheck.provider(ConfigurationModule_ProvidesAppConfigurationFactory.create(configurationModule));
    // Left unscoped; every Context request, including those from getContext(), re-runs the module
    // method.
    providesContextProvider = ApplicationModule_ProvidesContextFactory.create(applicationModule, applicationProvider);
    // Needs the Context, so it follows the context provider.
    providesAtRemoteConfigProvider = DoubleCheck.provider(ConfigurationModule_ProvidesAtRemoteConfigFactory.create(configurationModule,
        providesContextProvider));
    providesBuildTypeProvider = DoubleCheck.provider(ConfigurationModule_ProvidesBuildTypeFactory.create(configurationModule));
    // Depends on AppConfiguration, the app remote config and the build type, which are all
    // assigned just above.
    providesRemoteConfigurationProvider = DoubleCheck.provider(ConfigurationModule_ProvidesRemoteConfigurationFactory.create(configurationModule,
        providesAppConfigurationProvider, providesAtRemoteConfigProvider, providesBuildTypeProvider));
    // The interceptor needs both the API configuration and RemoteConfiguration, so it follows
    // them.
    environmentInterceptorProvider = EnvironmentInterceptor_Factory.create(providesApiConfigurationProvider,
        providesRemoteConfigurationProvider);
    // The shared client is wired only after its interceptor provider exists.
    providesOkHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvidesOkHttpClientFactory.create(networkModule,
        providesApplicationProvider, environmentInterceptorProvider));
    // JobExecutor is scoped, and ThreadExecutor below is scoped over it, so both resolve to one
    // executor for the whole component.
    jobExecutorProvider = DoubleCheck.provider(JobExecutor_Factory.create());
    providesThreadExecutorProvider = DoubleCheck.provider(ApplicationModule_ProvidesThreadExecutorFactory.create(jobExecutorProvider));
    // Receives the raw applicationProvider rather than the ApplicationModule-provided Application,
    // plus the shared OkHttpClient, ThreadExecutor and AppConfiguration.
    providesOnetAnalyticsProvider = DoubleCheck.provider(AnalyticsModule_ProvidesOnetAnalyticsFactory.create(analyticsModule,
        providesOkHttpClientProvider, providesThreadExecutorProvider, applicationProvider,
        providesAppConfigurationProvider));
    providesPianoConfigurationProvider = DoubleCheck.provider(ConfigurationModule_ProvidesPianoConfigurationFactory.create(configurationModule));
    // Derives the library PianoConfiguration from the app's Piano configuration assigned just
    // above.
    providesPianoLibConfigurationProvider = DoubleCheck.provider(ApplicationModule_ProvidesPianoLibConfigurationFactory.create(applicationModule,
        providesPianoConfigurationProvider));
    // Scoped; every paywall part that talks to the subscription connection shares this one.
    subscriptionConnectionProvider = DoubleCheck.provider(SubscriptionConnection_Factory.create(providesContextProvider));
    providesOnetKontoConfigurationProvider = DoubleCheck.provider(ConfigurationModule_ProvidesOnetKontoConfigurationFactory.create(configurationModule));
    // Account needs the Application, AppConfiguration and the OnetKonto configuration assigned
    // just above.
    providesAccountProvider = DoubleCheck.provider(ApplicationModule_ProvidesAccountFactory.create(applicationModule,
        providesApplicationProvider, providesAppConfigurationProvider, providesOnetKontoConfigurationProvider));
    // PaywallAccount is derived from Account, so it must follow it.
    providesPaywallAccountProvider = DoubleCheck.provider(ApplicationModule_ProvidesPaywallAccountFactory.create(applicationModule,
        providesAccountProvider));
    providesPreferences$paywall_releaseProvider = DoubleCheck.provider(PaywallModule_ProvidesPreferences$paywall_releaseFactory.create(paywallModule));
    // The Piano API client needs the library configuration wired above.
    providesPianoApiClient$paywall_releaseProvider = DoubleCheck.provider(PaywallModule_ProvidesPianoApiClient$paywall_releaseFactory.create(paywallModule,
        providesPianoLibConfigurationProvider));
    uiExecutorProvider = DoubleCheck.provider(UiExecutor_Factory.create());
    // PostExecutionThread is scoped over the scoped UiExecutor, so all result delivery uses the
    // same executor.
    providesPostExecutionThreadProvider = DoubleCheck.provider(ApplicationModule_ProvidesPostExecutionThreadFactory.create(uiExecutorProvider));
    // The OcdnUrlProvider factory is unscoped, but it is wrapped in a scoped ImageUrlProvider, so
    // one OcdnUrlProvider is built.
    providesImageUrlProvider = DoubleCheck.provider(ApplicationModule_ProvidesImageUrlProviderFactory.create(OcdnUrlProvider_Factory.create()));
    providesPlayerProvider = DoubleCheck.provider(ConfigurationModule_ProvidesPlayerFactory.create(configurationModule));
    providesGemiusProvider = DoubleCheck.provider(ConfigurationModule_ProvidesGemiusFactory.create(configurationModule));
    providesVersionNameProvider = DoubleCheck.provider(ConfigurationModule_ProvidesVersionNameFactory.create(configurationModule));
    providesEventsApiProvider = DoubleCheck.provider(ConfigurationModule_ProvidesEventsApiFactory.create(configurationModule));
    // Unscoped, with twelve inputs. The application reads it only through DoubleCheck.lazy, and
    // that Lazy caches the controller it builds.
    sneakPeekConfigurationControllerProvider = SneakPeekConfigurationController_Factory.create(providesThreadExecutorProvider,
        providesPostExecutionThreadProvider, providesImageUrlProvider, providesOnetAnalyticsProvider,
        providesAdvertisementProvider, providesPlayerProvider, providesGemiusProvider,
        providesAppConfigurationProvider, privacyWrapperProvider, providesOkHttpClientProvider,
        providesVersionNameProvider, providesEventsApiProvider);
    // Unscoped: the module method runs again for each consumer built later.
    providesOnetApiConfigProvider = ConfigurationModule_ProvidesOnetApiConfigFactory.create(configurationModule);
    // Domain mappers are wired leaf-first: image and list first, then sneak-peek, category,
    // config, magazine and sneak-peek list, each using providers assigned just above.
    imageDomainMapperProvider = ImageDomainMapper_Factory.create(PublicationIdDomainMapper_Factory.create());
    listDomainMapperProvider = DoubleCheck.provider(ListDomainMapper_Factory.create());
    sneakPeekDomainMapperProvider = SneakPeekDomainMapper_Factory.create(imageDomainMapperProvider, listDomainMapperProvider);
    categoryDomainMapperProvider = CategoryDomainMapper_Factory.create(NextQueryDomainMapper_Factory.create(),
        sneakPeekDomainMapperProvider);
    configDomainMapperProvider = ConfigDomainMapper_Factory.create(categoryDomainMapperProvider,
        LinksDomainMapper_Factory.create());
    magazineDomainMapperProvider = MagazineDomainMapper_Factory.create(categoryDomainMapperProvider);
    sneakPeekListDomainMapperProvider = SneakPeekListDomainMapper_Factory.create(sneakPeekDomainMapperProvider,
        NextQueryDomainMapper_Factory.create());
    // Each remover part comes from its own factory; DiskOnetDataStore is the only reader of this
    // provider.
    oldEntitiesRemoverProvider = OldEntitiesRemover_Factory.create(ConfigRemoverAdapter_Factory.create(),
        ArticleDetailRemoverAdapter_Factory.create(), OldSneakPeekEntitiesRemover_Factory.create(),
        MagazineRemoverAdapter_Factory.create(), RelatedRemoverAdapter_Factory.create());
    // The scoped disk store needs the config, magazine and sneak-peek list domain mappers, the
    // remover and three bare mappers, so it follows all of them.
    diskOnetDataStoreProvider = DoubleCheck.provider(DiskOnetDataStore_Factory.create(configDomainMapperProvider,
        magazineDomainMapperProvider, sneakPeekListDomainMapperProvider,
        NewsOfTheDayDomainMapper_Factory.create(), RegionDomainMapper_Factory.create(),
        oldEntitiesRemoverProvider, ArticleIdDomainMapper_Factory.create()));
    // Unscoped builder provider, shared as an input by the Onet and push Retrofit factories.
    providesRetrofitBuilderProvider = NetworkModule_ProvidesRetrofitBuilderFactory.create(networkModule);
    // Onet API chain in dependency order: Moshi, then the JSON-RPC query mapper, then the
    // converter factory, then Retrofit, then OnetApi.
    providesMoshiProvider = OnetApiModule_ProvidesMoshiFactory.create(onetApiModule);
    providesJsonRpcQueryMapperProvider = OnetApiModule_ProvidesJsonRpcQueryMapperFactory.create(onetApiModule,
        providesMoshiProvider);
    providesJsonRpcFactoryProvider = OnetApiModule_ProvidesJsonRpcFactoryFactory.create(onetApiModule,
        providesMoshiProvider, providesJsonRpcQueryMapperProvider);
    providesOnetRetrofitProvider = OnetApiModule_ProvidesOnetRetrofitFactory.create(onetApiModule,
        providesRetrofitBuilderProvider, providesOkHttpClientProvider, providesOnetApiConfigProvider,
        providesJsonRpcFactoryProvider);
    providesOnetApiProvider = OnetApiModule_ProvidesOnetApiFactory.create(onetApiModule, providesOnetRetrofitProvider);
    // Paired mappers for the cloud store; the news-of-the-day and region entity and domain
    // factories are created new here.
    newsOfTheDayMapperProvider = NewsOfTheDayMapper_Factory.create(NewsOfTheDayEntityMapper_Factory.create(),
        NewsOfTheDayDomainMapper_Factory.create());
    regionMapperProvider = RegionMapper_Factory.create(RegionEntityMapper_Factory.create(),
        RegionDomainMapper_Factory.create());
    // Scoped cloud store; it needs OnetApi, the API config, the two mappers above and the Onet
    // Moshi.
    cloudOnetDataStoreProvider = DoubleCheck.provider(CloudOnetDataStore_Factory.create(providesOnetApiProvider,
        providesOnetApiConfigProvider, PermanentStore_Factory.create(), newsOfTheDayMapperProvider,
        regionMapperProvider, providesMoshiProvider));
    // Store-side mappers begin here. Each pairs an entity mapper with a domain mapper assigned
    // earlier.
    configEntityMapperProvider = ConfigEntityMapper_Factory.create(CategoryEntityMapper_Factory.create(),
        PromotedLinkEntityMapper_Factory.create());
    configMapperProvider = ConfigMapper_Factory.create(configEntityMapperProvider, configDomainMapperProvider);
    imageEntityMapperProvider = ImageEntityMapper_Factory.create(PublicationIdEntityMapper_Factory.create());
    rowsEntityMapperProvider = RowsEntityMapper_Factory.create(CellsEntityMapper_Factory.create());
    // Built after the image and rows entity mappers, which it takes as inputs with fresh
    // publication-id, style, list and uuid factories.
    blockEntityMapperProvider = BlockEntityMapper_Factory.create(PublicationIdEntityMapper_Factory.create(),
        imageEntityMapperProvider, StyleEntityMapper_Factory.create(), ListEntityMapper_Factory.create(),
        UuidEntityMapper_Factory.create(), rowsEntityMapperProvider);
    contentEntityMapperProvider = ContentEntityMapper_Factory.create(blockEntityMapperProvider);
    copyrightEntityMapperProvider = CopyrightEntityMapper_Factory.create(imageEntityMapperProvider);
    explanationEntityMapperProvider = ExplanationEntityMapper_Factory.create(blockEntityMapperProvider);
    choiceEntityMapperProvider = ChoiceEntityMapper_Factory.create(blockEntityMapperProvider);
    // Question, answer and quiz entity mappers are wired in that order, and the quiz mapper needs
    // both of the first two.
    questionEntityMapperProvider = QuestionEntityMapper_Factory.create(explanationEntityMapperProvider,
        choiceEntityMapperProvider, blockEntityMapperProvider);
    answerEntityMapperProvider = AnswerEntityMapper_Factory.create(blockEntityMapperProvider,
        RangeEntityMapper_Factory.create());
    quizEntityMapperProvider = QuizEntityMapper_Factory.create(questionEntityMapperProvider, answerEntityMapperProvider);
    detailsEntityMapperProvider = DetailsEntityMapper_Factory.create(contentEntityMapperProvider,
        AuthorEntityMapper_Factory.create(), imageEntityMapperProvider, copyrightEntityMapperProvider,
        FlagsEntityMapper_Factory.create(), TopicEntityMapper_Factory.create(),
        TagsEntityMapper_Factory.create(), AuthorsEntityMapper_Factory.create(),
        ContentSourcesEntityMapper_Factory.create(), ArticleTypeMapper_Factory.create(),
        StatsEntityMapper_Factory.create(), ListEntityMapper_Factory.create(), quizEntityMapperProvider,
        AudioEntityMapper_Factory.create());
    // Domain-side article mappers: rows, then block, block-gallery and article kind, each needing
    // the one before.
    rowsDomainMapperProvider = RowsDomainMapper_Factory.create(CellsDomainMapper_Factory.create());
    blockDomainMapperProvider = BlockDomainMapper_Factory.create(BlockTypeDomainMapper_Factory.create(),
        LinesDomainMapper_Factory.create(), rowsDomainMapperProvider);
    blockGalleryDomainMapperProvider = BlockGalleryDomainMapper_Factory.create(BlockTypeDomainMapper_Factory.create(),
        blockDomainMapperProvider);
    articleKindDomainMapperProvider = ArticleKindDomainMapper_Factory.create(blockGalleryDomainMapperProvider,
        VideoHeaderTypeDomainMapper_Factory.create());
    galleryHeaderDomainMapperProvider = GalleryHeaderDomainMapper_Factory.create(blockGalleryDomainMapperProvider,
        copyrightEntityMapperProvider);
    // Needs the article-kind and gallery-header mappers assigned above, plus fresh MVP and image
    // header mappers.
    headerDomainMapperProvider = HeaderDomainMapper_Factory.create(articleKindDomainMapperProvider,
        MvpHeaderDomainMapper_Factory.create(), galleryHeaderDomainMapperProvider,
        ImageHeaderDomainMapper_Factory.create());
    metaDomainMapperProvider = MetaDomainMapper_Factory.create(FlagsDomainMapper_Factory.create(),
        listDomainMapperProvider, StatsDomainMapper_Factory.create());
    blocksDomainMapperProvider = BlocksDomainMapper_Factory.create(blockDomainMapperProvider,
        blockGalleryDomainMapperProvider, MvpHeaderDomainMapper_Factory.create());
    choiceDomainMapperProvider = ChoiceDomainMapper_Factory.create(blockDomainMapperProvider);
    explanationDomainMapperProvider = ExplanationDomainMapper_Factory.create(blockDomainMapperProvider);
    // Quiz domain chain: choice and explanation, then question, then answer, then quiz, each using
    // the mappers above it.
    questionDomainMapperProvider = QuestionDomainMapper_Factory.create(choiceDomainMapperProvider,
        explanationDomainMapperProvider, blockDomainMapperProvider);
    answerDomainMapperProvider = AnswerDomainMapper_Factory.create(blockDomainMapperProvider);
    quizDomainMapperProvider = QuizDomainMapper_Factory.create(questionDomainMapperProvider, answerDomainMapperProvider);
    // Collects seven mappers; the kind, header, meta, blocks and quiz providers must already be
    // assigned.
    articleDomainMapperProvider = ArticleDomainMapper_Factory.create(articleKindDomainMapperProvider,
        headerDomainMapperProvider, metaDomainMapperProvider, blocksDomainMapperProvider,
        KeywordsDomainMapper_Factory.create(), quizDomainMapperProvider, AudioDomainMapper_Factory.create());
    // Needs both the details entity mapper and the article domain mapper, so it follows both
    // chains.
    detailsMapperProvider = DetailsMapper_Factory.create(detailsEntityMapperProvider, articleDomainMapperProvider,
        articleKindDomainMapperProvider);
    // Uses the ContentSourcesEntityMapper factory from the mapper.entity package, which is not the
    // mapper.entity.article class of the same name that DetailsEntityMapper received.
    sneakPeekEntityMapperProvider = SneakPeekEntityMapper_Factory.create(ContentImageEntityMapper_Factory.create(),
        ListEntityMapper_Factory.create(), AuthorsDetailsEntityMapper_Factory.create(),
        pl.lordator.android.lib.data.onet.datasource.mapper.entity.ContentSourcesEntityMapper_Factory.create(),
        TagsEntityMapper_Factory.create());
    // Uses the magazine-package CategoryEntityMapper factory by full name, because the imported
    // CategoryEntityMapper_Factory is the config-package one.
    categoryEntityMapperProvider = pl.lordator.android.lib.data.onet.datasource.mapper.entity.magazine.CategoryEntityMapper_Factory.create(sneakPeekEntityMapperProvider,
        LiveblogEntityMapper_Factory.create());
    magazineEntityMapperProvider = MagazineEntityMapper_Factory.create(categoryEntityMapperProvider);
    magazineMapperProvider = MagazineMapper_Factory.create(magazineEntityMapperProvider, magazineDomainMapperProvider);
    sneakPeekListEntityMapperProvider = SneakPeekListEntityMapper_Factory.create(sneakPeekEntityMapperProvider,
        NextQueryEntityMapper_Factory.create());
    sneakPeekListMapperProvider = SneakPeekListMapper_Factory.create(sneakPeekListEntityMapperProvider,
        sneakPeekListDomainMapperProvider);
    // The gallery mapper takes a fresh block-type mapper and its own article-kind domain mapper.
    galleryMapperProvider = GalleryMapper_Factory.create(BlockTypeDomainMapper_Factory.create(),
        articleKindDomainMapperProvider);
    articleIdMapperProvider = ArticleIdMapper_Factory.create(ArticleIdEntityMapper_Factory.create(),
        ArticleIdDomainMapper_Factory.create());
    relatedListEntityMapperProvider = RelatedListEntityMapper_Factory.create(RelatedEntityMapper_Factory.create());
    relatedListDomainMapperProvider = RelatedListDomainMapper_Factory.create(RelatedDomainMapper_Factory.create());
    relatedMapperProvider = RelatedMapper_Factory.create(relatedListEntityMapperProvider, relatedListDomainMapperProvider);
    // Built over the Onet Moshi from OnetApiModule.
    searchToNextQueryMapperProvider = SearchToNextQueryMapper_Factory.create(providesMoshiProvider);
    // Scoped hub with twelve inputs. Every mapper, both stores and the API config must be assigned
    // above, which is why this is among the last steps of initialize.
    onetDataStoreFactoryProvider = DoubleCheck.provider(OnetDataStoreFactory_Factory.create(providesOnetApiConfigProvider,
        diskOnetDataStoreProvider, cloudOnetDataStoreProvider, configMapperProvider, detailsMapperProvider,
        magazineMapperProvider, sneakPeekListMapperProvider, galleryMapperProvider, articleIdMapperProvider,
        relatedMapperProvider, ListQueryMapper_Factory.create(), searchToNextQueryMapperProvider));
    // Article and related repositories are wired last because they need the data store factory.
    articleDataRepositoryProvider = ArticleDataRepository_Factory.create(onetDataStoreFactoryProvider);
    providesArticleRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvidesArticleRepositoryFactory.create(repositoryModule,
        articleDataRepositoryProvider, providesOnetApiConfigProvider));
    // Scoped configuration values read at injection time by the article configuration controller;
    // their position only has to come before that use.
    providesSponsoringBannerProvider = DoubleCheck.provider(ConfigurationModule_ProvidesSponsoringBannerFactory.create(configurationModule));
    providesSocialProvider = DoubleCheck.provider(ConfigurationModule_ProvidesSocialFactory.create(configurationModule));
    providesViewOrderProvider = DoubleCheck.provider(ConfigurationModule_ProvidesViewOrderProviderFactory.create(configurationModule));
    providesListStyleProvider = DoubleCheck.provider(ConfigurationModule_ProvidesListStyleFactory.create(configurationModule));
    // Unscoped related data repository, wrapped by the scoped RelatedRepository binding on the
    // next line.
    relatedDataRepositoryProvider = RelatedDataRepository_Factory.create(onetDataStoreFactoryProvider);
    providesRelatedRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvidesRelatedRepositoryFactory.create(repositoryModule,
        relatedDataRepositoryProvider));
  }

































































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
    // Scoped configuration value; only the article configuration controller reads it.
    this.providesMetaRendererFactoryProvider =
        DoubleCheck.provider(
            ConfigurationModule_ProvidesMetaRendererFactoryFactory.create(
                configurationModuleParam));
    this.providesArticleMapperProvider =
        DoubleCheck.provider(
            ConfigurationModule_ProvidesArticleMapperFactory.create(configurationModuleParam));
    // DateMappers is assigned before DateMapper because DateMapper takes it, together with the
    // Context from initialize.
    this.providesDateMappersProvider =
        DoubleCheck.provider(
            ConfigurationModule_ProvidesDateMappersFactory.create(configurationModuleParam));
    this.providesDateMapperProvider =
        DoubleCheck.provider(
            ConfigurationModule_ProvidesDateMapperFactory.create(
                configurationModuleParam, providesContextProvider, providesDateMappersProvider));
    // ArticleDateMapper is derived from the scoped DateMapper, so both resolve to single
    // instances.
    this.providesArticleDateMapperProvider =
        DoubleCheck.provider(
            ConfigurationModule_ProvidesArticleDateMapperFactory.create(
                configurationModuleParam, providesDateMapperProvider));
    // Scoped; needs the app Piano and AppConfiguration providers from initialize.
    this.providePaidContentVerifierProvider =
        DoubleCheck.provider(
            PaidContentModule_ProvidePaidContentVerifierFactory.create(
                paidContentModuleParam,
                providesPianoConfigurationProvider,
                providesAppConfigurationProvider));
    // Unscoped; the scoped paywall executor factory below reads it once.
    this.composerRequestProvider =
        ComposerRequestProvider_Factory.create(providePaidContentVerifierProvider);
    // Needs the app Piano configuration, the composer request provider and RemoteConfiguration.
    this.providesPaywallExecutorFactoryProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvidesPaywallExecutorFactoryFactory.create(
                applicationModuleParam,
                providesPianoConfigurationProvider,
                composerRequestProvider,
                providesRemoteConfigurationProvider));
    // Shares the scoped PaidContentVerifier assigned just above.
    this.provideArticlePaidContentDelegateProvider =
        DoubleCheck.provider(
            PaidContentModule_ProvideArticlePaidContentDelegateFactory.create(
                paidContentModuleParam, providePaidContentVerifierProvider));
    // Repository wiring from here on needs onetDataStoreFactoryProvider, which initialize
    // assigned; this is one reason initialize must run first.
    this.sneakPeekListDataRepositoryProvider =
        SneakPeekListDataRepository_Factory.create(onetDataStoreFactoryProvider);
    this.providesSneakPeekListRepositoryProvider =
        DoubleCheck.provider(
            RepositoryModule_ProvidesSneakPeekListRepositoryFactory.create(
                repositoryModuleParam, sneakPeekListDataRepositoryProvider));
    // The gallery data repository is scoped here, unlike the other data repositories.
    this.galleryDataRepositoryProvider =
        DoubleCheck.provider(GalleryDataRepository_Factory.create(onetDataStoreFactoryProvider));
    this.providesGalleryRepositoryProvider =
        DoubleCheck.provider(
            RepositoryModule_ProvidesGalleryRepositoryFactory.create(
                repositoryModuleParam, galleryDataRepositoryProvider, providesOnetApiConfigProvider));
    // Unscoped with five inputs; the application reads it only through a Lazy.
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
    // The config data repository and its RepositoryModule binding come before GetConfig, which
    // needs them.
    this.configDataRepositoryProvider =
        ConfigDataRepository_Factory.create(onetDataStoreFactoryProvider);
    this.providesConfigRepositoryProvider =
        DoubleCheck.provider(
            RepositoryModule_ProvidesConfigRepositoryFactory.create(
                repositoryModuleParam,
                configDataRepositoryProvider,
                providesOnetApiConfigProvider));
    // The categories settings repository reads only the Context, not the data store factory.
    this.categoriesDataSettingsRepositoryProvider =
        CategoriesDataSettingsRepository_Factory.create(providesContextProvider);
    this.providesCategoriesSettingsRepositoryProvider =
        DoubleCheck.provider(
            RepositoryModule_ProvidesCategoriesSettingsRepositoryFactory.create(
                repositoryModuleParam, categoriesDataSettingsRepositoryProvider));
    // Unscoped use case; it merges remote config and local category settings through a fresh
    // CategoriesMerger.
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
    // The magazine repository is assigned before GetMagazine, which reads it.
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
    // Needs the three use-case providers just assigned, plus the image URL provider, executor, a
    // fresh WidgetMapper and Context.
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
    // Exposes the scoped AppTemplateWidgetRepository as a WidgetRepository, so both types resolve
    // to one object.
    this.providesWidgetRepositoryProvider =
        DoubleCheck.provider(
            RepositoryModule_ProvidesWidgetRepositoryFactory.create(
                repositoryModuleParam, providesAppTemplateWidgetRepositoryProvider));
    // Unscoped; the application receives it as a Lazy. It reads the widget repository, its own
    // GetConfig, a fresh DetailsModelMapper and the Context.
    this.widgetConfigurationControllerProvider =
        WidgetConfigurationController_Factory.create(
            providesWidgetRepositoryProvider,
            getConfigProvider,
            providesThreadExecutorProvider,
            providesContextProvider,
            DetailsModelMapper_Factory.create());
    // Terms chain: TermsClient over the PianoApiClient from initialize, then TermsRepository, then
    // TermsUseCase.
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
    // Price chain: SubscriptionPriceUpdater, then the Play price update executor, then
    // PriceRepository, then UpdatePriceUseCase.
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
    // Needs both the terms and update-price use cases, so it comes after both chains.
    this.localizedProductPriceProvider =
        LocalizedProductPrice_Factory.create(
            providesTermsUseCase$paywall_releaseProvider,
            providesUpdatePriceUseCase$paywall_releaseProvider,
            providesPreferences$paywall_releaseProvider);
    // Scoped; first built when the application or a push or audio injection asks for it, and it
    // then holds the LocalizedProductPrice built here.
    this.applicationLifecycleProvider =
        DoubleCheck.provider(
            ApplicationLifecycle_Factory.create(
                providesApplicationProvider,
                localizedProductPriceProvider,
                providesPianoConfigurationProvider));
    // FetchConfigController comes before FetchController, which takes it with GetSneakPeekList and
    // GetMagazine.
    this.fetchConfigControllerProvider =
        DoubleCheck.provider(
            FetchConfigController_Factory.create(
                providesContextProvider, providesThreadExecutorProvider, getConfigProvider));
    this.fetchControllerProvider =
        DoubleCheck.provider(
            FetchController_Factory.create(
                providesThreadExecutorProvider,
                getSneakPeekListProvider,
                getMagazineProvider,
                fetchConfigControllerProvider));
    this.prefetchUtilProvider = PrefetchUtil_Factory.create(providesAppConfigurationProvider);
    // Built from the raw application instance via ApplicationModule.
    this.providesNetworkInfoProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvidesNetworkInfoFactory.create(applicationModuleParam, applicationProvider));
    // FetchListQueue needs FetchController and NetworkInfo, which are both assigned above.
    this.fetchListQueueProvider =
        DoubleCheck.provider(
            FetchListQueue_Factory.create(fetchControllerProvider, providesNetworkInfoProvider));
    // Last of the prefetch group, because it needs FetchController, RemoteConfiguration,
    // PrefetchUtil and FetchListQueue.
    this.applicationPrefetchControllerProvider =
        DoubleCheck.provider(
            ApplicationPrefetchController_Factory.create(
                fetchControllerProvider, providesRemoteConfigurationProvider, prefetchUtilProvider,
                fetchListQueueProvider));
    // The push configuration is built from the application host and default topic code name, both
    // scoped Strings.
    this.providesApplicationHostProvider =
        DoubleCheck.provider(
            ConfigurationModule_ProvidesApplicationHostFactory.create(configurationModuleParam));
    this.providesDefaultTopicCodeNameProvider =
        DoubleCheck.provider(
            ConfigurationModule_ProvidesDefaultTopicCodeNameFactory.create(configurationModuleParam));
    this.providesConfigurationProvider =
        DoubleCheck.provider(
            PushPlatformModule_ProvidesConfigurationFactory.create(
                pushPlatformModuleParam,
                providesApplicationHostProvider,
                providesDefaultTopicCodeNameProvider));
    this.providesPushPrinterProvider =
        DoubleCheck.provider(PushPlatformModule_ProvidesPushPrinterFactory.create(pushPlatformModuleParam));
    // The push side uses its own Moshi, query mapper and converter factory from
    // PushPlatformModule, not the Onet ones.
    this.providesMoshiProvider2 = PushPlatformModule_ProvidesMoshiFactory.create(pushPlatformModuleParam);
    this.providesJsonRpcQueryMapperProvider2 =
        PushPlatformModule_ProvidesJsonRpcQueryMapperFactory.create(
            pushPlatformModuleParam, providesMoshiProvider2);
    this.providesJsonRpcFactoryProvider2 =
        PushPlatformModule_ProvidesJsonRpcFactoryFactory.create(
            pushPlatformModuleParam, providesMoshiProvider2, providesJsonRpcQueryMapperProvider2);
    // Shares the NetworkModule builder provider and the scoped OkHttpClient with the Onet
    // Retrofit, but uses the push converter factory and Moshi.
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
    // Both storages read only the Context and are unscoped.
    this.tokenStorageProvider = TokenStorage_Factory.create(providesContextProvider);
    this.lastTokenRecheckStorageProvider = LastTokenRecheckStorage_Factory.create(providesContextProvider);
    // HostTopics needs the push requests and Configuration; TopicsMigrator and UserTopics below
    // take it.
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
    // UserRegistrar comes after everything it composes: storages, migrator and user topics.
    this.userRegistrarProvider =
        UserRegistrar_Factory.create(
            providesPushPrinterProvider,
            providesPushPlatformRequestsProvider,
            providesConfigurationProvider,
            tokenStorageProvider,
            lastTokenRecheckStorageProvider,
            topicsMigratorProvider,
            userTopicsProvider);
    // Scoped; its six inputs are the push parts assigned above.
    this.internalPushPlatformProvider =
        DoubleCheck.provider(
            InternalPushPlatform_Factory.create(
                providesConfigurationProvider,
                providesPushPrinterProvider,
                userRegistrarProvider,
                topicsMigratorProvider,
                userTopicsProvider,
                hostTopicsProvider));
    // PushModule's public PushPlatform wraps the scoped internal one, and pushPlatform() returns
    // it.
    this.providesPushPlatformProvider =
        DoubleCheck.provider(
            PushPlatformModule_ProvidesPushPlatformFactory.create(
                pushPlatformModuleParam, internalPushPlatformProvider));
    this.audioPlayerActualDetailUuidProvider =
        DoubleCheck.provider(AudioPlayerActualDetailUuid_Factory.create());
    // The audio player controller is scoped, and the delegate Observable below is scoped over it.
    this.providesAudioPlayerControllerProvider =
        DoubleCheck.provider(ApplicationModule_ProvidesAudioPlayerControllerFactory.create());
    this.providesAudioPlayerDelegateProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvidesAudioPlayerDelegateFactory.create(
                providesAudioPlayerControllerProvider));
    this.providesArticleOpenerFactoryProvider =
        DoubleCheck.provider(
            ConfigurationModule_ProvidesArticleOpenerFactoryFactory.create(configurationModuleParam));
    // Scoped; built from a fresh DetailsModelMapper, OnetAnalytics and AppConfiguration.
    this.articleBridgeProvider =
        DoubleCheck.provider(
            ArticleBridge_Factory.create(
                DetailsModelMapper_Factory.create(),
                providesOnetAnalyticsProvider,
                providesAppConfigurationProvider));
    this.providesCustomNavigationModelsProvider =
        DoubleCheck.provider(
            ConfigurationModule_ProvidesCustomNavigationModelsFactory.create(configurationModuleParam));
    // SubscriptionInfo gets a fresh acknowledge executor and the shared connection and
    // preferences.
    this.subscriptionInfoProvider =
        SubscriptionInfo_Factory.create(
            subscriptionConnectionProvider,
            providesPreferences$paywall_releaseProvider,
            SubscriptionAcknowledgeExecutor_Factory.create());
    // Play status chain: SubscriptionInfo, then the Play repository, then the Play use case.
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
    // Piano status chain: AccessStatusApi, then SubscriptionStatus, then the status repository,
    // then the status use case.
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
    // StateInfo is wired only after both status use cases, the PaywallAccount and the preferences
    // exist.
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
    // The article-id data repository is wrapped by the scoped ArticleIdRepository that
    // GetArticleId reads.
    this.articleIdDataRepositoryProvider =
        ArticleIdDataRepository_Factory.create(onetDataStoreFactoryProvider);
    this.providesArticleIdRepositoryProvider =
        DoubleCheck.provider(
            RepositoryModule_ProvidesArticleIdRepositoryFactory.create(
                repositoryModuleParam, articleIdDataRepositoryProvider));
    this.providesArticleFilterFactoryProvider =
        DoubleCheck.provider(
            ConfigurationModule_ProvidesArticleFilterFactoryFactory.create(configurationModuleParam));
    // Log chain: ConversionLogExecutor, then LogRepository, then LogUseCase; the repository and
    // use case are scoped.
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
    // Scoped detector built from the Context and shared by all detail activities.
    this.providesFlingGestureDetectorProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvidesFlingGestureDetectorFactory.create(
                applicationModuleParam, providesContextProvider));
    this.providesExtraButtonMethodProvider =
        DoubleCheck.provider(
            ConfigurationModule_ProvidesExtraButtonMethodFactory.create(configurationModuleParam));
    // The Vuukle configuration is scoped, and VuukleComments is unscoped but read once by the
    // scoped HTML builder below.
    this.providesVuukleProvider =
        DoubleCheck.provider(ConfigurationModule_ProvidesVuukleFactory.create(configurationModuleParam));
    this.vuukleCommentsProvider = VuukleComments_Factory.create(providesVuukleProvider);
    this.vuukleCommentsHtmlBuilderProvider =
        DoubleCheck.provider(
            VuukleCommentsHtmlBuilder_Factory.create(providesContextProvider, vuukleCommentsProvider));
    // Scoped reporter built from the events API configuration assigned in initialize.
    this.provideAppEventReporterProvider =
        DoubleCheck.provider(
            AnalyticsModule_ProvideAppEventReporterFactory.create(
                analyticsModuleParam, providesEventsApiProvider));
    // AudioComparator and AppInfo are unscoped inputs to DetailAudioController, so each controller
    // gets its own.
    this.audioComparatorProvider = AudioComparator_Factory.create(providesAudioPlayerControllerProvider);
    this.appInfoProvider = AppInfo_Factory.create(providesContextProvider);
    // Unscoped; combines the shared audio controller, delegate Observable and uuid holder with a
    // fresh comparator, AppInfo and AudioButtons.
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
    // Unscoped; each AppSettingsProvider built later triggers a new module call.
    this.providePushSettingsProvider =
        ConfigurationModule_ProvidePushSettingsProviderFactory.create(configurationModuleParam);
    this.appSettingsProvider =
        AppSettingsProvider_Factory.create(providesContextProvider, providePushSettingsProvider);
    this.pushNotificationAnalyticsProvider =
        PushNotificationAnalytics_Factory.create(providesOnetAnalyticsProvider);
    // Scoped; needs the Context, AppSettingsProvider, PushPlatform, both executors and push
    // notification analytics, so it comes after the push chain.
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
    // Last scoped configuration value of this stage, read by the news-list and magazine
    // presenters.
    this.providesListConfigurationProvider =
        DoubleCheck.provider(
            ConfigurationModule_ProvidesListConfigurationFactory.create(configurationModuleParam));
  }
































  /**
   * Scoped; injected into DetailActivity.
   */
  public Provider<AppTemplateViewConfiguration.RelatedArticleOpenerFactory> providesRelatedArticleOpenerFactoryProvider;




  /**
   * Scoped String from ConfigurationModule, assigned in initialize and read by several screens and
   * controllers.
   */
  public Provider<String> providesVersionNameProvider;

  /**
   * Scoped Vuukle configuration, assigned in initialize2; VuukleComments and
   * VuukleCommentsFragmentHelper read it.
   */
  public Provider<VuukleConfiguration> providesVuukleProvider;


  /**
   * Assigned in initialize as an unscoped factory and consumed only through a Lazy in the
   * application.
   */
  public Provider<SneakPeekConfigurationController> sneakPeekConfigurationControllerProvider;

  /**
   * Scoped in initialize3; built from the Vuukle configuration and Account, and injected into
   * WebViewActivity.
   */
  public Provider<VuukleCommentsFragmentHelper> vuukleCommentsFragmentHelperProvider;

  /**
   * Scoped in initialize2; built from the Context and a VuukleComments, and injected into
   * DetailActivity.
   */
  public Provider<VuukleCommentsHtmlBuilder> vuukleCommentsHtmlBuilderProvider;

  /**
   * Unscoped; assigned in initialize2 and handed to the application as a Lazy.
   */
  public Provider<WidgetConfigurationController> widgetConfigurationControllerProvider;

  /**
   * Third wiring stage. Every input it uses comes from initialize or initialize2, so the
   * constructor must call it last.
   */
  private void initialize3(final ApplicationModule applicationModuleParam,
      final AnalyticsModule analyticsModuleParam, final OnetApiModule onetApiModuleParam,
      final NetworkModule networkModuleParam, final PaywallModule paywallModuleParam,
      final RepositoryModule repositoryModuleParam,
      final ConfigurationModule configurationModuleParam,
      final PushPlatformModule pushPlatformModuleParam,
      final PaidContentModule paidContentModuleParam, final AppTemplateApplication applicationParam) {
    // The three AdvertisementListProvider bindings take the same inputs, the Advertisement config
    // and PrivacyWrapper, but come from different ConfigurationModule methods.
    this.providesAdvertisementListDecoratorProvider = DoubleCheck.provider(ConfigurationModule_ProvidesAdvertisementListDecoratorFactory.create(configurationModuleParam, providesAdvertisementProvider, privacyWrapperProvider));
    this.providesNativeAdvertisementListDecoratorProvider = DoubleCheck.provider(ConfigurationModule_ProvidesNativeAdvertisementListDecoratorFactory.create(configurationModuleParam, providesAdvertisementProvider, privacyWrapperProvider));
    this.providesDradavexConfigurationProvider = DoubleCheck.provider(ConfigurationModule_ProvidesDradavexConfigurationFactory.create(configurationModuleParam));
    // Needs the AudioPlayerController scoped in initialize2.
    this.audioVideoMediatorProvider = DoubleCheck.provider(AudioVideoMediator_Factory.create(providesAppConfigurationProvider, providesAudioPlayerControllerProvider));
    // Needs the Vuukle configuration from initialize2 and the Account from initialize.
    this.vuukleCommentsFragmentHelperProvider = DoubleCheck.provider(VuukleCommentsFragmentHelper_Factory.create(providesVuukleProvider, providesAccountProvider));
    this.providesAboutConfigurationProvider = DoubleCheck.provider(ConfigurationModule_ProvidesAboutConfigurationFactory.create(configurationModuleParam));
    // Consumed only by MagazineListSubcomponentImpl's presenter.
    this.providesAdvertisementMagazineDecoratorProvider = DoubleCheck.provider(ConfigurationModule_ProvidesAdvertisementMagazineDecoratorFactory.create(configurationModuleParam, providesAdvertisementProvider, privacyWrapperProvider));
  }

  /**
   * Field injection for AboutActivity: scoped version name, reporter and analytics, plus a new
   * AboutTextViewPresenter.
   */
  private AboutActivity injectAboutActivity(AboutActivity instance) {
    AboutActivity_MembersInjector.injectVersionName(instance, providesVersionNameProvider.get());
    AboutActivity_MembersInjector.injectAppEventReporter(instance, provideAppEventReporterProvider.get());
    AboutActivity_MembersInjector.injectAboutTextViewPresenter(instance, getAboutTextViewPresenter());
    AboutActivity_MembersInjector.injectOnetAnalytics(instance, providesOnetAnalyticsProvider.get());
    return instance;
  }

  /**
   * Sets the four BaseListActivity members; the Subcategory and Main inject methods repeat these
   * same four calls before their own members.
   */
  private BaseListActivity injectBaseListActivity(BaseListActivity instance) {
    BaseListActivity_MembersInjector.injectOnetAnalytics(instance, providesOnetAnalyticsProvider.get());
    BaseListActivity_MembersInjector.injectAdvertisement(instance, providesAdvertisementProvider.get());
    BaseListActivity_MembersInjector.injectListArticleOpenerFactory(instance, providesArticleOpenerFactoryProvider.get());
    BaseListActivity_MembersInjector.injectArticleBridge(instance, articleBridgeProvider.get());
    return instance;
  }

  /**
   * DetailActivity receives many per-screen objects, including new presenters, FabController,
   * DetailsModelMapper, FacebookComments, reporter and PaywallManager, alongside the scoped
   * singletons.
   */
  private DetailActivity injectDetailActivity(DetailActivity instance) {
    DetailActivity_MembersInjector.injectDetailPresenter(instance, getDetailPresenter());
    DetailActivity_MembersInjector.injectSubscriptionPresenter(instance, getSubscriptionPresenter());
    DetailActivity_MembersInjector.injectConversionPresenter(instance, getConversionPresenter());
    DetailActivity_MembersInjector.injectFabController(instance, getFabController());
    DetailActivity_MembersInjector.injectOnetAnalytics(instance, providesOnetAnalyticsProvider.get());
    DetailActivity_MembersInjector.injectPaywallAnalytics(instance, paywallAnalyticsProvider.get());
    DetailActivity_MembersInjector.injectFlingGestureDetector(instance, providesFlingGestureDetectorProvider.get());
    DetailActivity_MembersInjector.injectDetailsModelMapper(instance, new DetailsModelMapper());
    DetailActivity_MembersInjector.injectExtraButtonMethod(instance, providesExtraButtonMethodProvider.get());
    // Calls ConfigurationModule directly through the stored module, so each detail screen gets a
    // decorator from a new module call.
    DetailActivity_MembersInjector.injectDetailActivityDecorator(instance, ConfigurationModule_ProvidesDetailActivityDecoratorFactory.providesDetailActivityDecorator(configurationModule));
    DetailActivity_MembersInjector.injectAppConfiguration(instance, providesAppConfigurationProvider.get());
    DetailActivity_MembersInjector.injectRemoteConfiguration(instance, providesRemoteConfigurationProvider.get());
    DetailActivity_MembersInjector.injectFetchController(instance, fetchControllerProvider.get());
    DetailActivity_MembersInjector.injectFacebookComments(instance, getFacebookComments());
    DetailActivity_MembersInjector.injectVuukleCommentsHtmlBuilder(instance, vuukleCommentsHtmlBuilderProvider.get());
    DetailActivity_MembersInjector.injectDetailAnalytics(instance, getDetailAppEventsReporter());
    // The Lazy wraps an unscoped provider, so the audio controller is built on this activity's
    // first Lazy.get() and cached for that activity only.
    DetailActivity_MembersInjector.injectAudioController(instance, DoubleCheck.lazy(detailAudioControllerProvider));
    DetailActivity_MembersInjector.injectRelatedArticleOpenerFactory(instance, providesRelatedArticleOpenerFactoryProvider.get());
    DetailActivity_MembersInjector.injectAccount(instance, providesAccountProvider.get());
    DetailActivity_MembersInjector.injectPaywallManager(instance, getPaywallManager());
    DetailActivity_MembersInjector.injectArticleBridge(instance, articleBridgeProvider.get());
    return instance;
  }

  /**
   * LoginActivity shares the OnetKonto configuration, paywall analytics and Account with the rest
   * of the graph.
   */
  private LoginActivity injectLoginActivity(LoginActivity instance) {
    LoginActivity_MembersInjector.injectOnetKontoConfiguration(instance, providesOnetKontoConfigurationProvider.get());
    LoginActivity_MembersInjector.injectPaywallAnalytics(instance, paywallAnalyticsProvider.get());
    LoginActivity_MembersInjector.injectOnetKonto(instance, providesAccountProvider.get());
    return instance;
  }

  private AgreementActivity injectAgreementActivity(AgreementActivity instance) {
    AgreementActivity_MembersInjector.injectAccount(instance, providesAccountProvider.get());
    return instance;
  }

  /**
   * Fills the two members the DetailPagerPresenter constructor does not take: the Context and the
   * ArticleFilterFactory.
   */
  private DetailPagerPresenter injectDetailPagerPresenter(DetailPagerPresenter instance) {
    DetailPagerPresenter_MembersInjector.injectContext(instance, getContext());
    DetailPagerPresenter_MembersInjector.injectArticleFilterFactory(instance, providesArticleFilterFactoryProvider.get());
    return instance;
  }

  /**
   * The receiver shares the scoped PushManager and AppConfiguration, and gets a new
   * AppSettingsProvider, PushMessageParser and PushNotification.
   */
  private AppTemplatePushReceiver injectAppTemplatePushReceiver(AppTemplatePushReceiver instance) {
    AppTemplatePushReceiver_MembersInjector.injectPushManager(instance, pushManagerProvider.get());
    AppTemplatePushReceiver_MembersInjector.injectSettings(instance, getAppSettingsProvider());
    AppTemplatePushReceiver_MembersInjector.injectAppConfiguration(instance, providesAppConfigurationProvider.get());
    AppTemplatePushReceiver_MembersInjector.injectPushMessageParser(instance, getPushMessageParser());
    AppTemplatePushReceiver_MembersInjector.injectPushNotification(instance, getPushNotification());
    return instance;
  }

  /**
   * Order of gets decides build order: the app remote config comes first, then the controllers.
   * Four controllers arrive as Lazy and are built only when the application calls get() on them.
   */
  private AppTemplateApplication injectAppTemplateApplication(AppTemplateApplication instance) {
    AppTemplateApplication_MembersInjector.injectRemoteConfig(instance, providesAtRemoteConfigProvider.get());
    AppTemplateApplication_MembersInjector.injectStrictModeConfigurationController(instance, getStrictModeConfigurationController());
    AppTemplateApplication_MembersInjector.injectSneakPeekConfigurationControllerLazy(instance, DoubleCheck.lazy(sneakPeekConfigurationControllerProvider));
    // Eager, so injecting the application builds the article configuration controller and its
    // twenty-five inputs immediately.
    AppTemplateApplication_MembersInjector.injectArticleConfigurationController(instance, getArticleConfigurationController());
    AppTemplateApplication_MembersInjector.injectGalleryConfigurationControllerLazy(instance, DoubleCheck.lazy(galleryConfigurationControllerProvider));
    AppTemplateApplication_MembersInjector.injectOcdnConfigurationController(instance, getOcdnConfigurationController());
    AppTemplateApplication_MembersInjector.injectFrescoConfigurationController(instance, getFrescoConfigurationController());
    AppTemplateApplication_MembersInjector.injectRealmConfigurationController(instance, getRealmConfigurationController());
    AppTemplateApplication_MembersInjector.injectAnalyticsConfigurationController(instance, getAnalyticsConfigurationController());
    AppTemplateApplication_MembersInjector.injectBranchIoConfigurationController(instance, getBranchIoConfigurationController());
    AppTemplateApplication_MembersInjector.injectAdvertisementConfigurationController(instance, getAdvertisementConfigurationController());
    // Creates a new WebViewConfigurationController factory for this injection; the Lazy builds the
    // controller on its first get().
    AppTemplateApplication_MembersInjector.injectWebViewConfigurationControllerLazy(instance, DoubleCheck.lazy(WebViewConfigurationController_Factory.create()));
    AppTemplateApplication_MembersInjector.injectWidgetConfigurationControllerLazy(instance, DoubleCheck.lazy(widgetConfigurationControllerProvider));
    AppTemplateApplication_MembersInjector.injectRemoteConfigurationController(instance, getRemoteConfigurationController());
    AppTemplateApplication_MembersInjector.injectApplicationLifecycle(instance, applicationLifecycleProvider.get());
    AppTemplateApplication_MembersInjector.injectSpringbokController(instance, getSpringbokController());
    AppTemplateApplication_MembersInjector.injectApplicationPrefetchController(instance, applicationPrefetchControllerProvider.get());
    AppTemplateApplication_MembersInjector.injectOnetAnalytics(instance, providesOnetAnalyticsProvider.get());
    AppTemplateApplication_MembersInjector.injectPrivacyWrapper(instance, privacyWrapperProvider.get());
    // Asking for PushPlatform here builds the whole push chain during application injection.
    AppTemplateApplication_MembersInjector.injectPushPlatform(instance, providesPushPlatformProvider.get());
    AppTemplateApplication_MembersInjector.injectOnetAccountConfigurationController(instance, getOnetAccountConfigurationController());
    AppTemplateApplication_MembersInjector.injectAudioPlayerConfigurationController(instance, getAudioPlayerConfigurationController());
    return instance;
  }

  /**
   * Adds the SneakPeekRepository after construction, because the constructor does not take it.
   */
  private ArticleConfigurationController injectArticleConfigurationController(
      ArticleConfigurationController instance) {
    ArticleConfigurationController_MembersInjector.injectSneakPeekRepository(instance, providesSneakPeekListRepositoryProvider.get());
    return instance;
  }

  /**
   * Sets the Context, a new AppInfo and the AppConfiguration on an AudioPlayerInitializer built
   * with no arguments.
   */
  private AudioPlayerInitializer injectAudioPlayerInitializer(AudioPlayerInitializer instance) {
    AudioPlayerInitializer_MembersInjector.injectContext(instance, getContext());
    AudioPlayerInitializer_MembersInjector.injectAppInfo(instance, getAppInfo());
    AudioPlayerInitializer_MembersInjector.injectAppConfiguration(instance, providesAppConfigurationProvider.get());
    return instance;
  }

  /**
   * The delegate Observable is passed as a Lazy, so the scoped audio delegate is not forced when
   * the analytics object is built.
   */
  private AudioPlayerAnalytics injectAudioPlayerAnalytics(AudioPlayerAnalytics instance) {
    AudioPlayerAnalytics_MembersInjector.injectOnetAnalytics(instance, providesOnetAnalyticsProvider.get());
    AudioPlayerAnalytics_MembersInjector.injectAppConfiguration(instance, providesAppConfigurationProvider.get());
    AudioPlayerAnalytics_MembersInjector.injectApplicationLifecycle(instance, applicationLifecycleProvider.get());
    AudioPlayerAnalytics_MembersInjector.injectActualDetailUuid(instance, audioPlayerActualDetailUuidProvider.get());
    AudioPlayerAnalytics_MembersInjector.injectAudioPlayerDelegateObservable(instance, DoubleCheck.lazy(providesAudioPlayerDelegateProvider));
    return instance;
  }

  /**
   * Builds a new initializer and analytics, each with its own field injection, and adds the
   * ThreadExecutor.
   */
  private AudioPlayerConfigurationController injectAudioPlayerConfigurationController(
      AudioPlayerConfigurationController instance) {
    AudioPlayerConfigurationController_MembersInjector.injectAudioPlayerInitializer(instance, getAudioPlayerInitializer());
    AudioPlayerConfigurationController_MembersInjector.injectAudioPlayerAnalytics(instance, getAudioPlayerAnalytics());
    AudioPlayerConfigurationController_MembersInjector.injectThreadExecutor(instance, providesThreadExecutorProvider.get());
    return instance;
  }


















  /**
   * Scoped; assigned in initialize2 and injected into SplashActivity.
   */
  public Provider<AppTemplateAdvertisementConfiguration.SplashBanner> providesSplashBannerProvider;





  /**
   * Kept so injectNextToSearchQueryMapper can ask OnetApiModule for Moshi at injection time.
   */
  public final OnetApiModule onetApiModule;

  /**
   * Each call builds a new composer chain through getComposerRepository and pairs it with the
   * shared ThreadExecutor.
   */
  @Override
  public ComposerUseCase composerUseCase() {
    return PaywallModule_ProvidesComposerUseCase$paywall_releaseFactory.providesComposerUseCase$paywall_release(
        paywallModule, getComposerRepository(), providesThreadExecutorProvider.get());
  }

  /**
   * Public entry point for field injection of the application; it delegates to
   * injectAppTemplateApplication.
   */
  @Override
  public void inject(AppTemplateApplication application) {
    injectAppTemplateApplication(application);
  }

  /**
   * Returns a new subcomponent on each call; all of them read the enclosing component's providers.
   */
  @Override
  public MagazineListSubcomponent magazineListSubcomponent() {
    return new MagazineListSubcomponentImpl();
  }

  /**
   * Returns the scoped OnetAnalytics, the same instance used by the inject methods.
   */
  @Override
  public OnetAnalytics onetAnalytics() {
    return providesOnetAnalyticsProvider.get();
  }

  /**
   * Returns the scoped PaywallAccount derived from Account.
   */
  @Override
  public PaywallAccount paywallAccount() {
    return providesPaywallAccountProvider.get();
  }

  /**
   * Returns the scoped PrivacyWrapper.
   */
  @Override
  public PrivacyWrapper privacyWrapper() {
    return privacyWrapperProvider.get();
  }

  /**
   * Returns the scoped PushPlatform; the first call builds the push chain if application injection
   * has not already done so.
   */
  @Override
  public PushPlatform pushPlatform() {
    return providesPushPlatformProvider.get();
  }

  /**
   * MagazineFragment gets scoped date mapper, renderer, mediator, reporter and verifier, plus a
   * new DfpAdProvider.
   */
  private MagazineFragment injectMagazineFragment(MagazineFragment instance) {
    MagazineFragment_MembersInjector.injectAnalytics(instance, providesOnetAnalyticsProvider.get());
    MagazineFragment_MembersInjector.injectDateMapper(instance, providesDateMapperProvider.get());
    MagazineFragment_MembersInjector.injectDataRendererFactory(
        instance, providesDataRendererFactoryProvider.get());
    MagazineFragment_MembersInjector.injectDfpAdProvider(instance, getDfpAdProvider());
    MagazineFragment_MembersInjector.injectAppConfiguration(
        instance, providesAppConfigurationProvider.get());
    MagazineFragment_MembersInjector.injectAudioVideoMediator(instance, audioVideoMediatorProvider.get());
    MagazineFragment_MembersInjector.injectVersionName(instance, providesVersionNameProvider.get());
    MagazineFragment_MembersInjector.injectAppEventReporter(
        instance, provideAppEventReporterProvider.get());
    MagazineFragment_MembersInjector.injectPaidContentVerifier(
        instance, providePaidContentVerifierProvider.get());
    return instance;
  }

  /**
   * The web activity decorator comes from a direct ConfigurationModule call, so each activity gets
   * its own module result.
   */
  private WebViewActivity injectWebViewActivity(WebViewActivity instance) {
    WebViewActivity_MembersInjector.injectOnetAnalytics(instance, providesOnetAnalyticsProvider.get());
    WebViewActivity_MembersInjector.injectDecorator(
        instance,
        ConfigurationModule_ProvidesWebActivityDecoratorFactory.providesWebActivityDecorator(
            configurationModule));
    WebViewActivity_MembersInjector.injectAppEventReporter(
        instance, provideAppEventReporterProvider.get());
    WebViewActivity_MembersInjector.injectVuukleCommentsFragmentHelper(
        instance, vuukleCommentsFragmentHelperProvider.get());
    WebViewActivity_MembersInjector.injectAppConfiguration(
        instance, providesAppConfigurationProvider.get());
    return instance;
  }

  /**
   * Sets the inherited BaseListActivity members first, then SubcategoryActivity's own
   * AppConfiguration and decorator.
   */
  private SubcategoryActivity injectSubcategoryActivity(SubcategoryActivity instance) {
    BaseListActivity_MembersInjector.injectOnetAnalytics(instance, providesOnetAnalyticsProvider.get());
    BaseListActivity_MembersInjector.injectAdvertisement(instance, providesAdvertisementProvider.get());
    BaseListActivity_MembersInjector.injectListArticleOpenerFactory(
        instance, providesArticleOpenerFactoryProvider.get());
    BaseListActivity_MembersInjector.injectArticleBridge(instance, articleBridgeProvider.get());
    SubcategoryActivity_MembersInjector.injectAppConfiguration(
        instance, providesAppConfigurationProvider.get());
    SubcategoryActivity_MembersInjector.injectSubcategoryActivityDecorator(
        instance,
        ConfigurationModule_ProvidesSubcategoryActivityDecoratorFactory.providesSubcategoryActivityDecorator(
            configurationModule));
    return instance;
  }

  /**
   * Each SearchFragment gets a new SearchPresenter, with its own GetSearchList and
   * ObservableUseCase, plus the shared date mapper, renderer, reporter and verifier.
   */
  private SearchFragment injectSearchFragment(SearchFragment instance) {
    SearchFragment_MembersInjector.injectSearchPresenter(instance, getSearchPresenter());
    SearchFragment_MembersInjector.injectAnalytics(instance, providesOnetAnalyticsProvider.get());
    SearchFragment_MembersInjector.injectArticleDateMapper(instance, providesDateMapperProvider.get());
    SearchFragment_MembersInjector.injectDataRendererFactory(
        instance, providesDataRendererFactoryProvider.get());
    SearchFragment_MembersInjector.injectAppConfiguration(
        instance, providesAppConfigurationProvider.get());
    SearchFragment_MembersInjector.injectVersionName(instance, providesVersionNameProvider.get());
    SearchFragment_MembersInjector.injectAppEventReporter(
        instance, provideAppEventReporterProvider.get());
    SearchFragment_MembersInjector.injectPaidContentVerifier(
        instance, providePaidContentVerifierProvider.get());
    // This mapper goes through a method rather than DoubleCheck Provider, so it is obtained again for every
    // fragment.
    SearchFragment_MembersInjector.injectNextToSearchQueryMapper(
        instance, getNextToSearchQueryMapper());
    return instance;
  }

  /**
   * SearchActivity shares AppConfiguration, analytics and ArticleBridge with the other screens.
   */
  private SearchActivity injectSearchActivity(SearchActivity instance) {
    SearchActivity_MembersInjector.injectAppConfiguration(
        instance, providesAppConfigurationProvider.get());
    SearchActivity_MembersInjector.injectAnalytics(instance, providesOnetAnalyticsProvider.get());
    SearchActivity_MembersInjector.injectArticleBridge(instance, articleBridgeProvider.get());
    return instance;
  }

  /**
   * Each PushSettingsFragment gets a new presenter over the shared PushManager.
   */
  private PushSettingsFragment injectPushSettingsFragment(PushSettingsFragment instance) {
    PushSettingsFragment_MembersInjector.injectPresenter(instance, getPushSettingsPresenter());
    return instance;
  }

  /**
   * PushOnboardingActivity gets a new AppSettingsProvider and the shared PushManager.
   */
  private PushOnboardingActivity injectPushOnboardingActivity(PushOnboardingActivity instance) {
    PushOnboardingActivity_MembersInjector.injectAppSettingsProvider(
        instance, getAppSettingsProvider());
    PushOnboardingActivity_MembersInjector.injectPushManager(instance, pushManagerProvider.get());
    return instance;
  }

  /**
   * PrivacyActivity receives the same PrivacyWrapper that the application and SplashActivity hold.
   */
  private PrivacyActivity injectPrivacyActivity(PrivacyActivity instance) {
    PrivacyActivity_MembersInjector.injectPrivacyWrapper(instance, privacyWrapperProvider.get());
    return instance;
  }

  /**
   * SplashActivity gets a new SplashPresenter and AppSettingsProvider; its other eight members are
   * scoped singletons.
   */
  private SplashActivity injectSplashActivity(SplashActivity instance) {
    SplashActivity_MembersInjector.injectSplashPresenter(instance, getSplashPresenter());
    SplashActivity_MembersInjector.injectSplashBanner(instance, providesSplashBannerProvider.get());
    SplashActivity_MembersInjector.injectAdvertisement(instance, providesAdvertisementProvider.get());
    SplashActivity_MembersInjector.injectAppSettingsProvider(instance, getAppSettingsProvider());
    SplashActivity_MembersInjector.injectAppConfiguration(
        instance, providesAppConfigurationProvider.get());
    SplashActivity_MembersInjector.injectOnetAnalytics(instance, providesOnetAnalyticsProvider.get());
    SplashActivity_MembersInjector.injectPrivacyWrapper(instance, privacyWrapperProvider.get());
    SplashActivity_MembersInjector.injectVersionName(instance, providesVersionNameProvider.get());
    SplashActivity_MembersInjector.injectPushManager(instance, pushManagerProvider.get());
    return instance;
  }

  /**
   * Adds a new PaidContentListItemDecorator, which the NewsListPresenter constructor does not
   * take.
   */
  private NewsListPresenter injectNewsListPresenter(NewsListPresenter instance) {
    NewsListPresenter_MembersInjector.injectPaidContentListItemDecorator(
        instance, getPaidContentListItemDecorator());
    return instance;
  }

  /**
   * Each PaywallBlockFragment builds a new SubscriptionPresenter chain and shares paywall
   * analytics, AppConfiguration and ArticleBridge.
   */
  private PaywallBlockFragment injectPaywallBlockFragment(PaywallBlockFragment instance) {
    PaywallBlockFragment_MembersInjector.injectPaywallAnalytics(instance, paywallAnalyticsProvider.get());
    PaywallBlockFragment_MembersInjector.injectSubscriptionPresenter(
        instance, getSubscriptionPresenter());
    PaywallBlockFragment_MembersInjector.injectAppConfiguration(
        instance, providesAppConfigurationProvider.get());
    PaywallBlockFragment_MembersInjector.injectArticleBridge(instance, articleBridgeProvider.get());
    return instance;
  }

  /**
   * NewsListFragment gets a new DfpAdProvider, NativeAdProvider and NewsListPresenter. The list
   * decoration comes from a direct ConfigurationModule call.
   */
  private NewsListFragment injectNewsListFragment(NewsListFragment instance) {
    NewsListFragment_MembersInjector.injectAnalytics(instance, providesOnetAnalyticsProvider.get());
    NewsListFragment_MembersInjector.injectDfpAdProvider(instance, getDfpAdProvider());
    NewsListFragment_MembersInjector.injectNativeAdProvider(instance, getNativeAdProvider());
    NewsListFragment_MembersInjector.injectArticleDateMapper(instance, providesDateMapperProvider.get());
    NewsListFragment_MembersInjector.injectDataRendererFactory(
        instance, providesDataRendererFactoryProvider.get());
    NewsListFragment_MembersInjector.injectNewsListPresenter(instance, getNewsListPresenter());
    NewsListFragment_MembersInjector.injectAppConfiguration(
        instance, providesAppConfigurationProvider.get());
    NewsListFragment_MembersInjector.injectAudioVideoMediator(instance, audioVideoMediatorProvider.get());
    NewsListFragment_MembersInjector.injectVersionName(instance, providesVersionNameProvider.get());
    NewsListFragment_MembersInjector.injectListDecoration(
        instance,
        ConfigurationModule_ProvideListDecorationFactory.provideListDecoration(configurationModule));
    NewsListFragment_MembersInjector.injectAppEventReporter(
        instance, provideAppEventReporterProvider.get());
    NewsListFragment_MembersInjector.injectPaidContentVerifier(
        instance, providePaidContentVerifierProvider.get());
    return instance;
  }

  /**
   * Sets the BaseListActivity members first, then MainActivity's own. The kill-switch dialog and
   * adapter builder come from static MainActivityModule methods that take no module instance.
   */
  private MainActivity injectMainActivity(MainActivity instance) {
    BaseListActivity_MembersInjector.injectOnetAnalytics(instance, providesOnetAnalyticsProvider.get());
    BaseListActivity_MembersInjector.injectAdvertisement(instance, providesAdvertisementProvider.get());
    BaseListActivity_MembersInjector.injectListArticleOpenerFactory(
        instance, providesArticleOpenerFactoryProvider.get());
    BaseListActivity_MembersInjector.injectArticleBridge(instance, articleBridgeProvider.get());
    MainActivity_MembersInjector.injectMainPresenter(instance, getMainPresenter());
    MainActivity_MembersInjector.injectConversionPresenter(instance, getConversionPresenter());
    MainActivity_MembersInjector.injectNavigationPresenter(
        instance, getAppTemplateNavigationPresenter());
    MainActivity_MembersInjector.injectToolbarPresenter(instance, getToolbarPresenter());
    MainActivity_MembersInjector.injectOnetAnalytics(instance, providesOnetAnalyticsProvider.get());
    MainActivity_MembersInjector.injectPaywallAnalytics(instance, paywallAnalyticsProvider.get());
    MainActivity_MembersInjector.injectAppConfiguration(
        instance, providesAppConfigurationProvider.get());
    MainActivity_MembersInjector.injectKillSwitchDialog(
        instance, MainActivityModule_ProvidesKillSwitchDialogFactory.providesKillSwitchDialog());
    MainActivity_MembersInjector.injectMainActivityDecorator(instance, getMainActivityDecorator());
    MainActivity_MembersInjector.injectAdapterBuilder(
        instance,
        MainActivityModule_ProvidesMainActivityAdapterBuilderFactory.providesMainActivityAdapterBuilder());
    MainActivity_MembersInjector.injectPaywallManager(instance, getPaywallManager());
    return instance;
  }

  /**
   * Supplies a new OldEntitiesRemover and AppSettingsProvider plus the shared analytics, after
   * construction from the Application.
   */
  private RealmConfigurationController injectRealmConfigurationController(
      RealmConfigurationController instance) {
    RealmConfigurationController_MembersInjector.injectEntitiesRemover(
        instance, getOldEntitiesRemover());
    RealmConfigurationController_MembersInjector.injectAppSettingsProvider(
        instance, getAppSettingsProvider());
    RealmConfigurationController_MembersInjector.injectAnalytics(
        instance, providesOnetAnalyticsProvider.get());
    return instance;
  }

  /**
   * The navigation list decoration comes from a direct ConfigurationModule call for each view
   * injected.
   */
  private MainNavigationView injectMainNavigationView(MainNavigationView instance) {
    MainNavigationView_MembersInjector.injectListDecoration(
        instance,
        ConfigurationModule_ProvideNavigationListDecorationFactory.provideNavigationListDecoration(
            configurationModule));
    MainNavigationView_MembersInjector.injectAppConfiguration(
        instance, providesAppConfigurationProvider.get());
    return instance;
  }

  /**
   * Gets the shared AppConfiguration and a new PushNotificationAnalytics.
   */
  private PushRedirectingActivity injectPushRedirectingActivity(
      PushRedirectingActivity instance) {
    PushRedirectingActivity_MembersInjector.injectAppConfiguration(
        instance, providesAppConfigurationProvider.get());
    PushRedirectingActivity_MembersInjector.injectPushNotificationAnalytics(
        instance, getPushNotificationAnalytics());
    return instance;
  }

  /**
   * Calls OnetApiModule's Moshi method directly rather than through providesMoshiProvider, so it
   * depends on the onetApiModule field set in the constructor.
   */
  private NextToSearchQueryMapper injectNextToSearchQueryMapper(NextToSearchQueryMapper instance) {
    NextToSearchQueryMapper_MembersInjector.injectMoshi(
        instance, OnetApiModule_ProvidesMoshiFactory.providesMoshi(onetApiModule));
    return instance;
  }

  /**
   * Field-injects the shared PaidContentVerifier into each new decorator.
   */
  private PaidContentListItemDecorator injectPaidContentListItemDecorator(
      PaidContentListItemDecorator instance) {
    PaidContentListItemDecorator_MembersInjector.injectPaidContentVerifier(
        instance, providePaidContentVerifierProvider.get());
    return instance;
  }

  /**
   * Calls composerUseCase(), so each PaidActivity gets a new composer chain, a new
   * ConversionPresenter and the shared FetchController and paywall analytics.
   */
  private PaidActivity injectPaidActivity(PaidActivity instance) {
    PaidActivity_MembersInjector.injectComposerUseCase(instance, composerUseCase());
    PaidActivity_MembersInjector.injectConversionPresenter(instance, getConversionPresenter());
    PaidActivity_MembersInjector.injectFetchController(instance, fetchControllerProvider.get());
    PaidActivity_MembersInjector.injectPaywallAnalytics(instance, paywallAnalyticsProvider.get());
    return instance;
  }

    /**
     * The application passed to the Builder, stored as given.
     */
    public final AppTemplateApplication application;
    public final ApplicationModule applicationModule;










    /**
     * Module fields are stored first so that the get... and inject methods can use them later. The
     * three initialize calls then run in fixed order, because each stage reads providers assigned
     * by the earlier ones.
     */
    private DaggerAppComponent(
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
        this.application = applicationParam;
        this.applicationModule = applicationModuleParam;
        // paywallModule, configurationModule and onetApiModule are read by methods outside the
        // initialize stages, so they must be kept.
        this.paywallModule = paywallModuleParam;
        this.configurationModule = configurationModuleParam;
        this.onetApiModule = onetApiModuleParam;
        // Runs the three wiring stages; no object is built here, only providers are assigned.
        initialize(applicationModuleParam, analyticsModuleParam, onetApiModuleParam, networkModuleParam, paywallModuleParam, repositoryModuleParam, configurationModuleParam, pushPlatformModuleParam, paidContentModuleParam, applicationParam);
        initialize2(applicationModuleParam, analyticsModuleParam, onetApiModuleParam, networkModuleParam, paywallModuleParam, repositoryModuleParam, configurationModuleParam, pushPlatformModuleParam, paidContentModuleParam, applicationParam);
        initialize3(applicationModuleParam, analyticsModuleParam, onetApiModuleParam, networkModuleParam, paywallModuleParam, repositoryModuleParam, configurationModuleParam, pushPlatformModuleParam, paidContentModuleParam, applicationParam);
    }

    /**
     * Each inject override delegates to its private inject method, which fills the fields on the
     * given instance and returns it.
     */
    @Override public void inject(MainActivity mainActivity) {
        injectMainActivity(mainActivity);
    }

    @Override public void inject(DetailActivity detailActivity) {
        injectDetailActivity(detailActivity);
    }

    @Override public void inject(SubcategoryActivity subcategoryActivity) {
        injectSubcategoryActivity(subcategoryActivity);
    }

    /**
     * Injects only the four BaseListActivity members; subclasses that have their own overload get
     * those members set again there.
     */
    @Override public void inject(BaseListActivity baseListActivity) {
        injectBaseListActivity(baseListActivity);
    }

    @Override public void inject(SplashActivity splashActivity) {
        injectSplashActivity(splashActivity);
    }

    @Override public void inject(PushOnboardingActivity pushOnboardingActivity) {
        injectPushOnboardingActivity(pushOnboardingActivity);
    }

    @Override public void inject(NewsListFragment newsListFragment) {
        injectNewsListFragment(newsListFragment);
    }

    @Override public void inject(MagazineFragment magazineFragment) {
        injectMagazineFragment(magazineFragment);
    }

    @Override public void inject(PushSettingsFragment pushSettingsFragment) {
        injectPushSettingsFragment(pushSettingsFragment);
    }

    @Override public void inject(PaywallBlockFragment paywallBlockFragment) {
        injectPaywallBlockFragment(paywallBlockFragment);
    }

    @Override public void inject(AppTemplatePushReceiver appTemplatePushReceiver) {
        injectAppTemplatePushReceiver(appTemplatePushReceiver);
    }

    @Override public void inject(PrivacyActivity privacyActivity) {
        injectPrivacyActivity(privacyActivity);
    }

    @Override public void inject(WebViewActivity webViewActivity) {
        injectWebViewActivity(webViewActivity);
    }

    @Override public void inject(AboutActivity aboutActivity) {
        injectAboutActivity(aboutActivity);
    }

    /**
     * PaidActivity injection builds a new composer chain through composerUseCase().
     */
    @Override public void inject(PaidActivity paidActivity) {
        injectPaidActivity(paidActivity);
    }

    @Override public void inject(LoginActivity loginActivity) {
        injectLoginActivity(loginActivity);
    }

    @Override public void inject(AgreementActivity agreementActivity) {
        injectAgreementActivity(agreementActivity);
    }

    @Override public void inject(PushRedirectingActivity pushRedirectingActivity) {
        injectPushRedirectingActivity(pushRedirectingActivity);
    }

    @Override public void inject(MainNavigationView mainNavigationView) {
        injectMainNavigationView(mainNavigationView);
    }

    @Override public void inject(SearchActivity searchActivity) {
        injectSearchActivity(searchActivity);
    }

    @Override public void inject(SearchFragment searchFragment) {
        injectSearchFragment(searchFragment);
    }

    /**
     * Declared non-static so it can read the enclosing component's providers through
     * DaggerAppComponent.this; it holds no providers of its own.
     */
    public final class MagazineListSubcomponentImpl implements MagazineListSubcomponent {
        private MagazineListSubcomponentImpl() {

        }

        /**
         * Builds the apptemplate.internal ObservableUseCase, a different class from the one the
         * enclosing getObservableUseCase returns, over the same shared executors.
         */
        private pl.lordator.android.lib.apptemplate.internal.ObservableUseCase getObservableUseCase() {
            return new pl.lordator.android.lib.apptemplate.internal.ObservableUseCase(DaggerAppComponent.this.providesThreadExecutorProvider.get(), DaggerAppComponent.this.providesPostExecutionThreadProvider.get());
        }

        /**
         * Uses the enclosing component's method, so each MagazinePresenter gets a new decorator
         * holding the shared PaidContentVerifier.
         */
        private MagazinePresenter injectMagazinePresenter(MagazinePresenter instance) {
            MagazinePresenter_MembersInjector.injectPaidContentListItemDecorator(instance, DaggerAppComponent.this.getPaidContentListItemDecorator());
            return instance;
        }

        /**
         * Builds a new MagazinePresenter with nine arguments. It uses the magazine ad decorator
         * where NewsListPresenter receives the list and native decorators.
         */
        @Override public MagazinePresenter magazineListPresenter() {
            return injectMagazinePresenter(MagazinePresenter_Factory.newInstance(DaggerAppComponent.this.fetchControllerProvider.get(), DaggerAppComponent.this.providesImageUrlProvider.get(), getObservableUseCase(), DaggerAppComponent.this.providesAdvertisementProvider.get(), DaggerAppComponent.this.providesSponsoringBannerProvider.get(), DaggerAppComponent.this.providesListConfigurationProvider.get(), DaggerAppComponent.this.privacyWrapperProvider.get(), DaggerAppComponent.this.providesAdvertisementMagazineDecoratorProvider.get(), DaggerAppComponent.this.providesDradavexConfigurationProvider.get()));
        }
    }

    /**
     * Collects the two required inputs; the other modules are not settable and are always created
     * new in build().
     */
    public static final class Builder implements AppComponent.Builder {
        private AppTemplateApplication application;

        private ConfigurationModule configurationModule;


        private Builder() {
        }

        /**
         * Rejects null at once with NullPointerException; a second call replaces the earlier
         * application.
         */
        @Override
        public Builder application(AppTemplateApplication application) {
            if (application == null) {
                throw new NullPointerException();
            }
            this.application = application;
            return this;
        }

        /**
         * Rejects null with NullPointerException; the module given here is kept and called
         * throughout the component's life.
         */
        @Override
        public Builder configurationModule(
                ConfigurationModule configurationModule) {
            if (configurationModule == null) {
                throw new NullPointerException();
            }
            this.configurationModule = configurationModule;
            return this;
        }

        /**
         * Each build() creates a separate component, with its own set of scoped instances, from
         * the stored application and ConfigurationModule.
         */
        @Override
        public AppComponent build() {
            // checkBuilderRequirement throws IllegalStateException naming the class if the
            // application or ConfigurationModule was never set.
            Preconditions.checkBuilderRequirement(application, AppTemplateApplication.class);
            Preconditions.checkBuilderRequirement(configurationModule, ConfigurationModule.class);
            // Passes the eight other modules as new instances, so their state is never shared
            // between components.
            return new DaggerAppComponent(new ApplicationModule(), new AnalyticsModule(), new OnetApiModule(), new NetworkModule(), new PaywallModule(), new RepositoryModule(), configurationModule, new PushPlatformModule(), new PaidContentModule(), application);
        }
    }
}
