/*
 * Adapts a DateMapper into the ArticleDateMapper the article code needs. get() resolves the
 * DateMapper provider and passes its value to ConfigurationModule.providesArticleDateMapper
 * through the static helper. That helper throws NullPointerException if the module returns null.
 * Both steps run again on every get().
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.mapper.DateMapper;
import pl.lordator.android.lib.article.configuration.ArticleDateMapper;

public final class ConfigurationModule_ProvidesArticleDateMapperFactory implements Factory<ArticleDateMapper> {
  public final ConfigurationModule module;

  /**
   * This is the source of the DateMapper argument, queried once per get() and before the module
   * call.
   */
  public final Provider<DateMapper> dateMapperProvider;

  public ConfigurationModule_ProvidesArticleDateMapperFactory(ConfigurationModule module,
      Provider<DateMapper> dateMapperProvider) {
    this.module = module;
    this.dateMapperProvider = dateMapperProvider;
  }

  @Override
  public ArticleDateMapper get() {
    return providesArticleDateMapper(module, dateMapperProvider.get());
  }

  public static ConfigurationModule_ProvidesArticleDateMapperFactory create(
      ConfigurationModule module, Provider<DateMapper> dateMapperProvider) {
    return new ConfigurationModule_ProvidesArticleDateMapperFactory(module, dateMapperProvider);
  }

  /**
   * Callers holding a DateMapper already can use this and skip the Provider.
   */
  public static ArticleDateMapper providesArticleDateMapper(ConfigurationModule instance,
      DateMapper dateMapper) {
    return Preconditions.checkNotNull(instance.providesArticleDateMapper(dateMapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
