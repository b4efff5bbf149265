/*
 * Dagger factory for the WidgetRepository binding; get() delegates to the static
 * provideWidgetRepository, which forwards to the module and rejects a null result.
 */
package pl.lordator.android.lib.widget.ioc.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.lordator.android.lib.widget.domain.repository.WidgetRepository;

public final class AppModule_ProvideWidgetRepositoryFactory
    implements Factory<WidgetRepository> {
  public final AppModule module;

  public AppModule_ProvideWidgetRepositoryFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public WidgetRepository get() {
    return provideWidgetRepository(module);
  }

  public static AppModule_ProvideWidgetRepositoryFactory create(AppModule module) {
    return new AppModule_ProvideWidgetRepositoryFactory(module);
  }

  /**
   * A null repository fails here, but a null configuration fails earlier, inside AppModule, with a
   * NullPointerException on the getWidgetRepository call.
   */
  public static WidgetRepository provideWidgetRepository(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideWidgetRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
