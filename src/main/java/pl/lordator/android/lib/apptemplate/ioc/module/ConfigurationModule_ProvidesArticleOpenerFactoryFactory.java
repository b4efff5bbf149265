/*
 * Supplies the ListArticleOpenerFactory from ConfigurationModule.providesArticleOpenerFactory,
 * calling the module anew on each get(). The static helper passes the result through
 * Preconditions.checkNotNull, so a null from the module throws NullPointerException rather than
 * reaching consumers.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateViewConfiguration;

public final class ConfigurationModule_ProvidesArticleOpenerFactoryFactory implements Factory<AppTemplateViewConfiguration.ListArticleOpenerFactory> {
  public final ConfigurationModule module;

  public ConfigurationModule_ProvidesArticleOpenerFactoryFactory(ConfigurationModule module) {
    this.module = module;
  }

  @Override
  public AppTemplateViewConfiguration.ListArticleOpenerFactory get() {
    return providesArticleOpenerFactory(module);
  }

  public static ConfigurationModule_ProvidesArticleOpenerFactoryFactory create(
      ConfigurationModule module) {
    return new ConfigurationModule_ProvidesArticleOpenerFactoryFactory(module);
  }

  /**
   * This is the single path for get() and for direct callers, and it applies the same null check.
   */
  public static AppTemplateViewConfiguration.ListArticleOpenerFactory providesArticleOpenerFactory(ConfigurationModule instance) {
    return Preconditions.checkNotNull(instance.providesArticleOpenerFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
