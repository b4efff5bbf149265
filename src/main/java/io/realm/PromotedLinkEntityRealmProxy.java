/*
 * Binds a PromotedLinkEntity subclass to one row of the PromotedLinkEntity table, whose six
 * columns are strings with id as the primary key. The schema in the static block and
 * PromotedLinkEntityColumnInfo supply the column keys. copyOrUpdate finds or creates the row,
 * fills the thread's BaseRealm.objectContext, constructs the proxy and clears the context again.
 * realm$injectObjectContext moves that context into proxyState and columnInfo, on which every
 * accessor, toString, equals and hashCode depend. createDetachedCopy turns a proxy back into an
 * unmanaged PromotedLinkEntity, with a cache keyed by source object and depth.
 */
package io.realm;

import io.realm.BaseRealm;
import io.realm.ImportFlag;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmFieldType;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.exceptions.RealmException;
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
import java.util.Map;
import java.util.Set;

import pl.lordator.android.lib.data.onet.datasource.entity.config.PromotedLinkEntity;

/**
 * The proxy class that extends {@link PromotedLinkEntity} internally used by Realm.
 */
public class PromotedLinkEntityRealmProxy
        extends PromotedLinkEntity
        implements RealmObjectProxy, PromotedLinkEntityRealmProxyInterface {

    /**
     * Schema for the "PromotedLinkEntity" table, built once when the class loads. Column keys are
     * resolved from it later by a.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * Column keys for this table. Every getter and setter depends on it, so it must be set before
     * any field access.
     */
    public PromotedLinkEntityColumnInfo columnInfo;
    /**
     * Per-object Realm state. It stays null until realm$injectObjectContext runs, and accessors
     * and the constructor dereference it without a null check.
     */
    public ProxyState<PromotedLinkEntity> proxyState;

    // All properties are nullable strings; "id" is the indexed primary key.
    static {
        // The length 6 must equal the number of properties below and the column count passed to
        // super in a. Adding a field means updating all three.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("PromotedLinkEntity", 6, 0);
        // No computed properties are declared for this type.
        // The trailing true, true applies to id only. Every other column passes false, false.
        builder.addPersistedProperty("id", RealmFieldType.STRING, true, true, false);
        // Nothing in this class searches these five columns by value; only id is ever looked up.
        builder.addPersistedProperty("title", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("codename", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("url", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("iconUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("type", RealmFieldType.STRING, false, false, false);
        // The class name must match the name a uses to look up the schema. Otherwise the column
        // keys cannot be found.
        expectedObjectSchemaInfo = builder.build();
    }

    /**
     * Requires proxyState to already be set by realm$injectObjectContext. Every copy path in this class
     * fills the thread's object context right before new PromotedLinkEntityRealmProxy() for that reason.
     */
    public PromotedLinkEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds this proxy to the Realm, row and column info that the calling thread placed in
     * BaseRealm.objectContext. Only the first call has any effect.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context must have been set by the caller. Otherwise the row and column info read
        // here are not the intended ones.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // Cast to this class's column info; copyOrUpdate supplies either its columnInfo argument
        // or the schema's column info for PromotedLinkEntity.
        this.columnInfo = (PromotedLinkEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<PromotedLinkEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // This flag gates the construction branch of every non-key setter, and every copyOrUpdate
        // path sets it to false.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$id() {
        // Each getter checks the Realm first and then reads the column by its key; a null column
        // yields null.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColumnIndex);
    }

    /**
     * The primary key is written only through OsObjectBuilder. During construction the value
     * passed in is ignored, and any later call throws.
     */
    @Override
    public void realmSet$id(String value) {
        if (!proxyState.isUnderConstruction()) {
            // The validity check runs first, so a closed or wrong-thread Realm reports that error
            // instead of the primary key message.
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$title() {
        proxyState.getRealm$realm().checkIfValid();
        // Same read pattern as realmGet$id, keyed by titleColumnIndex.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.titleColumnIndex);
    }

    /**
     * The other string setters follow the same pattern, with a different column key each.
     */
    @Override
    public void realmSet$title(String value) {
        if (proxyState.isUnderConstruction()) {
            // During construction, writes are dropped unless the context allowed default values.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // The table-level write passes the trailing true flag and is used only in this
                // construction branch, never after construction.
                row.getTable().setNull(columnInfo.titleColumnIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.titleColumnIndex, row.getIndex(), value, true);
            }
            return;
        }
        // Outside construction the object is managed, so the write goes straight to the row after
        // the Realm check.
        proxyState.getRealm$realm().checkIfValid();
        // null clears the column with setNull, and any other string replaces the stored value.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.titleColumnIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.titleColumnIndex, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$codename() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.codenameColumnIndex);
    }

    @Override
    public void realmSet$codename(String value) {
        // Same three-way logic as realmSet$title: dropped when construction disallows default
        // values, written through the table during construction, and written through the row after
        // the validity check.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.codenameColumnIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.codenameColumnIndex, row.getIndex(), value, true);
            }
            return;
        }
        // Managed write path for codename, behind the same validity check as the other setters.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.codenameColumnIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.codenameColumnIndex, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$url() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.urlColumnIndex);
    }

    @Override
    public void realmSet$url(String value) {
        // Same pattern as realmSet$title, keyed by urlColumnIndex.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.urlColumnIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.urlColumnIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.urlColumnIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.urlColumnIndex, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$iconUrl() {
        proxyState.getRealm$realm().checkIfValid();
        // Same read pattern as realmGet$id, keyed by iconUrlColumnIndex.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.iconUrlColumnIndex);
    }

    @Override
    public void realmSet$iconUrl(String value) {
        // Same pattern as realmSet$title, keyed by iconUrlColumnIndex.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.iconUrlColumnIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.iconUrlColumnIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.iconUrlColumnIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.iconUrlColumnIndex, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$type() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.typeColumnIndex);
    }

    @Override
    public void realmSet$type(String value) {
        // Same pattern as realmSet$title, keyed by typeColumnIndex.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.typeColumnIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.typeColumnIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.typeColumnIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.typeColumnIndex, value);
        }
    }

    /**
     * Returns a managed PromotedLinkEntity for object. With update true, an existing row with the
     * same id is overwritten. Otherwise a new row is created. cache maps each source object to its
     * result, so repeated inputs yield one proxy.
     */
    public static PromotedLinkEntity copyOrUpdate(Realm realm, PromotedLinkEntityColumnInfo columnInfo, PromotedLinkEntity object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object owned by a Realm on another thread cannot be read here, so this is rejected
        // before anything else.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // The object is already managed by a Realm at the same path, so it is returned unchanged
        // and no copy is made.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        // Read once here and reused in the update branch, which sets and clears it around
        // construction.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source already handled with this cache returns the same proxy as before rather than a
        // second copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PromotedLinkEntity) cachedRealmObject;
        }

        PromotedLinkEntity realmObject = null;
        // canUpdate falls back to false when no row has this id, and the call then takes the
        // insert branch.
        boolean canUpdate = update;
        // Primary key lookup by id; Table.NO_MATCH means no row holds that value.
        if (canUpdate) {
            Table table = realm.getTable(PromotedLinkEntity.class);
            long pkColumnIndex = columnInfo.idColumnIndex;
            String value = ((PromotedLinkEntityRealmProxyInterface) object).realmGet$id();
            long rowIndex = Table.NO_MATCH;
            // A null id is looked up as a null primary key, not skipped.
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            if (rowIndex != Table.NO_MATCH) {
                try {
                    // The context is set only for the new PromotedLinkEntityRealmProxy() that follows. finally clears it
                    // even if construction throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    // acceptDefaultValue is false in this context, so any non-key setter called
                    // while the proxy is under construction writes nothing to the existing row.
                    realmObject = new PromotedLinkEntityRealmProxy();
                    // The proxy is cached before the builder writes, and this same instance is
                    // what the method returns.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                canUpdate = false;
            }
        }

        // True only when a row with this id was found and a proxy was bound to it above.
        if (canUpdate) {
            Table table = realm.getTable(PromotedLinkEntity.class);
            // maxColumnIndex holds the max column index read in PromotedLinkEntityColumnInfo's constructor.
            OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
            // Values come from object's getters; when object is a proxy from another Realm path,
            // each getter reads that row.
            builder.addString(columnInfo.idColumnIndex, object.realmGet$id());
            builder.addString(columnInfo.titleColumnIndex, object.realmGet$title());
            builder.addString(columnInfo.codenameColumnIndex, object.realmGet$codename());
            builder.addString(columnInfo.urlColumnIndex, object.realmGet$url());
            builder.addString(columnInfo.iconUrlColumnIndex, object.realmGet$iconUrl());
            builder.addString(columnInfo.typeColumnIndex, object.realmGet$type());

            // All six columns, id included, are written from object onto the row found above. The
            // proxy created earlier points at that row.
            builder.updateExistingObject();
        } else {
            // Reached on insert; the cache is consulted once more before a new row is created.
            RealmObjectProxy existingRealmObject = cache.get(object);
            if (existingRealmObject != null) {
                realmObject = (PromotedLinkEntity) existingRealmObject;
            } else {
                Table table = realm.getTable(PromotedLinkEntity.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
                builder.addString(columnInfo.idColumnIndex, object.realmGet$id());
                builder.addString(columnInfo.titleColumnIndex, object.realmGet$title());
                builder.addString(columnInfo.codenameColumnIndex, object.realmGet$codename());
                builder.addString(columnInfo.urlColumnIndex, object.realmGet$url());
                builder.addString(columnInfo.iconUrlColumnIndex, object.realmGet$iconUrl());
                builder.addString(columnInfo.typeColumnIndex, object.realmGet$type());

                // The row is created with every field already filled. The proxy is then bound to
                // it through a fresh object context.
                UncheckedRow row = builder.createNewObject();
                final BaseRealm.RealmObjectContext newObjectContext = BaseRealm.objectContext.get();
                // Column info for the new proxy is taken from the schema rather than from the
                // columnInfo argument.
                ColumnInfo newColumnInfo = realm.getSchema().getColumnInfo(PromotedLinkEntity.class);
                newObjectContext.set(realm, row, newColumnInfo, false, Collections.<String> emptyList());
                realmObject = new PromotedLinkEntityRealmProxy();
                // Cleared right after construction so that no later proxy on this thread can read
                // this row from the context.
                newObjectContext.clear();
                // Caching the new proxy makes a second copyOrUpdate of the same source, with the
                // same cache, return it.
                cache.put(object, (RealmObjectProxy) realmObject);
            }
        }
        // Every path that reaches this line has assigned realmObject, so the result is not null
        // here.
        return realmObject;
    }

    public static PromotedLinkEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Builds new column info on each call, with keys taken from the given OsSchemaInfo.
        return new PromotedLinkEntityColumnInfo(schemaInfo);
    }

    /**
     * Builds an unmanaged copy. It returns null when realmObject is null or currentDepth exceeds
     * maxDepth. For example, depth 3 with maxDepth 2 gives null.
     */
    public static PromotedLinkEntity createDetachedCopy(PromotedLinkEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache records each source's copy together with the shallowest depth at which it was
        // filled.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        PromotedLinkEntity unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Example: a copy made at depth 1 and reached now at depth 2 gives 2 >= 1, so the
                // earlier copy is returned unchanged.
                return (PromotedLinkEntity) cachedObject.object;
            } else {
                unmanagedObject = (PromotedLinkEntity) cachedObject.object;
                // For example, an object first copied at depth 2 and reached again at depth 1 is
                // refilled below, and its minDepth becomes 1.
                cachedObject.minDepth = currentDepth;
            }
        } else {
            unmanagedObject = new PromotedLinkEntity();
            // The entry is stored with currentDepth before the fields are filled, so the cache
            // already maps this source when the setters below run.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        // All six fields are strings with no links, so the copy never recurses and depth matters
        // only for the cache.
        unmanagedObject.realmSet$id(((PromotedLinkEntityRealmProxyInterface) realmObject).realmGet$id());
        // When realmObject is a proxy, each getter checks validity first and then reads the
        // source's row.
        unmanagedObject.realmSet$title(((PromotedLinkEntityRealmProxyInterface) realmObject).realmGet$title());
        unmanagedObject.realmSet$codename(((PromotedLinkEntityRealmProxyInterface) realmObject).realmGet$codename());
        unmanagedObject.realmSet$url(((PromotedLinkEntityRealmProxyInterface) realmObject).realmGet$url());
        unmanagedObject.realmSet$iconUrl(((PromotedLinkEntityRealmProxyInterface) realmObject).realmGet$iconUrl());
        unmanagedObject.realmSet$type(((PromotedLinkEntityRealmProxyInterface) realmObject).realmGet$type());
        // The result is a plain PromotedLinkEntity, so later changes to it do not reach the row.
        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Checked before any getter, because the getters read the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("PromotedLinkEntity = proxy[");
        stringBuilder.append("{id:");
        // Getters run twice per field. A row with id x and every other field null prints
        // PromotedLinkEntity =
        // proxy[{id:x},{title:null},{codename:null},{url:null},{iconUrl:null},{type:null}].
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{codename:");
        stringBuilder.append(realmGet$codename() != null ? realmGet$codename() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{url:");
        stringBuilder.append(realmGet$url() != null ? realmGet$url() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{iconUrl:");
        stringBuilder.append(realmGet$iconUrl() != null ? realmGet$iconUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Returns the live state object, not a copy; copyOrUpdate reads its realm through this
        // method to test thread and path.
        return proxyState;
    }

    /**
     * Identity is the Realm path, table name and row index, not field values. This matches equals.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Example: a null path and a null table name give 17*31 = 527, then 527*31 = 16337, so row
        // index 5 yields 16337*31 + 5 = 506452.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int. Index 5 gives 5, and index 4294967297 (high word 1,
        // low word 1) gives 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row of the same table in the same Realm
     * file, whatever their field values.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // An exact class match is required, so an unmanaged PromotedLinkEntity is never equal to a
        // proxy.
        if (this.getClass() != o.getClass()) return false;

        // The class comparison above guarantees that this cast succeeds.
        PromotedLinkEntityRealmProxy aPromotedLinkEntity = (PromotedLinkEntityRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aPromotedLinkEntity.proxyState.getRealm$realm().getPath();
        // Null-aware: two null paths count as equal, and a null path never equals a non-null one.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aPromotedLinkEntity.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Only once path and table agree does the row index decide equality.
        if (proxyState.getRow$realm().getIndex() != aPromotedLinkEntity.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    /**
     * Column keys for PromotedLinkEntity. idColumnIndex to typeColumnIndex follow the schema order id, title, codename, url,
     * iconUrl, type, and maxColumnIndex is the max column index.
     */
    public static final class PromotedLinkEntityColumnInfo extends ColumnInfo {
        /**
         * Passed to OsObjectBuilder in both copyOrUpdate branches as the column bound for each row
         * written.
         */
        public long maxColumnIndex;
        /**
         * This is also the column that copyOrUpdate searches for the primary key.
         */
        public long idColumnIndex;
        public long titleColumnIndex;
        public long codenameColumnIndex;
        public long urlColumnIndex;
        public long iconUrlColumnIndex;
        public long typeColumnIndex;

        public PromotedLinkEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // 6 is the number of columns added below and must match the schema array.
            super(6, true);
            // Looked up by the same class name the static block gave its builder.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PromotedLinkEntity");
            // Each field's Java name and column name are the same string.
            this.idColumnIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.titleColumnIndex = addColumnDetails("title", "title", objectSchemaInfo);
            this.codenameColumnIndex = addColumnDetails("codename", "codename", objectSchemaInfo);
            this.urlColumnIndex = addColumnDetails("url", "url", objectSchemaInfo);
            this.iconUrlColumnIndex = addColumnDetails("iconUrl", "iconUrl", objectSchemaInfo);
            this.typeColumnIndex = addColumnDetails("type", "type", objectSchemaInfo);
            this.maxColumnIndex = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Copies every key, maxColumnIndex included. A new column field must be added here too, or refreshed
         * column info keeps the stale key.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // The casts throw ClassCastException if either argument belongs to another class.
            final PromotedLinkEntityColumnInfo src = (PromotedLinkEntityColumnInfo) rawSrc;
            final PromotedLinkEntityColumnInfo dst = (PromotedLinkEntityColumnInfo) rawDst;
            dst.idColumnIndex = src.idColumnIndex;
            dst.titleColumnIndex = src.titleColumnIndex;
            dst.codenameColumnIndex = src.codenameColumnIndex;
            dst.urlColumnIndex = src.urlColumnIndex;
            dst.iconUrlColumnIndex = src.iconUrlColumnIndex;
            dst.typeColumnIndex = src.typeColumnIndex;
            // Copying maxColumnIndex keeps the bound handed to OsObjectBuilder in step with the
            // refreshed keys.
            dst.maxColumnIndex = src.maxColumnIndex;
        }
    }
}
