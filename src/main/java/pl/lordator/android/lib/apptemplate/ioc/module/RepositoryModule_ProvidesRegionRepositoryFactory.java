/*
 * Builds a RegionRepository for Dagger from a RegionDataRepository by way of RepositoryModule.
 * get() fetches the data repository from the provider and hands both pieces to the static
 * providesRegionRepository. That method forwards to the module and refuses to return null.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.lordator.android.lib.data.onet.repository.RegionDataRepository;
import pl.lordator.android.lib.domain.onet.repository.RegionRepository;

public final class RepositoryModule_ProvidesRegionRepositoryFactory
    implements Factory<RegionRepository> {
  public final RepositoryModule module;

  public final Provider<RegionDataRepository> repositoryProvider;

  public RepositoryModule_ProvidesRegionRepositoryFactory(
      RepositoryModule module, Provider<RegionDataRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RegionRepository get() {
    // Each call takes a new value from repositoryProvider, and this factory keeps no instance of
    // its own.
    return providesRegionRepository(module, repositoryProvider.get());
  }

  public static RepositoryModule_ProvidesRegionRepositoryFactory create(
      RepositoryModule module, Provider<RegionDataRepository> repositoryProvider) {
    return new RepositoryModule_ProvidesRegionRepositoryFactory(module, repositoryProvider);
  }

  public static RegionRepository providesRegionRepository(
      RepositoryModule instance, RegionDataRepository repository) {
    // checkNotNull throws a NullPointerException with this message when the module yields null.
    return Preconditions.checkNotNull(
        instance.providesRegionRepository(repository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
