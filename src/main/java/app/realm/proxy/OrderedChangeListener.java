/*
 * Callback that receives an observed value together with the OrderedCollectionChangeSet describing
 * what changed.
 */
package app.realm.proxy;

import io.realm.OrderedCollectionChangeSet;

public interface OrderedChangeListener<T> {
    void onChange(T t, OrderedCollectionChangeSet changeSet);
}
