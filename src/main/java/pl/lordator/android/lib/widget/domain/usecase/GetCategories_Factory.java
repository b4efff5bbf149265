/*
 * Dagger factory for GetCategories holding a Provider of WidgetContentProvider rather than an
 * instance. Each get() resolves that provider and returns a brand-new GetCategories, so nothing is
 * cached at this level. create wraps a provider in a factory, while newInstance skips the provider
 * and builds from a ready content provider.
 */
package pl.lordator.android.lib.widget.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.widget.data.WidgetContentProvider;

public final class GetCategories_Factory implements Factory<GetCategories> {
  public final Provider<WidgetContentProvider> widgetContentProvider;

  public GetCategories_Factory(Provider<WidgetContentProvider> widgetContentProvider) {
    this.widgetContentProvider = widgetContentProvider;
  }

  @Override
  public GetCategories get() {
    return newInstance(widgetContentProvider.get());
  }

  public static GetCategories_Factory create(Provider<WidgetContentProvider> widgetContentProvider) {
    return new GetCategories_Factory(widgetContentProvider);
  }

  public static GetCategories newInstance(WidgetContentProvider widgetContentProvider) {
    return new GetCategories(widgetContentProvider);
  }
}
