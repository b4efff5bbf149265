/*
 * Raw string storage by key, with reads and writes exposed as Observables.
 */
package pl.lordator.lib.dradavex.core.cache;

import pl.lordator.android.lib.toolkit.domain.Unit;

import rx.Observable;

public interface CachePersistence {
    Observable<String> get(String key);

    Observable<Unit> save(String key, String data);
}
