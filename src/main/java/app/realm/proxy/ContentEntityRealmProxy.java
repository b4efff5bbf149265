/*
 * Holds the column indexes of the ContentEntity table, which has an id and a blocks property, and
 * moves ContentEntity objects into a Realm and back out. The column info looks up both properties
 * once and records the table's highest column index. copyOrUpdate stores through copyToRealm
 * unless the shared cache already has the object. createDetachedCopy builds an unmanaged copy with
 * copyFromRealm, bounded by the depth that remains.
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

import pl.lordator.android.lib.data.onet.datasource.entity.ContentEntity;

/**
 * What the other proxies use of the proxy of ContentEntity: its column info, and copying a ContentEntity into a
 * Realm and out of it.
 */
public final class ContentEntityRealmProxy {

    /**
     * Column indexes of ContentEntity, looked up once by property name.
     */
    public static final class ContentEntityColumnInfo extends ColumnInfo {
        public long idColumnIndex;
        /**
         * This is the column index of the blocks property, found by name like id.
         */
        public long blocksColumnIndex;
        /**
         * This is the highest column index of the ContentEntity table from the schema; it is kept
         * apart from the two property columns.
         */
        public long maxColumnIndex;

        public ContentEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // The 2 is the number of addColumnDetails calls below: id and blocks.
            super(2, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ContentEntity");
            this.idColumnIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.blocksColumnIndex = addColumnDetails("blocks", "blocks", objectSchemaInfo);
            this.maxColumnIndex = objectSchemaInfo.getMaxColumnIndex();
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // The casts throw ClassCastException for a holder of another entity; all three
            // indexes, maxColumnIndex included, are moved so dst fully matches src.
            final ContentEntityColumnInfo src = (ContentEntityColumnInfo) rawSrc;
            final ContentEntityColumnInfo dst = (ContentEntityColumnInfo) rawDst;
            dst.idColumnIndex = src.idColumnIndex;
            dst.blocksColumnIndex = src.blocksColumnIndex;
            dst.maxColumnIndex = src.maxColumnIndex;
        }
    }

    private ContentEntityRealmProxy() {
    }

    /**
     * Stores the object in the Realm and returns the stored object; ContentEntity has no primary key, so
     * every copy is a new object. An object already handled in this copy is returned from the cache.
     */
    public static ContentEntity copyOrUpdate(Realm realm, ContentEntityColumnInfo columnInfo, ContentEntity object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The cache spans one copy pass, so a ContentEntity reached twice is stored once and the
        // same stored object is returned.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ContentEntity) cachedRealmObject;
        }
        ImportFlag[] importFlags = flags.toArray(new ImportFlag[0]);
        // The flags set becomes an array for the varargs call; an empty set passes no flags.
        return realm.copyToRealm(object, importFlags);
    }

    /**
     * Builds an unmanaged copy that follows links up to maxDepth, or null past maxDepth or for a null
     * input. An object reached again is taken from the cache.
     */
    public static ContentEntity createDetachedCopy(ContentEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // This check runs only after the depth and null checks, so a null never reaches cache.get.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        // A copy cached at a smaller or equal depth followed links at least as far as needed now,
        // so it is returned as is.
        if (cachedObject != null && currentDepth >= cachedObject.minDepth) {
            return (ContentEntity) cachedObject.object;
        }
        // Linked objects, such as those under blocks, are copied only maxDepth - currentDepth
        // levels deep; for example, maxDepth 1 at depth 0 gives 1.
        ContentEntity unmanagedObject = RealmObject.getRealm(realmObject).copyFromRealm(realmObject, maxDepth - currentDepth);
        cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        return unmanagedObject;
    }
}
