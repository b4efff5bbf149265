/*
 * Keeps a registry from widget type to PrefetchAction and runs either one registered action or all
 * of them as an Observable of Unit. Registering the same type again replaces the earlier action,
 * because the map is keyed by type.
 */
package pl.lordator.lib.dradavex.core.prefetch;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import pl.lordator.android.lib.toolkit.basic.L;
import pl.lordator.android.lib.toolkit.domain.Unit;

import rx.Observable;

import rx.internal.operators.EmptyObservableHolder;

@Singleton
public class PrefetchManager {

    public Map<String, PrefetchAction> widgetTypeToWidgetMapping;

    @Inject
    public PrefetchManager() {
        this.widgetTypeToWidgetMapping = new HashMap<>();
    }

    public void registerForPrefetchEvents(String widgetType, PrefetchAction action) {
        widgetTypeToWidgetMapping.put(widgetType, action);
    }

    public Observable<Unit> runPrefetch(String widgetType) {
        // An unregistered type gets an empty Observable, which completes without emitting
        // anything.
        if (widgetTypeToWidgetMapping.containsKey(widgetType)) {
            return widgetTypeToWidgetMapping.get(widgetType).prefetchData();
        }
        return EmptyObservableHolder.instance();
    }

    public Observable<Unit> runPrefetchForAllWidgets() {

        Observable<Unit> allPrefetches = Observable.from(this.widgetTypeToWidgetMapping.values())
                .flatMap(prefetchAction ->
                        prefetchAction.prefetchData()
                                .onErrorReturn(it -> {
                                    L.e("Failed to complete prefetch for dradavex", it);
                                    return Unit.UNIT;
                                })
                );
        // reduce the merged results to a single emission, defaulting to Unit.UNIT
        Observable<Unit> lastPrefetch = allPrefetches.takeLast(1);
        return lastPrefetch.singleOrDefault(Unit.UNIT);
    }
}
