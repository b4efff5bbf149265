/*
 * Creates AddCommentReply objects on request: get asks each of the three providers once and passes
 * the results to the constructor in parameter order. It then runs the members injector on the new
 * object and returns it. No instance is kept, so every get call builds a new use case. create is a
 * static form of the constructor.
 */
package pl.lordator.android.lib.domain.comments.interactor;

import dagger.MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.domain.comments.repository.AddCommentReplyRepository;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

public final class AddCommentReply_Factory implements Factory<AddCommentReply> {
  /**
   * Run on every new instance only after its constructor finishes, so the three constructor
   * dependencies are already set when member injection happens.
   */
  public final MembersInjector<AddCommentReply> addCommentReplyMembersInjector;

  public final Provider<AddCommentReplyRepository> addCommentReplyRepositoryProvider;

  public final Provider<ThreadExecutor> threadExecutorProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public AddCommentReply_Factory(
      MembersInjector<AddCommentReply> addCommentReplyMembersInjector,
      Provider<AddCommentReplyRepository> addCommentReplyRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.addCommentReplyMembersInjector = addCommentReplyMembersInjector;
    this.addCommentReplyRepositoryProvider = addCommentReplyRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Provider calls happen on each get, not in the factory constructor, so dependencies are
   * resolved only when an instance is requested.
   */
  @Override
  public AddCommentReply get() {
    // The new instance and the members injector go to injectMembers, and its result is
    // returned.
    return injectMembers(
        addCommentReplyMembersInjector,
        new AddCommentReply(
            addCommentReplyRepositoryProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get()));
  }

  /**
   * Stores the four arguments as given with no null checks; a null provider fails only when get
   * runs.
   */
  public static Factory<AddCommentReply> create(
      MembersInjector<AddCommentReply> addCommentReplyMembersInjector,
      Provider<AddCommentReplyRepository> addCommentReplyRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new AddCommentReply_Factory(
        addCommentReplyMembersInjector,
        addCommentReplyRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }

  /** Injects the members of the new instance and returns it (what Dagger's MembersInjectors.injectMembers did). */
  private static <T> T injectMembers(MembersInjector<T> injector, T instance) {
    // MembersInjector.injectMembers returns nothing, so the object passed in is the same reference
    // handed back.
    injector.injectMembers(instance);
    return instance;
  }
}
