/*
 * Dagger MembersInjector that fills WidgetContentProvider's two @Inject fields. injectMembers
 * resolves both providers and hands the values to the static setters, which
 * WidgetContentProvider_Factory also calls directly with values it has already resolved. The
 * setters write the public fields directly.
 */
package pl.lordator.android.lib.widget.data;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.lordator.android.lib.widget.domain.repository.WidgetRepository;

public final class WidgetContentProvider_MembersInjector implements MembersInjector<WidgetContentProvider> {
  public final Provider<Context> contextProvider;

  public final Provider<WidgetRepository> widgetRepositoryProvider;

  public WidgetContentProvider_MembersInjector(Provider<Context> contextProvider,
      Provider<WidgetRepository> widgetRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.widgetRepositoryProvider = widgetRepositoryProvider;
  }

  public static MembersInjector<WidgetContentProvider> create(Provider<Context> contextProvider,
      Provider<WidgetRepository> widgetRepositoryProvider) {
    return new WidgetContentProvider_MembersInjector(contextProvider, widgetRepositoryProvider);
  }

  @Override
  public void injectMembers(WidgetContentProvider instance) {
    // Context is set before the repository; each provider is resolved once per injectMembers call,
    // so the values depend on that provider's scope.
    injectContext(instance, contextProvider.get());
    injectWidgetRepository(instance, widgetRepositoryProvider.get());
  }

  /**
   * A plain field write with no null check, so a null value from the provider leaves the field
   * null.
   */
  public static void injectContext(WidgetContentProvider instance, Context context) {
    instance.context = context;
  }

  public static void injectWidgetRepository(WidgetContentProvider instance,
      WidgetRepository widgetRepository) {
    instance.widgetRepository = widgetRepository;
  }
}
