/*
 * Dagger factory that builds RelatedListDomainMapper from a provider of RelatedDomainMapper.
 * create() wraps the provider, and each get() asks it for a dependency before calling the
 * constructor through newInstance.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RelatedListDomainMapper_Factory implements Factory<RelatedListDomainMapper> {
  public final Provider<RelatedDomainMapper> relatedDomainMapperProvider;

  public RelatedListDomainMapper_Factory(
      Provider<RelatedDomainMapper> relatedDomainMapperProvider) {
    this.relatedDomainMapperProvider = relatedDomainMapperProvider;
  }

  @Override
  public RelatedListDomainMapper get() {
    // The provider is queried on every call, so whether mappers share one RelatedDomainMapper
    // depends on that provider's binding, not on this factory.
    return newInstance(relatedDomainMapperProvider.get());
  }

  public static RelatedListDomainMapper_Factory create(
      Provider<RelatedDomainMapper> relatedDomainMapperProvider) {
    return new RelatedListDomainMapper_Factory(relatedDomainMapperProvider);
  }

  /** Proxies {@link RelatedListDomainMapper#RelatedListDomainMapper(RelatedDomainMapper)}. */
  public static RelatedListDomainMapper newInstance(
      RelatedDomainMapper relatedDomainMapper) {
    return new RelatedListDomainMapper(relatedDomainMapper);
  }
}
