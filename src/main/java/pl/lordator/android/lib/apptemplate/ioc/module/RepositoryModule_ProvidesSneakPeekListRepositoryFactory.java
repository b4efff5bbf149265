/*
 * Yields a SneakPeekRepository for Dagger from a SneakPeekListDataRepository, routed through
 * RepositoryModule's providesSneakPeekListRepository. get() pulls the data repository from the
 * provider on every call and uses the static helper. That helper delegates to the module and
 * throws if the module returns null, so injected code never receives a missing repository.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.lordator.android.lib.data.onet.repository.SneakPeekListDataRepository;
import pl.lordator.android.lib.domain.onet.repository.SneakPeekRepository;

public final class RepositoryModule_ProvidesSneakPeekListRepositoryFactory
    implements Factory<SneakPeekRepository> {
  public final RepositoryModule module;

  public final Provider<SneakPeekListDataRepository> repositoryProvider;

  public RepositoryModule_ProvidesSneakPeekListRepositoryFactory(
      RepositoryModule module, Provider<SneakPeekListDataRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SneakPeekRepository get() {
    // Each get() resolves repositoryProvider again, so instance sharing is left to that provider's
    // scope.
    return providesSneakPeekListRepository(module, repositoryProvider.get());
  }

  public static RepositoryModule_ProvidesSneakPeekListRepositoryFactory create(
      RepositoryModule module, Provider<SneakPeekListDataRepository> repositoryProvider) {
    return new RepositoryModule_ProvidesSneakPeekListRepositoryFactory(module, repositoryProvider);
  }

  public static SneakPeekRepository providesSneakPeekListRepository(
      RepositoryModule instance, SneakPeekListDataRepository repository) {
    // checkNotNull turns a null from the module into a NullPointerException instead of returning
    // it.
    return Preconditions.checkNotNull(
        instance.providesSneakPeekListRepository(repository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
