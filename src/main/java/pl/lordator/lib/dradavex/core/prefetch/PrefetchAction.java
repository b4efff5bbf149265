/*
 * Contract for one widget type's prefetch, exposed as an Observable of Unit.
 */
package pl.lordator.lib.dradavex.core.prefetch;

import pl.lordator.android.lib.toolkit.domain.Unit;

import rx.Observable;

public interface PrefetchAction {
    Observable<Unit> prefetchData();
}
