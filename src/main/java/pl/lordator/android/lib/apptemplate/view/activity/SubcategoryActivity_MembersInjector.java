/*
 * Fills the dependency fields of a SubcategoryActivity instance for Dagger from six Providers held
 * by the injector. The constructor or create stores the Providers, and injectMembers asks each one
 * for a value and writes it into the activity. The four fields that belong to the list-activity
 * base are set through BaseListActivity_MembersInjector's static setters, and the two subcategory
 * fields are set here. Nothing is cached, so each injection call gets whatever the Providers
 * return at that moment.
 */
package pl.lordator.android.lib.apptemplate.view.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateAdvertisementConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateViewConfiguration;
import pl.lordator.android.lib.apptemplate.internal.ArticleBridge;

/**
 * Holds one Provider per injected field; none of them is resolved until injectMembers runs.
 */
public final class SubcategoryActivity_MembersInjector
    implements MembersInjector<SubcategoryActivity> {
  public final Provider<OnetAnalytics> onetAnalyticsProvider;

  public final Provider<AppTemplateAdvertisementConfiguration.Advertisement>
      advertisementProvider;

  public final Provider<AppTemplateViewConfiguration.ListArticleOpenerFactory>
      listArticleOpenerFactoryProvider;

  public final Provider<ArticleBridge> articleBridgeProvider;

  public final Provider<AppTemplateApplicationConfiguration.AppConfiguration>
      appConfigurationProvider;

  public final Provider<SubcategoryActivity.SubcategoryActivityDecorator>
      subcategoryActivityDecoratorProvider;

  public SubcategoryActivity_MembersInjector(
      Provider<OnetAnalytics> onetAnalyticsProvider,
      Provider<AppTemplateAdvertisementConfiguration.Advertisement> advertisementProvider,
      Provider<AppTemplateViewConfiguration.ListArticleOpenerFactory>
          listArticleOpenerFactoryProvider,
      Provider<ArticleBridge> articleBridgeProvider,
      Provider<AppTemplateApplicationConfiguration.AppConfiguration>
          appConfigurationProvider,
      Provider<SubcategoryActivity.SubcategoryActivityDecorator>
          subcategoryActivityDecoratorProvider) {
    this.onetAnalyticsProvider = onetAnalyticsProvider;
    this.advertisementProvider = advertisementProvider;
    this.listArticleOpenerFactoryProvider = listArticleOpenerFactoryProvider;
    this.articleBridgeProvider = articleBridgeProvider;
    this.appConfigurationProvider = appConfigurationProvider;
    this.subcategoryActivityDecoratorProvider = subcategoryActivityDecoratorProvider;
  }

  /**
   * Static factory that passes the Providers to the constructor in the same order.
   */
  public static MembersInjector<SubcategoryActivity> create(
      Provider<OnetAnalytics> onetAnalyticsProvider,
      Provider<AppTemplateAdvertisementConfiguration.Advertisement> advertisementProvider,
      Provider<AppTemplateViewConfiguration.ListArticleOpenerFactory>
          listArticleOpenerFactoryProvider,
      Provider<ArticleBridge> articleBridgeProvider,
      Provider<AppTemplateApplicationConfiguration.AppConfiguration>
          appConfigurationProvider,
      Provider<SubcategoryActivity.SubcategoryActivityDecorator>
          subcategoryActivityDecoratorProvider) {
    return new SubcategoryActivity_MembersInjector(
        onetAnalyticsProvider,
        advertisementProvider,
        listArticleOpenerFactoryProvider,
        articleBridgeProvider,
        appConfigurationProvider,
        subcategoryActivityDecoratorProvider);
  }

  /**
   * Resolves each Provider once per call. Base-class members are written first and the subcategory
   * members last.
   */
  @Override
  public void injectMembers(SubcategoryActivity instance) {
    BaseListActivity_MembersInjector.injectOnetAnalytics(
        instance, onetAnalyticsProvider.get());
    BaseListActivity_MembersInjector.injectAdvertisement(
        instance, advertisementProvider.get());
    BaseListActivity_MembersInjector.injectListArticleOpenerFactory(
        instance, listArticleOpenerFactoryProvider.get());
    BaseListActivity_MembersInjector.injectArticleBridge(
        instance, articleBridgeProvider.get());
    injectAppConfiguration(instance, appConfigurationProvider.get());
    injectSubcategoryActivityDecorator(
        instance, subcategoryActivityDecoratorProvider.get());
  }

  /**
   * Assigns the field directly. Because it is a public static setter, it can set this one field
   * without resolving the other Providers.
   */
  public static void injectAppConfiguration(
      SubcategoryActivity instance,
      AppTemplateApplicationConfiguration.AppConfiguration appConfiguration) {
    instance.appConfiguration = appConfiguration;
  }

  /**
   * Same direct assignment for the decorator, which is the last field injectMembers writes.
   */
  public static void injectSubcategoryActivityDecorator(
      SubcategoryActivity instance,
      SubcategoryActivity.SubcategoryActivityDecorator subcategoryActivityDecorator) {
    instance.subcategoryActivityDecorator = subcategoryActivityDecorator;
  }
}
