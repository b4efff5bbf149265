/*
 * Builds GetYouTubeHtmlUseCase instances for Dagger from three providers. get pulls a fresh value
 * from each provider on every call and hands them to newInstance, which calls the injected
 * constructor. create just stores the providers in a new factory without calling them.
 */
package pl.lordator.android.lib.article.interactor;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

public final class GetYouTubeHtmlUseCase_Factory implements Factory<GetYouTubeHtmlUseCase> {
  public final Provider<ThreadExecutor> threadExecutorProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public final Provider<Context> contextProvider;

  public GetYouTubeHtmlUseCase_Factory(Provider<ThreadExecutor> threadExecutorProvider,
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
  public GetYouTubeHtmlUseCase get() {
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), contextProvider.get());
  }

  public static GetYouTubeHtmlUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<Context> contextProvider) {
    return new GetYouTubeHtmlUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, contextProvider);
  }

  /**
   * Builds the use case from ready values, bypassing the providers entirely.
   */
  public static GetYouTubeHtmlUseCase newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, Context context) {
    return new GetYouTubeHtmlUseCase(threadExecutor, postExecutionThread, context);
  }
}
