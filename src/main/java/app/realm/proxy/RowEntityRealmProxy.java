package app.realm.proxy;

import io.realm.ImportFlag;
import io.realm.RealmFieldType;
import io.realm.internal.OsList;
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

import app.realm.proxy.b0;
import app.realm.proxy.d0;
import app.realm.proxy.f0;
import app.realm.proxy.j0;
import app.realm.proxy.v;
import app.realm.proxy.x;
import pl.lordator.android.lib.data.onet.datasource.entity.CellEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.RowEntity;

public class RowEntityRealmProxy extends RowEntity implements j.d.m0.l_2, RowEntityRealmProxyInterface {

    public static final OsObjectSchemaInfo schemaInfo;

    public RowEntityColumnInfo columnInfo;

    public v<RowEntity> proxyState;

    public b0<CellEntity> cellsList;

    public RowEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    public static RowEntity copyOrUpdate(x realm, RowEntityColumnInfo columnInfo, RowEntity object, boolean update, Map<d0, j.d.m0.l_2> cache, Set<ImportFlag> flags) {
        if (object instanceof j.d.m0.l_2) {
            j.d.m0.l_2 proxy = (j.d.m0.l_2)object;
            if (proxy.realmGet$proxyState().e != null) {
                j.d.a otherRealm = proxy.realmGet$proxyState().e;
                // An object from another a_4 is refused. One from the same a_4 whose path matches
                // is already stored here and is returned without copying.
                if (otherRealm.a_4 != realm.a_4) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (otherRealm.b_3.c.equals(realm.b_3.c)) {
                    return object;
                }
            }
        }
        j.d.a.c objectContext = (j.d.a.c) j.d.a.h.get();
        // The cache maps each source object to its proxy. An object reached twice, such as a
        // shared cell or a cycle, is copied only once and keeps one identity.
        j.d.m0.l_2 cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RowEntity) cachedRealmObject;
        } else {
            RowEntity realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.i.d(RowEntity.class);
                long pkColumnIndex = columnInfo.idIndex;
                long rowIndex;
                String value = object.realmGet$id();
                // The id key is nullable, so a null id looks up the row whose key is null.
                if (value == null) {
                    rowIndex = table.findFirstNull(pkColumnIndex);
                } else {
                    rowIndex = table.findFirstString(pkColumnIndex, value);
                }
                if (rowIndex != -1L) {
                    try {
                        UncheckedRow uncheckedRow = table.getUncheckedRow(rowIndex);
                        List<String> excludeFields = Collections.emptyList();
                        objectContext.a = realm;
                        objectContext.b = uncheckedRow;
                        objectContext.c = columnInfo;
                        objectContext.d = false;
                        objectContext.e = excludeFields;
                        realmObject = new RowEntityRealmProxy();
                        // The cache entry is added before cells are copied, so a cell that links
                        // back to this row resolves to this proxy.
                        cache.put(object, (j.d.m0.l_2) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                } else {
                    // No row with this key, so the object is inserted instead.
                    canUpdate = false;
                }
            }

            if (canUpdate) {
                Table table = realm.i.d(RowEntity.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
                builder.addString(columnInfo.idIndex, object.realmGet$id());
                b0<CellEntity> cellsList = object.realmGet$cells();
                if (cellsList != null) {
                    b0<CellEntity> cellsManagedList = new b0<CellEntity>();
                    for (int i = 0; i < cellsList.size(); i++) {
                        CellEntity cellsItem = cellsList.get(i);

                        CellEntity cachecellsItem = (CellEntity) cache.get(cellsItem);
                        if (cachecellsItem != null) {
                            cellsManagedList.add(cachecellsItem);
                        } else {
                            j0 schema = realm.i;
                            schema.a();
                            // Nested cells always get update true here. The insert path passes the
                            // caller's flag instead.
                            cellsManagedList.add(CellEntityRealmProxy.copyOrUpdate(realm, (CellEntityRealmProxy.CellEntityColumnInfo) schema.f.getColumnInfo(CellEntity.class), cellsItem, true, cache, flags));
                        }
                    }
                    builder.addObjectList(columnInfo.cellsIndex, cellsManagedList);
                } else {
                    // On update a null cells list is written as empty, which removes all existing
                    // links.
                    builder.addObjectList(columnInfo.cellsIndex, new b0<CellEntity>());
                }
                // realmObject was built on the same row, so it reflects the values just written.
                builder.updateExistingObject();
                return realmObject;
            } else {
                j.d.m0.l_2 existingObject = cache.get(object);
                if (existingObject != null) {
                    return (RowEntity) existingObject;
                } else {
                    Table table = realm.i.d(RowEntity.class);
                    OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
                    builder.addString(columnInfo.idIndex, object.realmGet$id());
                    UncheckedRow row = builder.createNewObject();
                    j.d.a.c newObjectContext = (j.d.a.c) j.d.a.h.get();
                    j0 schema = realm.i;
                    schema.a();
                    j.d.m0.c newColumnInfo = schema.f.getColumnInfo(RowEntity.class);
                    List<String> excludeFields = Collections.emptyList();
                    newObjectContext.a = realm;
                    newObjectContext.b = row;
                    newObjectContext.c = newColumnInfo;
                    newObjectContext.d = false;
                    newObjectContext.e = excludeFields;
                    RowEntity newObject = new RowEntityRealmProxy();
                    newObjectContext.clear();
                    // The entry is cached before cells are linked, so back references resolve to
                    // newObject instead of making a second copy.
                    cache.put(object, (j.d.m0.l_2) newObject);
                    b0<CellEntity> cellsList = object.realmGet$cells();
                    // A null cells list leaves the new row's list empty.
                    if (cellsList != null) {
                        b0<CellEntity> cellsManagedList = newObject.realmGet$cells();
                        cellsManagedList.clear();
                        for (int i = 0; i < cellsList.size(); i++) {
                            CellEntity cellsItem = cellsList.get(i);
                            CellEntity cachecellsItem = (CellEntity) cache.get(cellsItem);
                            if (cachecellsItem != null) {
                                cellsManagedList.add(cachecellsItem);
                            } else {
                                j0 cellSchema = realm.i;
                                cellSchema.a();
                                cellsManagedList.add(CellEntityRealmProxy.copyOrUpdate(realm, (CellEntityRealmProxy.CellEntityColumnInfo) cellSchema.f.getColumnInfo(CellEntity.class), cellsItem, update, cache, flags));
                            }
                        }
                    }
                    return newObject;
                }
            }
        }
    }

    public static RowEntity createDetachedCopy(RowEntity realmObject, int currentDepth, int maxDepth, Map<d0, j.d.m0.l_2.a<d0>> cache) {
        // Null input, or a depth past the limit, yields null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        j.d.m0.l_2.a<d0> cachedObject = cache.get(realmObject);
        RowEntity unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RowEntity();
            cache.put(realmObject, new j.d.m0.l_2.a<d0>(currentDepth, unmanagedObject));
        } else {
            // A copy already made at this depth or shallower has at least as many levels filled
            // in, so it is reused. Only when the object is reached again at a shallower depth is
            // it refilled, to go deeper. Example: with maxDepth 2, a row first met at depth 2 has
            // null cells; met again at depth 1, its cells get copied.
            if (currentDepth >= cachedObject.a) {
                return (RowEntity) cachedObject.b;
            }
            unmanagedObject = (RowEntity) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        // At the depth limit cells is null, not an empty list, so a cut-off row differs from one
        // with no cells.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$cells(null);
        } else {
            b0<CellEntity> managedcellsList = realmObject.realmGet$cells();
            b0<CellEntity> unmanagedcellsList = new b0<CellEntity>();
            unmanagedObject.realmSet$cells(unmanagedcellsList);
            int nextDepth = currentDepth + 1;
            int size = managedcellsList.size();
            for (int i = 0; i < size; i++) {
                CellEntity item = CellEntityRealmProxy.createDetachedCopy(managedcellsList.get(i), nextDepth, maxDepth, cache);
                unmanagedcellsList.add(item);
            }
        }
        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("cast")
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only the exact proxy class can match. Equality means the same path, table name and row
        // index, not equal field values.
        if (o == null || RowEntityRealmProxy.class != o.getClass()) return false;

        RowEntityRealmProxy aRowEntity = (RowEntityRealmProxy)o;

        String path = proxyState.e.b_3.c;
        String otherPath = aRowEntity.proxyState.e.b_3.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.c.getTable().getName();
        String otherTableName = aRowEntity.proxyState.c.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.c.getIndex() != aRowEntity.proxyState.c.getIndex()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        String path = proxyState.e.b_3.c;
        String tableName = proxyState.c.getTable().getName();
        long rowIndex = proxyState.c.getIndex();

        int result = 17;
        result = 31 * result + ((path != null) ? path.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit row index is folded into an int by XOR of its halves.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public void realm$injectObjectContext() {
        // The context is injected once; later calls keep the existing state.
        if (proxyState != null) {
            return;
        }
        final j.d.a.c context = (j.d.a.c) j.d.a.h.get();
        columnInfo = (RowEntityColumnInfo) context.c;
        proxyState = new v<RowEntity>(this);
        proxyState.e = context.a;
        proxyState.c = context.b;
        proxyState.f = context.d;
        proxyState.g = context.e;
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        // Every accessor checks validity before reading the row.
        proxyState.e.checkIfValid();
        return (java.lang.String) proxyState.c.getString(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(String value) {
        // Outside of object construction the primary key is read-only
        if (!proxyState.b) {
            proxyState.e.checkIfValid();
            throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    @SuppressWarnings("cast")
    public b0<CellEntity> realmGet$cells() {
        proxyState.e.checkIfValid();
        // use the cached value if available
        if (cellsList != null) {
            return cellsList;
        } else {
            OsList osList = proxyState.c.getModelList(columnInfo.cellsIndex);
            cellsList = new b0<CellEntity>(CellEntity.class, osList, proxyState.e);
            return cellsList;
        }
    }

    @Override
    public void realmSet$cells(b0<CellEntity> value) {
        // During object construction only accepted default values are applied
        if (proxyState.b) {
            // context.d is always false in copyOrUpdate, and proxyState.f is set from it, so
            // during those constructions this setter returns without writing.
            if (!proxyState.f || proxyState.g.contains("cells")) {
                return;
            }
            b0<CellEntity> original = value;
            // Unmanaged items are copied in through copyToRealm. Null and already managed items
            // are added as they are.
            if (value != null && !value.isManaged()) {
                final x realm = (x) proxyState.e;
                final b0<CellEntity> managedList = new b0<CellEntity>();
                for (CellEntity item : original) {
                    if (item == null || f0.isManaged(item)) {
                        managedList.add(item);
                    } else {
                        managedList.add(realm.copyToRealm(item));
                    }
                }
                value = managedList;
            }
        }

        proxyState.e.checkIfValid();
        OsList osList = proxyState.c.getModelList(columnInfo.cellsIndex);
        // With equal sizes each slot is overwritten in place. Otherwise the list is emptied and
        // rebuilt; a null value leaves it empty.
        if (value != null && value.size() == osList.size()) {
            // Same length: overwrite the rows in place
            for (int i = 0; i < value.size(); i++) {
                CellEntity linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((j.d.m0.l_2) linkedObject).realmGet$proxyState().c.getIndex());
            }
        } else {
            OsList.nativeRemoveAll(osList.a);
            if (value == null) {
                return;
            }
            for (int i = 0; i < value.size(); i++) {
                CellEntity linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                OsList.nativeAddRow(osList.a, ((j.d.m0.l_2) linkedObject).realmGet$proxyState().c.getIndex());
            }
        }
    }

    public static RowEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RowEntityColumnInfo(schemaInfo);
    }

    @Override
    @SuppressWarnings("cast")
    public v<?> realmGet$proxyState() {
        return proxyState;
    }

    public static final class RowEntityColumnInfo extends j.d.m0.c {
        public long idIndex;
        public long cellsIndex;
        public long maxColumnIndex;

        public RowEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // 2 is the number of columns registered below.
            super(2, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RowEntity");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.cellsIndex = addColumnDetails("cells", "cells", objectSchemaInfo);
            // This sizes the OsObjectBuilder used in copyOrUpdate.
            this.maxColumnIndex = objectSchemaInfo.getMaxColumnIndex();
        }

        @Override
        public final void copy(j.d.m0.c rawSrc, j.d.m0.c rawDst) {
            final RowEntityColumnInfo src = (RowEntityColumnInfo) rawSrc;
            final RowEntityColumnInfo dst = (RowEntityColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.cellsIndex = src.cellsIndex;
            dst.maxColumnIndex = src.maxColumnIndex;
        }
    }

    static {
        // Schema: nullable indexed primary key "id" and a list of CellEntity links
        long[] persistedProperties = new long[2];
        long[] computedProperties = new long[0];
        persistedProperties[0] = Property.nativeCreatePersistedProperty("id", Property.a(RealmFieldType.STRING, false), true, true);
        persistedProperties[1] = Property.nativeCreatePersistedLinkProperty("cells", Property.a(RealmFieldType.LIST, false), "CellEntity");
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("RowEntity", null);
        OsObjectSchemaInfo.nativeAddProperties(info.a, persistedProperties, computedProperties);
        schemaInfo = info;
    }

    @Override
    @SuppressWarnings("cast")
    public String toString() {
        // An invalid object is not read at all.
        if (!f0.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RowEntity = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cells:");
        // Cells are shown only as a count, not expanded.
        stringBuilder.append("RealmList<CellEntity>[").append(realmGet$cells().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
