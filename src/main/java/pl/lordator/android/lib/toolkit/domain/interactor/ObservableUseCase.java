package pl.lordator.android.lib.toolkit.domain.interactor;

import androidx.annotation.NonNull;

import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

import rx.Observable;

import rx.schedulers.Schedulers;

/**
 * Use case that hands its Observable back to the caller instead of subscribing. The caller owns
 * the subscription and is responsible for unsubscribing.
 */
public abstract class ObservableUseCase<T, P> {

    @NonNull
    public final ThreadExecutor threadExecutor;

    @NonNull
    public final PostExecutionThread postExecutionThread;

    /**
     * Creates {@link ObservableUseCase}.
     *
     * @param threadExecutor {@link ThreadExecutor} used to execute {@link Observable} returned from {@code #action()}
     * @param postExecutionThread (UI Thread) {@link rx.Scheduler} which observes result of subscription
     */
    public ObservableUseCase(@NonNull ThreadExecutor threadExecutor
            , @NonNull PostExecutionThread postExecutionThread) {
        this.threadExecutor = threadExecutor;
        this.postExecutionThread = postExecutionThread;
    }

    /**
     * Specifies subscription and consumption threads to ensure {@link Observable} is not executed
     * immediately, but delegated to other {@link ThreadExecutor} while result is passed to (UI Thread) {@link rx.Scheduler}
     */
    private Observable<T> execute(Observable<T> observable) {
        // subscribeOn decides where action's Observable does its work, here on threadExecutor's
        // threads. observeOn moves onNext, onError and onCompleted to the post-execution
        // scheduler, so subscribers never run on the worker thread.
        return observable.subscribeOn(Schedulers.from(threadExecutor))
                .observeOn(postExecutionThread.getScheduler());
    }

    /**
     * Calls useCase, returns properly set {@link Observable} that will execute in background thread and {@link rx.Observer}
     * will consume result on UI thread. This is preferred way to create response to calling {@code #execute}
     */
    public Observable<T> call(P param) {
        // Nothing runs until the returned Observable is subscribed. Each subscription builds and
        // runs the work again.
        return execute(action(param));
    }

    /**
     * Builds {@link Observable} which is needed to be executed on background thread, using provided {@link ThreadExecutor}
     *
     * @return Observable that does not specify thread information and is bare action
     * which should be made runnable is this pattern provided by {@code #call(P)}
     */
    @NonNull
    public abstract Observable<T> action(P param);

}
