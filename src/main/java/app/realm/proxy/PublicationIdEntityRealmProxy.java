/*
 * Supplies the two static copy routines that other proxies call for a PublicationIdEntity,
 * together with its column keys. copyOrUpdate first checks the cache map that the caller passes
 * through a whole copy. It then hands the object to Realm, picking copyToRealmOrUpdate or
 * copyToRealm by the update flag. createDetachedCopy works the other way, using
 * Realm.copyFromRealm limited to the depth still left, and records the result in the detach cache.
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

import pl.lordator.android.lib.data.onet.datasource.entity.PublicationIdEntity;

/**
 * What the other proxies use of the proxy of PublicationIdEntity: its column info, and copying a PublicationIdEntity into a
 * Realm and out of it.
 */
public final class PublicationIdEntityRealmProxy {

    /**
     * Column indexes of PublicationIdEntity, looked up once by property name.
     */
    public static final class PublicationIdEntityColumnInfo extends ColumnInfo {
        public long idColumnIndex;
        public long ocdnColumnIndex;
        public long ocdnExtColumnIndex;
        public long typeColumnIndex;
        public long mvpColumnIndex;
        public long youtubeColumnIndex;
        public long maxColumnIndex;

        public PublicationIdEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // Six: one slot for each addColumnDetails call that follows.
            super(6, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PublicationIdEntity");
            this.idColumnIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.ocdnColumnIndex = addColumnDetails("ocdn", "ocdn", objectSchemaInfo);
            this.ocdnExtColumnIndex = addColumnDetails("ocdnExt", "ocdnExt", objectSchemaInfo);
            this.typeColumnIndex = addColumnDetails("type", "type", objectSchemaInfo);
            this.mvpColumnIndex = addColumnDetails("mvp", "mvp", objectSchemaInfo);
            this.youtubeColumnIndex = addColumnDetails("youtube", "youtube", objectSchemaInfo);
            // The schema's max column index, which copy carries along with the six keys.
            this.maxColumnIndex = objectSchemaInfo.getMaxColumnIndex();
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must be PublicationIdEntityColumnInfo; any other subclass makes the
            // cast throw.
            final PublicationIdEntityColumnInfo src = (PublicationIdEntityColumnInfo) rawSrc;
            final PublicationIdEntityColumnInfo dst = (PublicationIdEntityColumnInfo) rawDst;
            dst.idColumnIndex = src.idColumnIndex;
            dst.ocdnColumnIndex = src.ocdnColumnIndex;
            dst.ocdnExtColumnIndex = src.ocdnExtColumnIndex;
            dst.typeColumnIndex = src.typeColumnIndex;
            dst.mvpColumnIndex = src.mvpColumnIndex;
            dst.youtubeColumnIndex = src.youtubeColumnIndex;
            dst.maxColumnIndex = src.maxColumnIndex;
        }
    }

    private PublicationIdEntityRealmProxy() {
    }

    /**
     * Stores the object in the Realm, or with update overwrites the stored one with the same id,
     * and returns the stored object. An object already handled in this copy is returned from the cache.
     */
    public static PublicationIdEntity copyOrUpdate(Realm realm, PublicationIdEntityColumnInfo columnInfo, PublicationIdEntity object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The cache is keyed by source object and holds managed results from earlier in the same
        // copy; this method reads it but adds nothing.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PublicationIdEntity) cachedRealmObject;
        }
        // The flag set becomes the array form that both Realm calls accept.
        ImportFlag[] importFlags = flags.toArray(new ImportFlag[0]);
        // update alone chooses between the two calls; the flags go to either one unchanged.
        return update ? realm.copyToRealmOrUpdate(object, importFlags) : realm.copyToRealm(object, importFlags);
    }

    /**
     * Builds an unmanaged copy that follows links up to maxDepth, or null past maxDepth or for a null
     * input. An object reached again is taken from the cache.
     */
    public static PublicationIdEntity createDetachedCopy(PublicationIdEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Example: currentDepth 4 with maxDepth 3 returns null before the cache is consulted.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        // A cached copy is reused only if it was made at this depth or a shallower one, because
        // then it already reaches at least as far down.
        if (cachedObject != null && currentDepth >= cachedObject.minDepth) {
            return (PublicationIdEntity) cachedObject.object;
        }
        // Example: at currentDepth 0 with maxDepth 2, copyFromRealm is asked for two levels of
        // links below this object.
        PublicationIdEntity unmanagedObject = RealmObject.getRealm(realmObject).copyFromRealm(realmObject, maxDepth - currentDepth);
        // Overwrites any deeper entry for this object with one at the current depth.
        cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        return unmanagedObject;
    }
}
