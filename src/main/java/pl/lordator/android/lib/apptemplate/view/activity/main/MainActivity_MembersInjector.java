/*
 * Fills a MainActivity's injected fields from fifteen Dagger providers. The constructor or create
 * only stores the providers. injectMembers then calls get() on each one in turn and hands the
 * value to a static injector method that assigns one field. The first four values go through
 * BaseListActivity_MembersInjector for fields the base list activity declares, and the other
 * eleven go through the static methods below, which write MainActivity's fields directly.
 * OnetAnalytics has two providers, one per target field, so each injection asks for an
 * OnetAnalytics twice.
 */
package pl.lordator.android.lib.apptemplate.view.activity.main;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateAdvertisementConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateViewConfiguration;
import pl.lordator.android.lib.apptemplate.internal.ArticleBridge;
import pl.lordator.android.lib.apptemplate.internal.analytics.PaywallAnalytics;
import pl.lordator.android.lib.apptemplate.internal.killswitchdialog.KillSwitchDialog;
import pl.lordator.android.lib.apptemplate.paywall.PaywallManager;
import pl.lordator.android.lib.apptemplate.paywall.conversion.ConversionPresenter;
import pl.lordator.android.lib.apptemplate.view.activity.BaseListActivity_MembersInjector;
import pl.lordator.android.lib.apptemplate.view.adapter.MainActivityAdapterBuilder;
import pl.lordator.android.lib.apptemplate.view.navigation.AppTemplateNavigationPresenter;
import pl.lordator.android.lib.apptemplate.view.presenter.MainPresenter;
import pl.lordator.android.lib.apptemplate.view.presenter.ToolbarPresenter;

/**
 * The provider fields are final and set only in the constructor, so one injector stays tied to its
 * fifteen providers and can be reused for many activities.
 */
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * Feeds the base class's analytics field, while onetAnalyticsProvider2 feeds the field assigned
   * through this class's injectOnetAnalytics.
   */
  public final Provider<OnetAnalytics> onetAnalyticsProvider;

  public final Provider<AppTemplateAdvertisementConfiguration.Advertisement> advertisementProvider;

  public final Provider<AppTemplateViewConfiguration.ListArticleOpenerFactory> listArticleOpenerFactoryProvider;

  public final Provider<ArticleBridge> articleBridgeProvider;

  public final Provider<MainPresenter> mainPresenterProvider;

  public final Provider<ConversionPresenter> conversionPresenterProvider;

  public final Provider<AppTemplateNavigationPresenter> navigationPresenterProvider;

  public final Provider<ToolbarPresenter> toolbarPresenterProvider;

  /**
   * Has the same type as onetAnalyticsProvider, so the two are told apart only by their position
   * in the constructor and in create. Whether both return one object depends on the bindings
   * behind them.
   */
  public final Provider<OnetAnalytics> onetAnalyticsProvider2;

  public final Provider<PaywallAnalytics> paywallAnalyticsProvider;

  public final Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider;

  public final Provider<KillSwitchDialog> killSwitchDialogProvider;

  public final Provider<MainActivity.MainActivityDecorator> mainActivityDecoratorProvider;

  public final Provider<MainActivityAdapterBuilder> adapterBuilderProvider;

  public final Provider<PaywallManager> paywallManagerProvider;

  /**
   * Stores the providers without calling get(), so no dependency is built until injectMembers
   * runs.
   */
  public MainActivity_MembersInjector(
      Provider<OnetAnalytics> onetAnalyticsProvider,
      Provider<AppTemplateAdvertisementConfiguration.Advertisement> advertisementProvider,
      Provider<AppTemplateViewConfiguration.ListArticleOpenerFactory> listArticleOpenerFactoryProvider,
      Provider<ArticleBridge> articleBridgeProvider, Provider<MainPresenter> mainPresenterProvider,
      Provider<ConversionPresenter> conversionPresenterProvider,
      Provider<AppTemplateNavigationPresenter> navigationPresenterProvider,
      Provider<ToolbarPresenter> toolbarPresenterProvider,
      Provider<OnetAnalytics> onetAnalyticsProvider2,
      Provider<PaywallAnalytics> paywallAnalyticsProvider,
      Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider,
      Provider<KillSwitchDialog> killSwitchDialogProvider,
      Provider<MainActivity.MainActivityDecorator> mainActivityDecoratorProvider,
      Provider<MainActivityAdapterBuilder> adapterBuilderProvider,
      Provider<PaywallManager> paywallManagerProvider) {
    this.onetAnalyticsProvider = onetAnalyticsProvider;
    this.advertisementProvider = advertisementProvider;
    this.listArticleOpenerFactoryProvider = listArticleOpenerFactoryProvider;
    this.articleBridgeProvider = articleBridgeProvider;
    this.mainPresenterProvider = mainPresenterProvider;
    this.conversionPresenterProvider = conversionPresenterProvider;
    this.navigationPresenterProvider = navigationPresenterProvider;
    this.toolbarPresenterProvider = toolbarPresenterProvider;
    this.onetAnalyticsProvider2 = onetAnalyticsProvider2;
    this.paywallAnalyticsProvider = paywallAnalyticsProvider;
    this.appConfigurationProvider = appConfigurationProvider;
    this.killSwitchDialogProvider = killSwitchDialogProvider;
    this.mainActivityDecoratorProvider = mainActivityDecoratorProvider;
    this.adapterBuilderProvider = adapterBuilderProvider;
    this.paywallManagerProvider = paywallManagerProvider;
  }

  /**
   * Argument order must match the constructor's. Swapping the two OnetAnalytics providers, or any
   * two of equal type, still compiles but wires the wrong field.
   */
  public static MembersInjector<MainActivity> create(
      Provider<OnetAnalytics> onetAnalyticsProvider,
      Provider<AppTemplateAdvertisementConfiguration.Advertisement> advertisementProvider,
      Provider<AppTemplateViewConfiguration.ListArticleOpenerFactory> listArticleOpenerFactoryProvider,
      Provider<ArticleBridge> articleBridgeProvider, Provider<MainPresenter> mainPresenterProvider,
      Provider<ConversionPresenter> conversionPresenterProvider,
      Provider<AppTemplateNavigationPresenter> navigationPresenterProvider,
      Provider<ToolbarPresenter> toolbarPresenterProvider,
      Provider<OnetAnalytics> onetAnalyticsProvider2,
      Provider<PaywallAnalytics> paywallAnalyticsProvider,
      Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider,
      Provider<KillSwitchDialog> killSwitchDialogProvider,
      Provider<MainActivity.MainActivityDecorator> mainActivityDecoratorProvider,
      Provider<MainActivityAdapterBuilder> adapterBuilderProvider,
      Provider<PaywallManager> paywallManagerProvider) {
    return new MainActivity_MembersInjector(onetAnalyticsProvider, advertisementProvider, listArticleOpenerFactoryProvider, articleBridgeProvider, mainPresenterProvider, conversionPresenterProvider, navigationPresenterProvider, toolbarPresenterProvider, onetAnalyticsProvider2, paywallAnalyticsProvider, appConfigurationProvider, killSwitchDialogProvider, mainActivityDecoratorProvider, adapterBuilderProvider, paywallManagerProvider);
  }

  /**
   * Calls get() on every provider on each call, so an unscoped binding yields fresh objects for
   * each activity injected. A provider that throws leaves the fields after it unset.
   */
  @Override
  public void injectMembers(MainActivity instance) {
    // Base-class fields are set first and MainActivity's own fields after them, in the order of
    // the calls below.
    BaseListActivity_MembersInjector.injectOnetAnalytics(instance, onetAnalyticsProvider.get());
    BaseListActivity_MembersInjector.injectAdvertisement(instance, advertisementProvider.get());
    BaseListActivity_MembersInjector.injectListArticleOpenerFactory(instance, listArticleOpenerFactoryProvider.get());
    BaseListActivity_MembersInjector.injectArticleBridge(instance, articleBridgeProvider.get());
    injectMainPresenter(instance, mainPresenterProvider.get());
    injectConversionPresenter(instance, conversionPresenterProvider.get());
    injectNavigationPresenter(instance, navigationPresenterProvider.get());
    injectToolbarPresenter(instance, toolbarPresenterProvider.get());
    // Second OnetAnalytics lookup, for the field written by this class's injectOnetAnalytics
    // rather than by the base injector's method of the same name.
    injectOnetAnalytics(instance, onetAnalyticsProvider2.get());
    injectPaywallAnalytics(instance, paywallAnalyticsProvider.get());
    injectAppConfiguration(instance, appConfigurationProvider.get());
    injectKillSwitchDialog(instance, killSwitchDialogProvider.get());
    injectMainActivityDecorator(instance, mainActivityDecoratorProvider.get());
    injectAdapterBuilder(instance, adapterBuilderProvider.get());
    // After this last call each field named by a provider holds that provider's value, including
    // null if a provider returns one.
    injectPaywallManager(instance, paywallManagerProvider.get());
  }

  /**
   * Each static injector writes one field as given, with no null check. It can be called alone to
   * set a single field outside injectMembers.
   */
  public static void injectAppConfiguration(MainActivity instance,
      AppTemplateApplicationConfiguration.AppConfiguration appConfiguration) {
    instance.appConfiguration = appConfiguration;
  }

  public static void injectPaywallAnalytics(MainActivity instance,
      PaywallAnalytics paywallAnalytics) {
    instance.paywallAnalytics = paywallAnalytics;
  }

  public static void injectMainPresenter(MainActivity instance, MainPresenter mainPresenter) {
    instance.mainPresenter = mainPresenter;
  }

  public static void injectConversionPresenter(MainActivity instance,
      ConversionPresenter conversionPresenter) {
    instance.conversionPresenter = conversionPresenter;
  }

  public static void injectNavigationPresenter(MainActivity instance,
      AppTemplateNavigationPresenter navigationPresenter) {
    instance.navigationPresenter = navigationPresenter;
  }

  public static void injectToolbarPresenter(MainActivity instance,
      ToolbarPresenter toolbarPresenter) {
    instance.toolbarPresenter = toolbarPresenter;
  }

  /**
   * Resolves instance.onetAnalytics through MainActivity's type and is fed by
   * onetAnalyticsProvider2, after the base injector's call has already run.
   */
  public static void injectOnetAnalytics(MainActivity instance, OnetAnalytics onetAnalytics) {
    instance.onetAnalytics = onetAnalytics;
  }

  public static void injectKillSwitchDialog(MainActivity instance,
      KillSwitchDialog killSwitchDialog) {
    instance.killSwitchDialog = killSwitchDialog;
  }

  public static void injectMainActivityDecorator(MainActivity instance,
      MainActivity.MainActivityDecorator mainActivityDecorator) {
    // MainActivityDecorator is a type nested in MainActivity, so this setter and its provider
    // follow that class's own declaration.
    instance.mainActivityDecorator = mainActivityDecorator;
  }

  public static void injectAdapterBuilder(MainActivity instance,
      MainActivityAdapterBuilder adapterBuilder) {
    instance.adapterBuilder = adapterBuilder;
  }

  public static void injectPaywallManager(MainActivity instance, PaywallManager paywallManager) {
    instance.paywallManager = paywallManager;
  }
}
