/*
 * Builds GetEmbeddedComments instances on demand: get takes an EmbeddedCommentsRepository, a
 * thread executor and a post-execution thread from the three providers, constructs the use case,
 * and hands it to the members injector before returning it. Each call asks every provider once and
 * keeps no reference to the result, so callers always receive a new use case. create is a static
 * shortcut that returns the factory as its interface type.
 */
package pl.lordator.android.lib.domain.comments.interactor;

import dagger.MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.domain.comments.repository.EmbeddedCommentsRepository;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

public final class GetEmbeddedComments_Factory implements Factory<GetEmbeddedComments> {
  /**
   * Applied after construction, so member injection sees an object whose repository and threading
   * fields are already assigned.
   */
  public final MembersInjector<GetEmbeddedComments> getEmbeddedCommentsMembersInjector;

  public final Provider<EmbeddedCommentsRepository> embeddedCommentsRepositoryProvider;

  public final Provider<ThreadExecutor> threadExecutorProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetEmbeddedComments_Factory(
      MembersInjector<GetEmbeddedComments> getEmbeddedCommentsMembersInjector,
      Provider<EmbeddedCommentsRepository> embeddedCommentsRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.getEmbeddedCommentsMembersInjector = getEmbeddedCommentsMembersInjector;
    this.embeddedCommentsRepositoryProvider = embeddedCommentsRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Dependency lookup is deferred to this call; the factory constructor only stores the providers.
   */
  @Override
  public GetEmbeddedComments get() {
    // The members injector and the new instance go to injectMembers, whose result is returned.
    return injectMembers(
        getEmbeddedCommentsMembersInjector,
        new GetEmbeddedComments(
            embeddedCommentsRepositoryProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get()));
  }

  /**
   * Arguments are stored unchecked, so passing null here fails only when get later calls the
   * missing provider or injector.
   */
  public static Factory<GetEmbeddedComments> create(
      MembersInjector<GetEmbeddedComments> getEmbeddedCommentsMembersInjector,
      Provider<EmbeddedCommentsRepository> embeddedCommentsRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetEmbeddedComments_Factory(
        getEmbeddedCommentsMembersInjector,
        embeddedCommentsRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }

  /** Injects the members of the new instance and returns it (what Dagger's MembersInjectors.injectMembers did). */
  private static <T> T injectMembers(MembersInjector<T> injector, T instance) {
    // The injector returns nothing and alters the given object in place, so that same reference is
    // returned.
    injector.injectMembers(instance);
    return instance;
  }
}
