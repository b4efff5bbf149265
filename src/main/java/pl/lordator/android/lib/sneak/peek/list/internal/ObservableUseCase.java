package pl.lordator.android.lib.sneak.peek.list.internal;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;
import pl.lordator.android.lib.toolkit.domain.interactor.UseCase;

import rx.Observable;
import rx.Subscriber;

/**
 * Use case that only holds the observable to subscribe to
 */
public class ObservableUseCase extends UseCase {
    /**
     * Constructor
     *
     * @param threadExecutor used to get executions on separate thread
     * @param postExecutionThread used to get execution results
     */
    @SuppressWarnings("WeakerAccess")
    @Inject
    public ObservableUseCase(@NonNull final ThreadExecutor threadExecutor,
                      @NonNull final PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
    }


    /**
     * Returns the observable passed in rather than building one. A caller must pass exactly one
     * argument, and it must be an Observable.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Observable buildUseCaseObservable(final Object... params) {
        // Java asserts run only when assertions are enabled, so these checks may be skipped at
        // runtime.
        assert params != null;
        assert params.length == 1;
        assert params[0] instanceof Observable;
        // If the assertions are skipped, a null params array fails here with a
        // NullPointerException, an empty one with ArrayIndexOutOfBoundsException, and a wrong type
        // with ClassCastException.
        return (Observable) params[0];
    }

    /**
     * Only forwards to the superclass, with params passed on unchanged.
     */
    @Override
    public void execute(@NonNull final Subscriber observer,
                        final Object... params) {
        super.execute(observer, params);
    }
}
