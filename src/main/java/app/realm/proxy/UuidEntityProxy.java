/*
 * Binds UuidEntity to a Realm table of seven String columns keyed by id, so reads and writes go to
 * a database row instead of Java fields. The static schema and UuidEntityColumnInfo map each
 * property name to a column index. realm$injectObjectContext takes the realm, row and column info
 * from the thread-local object context, which copyOrUpdate sets just before each new
 * UuidEntityProxy() and clears afterwards. The getters and setters then check the realm and work
 * on that row, while createDetachedCopy copies a managed row into a plain UuidEntity.
 */
package app.realm.proxy;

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
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import app.text.util.StringConcat;
import pl.lordator.android.lib.data.onet.datasource.entity.gallery.UuidEntity;

public class UuidEntityProxy extends UuidEntity
        implements RealmObjectProxy, UuidEntityProxyInterface {

    /**
     * Expected layout of the UuidEntity table, built once in the static block; its property names
     * are the ones UuidEntityColumnInfo looks up.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    /**
     * Both fields stay null until realm$injectObjectContext runs; every accessor dereferences
     * them, so a proxy used before injection throws NullPointerException.
     */
    public UuidEntityColumnInfo columnInfo;
    public ProxyState<UuidEntity> proxyState;

    static {
        // Declares seven persisted properties and no computed ones, all of type STRING.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("UuidEntity", 7, 0);
        // arguments: isPrimaryKey, isIndexed, isRequired
        builder.addPersistedProperty("id", RealmFieldType.STRING, true, true, false);
        // Only id is the primary key and indexed; every property, id included, passes isRequired
        // false, so each column accepts null.
        builder.addPersistedProperty("displayName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("note", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("uuid", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("idref", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("link", RealmFieldType.STRING, false, false, false);
        expectedObjectSchemaInfo = builder.build();
    }

    /**
     * Holds the column index of each property as resolved from the live schema, so row reads and
     * writes use indices instead of names.
     */
    public static final class UuidEntityColumnInfo extends ColumnInfo {

        public long idColumn;
        public long displayNameColumn;
        public long nameColumn;
        public long noteColumn;
        public long uuidColumn;
        public long idrefColumn;
        public long linkColumn;
        public long maxColumnIndex;

        public UuidEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // Sized for the seven columns registered below.
            super(7, true);
            final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UuidEntity");
            this.idColumn = addColumnDetails("id", "id", objectSchemaInfo);
            this.displayNameColumn = addColumnDetails("displayName", "displayName", objectSchemaInfo);
            this.nameColumn = addColumnDetails("name", "name", objectSchemaInfo);
            this.noteColumn = addColumnDetails("note", "note", objectSchemaInfo);
            this.uuidColumn = addColumnDetails("uuid", "uuid", objectSchemaInfo);
            this.idrefColumn = addColumnDetails("idref", "idref", objectSchemaInfo);
            this.linkColumn = addColumnDetails("link", "link", objectSchemaInfo);
            // maxColumnIndex sizes each OsObjectBuilder that copyOrUpdate creates.
            this.maxColumnIndex = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Copies every column index and maxColumnIndex from one instance to another; both
         * arguments must be UuidEntityColumnInfo, or the casts throw ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo sourceColumnInfo, ColumnInfo dstColumnInfo) {
            final UuidEntityColumnInfo src = (UuidEntityColumnInfo) sourceColumnInfo;
            final UuidEntityColumnInfo dst = (UuidEntityColumnInfo) dstColumnInfo;

            dst.idColumn = src.idColumn;
            dst.displayNameColumn = src.displayNameColumn;
            dst.nameColumn = src.nameColumn;
            dst.noteColumn = src.noteColumn;
            dst.uuidColumn = src.uuidColumn;
            dst.idrefColumn = src.idrefColumn;
            dst.linkColumn = src.linkColumn;

            dst.maxColumnIndex = src.maxColumnIndex;
        }
    }

    /**
     * proxyState must already be non-null here, and realm$injectObjectContext is what fills it
     * from the thread-local context. Finishing construction ends the phase in which realmSet$id is
     * ignored and the other setters write only default values.
     */
    public UuidEntityProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Returns a managed UuidEntity for object in realm. That is the object itself if it already
     * lives in this realm, an earlier result from cache, the existing row with the same id when
     * update is true, or a newly inserted row. cache maps each source object to its managed proxy,
     * so the same source is copied only once per call.
     */
    public static UuidEntity copyOrUpdate(
            Realm realm,
            UuidEntityColumnInfo columnInfo,
            UuidEntity object,
            boolean update,
            Map<RealmModel, RealmObjectProxy> cache,
            Set<ImportFlag> flags
    ) {
        // A source managed on the same thread and at the same Realm file path is returned
        // unchanged. One from another thread is rejected, and one from a different file on this
        // thread falls through and is copied.
        if (object instanceof RealmObjectProxy) {
            BaseRealm objRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (objRealm != null) {
                if (objRealm.threadId == realm.threadId) {
                    if (objRealm.getPath().equals(realm.getPath())) {
                        return object;
                    }
                } else {
                    throw new IllegalArgumentException(
                            "Objects which belong to Realm instances in other" +
                                    " threads cannot be copied into this Realm instance."
                    );
                }
            }
        }

        BaseRealm.RealmObjectContext threadLocalContext = BaseRealm.objectContext.get();
        // A source object already handled in this call gets its earlier result back.
        Object cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (UuidEntity) cachedRealmObject;
        } else {
            UuidEntity realmObject = null;

            // The lookup goes by primary key: a null id matches the first row whose id is null,
            // and any other id matches the first row with that exact string.
            if (update) {
                Table table = realm.getSchema().getTable(UuidEntity.class);
                long pkColumnIndex = columnInfo.idColumn;
                long rowIndex = Table.NO_MATCH;
                String primaryKeyValue = object.realmGet$id();
                if (primaryKeyValue == null) {
                    rowIndex = table.findFirstNull(pkColumnIndex);
                } else {
                    rowIndex = table.findFirstString(pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex != Table.NO_MATCH) {
                    try {
                        // The context must hold the row before the proxy is constructed, because
                        // realm$injectObjectContext reads realm, row and column info from it. The
                        // finally clear keeps a later construction on this thread from picking up
                        // this row.
                        threadLocalContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String>emptyList());
                        realmObject = new UuidEntityProxy();
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        threadLocalContext.clear();
                    }
                } else {
                    // No row has this id, so the call falls back to inserting a new row.
                    update = false;
                }
            }

            // Overwrites all seven columns of the matched row, id included, with the source
            // object's values; realmObject is already the proxy bound to that row.
            if (update) {
                Table table = realm.getSchema().getTable(UuidEntity.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);

                // Add all non-"object reference" fields
                builder.addString(columnInfo.idColumn, object.realmGet$id());
                builder.addString(columnInfo.displayNameColumn, object.realmGet$displayName());
                builder.addString(columnInfo.nameColumn, object.realmGet$name());
                builder.addString(columnInfo.noteColumn, object.realmGet$note());
                builder.addString(columnInfo.uuidColumn, object.realmGet$uuid());
                builder.addString(columnInfo.idrefColumn, object.realmGet$idref());
                builder.addString(columnInfo.linkColumn, object.realmGet$link());

                builder.updateExistingObject();
            } else {
                RealmObjectProxy cachedCopy = cache.get(object);
                if (cachedCopy != null) {
                    realmObject = (UuidEntity) cachedCopy;
                } else {
                    // Inserts a new row holding all seven values, including id, then binds a fresh
                    // proxy to it with the same set, construct, clear sequence and caches it.
                    Table table = realm.getSchema().getTable(UuidEntity.class);
                    OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);

                    // Add all non-"object reference" fields
                    builder.addString(columnInfo.idColumn, object.realmGet$id());
                    builder.addString(columnInfo.displayNameColumn, object.realmGet$displayName());
                    builder.addString(columnInfo.nameColumn, object.realmGet$name());
                    builder.addString(columnInfo.noteColumn, object.realmGet$note());
                    builder.addString(columnInfo.uuidColumn, object.realmGet$uuid());
                    builder.addString(columnInfo.idrefColumn, object.realmGet$idref());
                    builder.addString(columnInfo.linkColumn, object.realmGet$link());

                    // Create the underlying object and cache it
                    UncheckedRow row = builder.createNewObject();
                    BaseRealm.RealmObjectContext copyContext = BaseRealm.objectContext.get();
                    RealmSchema schema = realm.getSchema();
                    // Column info here comes from the realm's schema, not from the columnInfo
                    // argument.
                    ColumnInfo copyColumnInfo = schema.getColumnInfo(UuidEntity.class);
                    copyContext.set(realm, row, copyColumnInfo, false, Collections.<String>emptyList());
                    realmObject = new UuidEntityProxy();
                    copyContext.clear();
                    cache.put(object, (RealmObjectProxy) realmObject);
                }
            }
            return realmObject;
        }
    }

    /**
     * Builds an unmanaged UuidEntity from a managed one. It returns null for a null input or when
     * currentDepth exceeds maxDepth, for example currentDepth 2 with maxDepth 1. For each source
     * object, cache records the copy and the smallest depth at which it was filled.
     */
    public static UuidEntity createDetachedCopy(UuidEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        UuidEntity unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new UuidEntity();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy made at the same or a shallower depth is reused as it is. When the source is
            // reached at a shallower depth, for example cached at 3 and now at 1, the same copy is
            // refilled and minDepth drops to 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (UuidEntity) cachedObject.object;
            }
            unmanagedObject = (UuidEntity) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // All seven fields are plain strings, so no nested objects need a deeper call; each getter
        // on the source reads its row.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$displayName(realmObject.realmGet$displayName());
        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        unmanagedObject.realmSet$note(realmObject.realmGet$note());
        unmanagedObject.realmSet$uuid(realmObject.realmGet$uuid());
        unmanagedObject.realmSet$idref(realmObject.realmGet$idref());
        unmanagedObject.realmSet$link(realmObject.realmGet$link());
        return unmanagedObject;
    }

    public static UuidEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new UuidEntityColumnInfo(schemaInfo);
    }

    /**
     * Each field getter first calls checkIfValid, which throws if this Realm instance is closed or
     * used from another thread. It then reads the string in this proxy's column and returns null
     * when the column holds null.
     */
    @Override
    public java.lang.String realmGet$displayName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.displayNameColumn);
    }

    @Override
    public java.lang.String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.idColumn);
    }

    @Override
    public java.lang.String realmGet$idref() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.idrefColumn);
    }

    @Override
    public java.lang.String realmGet$link() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.linkColumn);
    }

    @Override
    public java.lang.String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameColumn);
    }

    @Override
    public java.lang.String realmGet$note() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.noteColumn);
    }

    /**
     * Returns the state without a validity check, unlike the field getters.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public java.lang.String realmGet$uuid() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.uuidColumn);
    }

    /**
     * While the proxy is under construction, the call writes only if the context accepted default
     * values, and then it writes through the table with the default flag set; otherwise it is
     * ignored. After construction it checks validity, then stores null or the string in the row.
     */
    @Override
    public void realmSet$displayName(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.displayNameColumn, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.displayNameColumn, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.displayNameColumn);
            } else {
                proxyState.getRow$realm().setString(columnInfo.displayNameColumn, value);
            }
        }
    }

    /**
     * id is the primary key. A call during construction is ignored, and any later call throws
     * whatever StringConcat.checkValidAndCreateException returns for this realm and message.
     */
    @Override
    public void realmSet$id(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            return;
        }
        throw StringConcat.checkValidAndCreateException(proxyState.getRealm$realm(), "Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * Same construction-phase and null handling as realmSet$displayName, applied to the idref
     * column.
     */
    @Override
    public void realmSet$idref(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.idrefColumn, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.idrefColumn, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.idrefColumn);
            } else {
                proxyState.getRow$realm().setString(columnInfo.idrefColumn, value);
            }
        }
    }

    /**
     * Same handling as realmSet$displayName, applied to the link column.
     */
    @Override
    public void realmSet$link(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.linkColumn, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.linkColumn, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.linkColumn);
            } else {
                proxyState.getRow$realm().setString(columnInfo.linkColumn, value);
            }
        }
    }

    /**
     * Same handling as realmSet$displayName, applied to the name column.
     */
    @Override
    public void realmSet$name(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nameColumn, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.nameColumn, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.nameColumn);
            } else {
                proxyState.getRow$realm().setString(columnInfo.nameColumn, value);
            }
        }
    }

    /**
     * Same handling as realmSet$displayName, applied to the note column.
     */
    @Override
    public void realmSet$note(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.noteColumn, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.noteColumn, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.noteColumn);
            } else {
                proxyState.getRow$realm().setString(columnInfo.noteColumn, value);
            }
        }
    }

    /**
     * Same handling as realmSet$displayName, applied to the uuid column.
     */
    @Override
    public void realmSet$uuid(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.uuidColumn, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.uuidColumn, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.uuidColumn);
            } else {
                proxyState.getRow$realm().setString(columnInfo.uuidColumn, value);
            }
        }
    }

    /**
     * Two proxies are equal when they have the same class, Realm file path, table name and row
     * index. Separate proxy objects for one row therefore compare equal, and field values are
     * never compared.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || UuidEntityProxy.class != obj.getClass()) return false;
        UuidEntityProxy other = (UuidEntityProxy) obj;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = other.proxyState.getRealm$realm().getPath();
        // Null-safe comparison in which two null paths count as equal; the table names below are
        // compared the same way.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = other.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null)
            return false;

        if (proxyState.getRow$realm().getIndex() != other.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    /**
     * Combines the same three values that equals compares, so equal proxies get equal hashes. The
     * long row index is folded to an int by xoring its high and low halves, so index 5 contributes
     * 5.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Fills columnInfo and proxyState, including the default-value flag and excluded fields, from
     * the thread-local object context. It returns early once proxyState exists, so a second call
     * leaves the binding unchanged.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (UuidEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<UuidEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * The validity guard avoids the throwing getters on an invalid object. With id "a" and the
     * other fields null, the output is UuidEntity =
     * proxy[{id:a},{displayName:null},{name:null},{note:null},{uuid:null},{idref:null},{link:null}].
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("UuidEntity = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{displayName:");
        stringBuilder.append(realmGet$displayName() != null ? realmGet$displayName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{note:");
        stringBuilder.append(realmGet$note() != null ? realmGet$note() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{uuid:");
        stringBuilder.append(realmGet$uuid() != null ? realmGet$uuid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{idref:");
        stringBuilder.append(realmGet$idref() != null ? realmGet$idref() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{link:");
        stringBuilder.append(realmGet$link() != null ? realmGet$link() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
