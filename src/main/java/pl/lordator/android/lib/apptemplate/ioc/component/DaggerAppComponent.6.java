package pl.lordator.android.lib.apptemplate.ioc.component;

import javax.inject.Provider;
import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.lordator.android.lib.apptemplate.AppTemplateApplication;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateAdvertisementConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateViewConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.component.RealmConfigurationController;
import pl.lordator.android.lib.apptemplate.configuration.component.RealmConfigurationController_MembersInjector;
import pl.lordator.android.lib.apptemplate.internal.ArticleBridge;
import pl.lordator.android.lib.apptemplate.internal.analytics.AppEventsReporter;
import pl.lordator.android.lib.apptemplate.internal.analytics.PaywallAnalytics;
import pl.lordator.android.lib.apptemplate.internal.audio.AudioVideoMediator;
import pl.lordator.android.lib.apptemplate.internal.comments.VuukleCommentsFragmentHelper;
import pl.lordator.android.lib.apptemplate.internal.prefetch.FetchController;
import pl.lordator.android.lib.apptemplate.internal.push.PushManager;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvideListDecorationFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvideNavigationListDecorationFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesSubcategoryActivityDecoratorFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesWebActivityDecoratorFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.MainActivityModule_ProvidesKillSwitchDialogFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.MainActivityModule_ProvidesMainActivityAdapterBuilderFactory;
import pl.lordator.android.lib.apptemplate.mapper.DateMapper;
import pl.lordator.android.lib.apptemplate.paywall.composer.PaidContentListItemDecorator;
import pl.lordator.android.lib.apptemplate.paywall.composer.PaidContentListItemDecorator_MembersInjector;
import pl.lordator.android.lib.apptemplate.paywall.composer.PaidContentVerifier;
import pl.lordator.android.lib.apptemplate.privacy.PrivacyWrapper;
import pl.lordator.android.lib.apptemplate.search.SearchActivity;
import pl.lordator.android.lib.apptemplate.search.SearchActivity_MembersInjector;
import pl.lordator.android.lib.apptemplate.search.SearchFragment;
import pl.lordator.android.lib.apptemplate.search.SearchFragment_MembersInjector;
import pl.lordator.android.lib.apptemplate.view.activity.BaseListActivity_MembersInjector;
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
import pl.lordator.android.lib.apptemplate.view.activity.main.MainActivity;
import pl.lordator.android.lib.apptemplate.view.activity.main.MainActivity_MembersInjector;
import pl.lordator.android.lib.apptemplate.view.fragment.PaywallBlockFragment;
import pl.lordator.android.lib.apptemplate.view.fragment.PaywallBlockFragment_MembersInjector;
import pl.lordator.android.lib.apptemplate.view.fragment.PushSettingsFragment;
import pl.lordator.android.lib.apptemplate.view.fragment.PushSettingsFragment_MembersInjector;
import pl.lordator.android.lib.apptemplate.view.fragment.magazine.MagazineFragment;
import pl.lordator.android.lib.apptemplate.view.fragment.magazine.MagazineFragment_MembersInjector;
import pl.lordator.android.lib.apptemplate.view.fragment.news.NewsListFragment;
import pl.lordator.android.lib.apptemplate.view.fragment.news.NewsListFragment_MembersInjector;
import pl.lordator.android.lib.apptemplate.view.fragment.news.NewsListPresenter;
import pl.lordator.android.lib.apptemplate.view.fragment.news.NewsListPresenter_MembersInjector;
import pl.lordator.android.lib.apptemplate.view.fragment.news.renderer.DataRendererFactory;
import pl.lordator.android.lib.apptemplate.view.navigation.MainNavigationView;
import pl.lordator.android.lib.apptemplate.view.navigation.MainNavigationView_MembersInjector;
import pl.lordator.android.lib.data.onet.datasource.store.NextToSearchQueryMapper;
import pl.lordator.android.lib.data.onet.datasource.store.NextToSearchQueryMapper_MembersInjector;
import pl.lordator.android.lib.paywall.account.PaywallAccount;
import pl.lordator.android.lib.paywall.data.usecase.ComposerUseCase;
import pl.lordator.android.lib.paywall.ioc.PaywallModule;
import pl.lordator.android.lib.paywall.ioc.PaywallModule_ProvidesComposerUseCase$paywall_releaseFactory;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;
import pl.lordator.lib.api.onet.OnetApiModule;
import pl.lordator.lib.api.onet.OnetApiModule_ProvidesMoshiFactory;
import pl.lordator.lib.push.api.PushPlatform;

/**
 * Implements AppComponent by pushing each dependency into its target through that target's
 * MembersInjector. Every inject method writes its fields in the order shown and returns the same
 * instance it received.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * The Provider fields below are not final, so each must be assigned before any method reads it.
   * Calling get() on one still null throws NullPointerException. Whether get() hands back a shared
   * object or a new one depends on how that binding is scoped, not on this class.
   */
  public Provider<DataRendererFactory> providesDataRendererFactoryProvider;

  public Provider<ArticleBridge> articleBridgeProvider;

  public Provider<ThreadExecutor> providesThreadExecutorProvider;

  public Provider<AppTemplateApplicationConfiguration.AppConfiguration>
      providesAppConfigurationProvider;

  public Provider<AudioVideoMediator> audioVideoMediatorProvider;

  public Provider<String> providesVersionNameProvider;

  public Provider<VuukleCommentsFragmentHelper> vuukleCommentsFragmentHelperProvider;

  public Provider<DateMapper> providesDateMapperProvider;

  public Provider<OnetAnalytics> providesOnetAnalyticsProvider;

  public Provider<AppEventsReporter> provideAppEventReporterProvider;

  public Provider<PaidContentVerifier> providePaidContentVerifierProvider;

  public Provider<FetchController> fetchControllerProvider;

  public Provider<PaywallAnalytics> paywallAnalyticsProvider;

  public Provider<PaywallAccount> providesPaywallAccountProvider;

  public Provider<PushManager> pushManagerProvider;

  public Provider<AppTemplateAdvertisementConfiguration.Advertisement>
      providesAdvertisementProvider;

  public Provider<AppTemplateViewConfiguration.ListArticleOpenerFactory>
      providesArticleOpenerFactoryProvider;

  public Provider<AppTemplateAdvertisementConfiguration.SplashBanner> providesSplashBannerProvider;

  public Provider<PrivacyWrapper> privacyWrapperProvider;

  public Provider<PushPlatform> providesPushPlatformProvider;

  /**
   * These modules are held directly because some bindings are produced by calling a module's
   * factory method on each request instead of going through a stored Provider.
   */
  public final PaywallModule paywallModule;

  public final ConfigurationModule configurationModule;

  public final OnetApiModule onetApiModule;

  @Override
  public ComposerUseCase composerUseCase() {
    // No Provider sits in front of this binding, so every call runs the module method again with a
    // fresh getComposerRepository() result. PaidActivity gets its use case through this method
    // too.
    return PaywallModule_ProvidesComposerUseCase$paywall_releaseFactory.providesComposerUseCase$paywall_release(
        paywallModule, getComposerRepository(), providesThreadExecutorProvider.get());
  }

  @Override
  public void inject(AppTemplateApplication application) {
    // Delegates so the application takes the same inject-by-instance path as the activities and
    // fragments.
    injectAppTemplateApplication(application);
  }

  @Override
  public MagazineListSubcomponent magazineListSubcomponent() {
    // Each call returns a new subcomponent object. Callers that need one shared subcomponent must
    // keep the reference themselves.
    return new MagazineListSubcomponentImpl();
  }

  @Override
  public OnetAnalytics onetAnalytics() {
    // Exposes the same provider that the inject methods use, so direct lookups and injected fields
    // come from one binding.
    return providesOnetAnalyticsProvider.get();
  }

  @Override
  public PaywallAccount paywallAccount() {
    return providesPaywallAccountProvider.get();
  }

  @Override
  public PrivacyWrapper privacyWrapper() {
    return privacyWrapperProvider.get();
  }

  @Override
  public PushPlatform pushPlatform() {
    return providesPushPlatformProvider.get();
  }

  /**
   * A null instance is not checked here. The first MembersInjector call receives it as is.
   */
  private MagazineFragment injectMagazineFragment(MagazineFragment instance) {
    MagazineFragment_MembersInjector.injectAnalytics(instance, providesOnetAnalyticsProvider.get());
    MagazineFragment_MembersInjector.injectDateMapper(instance, providesDateMapperProvider.get());
    MagazineFragment_MembersInjector.injectDataRendererFactory(
        instance, providesDataRendererFactoryProvider.get());
    // This value comes from a method call instead of a Provider field, so it is resolved again for
    // every fragment injected.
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
   * The decorator comes straight from configurationModule on each injection, with nothing cached
   * between activities.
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

  private SubcategoryActivity injectSubcategoryActivity(SubcategoryActivity instance) {
    // SubcategoryActivity gets its BaseListActivity members first and its own members after. This
    // follows the JSR-330 rule that superclass members are injected before subclass members.
    BaseListActivity_MembersInjector.injectOnetAnalytics(instance, providesOnetAnalyticsProvider.get());
    BaseListActivity_MembersInjector.injectAdvertisement(instance, providesAdvertisementProvider.get());
    BaseListActivity_MembersInjector.injectListArticleOpenerFactory(
        instance, providesArticleOpenerFactoryProvider.get());
    BaseListActivity_MembersInjector.injectArticleBridge(instance, articleBridgeProvider.get());
    SubcategoryActivity_MembersInjector.injectAppConfiguration(
        instance, providesAppConfigurationProvider.get());
    // This is built from the module per injection, like the web activity decorator.
    SubcategoryActivity_MembersInjector.injectSubcategoryActivityDecorator(
        instance,
        ConfigurationModule_ProvidesSubcategoryActivityDecoratorFactory.providesSubcategoryActivityDecorator(
            configurationModule));
    return instance;
  }

  private SearchFragment injectSearchFragment(SearchFragment instance) {
    // The presenter is resolved per injection, so each SearchFragment gets the result of its own
    // getSearchPresenter() call.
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
    // This mapper goes through a method rather than a Provider, so it is obtained again for every
    // fragment.
    SearchFragment_MembersInjector.injectNextToSearchQueryMapper(
        instance, getNextToSearchQueryMapper());
    return instance;
  }

  private SearchActivity injectSearchActivity(SearchActivity instance) {
    SearchActivity_MembersInjector.injectAppConfiguration(
        instance, providesAppConfigurationProvider.get());
    SearchActivity_MembersInjector.injectAnalytics(instance, providesOnetAnalyticsProvider.get());
    SearchActivity_MembersInjector.injectArticleBridge(instance, articleBridgeProvider.get());
    return instance;
  }

  private PushSettingsFragment injectPushSettingsFragment(PushSettingsFragment instance) {
    // The presenter is the only member set. Any other fields on the fragment stay untouched by
    // this component.
    PushSettingsFragment_MembersInjector.injectPresenter(instance, getPushSettingsPresenter());
    return instance;
  }

  private PushOnboardingActivity injectPushOnboardingActivity(PushOnboardingActivity instance) {
    PushOnboardingActivity_MembersInjector.injectAppSettingsProvider(
        instance, getAppSettingsProvider());
    PushOnboardingActivity_MembersInjector.injectPushManager(instance, pushManagerProvider.get());
    return instance;
  }

  private PrivacyActivity injectPrivacyActivity(PrivacyActivity instance) {
    PrivacyActivity_MembersInjector.injectPrivacyWrapper(instance, privacyWrapperProvider.get());
    return instance;
  }

  private SplashActivity injectSplashActivity(SplashActivity instance) {
    // The splash presenter and app settings provider are resolved per call. The other members come
    // from stored Providers.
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

  private NewsListPresenter injectNewsListPresenter(NewsListPresenter instance) {
    // This decorator is obtained per presenter through getPaidContentListItemDecorator(). It is
    // not shared through a Provider field here.
    NewsListPresenter_MembersInjector.injectPaidContentListItemDecorator(
        instance, getPaidContentListItemDecorator());
    return instance;
  }

  private PaywallBlockFragment injectPaywallBlockFragment(PaywallBlockFragment instance) {
    PaywallBlockFragment_MembersInjector.injectPaywallAnalytics(instance, paywallAnalyticsProvider.get());
    PaywallBlockFragment_MembersInjector.injectSubscriptionPresenter(
        instance, getSubscriptionPresenter());
    PaywallBlockFragment_MembersInjector.injectAppConfiguration(
        instance, providesAppConfigurationProvider.get());
    PaywallBlockFragment_MembersInjector.injectArticleBridge(instance, articleBridgeProvider.get());
    return instance;
  }

  private NewsListFragment injectNewsListFragment(NewsListFragment instance) {
    NewsListFragment_MembersInjector.injectAnalytics(instance, providesOnetAnalyticsProvider.get());
    // The two ad providers are each resolved by a method call, so a new lookup happens for every
    // NewsListFragment.
    NewsListFragment_MembersInjector.injectDfpAdProvider(instance, getDfpAdProvider());
    NewsListFragment_MembersInjector.injectNativeAdProvider(instance, getNativeAdProvider());
    NewsListFragment_MembersInjector.injectArticleDateMapper(instance, providesDateMapperProvider.get());
    NewsListFragment_MembersInjector.injectDataRendererFactory(
        instance, providesDataRendererFactoryProvider.get());
    // The fragment's presenter comes from getNewsListPresenter() on each injection, not from a
    // stored Provider.
    NewsListFragment_MembersInjector.injectNewsListPresenter(instance, getNewsListPresenter());
    NewsListFragment_MembersInjector.injectAppConfiguration(
        instance, providesAppConfigurationProvider.get());
    NewsListFragment_MembersInjector.injectAudioVideoMediator(instance, audioVideoMediatorProvider.get());
    NewsListFragment_MembersInjector.injectVersionName(instance, providesVersionNameProvider.get());
    // The list decoration is produced by the configuration module every time a fragment is
    // injected.
    NewsListFragment_MembersInjector.injectListDecoration(
        instance,
        ConfigurationModule_ProvideListDecorationFactory.provideListDecoration(configurationModule));
    NewsListFragment_MembersInjector.injectAppEventReporter(
        instance, provideAppEventReporterProvider.get());
    NewsListFragment_MembersInjector.injectPaidContentVerifier(
        instance, providePaidContentVerifierProvider.get());
    return instance;
  }

  private MainActivity injectMainActivity(MainActivity instance) {
    // Base-class members go in first, then MainActivity's own. The analytics object is written
    // twice, once through each injector, and both values come from the same provider.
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
    // If the provider's binding is unscoped, this get() may return a different object from the one
    // written a few calls earlier.
    MainActivity_MembersInjector.injectOnetAnalytics(instance, providesOnetAnalyticsProvider.get());
    MainActivity_MembersInjector.injectPaywallAnalytics(instance, paywallAnalyticsProvider.get());
    MainActivity_MembersInjector.injectAppConfiguration(
        instance, providesAppConfigurationProvider.get());
    // The kill switch dialog and adapter builder are built by no-argument module methods. A fresh
    // call happens for each injection.
    MainActivity_MembersInjector.injectKillSwitchDialog(
        instance, MainActivityModule_ProvidesKillSwitchDialogFactory.providesKillSwitchDialog());
    MainActivity_MembersInjector.injectMainActivityDecorator(instance, getMainActivityDecorator());
    MainActivity_MembersInjector.injectAdapterBuilder(
        instance,
        MainActivityModule_ProvidesMainActivityAdapterBuilderFactory.providesMainActivityAdapterBuilder());
    MainActivity_MembersInjector.injectPaywallManager(instance, getPaywallManager());
    return instance;
  }

  private RealmConfigurationController injectRealmConfigurationController(
      RealmConfigurationController instance) {
    // The entities remover and app settings provider are resolved per injection. Only analytics
    // comes from a stored Provider.
    RealmConfigurationController_MembersInjector.injectEntitiesRemover(
        instance, getOldEntitiesRemover());
    RealmConfigurationController_MembersInjector.injectAppSettingsProvider(
        instance, getAppSettingsProvider());
    RealmConfigurationController_MembersInjector.injectAnalytics(
        instance, providesOnetAnalyticsProvider.get());
    return instance;
  }

  private MainNavigationView injectMainNavigationView(MainNavigationView instance) {
    // The navigation list decoration uses its own module method, separate from the news list
    // decoration.
    MainNavigationView_MembersInjector.injectListDecoration(
        instance,
        ConfigurationModule_ProvideNavigationListDecorationFactory.provideNavigationListDecoration(
            configurationModule));
    MainNavigationView_MembersInjector.injectAppConfiguration(
        instance, providesAppConfigurationProvider.get());
    return instance;
  }

  private PushRedirectingActivity injectPushRedirectingActivity(
      PushRedirectingActivity instance) {
    PushRedirectingActivity_MembersInjector.injectAppConfiguration(
        instance, providesAppConfigurationProvider.get());
    PushRedirectingActivity_MembersInjector.injectPushNotificationAnalytics(
        instance, getPushNotificationAnalytics());
    return instance;
  }

  private NextToSearchQueryMapper injectNextToSearchQueryMapper(NextToSearchQueryMapper instance) {
    // Moshi is produced by onetApiModule on every mapper injection, not taken from a stored
    // Provider.
    NextToSearchQueryMapper_MembersInjector.injectMoshi(
        instance, OnetApiModule_ProvidesMoshiFactory.providesMoshi(onetApiModule));
    return instance;
  }

  private PaidContentListItemDecorator injectPaidContentListItemDecorator(
      PaidContentListItemDecorator instance) {
    // This uses the same verifier provider as the list fragments, so any sharing between them
    // follows that binding's scope.
    PaidContentListItemDecorator_MembersInjector.injectPaidContentVerifier(
        instance, providePaidContentVerifierProvider.get());
    return instance;
  }

  private PaidActivity injectPaidActivity(PaidActivity instance) {
    // This goes through composerUseCase(), so each PaidActivity triggers a new module call and a
    // new repository lookup.
    PaidActivity_MembersInjector.injectComposerUseCase(instance, composerUseCase());
    PaidActivity_MembersInjector.injectConversionPresenter(instance, getConversionPresenter());
    PaidActivity_MembersInjector.injectFetchController(instance, fetchControllerProvider.get());
    PaidActivity_MembersInjector.injectPaywallAnalytics(instance, paywallAnalyticsProvider.get());
    return instance;
  }
}
