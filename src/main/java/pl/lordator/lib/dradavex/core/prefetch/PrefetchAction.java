package pl.lordator.lib.dradavex.core.prefetch;

import pl.lordator.android.lib.toolkit.domain.Unit;

import q.f_2;

/**
 * Implemented per widget type and registered with PrefetchManager under that type's key.
 */
public interface PrefetchAction {
    f_2<Unit> prefetchData();
}
