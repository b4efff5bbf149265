/*
 * Dagger Factory that builds WidgetContentProvider: get() calls the no-arg constructor, then sets
 * the context and widgetRepository fields through WidgetContentProvider_MembersInjector's static
 * setters. Each Provider is asked for a value on every get() call, and each call returns a new
 * instance.
 */
package pl.lordator.android.lib.widget.data;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.widget.domain.repository.WidgetRepository;

public final class WidgetContentProvider_Factory implements Factory<WidgetContentProvider> {
  public final Provider<Context> contextProvider;

  public final Provider<WidgetRepository> widgetRepositoryProvider;

  public WidgetContentProvider_Factory(
      Provider<Context> contextProvider, Provider<WidgetRepository> widgetRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.widgetRepositoryProvider = widgetRepositoryProvider;
  }

  @Override
  public WidgetContentProvider get() {
    // The instance must exist before injection because both dependencies are written into its
    // fields rather than passed to the constructor.
    WidgetContentProvider instance = newInstance();
    WidgetContentProvider_MembersInjector.injectContext(instance, contextProvider.get());
    WidgetContentProvider_MembersInjector.injectWidgetRepository(instance, widgetRepositoryProvider.get());
    return instance;
  }

  public static WidgetContentProvider_Factory create(
      Provider<Context> contextProvider, Provider<WidgetRepository> widgetRepositoryProvider) {
    // Only stores the providers; no Provider.get() runs until get() is called on the factory.
    return new WidgetContentProvider_Factory(contextProvider, widgetRepositoryProvider);
  }

  public static WidgetContentProvider newInstance() {
    return new WidgetContentProvider();
  }
}
