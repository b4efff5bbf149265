/*
 * Builds GetEmbededHtmlUseCase instances for Dagger from three providers. get asks each provider
 * for a value on every call and passes the results to newInstance, which calls the injected
 * constructor directly. create only wraps the providers in a new factory and resolves none of
 * them.
 */
package pl.lordator.android.lib.article.interactor;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

public final class GetEmbededHtmlUseCase_Factory implements Factory<GetEmbededHtmlUseCase> {
  public final Provider<ThreadExecutor> threadExecutorProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public final Provider<Context> contextProvider;

  public GetEmbededHtmlUseCase_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<Context> contextProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * The argument order must match the constructor: thread executor, post-execution thread, then
   * context.
   */
  @Override
  public GetEmbededHtmlUseCase get() {
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), contextProvider.get());
  }

  public static GetEmbededHtmlUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<Context> contextProvider) {
    return new GetEmbededHtmlUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, contextProvider);
  }

  /**
   * Builds the use case from ready values without going through any provider.
   */
  public static GetEmbededHtmlUseCase newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, Context context) {
    return new GetEmbededHtmlUseCase(threadExecutor, postExecutionThread, context);
  }
}
