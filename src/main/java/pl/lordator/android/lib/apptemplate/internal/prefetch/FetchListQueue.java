/*
 * Runs category prefetches strictly one at a time. add pushes each category into a PublishSubject,
 * and the first add makes a single subscription that buffers them and uses concatMap, so a fetch
 * starts only when the previous one has ended. Each fetch calls FetchController's magazine or list
 * method by type and keeps only its first item. release cancels the chain and swaps in a fresh
 * subject, so the next add starts a new one.
 */
package pl.lordator.android.lib.apptemplate.internal.prefetch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import javax.inject.Inject;
import javax.inject.Singleton;

import pl.lordator.android.lib.domain.onet.model.Category;
import pl.lordator.android.lib.toolkit.basic.L;
import pl.lordator.player.communication.NetworkInfo;

import rx.Observable;
import rx.Subscription;
import rx.subjects.PublishSubject;

/**
 * Prefetches the lists of queued categories one after another, so their screens open from the
 * cache. A category queued while there is no network is skipped.
 */
@Singleton
public class FetchListQueue {

    /**
     * Type of magazine categories, whose content is a magazine rather than a list.
     */
    public static final int TYPE_MAGAZINE = 6;

    @NonNull
    public final FetchController fetchController;
    @NonNull
    public final NetworkInfo networkInfo;

    @NonNull
    public PublishSubject<Category> queue = PublishSubject.create();
    /**
     * Null until the first add and after release; add subscribes only while it is null.
     */
    @Nullable
    public Subscription subscription;

    @Inject
    public FetchListQueue(@NonNull FetchController fetchController, @NonNull NetworkInfo networkInfo) {
        this.fetchController = fetchController;
        this.networkInfo = networkInfo;
    }

    public synchronized void add(@NonNull Category category) {
        if (subscription == null) {
            // onBackpressureBuffer holds categories that arrive while a fetch runs; adding A, B
            // and C fetches A, then B after A ends, then C.
            subscription = queue
                    .onBackpressureBuffer()
                    .concatMap(this::fetch)
                    .subscribe(result -> { }, throwable -> L.e("Prefetch queue", throwable));
        }
        // onNext comes after the subscribe above, since a PublishSubject drops items sent before
        // anyone subscribes.
        queue.onNext(category);
    }

    /**
     * Drops the queued categories and stops the running fetch.
     */
    public synchronized void release() {
        if (subscription != null) {
            subscription.unsubscribe();
            subscription = null;
        }
        queue = PublishSubject.create();
    }

    @NonNull
    private Observable<?> fetch(@NonNull Category category) {
        // defer reads the network type when the category's turn comes, not when it was added.
        return Observable.defer(() -> {
            if (networkInfo.getType() == NetworkInfo.Type.UNKNOWN) {
                return Observable.empty();
            }
            L.flow(FetchController.TAG);
            Observable<?> fetch = category.getType() == TYPE_MAGAZINE
                    ? fetchController.fetchMagazine(category.getQuery())
                    : fetchController.fetchList(category.getQuery());
            // first() ends the fetch after one item, so a source that keeps emitting cannot hold
            // up the queue; an empty source fails first(), and the onErrorResumeNext below turns
            // that into empty.
            return fetch.first();
        }).onErrorResumeNext(throwable -> Observable.empty());
    }
}
