/*
 * Resolves TopicEntity's id and path columns from the schema and copies TopicEntity objects into
 * and out of a Realm for the proxies that link to it. The write path and the read path each take a
 * cache map that lives for one whole copy, so an object met twice in one graph is stored or
 * detached once.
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

import pl.lordator.android.lib.data.onet.datasource.entity.TopicEntity;

/**
 * What the other proxies use of the proxy of TopicEntity: its column info, and copying a TopicEntity into a
 * Realm and out of it.
 */
public final class TopicEntityProxy {

    /**
     * Column indexes of TopicEntity, looked up once by property name.
     */
    public static final class TopicEntityColumnInfo extends ColumnInfo {
        public long idColumnIndex;
        public long pathColumnIndex;
        public long maxColumnIndex;

        public TopicEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // 2 equals the number of columns registered below.
            super(2, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("TopicEntity");
            this.idColumnIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.pathColumnIndex = addColumnDetails("path", "path", objectSchemaInfo);
            // Read from the schema after both columns are registered.
            this.maxColumnIndex = objectSchemaInfo.getMaxColumnIndex();
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Any ColumnInfo other than TopicEntityColumnInfo makes these casts throw.
            final TopicEntityColumnInfo src = (TopicEntityColumnInfo) rawSrc;
            final TopicEntityColumnInfo dst = (TopicEntityColumnInfo) rawDst;
            dst.idColumnIndex = src.idColumnIndex;
            dst.pathColumnIndex = src.pathColumnIndex;
            dst.maxColumnIndex = src.maxColumnIndex;
        }
    }

    private TopicEntityProxy() {
    }

    /**
     * Stores the object in the Realm and returns the stored object; TopicEntity has no primary key, so
     * every copy is a new object. An object already handled in this copy is returned from the cache.
     */
    public static TopicEntity copyOrUpdate(Realm realm, TopicEntityColumnInfo columnInfo, TopicEntity object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object already stored during this operation returns its existing managed copy instead
        // of a second one.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (TopicEntity) cachedRealmObject;
        }
        ImportFlag[] importFlags = flags.toArray(new ImportFlag[0]);
        // copyToRealm creates a fresh managed object from the given one and the flags.
        return realm.copyToRealm(object, importFlags);
    }

    /**
     * Builds an unmanaged copy that follows links up to maxDepth, or null past maxDepth or for a null
     * input. An object reached again is taken from the cache.
     */
    public static TopicEntity createDetachedCopy(TopicEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        // Reuse needs the cached copy to be at least as deep as this visit requires. Made at
        // minDepth, it holds maxDepth - minDepth levels, which covers any currentDepth >=
        // minDepth.
        if (cachedObject != null && currentDepth >= cachedObject.minDepth) {
            return (TopicEntity) cachedObject.object;
        }
        // Remaining depth, e.g. maxDepth 4 at currentDepth 1 follows 3 more levels.
        TopicEntity unmanagedObject = RealmObject.getRealm(realmObject).copyFromRealm(realmObject, maxDepth - currentDepth);
        cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        return unmanagedObject;
    }
}
