/*
 * Dagger factory that creates one MagazineDomainMapper per get call, using the
 * CategoryDomainMapper the stored provider gives at that moment. create wraps a provider, and
 * newInstance takes the dependency directly.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.data.onet.datasource.mapper.domain.config.CategoryDomainMapper;

public final class MagazineDomainMapper_Factory implements Factory<MagazineDomainMapper> {
  public final Provider<CategoryDomainMapper> categoryDomainMapperProvider;

  public MagazineDomainMapper_Factory(
      Provider<CategoryDomainMapper> categoryDomainMapperProvider) {
    this.categoryDomainMapperProvider = categoryDomainMapperProvider;
  }

  @Override
  public MagazineDomainMapper get() {
    // The provider is asked on every get, so whether mappers share a CategoryDomainMapper depends
    // on that provider.
    return newInstance(categoryDomainMapperProvider.get());
  }

  public static MagazineDomainMapper_Factory create(
      Provider<CategoryDomainMapper> categoryDomainMapperProvider) {
    return new MagazineDomainMapper_Factory(categoryDomainMapperProvider);
  }

  public static MagazineDomainMapper newInstance(CategoryDomainMapper categoryDomainMapper) {
    return new MagazineDomainMapper(categoryDomainMapper);
  }
}
