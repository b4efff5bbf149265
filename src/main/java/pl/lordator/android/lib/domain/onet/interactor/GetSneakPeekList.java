/*
 * Use case that turns call arguments into a repository query. buildUseCaseObservable unpacks a
 * NextQuery and a refresh flag and returns the Observable from SneakPeekRepository.sneakPeekList.
 * Execution and threading stay in the UseCase base class, which uses the injected executor and
 * post-execution thread.
 */
package pl.lordator.android.lib.domain.onet.interactor;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import pl.lordator.android.lib.domain.onet.model.NextQuery;
import pl.lordator.android.lib.domain.onet.repository.SneakPeekRepository;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;
import pl.lordator.android.lib.toolkit.domain.interactor.UseCase;

import rx.Observable;
import rx.Subscriber;

public class GetSneakPeekList extends UseCase {

  @NonNull
  public final SneakPeekRepository sneakPeekRepository;

  @Inject
  public GetSneakPeekList(@NonNull SneakPeekRepository sneakPeekRepository,
                          @NonNull ThreadExecutor threadExecutor,
                          @NonNull PostExecutionThread postExecutionThread) {
    super(threadExecutor, postExecutionThread);
    this.sneakPeekRepository = sneakPeekRepository;
  }

  // args[0] is the NextQuery, args[1] an optional Boolean flag (false when absent)
  @Override
  @NonNull
  public Observable buildUseCaseObservable(Object... args) {
    final NextQuery nextSneakPeekQuery = (NextQuery) args[0];
    final boolean forceRefresh;
    // A single argument means no refresh. A second argument must be a non-null Boolean, because
    // unboxing null throws.
    if (args.length > 1) {
      forceRefresh = (Boolean) args[1];
    } else {
      forceRefresh = false;
    }

    return sneakPeekRepository.sneakPeekList(nextSneakPeekQuery, forceRefresh);
  }

  @Override
  public void execute(@NonNull Subscriber subscriber, Object... args) {
    super.execute(subscriber, args);
  }
}
