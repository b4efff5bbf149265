package app.realm.proxy;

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
import app.realm.proxy.d0;
import app.realm.proxy.f0;
import app.realm.proxy.j0;
import app.realm.proxy.v;
import app.realm.proxy.x;
import pl.lordator.android.lib.data.onet.datasource.entity.RegionEntity;

/**
 * Realm proxy for RegionEntity. Its accessors read and write the row held in proxyState, and rows
 * are identified by the string primary key "location".
 */
@SuppressWarnings("all")
public class RegionEntityRealmProxy extends RegionEntity
        implements j.d.m0.l_2, RegionEntityProxyInterface {

    /**
     * Maps each RegionEntity field to its column index in the opened schema. The indices come from
     * the schema info, not from the order of the fields here.
     */
    public static final class RegionEntityColumnInfo extends j.d.m0.c {
        public long locationIndex;
        public long regionCodeIndex;
        public long regionNameIndex;
        public long countryNameIndex;
        public long maxColumnIndex;

        public RegionEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // 4 is the number of columns registered below and must change whenever a column is
            // added or removed.
            super(4, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RegionEntity");
            locationIndex = addColumnDetails("location", "location", objectSchemaInfo);
            regionCodeIndex = addColumnDetails("regionCode", "regionCode", objectSchemaInfo);
            regionNameIndex = addColumnDetails("regionName", "regionName", objectSchemaInfo);
            countryNameIndex = addColumnDetails("countryName", "countryName", objectSchemaInfo);
            maxColumnIndex = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Every index field must be copied here, maxColumnIndex included, or the destination keeps
         * its previous index for that column.
         */
        @Override
        public final void copy(j.d.m0.c src, j.d.m0.c dst) {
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
        // Array length must equal the number of properties filled in below. A leftover slot would
        // pass 0 to nativeAddProperties.
        long[] persistedProperties = new long[4];
        long[] computedProperties = new long[0];
        // "location" is the indexed primary key; all columns are nullable strings
        persistedProperties[0] = Property.nativeCreatePersistedProperty("location", Property.a(RealmFieldType.STRING, false), true, true);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("regionCode", Property.a(RealmFieldType.STRING, false), false,
                false);
        persistedProperties[2] = Property.nativeCreatePersistedProperty("regionName", Property.a(RealmFieldType.STRING, false), false,
                false);
        persistedProperties[3] = Property.nativeCreatePersistedProperty("countryName", Property.a(RealmFieldType.STRING, false), false,
                false);
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("RegionEntity", null);
        OsObjectSchemaInfo.nativeAddProperties(info.a, persistedProperties, computedProperties);
        expectedSchemaInfo = info;
    }

    public static RegionEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RegionEntityColumnInfo(schemaInfo);
    }

    public RegionEntityColumnInfo columnInfo;
    public v<RegionEntity> proxyState;

    /**
     * proxyState must already be non-null when this runs, and only realm$injectObjectContext
     * assigns it.
     */
    public RegionEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    @SuppressWarnings("cast")
    public void realm$injectObjectContext() {
        // Runs at most once per proxy, so a second call keeps the first context.
        if (this.proxyState != null) {
            return;
        }
        // All proxy state is taken from the context fields that copyOrUpdate sets just before
        // constructing the proxy.
        final j.d.a.c realmObjectContext = (j.d.a.c) j.d.a.h.get();
        this.columnInfo = (RegionEntityColumnInfo) realmObjectContext.c;
        this.proxyState = new v<RegionEntity>(this);
        proxyState.e = realmObjectContext.a;
        proxyState.c = realmObjectContext.b;
        proxyState.f = realmObjectContext.d;
        proxyState.g = realmObjectContext.e;
    }

    @Override
    public String realmGet$location() {
        proxyState.e.checkIfValid();
        return proxyState.c.getString(columnInfo.locationIndex);
    }

    @Override
    public void realmSet$location(String value) {
        v<RegionEntity> proxyState = this.proxyState;
        // When proxyState.b is false this always throws. When it is true nothing is written,
        // because location reaches the row only through the builder in copyOrUpdate.
        if (!proxyState.b) {
            throw StringConcat.checkedRealmException(proxyState.e, "Primary key field 'location' cannot be changed after object was created.");
        }
    }

    @Override
    public String realmGet$regionCode() {
        proxyState.e.checkIfValid();
        return proxyState.c.getString(columnInfo.regionCodeIndex);
    }

    @Override
    public void realmSet$regionCode(String value) {
        // With proxyState.b set, the value is written only if proxyState.f is also set, and it
        // goes through the table by row index. Otherwise the row is checked for validity first. A
        // null value clears the nullable column instead of storing a string.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final j.d.m0.n_2 row = proxyState.c;
            if (value == null) {
                row.getTable().setNull(columnInfo.regionCodeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.regionCodeIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.e.checkIfValid();
        if (value == null) {
            proxyState.c.setNull(columnInfo.regionCodeIndex);
            return;
        }
        proxyState.c.setString(columnInfo.regionCodeIndex, value);
    }

    @Override
    public String realmGet$regionName() {
        proxyState.e.checkIfValid();
        return proxyState.c.getString(columnInfo.regionNameIndex);
    }

    @Override
    public void realmSet$regionName(String value) {
        // Same write rules as realmSet$regionCode.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final j.d.m0.n_2 row = proxyState.c;
            if (value == null) {
                row.getTable().setNull(columnInfo.regionNameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.regionNameIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.e.checkIfValid();
        if (value == null) {
            proxyState.c.setNull(columnInfo.regionNameIndex);
            return;
        }
        proxyState.c.setString(columnInfo.regionNameIndex, value);
    }

    @Override
    public String realmGet$countryName() {
        proxyState.e.checkIfValid();
        return proxyState.c.getString(columnInfo.countryNameIndex);
    }

    @Override
    public void realmSet$countryName(String value) {
        // Same write rules as realmSet$regionCode.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final j.d.m0.n_2 row = proxyState.c;
            if (value == null) {
                row.getTable().setNull(columnInfo.countryNameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.countryNameIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.e.checkIfValid();
        if (value == null) {
            proxyState.c.setNull(columnInfo.countryNameIndex);
            return;
        }
        proxyState.c.setString(columnInfo.countryNameIndex, value);
    }

    @Override
    public v<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public String toString() {
        // Getters call checkIfValid, so an invalid object is reported here without reading any
        // column.
        if (!f0.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = StringConcat.newBuilderWithInit("RegionEntity = proxy[", "{location:");
        StringConcat.appendFourStrings(stringBuilder, realmGet$location() != null ? realmGet$location() : "null", "}", ",", "{regionCode:");
        StringConcat.appendFourStrings(stringBuilder, realmGet$regionCode() != null ? realmGet$regionCode() : "null", "}", ",", "{regionName:");
        StringConcat.appendFourStrings(stringBuilder, realmGet$regionName() != null ? realmGet$regionName() : "null", "}", ",", "{countryName:");
        return StringConcat.appendThreeStrings(stringBuilder, realmGet$countryName() != null ? realmGet$countryName() : "null", "}", "]");
    }

    @SuppressWarnings("cast")
    @Override
    public int hashCode() {
        // Hashes the same three values that equals compares: Realm path, table name and row index.
        // Two proxies for one row therefore hash alike.
        String realmName = proxyState.e.b_3.c;
        String tableName = proxyState.c.getTable().getName();
        long rowIndex = proxyState.c.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int. For 4294967298 (2^32 + 2) the shift gives 1, the XOR
        // gives 4294967299, and the int cast keeps 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires an exact class match, so a subclass or a plain RegionEntity never equals a
        // proxy.
        if (o == null || RegionEntityRealmProxy.class != o.getClass()) return false;

        RegionEntityRealmProxy aRegion = (RegionEntityRealmProxy) o;

        String path = proxyState.e.b_3.c;
        String otherPath = aRegion.proxyState.e.b_3.c;
        // Null-safe comparison in which two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.c.getTable().getName();
        String otherTableName = aRegion.proxyState.c.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.c.getIndex() == aRegion.proxyState.c.getIndex();
    }

    /**
     * Copies object into realm, or when update is set, overwrites the row with the same location.
     * The cache maps each source object to its result, so a source is copied only once per cache.
     */
    @SuppressWarnings("ForLoopReplaceableByForEach")
    public static RegionEntity copyOrUpdate(x realm, RegionEntityColumnInfo columnInfo, RegionEntity object, boolean update, Map<d0, j.d.m0.l_2> cache, Set<ImportFlag> flags) {
        if (object instanceof j.d.m0.l_2) {
            final j.d.m0.l_2 proxy = (j.d.m0.l_2) object;
            if (proxy.realmGet$proxyState().e != null) {
                final j.d.a otherRealm = proxy.realmGet$proxyState().e;
                // A managed object whose Realm has a different a_4 is rejected before any row is
                // touched.
                if (otherRealm.a_4 != realm.a_4) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // An object already managed by a Realm with the same path is returned as is, with
                // no copy made.
                if (otherRealm.b_3.c.equals(realm.b_3.c)) {
                    return object;
                }
            }
        }
        final j.d.a.c realmObjectContext = (j.d.a.c) j.d.a.h.get();
        j.d.m0.l_2 cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RegionEntity) cachedRealmObject;
        }

        RegionEntity realmObject = null;

        if (update) {
            Table table = realm.i.d(RegionEntity.class);
            long pkColumnIndex = columnInfo.locationIndex;
            String value = object.realmGet$location();
            long rowIndex;

            // The key column is nullable, so a null key is looked up with findFirstNull.
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            // -1 means no row has this key. Update is then dropped and a new object is created
            // below.
            if (rowIndex == -1L) {
                update = false;
            } else {
                // The context is cleared in finally so that a failed construction does not leave
                // this row in the shared context.
                try {
                    UncheckedRow row = table.getUncheckedRow(rowIndex);
                    List<String> excludeFields = Collections.emptyList();
                    realmObjectContext.a = realm;
                    realmObjectContext.b = row;
                    realmObjectContext.c = columnInfo;
                    realmObjectContext.d = false;
                    realmObjectContext.e = excludeFields;
                    realmObject = new RegionEntityRealmProxy();
                    // Cached before the fields are written, so a repeat lookup of the same source
                    // returns this proxy.
                    cache.put(object, (j.d.m0.l_2) realmObject);
                } finally {
                    realmObjectContext.clear();
                }
            }
        }

        if (update) {
            Table table = realm.i.d(RegionEntity.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);

            // All fields are written, the key included, and a null source field stores null.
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

            Table table = realm.i.d(RegionEntity.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);

            builder.addString(columnInfo.locationIndex, object.realmGet$location());
            builder.addString(columnInfo.regionCodeIndex, object.realmGet$regionCode());
            builder.addString(columnInfo.regionNameIndex, object.realmGet$regionName());
            builder.addString(columnInfo.countryNameIndex, object.realmGet$countryName());

            UncheckedRow uncheckedRow = builder.createNewObject();
            j.d.a.c objectContext = (j.d.a.c) j.d.a.h.get();
            j0 schema = realm.i;
            schema.a();
            // Column info here is read from the schema rather than taken from the columnInfo
            // argument.
            j.d.m0.c columnInfo_ = schema.f.getColumnInfo(RegionEntity.class);
            List<String> excludeFields = Collections.emptyList();

            objectContext.a = realm;
            objectContext.b = uncheckedRow;
            objectContext.c = columnInfo_;
            objectContext.d = false;
            objectContext.e = excludeFields;

            realmObject = new RegionEntityRealmProxy();

            objectContext.clear();

            cache.put(object, (j.d.m0.l_2) realmObject);

            return realmObject;
        }
    }

    /**
     * Builds an unmanaged RegionEntity holding the row's current values. The cache records the
     * depth at which each copy was made.
     */
    public static RegionEntity createDetachedCopy(RegionEntity realmObject, int currentDepth, int maxDepth, Map<d0, j.d.m0.l_2.a<d0>> cache) {
        // Beyond maxDepth the result is null, not a copy.
        if (currentDepth > maxDepth) {
            return null;
        }
        j.d.m0.l_2.a<d0> cachedObject = cache.get(realmObject);
        RegionEntity unmanagedObject;

        if (cachedObject == null) {
            unmanagedObject = new RegionEntity();
            cache.put(realmObject, new j.d.m0.l_2.a<d0>(currentDepth, unmanagedObject));
        } else {
            // A copy made at the same or a shallower depth is reused. Otherwise it is refilled and
            // its depth lowered: a copy cached at depth 3 and reached again at 1 gets depth 1.
            if (currentDepth >= cachedObject.a) {
                return (RegionEntity) cachedObject.b;
            }
            unmanagedObject = (RegionEntity) cachedObject.b;
            cachedObject.a = currentDepth;
            unmanagedObject.realmSet$location(realmObject.realmGet$location());
            unmanagedObject.realmSet$regionCode(realmObject.realmGet$regionCode());
            unmanagedObject.realmSet$regionName(realmObject.realmGet$regionName());
            unmanagedObject.realmSet$countryName(realmObject.realmGet$countryName());

            return unmanagedObject;
        }

        unmanagedObject.realmSet$location(realmObject.realmGet$location());
        unmanagedObject.realmSet$regionCode(realmObject.realmGet$regionCode());
        unmanagedObject.realmSet$regionName(realmObject.realmGet$regionName());
        unmanagedObject.realmSet$countryName(realmObject.realmGet$countryName());

        return unmanagedObject;
    }

}
