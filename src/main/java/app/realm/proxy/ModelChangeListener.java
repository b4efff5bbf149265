package app.realm.proxy;

import javax.annotation.Nullable;

import io.realm.RealmModel;
import io.realm.ObjectChangeSet;

/**
 * Receives a changed model object together with an optional change set.
 */
public interface ModelChangeListener<T extends RealmModel> {
    /**
     * changeSet may be null, so implementations must handle its absence.
     */
    void onChange(T t, @Nullable ObjectChangeSet changeSet);
}
