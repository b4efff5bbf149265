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
import java.util.Map;
import java.util.Set;

import app.text.util.StringConcat;
import app.realm.proxy.d0;
import app.realm.proxy.f0;
import app.realm.proxy.j0;
import app.realm.proxy.v;
import app.realm.proxy.x;
import j.d.m0.l_2;
import j.d.m0.n_2;
import pl.lordator.android.lib.data.onet.datasource.entity.NextQueryEntity;

/**
 * Managed proxy for NextQueryEntity. Field reads and writes go to the database row held in
 * proxyState rather than to fields inherited from NextQueryEntity.
 */
public class NextQueryEntityProxy extends NextQueryEntity implements l_2, NextQueryEntityProxyInterface
{
    public static final OsObjectSchemaInfo schemaInfo;
    public v<NextQueryEntity> proxyState;
    public ColumnInfo columnInfo;

    public NextQueryEntityProxy() {
        proxyState.setConstructionFinished();
    }

    public static final class ColumnInfo extends j.d.m0.c {
        public long idColumnIndex;
        public long methodColumnIndex;
        public long queryColumnIndex;
        public long maxColumnIndex;

        public ColumnInfo(OsSchemaInfo osSchemaInfo) {
            // The count passed here equals the number of addColumnDetails calls below. Keep the
            // two in step when a field is added.
            super(3, true);
            OsObjectSchemaInfo info = osSchemaInfo.getObjectSchemaInfo("NextQueryEntity");
            this.idColumnIndex = addColumnDetails("id", "id", info);
            this.methodColumnIndex = addColumnDetails("method", "method", info);
            this.queryColumnIndex = addColumnDetails("query", "query", info);
            // Kept so that OsObjectBuilder in copyOrUpdate can size its column buffer.
            this.maxColumnIndex = info.getMaxColumnIndex();
        }

        @Override
        public final void copy(j.d.m0.c source, j.d.m0.c target) {
            ColumnInfo sourceInfo = (ColumnInfo) source;
            ColumnInfo targetInfo = (ColumnInfo) target;
            targetInfo.idColumnIndex = sourceInfo.idColumnIndex;
            targetInfo.methodColumnIndex = sourceInfo.methodColumnIndex;
            targetInfo.queryColumnIndex = sourceInfo.queryColumnIndex;
            targetInfo.maxColumnIndex = sourceInfo.maxColumnIndex;
        }
    }

    static {
        // id is created as primary key and indexed. method and query are neither. copyOrUpdate
        // finds existing rows by id.
        long[] persistedProperties = {Property.nativeCreatePersistedProperty("id", Property.a(RealmFieldType.STRING, false), true, true), Property.nativeCreatePersistedProperty("method", Property.a(RealmFieldType.STRING, false), false, false), Property.nativeCreatePersistedProperty("query", Property.a(RealmFieldType.STRING, false), false, false)};
        OsObjectSchemaInfo osObjectSchemaInfo = new OsObjectSchemaInfo("NextQueryEntity", null);
        OsObjectSchemaInfo.nativeAddProperties(osObjectSchemaInfo.a, persistedProperties, new long[0]);
        schemaInfo = osObjectSchemaInfo;
    }

    /**
     * Builds an unmanaged copy. Returns null past maxDepth or for a null input. The cache makes an
     * object reached twice produce one copy, kept at the shallowest depth seen. For example,
     * cached at depth 2 and met again at depth 1, the fields are recopied and depth 1 is recorded.
     * Met again at depth 3, the cached copy is returned as is.
     */
    public static NextQueryEntity createDetachedCopy(NextQueryEntity nextQueryEntity, int currentDepth, int maxDepth, Map<d0, l_2.a<d0>> cache) {
        NextQueryEntity detachedCopy;
        if (currentDepth > maxDepth || nextQueryEntity == null) {
            return null;
        }
        l_2.a<d0> cachedData = cache.get(nextQueryEntity);
        if (cachedData == null) {
            detachedCopy = new NextQueryEntity();
            cache.put(nextQueryEntity, new l_2.a<>(currentDepth, detachedCopy));
        } else {
            if (currentDepth >= cachedData.a) {
                return (NextQueryEntity) cachedData.b;
            }
            detachedCopy = (NextQueryEntity) cachedData.b;
            cachedData.a = currentDepth;
        }
        detachedCopy.realmSet$id(nextQueryEntity.realmGet$id());
        detachedCopy.realmSet$method(nextQueryEntity.realmGet$method());
        detachedCopy.realmSet$query(nextQueryEntity.realmGet$query());
        return detachedCopy;
    }

    /**
     * Returns a managed object for nextQueryEntity. It returns the object itself if it is already
     * managed here, returns an earlier result from map, updates the row with the same id when
     * update is set, and otherwise inserts a new row. Every result is recorded in map so that
     * repeated references resolve to one row.
     */
    public static NextQueryEntity copyOrUpdate(x realm, ColumnInfo columnInfo, NextQueryEntity nextQueryEntity, boolean update, Map<d0, l_2> map, Set<ImportFlag> set) {
        boolean updateExisting;
        NextQueryEntityProxy nextQueryEntityProxy;
        // The exception message states the rule: objects whose realm's a_4 differs from this
        // realm's are refused rather than copied.
        if ((nextQueryEntity instanceof l_2) && ((l_2) nextQueryEntity).realmGet$proxyState().e != null && ((l_2) nextQueryEntity).realmGet$proxyState().e.a_4 != realm.a_4) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        } else if ((nextQueryEntity instanceof l_2) && ((l_2) nextQueryEntity).realmGet$proxyState().e != null && ((l_2) nextQueryEntity).realmGet$proxyState().e.b_3.c.equals(realm.b_3.c)) {
            return nextQueryEntity;
        } else {
            j.d.a.c realmObjectContext = (j.d.a.c) j.d.a.h.get();
            l_2 realmObjectProxy = map.get(nextQueryEntity);
            if (realmObjectProxy != null) {
                return (NextQueryEntity) realmObjectProxy;
            }
            if (update) {
                Table table = realm.i.d(NextQueryEntity.class);
                long idColumnIndex = columnInfo.idColumnIndex;
                String id = nextQueryEntity.realmGet$id();
                // A null id can't go to findFirstString, so it is looked up with findFirstNull. -1
                // means no row has this id.
                long rowIndex = id == null ? table.findFirstNull(idColumnIndex) : table.findFirstString(idColumnIndex, id);
                if (rowIndex != -1) {
                    // The proxy constructor reads its row and column info from the shared context
                    // object. The fields must be set before the constructor runs and cleared
                    // afterwards, including when it throws, so a later proxy never picks up this
                    // row.
                    try {
                        UncheckedRow existingRow = table.getUncheckedRow(rowIndex);
                        realmObjectContext.a = realm;
                        realmObjectContext.b = existingRow;
                        realmObjectContext.c = columnInfo;
                        realmObjectContext.d = false;
                        realmObjectContext.e = Collections.emptyList();
                        NextQueryEntityProxy existingProxy = new NextQueryEntityProxy();
                        map.put(nextQueryEntity, existingProxy);
                        realmObjectContext.clear();
                        nextQueryEntityProxy = existingProxy;
                        updateExisting = true;
                    } catch (Throwable throwable) {
                        realmObjectContext.clear();
                        throw throwable;
                    }
                } else {
                    updateExisting = false;
                    nextQueryEntityProxy = null;
                }
            } else {
                updateExisting = update;
                nextQueryEntityProxy = null;
            }
            if (!updateExisting) {
                l_2 cachedProxy = map.get(nextQueryEntity);
                if (cachedProxy != null) {
                    return (NextQueryEntity) cachedProxy;
                }
                Table table = realm.i.d(NextQueryEntity.class);
                // The id is written only here, at insert time; realmSet$id on a managed proxy
                // never stores it.
                OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, set);
                osObjectBuilder.addString(columnInfo.idColumnIndex, nextQueryEntity.realmGet$id());
                osObjectBuilder.addString(columnInfo.methodColumnIndex, nextQueryEntity.realmGet$method());
                osObjectBuilder.addString(columnInfo.queryColumnIndex, nextQueryEntity.realmGet$query());
                UncheckedRow newRow = osObjectBuilder.createNewObject();
                j.d.a.c newObjectContext = (j.d.a.c) j.d.a.h.get();
                j0 schema = realm.i;
                schema.a();
                j.d.m0.c newColumnInfo = schema.f.getColumnInfo(NextQueryEntity.class);
                newObjectContext.a = realm;
                newObjectContext.b = newRow;
                newObjectContext.c = newColumnInfo;
                newObjectContext.d = false;
                newObjectContext.e = Collections.emptyList();
                NextQueryEntityProxy newProxy = new NextQueryEntityProxy();
                newObjectContext.clear();
                map.put(nextQueryEntity, newProxy);
                return newProxy;
            }
            // Update path: all three values, id included, are written over the row found above. id
            // equals the key the row was found by, so that column keeps its value.
            Table table = realm.i.d(NextQueryEntity.class);
            OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, set);
            osObjectBuilder.addString(columnInfo.idColumnIndex, nextQueryEntity.realmGet$id());
            osObjectBuilder.addString(columnInfo.methodColumnIndex, nextQueryEntity.realmGet$method());
            osObjectBuilder.addString(columnInfo.queryColumnIndex, nextQueryEntity.realmGet$query());
            osObjectBuilder.updateExistingObject();
            return nextQueryEntityProxy;
        }
    }

    public static ColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        return new ColumnInfo(osSchemaInfo);
    }

    /**
     * Only the first call has an effect. It takes realm, row, column info and flags from the
     * shared context filled in by the caller before construction.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState == null) {
            j.d.a.c realmObjectContext = (j.d.a.c) j.d.a.h.get();
            this.columnInfo = (ColumnInfo) realmObjectContext.c;
            this.proxyState = new v<>(this);
            this.proxyState.e = realmObjectContext.a;
            this.proxyState.c = realmObjectContext.b;
            this.proxyState.f = realmObjectContext.d;
            this.proxyState.g = realmObjectContext.e;
        }
    }

    @Override
    public v<?> realmGet$proxyState() {
        return this.proxyState;
    }

    @Override  // app.realm.proxy.NextQueryEntityProxyInterface
    public String realmGet$id() {
        // checkIfValid runs before the row is touched, so a closed or invalid realm fails here
        // instead of at the row read.
        this.proxyState.e.checkIfValid();
        return this.proxyState.c.getString(this.columnInfo.idColumnIndex);
    }

    @Override  // app.realm.proxy.NextQueryEntityProxyInterface
    public String realmGet$method() {
        this.proxyState.e.checkIfValid();
        return this.proxyState.c.getString(this.columnInfo.methodColumnIndex);
    }

    @Override  // app.realm.proxy.NextQueryEntityProxyInterface
    public String realmGet$query() {
        this.proxyState.e.checkIfValid();
        return this.proxyState.c.getString(this.columnInfo.queryColumnIndex);
    }

    /**
     * The primary key is never written through this setter. When proxyState.b is false it throws.
     * Otherwise the call is ignored.
     */
    @Override  // app.realm.proxy.NextQueryEntityProxyInterface
    public void realmSet$id(String value) {
        if (!this.proxyState.b) {
            throw StringConcat.checkedRealmException(this.proxyState.e, "Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override  // app.realm.proxy.NextQueryEntityProxyInterface
    public void realmSet$method(String value) {
        if (!this.proxyState.b) {
            this.proxyState.e.checkIfValid();
            if (value != null) {
                this.proxyState.c.setString(this.columnInfo.methodColumnIndex, value);
            } else {
                this.proxyState.c.setNull(this.columnInfo.methodColumnIndex);
            }
        } else if (this.proxyState.f) {
            n_2 row = this.proxyState.c;
            if (value != null) {
                row.getTable().setString(this.columnInfo.methodColumnIndex, row.getIndex(), value, true);
            } else {
                row.getTable().setNull(this.columnInfo.methodColumnIndex, row.getIndex(), true);
            }
        }
    }

    @Override  // app.realm.proxy.NextQueryEntityProxyInterface
    public void realmSet$query(String value) {
        if (!this.proxyState.b) {
            this.proxyState.e.checkIfValid();
            if (value != null) {
                this.proxyState.c.setString(this.columnInfo.queryColumnIndex, value);
            } else {
                this.proxyState.c.setNull(this.columnInfo.queryColumnIndex);
            }
        } else if (this.proxyState.f) {
            n_2 row = this.proxyState.c;
            if (value != null) {
                row.getTable().setString(this.columnInfo.queryColumnIndex, row.getIndex(), value, true);
            } else {
                row.getTable().setNull(this.columnInfo.queryColumnIndex, row.getIndex(), true);
            }
        }
    }

    @Override
    public String toString() {
        // An invalid object prints a fixed text without reading the row.
        if (!f0.isValid(this)) {
            return "Invalid object";
        }
        // Output shape, e.g. "NextQueryEntity = proxy[{id:a},{method:b},{query:null}]". Null
        // fields print as "null".
        StringBuilder newBuilderWithInit = StringConcat.newBuilderWithInit("NextQueryEntity = proxy[", "{id:");
        StringConcat.appendFourToBuilder(newBuilderWithInit, realmGet$id() != null ? realmGet$id() : "null", "}", ",", "{method:");
        StringConcat.appendFourToBuilder(newBuilderWithInit, realmGet$method() != null ? realmGet$method() : "null", "}", ",", "{query:");
        return StringConcat.appendThreeStrings(newBuilderWithInit, realmGet$query() != null ? realmGet$query() : "null", "}", "]");
    }

    @Override
    public int hashCode() {
        String path = this.proxyState.e.b_3.c;
        String name = this.proxyState.c.getTable().getName();
        long index = this.proxyState.c.getIndex();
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
        String path = this.proxyState.e.b_3.c;
        String otherPath = other.proxyState.e.b_3.c;
        if (path == null ? otherPath != null : !path.equals(otherPath)) {
            return false;
        }
        String name = this.proxyState.c.getTable().getName();
        String otherName = other.proxyState.c.getTable().getName();
        if (name == null ? otherName != null : !name.equals(otherName)) {
            return false;
        }
        if (this.proxyState.c.getIndex() == other.proxyState.c.getIndex()) {
            return true;
        }
        return false;
    }
}
