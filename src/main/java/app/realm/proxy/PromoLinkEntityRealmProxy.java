/*
 * Maps PromoLinkEntity onto a Realm table of three string columns (id, title and url), with id as
 * the primary key. PromoLinkEntityColumnInfo turns property names into column indexes once, and
 * every accessor then works on the bound row through them. copyOrUpdate writes a plain entity into
 * the Realm and wraps the row in a proxy, passing the Realm, row and column info through a
 * thread-local context that realm$injectObjectContext reads during construction.
 * createDetachedCopy fills a plain instance from a managed one, and equals and hashCode identify a
 * proxy by its row, not its values.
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

import pl.lordator.android.lib.data.onet.datasource.entity.PromoLinkEntity;

public class PromoLinkEntityRealmProxy extends PromoLinkEntity
        implements RealmObjectProxy, TitledUrlInterface {

    /**
     * Indexes copied from the object context on injection; getters and setters use them instead of
     * column names.
     */
    public PromoLinkEntityColumnInfo columnInfo;
    /**
     * Stays null until realm$injectObjectContext fills it, and that method treats a non-null value
     * as already done.
     */
    public ProxyState<PromoLinkEntity> proxyState;

    @SuppressWarnings("all")
    public static final class PromoLinkEntityColumnInfo extends ColumnInfo {
        public long idIndex;
        public long titleIndex;
        public long urlIndex;
        public long maxColumnIndex;

        public PromoLinkEntityColumnInfo(OsSchemaInfo schemaInfo) {
            super(3, true);
            final OsObjectSchemaInfo Database = schemaInfo.getObjectSchemaInfo("PromoLinkEntity");
            this.idIndex = addColumnDetails("id", "id", Database);
            this.titleIndex = addColumnDetails("title", "title", Database);
            this.urlIndex = addColumnDetails("url", "url", Database);
            // Handed to the OsObjectBuilder instances created in copyOrUpdate.
            this.maxColumnIndex = Database.getMaxColumnIndex();
        }

        /**
         * Copies all four values from section into thumb; both must be PromoLinkEntityColumnInfo
         * or the cast throws.
         */
        @Override
        public final void copy(ColumnInfo section, ColumnInfo thumb) {
            final PromoLinkEntityColumnInfo size = (PromoLinkEntityColumnInfo) section;
            final PromoLinkEntityColumnInfo target = (PromoLinkEntityColumnInfo) thumb;

            target.idIndex = size.idIndex;
            target.titleIndex = size.titleIndex;
            target.urlIndex = size.urlIndex;
            target.maxColumnIndex = size.maxColumnIndex;
        }
    }

    static {
        // Executes a single time when the class loads, giving schemaInfo its only value.
        final OsObjectSchemaInfo data = createExpectedObjectSchemaInfo();
        schemaInfo = data;
    }

    public PromoLinkEntityRealmProxy() {
        // After this, realmSet$id throws and title and url setters write directly to the row.
        proxyState.setConstructionFinished();
    }

    // Registers the persisted properties (id is the indexed primary key) with the native schema.
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("PromoLinkEntity", 3, 0);
        builder.addPersistedProperty("id", RealmFieldType.STRING, true, true, false);
        builder.addPersistedProperty("title", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("url", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static final OsObjectSchemaInfo schemaInfo;

    /**
     * Produces the managed counterpart of entity. Proxies already in this Realm return as is,
     * cached inputs return their earlier proxy, and otherwise a row is updated or created. Every
     * proxy made is put in the cache keyed by the input.
     */
    public static PromoLinkEntity copyOrUpdate(Realm realm, PromoLinkEntityColumnInfo columnInfo,
                                               PromoLinkEntity entity, boolean update, Map<RealmModel, RealmObjectProxy> cache,
                                               Set<ImportFlag> flags) {
        // Only an attached proxy is examined: another thread's Realm is rejected, and a matching
        // path means no copy is needed.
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
        // Reusing the cached proxy keeps one input from producing two rows within the same
        // operation.
        final RealmObjectProxy cachedRealmObject = cache.get(entity);
        if (cachedRealmObject != null) {
            return (PromoLinkEntity) cachedRealmObject;
        }
        PromoLinkEntity realmObject = null;
        // Looks the row up by id; a null id uses findFirstNull since the key column allows null.
        if (update) {
            final Table table = realm.getSchema().getTable(PromoLinkEntity.class);
            final long primaryKeyColumn = columnInfo.idIndex;
            final String primaryKeyValue = entity.realmGet$id();
            final long rowIndex;
            if (primaryKeyValue == null) {
                rowIndex = table.findFirstNull(primaryKeyColumn);
            } else {
                rowIndex = table.findFirstString(primaryKeyColumn, primaryKeyValue);
            }
            // Absent key turns the update into an insert. Example: update true and id "p1" not
            // stored yields -1, so the else branch below creates the row.
            if (rowIndex == -1L) {
                update = false;
            } else {
                try {
                    final UncheckedRow body = table.getUncheckedRow(rowIndex);
                    final List<String> excludeFields = Collections.emptyList();
                    // The context must name the found row before new runs, because the
                    // constructor's injection reads it.
                    realmObjectContext.set(realm, body, columnInfo, false, excludeFields);
                    realmObject = new PromoLinkEntityRealmProxy();
                    // The new proxy is a RealmObjectProxy at runtime, so the raw map accepts it.
                    ((Map) cache).put(entity, realmObject);
                } finally {
                    // The finally clears the context even if construction throws, keeping the row
                    // out of later constructions on this thread.
                    realmObjectContext.clear();
                }
            }
        }

        // Reached only for a matched key; all three values, id included, are rewritten from
        // entity.
        if (update) {
            final Table table = realm.getSchema().getTable(PromoLinkEntity.class);
            final OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
            builder.addString(columnInfo.idIndex, entity.realmGet$id());
            builder.addString(columnInfo.titleIndex, entity.realmGet$title());
            builder.addString(columnInfo.urlIndex, entity.realmGet$url());
            builder.updateExistingObject();
        } else {
            final RealmObjectProxy cachedCopy = cache.get(entity);
            if (cachedCopy != null) {
                realmObject = (PromoLinkEntity) cachedCopy;
            } else {
                final Table table = realm.getSchema().getTable(PromoLinkEntity.class);
                final OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
                builder.addString(columnInfo.idIndex, entity.realmGet$id());
                builder.addString(columnInfo.titleIndex, entity.realmGet$title());
                builder.addString(columnInfo.urlIndex, entity.realmGet$url());
                // The new row is complete before the proxy is built, so no setter has to write
                // during construction.
                final UncheckedRow row = builder.createNewObject();
                final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
                final RealmSchema schema = realm.getSchema();
                // Takes column info from the Realm schema, not from the columnInfo argument used
                // when updating.
                final ColumnInfo newColumnInfo = schema.getColumnInfo(PromoLinkEntity.class);
                final List<String> excludeFields = Collections.emptyList();
                context.set(realm, row, newColumnInfo, false, excludeFields);

                realmObject = new PromoLinkEntityRealmProxy();
                // Clearing follows construction directly, and caching lets other references to
                // entity reuse this proxy.
                context.clear();
                ((Map) cache).put(entity, realmObject);
            }
        }

        return realmObject;
    }

    public static PromoLinkEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PromoLinkEntityColumnInfo(schemaInfo);
    }

    /**
     * Returns a plain PromoLinkEntity filled from realmObject, or null when realmObject is null or
     * currentDepth is past maxDepth. Each cache entry keeps the copy and the shallowest depth it
     * was filled at.
     */
    public static PromoLinkEntity createDetachedCopy(PromoLinkEntity realmObject, int currentDepth, int maxDepth,
                                                     Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth <= maxDepth && realmObject != null) {
            final RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
            final PromoLinkEntity copy;
            if (cachedObject == null) {
                copy = new PromoLinkEntity();
                cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, copy));
            } else {
                // An entry at the same or a smaller depth is returned untouched. Example: filled
                // at depth 1 and met at depth 2, the copy returns; filled at depth 3 and met at
                // depth 0, it is refilled and minDepth becomes 0.
                if (currentDepth >= cachedObject.minDepth) {
                    return (PromoLinkEntity) cachedObject.object;
                }
                copy = (PromoLinkEntity) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }

            copy.realmSet$id(realmObject.realmGet$id());
            copy.realmSet$title(realmObject.realmGet$title());
            copy.realmSet$url(realmObject.realmGet$url());
            return copy;
        }
        return null;
    }

    @Override
    public void realm$injectObjectContext() {
        // Injection happens at most once per proxy.
        if (this.proxyState != null) {
            return;
        }
        // copyOrUpdate sets this context right before calling the constructor and clears it
        // afterwards.
        final BaseRealm.RealmObjectContext value = BaseRealm.objectContext.get();
        this.columnInfo = (PromoLinkEntityColumnInfo) value.getColumnInfo();
        final ProxyState<PromoLinkEntity> state = new ProxyState<PromoLinkEntity>(this);

        this.proxyState = state;
        state.setRealm$realm(value.getRealm());
        state.setRow$realm(value.getRow());
        state.setAcceptDefaultValue$realm(value.getAcceptDefaultValue());
        state.setExcludeFields$realm(value.getExcludeFields());
    }

    /**
     * Getters validate the Realm first, then return the row's current value rather than a stored
     * field.
     */
    @Override
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.idIndex);
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    @Override
    public String realmGet$title() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.titleIndex);
    }

    @Override
    public String realmGet$url() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.urlIndex);
    }

    /**
     * id is the primary key: once construction ends, any call throws via
     * StringConcat.checkValidAndCreateException, and during construction the argument is dropped.
     */
    @Override
    public void realmSet$id(String str) {
        if (!proxyState.isUnderConstruction()) {
            throw StringConcat.checkValidAndCreateException(proxyState.getRealm$realm(), "Primary key field 'id' cannot be changed after object was created.");
        }
    }

    /**
     * Writes straight to the row once constructed, turning null into a null cell. While under
     * construction, it writes only when the context accepted default values, through the table
     * with the default flag on. The false passed by copyOrUpdate means its proxies never take that
     * path.
     */
    @Override
    public void realmSet$title(String str) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (str == null) {
                proxyState.getRow$realm().setNull(columnInfo.titleIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.titleIndex, str);
            }
            return;
        }
        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        final Row row = proxyState.getRow$realm();
        if (str == null) {
            row.getTable().setNull(columnInfo.titleIndex, row.getIndex(), true);
        } else {
            row.getTable().setString(columnInfo.titleIndex, row.getIndex(), str, true);
        }
    }

    /**
     * Follows the same two phases as realmSet$title, for the url column.
     */
    @Override
    public void realmSet$url(String str) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (str == null) {
                proxyState.getRow$realm().setNull(columnInfo.urlIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.urlIndex, str);
            return;
        }
        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        final Row row = proxyState.getRow$realm();
        if (str == null) {
            row.getTable().setNull(columnInfo.urlIndex, row.getIndex(), true);
        } else {
            row.getTable().setString(columnInfo.urlIndex, row.getIndex(), str, true);
        }
    }

    @Override
    public String toString() {
        // Checking validity first avoids reading columns of a deleted row or a closed Realm.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        final StringBuilder str =
                StringConcat.newBuilderWithInit("PromoLinkEntity = proxy[", "{id:");
        // Missing values print as null; the order is id, title, url.
        final String idText = realmGet$id() != null ? realmGet$id() : "null";
        StringConcat.appendFourToBuilder(str, idText, "}", ",", "{title:");
        final String titleText = realmGet$title() != null ? realmGet$title() : "null";
        StringConcat.appendFourToBuilder(str, titleText, "}", ",", "{url:");
        final String urlText = realmGet$url() != null ? realmGet$url() : "null";
        return StringConcat.appendThreeStrings(str, urlText, "}", "]");
    }

    /**
     * Combines Realm path, table name and row index, the same inputs equals compares. Example: a
     * row index of 2^32 + 1 folds to (int)(1 ^ (2^32 + 1)), which is 0 after the high bits are
     * dropped.
     */
    @Override
    public int hashCode() {
        final ProxyState<PromoLinkEntity> state = this.proxyState;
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
        // Only another PromoLinkEntityRealmProxy can be equal, so a detached copy never matches.
        if (obj == null || PromoLinkEntityRealmProxy.class != obj.getClass()) {
            return false;
        }
        final PromoLinkEntityRealmProxy other = (PromoLinkEntityRealmProxy) obj;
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
        // Equality means the same row in the same table of the same Realm file, independent of
        // column contents.
        return this.proxyState.getRow$realm().getIndex() == other.proxyState.getRow$realm().getIndex();
    }
}
