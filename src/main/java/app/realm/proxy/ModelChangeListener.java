package app.realm.proxy;

import javax.annotation.Nullable;

import app.realm.proxy.d0;
import app.realm.proxy.s;

/**
 * Receives a changed model object together with an optional change set.
 */
public interface ModelChangeListener<T extends d0> {
    /**
     * changeSet may be null, so implementations must handle its absence.
     */
    void onChange(T t, @Nullable s changeSet);
}
