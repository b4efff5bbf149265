/*
 * Dagger Factory that builds RemoteViewUpdater instances. get pulls a Context and a
 * WidgetLayoutPicker from their providers on every call and passes them to newInstance, so each
 * call yields a new object. create only wraps the two providers, and newInstance calls the
 * constructor directly.
 */
package pl.lordator.android.lib.widget.ui.appwidget;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteViewUpdater_Factory implements Factory<RemoteViewUpdater> {
  public final Provider<Context> contextProvider;

  public final Provider<WidgetLayoutPicker> widgetLayoutPickerProvider;

  public RemoteViewUpdater_Factory(Provider<Context> contextProvider,
      Provider<WidgetLayoutPicker> widgetLayoutPickerProvider) {
    this.contextProvider = contextProvider;
    this.widgetLayoutPickerProvider = widgetLayoutPickerProvider;
  }

  @Override
  public RemoteViewUpdater get() {
    return newInstance(contextProvider.get(), widgetLayoutPickerProvider.get());
  }

  public static RemoteViewUpdater_Factory create(Provider<Context> contextProvider,
      Provider<WidgetLayoutPicker> widgetLayoutPickerProvider) {
    return new RemoteViewUpdater_Factory(contextProvider, widgetLayoutPickerProvider);
  }

  public static RemoteViewUpdater newInstance(Context context,
      WidgetLayoutPicker widgetLayoutPicker) {
    return new RemoteViewUpdater(context, widgetLayoutPicker);
  }
}
