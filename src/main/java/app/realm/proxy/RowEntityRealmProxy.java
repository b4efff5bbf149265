/*
 * Links the RowEntity model to a Realm table row. The getters and setters read and write the row's
 * "id" string and its "cells" link list through proxyState, which realm$injectObjectContext fills
 * from the thread's object context. copyOrUpdate turns a plain RowEntity into a stored one: it
 * either updates the row found by its id or creates a new row, and it copies each cell through
 * CellEntityRealmProxy with a shared cache so that a repeated object is copied once.
 * createDetachedCopy goes the other way and builds unmanaged copies down to a depth limit. Column
 * indices come from RowEntityColumnInfo, which reads them from the schema that the static block
 * describes.
 */
package app.realm.proxy;

import io.realm.internal.RealmObjectProxy;
import io.realm.internal.ColumnInfo;
import io.realm.BaseRealm;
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

import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.RealmSchema;
import io.realm.ProxyState;
import io.realm.Realm;
import pl.lordator.android.lib.data.onet.datasource.entity.CellEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.RowEntity;

public class RowEntityRealmProxy extends RowEntity implements RealmObjectProxy, CellListEntityProxyInterface {

    /**
     * Built once in the static block from the two persisted properties declared there.
     */
    public static final OsObjectSchemaInfo schemaInfo;

    /**
     * Both columnInfo and proxyState are set by realm$injectObjectContext, and every accessor
     * dereferences them, so that injection must happen before any getter or setter runs.
     */
    public RowEntityColumnInfo columnInfo;

    public ProxyState<RowEntity> proxyState;

    /**
     * Holds the live list that realmGet$cells creates on first use and returns on later calls.
     */
    public RealmList<CellEntity> cellsList;

    public RowEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * The update flag is honoured only when a row with the same id already exists. Otherwise
     * control falls through to creating a new row. The cache maps the caller's objects to their
     * stored proxies, both to return an object that was already copied and to stop looping on
     * objects that refer back to each other.
     */
    public static RowEntity copyOrUpdate(Realm realm, RowEntityColumnInfo columnInfo, RowEntity object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // An object from another thread is refused. One from the same thread whose path matches
                // is already stored here and is returned without copying.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A cache hit means this object was already copied earlier in the same call tree, so its
        // stored proxy is returned unchanged.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RowEntity) cachedRealmObject;
        } else {
            RowEntity realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getSchema().getTable(RowEntity.class);
                long pkColumnIndex = columnInfo.idIndex;
                long rowIndex;
                String value = object.realmGet$id();
                // The key column is nullable, so a null id is looked up with findFirstNull rather
                // than being rejected.
                if (value == null) {
                    rowIndex = table.findFirstNull(pkColumnIndex);
                } else {
                    rowIndex = table.findFirstString(pkColumnIndex, value);
                }
                // A result of -1 means no row matches. canUpdate then becomes false and the object
                // is created instead of updated.
                if (rowIndex != -1L) {
                    try {
                        UncheckedRow uncheckedRow = table.getUncheckedRow(rowIndex);
                        List<String> excludeFields = Collections.emptyList();
                        // The context must be set before new RowEntityRealmProxy() so that the
                        // proxy binds to the found row. The finally clears it even if construction
                        // throws, so the next proxy built on this thread does not pick up this
                        // row.
                        objectContext.set(realm, uncheckedRow, columnInfo, false, excludeFields);
                        realmObject = new RowEntityRealmProxy();
                        // The proxy is cached before the cells are copied, so a cell that leads
                        // back to this object reuses the proxy instead of recursing.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                } else {
                    canUpdate = false;
                }
            }

            if (canUpdate) {
                Table table = realm.getSchema().getTable(RowEntity.class);
                // The builder collects the id and the cell links and writes them onto the existing
                // row in the single updateExistingObject call below. The cells are passed with
                // update true, so stored cells that match are updated as well.
                OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
                builder.addString(columnInfo.idIndex, object.realmGet$id());
                RealmList<CellEntity> cellsList = object.realmGet$cells();
                if (cellsList != null) {
                    RealmList<CellEntity> cellsManagedList = new RealmList<CellEntity>();
                    for (int i = 0; i < cellsList.size(); i++) {
                        CellEntity cellsItem = cellsList.get(i);

                        CellEntity cachecellsItem = (CellEntity) cache.get(cellsItem);
                        if (cachecellsItem != null) {
                            cellsManagedList.add(cachecellsItem);
                        } else {
                            RealmSchema schema = realm.getSchema();
                            cellsManagedList.add(CellEntityRealmProxy.copyOrUpdate(realm, (CellEntityRealmProxy.CellEntityColumnInfo) schema.getColumnInfo(CellEntity.class), cellsItem, true, cache, flags));
                        }
                    }
                    builder.addObjectList(columnInfo.cellsIndex, cellsManagedList);
                } else {
                    // A null cell list on the input is written as an empty list, which clears the
                    // stored links.
                    builder.addObjectList(columnInfo.cellsIndex, new RealmList<CellEntity>());
                }
                builder.updateExistingObject();
                return realmObject;
            } else {
                RealmObjectProxy existingObject = cache.get(object);
                if (existingObject != null) {
                    return (RowEntity) existingObject;
                } else {
                    Table table = realm.getSchema().getTable(RowEntity.class);
                    OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
                    builder.addString(columnInfo.idIndex, object.realmGet$id());
                    // The new row gets only its id here. The cells are appended afterwards through
                    // the proxy's live list, once the proxy exists and is cached.
                    UncheckedRow row = builder.createNewObject();
                    BaseRealm.RealmObjectContext newObjectContext = BaseRealm.objectContext.get();
                    RealmSchema schema = realm.getSchema();
                    ColumnInfo newColumnInfo = schema.getColumnInfo(RowEntity.class);
                    List<String> excludeFields = Collections.emptyList();
                    newObjectContext.set(realm, row, newColumnInfo, false, excludeFields);
                    RowEntity newObject = new RowEntityRealmProxy();
                    newObjectContext.clear();
                    cache.put(object, (RealmObjectProxy) newObject);
                    RealmList<CellEntity> cellsList = object.realmGet$cells();
                    if (cellsList != null) {
                        RealmList<CellEntity> cellsManagedList = newObject.realmGet$cells();
                        // Any content in the fresh list is dropped before the copied cells are
                        // appended in input order.
                        cellsManagedList.clear();
                        for (int i = 0; i < cellsList.size(); i++) {
                            CellEntity cellsItem = cellsList.get(i);
                            CellEntity cachecellsItem = (CellEntity) cache.get(cellsItem);
                            if (cachecellsItem != null) {
                                cellsManagedList.add(cachecellsItem);
                            } else {
                                RealmSchema cellSchema = realm.getSchema();
                                // Unlike the update branch, this passes the caller's own update
                                // flag down to each cell.
                                cellsManagedList.add(CellEntityRealmProxy.copyOrUpdate(realm, (CellEntityRealmProxy.CellEntityColumnInfo) cellSchema.getColumnInfo(CellEntity.class), cellsItem, update, cache, flags));
                            }
                        }
                    }
                    return newObject;
                }
            }
        }
    }

    /**
     * Returns null past maxDepth or for null input. The cache records, for each managed object,
     * its unmanaged copy and the smallest depth it was filled at. When the object is met again at
     * the same or a deeper depth, that copy is returned as it is. When it is met at a shallower
     * depth, the copy is refilled so that more levels are included. Example: with maxDepth 2, a
     * row first reached at depth 2 gets null cells; reached again at depth 1, 1 < 2, so its cells
     * are copied at depth 2.
     */
    public static RowEntity createDetachedCopy(RowEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RowEntity unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RowEntity();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (RowEntity) cachedObject.object;
            }
            unmanagedObject = (RowEntity) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        // At the depth limit the copy's cells are set to null, not to an empty list.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$cells(null);
        } else {
            RealmList<CellEntity> managedcellsList = realmObject.realmGet$cells();
            RealmList<CellEntity> unmanagedcellsList = new RealmList<CellEntity>();
            unmanagedObject.realmSet$cells(unmanagedcellsList);
            // Each cell is copied one level deeper with the same cache, so a cell shared by
            // several rows maps to one unmanaged object.
            int nextDepth = currentDepth + 1;
            int size = managedcellsList.size();
            for (int i = 0; i < size; i++) {
                CellEntity item = CellEntityRealmProxy.createDetachedCopy(managedcellsList.get(i), nextDepth, maxDepth, cache);
                unmanagedcellsList.add(item);
            }
        }
        return unmanagedObject;
    }

    /**
     * Two proxies are equal when they point at the same row, meaning the same Realm path, the same
     * table name and the same row index. The exact class must match, so a plain RowEntity or any
     * other subclass is never equal to a proxy.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || RowEntityRealmProxy.class != o.getClass()) return false;

        RowEntityRealmProxy aRowEntity = (RowEntityRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aRowEntity.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRowEntity.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aRowEntity.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // The hash uses the same three values as equals, so equal proxies hash alike.
        String path = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((path != null) ? path.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the high 32 bits of the index into the low 32 bits. For example, rowIndex 5
        // contributes 5, and 2^32 contributes 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public void realm$injectObjectContext() {
        // An already bound proxy returns early, so a second call keeps the original Realm and row.
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (RowEntityColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<RowEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        // The validity check runs before the column read, so a read on a closed Realm or on the
        // wrong thread fails here.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(String value) {
        // Outside of object construction the primary key is read-only
        if (!proxyState.isUnderConstruction()) {
            // The validity check runs first, so on an invalid Realm that error is raised instead
            // of the key error.
            proxyState.getRealm$realm().checkIfValid();
            throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<CellEntity> realmGet$cells() {
        // The check runs even when the cached list is returned, so a stale proxy cannot hand out
        // its list.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (cellsList != null) {
            return cellsList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.cellsIndex);
            cellsList = new RealmList<CellEntity>(CellEntity.class, osList, proxyState.getRealm$realm());
            return cellsList;
        }
    }

    @Override
    public void realmSet$cells(RealmList<CellEntity> value) {
        // During object construction only accepted default values are applied
        if (proxyState.isUnderConstruction()) {
            // context.getAcceptDefaultValue() is always false in copyOrUpdate, and proxyState.getAcceptDefaultValue$realm() is set from it, so
            // during those constructions this setter returns without writing.
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("cells")) {
                return;
            }
            RealmList<CellEntity> original = value;
            // For an unmanaged input list, each unmanaged item is copied into the Realm with
            // copyToRealm, while null items and managed items are kept as they are. Only the items
            // are copied, not the list object.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<CellEntity> managedList = new RealmList<CellEntity>();
                for (CellEntity item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        managedList.add(item);
                    } else {
                        managedList.add(realm.copyToRealm(item));
                    }
                }
                value = managedList;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.cellsIndex);
        // Example: with 3 stored links and a value of size 3, the code makes three setRow calls.
        // With a value of size 2, it clears the list and makes two addRow calls. With null, it
        // clears the list and returns.
        if (value != null && value.size() == osList.size()) {
            // Same length: overwrite the rows in place
            for (int i = 0; i < value.size(); i++) {
                CellEntity linkedObject = value.get(i);
                // Each item goes through proxyState.checkValidObject before it is cast to
                // RealmObjectProxy and its row index is linked.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            for (int i = 0; i < value.size(); i++) {
                CellEntity linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    public static RowEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RowEntityColumnInfo(schemaInfo);
    }

    @Override
    @SuppressWarnings("cast")
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Holds the column indices for "id" and "cells", looked up by name in the "RowEntity" object
     * schema. maxColumnIndex sizes the OsObjectBuilder in copyOrUpdate.
     */
    public static final class RowEntityColumnInfo extends ColumnInfo {
        public long idIndex;
        public long cellsIndex;
        public long maxColumnIndex;

        public RowEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // Sized for the two columns added below.
            super(2, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RowEntity");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.cellsIndex = addColumnDetails("cells", "cells", objectSchemaInfo);
            this.maxColumnIndex = objectSchemaInfo.getMaxColumnIndex();
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // All three indices are transferred, so dst ends up mirroring src.
            final RowEntityColumnInfo src = (RowEntityColumnInfo) rawSrc;
            final RowEntityColumnInfo dst = (RowEntityColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.cellsIndex = src.cellsIndex;
            dst.maxColumnIndex = src.maxColumnIndex;
        }
    }

    static {
        // Schema: nullable indexed primary key "id" and a list of CellEntity links
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("RowEntity", 2, 0);
        builder.addPersistedProperty("id", RealmFieldType.STRING, true, true, false);
        builder.addPersistedLinkProperty("cells", RealmFieldType.LIST, "CellEntity");
        schemaInfo = builder.build();
    }

    @Override
    @SuppressWarnings("cast")
    public String toString() {
        // For a proxy that is no longer valid, the method returns a fixed text without touching
        // the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example output: RowEntity = proxy[{id:abc},{cells:RealmList<CellEntity>[3]}], where a
        // null id prints as null and cells shows only the list size.
        StringBuilder stringBuilder = new StringBuilder("RowEntity = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cells:");
        stringBuilder.append("RealmList<CellEntity>[").append(realmGet$cells().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
