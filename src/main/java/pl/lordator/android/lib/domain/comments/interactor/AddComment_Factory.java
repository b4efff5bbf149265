/*
 * Produces AddComment use cases: get pulls a repository, thread executor and post-execution thread
 * from their providers and builds the use case with them. The members injector then finishes the
 * object before it is returned. Nothing is cached between calls, so each get yields a fresh
 * instance, and create just wraps the constructor.
 */
package pl.lordator.android.lib.domain.comments.interactor;

import dagger.MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.domain.comments.repository.AddCommentRepository;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

public final class AddComment_Factory implements Factory<AddComment> {
  /**
   * Applied to each instance only after construction, once the repository and both threading
   * objects are in place.
   */
  public final MembersInjector<AddComment> addCommentMembersInjector;

  public final Provider<AddCommentRepository> addCommentRepositoryProvider;

  public final Provider<ThreadExecutor> threadExecutorProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public AddComment_Factory(
      MembersInjector<AddComment> addCommentMembersInjector,
      Provider<AddCommentRepository> addCommentRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.addCommentMembersInjector = addCommentMembersInjector;
    this.addCommentRepositoryProvider = addCommentRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Providers are queried on every call, in constructor order: repository, thread executor,
   * post-execution thread.
   */
  @Override
  public AddComment get() {
    // The result of injectMembers on the new instance is returned, not the bare object.
    return injectMembers(
        addCommentMembersInjector,
        new AddComment(
            addCommentRepositoryProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get()));
  }

  /**
   * Returns the new factory typed as the Factory interface; arguments are kept as given, so a null
   * provider only fails later inside get.
   */
  public static Factory<AddComment> create(
      MembersInjector<AddComment> addCommentMembersInjector,
      Provider<AddCommentRepository> addCommentRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new AddComment_Factory(
        addCommentMembersInjector,
        addCommentRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }

  /** Injects the members of the new instance and returns it (what Dagger's MembersInjectors.injectMembers did). */
  private static <T> T injectMembers(MembersInjector<T> injector, T instance) {
    // The injector works on the instance in place and returns nothing, so get returns exactly the
    // object it constructed.
    injector.injectMembers(instance);
    return instance;
  }
}
