package pl.lordator.android.lib.toolkit.domain.interactor;

import androidx.annotation.NonNull;

import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.subscriptions.Subscriptions;

import rx.schedulers.Schedulers;

/**
 * Abstract class for a UseCase that returns an instance of a {@link Observable}.
 */
public abstract class UseCase {

    @NonNull public final ThreadExecutor threadExecutor;
    @NonNull public final PostExecutionThread postExecutionThread;
    /**
     * Holds only the latest subscription. Before the first execute it is an empty subscription, so
     * unsubscribe has nothing to cancel.
     */
    @NonNull public Subscription subscription = Subscriptions.empty();

    /**
     * Creates {@link UseCase}.
     *
     * @param threadExecutor {@link ThreadExecutor} used to execute {@link Observable} returned from {@code #buildUseCaseObservable()}
     * @param postExecutionThread (UI Thread) {@link rx.Scheduler} which observes result of subscription
     */
    public UseCase(@NonNull ThreadExecutor threadExecutor
            , @NonNull PostExecutionThread postExecutionThread) {
        this.threadExecutor = threadExecutor;
        this.postExecutionThread = postExecutionThread;
    }

    /**
     * Builds {@link Observable} which is needed to be executed on background thread, using provided {@link ThreadExecutor}
     *
     * @return Observable that does not specify thread information and is bare action
     * which should be made runnable is this pattern provided by {@code #execute(Subscriber, Object...)}
     */
    @NonNull
    public abstract Observable buildUseCaseObservable(Object... objects);

    /**
     * Returns the {@link Observable} built by {@link #buildUseCaseObservable(Object...)}
     * without any thread information set.
     */
    public Observable bareObservable(Object... objects) {
        return buildUseCaseObservable(objects);
    }

    /**
     * Executes the current use case.
     * Subscribes on the {@link ThreadExecutor} of the current {@link UseCase} and observes on the
     * {@link rx.Scheduler} of its {@link PostExecutionThread}, so {@link Observable} is not executed immediately
     * on the calling thread.
     * @param useCaseSubscriber The guy who will be listen to the observable build
     *                      with {@link #buildUseCaseObservable(Object...)}.
     */
    @SuppressWarnings("unchecked")
    public void execute(@NonNull Subscriber useCaseSubscriber, Object... objects) {
        // Overwrites the previous subscription without cancelling it. After two calls, unsubscribe
        // stops only the second, and the first runs to completion.
        this.subscription =
                buildUseCaseObservable(objects)
                        .subscribeOn(Schedulers.from(threadExecutor))
                        .observeOn(postExecutionThread.getScheduler())
                        .subscribe(useCaseSubscriber);
    }

    /**
     * Unsubscribes from current {@link Subscription}.
     */
    public void unsubscribe() {
        // Skips the call when the subscription is already unsubscribed, so calling this twice does
        // nothing the second time.
        if(!subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

}
