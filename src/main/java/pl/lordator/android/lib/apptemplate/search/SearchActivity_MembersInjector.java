/*
 * Fills the three injectable fields of a SearchActivity from Dagger providers. injectMembers asks
 * each provider for a value with get() and hands it to a matching static setter, which writes the
 * field directly. The static setters can also be called on their own to set a single field without
 * any provider. Each injectMembers call runs get() again, so whether the activity shares an object
 * with others depends on how that provider is bound.
 */
package pl.lordator.android.lib.apptemplate.search;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.apptemplate.internal.ArticleBridge;

public final class SearchActivity_MembersInjector implements MembersInjector<SearchActivity> {
  public final Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider;

  public final Provider<OnetAnalytics> analyticsProvider;

  public final Provider<ArticleBridge> articleBridgeProvider;

  public SearchActivity_MembersInjector(
      Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider,
      Provider<OnetAnalytics> analyticsProvider,
      Provider<ArticleBridge> articleBridgeProvider) {
    this.appConfigurationProvider = appConfigurationProvider;
    this.analyticsProvider = analyticsProvider;
    this.articleBridgeProvider = articleBridgeProvider;
  }

  /**
   * Plain static factory around the constructor with no caching, so each call returns a new
   * injector holding the same three providers.
   */
  public static MembersInjector<SearchActivity> create(
      Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider,
      Provider<OnetAnalytics> analyticsProvider,
      Provider<ArticleBridge> articleBridgeProvider) {
    return new SearchActivity_MembersInjector(appConfigurationProvider, analyticsProvider, articleBridgeProvider);
  }

  @Override
  public void injectMembers(SearchActivity instance) {
    // Fields are set in this fixed order, and none is set until its provider returns. If a
    // provider throws, the fields before it are already assigned and the ones after it stay unset.
    injectAppConfiguration(instance, appConfigurationProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectArticleBridge(instance, articleBridgeProvider.get());
  }

  public static void injectAppConfiguration(SearchActivity instance,
      AppTemplateApplicationConfiguration.AppConfiguration appConfiguration) {
    // Direct assignment with no null check, so SearchActivity must keep this field visible to its
    // own package.
    instance.appConfiguration = appConfiguration;
  }

  public static void injectAnalytics(SearchActivity instance, OnetAnalytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectArticleBridge(SearchActivity instance, ArticleBridge articleBridge) {
    instance.articleBridge = articleBridge;
  }
}
