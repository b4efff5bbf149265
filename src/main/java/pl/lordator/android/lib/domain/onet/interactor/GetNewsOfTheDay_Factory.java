/*
 * Builds GetNewsOfTheDay objects for Dagger from three providers. Each get call reads the
 * repository, thread-executor and post-execution-thread providers and passes their values to a new
 * use case. create is a static shortcut for the constructor, and newInstance builds straight from
 * ready objects. Nothing is cached, so any sharing of dependencies comes from the providers.
 */
package pl.lordator.android.lib.domain.onet.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.domain.onet.repository.NewsOfTheDayRepository;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetNewsOfTheDay_Factory implements Factory<GetNewsOfTheDay> {
  // Queried on every get call, not once when the factory is built.
  public final Provider<NewsOfTheDayRepository> newsOfTheDayRepositoryProvider;

  public final Provider<ThreadExecutor> threadExecutorProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetNewsOfTheDay_Factory(
      Provider<NewsOfTheDayRepository> newsOfTheDayRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.newsOfTheDayRepositoryProvider = newsOfTheDayRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetNewsOfTheDay get() {
    // Provider order follows the GetNewsOfTheDay constructor: repository, thread executor,
    // post-execution thread.
    return newInstance(newsOfTheDayRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static GetNewsOfTheDay_Factory create(
      Provider<NewsOfTheDayRepository> newsOfTheDayRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Equivalent to calling the constructor with the same providers.
    return new GetNewsOfTheDay_Factory(newsOfTheDayRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static GetNewsOfTheDay newInstance(NewsOfTheDayRepository newsOfTheDayRepository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    // Builds the use case directly, bypassing providers.
    return new GetNewsOfTheDay(newsOfTheDayRepository, threadExecutor, postExecutionThread);
  }
}
