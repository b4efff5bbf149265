/*
 * Makes the module's ViewOrderProvider injectable: get() forwards to the static
 * providesViewOrderProvider, which calls ConfigurationModule and throws when the result is null.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.lordator.android.lib.article.configuration.ViewOrderProvider;

public final class ConfigurationModule_ProvidesViewOrderProviderFactory
    implements Factory<ViewOrderProvider> {
  /**
   * Each get() asks this module again; the factory keeps only the reference.
   */
  public final ConfigurationModule module;

  public ConfigurationModule_ProvidesViewOrderProviderFactory(ConfigurationModule module) {
    this.module = module;
  }

  @Override
  public ViewOrderProvider get() {
    return providesViewOrderProvider(module);
  }

  public static ConfigurationModule_ProvidesViewOrderProviderFactory create(
      ConfigurationModule module) {
    return new ConfigurationModule_ProvidesViewOrderProviderFactory(module);
  }

  public static ViewOrderProvider providesViewOrderProvider(ConfigurationModule instance) {
    // A null provider from the module raises NullPointerException with this message at injection
    // time.
    return Preconditions.checkNotNull(instance.providesViewOrderProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
