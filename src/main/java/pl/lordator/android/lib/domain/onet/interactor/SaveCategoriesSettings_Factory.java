/*
 * Produces SaveCategoriesSettings instances through Dagger's Factory interface. The constructor
 * keeps three providers. On each call, get() resolves the categories settings repository, the
 * thread executor and the post-execution thread, then passes them to newInstance, which calls the
 * use case constructor directly. No result is cached, so every get() returns a distinct object.
 */
package pl.lordator.android.lib.domain.onet.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.domain.onet.repository.CategoriesSettingsRepository;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

public final class SaveCategoriesSettings_Factory implements Factory<SaveCategoriesSettings> {
  public final Provider<CategoriesSettingsRepository> categoriesSettingsRepositoryProvider;

  public final Provider<ThreadExecutor> threadExecutorProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Holding providers rather than values defers resolution to get(), so a binding failure shows up
   * there.
   */
  public SaveCategoriesSettings_Factory(
      Provider<CategoriesSettingsRepository> categoriesSettingsRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.categoriesSettingsRepositoryProvider = categoriesSettingsRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public SaveCategoriesSettings get() {
    // Resolution order follows the argument list: repository first, then executor, then
    // post-execution thread.
    return newInstance(categoriesSettingsRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static SaveCategoriesSettings_Factory create(
      Provider<CategoriesSettingsRepository> categoriesSettingsRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new SaveCategoriesSettings_Factory(categoriesSettingsRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Usable without providers when the three dependencies are already at hand.
   */
  public static SaveCategoriesSettings newInstance(
      CategoriesSettingsRepository categoriesSettingsRepository, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new SaveCategoriesSettings(categoriesSettingsRepository, threadExecutor, postExecutionThread);
  }
}
