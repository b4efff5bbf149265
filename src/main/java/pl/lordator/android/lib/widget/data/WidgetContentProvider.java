/*
 * Supplies widget news lists and categories from WidgetRepository, keeping the latest result per
 * category id in an in-memory map. fetchNewsList zips a news request with a lookup of the matching
 * category, builds a WidgetNewsList, wraps it in Optional.success (or the failure in
 * Optional.error) and caches that result. currentNewsForCategory serves a cached entry when one
 * exists and otherwise fetches with remote set to false. updateNewsForCategory always fetches with
 * remote set to true, then calls UiEvents.sendOnContentChanged for the category.
 */
package pl.lordator.android.lib.widget.data;

import android.content.Context;
import android.util.Pair;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import app.widget.rx.ListCast;
import app.widget.rx.UnitOptionalMapper;

import pl.lordator.android.lib.toolkit.basic.L;
import pl.lordator.android.lib.toolkit.domain.Unit;
import pl.lordator.android.lib.widget.domain.model.WidgetCategory;
import pl.lordator.android.lib.widget.domain.model.WidgetNewsList;
import pl.lordator.android.lib.widget.domain.repository.WidgetRepository;
import pl.lordator.android.lib.widget.ui.appwidget.UiEvents;
import pl.lordator.android.lib.widget.util.Optional;

import rx.Observable;

@Singleton
public class WidgetContentProvider {

    /**
     * Keyed by category id; error Optionals are stored as well, so after a failed fetch
     * currentNewsForCategory keeps returning that error until a later fetch replaces it.
     */
    public final Map<String, Optional<WidgetNewsList>> newsCache = new HashMap<>();

    /**
     * Both public fields are set by member injection after the no-arg constructor runs, so they
     * are null until then and every method depends on them.
     */
    @Inject public Context context;

    @Inject public WidgetRepository widgetRepository;

    @Inject
    public WidgetContentProvider() {
    }

    private void cacheNews(String categoryId, Optional<WidgetNewsList> newsList) {
        synchronized (newsCache) {
            newsCache.put(categoryId, newsList);
        }
    }

    private Observable<Optional<WidgetNewsList>> fetchNewsList(String categoryId, boolean remote) {
        // zip emits only when both sources have emitted, and getCategory emits at most one item,
        // so at most one list is built per fetch; onErrorReturn sits before doOnNext so the error
        // Optional is cached too.
        return Observable.zip(widgetRepository.getNews(categoryId, remote),
                getCategory(categoryId), Pair::new)
                .map(pair -> WidgetNewsList.builder()
                        .news(pair.first)
                        .category(pair.second)
                        .build())
                .map(Optional::success)
                .onErrorReturn(Optional::error)
                .doOnNext(result -> cacheNews(categoryId, result));
    }

    /**
     * Any cached value, success or error, skips the repository entirely; a miss fetches with
     * remote false and fills the cache through fetchNewsList.
     */
    public Observable<Optional<WidgetNewsList>> currentNewsForCategory(String categoryId) {
        Optional<WidgetNewsList> value = newsCache.get(categoryId);
        return value != null
                ? Observable.just(value)
                : fetchNewsList(categoryId, false);
    }

    public Observable<List<WidgetCategory>> getCategories() {
        return widgetRepository.getCategories(false);
    }

    public Observable<WidgetCategory> getCategory(String categoryId) {
        // If no category id matches, RxJava 1's first() signals NoSuchElementException, which
        // fetchNewsList turns into an error Optional.
        return widgetRepository.getCategories(false)
                .flatMapIterable(ListCast.INSTANCE)
                .filter(category -> category.getId().equals(categoryId))
                .first();
    }

    public Observable<Unit> updateNewsForCategory(String categoryId) {
        // One shared fetch both refreshes the widget and feeds the returned stream.
        Observable<Optional<WidgetNewsList>> fetched = fetchNewsList(categoryId, true).share();
        // Subscribing here starts the fetch at once, so the content-changed call happens even if
        // the caller never subscribes; since errors arrive as error Optionals, it fires for failed
        // fetches too.
        fetched.subscribe(newsList -> UiEvents.sendOnContentChanged(context, categoryId),
                it -> L.e("Impossibru", it));
        return fetched.map(UnitOptionalMapper.INSTANCE);
    }
}
