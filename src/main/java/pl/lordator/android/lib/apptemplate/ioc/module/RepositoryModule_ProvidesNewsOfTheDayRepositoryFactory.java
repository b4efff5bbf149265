/*
 * Supplies a NewsOfTheDayRepository by passing a NewsOfTheDayDataRepository through
 * RepositoryModule. Each get() first draws the data repository from repositoryProvider and then
 * calls the static helper. The helper delegates to the module's provides method and fails on a
 * null result, so direct callers and Dagger share the same null rule.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.lordator.android.lib.data.onet.repository.NewsOfTheDayDataRepository;
import pl.lordator.android.lib.domain.onet.repository.NewsOfTheDayRepository;

public final class RepositoryModule_ProvidesNewsOfTheDayRepositoryFactory
    implements Factory<NewsOfTheDayRepository> {
  public final RepositoryModule module;

  public final Provider<NewsOfTheDayDataRepository> repositoryProvider;

  public RepositoryModule_ProvidesNewsOfTheDayRepositoryFactory(
      RepositoryModule module, Provider<NewsOfTheDayDataRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NewsOfTheDayRepository get() {
    // The provider is called again on every get(), so any reuse of instances comes only from the
    // provider's own scope.
    return providesNewsOfTheDayRepository(module, repositoryProvider.get());
  }

  public static RepositoryModule_ProvidesNewsOfTheDayRepositoryFactory create(
      RepositoryModule module, Provider<NewsOfTheDayDataRepository> repositoryProvider) {
    return new RepositoryModule_ProvidesNewsOfTheDayRepositoryFactory(module, repositoryProvider);
  }

  public static NewsOfTheDayRepository providesNewsOfTheDayRepository(
      RepositoryModule instance, NewsOfTheDayDataRepository repository) {
    // A null from the module method raises a NullPointerException here instead of being injected.
    return Preconditions.checkNotNull(
        instance.providesNewsOfTheDayRepository(repository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
