/*
 * Sets the four injectable fields of `BaseListActivity` from `Provider`s kept since construction.
 * Each `injectMembers` call asks every provider once and assigns the value through a static
 * setter. Because the target type is the abstract base, this can fill the base fields of any
 * subclass instance.
 */
package pl.lordator.android.lib.apptemplate.view.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateAdvertisementConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateViewConfiguration;
import pl.lordator.android.lib.apptemplate.internal.ArticleBridge;

public final class BaseListActivity_MembersInjector implements MembersInjector<BaseListActivity> {
  public final Provider<OnetAnalytics> onetAnalyticsProvider;

  public final Provider<AppTemplateAdvertisementConfiguration.Advertisement> advertisementProvider;

  public final Provider<AppTemplateViewConfiguration.ListArticleOpenerFactory> listArticleOpenerFactoryProvider;

  public final Provider<ArticleBridge> articleBridgeProvider;

  /**
   * Stores the providers only; no dependency is created at construction time.
   */
  public BaseListActivity_MembersInjector(Provider<OnetAnalytics> onetAnalyticsProvider,
      Provider<AppTemplateAdvertisementConfiguration.Advertisement> advertisementProvider,
      Provider<AppTemplateViewConfiguration.ListArticleOpenerFactory> listArticleOpenerFactoryProvider,
      Provider<ArticleBridge> articleBridgeProvider) {
    this.onetAnalyticsProvider = onetAnalyticsProvider;
    this.advertisementProvider = advertisementProvider;
    this.listArticleOpenerFactoryProvider = listArticleOpenerFactoryProvider;
    this.articleBridgeProvider = articleBridgeProvider;
  }

  /**
   * Static factory mirroring the constructor, exposed as the `MembersInjector` interface.
   */
  public static MembersInjector<BaseListActivity> create(
      Provider<OnetAnalytics> onetAnalyticsProvider,
      Provider<AppTemplateAdvertisementConfiguration.Advertisement> advertisementProvider,
      Provider<AppTemplateViewConfiguration.ListArticleOpenerFactory> listArticleOpenerFactoryProvider,
      Provider<ArticleBridge> articleBridgeProvider) {
    return new BaseListActivity_MembersInjector(onetAnalyticsProvider, advertisementProvider, listArticleOpenerFactoryProvider, articleBridgeProvider);
  }

  /**
   * Runs the four assignments in field order, one `get` per provider. `listArticleOpenerFactory`
   * must be set before the activity's `onCreate` uses it, so this has to run before that point.
   */
  @Override
  public void injectMembers(BaseListActivity instance) {
    injectOnetAnalytics(instance, onetAnalyticsProvider.get());
    injectAdvertisement(instance, advertisementProvider.get());
    injectListArticleOpenerFactory(instance, listArticleOpenerFactoryProvider.get());
    injectArticleBridge(instance, articleBridgeProvider.get());
  }

  /**
   * Static setters write the public fields directly, so callers can set a single dependency
   * without building the whole injector.
   */
  public static void injectOnetAnalytics(BaseListActivity instance, OnetAnalytics onetAnalytics) {
    instance.onetAnalytics = onetAnalytics;
  }

  public static void injectAdvertisement(BaseListActivity instance,
      AppTemplateAdvertisementConfiguration.Advertisement advertisement) {
    instance.advertisement = advertisement;
  }

  public static void injectListArticleOpenerFactory(BaseListActivity instance,
      AppTemplateViewConfiguration.ListArticleOpenerFactory listArticleOpenerFactory) {
    // The factory set here is read in `BaseListActivity.onCreate` to build the article opener.
    instance.listArticleOpenerFactory = listArticleOpenerFactory;
  }

  public static void injectArticleBridge(BaseListActivity instance, ArticleBridge articleBridge) {
    // The bridge is passed to every article-opening call of the activity.
    instance.articleBridge = articleBridge;
  }
}
