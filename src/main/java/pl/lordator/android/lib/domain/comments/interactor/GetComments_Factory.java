/*
 * Supplies GetComments instances: each get call fetches a CommentsRepository, a thread executor
 * and a post-execution thread from the stored providers and constructs the use case with them. The
 * members injector then processes the new object before it is returned. Nothing is cached, so two
 * get calls give two distinct instances. create offers the same construction through a static
 * method.
 */
package pl.lordator.android.lib.domain.comments.interactor;

import dagger.MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.domain.comments.repository.CommentsRepository;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

public final class GetComments_Factory implements Factory<GetComments> {
  /**
   * Used once per get, always after the GetComments constructor has run, so constructor-injected
   * fields are set first.
   */
  public final MembersInjector<GetComments> getCommentsMembersInjector;

  public final Provider<CommentsRepository> commentsRepositoryProvider;

  public final Provider<ThreadExecutor> threadExecutorProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetComments_Factory(
      MembersInjector<GetComments> getCommentsMembersInjector,
      Provider<CommentsRepository> commentsRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.getCommentsMembersInjector = getCommentsMembersInjector;
    this.commentsRepositoryProvider = commentsRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Each provider is asked exactly once per call, in the order the GetComments constructor takes
   * its parameters.
   */
  @Override
  public GetComments get() {
    // The constructed use case passes through injectMembers with the members injector before
    // it is returned.
    return injectMembers(
        getCommentsMembersInjector,
        new GetComments(
            commentsRepositoryProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get()));
  }

  /**
   * Static route to the constructor; no argument is checked, so a null provider surfaces only on
   * the first get.
   */
  public static Factory<GetComments> create(
      MembersInjector<GetComments> getCommentsMembersInjector,
      Provider<CommentsRepository> commentsRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetComments_Factory(
        getCommentsMembersInjector,
        commentsRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }

  /** Injects the members of the new instance and returns it (what Dagger's MembersInjectors.injectMembers did). */
  private static <T> T injectMembers(MembersInjector<T> injector, T instance) {
    // injectMembers on MembersInjector is void, so the instance given is the one returned.
    injector.injectMembers(instance);
    return instance;
  }
}
