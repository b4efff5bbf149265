/*
 * Creates MarkNewsOfTheDayListened objects for Dagger. The constructor or create() stores
 * providers for the repository, the worker executor and the post-execution thread. Every get()
 * resolves all three at that moment and builds a fresh use case through newInstance, so no
 * instance is reused between calls.
 */
package pl.lordator.android.lib.domain.onet.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.domain.onet.repository.NewsOfTheDayRepository;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

public final class MarkNewsOfTheDayListened_Factory implements Factory<MarkNewsOfTheDayListened> {
  public final Provider<NewsOfTheDayRepository> newsOfTheDayRepositoryProvider;

  public final Provider<ThreadExecutor> threadExecutorProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Only stores the providers; nothing is fetched until get().
   */
  public MarkNewsOfTheDayListened_Factory(
      Provider<NewsOfTheDayRepository> newsOfTheDayRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.newsOfTheDayRepositoryProvider = newsOfTheDayRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public MarkNewsOfTheDayListened get() {
    // Argument order must match the use case constructor: repository, then thread executor, then
    // post-execution thread.
    return newInstance(newsOfTheDayRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static MarkNewsOfTheDayListened_Factory create(
      Provider<NewsOfTheDayRepository> newsOfTheDayRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new MarkNewsOfTheDayListened_Factory(newsOfTheDayRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Lets callers that hold concrete dependencies build the use case without providers.
   */
  public static MarkNewsOfTheDayListened newInstance(
      NewsOfTheDayRepository newsOfTheDayRepository, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new MarkNewsOfTheDayListened(newsOfTheDayRepository, threadExecutor, postExecutionThread);
  }
}
