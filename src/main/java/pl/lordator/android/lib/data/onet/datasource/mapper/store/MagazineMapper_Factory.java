/*
 * Builds MagazineMapper objects for dependency injection. The constructor stores two providers;
 * get resolves the entity mapper first and then the domain mapper, and hands both to newInstance.
 * create is a static shortcut for the constructor.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.store;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.data.onet.datasource.mapper.domain.MagazineDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.MagazineEntityMapper;

public final class MagazineMapper_Factory implements Factory<MagazineMapper> {
  public final Provider<MagazineEntityMapper> entityMapperProvider;

  public final Provider<MagazineDomainMapper> domainMapperProvider;

  public MagazineMapper_Factory(
      Provider<MagazineEntityMapper> entityMapperProvider,
      Provider<MagazineDomainMapper> domainMapperProvider) {
    this.entityMapperProvider = entityMapperProvider;
    this.domainMapperProvider = domainMapperProvider;
  }

  @Override
  public MagazineMapper get() {
    // Asks both providers again on every call and returns a new MagazineMapper each time.
    return newInstance(entityMapperProvider.get(), domainMapperProvider.get());
  }

  public static MagazineMapper_Factory create(
      Provider<MagazineEntityMapper> entityMapperProvider,
      Provider<MagazineDomainMapper> domainMapperProvider) {
    return new MagazineMapper_Factory(entityMapperProvider, domainMapperProvider);
  }

  public static MagazineMapper newInstance(
      MagazineEntityMapper entityMapper,
      MagazineDomainMapper domainMapper) {
    return new MagazineMapper(entityMapper, domainMapper);
  }
}
