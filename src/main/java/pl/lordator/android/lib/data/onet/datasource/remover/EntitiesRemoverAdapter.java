package pl.lordator.android.lib.data.onet.datasource.remover;

import androidx.annotation.NonNull;

import app.realm.proxy.f0;
import app.realm.proxy.i0;
import app.realm.proxy.x;

/**
 * Cleanup policy for one entity type. Subclasses choose which rows go and whether cleanup may run
 * at app start, on fetch, or both.
 */
public abstract class EntitiesRemoverAdapter<E extends f0> {

    @NonNull
    public abstract i0<E> findEntitiesToRemove(@NonNull x realm);

    public abstract boolean canRemoveOnAppStart(x realm);

    public abstract boolean canRemoveOnFetch(x realm);

    public void deleteWithRelationship(@NonNull x realm) {
        deleteWithRelationship(realm, findEntitiesToRemove(realm));
    }

    /**
     * Children are removed while each parent is still valid. After deleteAllFromRealm the parents
     * can no longer be read to reach them.
     */
    private void deleteWithRelationship(@NonNull x realm, @NonNull i0<E> entitiesToRemove) {
        for (f0 itemToRemove : entitiesToRemove) {
            if (itemToRemove instanceof EntityChildrenRemover) {
                ((EntityChildrenRemover) itemToRemove).removeChildren();
            }
        }
        entitiesToRemove.deleteAllFromRealm();
    }
}
