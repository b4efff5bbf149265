package app.realm.proxy;

import io.realm.RealmSchema;
import io.realm.RealmObject;
import io.realm.RealmModel;
import io.realm.Realm;
import io.realm.ProxyState;
import io.realm.BaseRealm;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.ImportFlag;
import io.realm.RealmFieldType;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import pl.lordator.android.lib.data.onet.datasource.entity.CopyrightEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.ImageEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.PublicationIdEntity;

/**
 * A managed ImageEntity: no field of the base class is used by the accessors below, every value
 * lives in the row held by proxyState.
 */
public class ImageEntityRealmProxy extends ImageEntity implements RealmObjectProxy, ImageEntityProxyInterface {

    /**
     * Holds the column index of each ImageEntity property, resolved by name from the live schema
     * so accessors never look columns up by string.
     */
    public static final class ImageEntityColumnInfo extends ColumnInfo {
        public long idIndex;
        public long urlIndex;
        public long uuidIndex;
        public long captionIndex;
        public long targetUrlIndex;
        public long publicationIdIndex;
        public long widthIndex;
        public long heightIndex;
        public long authorIndex;
        public long copyrightIndex;
        public long maxColumnIndex;

        /**
         * The 10 passed to the superclass matches the ten addColumnDetails calls below; each call
         * maps a Java field name to the same column name and returns that column's index.
         */
        public ImageEntityColumnInfo(OsSchemaInfo schemaInfo) {
            super(10, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ImageEntity");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.urlIndex = addColumnDetails("url", "url", objectSchemaInfo);
            this.uuidIndex = addColumnDetails("uuid", "uuid", objectSchemaInfo);
            this.captionIndex = addColumnDetails("caption", "caption", objectSchemaInfo);
            this.targetUrlIndex = addColumnDetails("targetUrl", "targetUrl", objectSchemaInfo);
            this.publicationIdIndex = addColumnDetails("publicationId", "publicationId", objectSchemaInfo);
            this.widthIndex = addColumnDetails("width", "width", objectSchemaInfo);
            this.heightIndex = addColumnDetails("height", "height", objectSchemaInfo);
            this.authorIndex = addColumnDetails("author", "author", objectSchemaInfo);
            this.copyrightIndex = addColumnDetails("copyright", "copyright", objectSchemaInfo);
            // Kept so OsObjectBuilder can size its buffer to cover every column index of the
            // table.
            this.maxColumnIndex = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Overwrites every index in dst with the one in src; both arguments must be
         * ImageEntityColumnInfo, or the casts throw ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            final ImageEntityColumnInfo srcInfo = (ImageEntityColumnInfo) src;
            final ImageEntityColumnInfo dstInfo = (ImageEntityColumnInfo) dst;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.urlIndex = srcInfo.urlIndex;
            dstInfo.uuidIndex = srcInfo.uuidIndex;
            dstInfo.captionIndex = srcInfo.captionIndex;
            dstInfo.targetUrlIndex = srcInfo.targetUrlIndex;
            dstInfo.publicationIdIndex = srcInfo.publicationIdIndex;
            dstInfo.widthIndex = srcInfo.widthIndex;
            dstInfo.heightIndex = srcInfo.heightIndex;
            dstInfo.authorIndex = srcInfo.authorIndex;
            dstInfo.copyrightIndex = srcInfo.copyrightIndex;
            dstInfo.maxColumnIndex = srcInfo.maxColumnIndex;
        }
    }

    /**
     * Null until realm$injectObjectContext runs; every accessor reads column indices from here.
     */
    public ImageEntityColumnInfo columnInfo;
    /**
     * Holds the Realm, row, default-value flag and excluded fields of this proxy; also null until
     * realm$injectObjectContext runs.
     */
    public ProxyState<ImageEntity> proxyState;
    /**
     * The schema this proxy expects the ImageEntity table to have; its ten properties must keep
     * the same names and types as the column lookups in ImageEntityColumnInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        // Ten persisted properties and zero computed ones, matching the addPersisted calls that
        // follow.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ImageEntity", 10, 0);
        // The id property is the primary key and is indexed but not required, so a null id is
        // allowed; copyOrUpdate searches for it with findFirstNull in that case.
        builder.addPersistedProperty("id", RealmFieldType.STRING, true, true, false);
        builder.addPersistedProperty("url", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("uuid", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("caption", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("targetUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("publicationId", RealmFieldType.OBJECT, "PublicationIdEntity");
        // width and height are the only required columns here, which is why their setters have no
        // null branch and their getters cast a long straight to int.
        builder.addPersistedProperty("width", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("height", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("author", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("copyright", RealmFieldType.OBJECT, "CopyrightEntity");
        expectedObjectSchemaInfo = builder.build();
    }

    public ImageEntityRealmProxy() {
        // Ends the construction phase, so from here on setters take the managed path with
        // checkIfValid instead of the default-value branch.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Runs at most once per proxy: a second call finds proxyState already set and leaves the
        // first binding in place.
        if (this.proxyState != null) {
            return;
        }
        // Reads the context that copyOrUpdate fills with context.set right before calling the
        // constructor, so the proxy picks up the row that call chose.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ImageEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ImageEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads straight from the bound row on every call; nothing is cached in the object.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(String value) {
        // During construction the id has already been written to the row by OsObjectBuilder, so
        // the value passed here is ignored.
        if (proxyState.isUnderConstruction()) {
            return;
        }

        // The primary key of a managed object is read-only.
        proxyState.getRealm$realm().checkIfValid();
        // Reached only after construction; checkIfValid runs first so a closed or wrong-thread
        // Realm reports that problem instead of this one.
        throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$url() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.urlIndex);
    }

    @Override
    public void realmSet$url(String value) {
        // Under construction, writes go through the table with the final true flag marking them as
        // default values, and only when the context accepted defaults; otherwise the call is
        // dropped and the value already in the row stays.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // A null string is stored as a column null rather than as an empty string, so
            // realmGet$url returns null again.
            if (value == null) {
                row.getTable().setNull(columnInfo.urlIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.urlIndex, row.getIndex(), value, true);
            }
            return;
        }

        // After construction every write first checks the Realm, then sets the column on the bound
        // row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.urlIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.urlIndex, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$uuid() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.uuidIndex);
    }

    @Override
    public void realmSet$uuid(String value) {
        // Same two-mode pattern as realmSet$url: default-value write during construction, checked
        // row write afterwards, null stored as column null.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.uuidIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.uuidIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.uuidIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.uuidIndex, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$caption() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.captionIndex);
    }

    @Override
    public void realmSet$caption(String value) {
        // Same two-mode pattern as realmSet$url, applied to the caption column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.captionIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.captionIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.captionIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.captionIndex, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$targetUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.targetUrlIndex);
    }

    @Override
    public void realmSet$targetUrl(String value) {
        // Same two-mode pattern as realmSet$url, applied to the targetUrl column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.targetUrlIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.targetUrlIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.targetUrlIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.targetUrlIndex, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public PublicationIdEntity realmGet$publicationId() {
        proxyState.getRealm$realm().checkIfValid();
        // An empty link returns null rather than an object for row zero.
        if (proxyState.getRow$realm().isNullLink(columnInfo.publicationIdIndex)) {
            return null;
        }
        // Wraps the linked row index from getLink in a PublicationIdEntity obtained from the
        // Realm, with default values off and no excluded fields.
        return proxyState.getRealm$realm().get(PublicationIdEntity.class, proxyState.getRow$realm().getLink(columnInfo.publicationIdIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$publicationId(PublicationIdEntity value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // A link listed among the context's excluded fields is left untouched during
            // construction.
            if (proxyState.getExcludeFields$realm().contains("publicationId")) {
                return;
            }
            // An unmanaged value is first copied into this Realm, because a link can only point at
            // a row; a value that is already managed is used as is.
            if (value != null && !RealmObject.isManaged(value)) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.publicationIdIndex);
                return;
            }
            // The value is checked through proxyState before its row index is taken; the setLink
            // call then stores that index as a default-value write.
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.publicationIdIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        // After construction the link is set on the bound row; a null value clears it with
        // nullifyLink instead of storing an index.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.publicationIdIndex);
            return;
        }
        proxyState.checkValidObject(value);
        // Only managed objects reach this line; an unmanaged value has no row index, so it is not
        // copied in here as it is during construction.
        proxyState.getRow$realm().setLink(columnInfo.publicationIdIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$width() {
        proxyState.getRealm$realm().checkIfValid();
        // The stored long is narrowed to int; the column is required, so there is no null case to
        // handle.
        return (int) proxyState.getRow$realm().getLong(columnInfo.widthIndex);
    }

    @Override
    public void realmSet$width(int value) {
        // Width has no null branch: under construction it is written as a default long, afterwards
        // as a checked long.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.widthIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.widthIndex, (long) value);
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$height() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.heightIndex);
    }

    @Override
    public void realmSet$height(int value) {
        // Same as realmSet$width, applied to the height column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.heightIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.heightIndex, (long) value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$author() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.authorIndex);
    }

    @Override
    public void realmSet$author(String value) {
        // Same two-mode pattern as realmSet$url, applied to the author column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.authorIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.authorIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.authorIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.authorIndex, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public CopyrightEntity realmGet$copyright() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.copyrightIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(CopyrightEntity.class, proxyState.getRow$realm().getLink(columnInfo.copyrightIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$copyright(CopyrightEntity value) {
        // Same steps as realmSet$publicationId: skip when defaults are off or the field is
        // excluded, copy an unmanaged value into the Realm, then write or clear the link.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("copyright")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.copyrightIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.copyrightIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.copyrightIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.copyrightIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
    }

    @Override
    @SuppressWarnings("cast")
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Creates a fresh column lookup for the given schema; each call resolves the indices again.
     */
    public static ImageEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ImageEntityColumnInfo(schemaInfo);
    }

    /**
     * Copies a managed ImageEntity into a plain object, following links one level deeper per step
     * until currentDepth passes maxDepth. Example: maxDepth 0 copies the image's own fields, but
     * the nested calls run at depth 1 and return null, so both links end up null.
     */
    public static ImageEntity createDetachedCopy(ImageEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache maps each source object to its copy and the smallest depth it was copied at,
        // so objects reached twice share one copy and cycles stop.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ImageEntity unmanagedObject;
        if (cachedObject != null) {
            // Reuse the cached copy unless it is now reached at a smaller depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Example: a copy made at depth 1 is reused when reached again at depth 2, since
                // its links were already followed at least as far.
                return (ImageEntity) cachedObject.object;
            }
            // Reached at a shallower depth than before: the same copy is refilled below so its
            // links go one level further, and the recorded depth is lowered.
            unmanagedObject = (ImageEntity) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new ImageEntity();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$url(realmObject.realmGet$url());
        unmanagedObject.realmSet$uuid(realmObject.realmGet$uuid());
        unmanagedObject.realmSet$caption(realmObject.realmGet$caption());
        unmanagedObject.realmSet$targetUrl(realmObject.realmGet$targetUrl());
        // Linked objects are detached one level deeper and through the same cache, so repeated
        // links share one copy.
        unmanagedObject.realmSet$publicationId(PublicationIdEntityRealmProxy.createDetachedCopy(realmObject.realmGet$publicationId(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$width(realmObject.realmGet$width());
        unmanagedObject.realmSet$height(realmObject.realmGet$height());
        unmanagedObject.realmSet$author(realmObject.realmGet$author());
        unmanagedObject.realmSet$copyright(CopyrightEntityRealmProxy.createDetachedCopy(realmObject.realmGet$copyright(), currentDepth + 1, maxDepth, cache));
        return unmanagedObject;
    }

    /**
     * Returns a managed ImageEntity for object: the object itself when it already belongs to this
     * Realm, an earlier result from the cache, the updated row matching its id when update is true
     * and a match exists, or a newly inserted row otherwise.
     */
    public static ImageEntity copyOrUpdate(Realm realm, ImageEntityColumnInfo columnInfo, ImageEntity object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxyObject = (RealmObjectProxy) object;
            ProxyState<?> objectState = proxyObject.realmGet$proxyState();
            if (objectState.getRealm$realm() != null) {
                BaseRealm otherRealm = objectState.getRealm$realm();
                // A proxy bound to a Realm on another thread is rejected outright; one bound to
                // this same file is returned unchanged, while one from a different file on this
                // thread falls through and is copied.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cache maps source objects to the proxies already produced during this copy, so an
        // object reached twice in one object graph is written once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ImageEntity) cachedRealmObject;
        }

        ImageEntity realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getSchema().getTable(ImageEntity.class);
            long pkColumnIndex = columnInfo.idIndex;
            String value = object.realmGet$id();
            long rowIndex = Table.NO_MATCH;
            // A null id is a valid key here, so the lookup uses findFirstNull instead of a string
            // match.
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            if (rowIndex != Table.NO_MATCH) {
                // The proxy is bound to the existing row through the shared context; the finally
                // block clears the context even if construction throws, so later proxies never
                // pick up this row.
                try {
                    UncheckedRow existingRow = table.getUncheckedRow(rowIndex);
                    List<String> excludeFields = Collections.emptyList();
                    context.set(realm, existingRow, columnInfo, false, excludeFields);
                    realmObject = new ImageEntityRealmProxy();
                    // Cached before the fields are written, so a link cycle leading back to this
                    // object resolves to this proxy instead of recursing.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    context.clear();
                }
            } else {
                // No row has this id, so the call falls through to insert a new row.
                canUpdate = false;
            }
        }

        if (canUpdate) {
            Table table = realm.getSchema().getTable(ImageEntity.class);
            // Collects every column value, links included, and then writes them into the matched
            // row in one step with updateExistingObject.
            OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
            builder.addString(columnInfo.idIndex, object.realmGet$id());
            builder.addString(columnInfo.urlIndex, object.realmGet$url());
            builder.addString(columnInfo.uuidIndex, object.realmGet$uuid());
            builder.addString(columnInfo.captionIndex, object.realmGet$caption());
            builder.addString(columnInfo.targetUrlIndex, object.realmGet$targetUrl());

            PublicationIdEntity publicationIdObj = object.realmGet$publicationId();
            if (publicationIdObj == null) {
                builder.addNull(columnInfo.publicationIdIndex);
            } else {
                // A linked object already copied in this call is reused; otherwise it is copied
                // with update forced to true, matching the update mode of this branch.
                PublicationIdEntity cache1 = (PublicationIdEntity) cache.get(publicationIdObj);
                if (cache1 != null) {
                    builder.addObject(columnInfo.publicationIdIndex, cache1);
                } else {
                    RealmSchema schema = realm.getSchema();
                    builder.addObject(columnInfo.publicationIdIndex, PublicationIdEntityRealmProxy.copyOrUpdate(realm, (PublicationIdEntityRealmProxy.PublicationIdEntityColumnInfo) schema.getColumnInfo(PublicationIdEntity.class), publicationIdObj, true, cache, flags));
                }
            }

            builder.addInteger(columnInfo.widthIndex, object.realmGet$width());
            builder.addInteger(columnInfo.heightIndex, object.realmGet$height());
            builder.addString(columnInfo.authorIndex, object.realmGet$author());

            CopyrightEntity copyrightObj = object.realmGet$copyright();
            if (copyrightObj == null) {
                builder.addNull(columnInfo.copyrightIndex);
            } else {
                CopyrightEntity cache1 = (CopyrightEntity) cache.get(copyrightObj);
                if (cache1 != null) {
                    builder.addObject(columnInfo.copyrightIndex, cache1);
                } else {
                    RealmSchema schema = realm.getSchema();
                    builder.addObject(columnInfo.copyrightIndex, CopyrightEntityRealmProxy.copyOrUpdate(realm, (CopyrightEntityRealmProxy.CopyrightEntityColumnInfo) schema.getColumnInfo(CopyrightEntity.class), copyrightObj, true, cache, flags));
                }
            }

            // The proxy created above is bound to this same row, so after this write it reads the
            // new values.
            builder.updateExistingObject();
        } else {
            cachedRealmObject = cache.get(object);
            if (cachedRealmObject != null) {
                realmObject = (ImageEntity) cachedRealmObject;
            } else {
                // Only scalar columns go into the builder here; links are set after the row
                // exists, through the proxy's own setters.
                Table table = realm.getSchema().getTable(ImageEntity.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
                builder.addString(columnInfo.idIndex, object.realmGet$id());
                builder.addString(columnInfo.urlIndex, object.realmGet$url());
                builder.addString(columnInfo.uuidIndex, object.realmGet$uuid());
                builder.addString(columnInfo.captionIndex, object.realmGet$caption());
                builder.addString(columnInfo.targetUrlIndex, object.realmGet$targetUrl());
                builder.addInteger(columnInfo.widthIndex, object.realmGet$width());
                builder.addInteger(columnInfo.heightIndex, object.realmGet$height());
                builder.addString(columnInfo.authorIndex, object.realmGet$author());

                UncheckedRow row = builder.createNewObject();
                BaseRealm.RealmObjectContext newObjectContext = BaseRealm.objectContext.get();
                RealmSchema schema = realm.getSchema();
                ColumnInfo imageColumnInfo = schema.getColumnInfo(ImageEntity.class);
                List<String> excludeFields = Collections.emptyList();
                // Binds the new row through the shared context and clears it right after the
                // constructor, so realm$injectObjectContext picks up this row and no later proxy
                // inherits it.
                newObjectContext.set(realm, row, imageColumnInfo, false, excludeFields);
                ImageEntityRealmProxy proxy = new ImageEntityRealmProxy();
                realmObject = proxy;
                newObjectContext.clear();
                // Cached before the links are followed so a cycle back to this object finds the
                // proxy instead of inserting a second row.
                cache.put(object, proxy);

                // Linked objects are attached through the setters once the row exists.
                PublicationIdEntity publicationIdObj = object.realmGet$publicationId();
                if (publicationIdObj == null) {
                    // Construction has finished by now, so these setters take the managed path:
                    // checkIfValid, then nullifyLink or setLink on the new row.
                    proxy.realmSet$publicationId(null);
                } else {
                    PublicationIdEntity cache1 = (PublicationIdEntity) cache.get(publicationIdObj);
                    if (cache1 != null) {
                        proxy.realmSet$publicationId(cache1);
                    } else {
                        RealmSchema linkSchema = realm.getSchema();
                        // Nested copies here receive the caller's update flag rather than a forced
                        // true.
                        proxy.realmSet$publicationId(PublicationIdEntityRealmProxy.copyOrUpdate(realm, (PublicationIdEntityRealmProxy.PublicationIdEntityColumnInfo) linkSchema.getColumnInfo(PublicationIdEntity.class), publicationIdObj, update, cache, flags));
                    }
                }

                CopyrightEntity copyrightObj = object.realmGet$copyright();
                if (copyrightObj == null) {
                    proxy.realmSet$copyright(null);
                } else {
                    CopyrightEntity cache1 = (CopyrightEntity) cache.get(copyrightObj);
                    if (cache1 != null) {
                        proxy.realmSet$copyright(cache1);
                    } else {
                        RealmSchema linkSchema = realm.getSchema();
                        proxy.realmSet$copyright(CopyrightEntityRealmProxy.copyOrUpdate(realm, (CopyrightEntityRealmProxy.CopyrightEntityColumnInfo) linkSchema.getColumnInfo(CopyrightEntity.class), copyrightObj, update, cache, flags));
                    }
                }
            }
        }
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object yields a fixed marker and no field is read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ImageEntity = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{url:");
        stringBuilder.append(realmGet$url() != null ? realmGet$url() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{uuid:");
        stringBuilder.append(realmGet$uuid() != null ? realmGet$uuid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{caption:");
        stringBuilder.append(realmGet$caption() != null ? realmGet$caption() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{targetUrl:");
        stringBuilder.append(realmGet$targetUrl() != null ? realmGet$targetUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{publicationId:");
        // Links print only their type name, or null, so printing never walks into linked objects
        // and cannot loop on a cycle.
        stringBuilder.append(realmGet$publicationId() != null ? "PublicationIdEntity" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{width:");
        stringBuilder.append(realmGet$width());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{height:");
        stringBuilder.append(realmGet$height());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{author:");
        stringBuilder.append(realmGet$author() != null ? realmGet$author() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{copyright:");
        stringBuilder.append(realmGet$copyright() != null ? "CopyrightEntity" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash uses the same three values that equals compares, Realm path, table name and row
        // index, so equal proxies hash alike.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits by XOR of its halves. Example: row 5 contributes
        // 5, while row 4294967297 gives 0x100000001 XOR 1, which is 0x100000000 and casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only exact ImageEntityRealmProxy instances can be equal; a plain ImageEntity or any
        // other class is never equal to a proxy.
        if (o == null || o.getClass() != ImageEntityRealmProxy.class) return false;

        ImageEntityRealmProxy aImageEntity = (ImageEntityRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aImageEntity.proxyState.getRealm$realm().getPath();
        // Paths are compared null-safely: two null paths count as equal, one null path does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aImageEntity.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Equal only when both proxies point at the same row index of the same table in the same
        // Realm file, whatever their field values.
        if (proxyState.getRow$realm().getIndex() != aImageEntity.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
