package pl.lordator.android.lib.apptemplate.internal;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;
import pl.lordator.android.lib.toolkit.domain.interactor.UseCase;

import q.f_2;
import q.l_2;

/**
 * Runs an observable that the caller supplies, instead of building one.
 */
public class ObservableUseCase extends UseCase {

  @Inject
  public ObservableUseCase(
    @NonNull final ThreadExecutor threadExecutor,
    @NonNull final PostExecutionThread postExecutionThread) {

    super(threadExecutor, postExecutionThread);
  }

  @Override
  @NonNull
  public f_2 buildUseCaseObservable(Object... objects) {
    int length = objects.length;
    boolean isObservable = objects[0] instanceof f_2;
    // The observable to run is passed as the first parameter
    return (f_2) objects[0];
  }

  @Override
  public void execute(@NonNull l_2 UseCaseSubscriber, Object... args) {
    super.execute(UseCaseSubscriber, args);
  }
}
