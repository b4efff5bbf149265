/*
 * Lets a Realm object delete the objects that hang off it. The nested helper walks such a graph
 * depth-first, calling removeChildren on every node that supports it before deleting the node
 * itself.
 */
package pl.lordator.android.lib.data.onet.datasource.remover;

import androidx.annotation.Nullable;

import io.realm.RealmList;
import io.realm.RealmObject;

public interface EntityChildrenRemover {
    void removeChildren();


    final class EntityChildrenRemoverHelper {
        /**
         * Cascades into every element of the list but keeps the elements at first, then deletes
         * them all at once through the list. A null list is skipped.
         */
        public static void removeChildren(@Nullable RealmList<? extends RealmObject> entitiesWithChildren) {
            if (entitiesWithChildren != null) {
                for (RealmObject entity : entitiesWithChildren) {
                    removeChildren(entity, false);
                }
                entitiesWithChildren.deleteAllFromRealm();
            }
        }

        /**
         * Deletes the object itself after its children.
         */
        public static void removeChildren(@Nullable RealmObject entityWithChildren) {
            removeChildren(entityWithChildren, true);
        }

        /**
         * A null object is skipped. So is one that is no longer valid, for example a child reached
         * twice whose first visit already deleted it. Skipping it avoids calling into a deleted
         * object.
         */
        public static void removeChildren(@Nullable RealmObject entityWithChildren, boolean deleteItself) {
            if (entityWithChildren != null && entityWithChildren.isValid()) {
                if (entityWithChildren instanceof EntityChildrenRemover) {
                    ((EntityChildrenRemover) entityWithChildren).removeChildren();
                }

                // The list overload passes false here, because the list deletes its own elements
                // in one step afterwards.
                if (deleteItself) {
                    entityWithChildren.deleteFromRealm();
                }
            }
        }
    }

}
