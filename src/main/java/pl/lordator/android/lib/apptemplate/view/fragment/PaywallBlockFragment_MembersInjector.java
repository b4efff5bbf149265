/*
 * Fills the four @Inject fields of PaywallBlockFragment from Dagger providers. The constructor, or
 * the static create, stores one Provider per dependency. injectMembers asks each provider for an
 * instance on every call and writes it directly into the matching public field through a static
 * helper. The helpers can also be called on their own to set a single field.
 */
package pl.lordator.android.lib.apptemplate.view.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.apptemplate.internal.ArticleBridge;
import pl.lordator.android.lib.apptemplate.internal.analytics.PaywallAnalytics;
import pl.lordator.android.lib.apptemplate.paywall.subscription.SubscriptionPresenter;

public final class PaywallBlockFragment_MembersInjector implements MembersInjector<PaywallBlockFragment> {
  public final Provider<PaywallAnalytics> paywallAnalyticsProvider;

  public final Provider<SubscriptionPresenter> subscriptionPresenterProvider;

  public final Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider;

  public final Provider<ArticleBridge> articleBridgeProvider;

  /**
   * The providers are only stored here; no instance is obtained until injectMembers runs.
   */
  public PaywallBlockFragment_MembersInjector(
      Provider<PaywallAnalytics> paywallAnalyticsProvider,
      Provider<SubscriptionPresenter> subscriptionPresenterProvider,
      Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider,
      Provider<ArticleBridge> articleBridgeProvider) {
    this.paywallAnalyticsProvider = paywallAnalyticsProvider;
    this.subscriptionPresenterProvider = subscriptionPresenterProvider;
    this.appConfigurationProvider = appConfigurationProvider;
    this.articleBridgeProvider = articleBridgeProvider;
  }

  /**
   * Static factory equivalent to the constructor, returning it as the MembersInjector interface.
   */
  public static MembersInjector<PaywallBlockFragment> create(
      Provider<PaywallAnalytics> paywallAnalyticsProvider,
      Provider<SubscriptionPresenter> subscriptionPresenterProvider,
      Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider,
      Provider<ArticleBridge> articleBridgeProvider) {
    return new PaywallBlockFragment_MembersInjector(
        paywallAnalyticsProvider,
        subscriptionPresenterProvider,
        appConfigurationProvider,
        articleBridgeProvider);
  }

  /**
   * Calls get on each provider per injection, in the order analytics, presenter, configuration,
   * bridge; whether the instance is new or shared depends on the provider's scope.
   */
  @Override
  public void injectMembers(PaywallBlockFragment instance) {
    injectPaywallAnalytics(instance, paywallAnalyticsProvider.get());
    injectSubscriptionPresenter(instance, subscriptionPresenterProvider.get());
    injectAppConfiguration(instance, appConfigurationProvider.get());
    injectArticleBridge(instance, articleBridgeProvider.get());
  }

  /**
   * Plain field assignment works because the fields are public; each helper overwrites any earlier
   * value.
   */
  public static void injectPaywallAnalytics(
      PaywallBlockFragment instance, PaywallAnalytics paywallAnalytics) {
    instance.paywallAnalytics = paywallAnalytics;
  }

  public static void injectSubscriptionPresenter(
      PaywallBlockFragment instance, SubscriptionPresenter subscriptionPresenter) {
    instance.subscriptionPresenter = subscriptionPresenter;
  }

  public static void injectAppConfiguration(
      PaywallBlockFragment instance, AppTemplateApplicationConfiguration.AppConfiguration appConfiguration) {
    instance.appConfiguration = appConfiguration;
  }

  public static void injectArticleBridge(PaywallBlockFragment instance, ArticleBridge articleBridge) {
    instance.articleBridge = articleBridge;
  }
}
