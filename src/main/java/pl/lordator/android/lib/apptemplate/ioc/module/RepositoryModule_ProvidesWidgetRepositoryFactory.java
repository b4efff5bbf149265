/*
 * Gives Dagger a WidgetRepository backed by an AppTemplateWidgetRepository, adapted through
 * RepositoryModule. get() obtains the widget repository from its provider on each call and passes
 * it to the static providesWidgetRepository. That method calls the module and rejects a null
 * result.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.widget.AppTemplateWidgetRepository;
import pl.lordator.android.lib.widget.domain.repository.WidgetRepository;

public final class RepositoryModule_ProvidesWidgetRepositoryFactory
    implements Factory<WidgetRepository> {
  public final RepositoryModule module;

  public final Provider<AppTemplateWidgetRepository> repositoryProvider;

  public RepositoryModule_ProvidesWidgetRepositoryFactory(
      RepositoryModule module, Provider<AppTemplateWidgetRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public WidgetRepository get() {
    // Because the provider is consulted on each call, repeated get() calls reuse an instance only
    // if the provider does.
    return providesWidgetRepository(module, repositoryProvider.get());
  }

  public static RepositoryModule_ProvidesWidgetRepositoryFactory create(
      RepositoryModule module, Provider<AppTemplateWidgetRepository> repositoryProvider) {
    return new RepositoryModule_ProvidesWidgetRepositoryFactory(module, repositoryProvider);
  }

  public static WidgetRepository providesWidgetRepository(
      RepositoryModule instance, AppTemplateWidgetRepository repository) {
    // A null from the module method fails here with a NullPointerException and this message.
    return Preconditions.checkNotNull(
        instance.providesWidgetRepository(repository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
