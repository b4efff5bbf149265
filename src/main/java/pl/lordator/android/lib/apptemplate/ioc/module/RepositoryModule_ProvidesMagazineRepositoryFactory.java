/*
 * Hands Dagger a MagazineRepository built from a MagazineDataRepository through RepositoryModule.
 * get() asks the provider for a data repository on every call and passes it, with the module, to
 * the static providesMagazineRepository. That method calls the module and turns a null result into
 * an error.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.lordator.android.lib.data.onet.repository.MagazineDataRepository;
import pl.lordator.android.lib.domain.onet.repository.MagazineRepository;

public final class RepositoryModule_ProvidesMagazineRepositoryFactory implements Factory<MagazineRepository> {
  public final RepositoryModule module;

  public final Provider<MagazineDataRepository> repositoryProvider;

  public RepositoryModule_ProvidesMagazineRepositoryFactory(
      RepositoryModule module, Provider<MagazineDataRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MagazineRepository get() {
    // Nothing is cached here, so whether callers share one repository depends on how
    // repositoryProvider is scoped.
    return providesMagazineRepository(module, repositoryProvider.get());
  }

  public static RepositoryModule_ProvidesMagazineRepositoryFactory create(
      RepositoryModule module, Provider<MagazineDataRepository> repositoryProvider) {
    return new RepositoryModule_ProvidesMagazineRepositoryFactory(module, repositoryProvider);
  }

  public static MagazineRepository providesMagazineRepository(
      RepositoryModule instance, MagazineDataRepository repository) {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message, so null never reaches an injection point.
    return Preconditions.checkNotNull(
        instance.providesMagazineRepository(repository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
