/*
 * Dagger factory for CurrentNews that keeps a Provider of WidgetContentProvider and resolves it
 * only when asked. get() resolves the provider and constructs a new CurrentNews on every call, so
 * any sharing must come from wrapping this factory in a caching provider. newInstance builds one
 * directly from a content provider already in hand.
 */
package pl.lordator.android.lib.widget.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.widget.data.WidgetContentProvider;

public final class CurrentNews_Factory implements Factory<CurrentNews> {
  public final Provider<WidgetContentProvider> widgetContentProvider;

  public CurrentNews_Factory(Provider<WidgetContentProvider> widgetContentProvider) {
    this.widgetContentProvider = widgetContentProvider;
  }

  @Override
  public CurrentNews get() {
    return newInstance(widgetContentProvider.get());
  }

  public static CurrentNews_Factory create(Provider<WidgetContentProvider> widgetContentProvider) {
    return new CurrentNews_Factory(widgetContentProvider);
  }

  public static CurrentNews newInstance(WidgetContentProvider widgetContentProvider) {
    return new CurrentNews(widgetContentProvider);
  }
}
