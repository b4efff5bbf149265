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

import pl.lordator.android.lib.data.onet.datasource.entity.CopyrightEntity;

/**
 * What the other proxies use of the proxy of CopyrightEntity: its column info, and copying a CopyrightEntity into a
 * Realm and out of it.
 */
public final class CopyrightEntityRealmProxy {

    /**
     * Column indexes of CopyrightEntity, looked up once by property name.
     */
    public static final class CopyrightEntityColumnInfo extends ColumnInfo {
        /**
         * Each index is the column position of the property with the same name. The constructor
         * sets it, and only copy changes it later.
         */
        public long idColumnIndex;
        public long noteColumnIndex;
        public long imageColumnIndex;
        public long maxColumnIndex;

        public CopyrightEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // The 3 matches the three addColumnDetails calls that follow.
            super(3, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CopyrightEntity");
            this.idColumnIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.noteColumnIndex = addColumnDetails("note", "note", objectSchemaInfo);
            this.imageColumnIndex = addColumnDetails("image", "image", objectSchemaInfo);
            this.maxColumnIndex = objectSchemaInfo.getMaxColumnIndex();
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final CopyrightEntityColumnInfo src = (CopyrightEntityColumnInfo) rawSrc;
            final CopyrightEntityColumnInfo dst = (CopyrightEntityColumnInfo) rawDst;
            dst.idColumnIndex = src.idColumnIndex;
            dst.noteColumnIndex = src.noteColumnIndex;
            dst.imageColumnIndex = src.imageColumnIndex;
            dst.maxColumnIndex = src.maxColumnIndex;
        }
    }

    private CopyrightEntityRealmProxy() {
    }

    /**
     * Stores the object in the Realm, or with update overwrites the stored one with the same id,
     * and returns the stored object. An object already handled in this copy is returned from the cache.
     */
    public static CopyrightEntity copyOrUpdate(Realm realm, CopyrightEntityColumnInfo columnInfo, CopyrightEntity object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A source object already stored in this pass comes back from the cache, so it is neither
        // inserted nor updated a second time.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CopyrightEntity) cachedRealmObject;
        }
        ImportFlag[] importFlags = flags.toArray(new ImportFlag[0]);
        // With update set to false, this is the same plain insert used for types without a key.
        // copyToRealmOrUpdate needs the class to have a primary key, and Realm throws
        // IllegalArgumentException for a class without one.
        return update ? realm.copyToRealmOrUpdate(object, importFlags) : realm.copyToRealm(object, importFlags);
    }

    /**
     * Builds an unmanaged copy that follows links up to maxDepth, or null past maxDepth or for a null
     * input. An object reached again is taken from the cache.
     */
    public static CopyrightEntity createDetachedCopy(CopyrightEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Null input or a depth past maxDepth gives null before the cache is consulted.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        // For example, with maxDepth 2, a copy cached at depth 0 reaches 2 levels and serves a
        // visit at depth 1. A copy cached at depth 1 does not serve a visit at depth 0, which is
        // copied again.
        if (cachedObject != null && currentDepth >= cachedObject.minDepth) {
            return (CopyrightEntity) cachedObject.object;
        }
        // The depth handed to copyFromRealm is what is left of the budget; for example, maxDepth 2
        // at currentDepth 1 gives 1.
        CopyrightEntity unmanagedObject = RealmObject.getRealm(realmObject).copyFromRealm(realmObject, maxDepth - currentDepth);
        // This replaces any older entry, so minDepth becomes this shallower depth.
        cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        return unmanagedObject;
    }
}
