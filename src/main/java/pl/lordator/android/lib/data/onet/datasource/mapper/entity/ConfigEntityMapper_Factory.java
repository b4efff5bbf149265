/*
 * Dagger factory that builds a ConfigEntityMapper from two providers, one for the category entity
 * mapper and one for the promoted-link entity mapper. create only stores the providers. get asks
 * each provider for its dependency and passes both to newInstance, which calls the injected
 * constructor.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.data.onet.datasource.mapper.entity.config.CategoryEntityMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.config.PromotedLinkEntityMapper;

public final class ConfigEntityMapper_Factory implements Factory<ConfigEntityMapper> {
  public final Provider<CategoryEntityMapper> categoryEntityMapperProvider;

  public final Provider<PromotedLinkEntityMapper> promotedLinkEntityMapperProvider;

  public ConfigEntityMapper_Factory(Provider<CategoryEntityMapper> categoryEntityMapperProvider,
      Provider<PromotedLinkEntityMapper> promotedLinkEntityMapperProvider) {
    this.categoryEntityMapperProvider = categoryEntityMapperProvider;
    this.promotedLinkEntityMapperProvider = promotedLinkEntityMapperProvider;
  }

  @Override
  public ConfigEntityMapper get() {
    // Both providers are queried on every call, so each get returns a new mapper; whether the two
    // dependencies are shared depends on the providers' scope.
    return newInstance(categoryEntityMapperProvider.get(), promotedLinkEntityMapperProvider.get());
  }

  public static ConfigEntityMapper_Factory create(
      Provider<CategoryEntityMapper> categoryEntityMapperProvider,
      Provider<PromotedLinkEntityMapper> promotedLinkEntityMapperProvider) {
    return new ConfigEntityMapper_Factory(categoryEntityMapperProvider, promotedLinkEntityMapperProvider);
  }

  public static ConfigEntityMapper newInstance(CategoryEntityMapper categoryEntityMapper,
      PromotedLinkEntityMapper promotedLinkEntityMapper) {
    return new ConfigEntityMapper(categoryEntityMapper, promotedLinkEntityMapper);
  }
}
