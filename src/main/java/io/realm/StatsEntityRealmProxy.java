/*
 * Binds the StatsEntity class, which holds a string id and three int counters, to rows of the
 * "StatsEntity" table. The static block describes the expected table, StatsEntityColumnInfo
 * resolves each column name to a key, and every proxy keeps one of those plus a ProxyState holding
 * its realm and row. A proxy may be built only after realm$injectObjectContext has read the shared
 * BaseRealm.objectContext, which copyOrUpdate fills just before construction and clears right
 * after. copyOrUpdate writes a StatsEntity into a realm, inserting or updating by id, and
 * createDetachedCopy goes the other way, reading a row back into a plain StatsEntity.
 */
package io.realm;

import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.ColumnInfo;
import io.realm.RealmSchema;
import io.realm.RealmObject;
import io.realm.RealmModel;
import io.realm.Realm;
import io.realm.ProxyState;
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

import pl.lordator.android.lib.data.onet.datasource.entity.StatsEntity;

/**
 * Managed proxy for StatsEntity. Every accessor reads or writes the row held in proxyState.getRow$realm() instead of the
 * inherited fields, and equals and hashCode identify that row, not the values.
 */
public class StatsEntityRealmProxy extends StatsEntity
    implements RealmObjectProxy, StatsEntityRealmProxyInterface {

    /**
     * Assigned once in the static block below and final, so every caller sees the same description
     * of the table.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    // Expected schema of the "StatsEntity" table
    static {
        // Array positions fix the column order. The names must match those passed to
        // addColumnDetails in StatsEntityRealmProxy.StatsEntityColumnInfo, or the lookups there will not find the columns.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("StatsEntity", 4, 0);
        // id is created as primary key and indexed; the three counters are neither.
        builder.addPersistedProperty("id", RealmFieldType.STRING, true, true, false);
        // The fifth argument is true only for the three counters, which matches their int type
        // having no null, while id is left free to hold null.
        builder.addPersistedProperty("popularity", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("facebookShare", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("forumComments", RealmFieldType.INTEGER, false, false, true);
        // The Builder was given capacities 4 and 0, matching the four persisted properties added
        // above and no computed ones.
        expectedObjectSchemaInfo = builder.build();
    }

    /**
     * Column keys for this class. copy must carry all five fields, maxColumnIndex included, or the destination
     * keeps stale keys.
     */
    public static final class StatsEntityColumnInfo extends ColumnInfo {
        /**
         * Each key is resolved by name in the constructor, so it holds only for the schema that
         * was passed there.
         */
        public long idColumnIndex;
        public long popularityColumnIndex;
        public long facebookShareColumnIndex;
        public long forumCommentsColumnIndex;
        /**
         * Unlike the four keys above, this value is not registered with addColumnDetails; it is
         * read straight from the object schema.
         */
        public long maxColumnIndex;

        public StatsEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // The 4 must equal the number of addColumnDetails calls below.
            super(4, true);
            // Looks up by the table name "StatsEntity", the same string the static block
            // registers.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("StatsEntity");
            // Each call takes a field name and a column name; the two are equal for all four
            // columns here.
            this.idColumnIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.popularityColumnIndex = addColumnDetails("popularity", "popularity", objectSchemaInfo);
            this.facebookShareColumnIndex = addColumnDetails("facebookShare", "facebookShare", objectSchemaInfo);
            this.forumCommentsColumnIndex = addColumnDetails("forumComments", "forumComments", objectSchemaInfo);
            // copyOrUpdate passes maxColumnIndex to OsObjectBuilder as the column bound for the rows it writes.
            this.maxColumnIndex = objectSchemaInfo.getMaxColumnIndex();
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // The casts throw ClassCastException if either argument is some other ColumnInfo
            // subclass.
            final StatsEntityRealmProxy.StatsEntityColumnInfo src = (StatsEntityRealmProxy.StatsEntityColumnInfo) rawSrc;
            final StatsEntityRealmProxy.StatsEntityColumnInfo dst = (StatsEntityRealmProxy.StatsEntityColumnInfo) rawDst;
            dst.idColumnIndex = src.idColumnIndex;
            dst.popularityColumnIndex = src.popularityColumnIndex;
            dst.facebookShareColumnIndex = src.facebookShareColumnIndex;
            dst.forumCommentsColumnIndex = src.forumCommentsColumnIndex;
            dst.maxColumnIndex = src.maxColumnIndex;
        }
    }

    /**
     * Set only by realm$injectObjectContext and then read by every accessor with no null check.
     */
    public StatsEntityRealmProxy.StatsEntityColumnInfo columnInfo;
    /**
     * Holds the realm and row this proxy is bound to; equals, hashCode and every accessor read it.
     */
    public ProxyState<StatsEntity> proxyState;

    public StatsEntityRealmProxy() {
        // proxyState is assigned only in realm$injectObjectContext, so that must already have run, or this
        // line throws NullPointerException.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call keeps the existing state rather than rebinding to whatever the context
        // holds now.
        if (this.proxyState != null) {
            return;
        }

        // copyOrUpdate fills this context just before calling new StatsEntityRealmProxy() and clears it afterwards.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context holds a StatsEntityColumnInfo; copyOrUpdate supplies its
        // columnInfo argument on update and the schema's column info on insert.
        this.columnInfo = (StatsEntityRealmProxy.StatsEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<StatsEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // copyOrUpdate always passes false for acceptDefaultValue, so while the proxy is under
        // construction the counter setters drop their writes.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        // Validity is checked before the row is read, so an unusable realm is reported instead of
        // reading from a stale row.
        proxyState.getRealm$realm().checkIfValid();
        // The result may be null, since the static block does not mark the id column as required.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColumnIndex);
    }

    /**
     * The id can never be changed through the proxy. With proxyState.isUnderConstruction() set the call does nothing; otherwise
     * it always throws, even for an unchanged value.
     */
    @Override
    public void realmSet$id(String value) {
        // Primary Key
        if (!proxyState.isUnderConstruction()) {
            // Validity is checked before throwing, so a closed realm reports that instead of the
            // primary key message.
            proxyState.getRealm$realm().checkIfValid();
            throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public int realmGet$popularity() {
        proxyState.getRealm$realm().checkIfValid();
        // The value is stored as a long and narrowed to int here, so a stored 2147483648 reads
        // back as -2147483648.
        return (int) proxyState.getRow$realm().getLong(columnInfo.popularityColumnIndex);
    }

    @Override
    public void realmSet$popularity(int value) {
        // With proxyState.isUnderConstruction() set, the write goes straight to the table, and it is dropped silently when proxyState.getAcceptDefaultValue$realm()
        // is false.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The table-level setLong needs the row index because it is called on the table, not
            // the row; the trailing true marks the value as a default.
            row.getTable().setLong(columnInfo.popularityColumnIndex, row.getIndex(), value, true);
            return;
        }
        // Outside that branch the object must still be valid, and the write goes through the row
        // itself.
        proxyState.getRealm$realm().checkIfValid();
        // Widening int to long loses nothing, so any int written here reads back unchanged.
        proxyState.getRow$realm().setLong(columnInfo.popularityColumnIndex, (long) value);
    }

    @Override
    public int realmGet$facebookShare() {
        proxyState.getRealm$realm().checkIfValid();
        // Same narrowing to int as popularity.
        return (int) proxyState.getRow$realm().getLong(columnInfo.facebookShareColumnIndex);
    }

    @Override
    public void realmSet$facebookShare(int value) {
        // Same two paths as realmSet$popularity: a direct table write during construction, dropped
        // when default values are not accepted, otherwise a checked write through the row.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.facebookShareColumnIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.facebookShareColumnIndex, (long) value);
    }

    @Override
    public int realmGet$forumComments() {
        proxyState.getRealm$realm().checkIfValid();
        // Same narrowing to int as popularity.
        return (int) proxyState.getRow$realm().getLong(columnInfo.forumCommentsColumnIndex);
    }

    @Override
    public void realmSet$forumComments(int value) {
        // Same two paths as realmSet$popularity, applied to the forumComments column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.forumCommentsColumnIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.forumCommentsColumnIndex, (long) value);
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // The getters call checkIfValid, so this test must come first to keep toString from
        // throwing.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // For id "a" with counters 3, 0 and 12 this yields StatsEntity =
        // proxy[{id:a},{popularity:3},{facebookShare:0},{forumComments:12}].
        StringBuilder stringBuilder = new StringBuilder("StatsEntity = proxy[");
        stringBuilder.append("{id:");
        // A null id prints as the text null; realmGet$id is read twice, once for the test and once
        // for the value.
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{popularity:");
        stringBuilder.append(realmGet$popularity());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{facebookShare:");
        stringBuilder.append(realmGet$facebookShare());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{forumComments:");
        stringBuilder.append(realmGet$forumComments());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Returns the field directly, so it is null until realm$injectObjectContext has run.
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Uses the same three parts as equals (path, table name, row index), so equal proxies
        // hash alike. Counter values play no part.
        String realmName = proxyState.getRealm$realm().getPath();
        // Two separate proxy instances bound to the same row in the same file therefore produce
        // the same hash.
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // 17 is the seed and 31 the multiplier; changing either changes every hash but not which
        // proxies are equal.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits: index 5 gives 5, and index 2^32 gives 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // Exact class match, so a plain StatsEntity is never equal to a proxy.
        if (StatsEntityRealmProxy.class != o.getClass()) return false;

        StatsEntityRealmProxy aStatsEntity = (StatsEntityRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aStatsEntity.proxyState.getRealm$realm().getPath();
        // Null-safe comparison: two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aStatsEntity.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Matching path, table name and row index mean the same stored row, so two proxies made
        // for one row compare equal.
        if (proxyState.getRow$realm().getIndex() != aStatsEntity.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    /**
     * Builds a fresh column info from the schema given on every call; nothing is cached here.
     */
    public static StatsEntityRealmProxy.StatsEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new StatsEntityRealmProxy.StatsEntityColumnInfo(schemaInfo);
    }

    /**
     * Returns an object stored in realm that carries object's values. update chooses between
     * overwriting the row with the same id and inserting a new row, cache maps each source to its
     * single result, and flags are handed to OsObjectBuilder.
     */
    public static StatsEntity copyOrUpdate(Realm realm, StatsEntityRealmProxy.StatsEntityColumnInfo columnInfo, StatsEntity object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedProxy = (RealmObjectProxy)object;
            // Only a proxy with proxyState.getRealm$realm() set is checked here. Other objects fall through and are
            // copied.
            if (cachedProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedProxy.realmGet$proxyState().getRealm$realm();
                // A differing thread id is rejected outright instead of being copied.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // An object already stored under the same path is returned as is, with no copy.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // Fetched before the cache check but used only by the update path; the insert path fetches
        // the context again further down.
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache holds one copy per source object, so a source met twice maps to the same
        // proxy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (StatsEntity) cachedRealmObject;
        }

        StatsEntity realmObject = null;
        // This block only finds the row and binds a proxy to it; the values are written in the
        // second update block below.
        if (update) {
            Table table = realm.getSchema().getTable(StatsEntity.class);
            long pkColumnIndex = columnInfo.idColumnIndex;
            long rowIndex = Table.NO_MATCH;
            // The key is read through the accessor, so object may be a plain StatsEntity or a
            // proxy from another realm.
            String primaryKeyValue = object.realmGet$id();
            // A null id looks up the row whose key is null.
            if (primaryKeyValue == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                // Example: with ids "a" and "b" stored, id "b" finds b's row and the update path
                // runs; id "c" gives Table.NO_MATCH and the else branch switches to inserting.
                rowIndex = table.findFirstString(pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex != Table.NO_MATCH) {
                // The context is cleared in finally, so a failing constructor leaves no stale row
                // for the next proxy.
                try {
                    UncheckedRow row = table.getUncheckedRow(rowIndex);
                    List<String> excludeFields = Collections.emptyList();
                    objectContext.set(realm, row, columnInfo, false, excludeFields);
                    realmObject = new StatsEntityRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                // No row has that key, so the method falls back to creating a new one.
                update = false;
            }
        }

        // update is still true here only when a row with that id was found and realmObject already
        // points at it.
        if (update) {
            Table table = realm.getSchema().getTable(StatsEntity.class);
            // Overwrites every column of the row matched by the key, including all three counters,
            // even ones that are zero.
            OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
            builder.addString(columnInfo.idColumnIndex, object.realmGet$id());
            builder.addInteger(columnInfo.popularityColumnIndex, object.realmGet$popularity());
            builder.addInteger(columnInfo.facebookShareColumnIndex, object.realmGet$facebookShare());
            builder.addInteger(columnInfo.forumCommentsColumnIndex, object.realmGet$forumComments());
            // The proxy from the first block is what is returned, and it reads the row it is bound
            // to rather than holding its own copies of the values.
            builder.updateExistingObject();
        } else {
            RealmObjectProxy cachedCopy = cache.get(object);
            if (cachedCopy != null) {
                realmObject = (StatsEntity) cachedCopy;
            } else {
                Table table = realm.getSchema().getTable(StatsEntity.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
                builder.addString(columnInfo.idColumnIndex, object.realmGet$id());
                builder.addInteger(columnInfo.popularityColumnIndex, object.realmGet$popularity());
                builder.addInteger(columnInfo.facebookShareColumnIndex, object.realmGet$facebookShare());
                builder.addInteger(columnInfo.forumCommentsColumnIndex, object.realmGet$forumComments());
                // createNewObject adds a row holding the four values added above, and the proxy
                // built below is bound to that row.
                UncheckedRow row = builder.createNewObject();

                BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
                RealmSchema schema = realm.getSchema();
                // Column info for the new proxy comes from the schema, not from the columnInfo
                // argument.
                ColumnInfo createdColumnInfo = schema.getColumnInfo(StatsEntity.class);
                List<String> excludeFields = Collections.emptyList();
                // Same handoff as on the update path: the constructor reads this context, so set
                // must come right before new StatsEntityRealmProxy().
                context.set(realm, row, createdColumnInfo, false, excludeFields);
                realmObject = new StatsEntityRealmProxy();
                context.clear();
                // Caching the new proxy lets a later call with the same source object return it
                // instead of inserting a second row.
                cache.put(object, (RealmObjectProxy) realmObject);
            }
        }

        // One of the input itself when it is already in this realm's file, a cached copy, or a
        // proxy for the found or newly created row.
        return realmObject;
    }

    /**
     * Copies a stored StatsEntity into a plain StatsEntity. currentDepth and maxDepth bound how
     * deep a larger copy goes, and cache keys each source to its copy together with the shallowest
     * depth it was reached at.
     */
    @SuppressWarnings("all")
    public static StatsEntity createDetachedCopy(StatsEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Beyond maxDepth, or for null input, the result is null instead of a copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        StatsEntity standaloneObject;
        // On a first sighting a new plain object is cached with the current depth before its
        // fields are filled.
        if (cachedObject == null) {
            standaloneObject = new StatsEntity();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Reached again at the same or a greater depth, so the earlier copy is returned
                // unchanged.
                return (StatsEntity)cachedObject.object;
            }
            standaloneObject = (StatsEntity) cachedObject.object;
            // The shallower depth is recorded and the same instance is refilled. For example, an
            // object first seen at depth 3 and now at 1 is copied again and stores 1.
            cachedObject.minDepth = currentDepth;
        }
        // The values land on a plain StatsEntity that is not bound to any row.
        standaloneObject.realmSet$id(realmObject.realmGet$id());
        // Counters are copied as ints, so a value narrowed by the getters stays narrowed in the
        // copy.
        standaloneObject.realmSet$popularity(realmObject.realmGet$popularity());
        standaloneObject.realmSet$facebookShare(realmObject.realmGet$facebookShare());
        standaloneObject.realmSet$forumComments(realmObject.realmGet$forumComments());
        return standaloneObject;
    }

}
