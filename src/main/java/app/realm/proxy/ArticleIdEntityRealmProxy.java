/*
 * Maps ArticleIdEntity onto a Realm table of three string columns (url, uuid and serviceUuid),
 * with url as the primary key. The static block builds the expected schema once, and
 * ArticleIdEntityColumnInfo resolves each property to a column index that every accessor then uses
 * on the bound row. copyOrUpdate turns a plain entity into a managed proxy by inserting or
 * updating a row. Just before constructing the proxy, it sets the thread-local object context that
 * realm$injectObjectContext reads. createDetachedCopy goes the other way and fills a plain
 * unmanaged instance.
 */
package app.realm.proxy;

import app.text.util.StringConcat;
import io.realm.BaseRealm;
import io.realm.ImportFlag;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmFieldType;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.RealmSchema;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import pl.lordator.android.lib.data.onet.datasource.entity.ArticleIdEntity;

public class ArticleIdEntityRealmProxy extends ArticleIdEntity
        implements RealmObjectProxy, ServiceInfoInterface {

    /**
     * Column indexes for the bound table, taken from the object context in
     * realm$injectObjectContext; every getter and setter reads its index from here.
     */
    public ArticleIdEntityColumnInfo columnInfo;
    /**
     * Holds the Realm, row and default-value flag. It stays null until realm$injectObjectContext
     * runs, which uses that null as its do-once guard.
     */
    public ProxyState<ArticleIdEntity> proxyState;

    /**
     * Resolves each property name to its column index in the current schema, so accessors never
     * look columns up by name.
     */
    @SuppressWarnings("all")
    public static final class ArticleIdEntityColumnInfo extends ColumnInfo {
        public long urlIndex;
        public long uuidIndex;
        public long serviceUuidIndex;
        public long maxColumnIndex;

        public ArticleIdEntityColumnInfo(OsSchemaInfo schemaInfo) {
            super(3, true);
            final OsObjectSchemaInfo Database = schemaInfo.getObjectSchemaInfo("ArticleIdEntity");
            this.urlIndex = addColumnDetails("url", "url", Database);
            this.uuidIndex = addColumnDetails("uuid", "uuid", Database);
            this.serviceUuidIndex = addColumnDetails("serviceUuid", "serviceUuid", Database);
            // Passed to each OsObjectBuilder created in copyOrUpdate.
            this.maxColumnIndex = Database.getMaxColumnIndex();
        }

        /**
         * Overwrites every index in thumb with the one in section, so an existing instance takes
         * on another's indexes without being replaced; any other ColumnInfo subclass fails the
         * cast.
         */
        @Override
        public final void copy(ColumnInfo section, ColumnInfo thumb) {
            final ArticleIdEntityColumnInfo size = (ArticleIdEntityColumnInfo) section;
            final ArticleIdEntityColumnInfo target = (ArticleIdEntityColumnInfo) thumb;

            target.urlIndex = size.urlIndex;
            target.uuidIndex = size.uuidIndex;
            target.serviceUuidIndex = size.serviceUuidIndex;
            target.maxColumnIndex = size.maxColumnIndex;
        }
    }

    static {
        // Runs once at class load; schemaInfo is final and has no other assignment.
        final OsObjectSchemaInfo data = createExpectedObjectSchemaInfo();
        schemaInfo = data;
    }

    public ArticleIdEntityRealmProxy() {
        // Ends construction; after this, realmSet$url throws and the other setters write straight
        // to the row.
        proxyState.setConstructionFinished();
    }

    // Registers the persisted properties (url is the indexed primary key) with the native schema.
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ArticleIdEntity", 3, 0);
        builder.addPersistedProperty("url", RealmFieldType.STRING, true, true, false);
        builder.addPersistedProperty("uuid", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("serviceUuid", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static final OsObjectSchemaInfo schemaInfo;

    /**
     * Returns a managed object for entity by reusing, updating or inserting a row. The cache maps
     * each input object to the proxy made for it, so one input met twice yields one row; flags go
     * straight to OsObjectBuilder.
     */
    public static ArticleIdEntity copyOrUpdate(Realm realm, ArticleIdEntityColumnInfo columnInfo,
                                               ArticleIdEntity entity, boolean update, Map<RealmModel, RealmObjectProxy> cache,
                                               Set<ImportFlag> flags) {
        // A proxy already attached to a Realm is refused if it belongs to another thread. If it
        // belongs to this same Realm file, judged by path, it is returned unchanged with no write.
        if (entity instanceof RealmObjectProxy) {
            final RealmObjectProxy object = (RealmObjectProxy) entity;
            if (object.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = object.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return entity;
                }
            }
        }

        final BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        // An entity already copied during this operation returns its earlier proxy instead of
        // creating a second row.
        final RealmObjectProxy cachedRealmObject = cache.get(entity);
        if (cachedRealmObject != null) {
            return (ArticleIdEntity) cachedRealmObject;
        }
        ArticleIdEntity realmObject = null;
        // With update set, url is looked up as the primary key; a null key is searched with
        // findFirstNull because the column is not marked required.
        if (update) {
            final Table table = realm.getSchema().getTable(ArticleIdEntity.class);
            final long primaryKeyColumn = columnInfo.urlIndex;
            final String primaryKeyValue = entity.realmGet$url();
            final long rowIndex;
            if (primaryKeyValue == null) {
                rowIndex = table.findFirstNull(primaryKeyColumn);
            } else {
                rowIndex = table.findFirstString(primaryKeyColumn, primaryKeyValue);
            }
            // No row has that key, so the call falls through to the insert branch. Example: update
            // true with url "a" absent gives rowIndex -1 and a new row.
            if (rowIndex == -1L) {
                update = false;
            } else {
                try {
                    final UncheckedRow body = table.getUncheckedRow(rowIndex);
                    final List<String> excludeFields = Collections.emptyList();
                    // The proxy constructor picks up this thread-local context through
                    // realm$injectObjectContext, so it must point at the found row before new
                    // runs.
                    realmObjectContext.set(realm, body, columnInfo, false, excludeFields);
                    realmObject = new ArticleIdEntityRealmProxy();
                    // The new proxy is a RealmObjectProxy at runtime, so the raw map accepts it.
                    ((Map) cache).put(entity, realmObject);
                } finally {
                    // Cleared in finally so a failed construction cannot leave this row in the
                    // context for the next object built on this thread.
                    realmObjectContext.clear();
                }
            }
        }

        // Still true only when the key matched a row; all three columns, url included, are
        // overwritten from entity's current values.
        if (update) {
            final Table table = realm.getSchema().getTable(ArticleIdEntity.class);
            final OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
            builder.addString(columnInfo.urlIndex, entity.realmGet$url());
            builder.addString(columnInfo.uuidIndex, entity.realmGet$uuid());
            builder.addString(columnInfo.serviceUuidIndex, entity.realmGet$serviceUuid());
            builder.updateExistingObject();
        } else {
            final RealmObjectProxy cachedCopy = cache.get(entity);
            if (cachedCopy != null) {
                realmObject = (ArticleIdEntity) cachedCopy;
            } else {
                final Table table = realm.getSchema().getTable(ArticleIdEntity.class);
                final OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
                builder.addString(columnInfo.urlIndex, entity.realmGet$url());
                builder.addString(columnInfo.uuidIndex, entity.realmGet$uuid());
                builder.addString(columnInfo.serviceUuidIndex, entity.realmGet$serviceUuid());
                // Inserts the row with all three values already set before any proxy exists, which
                // is why realmSet$url never writes during construction.
                final UncheckedRow row = builder.createNewObject();
                final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
                final RealmSchema schema = realm.getSchema();
                // Column info here comes from the Realm's schema rather than from the columnInfo
                // parameter used in the update branch.
                final ColumnInfo newColumnInfo = schema.getColumnInfo(ArticleIdEntity.class);
                final List<String> excludeFields = Collections.emptyList();
                context.set(realm, row, newColumnInfo, false, excludeFields);

                realmObject = new ArticleIdEntityRealmProxy();
                // Clears the context right after construction and caches the proxy so later
                // references to entity in the same copy reuse it.
                context.clear();
                ((Map) cache).put(entity, realmObject);
            }
        }

        return realmObject;
    }

    public static ArticleIdEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ArticleIdEntityColumnInfo(schemaInfo);
    }

    /**
     * Builds an unmanaged ArticleIdEntity holding realmObject's current values, or returns null
     * once currentDepth exceeds maxDepth. The cache records each source's copy with the smallest
     * depth it was filled at.
     */
    public static ArticleIdEntity createDetachedCopy(ArticleIdEntity realmObject, int currentDepth, int maxDepth,
                                                     Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth <= maxDepth) {
            final RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
            final ArticleIdEntity copy;
            if (cachedObject == null) {
                copy = new ArticleIdEntity();
                cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, copy));
            } else {
                // A copy filled at the same or a shallower depth is reused as is. Example: cached
                // at depth 2 and reached at depth 3, the cached copy returns; reached at depth 1,
                // it is refilled below and minDepth becomes 1.
                if (currentDepth >= cachedObject.minDepth) {
                    return (ArticleIdEntity) cachedObject.object;
                }
                copy = (ArticleIdEntity) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }

            copy.realmSet$url(realmObject.realmGet$url());
            copy.realmSet$uuid(realmObject.realmGet$uuid());
            copy.realmSet$serviceUuid(realmObject.realmGet$serviceUuid());
            return copy;
        }
        return null;
    }

    @Override
    public void realm$injectObjectContext() {
        // A proxyState that is already set means the context was taken before, so a second call
        // changes nothing.
        if (this.proxyState != null) {
            return;
        }
        // This is the thread-local context filled by copyOrUpdate just before construction; it
        // supplies the Realm, row, column info, default-value flag and excluded fields.
        final BaseRealm.RealmObjectContext value = BaseRealm.objectContext.get();
        this.columnInfo = (ArticleIdEntityColumnInfo) value.getColumnInfo();
        final ProxyState<ArticleIdEntity> state = new ProxyState<ArticleIdEntity>(this);

        this.proxyState = state;
        state.setRealm$realm(value.getRealm());
        state.setRow$realm(value.getRow());
        state.setAcceptDefaultValue$realm(value.getAcceptDefaultValue());
        state.setExcludeFields$realm(value.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    /**
     * Each getter checks that the Realm is still valid, then reads the live cell, so results
     * follow any later write to the row.
     */
    @Override
    public String realmGet$serviceUuid() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.serviceUuidIndex);
    }

    @Override
    public String realmGet$url() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.urlIndex);
    }

    @Override
    public String realmGet$uuid() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.uuidIndex);
    }

    /**
     * After construction, this validates the Realm and writes to the row, storing null as a null
     * cell. During construction it writes only if the context allowed default values, and then
     * through the table with the default flag set. copyOrUpdate passes false, so its proxies skip
     * that write.
     */
    @Override
    public void realmSet$serviceUuid(String str) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (str == null) {
                proxyState.getRow$realm().setNull(columnInfo.serviceUuidIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.serviceUuidIndex, str);
            }
            return;
        }
        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        final Row row = proxyState.getRow$realm();
        if (str == null) {
            row.getTable().setNull(columnInfo.serviceUuidIndex, row.getIndex(), true);
        } else {
            row.getTable().setString(columnInfo.serviceUuidIndex, row.getIndex(), str, true);
        }
    }

    /**
     * url is the primary key, so any call after construction throws the exception built by
     * StringConcat.checkValidAndCreateException; during construction the value is ignored.
     */
    @Override
    public void realmSet$url(String str) {
        if (!proxyState.isUnderConstruction()) {
            throw StringConcat.checkValidAndCreateException(proxyState.getRealm$realm(), "Primary key field 'url' cannot be changed after object was created.");
        }
    }

    /**
     * Same rules as realmSet$serviceUuid, applied to the uuid column.
     */
    @Override
    public void realmSet$uuid(String str) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (str == null) {
                proxyState.getRow$realm().setNull(columnInfo.uuidIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.uuidIndex, str);
            return;
        }
        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        final Row row = proxyState.getRow$realm();
        if (str == null) {
            row.getTable().setNull(columnInfo.uuidIndex, row.getIndex(), true);
        } else {
            row.getTable().setString(columnInfo.uuidIndex, row.getIndex(), str, true);
        }
    }

    @Override
    public String toString() {
        // A deleted row or a closed Realm gives fixed text instead of reading columns.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        final StringBuilder str =
                StringConcat.newBuilderWithInit("ArticleIdEntity = proxy[", "{url:");
        // Null fields appear as the text null; fields are appended in the order url, uuid,
        // serviceUuid.
        final String urlText = realmGet$url() != null ? realmGet$url() : "null";
        StringConcat.appendFourToBuilder(str, urlText, "}", ",", "{uuid:");
        final String uuidText = realmGet$uuid() != null ? realmGet$uuid() : "null";
        StringConcat.appendFourToBuilder(str, uuidText, "}", ",", "{serviceUuid:");
        final String serviceUuidText = realmGet$serviceUuid() != null ? realmGet$serviceUuid() : "null";
        return StringConcat.appendThreeStrings(str, serviceUuidText, "}", "]");
    }

    /**
     * Hashes the same inputs that equals compares: Realm path, table name and row index. Example:
     * for row index 5 the last term is (int)(5 ^ 0) = 5, since the high 32 bits are zero.
     */
    @Override
    public int hashCode() {
        final ProxyState<ArticleIdEntity> state = this.proxyState;
        final String path = state.getRealm$realm().getPath();
        final String tableName = state.getRow$realm().getTable().getName();
        final long index = this.proxyState.getRow$realm().getIndex();
        return ((527 + (path != null ? path.hashCode() : 0)) * 31 + (tableName != null ? tableName.hashCode() : 0)) * 31
                + (int) (index >>> 32 ^ index);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The exact class must match, so a plain unmanaged ArticleIdEntity never equals a proxy.
        if (obj == null || ArticleIdEntityRealmProxy.class != obj.getClass()) {
            return false;
        }
        final ArticleIdEntityRealmProxy other = (ArticleIdEntityRealmProxy) obj;
        final String path = this.proxyState.getRealm$realm().getPath();
        final String otherPath = other.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) {
            return false;
        }
        final String tableName = this.proxyState.getRow$realm().getTable().getName();
        final String otherTableName = other.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }
        // Two proxies are equal when they point at the same row of the same table in the same
        // Realm file, whatever their field values.
        return this.proxyState.getRow$realm().getIndex() == other.proxyState.getRow$realm().getIndex();
    }
}
