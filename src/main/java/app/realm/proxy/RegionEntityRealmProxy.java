/*
 * Binds a RegionEntity to one row of a Realm table with four nullable string columns, keyed by
 * location. The static block declares that layout, and RegionEntityColumnInfo looks up each
 * column's index in the live schema. The proxy's getters and setters read and write the bound row
 * through those indices. copyOrUpdate handles three cases: it returns an object already managed by
 * the same Realm file, overwrites the row holding the same location when update is set and such a
 * row exists, or inserts a new row. It wraps each new result in a proxy while
 * BaseRealm.objectContext holds the realm, row and column info. createDetachedCopy copies all four
 * values back into a plain RegionEntity.
 */
package app.realm.proxy;

import io.realm.internal.Row;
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
import pl.lordator.android.lib.data.onet.datasource.entity.RegionEntity;

@SuppressWarnings("all")
public class RegionEntityRealmProxy extends RegionEntity
        implements RealmObjectProxy, RegionEntityProxyInterface {

    /**
     * Maps the four field names to column indices in the "RegionEntity" table of a given schema;
     * the index fields address columns for every getter, setter and builder write, and
     * maxColumnIndex sizes each OsObjectBuilder.
     */
    public static final class RegionEntityColumnInfo extends ColumnInfo {
        public long locationIndex;
        public long regionCodeIndex;
        public long regionNameIndex;
        public long countryNameIndex;
        public long maxColumnIndex;

        public RegionEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // The count 4 matches the four addColumnDetails calls below; adding a column means
            // raising it together with adding the call.
            super(4, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RegionEntity");
            // Each name is looked up in objectSchemaInfo, so the indices come from the live schema
            // and not from the order of these calls.
            locationIndex = addColumnDetails("location", "location", objectSchemaInfo);
            regionCodeIndex = addColumnDetails("regionCode", "regionCode", objectSchemaInfo);
            regionNameIndex = addColumnDetails("regionName", "regionName", objectSchemaInfo);
            countryNameIndex = addColumnDetails("countryName", "countryName", objectSchemaInfo);
            maxColumnIndex = objectSchemaInfo.getMaxColumnIndex();
        }

        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            // Both arguments must be RegionEntityColumnInfo or these casts throw
            // ClassCastException; every index, maxColumnIndex included, is copied so dst addresses
            // the same columns as src.
            final RegionEntityColumnInfo srcInfo = (RegionEntityColumnInfo) src;
            final RegionEntityColumnInfo dstInfo = (RegionEntityColumnInfo) dst;
            dstInfo.locationIndex = srcInfo.locationIndex;
            dstInfo.regionCodeIndex = srcInfo.regionCodeIndex;
            dstInfo.regionNameIndex = srcInfo.regionNameIndex;
            dstInfo.countryNameIndex = srcInfo.countryNameIndex;
            dstInfo.maxColumnIndex = srcInfo.maxColumnIndex;
        }
    }

    public static final OsObjectSchemaInfo expectedSchemaInfo;

    static {
        // The capacity must equal the number of properties added below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("RegionEntity", 4, 0);
        // "location" is the indexed primary key; all columns are nullable strings
        builder.addPersistedProperty("location", RealmFieldType.STRING, true, true, false);
        // The three non-key columns are neither primary nor indexed, and like the key they pass
        // false as the last argument.
        builder.addPersistedProperty("regionCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("regionName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("countryName", RealmFieldType.STRING, false, false, false);
        expectedSchemaInfo = builder.build();
    }

    /**
     * Each call builds a fresh instance from the schema passed in, so the indices reflect that
     * schema rather than expectedSchemaInfo.
     */
    public static RegionEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RegionEntityColumnInfo(schemaInfo);
    }

    /**
     * Both fields stay null until realm$injectObjectContext fills them, and every accessor, equals
     * and hashCode dereferences them.
     */
    public RegionEntityColumnInfo columnInfo;
    public ProxyState<RegionEntity> proxyState;

    public RegionEntityRealmProxy() {
        // Ending construction here makes the setters write straight to the row afterwards and
        // makes realmSet$location always throw.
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
        this.columnInfo = (RegionEntityColumnInfo) realmObjectContext.getColumnInfo();
        this.proxyState = new ProxyState<RegionEntity>(this);
        proxyState.setRealm$realm(realmObjectContext.getRealm());
        proxyState.setRow$realm(realmObjectContext.getRow());
        proxyState.setAcceptDefaultValue$realm(realmObjectContext.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(realmObjectContext.getExcludeFields());
    }

    @Override
    public String realmGet$location() {
        // The validity check comes before the read, so a closed Realm fails here rather than
        // reading a row it no longer backs.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.locationIndex);
    }

    @Override
    public void realmSet$location(String value) {
        ProxyState<RegionEntity> proxyState = this.proxyState;
        // When proxyState.isUnderConstruction() is false this always throws. When it is true nothing is written,
        // because location reaches the row only through the builder in copyOrUpdate.
        if (!proxyState.isUnderConstruction()) {
            throw StringConcat.checkValidAndCreateException(proxyState.getRealm$realm(), "Primary key field 'location' cannot be changed after object was created.");
        }
    }

    @Override
    public String realmGet$regionCode() {
        proxyState.getRealm$realm().checkIfValid();
        // The column is nullable, so this can return null.
        return proxyState.getRow$realm().getString(columnInfo.regionCodeIndex);
    }

    @Override
    public void realmSet$regionCode(String value) {
        // With proxyState.isUnderConstruction() set, the value is written only if proxyState.getAcceptDefaultValue$realm() is also set, and it
        // goes through the table by row index. Otherwise the row is checked for validity first. A
        // null value clears the nullable column instead of storing a string.
        if (proxyState.isUnderConstruction()) {
            // Without the accept-default-values flag from the context, construction-time writes
            // are dropped and the row keeps what the builder stored.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.regionCodeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.regionCodeIndex, row.getIndex(), value, true);
            return;
        }

        // After construction every write first checks the Realm, so a closed Realm fails before
        // the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.regionCodeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.regionCodeIndex, value);
    }

    @Override
    public String realmGet$regionName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.regionNameIndex);
    }

    @Override
    public void realmSet$regionName(String value) {
        // Same steps as realmSet$regionCode, applied to the regionName column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.regionNameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.regionNameIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.regionNameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.regionNameIndex, value);
    }

    @Override
    public String realmGet$countryName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.countryNameIndex);
    }

    @Override
    public void realmSet$countryName(String value) {
        // Same steps as realmSet$regionCode, applied to the countryName column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.countryNameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.countryNameIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.countryNameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.countryNameIndex, value);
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
        StringBuilder stringBuilder = StringConcat.newBuilderWithInit("RegionEntity = proxy[", "{location:");
        // Fields are appended in the order location, regionCode, regionName, countryName, each
        // with its own label and braces, and any null is shown as "null".
        StringConcat.appendFourToBuilder(stringBuilder, realmGet$location() != null ? realmGet$location() : "null", "}", ",", "{regionCode:");
        StringConcat.appendFourToBuilder(stringBuilder, realmGet$regionCode() != null ? realmGet$regionCode() : "null", "}", ",", "{regionName:");
        StringConcat.appendFourToBuilder(stringBuilder, realmGet$regionName() != null ? realmGet$regionName() : "null", "}", ",", "{countryName:");
        return StringConcat.appendThreeStrings(stringBuilder, realmGet$countryName() != null ? realmGet$countryName() : "null", "}", "]");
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
        // Folds the 64-bit index into an int: rowIndex 3 contributes 3, while 4294967299 (high
        // word 1, low word 3) XORs to 4294967298, which truncates to 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only exact RegionEntityRealmProxy instances compare, so a plain RegionEntity with the
        // same location is never equal to a proxy.
        if (o == null || RegionEntityRealmProxy.class != o.getClass()) return false;

        RegionEntityRealmProxy aRegion = (RegionEntityRealmProxy) o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aRegion.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRegion.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Two distinct proxy instances on the same row of the same file and table are equal.
        return proxyState.getRow$realm().getIndex() == aRegion.proxyState.getRow$realm().getIndex();
    }

    /**
     * Returns the managed counterpart of object. cache maps each source object to the proxy made
     * for it, so a repeated input within one operation reuses that proxy instead of writing again.
     */
    @SuppressWarnings("ForLoopReplaceableByForEach")
    public static RegionEntity copyOrUpdate(Realm realm, RegionEntityColumnInfo columnInfo, RegionEntity object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Unmanaged objects have no Realm and go straight to copying; managed objects from
            // another file on the same thread are copied like unmanaged ones.
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // A managed object whose Realm has a different thread id is rejected before any row is
                // touched.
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
            return (RegionEntity) cachedRealmObject;
        }

        RegionEntity realmObject = null;

        // update is set to false below when no row holds the location, so past that point it means
        // a row was actually found.
        if (update) {
            Table table = realm.getSchema().getTable(RegionEntity.class);
            long pkColumnIndex = columnInfo.locationIndex;
            String value = object.realmGet$location();
            long rowIndex;

            if (value == null) {
                // location is nullable, so a null key is looked up with findFirstNull; either
                // lookup yields -1 when nothing matches.
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            if (rowIndex == -1L) {
                update = false;
            } else {
                try {
                    UncheckedRow row = table.getUncheckedRow(rowIndex);
                    List<String> excludeFields = Collections.emptyList();
                    // The context must hold the found row while the proxy is constructed, and
                    // finally clears it even if construction throws, so no later proxy on this
                    // thread binds to this row.
                    realmObjectContext.set(realm, row, columnInfo, false, excludeFields);
                    realmObject = new RegionEntityRealmProxy();
                    // Caching before the builder write lets a repeated source object resolve to
                    // this same proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    realmObjectContext.clear();
                }
            }
        }

        if (update) {
            Table table = realm.getSchema().getTable(RegionEntity.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);

            // All four values are collected and written to the existing row, and a field that is
            // null on object is passed to the builder as null rather than skipped.
            builder.addString(columnInfo.locationIndex, object.realmGet$location());
            builder.addString(columnInfo.regionCodeIndex, object.realmGet$regionCode());
            builder.addString(columnInfo.regionNameIndex, object.realmGet$regionName());
            builder.addString(columnInfo.countryNameIndex, object.realmGet$countryName());
            builder.updateExistingObject();

            return realmObject;
        } else {
            cachedRealmObject = cache.get(object);
            if (cachedRealmObject != null) {
                return (RegionEntity) cachedRealmObject;
            }

            Table table = realm.getSchema().getTable(RegionEntity.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);

            // The insert path collects the same four values, keyed by the same column indices,
            // before the row exists.
            builder.addString(columnInfo.locationIndex, object.realmGet$location());
            builder.addString(columnInfo.regionCodeIndex, object.realmGet$regionCode());
            builder.addString(columnInfo.regionNameIndex, object.realmGet$regionName());
            builder.addString(columnInfo.countryNameIndex, object.realmGet$countryName());

            // createNewObject inserts a row holding the collected values and returns it for the
            // proxy to bind to.
            UncheckedRow uncheckedRow = builder.createNewObject();
            BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
            RealmSchema schema = realm.getSchema();
            // The new proxy is bound with column info taken from the schema, not with the
            // columnInfo parameter.
            ColumnInfo columnInfo_ = schema.getColumnInfo(RegionEntity.class);
            List<String> excludeFields = Collections.emptyList();

            objectContext.set(realm, uncheckedRow, columnInfo_, false, excludeFields);

            realmObject = new RegionEntityRealmProxy();

            // Clearing right after construction keeps later proxies on this thread from binding to
            // this row.
            objectContext.clear();

            cache.put(object, (RealmObjectProxy) realmObject);

            return realmObject;
        }
    }

    /**
     * Produces an unmanaged RegionEntity holding all four values, or null when currentDepth
     * exceeds maxDepth; cache maps each managed source to its copy and the shallowest depth at
     * which it was reached.
     */
    public static RegionEntity createDetachedCopy(RegionEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RegionEntity unmanagedObject;

        if (cachedObject == null) {
            unmanagedObject = new RegionEntity();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Example: a copy cached with minDepth 2 is returned unchanged when reached at depth 2
            // or 3, but reached at depth 1 it gets all four values copied again and minDepth
            // lowered to 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (RegionEntity) cachedObject.object;
            }
            unmanagedObject = (RegionEntity) cachedObject.object;
            cachedObject.minDepth = currentDepth;
            unmanagedObject.realmSet$location(realmObject.realmGet$location());
            unmanagedObject.realmSet$regionCode(realmObject.realmGet$regionCode());
            unmanagedObject.realmSet$regionName(realmObject.realmGet$regionName());
            unmanagedObject.realmSet$countryName(realmObject.realmGet$countryName());

            return unmanagedObject;
        }

        // A first visit fills the newly cached copy with the same four values the refresh path
        // copies.
        unmanagedObject.realmSet$location(realmObject.realmGet$location());
        unmanagedObject.realmSet$regionCode(realmObject.realmGet$regionCode());
        unmanagedObject.realmSet$regionName(realmObject.realmGet$regionName());
        unmanagedObject.realmSet$countryName(realmObject.realmGet$countryName());

        return unmanagedObject;
    }

}
