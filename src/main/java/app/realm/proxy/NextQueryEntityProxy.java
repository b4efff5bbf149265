/*
 * Maps a NextQueryEntity onto a Realm table row: three nullable strings id, method and query, with
 * id as primary key. The static block builds the table schema, and ColumnInfo resolves each field
 * name to a column index. copyOrUpdate either returns an object already in this Realm, inserts a
 * new row, or overwrites the row with the same id. Here a proxy is built only after
 * BaseRealm.objectContext holds realm, row and column info, which realm$injectObjectContext reads;
 * the accessors then work directly on the row. createDetachedCopy goes the other way, copying
 * values into a plain unmanaged NextQueryEntity.
 */
package app.realm.proxy;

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
import java.util.Map;
import java.util.Set;

import app.text.util.StringConcat;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.RealmSchema;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import pl.lordator.android.lib.data.onet.datasource.entity.NextQueryEntity;

public class NextQueryEntityProxy extends NextQueryEntity implements RealmObjectProxy, NextQueryEntityProxyInterface
{
    public static final OsObjectSchemaInfo schemaInfo;
    /**
     * Links this object to its realm and row; null until realm$injectObjectContext fills it, and
     * every accessor dereferences it.
     */
    public ProxyState<NextQueryEntity> proxyState;
    public ColumnInfo columnInfo;

    public NextQueryEntityProxy() {
        // Ends the construction phase, after which the setters write straight to the row instead
        // of taking the default-value path or being ignored.
        proxyState.setConstructionFinished();
    }

    /**
     * Resolves the three field names against the live schema once, so accessors use stored column
     * indices instead of name lookups on every call.
     */
    public static final class ColumnInfo extends io.realm.internal.ColumnInfo {
        public long idColumnIndex;
        public long methodColumnIndex;
        public long queryColumnIndex;
        public long maxColumnIndex;

        public ColumnInfo(OsSchemaInfo osSchemaInfo) {
            super(3, true);
            OsObjectSchemaInfo info = osSchemaInfo.getObjectSchemaInfo("NextQueryEntity");
            this.idColumnIndex = addColumnDetails("id", "id", info);
            this.methodColumnIndex = addColumnDetails("method", "method", info);
            this.queryColumnIndex = addColumnDetails("query", "query", info);
            // Passed to OsObjectBuilder in copyOrUpdate as the builder's size.
            this.maxColumnIndex = info.getMaxColumnIndex();
        }

        @Override
        public final void copy(io.realm.internal.ColumnInfo source, io.realm.internal.ColumnInfo target) {
            ColumnInfo sourceInfo = (ColumnInfo) source;
            ColumnInfo targetInfo = (ColumnInfo) target;
            targetInfo.idColumnIndex = sourceInfo.idColumnIndex;
            targetInfo.methodColumnIndex = sourceInfo.methodColumnIndex;
            targetInfo.queryColumnIndex = sourceInfo.queryColumnIndex;
            targetInfo.maxColumnIndex = sourceInfo.maxColumnIndex;
        }
    }

    static {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("NextQueryEntity", 3, 0);
        // Argument order is name, type, primary key, indexed, required. id is the indexed primary
        // key, and none of the three is required, so each column accepts null; copyOrUpdate's
        // null-id lookup relies on this.
        builder.addPersistedProperty("id", RealmFieldType.STRING, true, true, false).addPersistedProperty("method", RealmFieldType.STRING, false, false, false).addPersistedProperty("query", RealmFieldType.STRING, false, false, false);
        schemaInfo = builder.build();
    }

    /**
     * Returns null for a null input or when currentDepth exceeds maxDepth. The cache lets repeated
     * references share one copy. A copy made at equal or lower depth is reused as is. One first
     * made deeper is refilled and its minDepth lowered. Example: reached first at depth 2, giving
     * minDepth 2, then at depth 1; since 1 < 2 the same copy is refilled and minDepth becomes 1.
     */
    public static NextQueryEntity createDetachedCopy(NextQueryEntity nextQueryEntity, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        NextQueryEntity detachedCopy;
        if (currentDepth > maxDepth || nextQueryEntity == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedData = cache.get(nextQueryEntity);
        if (cachedData == null) {
            // A plain NextQueryEntity, not this proxy, so setting id below does not hit the
            // proxy's primary-key guard.
            detachedCopy = new NextQueryEntity();
            cache.put(nextQueryEntity, new RealmObjectProxy.CacheData<>(currentDepth, detachedCopy));
        } else {
            if (currentDepth >= cachedData.minDepth) {
                return (NextQueryEntity) cachedData.object;
            }
            detachedCopy = (NextQueryEntity) cachedData.object;
            cachedData.minDepth = currentDepth;
        }
        // All three fields are strings, so there is no recursion and maxDepth matters only for the
        // check at the top.
        detachedCopy.realmSet$id(nextQueryEntity.realmGet$id());
        detachedCopy.realmSet$method(nextQueryEntity.realmGet$method());
        detachedCopy.realmSet$query(nextQueryEntity.realmGet$query());
        return detachedCopy;
    }

    /**
     * Returns a managed object for nextQueryEntity. Objects already managed by this Realm file
     * come back unchanged, and sources already handled in this operation come from map. With
     * update true, a row whose id matches is overwritten; otherwise a new row is inserted. One map
     * should be shared across a single copy operation, and set is handed to OsObjectBuilder as its
     * import flags.
     */
    public static NextQueryEntity copyOrUpdate(Realm realm, ColumnInfo columnInfo, NextQueryEntity nextQueryEntity, boolean update, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        boolean updateExisting;
        NextQueryEntityProxy nextQueryEntityProxy;
        // The exception message states the rule: objects whose realm's threadId differs from this
        // realm's are refused rather than copied.
        if ((nextQueryEntity instanceof RealmObjectProxy) && ((RealmObjectProxy) nextQueryEntity).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) nextQueryEntity).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        } else if ((nextQueryEntity instanceof RealmObjectProxy) && ((RealmObjectProxy) nextQueryEntity).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) nextQueryEntity).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return nextQueryEntity;
        } else {
            // Thread-local holder that realm$injectObjectContext reads; it is cleared after each
            // construction so a later proxy cannot pick up this row.
            BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
            RealmObjectProxy realmObjectProxy = map.get(nextQueryEntity);
            if (realmObjectProxy != null) {
                return (NextQueryEntity) realmObjectProxy;
            }
            if (update) {
                Table table = realm.getSchema().getTable(NextQueryEntity.class);
                long idColumnIndex = columnInfo.idColumnIndex;
                String id = nextQueryEntity.realmGet$id();
                // A null id matches the row whose id is null; a result of -1 means no match and
                // sends control to the insert path.
                long rowIndex = id == null ? table.findFirstNull(idColumnIndex) : table.findFirstString(idColumnIndex, id);
                if (rowIndex != -1) {
                    try {
                        UncheckedRow existingRow = table.getUncheckedRow(rowIndex);
                        // acceptDefaultValue is false, so any setter call made while the proxy is
                        // still under construction is dropped instead of overwriting the existing
                        // row.
                        realmObjectContext.set(realm, existingRow, columnInfo, false, Collections.emptyList());
                        NextQueryEntityProxy existingProxy = new NextQueryEntityProxy();
                        map.put(nextQueryEntity, existingProxy);
                        realmObjectContext.clear();
                        nextQueryEntityProxy = existingProxy;
                        updateExisting = true;
                    } catch (Throwable throwable) {
                        // Clears the thread-local even when wrapping fails, then rethrows the
                        // original error.
                        realmObjectContext.clear();
                        throw throwable;
                    }
                } else {
                    updateExisting = false;
                    nextQueryEntityProxy = null;
                }
            } else {
                // update is false on this branch, so this always selects the insert path.
                updateExisting = update;
                nextQueryEntityProxy = null;
            }
            if (!updateExisting) {
                RealmObjectProxy cachedProxy = map.get(nextQueryEntity);
                if (cachedProxy != null) {
                    return (NextQueryEntity) cachedProxy;
                }
                Table table = realm.getSchema().getTable(NextQueryEntity.class);
                // Collects all three values, primary key included, and writes them in one
                // createNewObject call.
                OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, set);
                osObjectBuilder.addString(columnInfo.idColumnIndex, nextQueryEntity.realmGet$id());
                osObjectBuilder.addString(columnInfo.methodColumnIndex, nextQueryEntity.realmGet$method());
                osObjectBuilder.addString(columnInfo.queryColumnIndex, nextQueryEntity.realmGet$query());
                UncheckedRow newRow = osObjectBuilder.createNewObject();
                BaseRealm.RealmObjectContext newObjectContext = BaseRealm.objectContext.get();
                RealmSchema schema = realm.getSchema();
                io.realm.internal.ColumnInfo newColumnInfo = schema.getColumnInfo(NextQueryEntity.class);
                newObjectContext.set(realm, newRow, newColumnInfo, false, Collections.emptyList());
                NextQueryEntityProxy newProxy = new NextQueryEntityProxy();
                newObjectContext.clear();
                // Later references to the same source in this operation now return this proxy.
                map.put(nextQueryEntity, newProxy);
                return newProxy;
            }
            // Update path: writes all three values, including the id that matched above, into the
            // found row.
            Table table = realm.getSchema().getTable(NextQueryEntity.class);
            OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, set);
            osObjectBuilder.addString(columnInfo.idColumnIndex, nextQueryEntity.realmGet$id());
            osObjectBuilder.addString(columnInfo.methodColumnIndex, nextQueryEntity.realmGet$method());
            osObjectBuilder.addString(columnInfo.queryColumnIndex, nextQueryEntity.realmGet$query());
            osObjectBuilder.updateExistingObject();
            // The proxy is bound to the existing row, so it reads the values just written.
            return nextQueryEntityProxy;
        }
    }

    public static ColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        return new ColumnInfo(osSchemaInfo);
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState == null) {
            BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
            this.columnInfo = (ColumnInfo) realmObjectContext.getColumnInfo();
            this.proxyState = new ProxyState<>(this);
            this.proxyState.setRealm$realm(realmObjectContext.getRealm());
            this.proxyState.setRow$realm(realmObjectContext.getRow());
            this.proxyState.setAcceptDefaultValue$realm(realmObjectContext.getAcceptDefaultValue());
            this.proxyState.setExcludeFields$realm(realmObjectContext.getExcludeFields());
        }
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    @Override  // app.realm.proxy.NextQueryEntityProxyInterface
    public String realmGet$id() {
        // checkIfValid runs before every read, so use after the realm is closed or from another
        // thread fails here; a null column reads back as null.
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.idColumnIndex);
    }

    @Override  // app.realm.proxy.NextQueryEntityProxyInterface
    public String realmGet$method() {
        // Same validity check and read as realmGet$id, on the method column.
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.methodColumnIndex);
    }

    @Override  // app.realm.proxy.NextQueryEntityProxyInterface
    public String realmGet$query() {
        // Same validity check and read as realmGet$id, on the query column.
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.queryColumnIndex);
    }

    /**
     * The primary key is never written through this setter. When proxyState.isUnderConstruction() is false it throws.
     * Otherwise the call is ignored.
     */
    @Override  // app.realm.proxy.NextQueryEntityProxyInterface
    public void realmSet$id(String value) {
        if (!this.proxyState.isUnderConstruction()) {
            throw StringConcat.checkValidAndCreateException(this.proxyState.getRealm$realm(), "Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override  // app.realm.proxy.NextQueryEntityProxyInterface
    public void realmSet$method(String value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value != null) {
                this.proxyState.getRow$realm().setString(this.columnInfo.methodColumnIndex, value);
            } else {
                this.proxyState.getRow$realm().setNull(this.columnInfo.methodColumnIndex);
            }
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (value != null) {
                row.getTable().setString(this.columnInfo.methodColumnIndex, row.getIndex(), value, true);
            } else {
                row.getTable().setNull(this.columnInfo.methodColumnIndex, row.getIndex(), true);
            }
        }
    }

    @Override  // app.realm.proxy.NextQueryEntityProxyInterface
    public void realmSet$query(String value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value != null) {
                this.proxyState.getRow$realm().setString(this.columnInfo.queryColumnIndex, value);
            } else {
                this.proxyState.getRow$realm().setNull(this.columnInfo.queryColumnIndex);
            }
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (value != null) {
                row.getTable().setString(this.columnInfo.queryColumnIndex, row.getIndex(), value, true);
            } else {
                row.getTable().setNull(this.columnInfo.queryColumnIndex, row.getIndex(), true);
            }
        }
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder newBuilderWithInit = StringConcat.newBuilderWithInit("NextQueryEntity = proxy[", "{id:");
        StringConcat.appendFourToBuilder(newBuilderWithInit, realmGet$id() != null ? realmGet$id() : "null", "}", ",", "{method:");
        StringConcat.appendFourToBuilder(newBuilderWithInit, realmGet$method() != null ? realmGet$method() : "null", "}", ",", "{query:");
        return StringConcat.appendThreeStrings(newBuilderWithInit, realmGet$query() != null ? realmGet$query() : "null", "}", "]");
    }

    @Override
    public int hashCode() {
        String path = this.proxyState.getRealm$realm().getPath();
        String name = this.proxyState.getRow$realm().getTable().getName();
        long index = this.proxyState.getRow$realm().getIndex();
        return ((((((path != null ? path.hashCode() : 0) + 527) * 31) + (name != null ? name.hashCode() : 0)) * 31) + ((int) ((index >>> 32) ^ index)));
    }

    @Override
    public  boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || NextQueryEntityProxy.class != obj.getClass()) {
            return false;
        }
        NextQueryEntityProxy other = (NextQueryEntityProxy) obj;
        String path = this.proxyState.getRealm$realm().getPath();
        String otherPath = other.proxyState.getRealm$realm().getPath();
        if (path == null ? otherPath != null : !path.equals(otherPath)) {
            return false;
        }
        String name = this.proxyState.getRow$realm().getTable().getName();
        String otherName = other.proxyState.getRow$realm().getTable().getName();
        if (name == null ? otherName != null : !name.equals(otherName)) {
            return false;
        }
        if (this.proxyState.getRow$realm().getIndex() == other.proxyState.getRow$realm().getIndex()) {
            return true;
        }
        return false;
    }
}
