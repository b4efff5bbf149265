/*
 * Gives the other proxies two static entry points for LiveblogEntity. copyOrUpdate stores an
 * object through Realm.copyToRealm, and createDetachedCopy reads one back out through
 * copyFromRealm with the depth that is left. Both take a cache map that the caller owns for one
 * whole copy, so an object met twice in that copy gives one result. LiveblogEntityColumnInfo
 * resolves the column keys of the "LiveblogEntity" schema, and copy moves them between two
 * instances of that class.
 */
package app.realm.proxy;

import io.realm.ImportFlag;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;

import java.util.Map;
import java.util.Set;

import pl.lordator.android.lib.data.onet.datasource.entity.LiveblogEntity;

/**
 * What the other proxies use of the proxy of LiveblogEntity: its column info, and copying a LiveblogEntity into a
 * Realm and out of it.
 */
public final class LiveblogEntityRealmProxy {

    /**
     * Column indexes of LiveblogEntity, looked up once by property name.
     */
    public static final class LiveblogEntityColumnInfo extends ColumnInfo {
        public long urlColumnIndex;
        public long uuidColumnIndex;
        public long serviceUuidColumnIndex;
        public long maxColumnIndex;

        public LiveblogEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // The 3 matches the three addColumnDetails calls below.
            super(3, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("LiveblogEntity");
            this.urlColumnIndex = addColumnDetails("url", "url", objectSchemaInfo);
            this.uuidColumnIndex = addColumnDetails("uuid", "uuid", objectSchemaInfo);
            this.serviceUuidColumnIndex = addColumnDetails("serviceUuid", "serviceUuid", objectSchemaInfo);
            this.maxColumnIndex = objectSchemaInfo.getMaxColumnIndex();
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts throw ClassCastException when either argument is another ColumnInfo
            // subclass.
            final LiveblogEntityColumnInfo src = (LiveblogEntityColumnInfo) rawSrc;
            final LiveblogEntityColumnInfo dst = (LiveblogEntityColumnInfo) rawDst;
            dst.urlColumnIndex = src.urlColumnIndex;
            dst.uuidColumnIndex = src.uuidColumnIndex;
            dst.serviceUuidColumnIndex = src.serviceUuidColumnIndex;
            dst.maxColumnIndex = src.maxColumnIndex;
        }
    }

    private LiveblogEntityRealmProxy() {
    }

    /**
     * Stores the object in the Realm and returns the stored object; LiveblogEntity has no primary key, so
     * every copy is a new object. An object already handled in this copy is returned from the cache.
     */
    public static LiveblogEntity copyOrUpdate(Realm realm, LiveblogEntityColumnInfo columnInfo, LiveblogEntity object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A hit returns the managed object recorded for this source earlier in the same copy; this
        // method reads the cache but never adds to it.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (LiveblogEntity) cachedRealmObject;
        }
        ImportFlag[] importFlags = flags.toArray(new ImportFlag[0]);
        return realm.copyToRealm(object, importFlags);
    }

    /**
     * Builds an unmanaged copy that follows links up to maxDepth, or null past maxDepth or for a null
     * input. An object reached again is taken from the cache.
     */
    public static LiveblogEntity createDetachedCopy(LiveblogEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Example: with maxDepth 2, a call at depth 3 returns null, while a call at depth 2 still
        // copies the object, with no depth left for its links.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        // An entry made at a deeper depth than now is not reused, because it was copied with fewer
        // levels left; a new copy replaces it below.
        if (cachedObject != null && currentDepth >= cachedObject.minDepth) {
            return (LiveblogEntity) cachedObject.object;
        }
        // Example: currentDepth 1 and maxDepth 3 give copyFromRealm a depth of 2.
        LiveblogEntity unmanagedObject = RealmObject.getRealm(realmObject).copyFromRealm(realmObject, maxDepth - currentDepth);
        // Recorded with currentDepth as the depth it was reached at, which the check above
        // compares against.
        cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        return unmanagedObject;
    }
}
