/*
 * Routes config, sneak-peek list and magazine requests. Config calls go to FetchConfigController;
 * list and magazine calls go to one FetchListController per query string, created on first use and
 * kept in two maps for the life of this object, so repeated requests for the same query share that
 * controller's cached result and running download. The single-argument overloads never force a
 * refresh.
 */
package pl.lordator.android.lib.apptemplate.internal.prefetch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import pl.lordator.android.lib.domain.onet.interactor.GetMagazine;
import pl.lordator.android.lib.domain.onet.interactor.GetSneakPeekList;
import pl.lordator.android.lib.domain.onet.model.Config;
import pl.lordator.android.lib.domain.onet.model.Magazine;
import pl.lordator.android.lib.domain.onet.model.NextQuery;
import pl.lordator.android.lib.domain.onet.model.SneakPeekList;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

import rx.Observable;

@Singleton
public class FetchController {
    public static final String TAG = "FetchController";

    @NonNull
    public final ThreadExecutor threadExecutor;
    @NonNull
    public final GetSneakPeekList getSneakPeekList;
    @NonNull
    public final GetMagazine getMagazine;
    @NonNull
    public final FetchConfigController configController;

    /**
     * Keyed by the raw query string; entries are never removed, so each map gains one controller
     * per distinct query seen.
     */
    @NonNull
    public final Map<String, FetchListController<GetSneakPeekList, SneakPeekList>> listControllers = new HashMap<>();
    @NonNull
    public final Map<String, FetchListController<GetMagazine, Magazine>> magazineControllers = new HashMap<>();

    @Inject
    public FetchController(@NonNull ThreadExecutor threadExecutor,
                    @NonNull GetSneakPeekList getSneakPeekList,
                    @NonNull GetMagazine getMagazine,
                    @NonNull FetchConfigController configController) {
        this.threadExecutor = threadExecutor;
        this.getSneakPeekList = getSneakPeekList;
        this.getMagazine = getMagazine;
        this.configController = configController;
    }

    @NonNull
    public Observable<Config> fetchConfig() {
        return configController.fetch();
    }

    @NonNull
    public Observable<SneakPeekList> fetchList(@NonNull NextQuery nextQuery) {
        return fetchList(nextQuery, false);
    }

    @NonNull
    public Observable<Magazine> fetchMagazine(@NonNull NextQuery magazineQuery) {
        return fetchMagazine(magazineQuery, false);
    }

    @Nullable
    public Config getConfig() {
        return configController.get();
    }

    /**
     * Returns the stored config when present; otherwise starts a fetch, whose error path emits
     * null if nothing has been stored.
     */
    @NonNull
    public Observable<Config> getConfigFromCache() {
        Config config = getConfig();
        if (config == null) {
            return configController.fetch();
        }
        return Observable.just(config);
    }

    @NonNull
    public Observable<SneakPeekList> fetchList(@NonNull NextQuery nextQuery, boolean useCache) {
        // A null query string becomes a null key, which HashMap accepts as one shared entry.
        String cacheKey = nextQuery.getQuery();
        if (!listControllers.containsKey(cacheKey)) {
            listControllers.put(cacheKey, new FetchListController<>(threadExecutor, getSneakPeekList));
        }
        // The flag reaches FetchListController.fetch as forceUpdate: true bypasses the cached
        // result, false lets a result younger than five minutes be reused.
        return listControllers.get(cacheKey).fetch(nextQuery, useCache);
    }

    @NonNull
    public Observable<Magazine> fetchMagazine(@NonNull NextQuery magazineQuery, boolean useCache) {
        String cacheKey = magazineQuery.getQuery();
        if (!magazineControllers.containsKey(cacheKey)) {
            magazineControllers.put(cacheKey, new FetchListController<>(threadExecutor, getMagazine));
        }
        // Same routing as lists, but kept in a separate map, so a list and a magazine with the
        // same query string do not share state.
        return magazineControllers.get(cacheKey).fetch(magazineQuery, useCache);
    }
}
