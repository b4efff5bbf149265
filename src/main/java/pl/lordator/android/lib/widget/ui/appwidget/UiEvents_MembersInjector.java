/*
 * Dagger MembersInjector that sets the three injected public fields of UiEvents. injectMembers
 * calls get on each provider once, in the order presenter, configuration, analytics, and hands
 * each value to the matching static inject method, which assigns one field. The static methods can
 * also be used alone to set a single field on an existing instance. create just wraps the
 * providers in a new injector.
 */
package pl.lordator.android.lib.widget.ui.appwidget;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.lordator.android.lib.widget.WidgetConfiguration;
import pl.lordator.android.lib.widget.analytics.AnalyticsProvider;

public final class UiEvents_MembersInjector implements MembersInjector<UiEvents> {
  public final Provider<AppWidgetPresenter> appWidgetPresenterProvider;

  public final Provider<WidgetConfiguration> widgetConfigurationProvider;

  public final Provider<AnalyticsProvider> analyticsProvider;

  public UiEvents_MembersInjector(Provider<AppWidgetPresenter> appWidgetPresenterProvider,
      Provider<WidgetConfiguration> widgetConfigurationProvider,
      Provider<AnalyticsProvider> analyticsProvider) {
    this.appWidgetPresenterProvider = appWidgetPresenterProvider;
    this.widgetConfigurationProvider = widgetConfigurationProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Each call asks the providers again, so reinjecting the same receiver assigns whatever the
   * providers return at that moment, possibly new instances.
   */
  @Override
  public void injectMembers(UiEvents instance) {
    injectAppWidgetPresenter(instance, appWidgetPresenterProvider.get());
    injectWidgetConfiguration(instance, widgetConfigurationProvider.get());
    injectAnalyticsProvider(instance, analyticsProvider.get());
  }

  public static MembersInjector<UiEvents> create(
      Provider<AppWidgetPresenter> appWidgetPresenterProvider,
      Provider<WidgetConfiguration> widgetConfigurationProvider,
      Provider<AnalyticsProvider> analyticsProvider) {
    return new UiEvents_MembersInjector(appWidgetPresenterProvider, widgetConfigurationProvider, analyticsProvider);
  }

  public static void injectAppWidgetPresenter(UiEvents instance,
      AppWidgetPresenter appWidgetPresenter) {
    instance.appWidgetPresenter = appWidgetPresenter;
  }

  public static void injectWidgetConfiguration(UiEvents instance,
      WidgetConfiguration widgetConfiguration) {
    instance.widgetConfiguration = widgetConfiguration;
  }

  public static void injectAnalyticsProvider(UiEvents instance,
      AnalyticsProvider analyticsProvider) {
    instance.analyticsProvider = analyticsProvider;
  }
}
