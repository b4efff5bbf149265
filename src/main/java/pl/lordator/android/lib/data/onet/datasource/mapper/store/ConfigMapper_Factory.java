/*
 * Dagger factory for ConfigMapper: it stores providers for the config entity mapper and the config
 * domain mapper, and resolves both each time get builds a new ConfigMapper.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.store;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.data.onet.datasource.mapper.domain.ConfigDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.ConfigEntityMapper;

public final class ConfigMapper_Factory implements Factory<ConfigMapper> {
  public final Provider<ConfigEntityMapper> entityMapperProvider;

  public final Provider<ConfigDomainMapper> domainMapperProvider;

  public ConfigMapper_Factory(Provider<ConfigEntityMapper> entityMapperProvider,
      Provider<ConfigDomainMapper> domainMapperProvider) {
    this.entityMapperProvider = entityMapperProvider;
    this.domainMapperProvider = domainMapperProvider;
  }

  /**
   * Each call returns a new factory wrapping the given providers; nothing is cached at this level.
   */
  public static ConfigMapper_Factory create(Provider<ConfigEntityMapper> entityMapperProvider,
      Provider<ConfigDomainMapper> domainMapperProvider) {
    return new ConfigMapper_Factory(entityMapperProvider, domainMapperProvider);
  }

  public static ConfigMapper newInstance(ConfigEntityMapper entityMapper,
      ConfigDomainMapper domainMapper) {
    return new ConfigMapper(entityMapper, domainMapper);
  }

  @Override
  public ConfigMapper get() {
    // The arguments follow the ConfigMapper constructor order, entity mapper first and domain
    // mapper second.
    return newInstance(entityMapperProvider.get(), domainMapperProvider.get());
  }
}
