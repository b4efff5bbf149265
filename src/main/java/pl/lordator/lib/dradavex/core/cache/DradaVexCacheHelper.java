/*
 * Typed key-value cache access, with reads and writes as Observables.
 */
package pl.lordator.lib.dradavex.core.cache;

import pl.lordator.android.lib.toolkit.domain.Unit;

import rx.Observable;

public interface DradaVexCacheHelper<T> {
    Observable<T> get(String key);

    Observable<Unit> save(String key, T data);
}
