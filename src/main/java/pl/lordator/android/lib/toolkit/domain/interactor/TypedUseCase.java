package pl.lordator.android.lib.toolkit.domain.interactor;

import androidx.annotation.NonNull;

import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

import rx.Observable;
import rx.Subscriber;

/**
 * Abstract class for a UseCase that returns an instance of a {@link Observable}.
 * Allows bounded type of result, by casting properly created Observable to requested type.
 * Duplicates {@code #execute} for possibility of specifying result type
 */
public abstract class TypedUseCase<T> extends UseCase {

    public TypedUseCase(@NonNull ThreadExecutor threadExecutor
                        , @NonNull PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
    }

    @Override
    @NonNull
    public abstract Observable<T> buildUseCaseObservable(Object... objects);

    @SuppressWarnings("unchecked")
    @Override public Observable<T> bareObservable(Object... objects) {
        // The unchecked cast holds because this class redeclares buildUseCaseObservable to return
        // Observable<T>.
        return (Observable<T>) super.bareObservable(objects);
    }

    /**
     * Accepts a raw Subscriber whose type the compiler cannot check. Use executeTyped, which does
     * the same thing.
     */
    @Deprecated
    @Override public void execute(@NonNull Subscriber useCaseSubscriber, Object... objects) {
        super.execute(useCaseSubscriber, objects);
    }

    /**
     * Same as execute, but the subscriber's type must match T.
     */
    public void executeTyped(@NonNull Subscriber<T> useCaseSubscriber, Object... objects) {
        super.execute(useCaseSubscriber, objects);
    }

}
