/*
 * Makes VoteComment use cases: get asks the repository, thread executor and post-execution thread
 * providers for one value each and passes them to the constructor. It then applies the members
 * injector to the result and returns it. No object is retained between calls, so each get returns
 * a new VoteComment. create mirrors the constructor as a static method.
 */
package pl.lordator.android.lib.domain.comments.interactor;

import dagger.MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.domain.comments.repository.VoteCommentRepository;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

public final class VoteComment_Factory implements Factory<VoteComment> {
  /**
   * Invoked on each new VoteComment after its constructor, never before, so the repository field
   * is already set.
   */
  public final MembersInjector<VoteComment> voteCommentMembersInjector;

  public final Provider<VoteCommentRepository> repositoryProvider;

  public final Provider<ThreadExecutor> threadExecutorProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public VoteComment_Factory(
      MembersInjector<VoteComment> voteCommentMembersInjector,
      Provider<VoteCommentRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.voteCommentMembersInjector = voteCommentMembersInjector;
    this.repositoryProvider = repositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * All three providers are consulted on every call in constructor-parameter order, not once when
   * the factory is made.
   */
  @Override
  public VoteComment get() {
    // The new instance passes through injectMembers along with the members injector, and that
    // result is returned.
    return injectMembers(
        voteCommentMembersInjector,
        new VoteComment(
            repositoryProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get()));
  }

  /**
   * Passes its arguments unchanged to the constructor; nulls are not rejected here and only fail
   * once get uses them.
   */
  public static Factory<VoteComment> create(
      MembersInjector<VoteComment> voteCommentMembersInjector,
      Provider<VoteCommentRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new VoteComment_Factory(
        voteCommentMembersInjector,
        repositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }

  /** Injects the members of the new instance and returns it (what Dagger's MembersInjectors.injectMembers did). */
  private static <T> T injectMembers(MembersInjector<T> injector, T instance) {
    // Because MembersInjector.injectMembers is void, the returned value is always the instance
    // that was passed in.
    injector.injectMembers(instance);
    return instance;
  }
}
