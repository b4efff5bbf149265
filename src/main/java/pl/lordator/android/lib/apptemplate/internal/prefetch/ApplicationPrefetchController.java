/*
 * Starts a one-time prefetch of the remote config and queues its usable categories for later
 * fetching. prefetch() subscribes to the config fetch, and each config delivered goes through
 * queueCategories, which adds the categories to FetchListQueue and then signals configLoaded.
 * isPrefetching blocks repeated prefetch calls until release() clears it, cancels the
 * subscriptions, releases the queue and replaces the subject.
 */
package pl.lordator.android.lib.apptemplate.internal.prefetch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.annimon.stream.Stream;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import pl.lordator.android.lib.apptemplate.internal.RemoteConfiguration;
import pl.lordator.android.lib.domain.onet.model.Config;
import pl.lordator.android.lib.toolkit.domain.Unit;

import rx.subjects.PublishSubject;

import rx.Observable;
import rx.Subscription;

@Singleton
public class ApplicationPrefetchController {

    @NonNull
    public final FetchController fetchController;
    @NonNull
    public final RemoteConfiguration remoteConfiguration;
    @NonNull
    public final PrefetchUtil prefetchUtil;
    @NonNull
    public FetchListQueue fetchListQueue;

    /**
     * Replaced in release(), so observables obtained earlier through configLoaded() get no events
     * from later prefetches.
     */
    @NonNull
    public PublishSubject<Unit> configLoaded = PublishSubject.create();

    public boolean isPrefetching;

    @NonNull
    public List<Subscription> subscriptions = new ArrayList<>();

    @Inject
    public ApplicationPrefetchController(@NonNull FetchController fetchController,
                                  @NonNull RemoteConfiguration remoteConfiguration,
                                  @NonNull PrefetchUtil prefetchUtil,
                                  @NonNull FetchListQueue fetchListQueue) {
        this.fetchController = fetchController;
        this.remoteConfiguration = remoteConfiguration;
        this.prefetchUtil = prefetchUtil;
        this.fetchListQueue = fetchListQueue;
    }

    private void unsubscribe(@Nullable Subscription subscription) {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    public Observable<Unit> configLoaded() {
        // PublishSubject does not replay, so only the first signal after subscribing is delivered;
        // a subscriber that arrives after queueCategories has fired waits for the next one.
        return configLoaded.first();
    }

    public void queueCategories(Config config) {
        // Keeps categories whose query chain is non-null down to the inner query string, that are
        // not hidden and that remote configuration supports, passes each through filterSchemeId
        // and queues it; the signal fires after the loop even when no category passes.
        Observable.just(config)
                .flatMapIterable(Config::getCategories)
                .filter(category -> category != null && category.getQuery() != null && category.getQuery().getQuery() != null
                        && !category.isHidden())
                .filter(remoteConfiguration::isCategorySupported)
                .map(prefetchUtil::filterSchemeId)
                .forEach(fetchListQueue::add);
        configLoaded.onNext(Unit.UNIT);
    }

    public void prefetch() {
        // Repeat calls return here until release() clears the flag, so one prefetch cycle
        // subscribes to the config fetch once.
        if (isPrefetching) {
            return;
        }
        isPrefetching = true;
        // A null config or one without categories is dropped, so configLoaded does not fire for
        // it.
        subscriptions.add(fetchController.fetchConfig()
                .filter(config -> config != null && config.getCategories() != null)
                .doOnNext(this::queueCategories)
                .subscribe());
    }

    public void release() {
        isPrefetching = false;
        fetchListQueue.release();
        // Each subscription that is still active is unsubscribed before the list is emptied.
        Stream.of(subscriptions).forEach(this::unsubscribe);
        subscriptions.clear();
        configLoaded = PublishSubject.create();
    }
}
