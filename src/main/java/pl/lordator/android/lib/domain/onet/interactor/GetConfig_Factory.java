/*
 * Builds GetConfig objects for Dagger from five providers. Every get call asks each provider for
 * its current value and passes the values, in constructor order, to a new GetConfig. create is a
 * static shortcut for the constructor, while newInstance skips the providers and takes ready
 * objects. Nothing is cached here, so whether the use case shares a repository, merger or executor
 * with others depends wholly on the providers passed in.
 */
package pl.lordator.android.lib.domain.onet.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.domain.onet.CategoriesMerger;
import pl.lordator.android.lib.domain.onet.repository.CategoriesSettingsRepository;
import pl.lordator.android.lib.domain.onet.repository.ConfigRepository;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetConfig_Factory implements Factory<GetConfig> {
  // Each provider is read afresh on every get call, not once at construction.
  public final Provider<ConfigRepository> configRepositoryProvider;

  public final Provider<CategoriesSettingsRepository> categoriesSettingsRepositoryProvider;

  public final Provider<CategoriesMerger> categoriesMergerProvider;

  public final Provider<ThreadExecutor> threadExecutorProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetConfig_Factory(Provider<ConfigRepository> configRepositoryProvider,
      Provider<CategoriesSettingsRepository> categoriesSettingsRepositoryProvider,
      Provider<CategoriesMerger> categoriesMergerProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.categoriesSettingsRepositoryProvider = categoriesSettingsRepositoryProvider;
    this.categoriesMergerProvider = categoriesMergerProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetConfig get() {
    // Providers are queried left to right in constructor order: config repository, category
    // settings, merger, thread executor, post-execution thread.
    return newInstance(configRepositoryProvider.get(), categoriesSettingsRepositoryProvider.get(), categoriesMergerProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  // Gives the same result as calling the constructor with these five providers.
  public static GetConfig_Factory create(Provider<ConfigRepository> configRepositoryProvider,
      Provider<CategoriesSettingsRepository> categoriesSettingsRepositoryProvider,
      Provider<CategoriesMerger> categoriesMergerProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetConfig_Factory(configRepositoryProvider, categoriesSettingsRepositoryProvider, categoriesMergerProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  // Builds the use case directly from ready dependencies, with no provider lookup.
  public static GetConfig newInstance(ConfigRepository configRepository,
      CategoriesSettingsRepository categoriesSettingsRepository,
      CategoriesMerger categoriesMerger, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new GetConfig(configRepository, categoriesSettingsRepository, categoriesMerger, threadExecutor, postExecutionThread);
  }
}
