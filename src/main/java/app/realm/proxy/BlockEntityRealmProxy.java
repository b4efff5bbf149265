/*
 * Holds the column indexes of the BlockEntity table and moves BlockEntity objects into a Realm and
 * back out. BlockEntityColumnInfo resolves all 24 properties once from the "BlockEntity" object
 * schema and keeps the table's highest column index next to them. copy moves every index from one
 * holder to another. copyOrUpdate and createDetachedCopy share the same per-pass cache pattern:
 * check the cache first, then hand the work to Realm. Going in, the work goes to copyToRealm;
 * going out, it goes to copyFromRealm, limited by the remaining depth.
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

import pl.lordator.android.lib.data.onet.datasource.entity.BlockEntity;

/**
 * What the other proxies use of the proxy of BlockEntity: its column info, and copying a BlockEntity into a
 * Realm and out of it.
 */
public final class BlockEntityRealmProxy {

    /**
     * Column indexes of BlockEntity, looked up once by property name.
     */
    public static final class BlockEntityColumnInfo extends ColumnInfo {
        /**
         * Each field here is the column index of the BlockEntity property with the same name. The
         * constructor sets it, and afterwards only copy changes it.
         */
        public long idColumnIndex;
        public long uuidColumnIndex;
        public long typeColumnIndex;
        public long frameTypeColumnIndex;
        public long alignmentColumnIndex;
        public long textColumnIndex;
        public long levelColumnIndex;
        public long linesColumnIndex;
        public long captionColumnIndex;
        public long urlColumnIndex;
        public long embedUrlColumnIndex;
        public long publicationIdColumnIndex;
        public long audioStreamUrlColumnIndex;
        public long imageColumnIndex;
        public long styleColumnIndex;
        public long copyrightColumnIndex;
        /**
         * uuidData has its own column, separate from uuid; the two are looked up under different
         * property names.
         */
        public long uuidDataColumnIndex;
        public long infographicColumnIndex;
        /**
         * imageWidth and imageHeight are resolved separately from the image column, under their
         * own property names.
         */
        public long imageWidthColumnIndex;
        public long imageHeightColumnIndex;
        public long targetUrlColumnIndex;
        public long rowsColumnIndex;
        public long contextFrameEntityColumnIndex;
        public long embededCodeColumnIndex;
        /**
         * This is the highest column index in the BlockEntity schema. It is not one of the 24
         * property columns and is not counted in the super call.
         */
        public long maxColumnIndex;

        public BlockEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // The 24 matches the 24 addColumnDetails calls below. If a property is added, this
            // number, a new field, a lookup line and a line in copy must all change together.
            super(24, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("BlockEntity");
            // Each call takes a Java field name and an internal column name. They are the same
            // string here, and the index returned is for that column in this table's schema.
            this.idColumnIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.uuidColumnIndex = addColumnDetails("uuid", "uuid", objectSchemaInfo);
            this.typeColumnIndex = addColumnDetails("type", "type", objectSchemaInfo);
            this.frameTypeColumnIndex = addColumnDetails("frameType", "frameType", objectSchemaInfo);
            this.alignmentColumnIndex = addColumnDetails("alignment", "alignment", objectSchemaInfo);
            this.textColumnIndex = addColumnDetails("text", "text", objectSchemaInfo);
            this.levelColumnIndex = addColumnDetails("level", "level", objectSchemaInfo);
            this.linesColumnIndex = addColumnDetails("lines", "lines", objectSchemaInfo);
            this.captionColumnIndex = addColumnDetails("caption", "caption", objectSchemaInfo);
            this.urlColumnIndex = addColumnDetails("url", "url", objectSchemaInfo);
            this.embedUrlColumnIndex = addColumnDetails("embedUrl", "embedUrl", objectSchemaInfo);
            this.publicationIdColumnIndex = addColumnDetails("publicationId", "publicationId", objectSchemaInfo);
            this.audioStreamUrlColumnIndex = addColumnDetails("audioStreamUrl", "audioStreamUrl", objectSchemaInfo);
            this.imageColumnIndex = addColumnDetails("image", "image", objectSchemaInfo);
            this.styleColumnIndex = addColumnDetails("style", "style", objectSchemaInfo);
            this.copyrightColumnIndex = addColumnDetails("copyright", "copyright", objectSchemaInfo);
            this.uuidDataColumnIndex = addColumnDetails("uuidData", "uuidData", objectSchemaInfo);
            this.infographicColumnIndex = addColumnDetails("infographic", "infographic", objectSchemaInfo);
            this.imageWidthColumnIndex = addColumnDetails("imageWidth", "imageWidth", objectSchemaInfo);
            this.imageHeightColumnIndex = addColumnDetails("imageHeight", "imageHeight", objectSchemaInfo);
            this.targetUrlColumnIndex = addColumnDetails("targetUrl", "targetUrl", objectSchemaInfo);
            this.rowsColumnIndex = addColumnDetails("rows", "rows", objectSchemaInfo);
            this.contextFrameEntityColumnIndex = addColumnDetails("contextFrameEntity", "contextFrameEntity", objectSchemaInfo);
            this.embededCodeColumnIndex = addColumnDetails("embededCode", "embededCode", objectSchemaInfo);
            // This is read last, after every property column has been looked up, so it reflects
            // the full schema.
            this.maxColumnIndex = objectSchemaInfo.getMaxColumnIndex();
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Passing a holder for another entity fails on these casts with ClassCastException
            // before any index is touched.
            final BlockEntityColumnInfo src = (BlockEntityColumnInfo) rawSrc;
            final BlockEntityColumnInfo dst = (BlockEntityColumnInfo) rawDst;
            // Every index field, including maxColumnIndex, is copied; a field missing from this
            // list would keep dst's old value and point at the wrong column.
            dst.idColumnIndex = src.idColumnIndex;
            dst.uuidColumnIndex = src.uuidColumnIndex;
            dst.typeColumnIndex = src.typeColumnIndex;
            dst.frameTypeColumnIndex = src.frameTypeColumnIndex;
            dst.alignmentColumnIndex = src.alignmentColumnIndex;
            dst.textColumnIndex = src.textColumnIndex;
            dst.levelColumnIndex = src.levelColumnIndex;
            dst.linesColumnIndex = src.linesColumnIndex;
            dst.captionColumnIndex = src.captionColumnIndex;
            dst.urlColumnIndex = src.urlColumnIndex;
            dst.embedUrlColumnIndex = src.embedUrlColumnIndex;
            dst.publicationIdColumnIndex = src.publicationIdColumnIndex;
            dst.audioStreamUrlColumnIndex = src.audioStreamUrlColumnIndex;
            dst.imageColumnIndex = src.imageColumnIndex;
            dst.styleColumnIndex = src.styleColumnIndex;
            dst.copyrightColumnIndex = src.copyrightColumnIndex;
            dst.uuidDataColumnIndex = src.uuidDataColumnIndex;
            dst.infographicColumnIndex = src.infographicColumnIndex;
            dst.imageWidthColumnIndex = src.imageWidthColumnIndex;
            dst.imageHeightColumnIndex = src.imageHeightColumnIndex;
            dst.targetUrlColumnIndex = src.targetUrlColumnIndex;
            dst.rowsColumnIndex = src.rowsColumnIndex;
            dst.contextFrameEntityColumnIndex = src.contextFrameEntityColumnIndex;
            dst.embededCodeColumnIndex = src.embededCodeColumnIndex;
            dst.maxColumnIndex = src.maxColumnIndex;
        }
    }

    /**
     * The private constructor leaves only the static members usable; no instance is ever made.
     */
    private BlockEntityRealmProxy() {
    }

    /**
     * Stores the object in the Realm and returns the stored object; BlockEntity has no primary key, so
     * every copy is a new object. An object already handled in this copy is returned from the cache.
     */
    public static BlockEntity copyOrUpdate(Realm realm, BlockEntityColumnInfo columnInfo, BlockEntity object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The cache holds sources already stored during this pass, so a BlockEntity linked from
        // several parents becomes a single stored object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (BlockEntity) cachedRealmObject;
        }
        // copyToRealm takes the flags as varargs, hence the conversion from the set.
        ImportFlag[] importFlags = flags.toArray(new ImportFlag[0]);
        // Every call stores a new object, since there is no lookup by key here.
        return realm.copyToRealm(object, importFlags);
    }

    /**
     * Builds an unmanaged copy that follows links up to maxDepth, or null past maxDepth or for a null
     * input. An object reached again is taken from the cache.
     */
    public static BlockEntity createDetachedCopy(BlockEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // The depth check comes before the cache lookup, so an object past maxDepth yields null
        // even if it is cached.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        // For example, with maxDepth 4, a copy cached at minDepth 1 already reaches 3 levels, so a
        // later visit at depth 3 can reuse it. A visit at depth 0 cannot, and the object is copied
        // again.
        if (cachedObject != null && currentDepth >= cachedObject.minDepth) {
            return (BlockEntity) cachedObject.object;
        }
        // Linked objects are copied down to maxDepth - currentDepth levels; for example, depth 2
        // of maxDepth 4 leaves 2 levels.
        BlockEntity unmanagedObject = RealmObject.getRealm(realmObject).copyFromRealm(realmObject, maxDepth - currentDepth);
        // Putting the new copy under currentDepth overwrites a deeper entry, so later lookups can
        // reuse it from this depth on.
        cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        return unmanagedObject;
    }
}
