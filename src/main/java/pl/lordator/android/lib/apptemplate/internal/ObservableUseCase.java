/*
 * Runs a ready-made Observable through the UseCase base class, which receives the thread executor
 * and post-execution thread. buildUseCaseObservable() returns the first argument cast to
 * Observable, and execute() forwards to the base class unchanged.
 */
package pl.lordator.android.lib.apptemplate.internal;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;
import pl.lordator.android.lib.toolkit.domain.interactor.UseCase;

import rx.Observable;
import rx.Subscriber;

public class ObservableUseCase extends UseCase {

  @Inject
  public ObservableUseCase(
    @NonNull final ThreadExecutor threadExecutor,
    @NonNull final PostExecutionThread postExecutionThread) {

    super(threadExecutor, postExecutionThread);
  }

  @Override
  @NonNull
  public Observable buildUseCaseObservable(Object... objects) {
    int length = objects.length;
    boolean isObservable = objects[0] instanceof Observable;
    // The observable to run is passed as the first parameter
    return (Observable) objects[0];
  }

  @Override
  public void execute(@NonNull Subscriber UseCaseSubscriber, Object... args) {
    super.execute(UseCaseSubscriber, args);
  }
}
