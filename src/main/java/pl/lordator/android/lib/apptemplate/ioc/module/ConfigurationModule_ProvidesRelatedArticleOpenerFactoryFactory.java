/*
 * Makes the module's RelatedArticleOpenerFactory available for injection. get() delegates to the
 * static providesRelatedArticleOpenerFactory, which calls ConfigurationModule and throws on a null
 * result; create and the static method allow use with only a module at hand.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateViewConfiguration;

public final class ConfigurationModule_ProvidesRelatedArticleOpenerFactoryFactory implements Factory<AppTemplateViewConfiguration.RelatedArticleOpenerFactory> {
  /**
   * Source of the opener factory; asked once per get() call, with nothing cached here.
   */
  public final ConfigurationModule module;

  public ConfigurationModule_ProvidesRelatedArticleOpenerFactoryFactory(ConfigurationModule module) {
    this.module = module;
  }

  @Override
  public AppTemplateViewConfiguration.RelatedArticleOpenerFactory get() {
    return providesRelatedArticleOpenerFactory(module);
  }

  public static ConfigurationModule_ProvidesRelatedArticleOpenerFactoryFactory create(
      ConfigurationModule module) {
    return new ConfigurationModule_ProvidesRelatedArticleOpenerFactoryFactory(module);
  }

  public static AppTemplateViewConfiguration.RelatedArticleOpenerFactory providesRelatedArticleOpenerFactory(
      ConfigurationModule instance) {
    // Fails with NullPointerException and this message when the module returns null, so no null
    // opener factory ever reaches an injection site.
    return Preconditions.checkNotNull(instance.providesRelatedArticleOpenerFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
