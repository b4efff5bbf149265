package pl.lordator.android.lib.apptemplate.ioc.component;

import dagger.internal.DoubleCheck;

import j.c.m_2;

import javax.inject.Provider;
import pl.lordator.android.comments.vuukle.VuukleConfiguration;
import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.lordator.android.lib.apptemplate.AppTemplateApplication;
import pl.lordator.android.lib.apptemplate.AppTemplateApplication_MembersInjector;
import pl.lordator.android.lib.apptemplate.ApplicationLifecycle;
import pl.lordator.android.lib.apptemplate.configuration.AdvertisementListProvider;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateAdvertisementConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateViewConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.AudioPlayerInitializer;
import pl.lordator.android.lib.apptemplate.configuration.AudioPlayerInitializer_MembersInjector;
import pl.lordator.android.lib.apptemplate.configuration.DradavexConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.component.ArticleConfigurationController;
import pl.lordator.android.lib.apptemplate.configuration.component.ArticleConfigurationController_MembersInjector;
import pl.lordator.android.lib.apptemplate.configuration.component.AudioPlayerConfigurationController;
import pl.lordator.android.lib.apptemplate.configuration.component.AudioPlayerConfigurationController_MembersInjector;
import pl.lordator.android.lib.apptemplate.configuration.component.GalleryConfigurationController;
import pl.lordator.android.lib.apptemplate.configuration.component.SneakPeekConfigurationController;
import pl.lordator.android.lib.apptemplate.configuration.component.WebViewConfigurationController_Factory;
import pl.lordator.android.lib.apptemplate.configuration.component.WidgetConfigurationController;
import pl.lordator.android.lib.apptemplate.internal.AppTemplateRemoteConfig;
import pl.lordator.android.lib.apptemplate.internal.ArticleBridge;
import pl.lordator.android.lib.apptemplate.internal.RemoteConfiguration;
import pl.lordator.android.lib.apptemplate.internal.account.Account;
import pl.lordator.android.lib.apptemplate.internal.analytics.AppEventsReporter;
import pl.lordator.android.lib.apptemplate.internal.analytics.PaywallAnalytics;
import pl.lordator.android.lib.apptemplate.internal.audio.AudioPlayerActualDetailUuid;
import pl.lordator.android.lib.apptemplate.internal.audio.AudioPlayerAnalytics;
import pl.lordator.android.lib.apptemplate.internal.audio.AudioPlayerAnalytics_MembersInjector;
import pl.lordator.android.lib.apptemplate.internal.audio.AudioVideoMediator;
import pl.lordator.android.lib.apptemplate.internal.audio.AudioVideoMediator_Factory;
import pl.lordator.android.lib.apptemplate.internal.audio.DetailAudioController;
import pl.lordator.android.lib.apptemplate.internal.comments.VuukleCommentsFragmentHelper;
import pl.lordator.android.lib.apptemplate.internal.comments.VuukleCommentsFragmentHelper_Factory;
import pl.lordator.android.lib.apptemplate.internal.comments.VuukleCommentsHtmlBuilder;
import pl.lordator.android.lib.apptemplate.internal.prefetch.ApplicationPrefetchController;
import pl.lordator.android.lib.apptemplate.internal.prefetch.FetchController;
import pl.lordator.android.lib.apptemplate.internal.push.AppTemplatePushReceiver;
import pl.lordator.android.lib.apptemplate.internal.push.AppTemplatePushReceiver_MembersInjector;
import pl.lordator.android.lib.apptemplate.internal.push.PushManager;
import pl.lordator.android.lib.apptemplate.ioc.module.AnalyticsModule;
import pl.lordator.android.lib.apptemplate.ioc.module.ApplicationModule;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesAboutConfigurationFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesAdvertisementListDecoratorFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesAdvertisementMagazineDecoratorFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesDradavexConfigurationFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesDetailActivityDecoratorFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesNativeAdvertisementListDecoratorFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.NetworkModule;
import pl.lordator.android.lib.apptemplate.ioc.module.PaidContentModule;
import pl.lordator.android.lib.apptemplate.ioc.module.RepositoryModule;
import pl.lordator.android.lib.apptemplate.mapper.DetailsModelMapper;
import pl.lordator.android.lib.apptemplate.privacy.PrivacyWrapper;
import pl.lordator.android.lib.apptemplate.view.activity.AboutActivity;
import pl.lordator.android.lib.apptemplate.view.activity.AboutActivity_MembersInjector;
import pl.lordator.android.lib.apptemplate.view.activity.BaseListActivity;
import pl.lordator.android.lib.apptemplate.view.activity.BaseListActivity_MembersInjector;
import pl.lordator.android.lib.apptemplate.view.activity.detail.DetailActivity;
import pl.lordator.android.lib.apptemplate.view.activity.detail.DetailActivity_MembersInjector;
import pl.lordator.android.lib.apptemplate.view.activity.detail.FlingGestureDetector;
import pl.lordator.android.lib.apptemplate.view.activity.onetaccount.AgreementActivity;
import pl.lordator.android.lib.apptemplate.view.activity.onetaccount.AgreementActivity_MembersInjector;
import pl.lordator.android.lib.apptemplate.view.activity.onetaccount.LoginActivity;
import pl.lordator.android.lib.apptemplate.view.activity.onetaccount.LoginActivity_MembersInjector;
import pl.lordator.android.lib.apptemplate.view.presenter.DetailPagerPresenter;
import pl.lordator.android.lib.apptemplate.view.presenter.DetailPagerPresenter_MembersInjector;
import pl.lordator.android.lib.audioplayer.AudioPlayerController;
import pl.lordator.android.lib.audioplayer.AudioPlayerDelegate;
import pl.lordator.android.lib.domain.onet.repository.SneakPeekRepository;
import pl.lordator.android.lib.paywall.ioc.PaywallModule;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;
import pl.lordator.lib.api.onet.OnetApiModule;
import pl.lordator.lib.push.api.PushPlatform;
import pl.lordator.lib.push.api.PushPlatformModule;

/**
 * Dagger component implementation. Each binding is held in a Provider field that is assigned
 * during initialization. Injection methods read these fields when they run, so they must not be
 * called before initialization has filled them in.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Kept as a field because injectDetailActivity asks the module for the detail decorator directly
   * on every injection. That value does not pass through a cached Provider.
   */
  public final ConfigurationModule configurationModule;

  public Provider<ApplicationLifecycle> applicationLifecycleProvider;

  public Provider<ApplicationPrefetchController> applicationPrefetchControllerProvider;

  public Provider<ArticleBridge> articleBridgeProvider;

  public Provider<AudioPlayerActualDetailUuid> audioPlayerActualDetailUuidProvider;

  public Provider<AudioVideoMediator> audioVideoMediatorProvider;

  public Provider<DetailAudioController> detailAudioControllerProvider;

  public Provider<FetchController> fetchControllerProvider;

  public Provider<GalleryConfigurationController> galleryConfigurationControllerProvider;

  public Provider<PaywallAnalytics> paywallAnalyticsProvider;

  public Provider<PrivacyWrapper> privacyWrapperProvider;

  public Provider<AppEventsReporter> provideAppEventReporterProvider;

  public Provider<AppTemplateViewConfiguration.AboutConfiguration> providesAboutConfigurationProvider;

  public Provider<Account> providesAccountProvider;

  public Provider<AdvertisementListProvider> providesAdvertisementListDecoratorProvider;

  public Provider<AdvertisementListProvider> providesAdvertisementMagazineDecoratorProvider;

  public Provider<AppTemplateAdvertisementConfiguration.Advertisement> providesAdvertisementProvider;

  public Provider<AppTemplateApplicationConfiguration.AppConfiguration> providesAppConfigurationProvider;

  public Provider<AppTemplateViewConfiguration.ArticleFilterFactory> providesArticleFilterFactoryProvider;

  public Provider<AppTemplateViewConfiguration.ListArticleOpenerFactory> providesArticleOpenerFactoryProvider;

  public Provider<AppTemplateRemoteConfig> providesAtRemoteConfigProvider;

  public Provider<AudioPlayerController> providesAudioPlayerControllerProvider;

  public Provider<m_2<AudioPlayerDelegate>> providesAudioPlayerDelegateProvider;

  public Provider<DradavexConfiguration> providesDradavexConfigurationProvider;

  public Provider<AppTemplateViewConfiguration.ExtraButtonMethod> providesExtraButtonMethodProvider;

  public Provider<FlingGestureDetector> providesFlingGestureDetectorProvider;

  public Provider<AdvertisementListProvider> providesNativeAdvertisementListDecoratorProvider;

  public Provider<OnetAnalytics> providesOnetAnalyticsProvider;

  public Provider<AppTemplateApplicationConfiguration.OnetKontoConfiguration> providesOnetKontoConfigurationProvider;

  public Provider<PushPlatform> providesPushPlatformProvider;

  public Provider<AppTemplateViewConfiguration.RelatedArticleOpenerFactory> providesRelatedArticleOpenerFactoryProvider;

  public Provider<RemoteConfiguration> providesRemoteConfigurationProvider;

  public Provider<SneakPeekRepository> providesSneakPeekListRepositoryProvider;

  public Provider<ThreadExecutor> providesThreadExecutorProvider;

  public Provider<String> providesVersionNameProvider;

  public Provider<VuukleConfiguration> providesVuukleProvider;

  public Provider<PushManager> pushManagerProvider;

  public Provider<SneakPeekConfigurationController> sneakPeekConfigurationControllerProvider;

  public Provider<VuukleCommentsFragmentHelper> vuukleCommentsFragmentHelperProvider;

  public Provider<VuukleCommentsHtmlBuilder> vuukleCommentsHtmlBuilderProvider;

  public Provider<WidgetConfigurationController> widgetConfigurationControllerProvider;

  /**
   * Precondition: providesAdvertisementProvider, privacyWrapperProvider,
   * providesAppConfigurationProvider, providesAudioPlayerControllerProvider,
   * providesVuukleProvider and providesAccountProvider must already be assigned when this runs.
   * Each factory's create call captures the Provider reference it is given at that moment. A field
   * still null here stays null inside the factory and fails only later, on the first get().
   */
  private void initialize3(final ApplicationModule applicationModuleParam,
      final AnalyticsModule analyticsModuleParam, final OnetApiModule onetApiModuleParam,
      final NetworkModule networkModuleParam, final PaywallModule paywallModuleParam,
      final RepositoryModule repositoryModuleParam,
      final ConfigurationModule configurationModuleParam,
      final PushPlatformModule pushPlatformModuleParam,
      final PaidContentModule paidContentModuleParam, final AppTemplateApplication applicationParam) {
    // DoubleCheck.provider caches the first instance it builds, so every later get() returns that
    // same decorator. Creation happens on the first get(), not here.
    this.providesAdvertisementListDecoratorProvider = DoubleCheck.provider(ConfigurationModule_ProvidesAdvertisementListDecoratorFactory.create(configurationModuleParam, providesAdvertisementProvider, privacyWrapperProvider));
    // Like the list decorator above, this reads providesAdvertisementProvider and
    // privacyWrapperProvider now. Moving this line above their assignment would capture nulls.
    this.providesNativeAdvertisementListDecoratorProvider = DoubleCheck.provider(ConfigurationModule_ProvidesNativeAdvertisementListDecoratorFactory.create(configurationModuleParam, providesAdvertisementProvider, privacyWrapperProvider));
    // Depends only on the module, so its position within this method does not matter.
    this.providesDradavexConfigurationProvider = DoubleCheck.provider(ConfigurationModule_ProvidesDradavexConfigurationFactory.create(configurationModuleParam));
    // The mediator's factory holds both providers and pulls from them lazily. The mediator itself
    // is built at most once.
    this.audioVideoMediatorProvider = DoubleCheck.provider(AudioVideoMediator_Factory.create(providesAppConfigurationProvider, providesAudioPlayerControllerProvider));
    // Shares the cached Vuukle configuration and account with other users of those providers,
    // because both are read through the same Provider fields.
    this.vuukleCommentsFragmentHelperProvider = DoubleCheck.provider(VuukleCommentsFragmentHelper_Factory.create(providesVuukleProvider, providesAccountProvider));
    // Depends only on the module, so its position within this method does not matter.
    this.providesAboutConfigurationProvider = DoubleCheck.provider(ConfigurationModule_ProvidesAboutConfigurationFactory.create(configurationModuleParam));
    this.providesAdvertisementMagazineDecoratorProvider = DoubleCheck.provider(ConfigurationModule_ProvidesAdvertisementMagazineDecoratorFactory.create(configurationModuleParam, providesAdvertisementProvider, privacyWrapperProvider));
  }

  /**
   * The version name comes from a Provider of String, so any string binding with that qualifier
   * feeds it. An empty value would be passed through unchanged.
   */
  private AboutActivity injectAboutActivity(AboutActivity instance) {
    AboutActivity_MembersInjector.injectVersionName(instance, providesVersionNameProvider.get());
    AboutActivity_MembersInjector.injectAppEventReporter(instance, provideAppEventReporterProvider.get());
    AboutActivity_MembersInjector.injectAboutTextViewPresenter(instance, getAboutTextViewPresenter());
    AboutActivity_MembersInjector.injectOnetAnalytics(instance, providesOnetAnalyticsProvider.get());
    return instance;
  }

  /**
   * Injection for the list screen. It shares the analytics, advertisement and ArticleBridge
   * providers with the detail screen.
   */
  private BaseListActivity injectBaseListActivity(BaseListActivity instance) {
    BaseListActivity_MembersInjector.injectOnetAnalytics(instance, providesOnetAnalyticsProvider.get());
    BaseListActivity_MembersInjector.injectAdvertisement(instance, providesAdvertisementProvider.get());
    BaseListActivity_MembersInjector.injectListArticleOpenerFactory(instance, providesArticleOpenerFactoryProvider.get());
    BaseListActivity_MembersInjector.injectArticleBridge(instance, articleBridgeProvider.get());
    return instance;
  }

  /**
   * Fields are injected in the listed order. Values from DoubleCheck-wrapped providers, such as
   * fetchControllerProvider's peers set up in initialize3, are shared across all detail
   * activities.
   */
  private DetailActivity injectDetailActivity(DetailActivity instance) {
    DetailActivity_MembersInjector.injectDetailPresenter(instance, getDetailPresenter());
    DetailActivity_MembersInjector.injectSubscriptionPresenter(instance, getSubscriptionPresenter());
    DetailActivity_MembersInjector.injectConversionPresenter(instance, getConversionPresenter());
    DetailActivity_MembersInjector.injectFabController(instance, getFabController());
    DetailActivity_MembersInjector.injectOnetAnalytics(instance, providesOnetAnalyticsProvider.get());
    DetailActivity_MembersInjector.injectPaywallAnalytics(instance, paywallAnalyticsProvider.get());
    DetailActivity_MembersInjector.injectFlingGestureDetector(instance, providesFlingGestureDetectorProvider.get());
    // A fresh mapper is created for every injected activity; no instance is shared.
    DetailActivity_MembersInjector.injectDetailsModelMapper(instance, new DetailsModelMapper());
    DetailActivity_MembersInjector.injectExtraButtonMethod(instance, providesExtraButtonMethodProvider.get());
    // Evaluated through the module on each injection rather than through a cached provider, so
    // each activity gets whatever the module returns at that moment.
    DetailActivity_MembersInjector.injectDetailActivityDecorator(instance, ConfigurationModule_ProvidesDetailActivityDecoratorFactory.providesDetailActivityDecorator(configurationModule));
    DetailActivity_MembersInjector.injectAppConfiguration(instance, providesAppConfigurationProvider.get());
    DetailActivity_MembersInjector.injectRemoteConfiguration(instance, providesRemoteConfigurationProvider.get());
    DetailActivity_MembersInjector.injectFetchController(instance, fetchControllerProvider.get());
    DetailActivity_MembersInjector.injectFacebookComments(instance, getFacebookComments());
    DetailActivity_MembersInjector.injectVuukleCommentsHtmlBuilder(instance, vuukleCommentsHtmlBuilderProvider.get());
    DetailActivity_MembersInjector.injectDetailAnalytics(instance, getDetailAppEventsReporter());
    // Wrapped in Lazy so the audio controller is created only when the activity first calls get().
    // Later calls on the same Lazy return that first instance.
    DetailActivity_MembersInjector.injectAudioController(instance, DoubleCheck.lazy(detailAudioControllerProvider));
    DetailActivity_MembersInjector.injectRelatedArticleOpenerFactory(instance, providesRelatedArticleOpenerFactoryProvider.get());
    DetailActivity_MembersInjector.injectAccount(instance, providesAccountProvider.get());
    DetailActivity_MembersInjector.injectPaywallManager(instance, getPaywallManager());
    // Same ArticleBridge provider as the list screen, so both screens see one instance if that
    // provider caches.
    DetailActivity_MembersInjector.injectArticleBridge(instance, articleBridgeProvider.get());
    return instance;
  }

  /**
   * The same providesAccountProvider is injected here as the OnetKonto field and in the detail and
   * agreement screens as Account.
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
   * The context and the filter factory are set by member injection. They are available only after
   * this call returns, not inside the presenter's constructor.
   */
  private DetailPagerPresenter injectDetailPagerPresenter(DetailPagerPresenter instance) {
    DetailPagerPresenter_MembersInjector.injectContext(instance, getContext());
    DetailPagerPresenter_MembersInjector.injectArticleFilterFactory(instance, providesArticleFilterFactoryProvider.get());
    return instance;
  }

  /**
   * The push manager and app configuration come from shared providers. The settings, parser and
   * notification objects are obtained through the component's own getters on each injection.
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
   * Members are set in the order listed. A get() on a provider that has not yet built its value
   * constructs it at that point, so this order is also the order those objects are created in
   * during application injection. The Lazy-wrapped controllers are not created here; each is built
   * on its first get() and then reused.
   */
  private AppTemplateApplication injectAppTemplateApplication(AppTemplateApplication instance) {
    AppTemplateApplication_MembersInjector.injectRemoteConfig(instance, providesAtRemoteConfigProvider.get());
    AppTemplateApplication_MembersInjector.injectStrictModeConfigurationController(instance, getStrictModeConfigurationController());
    AppTemplateApplication_MembersInjector.injectSneakPeekConfigurationControllerLazy(instance, DoubleCheck.lazy(sneakPeekConfigurationControllerProvider));
    AppTemplateApplication_MembersInjector.injectArticleConfigurationController(instance, getArticleConfigurationController());
    AppTemplateApplication_MembersInjector.injectGalleryConfigurationControllerLazy(instance, DoubleCheck.lazy(galleryConfigurationControllerProvider));
    AppTemplateApplication_MembersInjector.injectOcdnConfigurationController(instance, getOcdnConfigurationController());
    AppTemplateApplication_MembersInjector.injectFrescoConfigurationController(instance, getFrescoConfigurationController());
    AppTemplateApplication_MembersInjector.injectRealmConfigurationController(instance, getRealmConfigurationController());
    AppTemplateApplication_MembersInjector.injectAnalyticsConfigurationController(instance, getAnalyticsConfigurationController());
    AppTemplateApplication_MembersInjector.injectBranchIoConfigurationController(instance, getBranchIoConfigurationController());
    AppTemplateApplication_MembersInjector.injectAdvertisementConfigurationController(instance, getAdvertisementConfigurationController());
    // The factory has no dependencies. A new DoubleCheck.lazy wraps it on every injection, so the
    // memoized instance belongs to this injected Lazy only.
    AppTemplateApplication_MembersInjector.injectWebViewConfigurationControllerLazy(instance, DoubleCheck.lazy(WebViewConfigurationController_Factory.create()));
    AppTemplateApplication_MembersInjector.injectWidgetConfigurationControllerLazy(instance, DoubleCheck.lazy(widgetConfigurationControllerProvider));
    AppTemplateApplication_MembersInjector.injectRemoteConfigurationController(instance, getRemoteConfigurationController());
    // The same lifecycle instance is handed to AudioPlayerAnalytics when that is injected, as long
    // as this provider caches its value.
    AppTemplateApplication_MembersInjector.injectApplicationLifecycle(instance, applicationLifecycleProvider.get());
    AppTemplateApplication_MembersInjector.injectSpringbokController(instance, getSpringbokController());
    AppTemplateApplication_MembersInjector.injectApplicationPrefetchController(instance, applicationPrefetchControllerProvider.get());
    AppTemplateApplication_MembersInjector.injectOnetAnalytics(instance, providesOnetAnalyticsProvider.get());
    AppTemplateApplication_MembersInjector.injectPrivacyWrapper(instance, privacyWrapperProvider.get());
    AppTemplateApplication_MembersInjector.injectPushPlatform(instance, providesPushPlatformProvider.get());
    AppTemplateApplication_MembersInjector.injectOnetAccountConfigurationController(instance, getOnetAccountConfigurationController());
    AppTemplateApplication_MembersInjector.injectAudioPlayerConfigurationController(instance, getAudioPlayerConfigurationController());
    return instance;
  }

  /**
   * Only the sneak-peek repository is set here. Any other collaborators of the controller are not
   * touched by this method.
   */
  private ArticleConfigurationController injectArticleConfigurationController(
      ArticleConfigurationController instance) {
    ArticleConfigurationController_MembersInjector.injectSneakPeekRepository(instance, providesSneakPeekListRepositoryProvider.get());
    return instance;
  }

  /**
   * The initializer receives its context, app info and configuration only after this call. Code
   * running in its constructor cannot rely on them.
   */
  private AudioPlayerInitializer injectAudioPlayerInitializer(AudioPlayerInitializer instance) {
    AudioPlayerInitializer_MembersInjector.injectContext(instance, getContext());
    AudioPlayerInitializer_MembersInjector.injectAppInfo(instance, getAppInfo());
    AudioPlayerInitializer_MembersInjector.injectAppConfiguration(instance, providesAppConfigurationProvider.get());
    return instance;
  }

  /**
   * The delegate source is wrapped in Lazy, so the provider is not called until analytics first
   * reads it. That defers creating the delegate until it is needed.
   */
  private AudioPlayerAnalytics injectAudioPlayerAnalytics(AudioPlayerAnalytics instance) {
    AudioPlayerAnalytics_MembersInjector.injectOnetAnalytics(instance, providesOnetAnalyticsProvider.get());
    AudioPlayerAnalytics_MembersInjector.injectAppConfiguration(instance, providesAppConfigurationProvider.get());
    AudioPlayerAnalytics_MembersInjector.injectApplicationLifecycle(instance, applicationLifecycleProvider.get());
    // The current-detail UUID holder comes from a shared provider, so this analytics object sees
    // the same holder as other users of it.
    AudioPlayerAnalytics_MembersInjector.injectActualDetailUuid(instance, audioPlayerActualDetailUuidProvider.get());
    AudioPlayerAnalytics_MembersInjector.injectAudioPlayerDelegateObservable(instance, DoubleCheck.lazy(providesAudioPlayerDelegateProvider));
    return instance;
  }

  /**
   * The initializer and analytics are injected before the thread executor, and each is fully
   * member-injected by its getter before being set here.
   */
  private AudioPlayerConfigurationController injectAudioPlayerConfigurationController(
      AudioPlayerConfigurationController instance) {
    AudioPlayerConfigurationController_MembersInjector.injectAudioPlayerInitializer(instance, getAudioPlayerInitializer());
    AudioPlayerConfigurationController_MembersInjector.injectAudioPlayerAnalytics(instance, getAudioPlayerAnalytics());
    AudioPlayerConfigurationController_MembersInjector.injectThreadExecutor(instance, providesThreadExecutorProvider.get());
    return instance;
  }
}
