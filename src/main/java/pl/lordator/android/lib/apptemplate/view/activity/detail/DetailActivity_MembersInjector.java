/*
 * Copies dependencies into a DetailActivity's fields from twenty-one providers, one per field. The
 * constructor or create stores the providers without resolving any of them. injectMembers later
 * calls each provider and hands the result to a matching static inject method, which assigns one
 * field of the activity. Twenty fields receive the object their provider returns at injection
 * time. The audio controller field instead receives a Lazy wrapper, so its controller is built
 * only when the activity first asks for it. The static inject methods can also be called on their
 * own to set a single field.
 */
package pl.lordator.android.lib.apptemplate.view.activity.detail;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import pl.lordator.android.comments.facebook.FacebookComments;
import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateViewConfiguration;
import pl.lordator.android.lib.apptemplate.internal.ArticleBridge;
import pl.lordator.android.lib.apptemplate.internal.RemoteConfiguration;
import pl.lordator.android.lib.apptemplate.internal.account.Account;
import pl.lordator.android.lib.apptemplate.internal.analytics.PaywallAnalytics;
import pl.lordator.android.lib.apptemplate.internal.audio.DetailAudioController;
import pl.lordator.android.lib.apptemplate.internal.comments.VuukleCommentsHtmlBuilder;
import pl.lordator.android.lib.apptemplate.internal.prefetch.FetchController;
import pl.lordator.android.lib.apptemplate.mapper.DetailsModelMapper;
import pl.lordator.android.lib.apptemplate.paywall.PaywallManager;
import pl.lordator.android.lib.apptemplate.paywall.conversion.ConversionPresenter;
import pl.lordator.android.lib.apptemplate.paywall.subscription.SubscriptionPresenter;
import pl.lordator.android.lib.apptemplate.view.presenter.DetailPresenter;

public final class DetailActivity_MembersInjector implements MembersInjector<DetailActivity> {
  /**
   * Each field holds a provider rather than an instance, so every injectMembers call asks the
   * provider again. Whether two activities share an object depends on how the provider was bound,
   * not on this class.
   */
  public final Provider<DetailPresenter> detailPresenterProvider;

  public final Provider<SubscriptionPresenter> subscriptionPresenterProvider;

  public final Provider<ConversionPresenter> conversionPresenterProvider;

  public final Provider<FabController> fabControllerProvider;

  public final Provider<OnetAnalytics> onetAnalyticsProvider;

  public final Provider<PaywallAnalytics> paywallAnalyticsProvider;

  public final Provider<FlingGestureDetector> flingGestureDetectorProvider;

  public final Provider<DetailsModelMapper> detailsModelMapperProvider;

  public final Provider<AppTemplateViewConfiguration.ExtraButtonMethod> extraButtonMethodProvider;

  public final Provider<DetailActivity.DetailActivityDecorator> detailActivityDecoratorProvider;

  public final Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider;

  public final Provider<RemoteConfiguration> remoteConfigurationProvider;

  public final Provider<FetchController> fetchControllerProvider;

  public final Provider<FacebookComments> facebookCommentsProvider;

  public final Provider<VuukleCommentsHtmlBuilder> vuukleCommentsHtmlBuilderProvider;

  /**
   * Supplies the DetailAppEventsReporter that ends up in the activity's detailAnalytics field; the
   * field and provider names do not follow the type name.
   */
  public final Provider<DetailAppEventsReporter> detailAnalyticsProvider;

  /**
   * This is the only provider not called during injectMembers; it is wrapped in a Lazy instead, so
   * building the audio controller is deferred.
   */
  public final Provider<DetailAudioController> audioControllerProvider;

  public final Provider<AppTemplateViewConfiguration.RelatedArticleOpenerFactory> relatedArticleOpenerFactoryProvider;

  public final Provider<Account> accountProvider;

  public final Provider<PaywallManager> paywallManagerProvider;

  public final Provider<ArticleBridge> articleBridgeProvider;

  /**
   * Only stores the references and calls no provider here, so any failure in building a dependency
   * surfaces later, inside injectMembers. The parameter order matches create and the field list.
   */
  public DetailActivity_MembersInjector(Provider<DetailPresenter> detailPresenterProvider,
      Provider<SubscriptionPresenter> subscriptionPresenterProvider,
      Provider<ConversionPresenter> conversionPresenterProvider,
      Provider<FabController> fabControllerProvider,
      Provider<OnetAnalytics> onetAnalyticsProvider,
      Provider<PaywallAnalytics> paywallAnalyticsProvider,
      Provider<FlingGestureDetector> flingGestureDetectorProvider,
      Provider<DetailsModelMapper> detailsModelMapperProvider,
      Provider<AppTemplateViewConfiguration.ExtraButtonMethod> extraButtonMethodProvider,
      Provider<DetailActivity.DetailActivityDecorator> detailActivityDecoratorProvider,
      Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider,
      Provider<RemoteConfiguration> remoteConfigurationProvider,
      Provider<FetchController> fetchControllerProvider,
      Provider<FacebookComments> facebookCommentsProvider,
      Provider<VuukleCommentsHtmlBuilder> vuukleCommentsHtmlBuilderProvider,
      Provider<DetailAppEventsReporter> detailAnalyticsProvider,
      Provider<DetailAudioController> audioControllerProvider,
      Provider<AppTemplateViewConfiguration.RelatedArticleOpenerFactory> relatedArticleOpenerFactoryProvider,
      Provider<Account> accountProvider,
      Provider<PaywallManager> paywallManagerProvider,
      Provider<ArticleBridge> articleBridgeProvider) {
    this.detailPresenterProvider = detailPresenterProvider;
    this.subscriptionPresenterProvider = subscriptionPresenterProvider;
    this.conversionPresenterProvider = conversionPresenterProvider;
    this.fabControllerProvider = fabControllerProvider;
    this.onetAnalyticsProvider = onetAnalyticsProvider;
    this.paywallAnalyticsProvider = paywallAnalyticsProvider;
    this.flingGestureDetectorProvider = flingGestureDetectorProvider;
    this.detailsModelMapperProvider = detailsModelMapperProvider;
    this.extraButtonMethodProvider = extraButtonMethodProvider;
    this.detailActivityDecoratorProvider = detailActivityDecoratorProvider;
    this.appConfigurationProvider = appConfigurationProvider;
    this.remoteConfigurationProvider = remoteConfigurationProvider;
    this.fetchControllerProvider = fetchControllerProvider;
    this.facebookCommentsProvider = facebookCommentsProvider;
    this.vuukleCommentsHtmlBuilderProvider = vuukleCommentsHtmlBuilderProvider;
    this.detailAnalyticsProvider = detailAnalyticsProvider;
    this.audioControllerProvider = audioControllerProvider;
    this.relatedArticleOpenerFactoryProvider = relatedArticleOpenerFactoryProvider;
    this.accountProvider = accountProvider;
    this.paywallManagerProvider = paywallManagerProvider;
    this.articleBridgeProvider = articleBridgeProvider;
  }

  /**
   * Static entry point equivalent to the constructor; it takes the providers in the same order and
   * returns a new injector typed as MembersInjector<DetailActivity>.
   */
  public static MembersInjector<DetailActivity> create(
      Provider<DetailPresenter> detailPresenterProvider,
      Provider<SubscriptionPresenter> subscriptionPresenterProvider,
      Provider<ConversionPresenter> conversionPresenterProvider,
      Provider<FabController> fabControllerProvider,
      Provider<OnetAnalytics> onetAnalyticsProvider,
      Provider<PaywallAnalytics> paywallAnalyticsProvider,
      Provider<FlingGestureDetector> flingGestureDetectorProvider,
      Provider<DetailsModelMapper> detailsModelMapperProvider,
      Provider<AppTemplateViewConfiguration.ExtraButtonMethod> extraButtonMethodProvider,
      Provider<DetailActivity.DetailActivityDecorator> detailActivityDecoratorProvider,
      Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider,
      Provider<RemoteConfiguration> remoteConfigurationProvider,
      Provider<FetchController> fetchControllerProvider,
      Provider<FacebookComments> facebookCommentsProvider,
      Provider<VuukleCommentsHtmlBuilder> vuukleCommentsHtmlBuilderProvider,
      Provider<DetailAppEventsReporter> detailAnalyticsProvider,
      Provider<DetailAudioController> audioControllerProvider,
      Provider<AppTemplateViewConfiguration.RelatedArticleOpenerFactory> relatedArticleOpenerFactoryProvider,
      Provider<Account> accountProvider,
      Provider<PaywallManager> paywallManagerProvider,
      Provider<ArticleBridge> articleBridgeProvider) {
    // Arguments are passed by position; because the providers differ only in their type argument,
    // the compiler rejects a swap between providers of different types.
    return new DetailActivity_MembersInjector(detailPresenterProvider, subscriptionPresenterProvider, conversionPresenterProvider, fabControllerProvider, onetAnalyticsProvider, paywallAnalyticsProvider, flingGestureDetectorProvider, detailsModelMapperProvider, extraButtonMethodProvider, detailActivityDecoratorProvider, appConfigurationProvider, remoteConfigurationProvider, fetchControllerProvider, facebookCommentsProvider, vuukleCommentsHtmlBuilderProvider, detailAnalyticsProvider, audioControllerProvider, relatedArticleOpenerFactoryProvider, accountProvider, paywallManagerProvider, articleBridgeProvider);
  }

  @Override
  public void injectMembers(DetailActivity instance) {
    injectDetailPresenter(instance, detailPresenterProvider.get());
    injectSubscriptionPresenter(instance, subscriptionPresenterProvider.get());
    injectConversionPresenter(instance, conversionPresenterProvider.get());
    injectFabController(instance, fabControllerProvider.get());
    injectOnetAnalytics(instance, onetAnalyticsProvider.get());
    injectPaywallAnalytics(instance, paywallAnalyticsProvider.get());
    injectFlingGestureDetector(instance, flingGestureDetectorProvider.get());
    injectDetailsModelMapper(instance, detailsModelMapperProvider.get());
    injectExtraButtonMethod(instance, extraButtonMethodProvider.get());
    injectDetailActivityDecorator(instance, detailActivityDecoratorProvider.get());
    injectAppConfiguration(instance, appConfigurationProvider.get());
    injectRemoteConfiguration(instance, remoteConfigurationProvider.get());
    injectFetchController(instance, fetchControllerProvider.get());
    injectFacebookComments(instance, facebookCommentsProvider.get());
    injectVuukleCommentsHtmlBuilder(instance, vuukleCommentsHtmlBuilderProvider.get());
    injectDetailAnalytics(instance, detailAnalyticsProvider.get());
    // DoubleCheck.lazy returns a Lazy that calls the provider on its first get() and caches the
    // result, so later get() calls on the same Lazy return the same controller. Each injectMembers
    // call makes a new Lazy, so two activities never share the same Lazy.
    injectAudioController(instance, DoubleCheck.lazy(audioControllerProvider));
    injectRelatedArticleOpenerFactory(instance, relatedArticleOpenerFactoryProvider.get());
    injectAccount(instance, accountProvider.get());
    injectPaywallManager(instance, paywallManagerProvider.get());
    injectArticleBridge(instance, articleBridgeProvider.get());
  }

  /**
   * Plain field assignment with no null check, as in every inject method below; passing null
   * leaves the activity's field null. The field must be visible to this class, so it cannot be
   * private in DetailActivity.
   */
  public static void injectDetailPresenter(DetailActivity instance,
      DetailPresenter detailPresenter) {
    instance.detailPresenter = detailPresenter;
  }

  public static void injectSubscriptionPresenter(DetailActivity instance,
      SubscriptionPresenter subscriptionPresenter) {
    instance.subscriptionPresenter = subscriptionPresenter;
  }

  public static void injectConversionPresenter(DetailActivity instance,
      ConversionPresenter conversionPresenter) {
    instance.conversionPresenter = conversionPresenter;
  }

  /**
   * The controller arrives without a button. Its fab stays null and its scroll and page handlers
   * do nothing until setFab is called, and setFab ignores the button when the social configuration
   * turned FAB visibility off.
   */
  public static void injectFabController(DetailActivity instance, FabController fabController) {
    instance.fabController = fabController;
  }

  public static void injectOnetAnalytics(DetailActivity instance, OnetAnalytics onetAnalytics) {
    instance.onetAnalytics = onetAnalytics;
  }

  public static void injectPaywallAnalytics(DetailActivity instance,
      PaywallAnalytics paywallAnalytics) {
    instance.paywallAnalytics = paywallAnalytics;
  }

  /**
   * The detector starts with userFling false, and it becomes true only after the touch events
   * passed to its onTouchEvent include a fling; each later touch down resets it.
   */
  public static void injectFlingGestureDetector(DetailActivity instance,
      FlingGestureDetector flingGestureDetector) {
    instance.flingGestureDetector = flingGestureDetector;
  }

  public static void injectDetailsModelMapper(DetailActivity instance,
      DetailsModelMapper detailsModelMapper) {
    instance.detailsModelMapper = detailsModelMapper;
  }

  public static void injectExtraButtonMethod(DetailActivity instance,
      AppTemplateViewConfiguration.ExtraButtonMethod extraButtonMethod) {
    instance.extraButtonMethod = extraButtonMethod;
  }

  public static void injectDetailActivityDecorator(DetailActivity instance,
      DetailActivity.DetailActivityDecorator detailActivityDecorator) {
    instance.detailActivityDecorator = detailActivityDecorator;
  }

  public static void injectAppConfiguration(DetailActivity instance,
      AppTemplateApplicationConfiguration.AppConfiguration appConfiguration) {
    instance.appConfiguration = appConfiguration;
  }

  public static void injectRemoteConfiguration(DetailActivity instance,
      RemoteConfiguration remoteConfiguration) {
    instance.remoteConfiguration = remoteConfiguration;
  }

  public static void injectFetchController(DetailActivity instance,
      FetchController fetchController) {
    instance.fetchController = fetchController;
  }

  public static void injectFacebookComments(DetailActivity instance,
      FacebookComments facebookComments) {
    instance.facebookComments = facebookComments;
  }

  public static void injectVuukleCommentsHtmlBuilder(DetailActivity instance,
      VuukleCommentsHtmlBuilder vuukleCommentsHtmlBuilder) {
    instance.vuukleCommentsHtmlBuilder = vuukleCommentsHtmlBuilder;
  }

  /**
   * The reporter arrives with no pager or adapter; until initialize is called on it,
   * getContentMetaActivityInfo reports a scroll position and range of 0 and 0.
   */
  public static void injectDetailAnalytics(DetailActivity instance,
      DetailAppEventsReporter detailAnalytics) {
    instance.detailAnalytics = detailAnalytics;
  }

  /**
   * Stores the wrapper itself, so the activity must call get() on it to obtain the
   * DetailAudioController, and only that first call builds it.
   */
  public static void injectAudioController(DetailActivity instance,
      Lazy<DetailAudioController> audioController) {
    instance.audioController = audioController;
  }

  public static void injectRelatedArticleOpenerFactory(DetailActivity instance,
      AppTemplateViewConfiguration.RelatedArticleOpenerFactory relatedArticleOpenerFactory) {
    instance.relatedArticleOpenerFactory = relatedArticleOpenerFactory;
  }

  public static void injectAccount(DetailActivity instance, Account account) {
    instance.account = account;
  }

  public static void injectPaywallManager(DetailActivity instance,
      PaywallManager paywallManager) {
    instance.paywallManager = paywallManager;
  }

  public static void injectArticleBridge(DetailActivity instance, ArticleBridge articleBridge) {
    instance.articleBridge = articleBridge;
  }
}
