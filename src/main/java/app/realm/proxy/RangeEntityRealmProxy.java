/*
 * Resolves RangeEntity's id, min and max columns from the schema and copies RangeEntity objects
 * into and out of a Realm for the proxies that link to it. Both copy methods consult a cache map
 * that is shared across one whole copy operation, so an object reached twice is handled once.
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

import pl.lordator.android.lib.data.onet.datasource.entity.quiz.RangeEntity;

/**
 * What the other proxies use of the proxy of RangeEntity: its column info, and copying a RangeEntity into a
 * Realm and out of it.
 */
public final class RangeEntityRealmProxy {

    /**
     * Column indexes of RangeEntity, looked up once by property name.
     */
    public static final class RangeEntityColumnInfo extends ColumnInfo {
        public long idColumnIndex;
        public long minColumnIndex;
        public long maxColumnIndex;
        public long maxColumnIndexValue;

        public RangeEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // 3 is the count of addColumnDetails calls below.
            super(3, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RangeEntity");
            this.idColumnIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.minColumnIndex = addColumnDetails("min", "min", objectSchemaInfo);
            this.maxColumnIndex = addColumnDetails("max", "max", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // These casts throw ClassCastException unless both arguments are
            // RangeEntityColumnInfo.
            final RangeEntityColumnInfo src = (RangeEntityColumnInfo) rawSrc;
            final RangeEntityColumnInfo dst = (RangeEntityColumnInfo) rawDst;
            dst.idColumnIndex = src.idColumnIndex;
            dst.minColumnIndex = src.minColumnIndex;
            dst.maxColumnIndex = src.maxColumnIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    private RangeEntityRealmProxy() {
    }

    /**
     * Stores the object in the Realm and returns the stored object; RangeEntity has no primary key, so
     * every copy is a new object. An object already handled in this copy is returned from the cache.
     */
    public static RangeEntity copyOrUpdate(Realm realm, RangeEntityColumnInfo columnInfo, RangeEntity object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A hit means this object was already stored earlier in the same operation, so its managed
        // copy is reused.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RangeEntity) cachedRealmObject;
        }
        // copyToRealm takes the flags as varargs, hence the array.
        ImportFlag[] importFlags = flags.toArray(new ImportFlag[0]);
        return realm.copyToRealm(object, importFlags);
    }

    /**
     * Builds an unmanaged copy that follows links up to maxDepth, or null past maxDepth or for a null
     * input. An object reached again is taken from the cache.
     */
    public static RangeEntity createDetachedCopy(RangeEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        // A copy cached at depth d0 holds maxDepth - d0 levels, which is enough for any visit at
        // depth d >= d0. For example, a copy cached at 1 with maxDepth 3 serves a visit at 2. A
        // shallower visit falls through and copies deeper.
        if (cachedObject != null && currentDepth >= cachedObject.minDepth) {
            return (RangeEntity) cachedObject.object;
        }
        // Follows maxDepth - currentDepth more levels, e.g. 5 - 2 = 3.
        RangeEntity unmanagedObject = RealmObject.getRealm(realmObject).copyFromRealm(realmObject, maxDepth - currentDepth);
        // A later shallower visit overwrites this entry with its deeper copy.
        cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        return unmanagedObject;
    }
}
