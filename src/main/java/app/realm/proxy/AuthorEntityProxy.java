/*
 * Holds the column indexes of the AuthorEntity table and moves AuthorEntity objects into a Realm
 * and back out. AuthorEntityColumnInfo looks up each property's column index once from the schema.
 * Its copy method lets one holder be refreshed from another holder with the same layout.
 * copyOrUpdate passes a store request to Realm.copyToRealm and checks the cache first, so an
 * object met twice in one pass is stored once. createDetachedCopy goes the other way: it calls
 * copyFromRealm with the depth still allowed and records the result under the depth it was made
 * at.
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

import pl.lordator.android.lib.data.onet.datasource.entity.AuthorEntity;

/**
 * What the other proxies use of the proxy of AuthorEntity: its column info, and copying a AuthorEntity into a
 * Realm and out of it.
 */
public final class AuthorEntityProxy {

    /**
     * Column indexes of AuthorEntity, looked up once by property name.
     */
    public static final class AuthorEntityColumnInfo extends ColumnInfo {
        /**
         * The constructor fills each index field from the AuthorEntity schema, and afterwards only
         * copy changes it.
         */
        public long idColumnIndex;
        public long uuidColumnIndex;
        public long nameColumnIndex;
        public long urlColumnIndex;
        /**
         * This is the highest column index the schema reports for the table. It is kept apart from
         * the four property columns and is not counted among them.
         */
        public long maxColumnIndex;

        public AuthorEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // The 4 matches the number of addColumnDetails calls below, one per property.
            super(4, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AuthorEntity");
            this.idColumnIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.uuidColumnIndex = addColumnDetails("uuid", "uuid", objectSchemaInfo);
            this.nameColumnIndex = addColumnDetails("name", "name", objectSchemaInfo);
            this.urlColumnIndex = addColumnDetails("url", "url", objectSchemaInfo);
            this.maxColumnIndex = objectSchemaInfo.getMaxColumnIndex();
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts throw ClassCastException if a holder for another entity is passed. A
            // property added to AuthorEntity needs a line here too, or dst keeps its old index.
            final AuthorEntityColumnInfo src = (AuthorEntityColumnInfo) rawSrc;
            final AuthorEntityColumnInfo dst = (AuthorEntityColumnInfo) rawDst;
            dst.idColumnIndex = src.idColumnIndex;
            dst.uuidColumnIndex = src.uuidColumnIndex;
            dst.nameColumnIndex = src.nameColumnIndex;
            dst.urlColumnIndex = src.urlColumnIndex;
            dst.maxColumnIndex = src.maxColumnIndex;
        }
    }

    private AuthorEntityProxy() {
    }

    /**
     * Stores the object in the Realm and returns the stored object; AuthorEntity has no primary key, so
     * every copy is a new object. An object already handled in this copy is returned from the cache.
     */
    public static AuthorEntity copyOrUpdate(Realm realm, AuthorEntityColumnInfo columnInfo, AuthorEntity object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The cache is keyed by the source object, so a source reached twice through links in one
        // pass returns the object stored the first time.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (AuthorEntity) cachedRealmObject;
        }
        // An empty set gives an empty array, so copyToRealm runs with no flags.
        ImportFlag[] importFlags = flags.toArray(new ImportFlag[0]);
        return realm.copyToRealm(object, importFlags);
    }

    /**
     * Builds an unmanaged copy that follows links up to maxDepth, or null past maxDepth or for a null
     * input. An object reached again is taken from the cache.
     */
    public static AuthorEntity createDetachedCopy(AuthorEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        // A copy cached at depth d already followed links maxDepth - d levels down, so it is good
        // for any later visit at depth d or deeper. For example, with maxDepth 3, a copy cached at
        // depth 1 is reused when the object is reached again at depth 2.
        if (cachedObject != null && currentDepth >= cachedObject.minDepth) {
            return (AuthorEntity) cachedObject.object;
        }
        // maxDepth - currentDepth is how far links may still be followed; for example, maxDepth 3
        // at currentDepth 1 gives 2.
        AuthorEntity unmanagedObject = RealmObject.getRealm(realmObject).copyFromRealm(realmObject, maxDepth - currentDepth);
        // The new entry replaces any older one, so minDepth now records the shallowest depth this
        // object was copied at.
        cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        return unmanagedObject;
    }
}
