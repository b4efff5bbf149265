/*
 * Dagger factory for UpdateNews that defers resolving its WidgetContentProvider until get() is
 * called. Every get() resolves the provider again and constructs a fresh UpdateNews, so two calls
 * never return the same object. newInstance offers the same construction from an existing content
 * provider without a Provider.
 */
package pl.lordator.android.lib.widget.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.widget.data.WidgetContentProvider;

public final class UpdateNews_Factory implements Factory<UpdateNews> {
  public final Provider<WidgetContentProvider> widgetContentProvider;

  public UpdateNews_Factory(Provider<WidgetContentProvider> widgetContentProvider) {
    this.widgetContentProvider = widgetContentProvider;
  }

  @Override
  public UpdateNews get() {
    return newInstance(widgetContentProvider.get());
  }

  public static UpdateNews_Factory create(Provider<WidgetContentProvider> widgetContentProvider) {
    return new UpdateNews_Factory(widgetContentProvider);
  }

  public static UpdateNews newInstance(WidgetContentProvider widgetContentProvider) {
    return new UpdateNews(widgetContentProvider);
  }
}
