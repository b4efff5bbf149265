package pl.lordator.android.lib.apptemplate.ioc.component;

import android.app.Application;

import java.util.List;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import pl.lordator.android.comments.facebook.FacebookComments;
import pl.lordator.android.comments.facebook.FacebookConfiguration;
import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.lordator.android.lib.apptemplate.ApplicationLifecycle;
import pl.lordator.android.lib.apptemplate.configuration.AdvertisementListProvider;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateAdvertisementConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateViewConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.DradavexConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.component.FrescoConfigurationController;
import pl.lordator.android.lib.apptemplate.configuration.component.OcdnConfigurationController;
import pl.lordator.android.lib.apptemplate.configuration.component.OnetAccountConfigurationController;
import pl.lordator.android.lib.apptemplate.configuration.component.RealmConfigurationController;
import pl.lordator.android.lib.apptemplate.configuration.component.RealmConfigurationController_Factory;
import pl.lordator.android.lib.apptemplate.configuration.component.RemoteConfigurationController;
import pl.lordator.android.lib.apptemplate.configuration.component.SpringbokController;
import pl.lordator.android.lib.apptemplate.configuration.component.StrictModeConfigurationController;
import pl.lordator.android.lib.apptemplate.internal.RemoteConfiguration;
import pl.lordator.android.lib.apptemplate.internal.account.Account;
import pl.lordator.android.lib.apptemplate.internal.ads.DfpAdProvider;
import pl.lordator.android.lib.apptemplate.internal.ads.NativeAdProvider;
import pl.lordator.android.lib.apptemplate.internal.analytics.PaywallAnalytics;
import pl.lordator.android.lib.apptemplate.internal.prefetch.ApplicationPrefetchController;
import pl.lordator.android.lib.apptemplate.internal.prefetch.FetchController;
import pl.lordator.android.lib.apptemplate.internal.prefetch.PrefetchUtil;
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
import pl.lordator.android.lib.apptemplate.privacy.PrivacyWrapper;
import pl.lordator.android.lib.apptemplate.search.SearchPresenter;
import pl.lordator.android.lib.apptemplate.view.activity.detail.FabController;
import pl.lordator.android.lib.apptemplate.view.activity.main.MainActivity;
import pl.lordator.android.lib.apptemplate.view.fragment.news.NewsListPresenter;
import pl.lordator.android.lib.apptemplate.view.fragment.news.NewsListPresenter_Factory;
import pl.lordator.android.lib.apptemplate.view.navigation.CustomNavigationModel;
import pl.lordator.android.lib.apptemplate.view.navigation.NavigationPresenter;
import pl.lordator.android.lib.apptemplate.view.presenter.DetailPresenter;
import pl.lordator.android.lib.apptemplate.view.presenter.DetailUrlPresenter;
import pl.lordator.android.lib.apptemplate.view.presenter.MainPresenter;
import pl.lordator.android.lib.apptemplate.view.presenter.PushSettingsPresenter;
import pl.lordator.android.lib.apptemplate.view.presenter.SplashPresenter;
import pl.lordator.android.lib.apptemplate.view.presenter.ToolbarPresenter;
import pl.lordator.android.lib.data.onet.datasource.remover.OldEntitiesRemover;
import pl.lordator.android.lib.data.onet.datasource.remover.OldEntitiesRemover_Factory;
import pl.lordator.android.lib.data.onet.datasource.remover.OldSneakPeekEntitiesRemover_Factory;
import pl.lordator.android.lib.data.onet.datasource.remover.adapter.ArticleDetailRemoverAdapter;
import pl.lordator.android.lib.data.onet.datasource.remover.adapter.ConfigRemoverAdapter;
import pl.lordator.android.lib.data.onet.datasource.remover.adapter.MagazineRemoverAdapter;
import pl.lordator.android.lib.data.onet.datasource.remover.adapter.RelatedRemoverAdapter;
import pl.lordator.android.lib.data.onet.datasource.store.NextToSearchQueryMapper;
import pl.lordator.android.lib.data.onet.datasource.store.NextToSearchQueryMapper_Factory;
import pl.lordator.android.lib.domain.article.interactor.GetArticleId;
import pl.lordator.android.lib.domain.article.repository.ArticleIdRepository;
import pl.lordator.android.lib.domain.onet.interactor.GetSearchList;
import pl.lordator.android.lib.domain.onet.interactor.GetSneakPeekList;
import pl.lordator.android.lib.domain.onet.repository.SneakPeekRepository;
import pl.lordator.android.lib.paywall.data.repository.PriceRepository;
import pl.lordator.android.lib.paywall.data.repository.SubscriptionRepository;
import pl.lordator.android.lib.paywall.data.repository.TermsRepository;
import pl.lordator.android.lib.paywall.data.usecase.LogUseCase;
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
import pl.lordator.android.lib.paywall.piano.PianoConfiguration;
import pl.lordator.android.lib.paywall.piano.api.PianoApiClient;
import pl.lordator.android.lib.paywall.preferences.PaywallPreferences;
import pl.lordator.android.lib.paywall.price.LocalizedProductPrice;
import pl.lordator.android.lib.paywall.price.PriceUpdateExecutor;
import pl.lordator.android.lib.paywall.price.PriceUrlAdder;
import pl.lordator.android.lib.paywall.price.StateInfo;
import pl.lordator.android.lib.paywall.price.SubscriptionPriceUpdater;
import pl.lordator.android.lib.paywall.price.TermsClient;
import pl.lordator.android.lib.paywall.subscription.LogConversion;
import pl.lordator.android.lib.paywall.subscription.SubscriptionBuyer;
import pl.lordator.android.lib.paywall.subscription.SubscriptionConnection;
import pl.lordator.android.lib.paywall.subscription.SubscriptionExecutor;
import pl.lordator.android.lib.paywall.subscription.SubscriptionVerifier;
import pl.lordator.android.lib.sneak.peek.list.internal.ObservableUseCase;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;
import pl.lordator.android.lib.toolkit.domain.provider.ImageUrlProvider;

/**
 * Component behind AppComponent. It holds the two module instances and one Provider per shared
 * dependency, and the private getters below assemble object graphs from them. A getter that calls
 * a constructor directly returns a new object on every call. Only the Provider fields can hand out
 * shared values, depending on how each Provider was built.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Passed as the receiver into every ConfigurationModule factory call, such as the one in
   * getDfpAdProvider. Being final, it cannot be swapped once the component exists.
   */
  public final ConfigurationModule configurationModule;

  /**
   * Receiver for every PaywallModule factory call in the price, terms and subscription chains.
   */
  public final PaywallModule paywallModule;

  /**
   * The Provider fields are public and not final, and none is assigned in this class. Each must be
   * set before any getter that reads it runs, or the get() call throws NullPointerException.
   */
  public Provider<Application> providesApplicationProvider;

  public Provider<String> providesBuildTypeProvider;

  public Provider<PrivacyWrapper> privacyWrapperProvider;

  public Provider<PianoConfiguration> providesPianoLibConfigurationProvider;

  public Provider<ApplicationLifecycle> applicationLifecycleProvider;

  public Provider<AppTemplateViewConfiguration> providesViewConfigurationProvider;

  public Provider<AppTemplateApplicationConfiguration.AppConfiguration> providesAppConfigurationProvider;

  public Provider<ImageUrlProvider> providesImageUrlProvider;

  public Provider<PushManager> pushManagerProvider;

  public Provider<SubscriptionConnection> subscriptionConnectionProvider;

  public Provider<ThreadExecutor> providesThreadExecutorProvider;

  public Provider<PostExecutionThread> providesPostExecutionThreadProvider;

  public Provider<DradavexConfiguration> providesDradavexConfigurationProvider;

  public Provider<Account> providesAccountProvider;

  public Provider<ApplicationPrefetchController> applicationPrefetchControllerProvider;

  public Provider<FetchController> fetchControllerProvider;

  public Provider<RemoteConfiguration> providesRemoteConfigurationProvider;

  public Provider<OnetAnalytics> providesOnetAnalyticsProvider;

  public Provider<AppTemplateApplicationConfiguration.OnetKontoConfiguration> providesOnetKontoConfigurationProvider;

  public Provider<List<CustomNavigationModel>> providesCustomNavigationModelsProvider;

  public Provider<AppTemplateApplicationConfiguration.OcdnConfiguration> providesOcdnConfigurationProvider;

  public Provider<OkHttpClient> providesOkHttpClientProvider;

  public Provider<AppTemplateViewConfiguration.Social> providesSocialProvider;

  public Provider<FacebookConfiguration> providesFacebookProvider;

  public Provider<ArticleIdRepository> providesArticleIdRepositoryProvider;

  public Provider<SneakPeekRepository> providesSneakPeekListRepositoryProvider;

  public Provider<AppTemplateViewConfiguration.ToolbarConfiguration> providesToolbarConfigurationProvider;

  public Provider<AppTemplateAdvertisementConfiguration.Advertisement> providesAdvertisementProvider;

  public Provider<AppTemplateAdvertisementConfiguration.SponsoringBanner> providesSponsoringBannerProvider;

  /**
   * Read by both getPaywallManager and getSubscriptionPresenter, so the two see the same StateInfo
   * only if this Provider returns the same instance.
   */
  public Provider<StateInfo> providesAccountInfo$paywall_releaseProvider;

  public Provider<PaywallAnalytics> paywallAnalyticsProvider;

  public Provider<AppTemplateViewConfiguration.ListConfiguration> providesListConfigurationProvider;

  /**
   * Two Providers of the same type, AdvertisementListProvider, kept apart only by field name. The
   * compiler cannot catch them being swapped. NewsListPresenter receives this one first and the
   * native one second.
   */
  public Provider<AdvertisementListProvider> providesAdvertisementListDecoratorProvider;

  /**
   * Native counterpart of providesAdvertisementListDecoratorProvider; it must stay in the second
   * ad list position when passed to NewsListPresenter.
   */
  public Provider<AdvertisementListProvider> providesNativeAdvertisementListDecoratorProvider;

  public Provider<LogUseCase> providesLogUseCase$paywall_releaseProvider;

  /**
   * Shared by LocalizedProductPrice, PriceUrlAdder and SubscriptionPriceUpdater. Price data
   * written through one is visible to the others only if this Provider returns a single instance.
   */
  public Provider<PaywallPreferences> providesPreferences$paywall_releaseProvider;

  public Provider<PianoApiClient> providesPianoApiClient$paywall_releaseProvider;

  /**
   * Each call builds a new DetailUrlPresenter, which in turn builds a new GetArticleId. Nothing in
   * that chain is reused between two DetailPresenter instances.
   */
  private DetailPresenter getDetailPresenter() {
    return new DetailPresenter(getDetailUrlPresenter(), getDetailPagerPresenter());
  }

  private DetailUrlPresenter getDetailUrlPresenter() {
    // ThreadExecutor and PostExecutionThread are distinct types, so their order in this and the
    // other use case constructors is checked by the compiler.
    return new DetailUrlPresenter(getGetArticleId(), providesThreadExecutorProvider.get(), providesPostExecutionThreadProvider.get(), providesAppConfigurationProvider.get());
  }

  /**
   * Takes the same advertisement and account inputs as getNativeAdProvider. This one is built
   * through ConfigurationModule, so the module instance can influence the result.
   */
  private DfpAdProvider getDfpAdProvider() {
    return ConfigurationModule_ProvidesDfpAdProviderFactory.providesDfpAdProvider(configurationModule, getContext(), providesAdvertisementProvider.get(), providesAccountProvider.get());
  }

  private FabController getFabController() {
    return new FabController(providesSocialProvider.get());
  }

  private FacebookComments getFacebookComments() {
    return new FacebookComments(providesFacebookProvider.get());
  }

  private FrescoConfigurationController getFrescoConfigurationController() {
    return new FrescoConfigurationController(providesApplicationProvider.get(), providesOkHttpClientProvider.get());
  }

  private GetArticleId getGetArticleId() {
    return new GetArticleId(providesArticleIdRepositoryProvider.get(), providesThreadExecutorProvider.get(), providesPostExecutionThreadProvider.get());
  }

  private GetSearchList getGetSearchList() {
    return new GetSearchList(providesSneakPeekListRepositoryProvider.get(), providesThreadExecutorProvider.get(), providesPostExecutionThreadProvider.get());
  }

  private GetSneakPeekList getGetSneakPeekList() {
    return new GetSneakPeekList(providesSneakPeekListRepositoryProvider.get(), providesThreadExecutorProvider.get(), providesPostExecutionThreadProvider.get());
  }

  /**
   * Builds two full chains per call. Terms go through TermsUseCase, TermsRepository, TermsClient
   * and PianoApiClient. Prices go through UpdatePriceUseCase, PriceRepository, PriceUpdateExecutor
   * and SubscriptionPriceUpdater. Only the values taken from Providers can be shared between
   * calls.
   */
  private LocalizedProductPrice getLocalizedProductPrice() {
    return new LocalizedProductPrice(getTermsUseCase(), getUpdatePriceUseCase(), providesPreferences$paywall_releaseProvider.get());
  }

  private LogConversion getLogConversion() {
    return new LogConversion(providesLogUseCase$paywall_releaseProvider.get());
  }

  private MainActivity.MainActivityDecorator getMainActivityDecorator() {
    return MainActivityModule_ProvidesMainActivityDecoratorFactory.providesMainActivityDecorator(providesViewConfigurationProvider.get());
  }

  private MainPresenter getMainPresenter() {
    return MainActivityModule_ProvidesMainPresenterFactory.providesMainPresenter(applicationPrefetchControllerProvider.get(), fetchControllerProvider.get(), getPrefetchUtil(), providesRemoteConfigurationProvider.get(), providesPostExecutionThreadProvider.get());
  }

  private NativeAdProvider getNativeAdProvider() {
    return new NativeAdProvider(getContext(), providesAdvertisementProvider.get(), providesAccountProvider.get());
  }

  /**
   * Calls getPaywallManager, so every NavigationPresenter gets its own PaywallManager rather than
   * one shared with other callers.
   */
  private NavigationPresenter getNavigationPresenter() {
    return new NavigationPresenter(getContext(), fetchControllerProvider.get(), providesOnetAnalyticsProvider.get(), providesAppConfigurationProvider.get(), providesRemoteConfigurationProvider.get(), providesAccountProvider.get(), providesPostExecutionThreadProvider.get(), providesOnetKontoConfigurationProvider.get(), providesCustomNavigationModelsProvider.get(), getPaywallManager());
  }

  /**
   * The presenter is constructed first and passed to injectNewsListPresenter afterwards. Its
   * constructor therefore cannot rely on anything set by that second step. The two
   * AdvertisementListProvider arguments must keep their order, standard then native.
   */
  private NewsListPresenter getNewsListPresenter() {
    return injectNewsListPresenter(NewsListPresenter_Factory.newInstance(fetchControllerProvider.get(), providesImageUrlProvider.get(), getObservableUseCase(), providesAdvertisementProvider.get(), providesSponsoringBannerProvider.get(), providesListConfigurationProvider.get(), privacyWrapperProvider.get(), providesOnetAnalyticsProvider.get(), providesAdvertisementListDecoratorProvider.get(), providesNativeAdvertisementListDecoratorProvider.get(), providesDradavexConfigurationProvider.get()));
  }

  /**
   * Built with no constructor arguments, so everything this mapper needs beyond that comes from
   * injectNextToSearchQueryMapper.
   */
  private NextToSearchQueryMapper getNextToSearchQueryMapper() {
    return injectNextToSearchQueryMapper(NextToSearchQueryMapper_Factory.newInstance());
  }

  private ObservableUseCase getObservableUseCase() {
    return new ObservableUseCase(providesThreadExecutorProvider.get(), providesPostExecutionThreadProvider.get());
  }

  private OcdnConfigurationController getOcdnConfigurationController() {
    return new OcdnConfigurationController(providesOcdnConfigurationProvider.get());
  }

  /**
   * New remover adapters are created on every call, so none of their state carries over between
   * removers. Because each argument has its own type, reordering them is caught at compile time.
   */
  private OldEntitiesRemover getOldEntitiesRemover() {
    return OldEntitiesRemover_Factory.newInstance(new ConfigRemoverAdapter(), new ArticleDetailRemoverAdapter(), OldSneakPeekEntitiesRemover_Factory.newInstance(), new MagazineRemoverAdapter(), new RelatedRemoverAdapter());
  }

  private OnetAccountConfigurationController getOnetAccountConfigurationController() {
    return new OnetAccountConfigurationController(providesOnetKontoConfigurationProvider.get());
  }

  /**
   * Same two steps as the other inject getters: no-argument construction, then the inject call
   * supplies the members.
   */
  private PaidContentListItemDecorator getPaidContentListItemDecorator() {
    return injectPaidContentListItemDecorator(PaidContentListItemDecorator_Factory.newInstance());
  }

  /**
   * Returns a new PaywallManager on each call. Its state is per caller unless it lives in the
   * objects taken from the two Providers.
   */
  private PaywallManager getPaywallManager() {
    return new PaywallManager(providesAppConfigurationProvider.get(), providesAccountInfo$paywall_releaseProvider.get());
  }

  private PrefetchUtil getPrefetchUtil() {
    return new PrefetchUtil(providesAppConfigurationProvider.get());
  }

  private PriceRepository getPriceRepository() {
    return PaywallModule_ProvidesPriceRepository$paywall_releaseFactory.providesPriceRepository$paywall_release(paywallModule, getPriceUpdateExecutor());
  }

  /**
   * Wraps a fresh SubscriptionPriceUpdater through PaywallModule. That updater reads the same
   * subscription connection Provider used by SubscriptionBuyer and SubscriptionVerifier.
   */
  private PriceUpdateExecutor getPriceUpdateExecutor() {
    return PaywallModule_ProvidesPlayPriceUpdateExecutor$paywall_releaseFactory.providesPlayPriceUpdateExecutor$paywall_release(paywallModule, getSubscriptionPriceUpdater());
  }

  private PriceUrlAdder getPriceUrlAdder() {
    return new PriceUrlAdder(providesPreferences$paywall_releaseProvider.get());
  }

  private PushMessageParser getPushMessageParser() {
    return new PushMessageParser(providesImageUrlProvider.get());
  }

  private PushNotification getPushNotification() {
    return new PushNotification(getContext(), providesAppConfigurationProvider.get(), applicationLifecycleProvider.get(), getPushNotificationAnalytics());
  }

  private PushNotificationAnalytics getPushNotificationAnalytics() {
    return new PushNotificationAnalytics(providesOnetAnalyticsProvider.get());
  }

  private PushSettingsPresenter getPushSettingsPresenter() {
    return new PushSettingsPresenter(pushManagerProvider.get());
  }

  private RealmConfigurationController getRealmConfigurationController() {
    // The Application is fetched and passed in before injectRealmConfigurationController runs, so
    // that Provider must already be set when this getter is called.
    return injectRealmConfigurationController(RealmConfigurationController_Factory.newInstance(providesApplicationProvider.get()));
  }

  private RemoteConfigurationController getRemoteConfigurationController() {
    return new RemoteConfigurationController(providesRemoteConfigurationProvider.get(), providesThreadExecutorProvider.get());
  }

  private SearchPresenter getSearchPresenter() {
    return new SearchPresenter(getGetSearchList(), providesThreadExecutorProvider.get(), providesImageUrlProvider.get(), getObservableUseCase());
  }

  private SplashPresenter getSplashPresenter() {
    return new SplashPresenter(applicationPrefetchControllerProvider.get());
  }

  private SpringbokController getSpringbokController() {
    return new SpringbokController(providesApplicationProvider.get(), providesThreadExecutorProvider.get());
  }

  private StrictModeConfigurationController getStrictModeConfigurationController() {
    return new StrictModeConfigurationController(providesBuildTypeProvider.get());
  }

  private SubscriptionBuyer getSubscriptionBuyer() {
    return new SubscriptionBuyer(subscriptionConnectionProvider.get(), getLogConversion(), providesPianoLibConfigurationProvider.get());
  }

  /**
   * Combines a new SubscriptionBuyer and getConversionClient() with the shared ThreadExecutor. A
   * repository built from this executor gets a buyer used by no other repository.
   */
  private SubscriptionExecutor getSubscriptionExecutor() {
    return new SubscriptionExecutor(providesThreadExecutorProvider.get(), getSubscriptionBuyer(), getConversionClient());
  }

  /**
   * Each call builds the whole chain: SubscriptionUseCase, SubscriptionRepository,
   * SubscriptionExecutor, SubscriptionBuyer, LogConversion. Two presenters share only the objects
   * obtained from Providers.
   */
  private SubscriptionPresenter getSubscriptionPresenter() {
    return new SubscriptionPresenter(getSubscriptionUseCase(), paywallAnalyticsProvider.get(), providesAccountInfo$paywall_releaseProvider.get());
  }

  private SubscriptionPriceUpdater getSubscriptionPriceUpdater() {
    return new SubscriptionPriceUpdater(subscriptionConnectionProvider.get(), providesPreferences$paywall_releaseProvider.get());
  }

  private SubscriptionRepository getSubscriptionRepository() {
    return PaywallModule_ProvidesSubscriptionRepository$paywall_releaseFactory.providesSubscriptionRepository$paywall_release(paywallModule, getSubscriptionExecutor());
  }

  /**
   * PaywallModule receives a new SubscriptionRepository plus the shared ThreadExecutor. Any
   * caching of the use case is up to the module, not this getter.
   */
  private SubscriptionUseCase getSubscriptionUseCase() {
    return PaywallModule_ProvidesSubscriptionUseCase$paywall_releaseFactory.providesSubscriptionUseCase$paywall_release(paywallModule, getSubscriptionRepository(), providesThreadExecutorProvider.get());
  }

  private SubscriptionVerifier getSubscriptionVerifier() {
    return new SubscriptionVerifier(subscriptionConnectionProvider.get());
  }

  private TermsClient getTermsClient() {
    return new TermsClient(providesPianoApiClient$paywall_releaseProvider.get());
  }

  private TermsRepository getTermsRepository() {
    return PaywallModule_ProvidesTermsRepository$paywall_releaseFactory.providesTermsRepository$paywall_release(paywallModule, getTermsClient());
  }

  private TermsUseCase getTermsUseCase() {
    return PaywallModule_ProvidesTermsUseCase$paywall_releaseFactory.providesTermsUseCase$paywall_release(paywallModule, getTermsRepository(), providesThreadExecutorProvider.get());
  }

  private ToolbarPresenter getToolbarPresenter() {
    return MainActivityModule_ProvidesToolbarPresenterFactory.providesToolbarPresenter(providesToolbarConfigurationProvider.get());
  }

  private UpdatePriceUseCase getUpdatePriceUseCase() {
    // Pulls in a new PriceRepository, and through it a new PriceUpdateExecutor and
    // SubscriptionPriceUpdater, on every call.
    return PaywallModule_ProvidesUpdatePriceUseCase$paywall_releaseFactory.providesUpdatePriceUseCase$paywall_release(paywallModule, getPriceRepository(), providesThreadExecutorProvider.get());
  }
}
