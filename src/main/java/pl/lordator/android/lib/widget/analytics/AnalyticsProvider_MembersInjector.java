/*
 * Fills the three public dependency fields of an existing AnalyticsProvider. injectMembers takes
 * one value from each provider and passes it to the matching static setter.
 * AnalyticsProvider_Factory calls the same static setters after constructing an instance, so both
 * paths assign the fields the same way.
 */
package pl.lordator.android.lib.widget.analytics;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.lordator.android.lib.widget.WidgetConfiguration;
import pl.lordator.android.lib.widget.data.WidgetConfigStorage;
import pl.lordator.android.lib.widget.ui.appwidget.WidgetLayoutPicker;

public final class AnalyticsProvider_MembersInjector implements MembersInjector<AnalyticsProvider> {
  public final Provider<WidgetConfiguration> widgetConfigurationProvider;

  public final Provider<WidgetConfigStorage> widgetConfigStorageProvider;

  public final Provider<WidgetLayoutPicker> widgetLayoutPickerProvider;

  public AnalyticsProvider_MembersInjector(
      Provider<WidgetConfiguration> widgetConfigurationProvider,
      Provider<WidgetConfigStorage> widgetConfigStorageProvider,
      Provider<WidgetLayoutPicker> widgetLayoutPickerProvider) {
    this.widgetConfigurationProvider = widgetConfigurationProvider;
    this.widgetConfigStorageProvider = widgetConfigStorageProvider;
    this.widgetLayoutPickerProvider = widgetLayoutPickerProvider;
  }

  public static MembersInjector<AnalyticsProvider> create(
      Provider<WidgetConfiguration> widgetConfigurationProvider,
      Provider<WidgetConfigStorage> widgetConfigStorageProvider,
      Provider<WidgetLayoutPicker> widgetLayoutPickerProvider) {
    return new AnalyticsProvider_MembersInjector(widgetConfigurationProvider, widgetConfigStorageProvider, widgetLayoutPickerProvider);
  }

  @Override
  public void injectMembers(AnalyticsProvider instance) {
    injectWidgetConfiguration(instance, widgetConfigurationProvider.get());
    injectWidgetConfigStorage(instance, widgetConfigStorageProvider.get());
    injectWidgetLayoutPicker(instance, widgetLayoutPickerProvider.get());
  }

  /**
   * Plain assignment with no checks; any value, including null, is stored as given.
   */
  public static void injectWidgetConfiguration(AnalyticsProvider instance,
      WidgetConfiguration widgetConfiguration) {
    instance.widgetConfiguration = widgetConfiguration;
  }

  public static void injectWidgetConfigStorage(AnalyticsProvider instance,
      WidgetConfigStorage widgetConfigStorage) {
    instance.widgetConfigStorage = widgetConfigStorage;
  }

  public static void injectWidgetLayoutPicker(AnalyticsProvider instance,
      WidgetLayoutPicker widgetLayoutPicker) {
    instance.widgetLayoutPicker = widgetLayoutPicker;
  }
}
