package pl.lordator.lib.dradavex.core.prefetch;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import pl.lordator.android.lib.toolkit.basic.L;
import pl.lordator.android.lib.toolkit.domain.Unit;

import q.f_2;
import q.q.a.c0;
import q.q.a.g1;
import q.q.a.l_2;

import rx.internal.operators.EmptyObservableHolder;

@Singleton
public class PrefetchManager {

    /**
     * One action per widget type; registering the same type again replaces the earlier action.
     */
    public Map<String, PrefetchAction> widgetTypeToWidgetMapping;

    @Inject
    public PrefetchManager() {
        this.widgetTypeToWidgetMapping = new HashMap<>();
    }

    public void registerForPrefetchEvents(String widgetType, PrefetchAction action) {
        widgetTypeToWidgetMapping.put(widgetType, action);
    }

    /**
     * A type with no registered action gets an empty result instead of an error.
     */
    public f_2<Unit> runPrefetch(String widgetType) {
        if (widgetTypeToWidgetMapping.containsKey(widgetType)) {
            return widgetTypeToWidgetMapping.get(widgetType).prefetchData();
        }
        return EmptyObservableHolder.instance();
    }

    public f_2<Unit> runPrefetchForAllWidgets() {

        // A failing action is logged and turned into Unit.UNIT, so one widget's error does not
        // stop the other prefetches.
        f_2<Unit> allPrefetches = f_2.from(this.widgetTypeToWidgetMapping.values())
                .flatMap(prefetchAction ->
                        prefetchAction.prefetchData()
                                .onErrorReturn(it -> {
                                    L.e("Failed to complete prefetch for dradavex", it);
                                    return Unit.UNIT;
                                })
                );
        // reduce the merged results to a single emission, defaulting to Unit.UNIT
        f_2<Unit> lastPrefetch = f_2.unsafeCreate(new c0<>(allPrefetches));
        return f_2.unsafeCreate(new l_2<>(lastPrefetch.a_4, new g1<>(Unit.UNIT)));
    }
}
