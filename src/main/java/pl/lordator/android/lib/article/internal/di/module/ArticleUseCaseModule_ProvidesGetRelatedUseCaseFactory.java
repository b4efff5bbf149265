/*
 * Supplies a GetRelated use case to Dagger by resolving a ThreadExecutor and a PostExecutionThread
 * from their providers and passing them to ArticleUseCaseModule.providesGetRelatedUseCase. The
 * instance path (create, then get) and the static providesGetRelatedUseCase path both end in the
 * same module call.
 */
package pl.lordator.android.lib.article.internal.di.module;

import androidx.annotation.Nullable;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.domain.article.interactor.GetRelated;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

public final class ArticleUseCaseModule_ProvidesGetRelatedUseCaseFactory implements Factory<GetRelated> {
  public final ArticleUseCaseModule module;

  public final Provider<ThreadExecutor> threadExecutorProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public ArticleUseCaseModule_ProvidesGetRelatedUseCaseFactory(ArticleUseCaseModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.module = module;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  @Nullable
  public GetRelated get() {
    // Both providers are queried on every get call, so whether the executor objects are shared is
    // decided by those providers, not here; because the method is @Nullable, a null from the
    // module is returned unchecked.
    return providesGetRelatedUseCase(module, threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static ArticleUseCaseModule_ProvidesGetRelatedUseCaseFactory create(
      ArticleUseCaseModule module, Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new ArticleUseCaseModule_ProvidesGetRelatedUseCaseFactory(module, threadExecutorProvider, postExecutionThreadProvider);
  }

  @Nullable
  public static GetRelated providesGetRelatedUseCase(ArticleUseCaseModule instance,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    // The module instance does the actual construction; this helper only forwards the two resolved
    // dependencies in the module method's parameter order.
    return instance.providesGetRelatedUseCase(threadExecutor, postExecutionThread);
  }
}
