/*
 * Builds WidgetLayoutPicker instances for the injection framework. create keeps a Context provider
 * and a WidgetConfigStorage provider. Each get call takes one value from each and hands them to
 * newInstance, which runs the constructor. The factory keeps no instance, so every get returns a
 * new picker with an empty layout cache.
 */
package pl.lordator.android.lib.widget.ui.appwidget;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.widget.data.WidgetConfigStorage;

public final class WidgetLayoutPicker_Factory implements Factory<WidgetLayoutPicker> {
  public final Provider<Context> contextProvider;

  public final Provider<WidgetConfigStorage> widgetConfigStorageProvider;

  public WidgetLayoutPicker_Factory(Provider<Context> contextProvider,
      Provider<WidgetConfigStorage> widgetConfigStorageProvider) {
    this.contextProvider = contextProvider;
    this.widgetConfigStorageProvider = widgetConfigStorageProvider;
  }

  @Override
  public WidgetLayoutPicker get() {
    return newInstance(contextProvider.get(), widgetConfigStorageProvider.get());
  }

  public static WidgetLayoutPicker_Factory create(Provider<Context> contextProvider,
      Provider<WidgetConfigStorage> widgetConfigStorageProvider) {
    return new WidgetLayoutPicker_Factory(contextProvider, widgetConfigStorageProvider);
  }

  public static WidgetLayoutPicker newInstance(Context context,
      WidgetConfigStorage widgetConfigStorage) {
    return new WidgetLayoutPicker(context, widgetConfigStorage);
  }
}
