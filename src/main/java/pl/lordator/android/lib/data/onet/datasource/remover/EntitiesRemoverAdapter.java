/*
 * Removes a batch of Realm objects of one type, letting each object clear its own children before
 * the batch is deleted. Subclasses decide which objects are in the batch and whether removal may
 * run at app start or on fetch.
 */
package pl.lordator.android.lib.data.onet.datasource.remover;

import androidx.annotation.NonNull;

import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.Realm;

public abstract class EntitiesRemoverAdapter<E extends RealmObject> {

    @NonNull
    public abstract RealmResults<E> findEntitiesToRemove(@NonNull Realm realm);

    public abstract boolean canRemoveOnAppStart(Realm realm);

    public abstract boolean canRemoveOnFetch(Realm realm);

    /**
     * Runs the subclass query and deletes every object it returns. Callers must hold an open Realm
     * write transaction, as Realm requires for any delete.
     */
    public void deleteWithRelationship(@NonNull Realm realm) {
        deleteWithRelationship(realm, findEntitiesToRemove(realm));
    }

    private void deleteWithRelationship(@NonNull Realm realm, @NonNull RealmResults<E> entitiesToRemove) {
        // Only objects that implement EntityChildrenRemover get to cascade; any other object is
        // deleted without touching its related rows.
        for (RealmObject itemToRemove : entitiesToRemove) {
            if (itemToRemove instanceof EntityChildrenRemover) {
                ((EntityChildrenRemover) itemToRemove).removeChildren();
            }
        }
        // The bulk delete has to come after the loop. Once deleted, an object is invalid, so its
        // children could no longer be reached.
        entitiesToRemove.deleteAllFromRealm();
    }
}
