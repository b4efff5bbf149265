/*
 * Dagger factory that builds a ConfigDomainMapper from two providers. Each get call asks both
 * providers for their current values and constructs a new mapper. create only wraps the providers,
 * and newInstance skips them and takes the dependencies directly.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.data.onet.datasource.mapper.domain.config.CategoryDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.config.LinksDomainMapper;

public final class ConfigDomainMapper_Factory implements Factory<ConfigDomainMapper> {
  public final Provider<CategoryDomainMapper> categoryDomainMapperProvider;

  public final Provider<LinksDomainMapper> linksDomainMapperProvider;

  public ConfigDomainMapper_Factory(Provider<CategoryDomainMapper> categoryDomainMapperProvider,
      Provider<LinksDomainMapper> linksDomainMapperProvider) {
    this.categoryDomainMapperProvider = categoryDomainMapperProvider;
    this.linksDomainMapperProvider = linksDomainMapperProvider;
  }

  @Override
  public ConfigDomainMapper get() {
    // The providers are asked in constructor-argument order: the category mapper first, then the
    // links mapper.
    return newInstance(categoryDomainMapperProvider.get(), linksDomainMapperProvider.get());
  }

  public static ConfigDomainMapper_Factory create(
      Provider<CategoryDomainMapper> categoryDomainMapperProvider,
      Provider<LinksDomainMapper> linksDomainMapperProvider) {
    return new ConfigDomainMapper_Factory(categoryDomainMapperProvider, linksDomainMapperProvider);
  }

  /**
   * Static path for callers that already hold both dependencies; it calls the injected constructor
   * directly.
   */
  public static ConfigDomainMapper newInstance(CategoryDomainMapper categoryDomainMapper,
      LinksDomainMapper linksDomainMapper) {
    return new ConfigDomainMapper(categoryDomainMapper, linksDomainMapper);
  }
}
