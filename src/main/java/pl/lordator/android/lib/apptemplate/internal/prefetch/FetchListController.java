/*
 * Caches one result per use case and query, downloads again when it is older than five minutes or
 * a refresh is forced, and lets callers that arrive during a download join it. fetch() picks one
 * of three paths: return listFetchDone while a download is running, return the cached list while
 * it is fresh, or start fetchList. fetchList runs the use case on the executor, and doOnCompleted
 * stores the result, clears inProgress, emits on listFetchDone and completes it. A completed
 * subject is replaced when the next download starts.
 */
package pl.lordator.android.lib.apptemplate.internal.prefetch;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import pl.lordator.android.lib.baseui.model.Model;
import pl.lordator.android.lib.domain.onet.model.NextQuery;
import pl.lordator.android.lib.toolkit.basic.L;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;
import pl.lordator.android.lib.toolkit.domain.interactor.UseCase;

import rx.subjects.PublishSubject;

import rx.Observable;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public class FetchListController<U extends UseCase, M extends Model> {

    /**
     * 5 minutes, i.e. 300000 ms.
     */
    public static final long UPDATE_TIME_MS = TimeUnit.MINUTES.toMillis(5);

    @NonNull
    public final ThreadExecutor threadExecutor;
    @NonNull
    public final U getList;

    @NonNull
    public AtomicBoolean inProgress = new AtomicBoolean();
    @Nullable
    public M list;
    @NonNull
    public PublishSubject<M> listFetchDone = PublishSubject.create();

    /**
     * Set only after a forced download succeeds and reset to 0 on error; with 0 the age check
     * always passes, so the next fetch downloads.
     */
    public long lastDownload;

    public FetchListController(@NonNull ThreadExecutor threadExecutor,
                        @NonNull U getList) {
        this.threadExecutor = threadExecutor;
        this.getList = getList;
    }

    @NonNull
    private Observable<M> fetchList(@NonNull NextQuery query, boolean forceRefresh) {
        fixBrokenQuery(query);
        // A completed PublishSubject cannot emit again, so callers waiting on the next download
        // need a fresh one.
        if (listFetchDone.hasCompleted()) {
            listFetchDone = PublishSubject.create();
            L.flow(FetchController.TAG);
            new StringBuilder("FetchListController - fetch: ").append(listFetchDone).toString();
        }
        inProgress.set(true);
        Observable<M> doOnError = getList.bareObservable(query, forceRefresh)
                .subscribeOn(Schedulers.from(threadExecutor))
                .doOnError(throwable -> {
                    L.flow(FetchController.TAG);
                    L.flow(FetchController.TAG).e("Prefetch list", throwable);
                    lastDownload = 0;
                    inProgress.set(false);
                    listFetchDone.onNext(null);
                    listFetchDone.onCompleted();
                });
        // Unsubscribing clears the flag, so later fetch() calls start a new download instead of
        // joining one that no longer runs.
        Action0 cancelAction = () -> inProgress.set(false);
        return doOnError
                .doOnUnsubscribe(cancelAction)
                .doOnNext(model -> {
                    L.flow(FetchController.TAG);
                    doOnCompleted(model, forceRefresh);
                })
                .doOnCompleted(() -> {
                    L.flow(FetchController.TAG);
                    doOnCompleted(list, forceRefresh);
                })
                .onErrorResumeNext(throwable -> {
                    L.flow(FetchController.TAG).e("onErrorResumeNext", throwable);
                    // A failed forced fetch is retried once without force; a failed unforced fetch
                    // passes the error on.
                    return forceRefresh ? fetchList(query, false) : Observable.error(throwable);
                });
    }

    private void doOnCompleted(M model, boolean forceRefresh) {
        list = model;
        inProgress.set(false);
        listFetchDone.onNext(model);
        listFetchDone.onCompleted();
        // Only forced downloads restart the five-minute window; since fetch() passes forceUpdate
        // || shouldUpdateList(), a stale cache also counts as forced.
        if (forceRefresh) {
            lastDownload = System.currentTimeMillis();
        }
    }

    private void fixBrokenQuery(@NonNull NextQuery query) {
        String q = query.getQuery();
        if (!TextUtils.isEmpty(q)) {
            // Removes an empty excludedUuids entry whether it comes first or later; the NextQuery
            // is changed in place, so the caller's object keeps the rewritten text.
            q = q.replace("\"excludedUuids\": ], ", "");
            q = q.replace(", \"excludedUuids\": ]", "");
            query.setQuery(q);
        }
    }

    private boolean shouldUpdateList() {
        // Example: a download 6 minutes ago gives 360000 > 300000, so true; at 2 minutes, 120000,
        // so false.
        return System.currentTimeMillis() - lastDownload > UPDATE_TIME_MS;
    }

    public Observable<M> fetch(@NonNull NextQuery query) {
        return fetch(query, false);
    }

    public Observable<M> fetch(@NonNull NextQuery query, boolean forceUpdate) {
        boolean shouldUpdateList = shouldUpdateList();
        // Joins a running download only while its subject is open; a completed subject would give
        // a late subscriber nothing but completion.
        if (inProgress.get() && !listFetchDone.hasCompleted()) {
            L.flow(FetchController.TAG);
            query.getQuery();
            return listFetchDone;
        } else if (list != null && !shouldUpdateList && !forceUpdate) {
            L.flow(FetchController.TAG);
            query.getQuery();
            return Observable.just(list);
        } else {
            L.flow(FetchController.TAG);
            query.getQuery();
            // Example: with a list cached 6 minutes ago and forceUpdate false, this branch runs
            // with forceRefresh true because the cache is stale.
            return fetchList(query, forceUpdate || shouldUpdateList());
        }
    }
}
