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
import pl.lordator.android.lib.data.onet.datasource.entity.daynews.NewsListenedEntity;

/**
 * Realm proxy for NewsListenedEntity, whose only column "readNewsHash" is also its primary key.
 */
@SuppressWarnings("all")
public class NewsListenedEntityRealmProxy extends NewsListenedEntity
        implements j.d.m0.l_2, NewsListenedEntityProxyInterface {

    /**
     * Holds the column index of readNewsHash as found in the opened schema.
     */
    public static final class NewsListenedEntityColumnInfo extends j.d.m0.c {
        public long readNewsHashIndex;
        public long maxColumnIndex;

        public NewsListenedEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // 1 is the number of columns registered below.
            super(1, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("NewsListenedEntity");
            readNewsHashIndex = addColumnDetails("readNewsHash", "readNewsHash", objectSchemaInfo);
            maxColumnIndex = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Both fields must be copied, or the destination keeps its previous index.
         */
        @Override
        public final void copy(j.d.m0.c src, j.d.m0.c dst) {
            final NewsListenedEntityColumnInfo srcInfo = (NewsListenedEntityColumnInfo) src;
            final NewsListenedEntityColumnInfo dstInfo = (NewsListenedEntityColumnInfo) dst;
            dstInfo.readNewsHashIndex = srcInfo.readNewsHashIndex;
            dstInfo.maxColumnIndex = srcInfo.maxColumnIndex;
        }
    }

    public static final OsObjectSchemaInfo expectedSchemaInfo;

    static {
        // Array length must equal the number of properties filled in below.
        long[] persistedProperties = new long[1];
        long[] computedProperties = new long[0];
        // "readNewsHash" is the indexed primary key, stored as a nullable string
        persistedProperties[0] = Property.nativeCreatePersistedProperty("readNewsHash", Property.a(RealmFieldType.STRING, false), true,
                true);
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("NewsListenedEntity", null);
        OsObjectSchemaInfo.nativeAddProperties(info.a, persistedProperties, computedProperties);
        expectedSchemaInfo = info;
    }

    public static NewsListenedEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new NewsListenedEntityColumnInfo(schemaInfo);
    }

    public NewsListenedEntityColumnInfo columnInfo;
    public v<NewsListenedEntity> proxyState;

    /**
     * proxyState must already be non-null when this runs, and only realm$injectObjectContext
     * assigns it.
     */
    public NewsListenedEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    @SuppressWarnings("cast")
    public void realm$injectObjectContext() {
        // Runs at most once per proxy, so the first context wins.
        if (this.proxyState != null) {
            return;
        }
        // All proxy state comes from the context fields set in copyOrUpdate just before
        // construction.
        final j.d.a.c realmObjectContext = (j.d.a.c) j.d.a.h.get();
        this.columnInfo = (NewsListenedEntityColumnInfo) realmObjectContext.c;
        this.proxyState = new v<NewsListenedEntity>(this);
        proxyState.e = realmObjectContext.a;
        proxyState.c = realmObjectContext.b;
        proxyState.f = realmObjectContext.d;
        proxyState.g = realmObjectContext.e;
    }

    @Override
    public String realmGet$readNewsHash() {
        proxyState.e.checkIfValid();
        return proxyState.c.getString(columnInfo.readNewsHashIndex);
    }

    @Override
    public void realmSet$readNewsHash(String value) {
        v<NewsListenedEntity> proxyState = this.proxyState;
        // When proxyState.b is false this always throws. When it is true nothing is written,
        // because the key reaches the row only through the builder.
        if (!proxyState.b) {
            throw StringConcat.checkedRealmException(proxyState.e, "Primary key field 'readNewsHash' cannot be changed after object was created.");
        }
    }

    @Override
    public v<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public String toString() {
        // Getters call checkIfValid, so an invalid object is reported without reading the column.
        if (!f0.isValid(this)) {
            return "Invalid object";
        }
        return StringConcat.appendThreeStrings(StringConcat.newBuilderWithInit("NewsListenedEntity = proxy[", "{readNewsHash:"), realmGet$readNewsHash() != null ? realmGet$readNewsHash() : "null", "}", "]");
    }

    @SuppressWarnings("cast")
    @Override
    public int hashCode() {
        // Uses the same three values as equals, so proxies for one row hash alike. As an example,
        // row index 5 contributes 5, since its high 32 bits are zero.
        String realmName = proxyState.e.b_3.c;
        String tableName = proxyState.c.getTable().getName();
        long rowIndex = proxyState.c.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires an exact class match, so a subclass or a plain entity is never equal.
        if (o == null || NewsListenedEntityRealmProxy.class != o.getClass()) return false;

        NewsListenedEntityRealmProxy aNewsListenedEntity = (NewsListenedEntityRealmProxy) o;

        String path = proxyState.e.b_3.c;
        String otherPath = aNewsListenedEntity.proxyState.e.b_3.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.c.getTable().getName();
        String otherTableName = aNewsListenedEntity.proxyState.c.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.c.getIndex() == aNewsListenedEntity.proxyState.c.getIndex();
    }

    /**
     * Copies object into realm, or with update set, reuses the row having the same readNewsHash.
     * The cache ensures each source is copied once.
     */
    @SuppressWarnings("ForLoopReplaceableByForEach")
    public static NewsListenedEntity copyOrUpdate(x realm, NewsListenedEntityColumnInfo columnInfo, NewsListenedEntity object, boolean update, Map<d0, j.d.m0.l_2> cache, Set<ImportFlag> flags) {
        if (object instanceof j.d.m0.l_2) {
            final j.d.m0.l_2 proxy = (j.d.m0.l_2) object;
            if (proxy.realmGet$proxyState().e != null) {
                final j.d.a otherRealm = proxy.realmGet$proxyState().e;
                // A managed object whose Realm has a different a_4 is rejected with
                // IllegalArgumentException.
                if (otherRealm.a_4 != realm.a_4) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // An object already managed by a Realm with the same path is returned unchanged.
                if (otherRealm.b_3.c.equals(realm.b_3.c)) {
                    return object;
                }
            }
        }
        final j.d.a.c realmObjectContext = (j.d.a.c) j.d.a.h.get();
        j.d.m0.l_2 cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (NewsListenedEntity) cachedRealmObject;
        }

        NewsListenedEntity realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.i.d(NewsListenedEntity.class);
            long pkColumnIndex = columnInfo.readNewsHashIndex;
            String value = object.realmGet$readNewsHash();
            long rowIndex;

            // The key column is nullable, so a null hash is found with findFirstNull.
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            // -1 means no matching row, so a new object is created instead.
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                // Cleared in finally so a failed construction leaves no row in the shared context.
                try {
                    UncheckedRow row = table.getUncheckedRow(rowIndex);
                    List<String> excludeFields = Collections.emptyList();
                    realmObjectContext.a = realm;
                    realmObjectContext.b = row;
                    realmObjectContext.c = columnInfo;
                    realmObjectContext.d = false;
                    realmObjectContext.e = excludeFields;
                    realmObject = new NewsListenedEntityRealmProxy();
                    cache.put(object, (j.d.m0.l_2) realmObject);
                } finally {
                    realmObjectContext.clear();
                }
            }
        }

        if (canUpdate) {
            Table table = realm.i.d(NewsListenedEntity.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);

            // Only the key column exists, so the update rewrites the key with its own value.
            builder.addString(columnInfo.readNewsHashIndex, object.realmGet$readNewsHash());
            builder.updateExistingObject();

            return realmObject;
        } else {
            cachedRealmObject = cache.get(object);
            if (cachedRealmObject != null) {
                return (NewsListenedEntity) cachedRealmObject;
            }

            Table table = realm.i.d(NewsListenedEntity.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);

            builder.addString(columnInfo.readNewsHashIndex, object.realmGet$readNewsHash());

            UncheckedRow uncheckedRow = builder.createNewObject();
            j.d.a.c objectContext = (j.d.a.c) j.d.a.h.get();
            j0 schema = realm.i;
            schema.a();
            // Column info here comes from the schema, not from the columnInfo argument.
            j.d.m0.c columnInfo_ = schema.f.getColumnInfo(NewsListenedEntity.class);
            List<String> excludeFields = Collections.emptyList();

            objectContext.a = realm;
            objectContext.b = uncheckedRow;
            objectContext.c = columnInfo_;
            objectContext.d = false;
            objectContext.e = excludeFields;

            realmObject = new NewsListenedEntityRealmProxy();

            objectContext.clear();

            cache.put(object, (j.d.m0.l_2) realmObject);

            return realmObject;
        }
    }

    /**
     * Builds an unmanaged NewsListenedEntity and returns null beyond maxDepth.
     */
    public static NewsListenedEntity createDetachedCopy(NewsListenedEntity realmObject, int currentDepth, int maxDepth, Map<d0, j.d.m0.l_2.a<d0>> cache) {
        if (currentDepth > maxDepth) {
            return null;
        }
        j.d.m0.l_2.a<d0> cachedObject = cache.get(realmObject);
        NewsListenedEntity unmanagedObject;

        if (cachedObject == null) {
            unmanagedObject = new NewsListenedEntity();
            cache.put(realmObject, new j.d.m0.l_2.a<d0>(currentDepth, unmanagedObject));
        } else {
            // A copy made at the same or a shallower depth is reused. Otherwise it is refilled and
            // its recorded depth is lowered to currentDepth.
            if (currentDepth >= cachedObject.a) {
                return (NewsListenedEntity) cachedObject.b;
            }
            unmanagedObject = (NewsListenedEntity) cachedObject.b;
            cachedObject.a = currentDepth;
            unmanagedObject.realmSet$readNewsHash(realmObject.realmGet$readNewsHash());

            return unmanagedObject;
        }

        unmanagedObject.realmSet$readNewsHash(realmObject.realmGet$readNewsHash());

        return unmanagedObject;
    }

}
