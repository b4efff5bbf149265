/*
 * Builds AnalyticsProvider objects for dependency injection: get() calls the no-argument
 * constructor and then fills the three public fields from their providers. Nothing is cached here,
 * so every get() returns a new object and asks each provider again.
 */
package pl.lordator.android.lib.widget.analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.widget.WidgetConfiguration;
import pl.lordator.android.lib.widget.data.WidgetConfigStorage;
import pl.lordator.android.lib.widget.ui.appwidget.WidgetLayoutPicker;

public final class AnalyticsProvider_Factory implements Factory<AnalyticsProvider> {
  public final Provider<WidgetConfiguration> widgetConfigurationProvider;

  public final Provider<WidgetConfigStorage> widgetConfigStorageProvider;

  public final Provider<WidgetLayoutPicker> widgetLayoutPickerProvider;

  public AnalyticsProvider_Factory(Provider<WidgetConfiguration> widgetConfigurationProvider,
      Provider<WidgetConfigStorage> widgetConfigStorageProvider,
      Provider<WidgetLayoutPicker> widgetLayoutPickerProvider) {
    this.widgetConfigurationProvider = widgetConfigurationProvider;
    this.widgetConfigStorageProvider = widgetConfigStorageProvider;
    this.widgetLayoutPickerProvider = widgetLayoutPickerProvider;
  }

  @Override public AnalyticsProvider get() {
    // The instance from newInstance has null dependencies until the three inject calls below run,
    // so it must not be handed out before they finish.
    AnalyticsProvider instance = newInstance();
    AnalyticsProvider_MembersInjector.injectWidgetConfiguration(instance, widgetConfigurationProvider.get());
    AnalyticsProvider_MembersInjector.injectWidgetConfigStorage(instance, widgetConfigStorageProvider.get());
    AnalyticsProvider_MembersInjector.injectWidgetLayoutPicker(instance, widgetLayoutPickerProvider.get());
    return instance;
  }

  public static AnalyticsProvider_Factory create(
      Provider<WidgetConfiguration> widgetConfigurationProvider,
      Provider<WidgetConfigStorage> widgetConfigStorageProvider,
      Provider<WidgetLayoutPicker> widgetLayoutPickerProvider) {
    return new AnalyticsProvider_Factory(widgetConfigurationProvider, widgetConfigStorageProvider, widgetLayoutPickerProvider);
  }

  /**
   * Returns an object whose injected fields are all still null.
   */
  public static AnalyticsProvider newInstance() {
    return new AnalyticsProvider();
  }
}
