/*
 * Maps the ConfigEntity model onto a Realm table row and copies such objects into and out of a
 * Realm. ConfigEntityColumnInfo resolves the eight column indexes once per schema. Every accessor
 * on a proxy then reads or writes its row through those indexes. The static copyOrUpdate turns a
 * plain ConfigEntity into a managed row, either by updating the row with the same id or by
 * creating a new one, and it recurses into the linked CategoryEntity and PromotedLinkEntity lists.
 * createDetachedCopy goes the other way, building plain objects down to a chosen depth. Both share
 * an identity cache, so a shared or cyclic link is copied only once. A proxy can only be built
 * after BaseRealm.objectContext has been filled, which both copy paths do around each `new`.
 */
package app.realm.proxy;

import io.realm.PromotedLinkEntityRealmProxy;
import io.realm.RealmSchema;
import io.realm.RealmObject;
import io.realm.RealmModel;
import io.realm.RealmList;
import io.realm.Realm;
import io.realm.ProxyState;
import io.realm.BaseRealm;
import io.realm.internal.ColumnInfo;
import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
import app.text.util.StringConcat;
import io.realm.ImportFlag;
import io.realm.RealmFieldType;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import pl.lordator.android.lib.data.onet.datasource.entity.ConfigEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.config.CategoryEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.config.PromotedLinkEntity;

/**
 * Managed form of ConfigEntity: the inherited fields are not used; each realmGet$/realmSet$ pair
 * goes to the bound row instead. Scalar getters read the row directly, and the four list getters
 * wrap the row's link lists. During construction the setters either drop the value or write it as
 * a default, depending on proxyState.
 */
public class ConfigEntityRealmProxy extends ConfigEntity
        implements RealmObjectProxy, ConfigEntityProxyInterface {

    /**
     * Holds the column index of each ConfigEntity property, looked up by name in the object
     * schema. The accessors use these indexes instead of names, so they stay valid even if the
     * stored column order differs from the declaration order.
     */
    public static final class ConfigEntityColumnInfo extends ColumnInfo {
        public long idColumnIndex;
        public long storeTimeColumnIndex;
        public long categoriesColumnIndex;
        public long promotedLinksColumnIndex;
        public long settingsLinksColumnIndex;
        public long promotedLinksTitleColumnIndex;
        public long geoCodeColumnIndex;
        public long specialNewsListsColumnIndex;
        /**
         * Taken from the schema rather than counted here; copyOrUpdate passes it to
         * OsObjectBuilder as the size of the column range it fills.
         */
        public long maxColumnIndexValue;

        /**
         * The 8 passed to super equals the number of addColumnDetails calls below; adding a
         * property means raising it and adding both a field and a line in copy.
         */
        public ConfigEntityColumnInfo(OsSchemaInfo schemaInfo) {
            super(8, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ConfigEntity");
            this.idColumnIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.storeTimeColumnIndex = addColumnDetails("storeTime", "storeTime", objectSchemaInfo);
            this.categoriesColumnIndex = addColumnDetails("categories", "categories", objectSchemaInfo);
            this.promotedLinksColumnIndex = addColumnDetails("promotedLinks", "promotedLinks", objectSchemaInfo);
            this.settingsLinksColumnIndex = addColumnDetails("settingsLinks", "settingsLinks", objectSchemaInfo);
            this.promotedLinksTitleColumnIndex = addColumnDetails("promotedLinksTitle", "promotedLinksTitle", objectSchemaInfo);
            this.geoCodeColumnIndex = addColumnDetails("geoCode", "geoCode", objectSchemaInfo);
            this.specialNewsListsColumnIndex = addColumnDetails("specialNewsLists", "specialNewsLists", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Copies every index field, plus maxColumnIndexValue, from one instance to another; both
         * arguments must really be ConfigEntityColumnInfo, or the casts throw ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ConfigEntityColumnInfo src = (ConfigEntityColumnInfo) rawSrc;
            final ConfigEntityColumnInfo dst = (ConfigEntityColumnInfo) rawDst;
            dst.idColumnIndex = src.idColumnIndex;
            dst.storeTimeColumnIndex = src.storeTimeColumnIndex;
            dst.categoriesColumnIndex = src.categoriesColumnIndex;
            dst.promotedLinksColumnIndex = src.promotedLinksColumnIndex;
            dst.settingsLinksColumnIndex = src.settingsLinksColumnIndex;
            dst.promotedLinksTitleColumnIndex = src.promotedLinksTitleColumnIndex;
            dst.geoCodeColumnIndex = src.geoCodeColumnIndex;
            dst.specialNewsListsColumnIndex = src.specialNewsListsColumnIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Schema that the Realm is expected to hold for ConfigEntity, built once when the class loads.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    /**
     * Both are set in realm$injectObjectContext from the thread's object context and stay null
     * until then; nearly every method reads them without a null check.
     */
    public ConfigEntityColumnInfo columnInfo;
    public ProxyState<ConfigEntity> proxyState;
    /**
     * Lazily created wrappers over the row's link lists, one per list property; null until the
     * matching getter is first called, then reused.
     */
    public RealmList<CategoryEntity> categoriesRealmList;
    public RealmList<PromotedLinkEntity> promotedLinksRealmList;
    public RealmList<PromotedLinkEntity> settingsLinksRealmList;
    public RealmList<CategoryEntity> specialNewsListsRealmList;

    static {
        // Eight persisted properties and no computed ones. Four of them are lists linking to other
        // tables by class name, so those tables must exist in the same schema.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ConfigEntity", 8, 0);
        // name, type, primary key, indexed, required
        builder.addPersistedProperty("id", RealmFieldType.STRING, true, true, false);
        builder.addPersistedProperty("storeTime", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedLinkProperty("categories", RealmFieldType.LIST, "CategoryEntity");
        builder.addPersistedLinkProperty("promotedLinks", RealmFieldType.LIST, "PromotedLinkEntity");
        builder.addPersistedLinkProperty("settingsLinks", RealmFieldType.LIST, "PromotedLinkEntity");
        builder.addPersistedProperty("promotedLinksTitle", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("geoCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("specialNewsLists", RealmFieldType.LIST, "CategoryEntity");
        expectedObjectSchemaInfo = builder.build();
    }

    /**
     * This body needs proxyState to exist already. realm$injectObjectContext fills it from
     * BaseRealm.objectContext, so callers must set realm, row and columnInfo on that context
     * before using `new`, as copyOrUpdate does.
     */
    public ConfigEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds this proxy to the realm, row and column info that the caller stored in
     * BaseRealm.objectContext. The proxy keeps its own references afterwards, so the caller may
     * clear the context as soon as the constructor returns.
     */
    @Override
    public void realm$injectObjectContext() {
        // A second call is a no-op, so an already bound proxy can never be rebound to another row.
        if (this.proxyState != null) {
            return;
        }
        // The context comes from BaseRealm.objectContext.get() on the current thread; if it was
        // not set just before, the realm and row stored here are whatever that context holds.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.columnInfo = (ConfigEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ConfigEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Other proxies and the list setters reach this object's row through this state, for example
     * to read getRow$realm().getIndex() when linking to it.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Each getter first checks that the realm is still valid, so reading a closed realm throws
     * instead of touching a stale row.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColumnIndex);
    }

    /**
     * The id is a primary key. Values passed while the object is under construction are dropped,
     * because copyOrUpdate has already written the id through OsObjectBuilder.
     */
    @Override
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Any change to the id after construction ends with this exception, built by
        // StringConcat.checkValidAndCreateException with the realm; the row is never written.
        throw StringConcat.checkValidAndCreateException(proxyState.getRealm$realm(), "Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public long realmGet$storeTime() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.storeTimeColumnIndex);
    }

    /**
     * Scalar setters follow one pattern: under construction they write only when the proxy accepts
     * default values, and they write through the table with a trailing true flag. Outside
     * construction they check the realm and then write through the row.
     */
    @Override
    public void realmSet$storeTime(long value) {
        if (proxyState.isUnderConstruction()) {
            // With getAcceptDefaultValue$realm false, the value assigned by the model's own field
            // initialiser is ignored, and the row keeps what the builder stored.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.storeTimeColumnIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.storeTimeColumnIndex, value);
    }

    /**
     * The first call wraps the row's link list in a RealmList and caches it. Later calls return
     * that same wrapper, which follows the stored list, so changes made through it are visible on
     * every later call.
     */
    @Override
    public RealmList<CategoryEntity> realmGet$categories() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (categoriesRealmList != null) {
            return categoriesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.categoriesColumnIndex);
            categoriesRealmList = new RealmList<CategoryEntity>(CategoryEntity.class, osList, proxyState.getRealm$realm());
            return categoriesRealmList;
        }
    }

    /**
     * Replaces the categories links. During construction it may first turn an unmanaged list into
     * managed objects, then it overwrites the stored list as explained below.
     */
    @Override
    public void realmSet$categories(RealmList<CategoryEntity> value) {
        // The construction branch only prepares value; unless one of its early returns fires,
        // control falls through to the shared write below.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (proxyState.getExcludeFields$realm().contains("categories")) {
                return;
            }
            // An unmanaged list is rebuilt item by item: null and already managed items are kept,
            // and each unmanaged item is copied into the realm with copyToRealm. The result is a
            // list of rows that can be linked.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<CategoryEntity> managedList = new RealmList<CategoryEntity>();
                for (CategoryEntity item : value) {
                    // RealmObject.isManaged on a null item would fail, so the null check comes
                    // first; a null entry is kept as null.
                    if (item == null || RealmObject.isManaged(item)) {
                        managedList.add(item);
                    } else {
                        managedList.add(realm.copyToRealm(item));
                    }
                }
                value = managedList;
            }
        }

        // Outside construction no conversion happens, so every element must already be a managed
        // object of this realm; checkValidObject below enforces that before the cast to
        // RealmObjectProxy.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.categoriesColumnIndex);
        // Lists of equal length are updated in place, others are rebuilt.
        if (value != null && value.size() == osList.size()) {
            // Same size: each slot is repointed with setRow. For example, a stored list of 3 links
            // and a new list of 3 objects leaves 3 links, each now pointing at the new object's
            // row index.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                CategoryEntity linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // Different size or null: the stored list is emptied first. A null value therefore
            // leaves an empty list rather than a null one; otherwise each row index is appended in
            // order.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                CategoryEntity linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Same lazy, cached wrapping as the categories getter, but over the promotedLinks column with
     * PromotedLinkEntity elements.
     */
    @Override
    public RealmList<PromotedLinkEntity> realmGet$promotedLinks() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (promotedLinksRealmList != null) {
            return promotedLinksRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.promotedLinksColumnIndex);
            promotedLinksRealmList = new RealmList<PromotedLinkEntity>(PromotedLinkEntity.class, osList, proxyState.getRealm$realm());
            return promotedLinksRealmList;
        }
    }

    /**
     * Same conversion and overwrite steps as realmSet$categories, for the promotedLinks column;
     * the exclude check uses the name "promotedLinks".
     */
    @Override
    public void realmSet$promotedLinks(RealmList<PromotedLinkEntity> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (proxyState.getExcludeFields$realm().contains("promotedLinks")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<PromotedLinkEntity> managedList = new RealmList<PromotedLinkEntity>();
                for (PromotedLinkEntity item : value) {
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
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.promotedLinksColumnIndex);
        // Lists of equal length are updated in place, others are rebuilt.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                PromotedLinkEntity linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                PromotedLinkEntity linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Cached wrapper over the settingsLinks column. It holds PromotedLinkEntity rows, like
     * promotedLinks, but in a separate list.
     */
    @Override
    public RealmList<PromotedLinkEntity> realmGet$settingsLinks() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (settingsLinksRealmList != null) {
            return settingsLinksRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.settingsLinksColumnIndex);
            settingsLinksRealmList = new RealmList<PromotedLinkEntity>(PromotedLinkEntity.class, osList, proxyState.getRealm$realm());
            return settingsLinksRealmList;
        }
    }

    /**
     * Same steps as realmSet$categories, for settingsLinks, whose items are PromotedLinkEntity.
     */
    @Override
    public void realmSet$settingsLinks(RealmList<PromotedLinkEntity> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (proxyState.getExcludeFields$realm().contains("settingsLinks")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<PromotedLinkEntity> managedList = new RealmList<PromotedLinkEntity>();
                for (PromotedLinkEntity item : value) {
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
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.settingsLinksColumnIndex);
        // Lists of equal length are updated in place, others are rebuilt.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                PromotedLinkEntity linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                PromotedLinkEntity linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Optional string column: a row with no value reads back as null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$promotedLinksTitle() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.promotedLinksTitleColumnIndex);
    }

    /**
     * Unlike storeTime, this column is optional, so null is stored with setNull. Null and non-null
     * values take different writes, both during and after construction.
     */
    @Override
    public void realmSet$promotedLinksTitle(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.promotedLinksTitleColumnIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.promotedLinksTitleColumnIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.promotedLinksTitleColumnIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.promotedLinksTitleColumnIndex, value);
        }
    }

    /**
     * Optional string read like promotedLinksTitle, from the geoCode column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$geoCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.geoCodeColumnIndex);
    }

    /**
     * Same null handling as realmSet$promotedLinksTitle, for the geoCode column.
     */
    @Override
    public void realmSet$geoCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.geoCodeColumnIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.geoCodeColumnIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.geoCodeColumnIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.geoCodeColumnIndex, value);
        }
    }

    /**
     * Cached wrapper over the specialNewsLists column, a second CategoryEntity list kept apart
     * from categories.
     */
    @Override
    public RealmList<CategoryEntity> realmGet$specialNewsLists() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (specialNewsListsRealmList != null) {
            return specialNewsListsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.specialNewsListsColumnIndex);
            specialNewsListsRealmList = new RealmList<CategoryEntity>(CategoryEntity.class, osList, proxyState.getRealm$realm());
            return specialNewsListsRealmList;
        }
    }

    /**
     * Same steps as realmSet$categories, for specialNewsLists; the exclude check uses
     * "specialNewsLists".
     */
    @Override
    public void realmSet$specialNewsLists(RealmList<CategoryEntity> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (proxyState.getExcludeFields$realm().contains("specialNewsLists")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<CategoryEntity> managedList = new RealmList<CategoryEntity>();
                for (CategoryEntity item : value) {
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
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.specialNewsListsColumnIndex);
        // Lists of equal length are updated in place, others are rebuilt.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                CategoryEntity linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                CategoryEntity linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Creates a new column-info object for the given schema; each call builds its own instance.
     */
    public static ConfigEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ConfigEntityColumnInfo(schemaInfo);
    }

    /**
     * Returns a managed ConfigEntity for object. It returns the object itself when it already
     * lives in this realm, and a cached copy when one exists. With update set and a row whose id
     * matches, it overwrites that row; otherwise it creates a row. cache maps each source object
     * to its managed copy for the whole copy graph.
     */
    public static ConfigEntity copyOrUpdate(Realm realm, ConfigEntityColumnInfo columnInfo, ConfigEntity object,
            boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only an object that is already a proxy bound to a realm can skip the copy; plain objects
        // and unbound proxies fall through.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Managed objects cannot be used across threads, so a proxy from another thread's
                // realm is rejected before anything is read from it.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread and same file path means the object already lives in this realm and
                // is returned unchanged. A proxy from a realm at another path on the same thread
                // is copied like a plain object.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // Looking up by the source object stops a second copy when the same object is reached
        // twice, for example from two lists.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ConfigEntity) cachedRealmObject;
        }

        // Look up an existing row by primary key; without one, a new object is created instead.
        ConfigEntityRealmProxy realmObject = null;
        // canUpdate ends true only when update was requested and a row with the same id was found;
        // in every other case a new row is created.
        boolean canUpdate;
        if (update) {
            Table table = realm.getSchema().getTable(ConfigEntity.class);
            long pkColumnIndex = columnInfo.idColumnIndex;
            String value = object.realmGet$id();
            long rowIndex;
            // A null id is a possible key, since the id column is nullable, so it is matched with
            // findFirstNull instead of a string search.
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            // -1 means no row has this id, so update mode falls back to creating the object.
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    UncheckedRow row = table.getUncheckedRow(rowIndex);
                    List<String> excludeFields = Collections.emptyList();
                    // The context must hold the found row before `new`, because the constructor
                    // reads it through realm$injectObjectContext; acceptDefaultValue is false, so
                    // setters run during construction leave the row untouched.
                    objectContext.set(realm, row, columnInfo, false, excludeFields);
                    realmObject = new ConfigEntityRealmProxy();
                    // Cached before the linked lists are copied, so a link that leads back to this
                    // object resolves to this proxy instead of recursing.
                    cache.put(object, realmObject);
                } finally {
                    // Cleared in finally so a failed construction does not leave this row in the
                    // thread's shared context for the next proxy.
                    objectContext.clear();
                }
                canUpdate = update;
            }
        } else {
            canUpdate = update;
        }

        ConfigEntity result;
        // Update path: every property, lists included, is gathered in one OsObjectBuilder and
        // written to the existing row in a single call.
        if (canUpdate) {
            Table table = realm.getSchema().getTable(ConfigEntity.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
            builder.addString(columnInfo.idColumnIndex, object.realmGet$id());
            // storeTime is a required primitive, so it is always written; the string columns may
            // be written as null.
            builder.addInteger(columnInfo.storeTimeColumnIndex, Long.valueOf(object.realmGet$storeTime()));

            RealmList<CategoryEntity> categoriesList = object.realmGet$categories();
            if (categoriesList != null) {
                RealmList<CategoryEntity> managedCategories = new RealmList<CategoryEntity>();
                // Each linked item is taken from the cache if it was already copied; otherwise it
                // is copied with update forced to true, so linked rows with matching keys are
                // overwritten too.
                for (int i = 0; i < categoriesList.size(); i++) {
                    CategoryEntity categoriesItem = categoriesList.get(i);
                    CategoryEntity cacheCategories = (CategoryEntity) cache.get(categoriesItem);
                    if (cacheCategories != null) {
                        managedCategories.add(cacheCategories);
                    } else {
                        RealmSchema schema = realm.getSchema();
                        managedCategories.add(CategoryRealmProxy.copyOrUpdate(realm,
                                (CategoryRealmProxy.CategoryEntityColumnInfo) schema.getColumnInfo(CategoryEntity.class),
                                categoriesItem, true, cache, flags));
                    }
                }
                // The builder receives the managed list, which holds one item per source item, in
                // the same order.
                builder.addObjectList(columnInfo.categoriesColumnIndex, managedCategories);
            } else {
                // A null source list is handed to StringConcat.addEmptyObjectList for this column
                // instead of addObjectList.
                StringConcat.addEmptyObjectList(builder, columnInfo.categoriesColumnIndex);
            }

            // Handled like categories, with PromotedLinkEntityRealmProxy doing the nested copies.
            RealmList<PromotedLinkEntity> promotedLinksList = object.realmGet$promotedLinks();
            if (promotedLinksList != null) {
                RealmList<PromotedLinkEntity> managedPromotedLinks = new RealmList<PromotedLinkEntity>();
                for (int i = 0; i < promotedLinksList.size(); i++) {
                    PromotedLinkEntity promotedLinksItem = promotedLinksList.get(i);
                    PromotedLinkEntity cachePromotedLinks = (PromotedLinkEntity) cache.get(promotedLinksItem);
                    if (cachePromotedLinks != null) {
                        managedPromotedLinks.add(cachePromotedLinks);
                    } else {
                        RealmSchema schema = realm.getSchema();
                        managedPromotedLinks.add(PromotedLinkEntityRealmProxy.copyOrUpdate(realm,
                                (PromotedLinkEntityRealmProxy.PromotedLinkEntityColumnInfo) schema.getColumnInfo(PromotedLinkEntity.class),
                                promotedLinksItem, true, cache, flags));
                    }
                }
                builder.addObjectList(columnInfo.promotedLinksColumnIndex, managedPromotedLinks);
            } else {
                StringConcat.addEmptyObjectList(builder, columnInfo.promotedLinksColumnIndex);
            }

            // settingsLinks follows the same steps as promotedLinks, with its own column and
            // result list.
            RealmList<PromotedLinkEntity> settingsLinksList = object.realmGet$settingsLinks();
            if (settingsLinksList != null) {
                RealmList<PromotedLinkEntity> managedSettingsLinks = new RealmList<PromotedLinkEntity>();
                for (int i = 0; i < settingsLinksList.size(); i++) {
                    PromotedLinkEntity settingsLinksItem = settingsLinksList.get(i);
                    PromotedLinkEntity cacheSettingsLinks = (PromotedLinkEntity) cache.get(settingsLinksItem);
                    if (cacheSettingsLinks != null) {
                        managedSettingsLinks.add(cacheSettingsLinks);
                    } else {
                        RealmSchema schema = realm.getSchema();
                        managedSettingsLinks.add(PromotedLinkEntityRealmProxy.copyOrUpdate(realm,
                                (PromotedLinkEntityRealmProxy.PromotedLinkEntityColumnInfo) schema.getColumnInfo(PromotedLinkEntity.class),
                                settingsLinksItem, true, cache, flags));
                    }
                }
                builder.addObjectList(columnInfo.settingsLinksColumnIndex, managedSettingsLinks);
            } else {
                StringConcat.addEmptyObjectList(builder, columnInfo.settingsLinksColumnIndex);
            }

            builder.addString(columnInfo.promotedLinksTitleColumnIndex, object.realmGet$promotedLinksTitle());
            builder.addString(columnInfo.geoCodeColumnIndex, object.realmGet$geoCode());

            // specialNewsLists follows the categories steps, also with CategoryRealmProxy.
            RealmList<CategoryEntity> specialNewsListsList = object.realmGet$specialNewsLists();
            if (specialNewsListsList != null) {
                RealmList<CategoryEntity> managedSpecialNewsLists = new RealmList<CategoryEntity>();
                for (int i = 0; i < specialNewsListsList.size(); i++) {
                    CategoryEntity specialNewsListsItem = specialNewsListsList.get(i);
                    CategoryEntity cacheSpecialNewsLists = (CategoryEntity) cache.get(specialNewsListsItem);
                    if (cacheSpecialNewsLists != null) {
                        managedSpecialNewsLists.add(cacheSpecialNewsLists);
                    } else {
                        RealmSchema schema = realm.getSchema();
                        managedSpecialNewsLists.add(CategoryRealmProxy.copyOrUpdate(realm,
                                (CategoryRealmProxy.CategoryEntityColumnInfo) schema.getColumnInfo(CategoryEntity.class),
                                specialNewsListsItem, true, cache, flags));
                    }
                }
                builder.addObjectList(columnInfo.specialNewsListsColumnIndex, managedSpecialNewsLists);
            } else {
                StringConcat.addEmptyObjectList(builder, columnInfo.specialNewsListsColumnIndex);
            }

            // The builder writes to the row whose id matches the id added above; realmObject was
            // bound to that row during the lookup.
            builder.updateExistingObject();
            result = realmObject;
        } else {
            // The cache is consulted again before creating, and a hit is returned as the result.
            RealmObjectProxy cachedNewObject = cache.get(object);
            if (cachedNewObject != null) {
                result = (ConfigEntity) cachedNewObject;
            } else {
                Table table = realm.getSchema().getTable(ConfigEntity.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
                // Create path: only the scalar columns go through the builder; the lists are
                // filled after the row exists.
                builder.addString(columnInfo.idColumnIndex, object.realmGet$id());
                builder.addInteger(columnInfo.storeTimeColumnIndex, Long.valueOf(object.realmGet$storeTime()));
                builder.addString(columnInfo.promotedLinksTitleColumnIndex, object.realmGet$promotedLinksTitle());
                builder.addString(columnInfo.geoCodeColumnIndex, object.realmGet$geoCode());
                // createNewObject returns the new row, which the proxy below is bound to.
                UncheckedRow row = builder.createNewObject();

                final BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
                RealmSchema realmSchema = realm.getSchema();
                ColumnInfo newColumnInfo = realmSchema.getColumnInfo(ConfigEntity.class);
                List<String> excludeFields = Collections.emptyList();
                // acceptDefaultValue is false here as well, so field initialisers run in the
                // constructor do not overwrite the values just stored.
                newObjectContext.set(realm, row, newColumnInfo, false, excludeFields);
                ConfigEntityRealmProxy newObject = new ConfigEntityRealmProxy();
                result = newObject;
                // The context is cleared right after construction; this path has no finally block,
                // so an exception from the constructor leaves the context set.
                newObjectContext.clear();
                // Cached before the lists are filled, for the same reason as on the update path: a
                // cycle back to this object finds the new proxy.
                cache.put(object, newObject);

                // Lists are filled after the object exists so that linked objects can be copied as well.
                RealmList<CategoryEntity> categoriesList = object.realmGet$categories();
                if (categoriesList != null) {
                    RealmList<CategoryEntity> managedCategories = newObject.realmGet$categories();
                    // The list wrapper comes from the new proxy itself, so each add writes a link
                    // straight into the new row.
                    managedCategories.clear();
                    for (int i = 0; i < categoriesList.size(); i++) {
                        CategoryEntity categoriesItem = categoriesList.get(i);
                        CategoryEntity cacheCategories = (CategoryEntity) cache.get(categoriesItem);
                        if (cacheCategories != null) {
                            managedCategories.add(cacheCategories);
                        } else {
                            RealmSchema schema = realm.getSchema();
                            // Unlike the update path, linked objects are copied with the caller's
                            // update flag rather than with true.
                            managedCategories.add(CategoryRealmProxy.copyOrUpdate(realm,
                                    (CategoryRealmProxy.CategoryEntityColumnInfo) schema.getColumnInfo(CategoryEntity.class),
                                    categoriesItem, update, cache, flags));
                        }
                    }
                }

                // Same steps as categories, for promotedLinks; a null source list leaves the new
                // row's list as created.
                RealmList<PromotedLinkEntity> promotedLinksList = object.realmGet$promotedLinks();
                if (promotedLinksList != null) {
                    RealmList<PromotedLinkEntity> managedPromotedLinks = newObject.realmGet$promotedLinks();
                    managedPromotedLinks.clear();
                    for (int i = 0; i < promotedLinksList.size(); i++) {
                        PromotedLinkEntity promotedLinksItem = promotedLinksList.get(i);
                        PromotedLinkEntity cachePromotedLinks = (PromotedLinkEntity) cache.get(promotedLinksItem);
                        if (cachePromotedLinks != null) {
                            managedPromotedLinks.add(cachePromotedLinks);
                        } else {
                            RealmSchema schema = realm.getSchema();
                            managedPromotedLinks.add(PromotedLinkEntityRealmProxy.copyOrUpdate(realm,
                                    (PromotedLinkEntityRealmProxy.PromotedLinkEntityColumnInfo) schema.getColumnInfo(PromotedLinkEntity.class),
                                    promotedLinksItem, update, cache, flags));
                        }
                    }
                }

                // Same steps, for settingsLinks.
                RealmList<PromotedLinkEntity> settingsLinksList = object.realmGet$settingsLinks();
                if (settingsLinksList != null) {
                    RealmList<PromotedLinkEntity> managedSettingsLinks = newObject.realmGet$settingsLinks();
                    managedSettingsLinks.clear();
                    for (int i = 0; i < settingsLinksList.size(); i++) {
                        PromotedLinkEntity settingsLinksItem = settingsLinksList.get(i);
                        PromotedLinkEntity cacheSettingsLinks = (PromotedLinkEntity) cache.get(settingsLinksItem);
                        if (cacheSettingsLinks != null) {
                            managedSettingsLinks.add(cacheSettingsLinks);
                        } else {
                            RealmSchema schema = realm.getSchema();
                            managedSettingsLinks.add(PromotedLinkEntityRealmProxy.copyOrUpdate(realm,
                                    (PromotedLinkEntityRealmProxy.PromotedLinkEntityColumnInfo) schema.getColumnInfo(PromotedLinkEntity.class),
                                    settingsLinksItem, update, cache, flags));
                        }
                    }
                }

                // Same steps, for specialNewsLists.
                RealmList<CategoryEntity> specialNewsListsList = object.realmGet$specialNewsLists();
                if (specialNewsListsList != null) {
                    RealmList<CategoryEntity> managedSpecialNewsLists = newObject.realmGet$specialNewsLists();
                    managedSpecialNewsLists.clear();
                    for (int i = 0; i < specialNewsListsList.size(); i++) {
                        CategoryEntity specialNewsListsItem = specialNewsListsList.get(i);
                        CategoryEntity cacheSpecialNewsLists = (CategoryEntity) cache.get(specialNewsListsItem);
                        if (cacheSpecialNewsLists != null) {
                            managedSpecialNewsLists.add(cacheSpecialNewsLists);
                        } else {
                            RealmSchema schema = realm.getSchema();
                            managedSpecialNewsLists.add(CategoryRealmProxy.copyOrUpdate(realm,
                                    (CategoryRealmProxy.CategoryEntityColumnInfo) schema.getColumnInfo(CategoryEntity.class),
                                    specialNewsListsItem, update, cache, flags));
                        }
                    }
                }
            }
        }
        return result;
    }

    /**
     * Builds a plain ConfigEntity from a managed one, following links down to maxDepth. cache maps
     * each managed object to its copy and to the shallowest depth at which that copy was filled.
     */
    public static ConfigEntity createDetachedCopy(ConfigEntity realmObject, int currentDepth, int maxDepth,
            Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past the depth limit nothing is copied, and the caller receives null in place of the
        // object.
        if (currentDepth > maxDepth) {
            return null;
        }
        // If the object was already copied at an equal or shallower depth, that copy is complete
        // enough and is returned as is.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ConfigEntity unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ConfigEntity();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the copy unless it was made deeper than this level.
            if (currentDepth >= cachedObject.minDepth) {
                return (ConfigEntity) cachedObject.object;
            }
            // If the object was first copied deeper, for example at depth 3, and is now reached at
            // depth 1, the same instance is refilled so its lists go further down. Its minDepth
            // drops to 1 so later visits at depth 1 or more reuse it.
            unmanagedObject = (ConfigEntity) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // Scalars are copied at every depth, including maxDepth.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$storeTime(realmObject.realmGet$storeTime());

        // At the depth limit, lists are set to null rather than left empty. For example, with
        // maxDepth 1 the root at depth 0 gets full lists, while each linked child at depth 1 gets
        // null lists.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$categories(null);
        } else {
            RealmList<CategoryEntity> managedCategoriesList = realmObject.realmGet$categories();
            // The new list is attached before it is filled; the children are copied one level
            // deeper through the linked type's own createDetachedCopy.
            RealmList<CategoryEntity> unmanagedCategoriesList = new RealmList<CategoryEntity>();
            unmanagedObject.realmSet$categories(unmanagedCategoriesList);
            int nextDepth = currentDepth + 1;
            int size = managedCategoriesList.size();
            for (int i = 0; i < size; i++) {
                unmanagedCategoriesList.add(CategoryRealmProxy.createDetachedCopy(managedCategoriesList.get(i), nextDepth, maxDepth, cache));
            }
        }

        // promotedLinks follows the same depth rule, with PromotedLinkEntityRealmProxy copying the
        // children.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$promotedLinks(null);
        } else {
            RealmList<PromotedLinkEntity> managedPromotedLinksList = realmObject.realmGet$promotedLinks();
            RealmList<PromotedLinkEntity> unmanagedPromotedLinksList = new RealmList<PromotedLinkEntity>();
            unmanagedObject.realmSet$promotedLinks(unmanagedPromotedLinksList);
            int nextDepth = currentDepth + 1;
            int size = managedPromotedLinksList.size();
            for (int i = 0; i < size; i++) {
                unmanagedPromotedLinksList.add(PromotedLinkEntityRealmProxy.createDetachedCopy(managedPromotedLinksList.get(i), nextDepth, maxDepth, cache));
            }
        }

        // settingsLinks follows the same depth rule.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$settingsLinks(null);
        } else {
            RealmList<PromotedLinkEntity> managedSettingsLinksList = realmObject.realmGet$settingsLinks();
            RealmList<PromotedLinkEntity> unmanagedSettingsLinksList = new RealmList<PromotedLinkEntity>();
            unmanagedObject.realmSet$settingsLinks(unmanagedSettingsLinksList);
            int nextDepth = currentDepth + 1;
            int size = managedSettingsLinksList.size();
            for (int i = 0; i < size; i++) {
                unmanagedSettingsLinksList.add(PromotedLinkEntityRealmProxy.createDetachedCopy(managedSettingsLinksList.get(i), nextDepth, maxDepth, cache));
            }
        }

        // The two optional strings are copied as they are, nulls included.
        unmanagedObject.realmSet$promotedLinksTitle(realmObject.realmGet$promotedLinksTitle());
        unmanagedObject.realmSet$geoCode(realmObject.realmGet$geoCode());

        // specialNewsLists follows the same depth rule as categories.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$specialNewsLists(null);
        } else {
            RealmList<CategoryEntity> managedSpecialNewsListsList = realmObject.realmGet$specialNewsLists();
            RealmList<CategoryEntity> unmanagedSpecialNewsListsList = new RealmList<CategoryEntity>();
            unmanagedObject.realmSet$specialNewsLists(unmanagedSpecialNewsListsList);
            int nextDepth = currentDepth + 1;
            int size = managedSpecialNewsListsList.size();
            for (int i = 0; i < size; i++) {
                unmanagedSpecialNewsListsList.add(CategoryRealmProxy.createDetachedCopy(managedSpecialNewsListsList.get(i), nextDepth, maxDepth, cache));
            }
        }

        return unmanagedObject;
    }

    /**
     * Two proxies are equal when they point at the same row: same realm path, same table name and
     * same row index. The field values are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The exact class must match, so a plain ConfigEntity with the same values is never equal
        // to a proxy.
        if (o == null || ConfigEntityRealmProxy.class != o.getClass()) {
            return false;
        }
        ConfigEntityRealmProxy aConfigEntity = (ConfigEntityRealmProxy) o;

        // Either path may be null; two nulls count as a match, while one null counts as a
        // difference.
        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aConfigEntity.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aConfigEntity.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }

        // Once realm and table agree, the row index alone decides equality.
        return proxyState.getRow$realm().getIndex() == aConfigEntity.proxyState.getRow$realm().getIndex();
    }

    /**
     * Hashes the same three values that equals compares, so equal proxies always have equal
     * hashes.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Standard 17/31 combination; a null path or table name adds 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the long row index into an int by XORing its upper and lower 32 bits. Any index
        // below 2^32 hashes to itself, so row 5 adds 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Produces a one-line summary of the row. The list properties show only their sizes, and null
     * strings print as "null".
     */
    @Override
    public String toString() {
        // A deleted row or closed realm gives this fixed text instead of throwing from the getters
        // below.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = StringConcat.newBuilderWithInit("ConfigEntity = proxy[", "{id:");
        StringConcat.appendFourToBuilder(stringBuilder, realmGet$id() != null ? realmGet$id() : "null", "}", ",", "{storeTime:");
        stringBuilder.append(realmGet$storeTime());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{categories:");
        stringBuilder.append("RealmList<CategoryEntity>[");
        // Only the size is printed; the linked objects themselves are never read here, which also
        // avoids recursing through links.
        stringBuilder.append(realmGet$categories().size());
        stringBuilder.append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{promotedLinks:");
        stringBuilder.append("RealmList<PromotedLinkEntity>[");
        stringBuilder.append(realmGet$promotedLinks().size());
        StringConcat.appendFourToBuilder(stringBuilder, "]", "}", ",", "{settingsLinks:");
        stringBuilder.append("RealmList<PromotedLinkEntity>[");
        stringBuilder.append(realmGet$settingsLinks().size());
        stringBuilder.append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{promotedLinksTitle:");
        StringConcat.appendFourToBuilder(stringBuilder, realmGet$promotedLinksTitle() != null ? realmGet$promotedLinksTitle() : "null", "}", ",",
                "{geoCode:");
        StringConcat.appendFourToBuilder(stringBuilder, realmGet$geoCode() != null ? realmGet$geoCode() : "null", "}", ",", "{specialNewsLists:");
        // Ends with the size of specialNewsLists, then closes the last property and the outer
        // bracket.
        return stringBuilder.append("RealmList<CategoryEntity>[").append(realmGet$specialNewsLists().size()).append("]")
                .append("}").append("]").toString();
    }

}
