/*
 * Holds the column indexes of the CellEntity table and moves CellEntity objects into a Realm and
 * back out. The column info resolves five properties by name once from the schema; the copy
 * methods rely on Realm for the actual field transfer. Both copy directions consult a cache shared
 * across one pass before doing any work, so repeated objects are handled once. Going in, this
 * calls copyToRealm. Going out, it calls copyFromRealm with the depth budget still left.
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

import pl.lordator.android.lib.data.onet.datasource.entity.CellEntity;

/**
 * What the other proxies use of the proxy of CellEntity: its column info, and copying a CellEntity into a
 * Realm and out of it.
 */
public final class CellEntityRealmProxy {

    /**
     * Column indexes of CellEntity, looked up once by property name.
     */
    public static final class CellEntityColumnInfo extends ColumnInfo {
        /**
         * Each index is the column position of the CellEntity property with the same name. The
         * constructor sets it, and afterwards only copy changes it.
         */
        public long idColumnIndex;
        public long textColumnIndex;
        public long isHeaderColumnIndex;
        public long colSpanColumnIndex;
        public long rowSpanColumnIndex;
        /**
         * This is the highest column index of the CellEntity table as reported by the schema, and
         * it is not one of the five property columns.
         */
        public long maxColumnIndex;

        public CellEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // The 5 equals the number of addColumnDetails calls that follow.
            super(5, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CellEntity");
            this.idColumnIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.textColumnIndex = addColumnDetails("text", "text", objectSchemaInfo);
            this.isHeaderColumnIndex = addColumnDetails("isHeader", "isHeader", objectSchemaInfo);
            this.colSpanColumnIndex = addColumnDetails("colSpan", "colSpan", objectSchemaInfo);
            this.rowSpanColumnIndex = addColumnDetails("rowSpan", "rowSpan", objectSchemaInfo);
            // This is read after all property lookups so the value covers the whole schema.
            this.maxColumnIndex = objectSchemaInfo.getMaxColumnIndex();
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Mismatched holders fail here with ClassCastException; a new property also needs its
            // own copy line below, or the destination keeps a stale index.
            final CellEntityColumnInfo src = (CellEntityColumnInfo) rawSrc;
            final CellEntityColumnInfo dst = (CellEntityColumnInfo) rawDst;
            dst.idColumnIndex = src.idColumnIndex;
            dst.textColumnIndex = src.textColumnIndex;
            dst.isHeaderColumnIndex = src.isHeaderColumnIndex;
            dst.colSpanColumnIndex = src.colSpanColumnIndex;
            dst.rowSpanColumnIndex = src.rowSpanColumnIndex;
            dst.maxColumnIndex = src.maxColumnIndex;
        }
    }

    /**
     * The private constructor means this class only groups static helpers.
     */
    private CellEntityRealmProxy() {
    }

    /**
     * Stores the object in the Realm and returns the stored object; CellEntity has no primary key, so
     * every copy is a new object. An object already handled in this copy is returned from the cache.
     */
    public static CellEntity copyOrUpdate(Realm realm, CellEntityColumnInfo columnInfo, CellEntity object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The lookup is by the source object, so a cell reached through more than one link in a
        // single pass is stored only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CellEntity) cachedRealmObject;
        }
        ImportFlag[] importFlags = flags.toArray(new ImportFlag[0]);
        // Each call inserts a fresh object, because this path never looks for an existing one.
        return realm.copyToRealm(object, importFlags);
    }

    /**
     * Builds an unmanaged copy that follows links up to maxDepth, or null past maxDepth or for a null
     * input. An object reached again is taken from the cache.
     */
    public static CellEntity createDetachedCopy(CellEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Null input and going past the depth limit both end the walk here, before the cache is
        // read.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        // A cached copy is reused only if it was made at this depth or a shallower one, because a
        // shallower copy already followed at least as many link levels; for example, cached at 0
        // and reached at 2.
        if (cachedObject != null && currentDepth >= cachedObject.minDepth) {
            return (CellEntity) cachedObject.object;
        }
        // The depth passed on is what remains of the budget; for example, maxDepth 2 at
        // currentDepth 0 allows 2 levels.
        CellEntity unmanagedObject = RealmObject.getRealm(realmObject).copyFromRealm(realmObject, maxDepth - currentDepth);
        cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        return unmanagedObject;
    }
}
