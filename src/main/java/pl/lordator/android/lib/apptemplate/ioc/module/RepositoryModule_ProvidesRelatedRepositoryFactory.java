/*
 * Provides a RelatedRepository, typed from the article domain, by adapting a RelatedDataRepository
 * through RepositoryModule. get() resolves the data repository from its provider and delegates to
 * the static helper. The helper calls the module and rejects null, so both paths follow the same
 * non-null contract.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.lordator.android.lib.data.onet.repository.RelatedDataRepository;
import pl.lordator.android.lib.domain.article.repository.RelatedRepository;

public final class RepositoryModule_ProvidesRelatedRepositoryFactory
    implements Factory<RelatedRepository> {
  public final RepositoryModule module;

  public final Provider<RelatedDataRepository> repositoryProvider;

  public RepositoryModule_ProvidesRelatedRepositoryFactory(
      RepositoryModule module, Provider<RelatedDataRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RelatedRepository get() {
    // The provider is queried per call, so this factory itself never memoizes the result.
    return providesRelatedRepository(module, repositoryProvider.get());
  }

  public static RepositoryModule_ProvidesRelatedRepositoryFactory create(
      RepositoryModule module, Provider<RelatedDataRepository> repositoryProvider) {
    return new RepositoryModule_ProvidesRelatedRepositoryFactory(module, repositoryProvider);
  }

  public static RelatedRepository providesRelatedRepository(
      RepositoryModule instance, RelatedDataRepository repository) {
    // A null from the module method is turned into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.providesRelatedRepository(repository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
