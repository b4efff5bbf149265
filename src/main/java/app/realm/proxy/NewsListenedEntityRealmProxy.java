/*
 * Binds a NewsListenedEntity to one row of a Realm table whose single column, readNewsHash, is the
 * primary key. The static block declares the table layout the code expects, and
 * NewsListenedEntityColumnInfo looks up the column's index in the live schema. copyOrUpdate
 * handles three cases: it returns an object already managed by the same Realm file, reuses the row
 * found by key when asked to update, or inserts a new row through OsObjectBuilder. In the last two
 * cases it wraps the row in a proxy while BaseRealm.objectContext holds the realm, row and column
 * info that realm$injectObjectContext reads. createDetachedCopy goes the other way and copies the
 * key out of a managed object into a plain NewsListenedEntity.
 */
package app.realm.proxy;

import io.realm.internal.RealmObjectProxy;
import io.realm.internal.ColumnInfo;
import io.realm.BaseRealm;
import io.realm.ImportFlag;
import io.realm.RealmFieldType;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.text.util.StringConcat;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.RealmSchema;
import io.realm.ProxyState;
import io.realm.Realm;
import pl.lordator.android.lib.data.onet.datasource.entity.daynews.NewsListenedEntity;

@SuppressWarnings("all")
public class NewsListenedEntityRealmProxy extends NewsListenedEntity
        implements RealmObjectProxy, NewsListenedEntityProxyInterface {

    /**
     * Maps field names to column indices for the "NewsListenedEntity" table of a given schema;
     * readNewsHashIndex addresses the key column for every read and builder write, and
     * maxColumnIndex sizes each OsObjectBuilder in copyOrUpdate.
     */
    public static final class NewsListenedEntityColumnInfo extends ColumnInfo {
        public long readNewsHashIndex;
        public long maxColumnIndex;

        public NewsListenedEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // The count 1 matches the single addColumnDetails call below; adding a column means
            // raising it together with adding the call.
            super(1, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("NewsListenedEntity");
            // Field name and stored column name are the same string here, and the returned index
            // is the one the getter and copyOrUpdate use.
            readNewsHashIndex = addColumnDetails("readNewsHash", "readNewsHash", objectSchemaInfo);
            maxColumnIndex = objectSchemaInfo.getMaxColumnIndex();
        }

        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            // Both arguments must be NewsListenedEntityColumnInfo or these casts throw
            // ClassCastException; every index field, maxColumnIndex included, is copied so dst
            // addresses the same columns as src.
            final NewsListenedEntityColumnInfo srcInfo = (NewsListenedEntityColumnInfo) src;
            final NewsListenedEntityColumnInfo dstInfo = (NewsListenedEntityColumnInfo) dst;
            dstInfo.readNewsHashIndex = srcInfo.readNewsHashIndex;
            dstInfo.maxColumnIndex = srcInfo.maxColumnIndex;
        }
    }

    public static final OsObjectSchemaInfo expectedSchemaInfo;

    static {
        // The counts are one persisted property and no computed ones, matching the single
        // addPersistedProperty call that follows.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("NewsListenedEntity", 1, 0);
        // "readNewsHash" is the indexed primary key, stored as a nullable string
        builder.addPersistedProperty("readNewsHash", RealmFieldType.STRING, true, true, false);
        expectedSchemaInfo = builder.build();
    }

    /**
     * Each call builds a fresh instance from the schema passed in, so the indices reflect that
     * schema rather than expectedSchemaInfo.
     */
    public static NewsListenedEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new NewsListenedEntityColumnInfo(schemaInfo);
    }

    /**
     * Both fields stay null until realm$injectObjectContext fills them, and every getter, setter,
     * equals and hashCode dereferences them.
     */
    public NewsListenedEntityColumnInfo columnInfo;
    public ProxyState<NewsListenedEntity> proxyState;

    public NewsListenedEntityRealmProxy() {
        // Ending construction here switches realmSet$readNewsHash from its silent
        // construction-time path to always throwing.
        proxyState.setConstructionFinished();
    }

    @Override
    @SuppressWarnings("cast")
    public void realm$injectObjectContext() {
        // A proxy that already has state keeps it, so only the first call reads the thread's
        // context.
        if (this.proxyState != null) {
            return;
        }
        // copyOrUpdate fills this thread-local context with realm, row and column info just before
        // constructing a proxy and clears it right after, so binding only succeeds inside that
        // window.
        final BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        this.columnInfo = (NewsListenedEntityColumnInfo) realmObjectContext.getColumnInfo();
        this.proxyState = new ProxyState<NewsListenedEntity>(this);
        proxyState.setRealm$realm(realmObjectContext.getRealm());
        proxyState.setRow$realm(realmObjectContext.getRow());
        proxyState.setAcceptDefaultValue$realm(realmObjectContext.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(realmObjectContext.getExcludeFields());
    }

    @Override
    public String realmGet$readNewsHash() {
        // The validity check runs before the read, so a closed Realm fails here instead of reading
        // a row it no longer backs.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.readNewsHashIndex);
    }

    @Override
    public void realmSet$readNewsHash(String value) {
        ProxyState<NewsListenedEntity> proxyState = this.proxyState;
        // When proxyState.isUnderConstruction() is false this always throws. When it is true nothing is written,
        // because the key reaches the row only through the builder.
        if (!proxyState.isUnderConstruction()) {
            throw StringConcat.checkValidAndCreateException(proxyState.getRealm$realm(), "Primary key field 'readNewsHash' cannot be changed after object was created.");
        }
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // A null key is passed as the text "null"; the prefix, key and closing brackets go to the
        // StringConcat helpers in that order.
        return StringConcat.appendThreeStrings(StringConcat.newBuilderWithInit("NewsListenedEntity = proxy[", "{readNewsHash:"), realmGet$readNewsHash() != null ? realmGet$readNewsHash() : "null", "}", "]");
    }

    @SuppressWarnings("cast")
    @Override
    public int hashCode() {
        // The hash uses the same three values equals compares (realm path, table name, row index),
        // so equal proxies always hash alike.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int: rowIndex 5 contributes 5, while 4294967297 (high
        // word 1, low word 1) XORs to 4294967296, which truncates to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only exact NewsListenedEntityRealmProxy instances compare, so a plain NewsListenedEntity
        // with the same key is never equal to a proxy.
        if (o == null || NewsListenedEntityRealmProxy.class != o.getClass()) return false;

        NewsListenedEntityRealmProxy aNewsListenedEntity = (NewsListenedEntityRealmProxy) o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aNewsListenedEntity.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aNewsListenedEntity.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Two distinct proxy instances on the same row of the same file and table are equal.
        return proxyState.getRow$realm().getIndex() == aNewsListenedEntity.proxyState.getRow$realm().getIndex();
    }

    /**
     * Returns the managed counterpart of object. cache maps each source object to the proxy made
     * for it, so a repeated input within one operation reuses that proxy.
     */
    @SuppressWarnings("ForLoopReplaceableByForEach")
    public static NewsListenedEntity copyOrUpdate(Realm realm, NewsListenedEntityColumnInfo columnInfo, NewsListenedEntity object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Unmanaged objects have no Realm and go straight to copying; managed objects from
            // another file on the same thread are copied like unmanaged ones.
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // A managed object whose Realm has a different thread id is rejected with
                // IllegalArgumentException.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        // An earlier call in the same operation may already have copied this object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (NewsListenedEntity) cachedRealmObject;
        }

        NewsListenedEntity realmObject = null;
        // canUpdate starts as the caller's request and turns false when no row holds the key,
        // which turns the update into an insert.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getSchema().getTable(NewsListenedEntity.class);
            long pkColumnIndex = columnInfo.readNewsHashIndex;
            String value = object.realmGet$readNewsHash();
            long rowIndex;

            if (value == null) {
                // The key column is nullable, so a null key is looked up with findFirstNull;
                // either lookup yields -1 when nothing matches.
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    UncheckedRow row = table.getUncheckedRow(rowIndex);
                    List<String> excludeFields = Collections.emptyList();
                    // The context must hold the found row while the proxy is constructed, and
                    // finally clears it even if construction throws, so no later proxy on this
                    // thread binds to this row.
                    realmObjectContext.set(realm, row, columnInfo, false, excludeFields);
                    realmObject = new NewsListenedEntityRealmProxy();
                    // Caching before the builder write lets a repeated source object resolve to
                    // this same proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    realmObjectContext.clear();
                }
            }
        }

        if (canUpdate) {
            Table table = realm.getSchema().getTable(NewsListenedEntity.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);

            // The builder collects values by column index and updateExistingObject writes them to
            // the existing row; here the only value is the key itself.
            builder.addString(columnInfo.readNewsHashIndex, object.realmGet$readNewsHash());
            builder.updateExistingObject();

            return realmObject;
        } else {
            cachedRealmObject = cache.get(object);
            if (cachedRealmObject != null) {
                return (NewsListenedEntity) cachedRealmObject;
            }

            Table table = realm.getSchema().getTable(NewsListenedEntity.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);

            builder.addString(columnInfo.readNewsHashIndex, object.realmGet$readNewsHash());

            // createNewObject inserts a row holding the collected key and returns it for the proxy
            // to bind to.
            UncheckedRow uncheckedRow = builder.createNewObject();
            BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
            RealmSchema schema = realm.getSchema();
            // The new proxy is bound with column info taken from the schema, not with the
            // columnInfo parameter.
            ColumnInfo columnInfo_ = schema.getColumnInfo(NewsListenedEntity.class);
            List<String> excludeFields = Collections.emptyList();

            objectContext.set(realm, uncheckedRow, columnInfo_, false, excludeFields);

            realmObject = new NewsListenedEntityRealmProxy();

            objectContext.clear();

            cache.put(object, (RealmObjectProxy) realmObject);

            return realmObject;
        }
    }

    /**
     * Produces an unmanaged NewsListenedEntity holding the key, or null when currentDepth exceeds
     * maxDepth; cache maps each managed source to its copy and the shallowest depth at which it
     * was reached.
     */
    public static NewsListenedEntity createDetachedCopy(NewsListenedEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        NewsListenedEntity unmanagedObject;

        if (cachedObject == null) {
            unmanagedObject = new NewsListenedEntity();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Example: a copy cached with minDepth 2 is returned unchanged when reached at depth 2
            // or 3, but reached at depth 1 it gets its key copied again and minDepth lowered to 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (NewsListenedEntity) cachedObject.object;
            }
            unmanagedObject = (NewsListenedEntity) cachedObject.object;
            cachedObject.minDepth = currentDepth;
            unmanagedObject.realmSet$readNewsHash(realmObject.realmGet$readNewsHash());

            return unmanagedObject;
        }

        unmanagedObject.realmSet$readNewsHash(realmObject.realmGet$readNewsHash());

        return unmanagedObject;
    }

}
