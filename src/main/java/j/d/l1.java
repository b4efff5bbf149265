package j.d;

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

import pl.lordator.android.lib.data.onet.datasource.entity.FlagsEntity;

/**
 * Managed proxy for FlagsEntity. Every accessor reads or writes the row held in b.c instead of the
 * inherited fields, and equals and hashCode identify that row, not the values.
 */
public class l1 extends FlagsEntity
    implements j.d.m0.l_2, m1 {

    public static final OsObjectSchemaInfo c;

    // Expected schema of the "FlagsEntity" table
    static {
        // Array positions fix the column order. The names must match those passed to
        // addColumnDetails in l1.a, or the lookups there will not find the columns.
        long[] persistedProperties = new long[2];
        long[] computedProperties = new long[0];
        // id is created as primary key and indexed; flagsJson is neither.
        persistedProperties[0] = Property.nativeCreatePersistedProperty("id", Property.a(RealmFieldType.STRING, false), true, true);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("flagsJson", Property.a(RealmFieldType.STRING, false), false, false);
        OsObjectSchemaInfo schemaInfo = new OsObjectSchemaInfo("FlagsEntity", null);
        OsObjectSchemaInfo.nativeAddProperties(schemaInfo.a, persistedProperties, computedProperties);
        c = schemaInfo;
    }

    /**
     * Column keys for this class. copy must carry every field, e included, or the destination
     * keeps stale keys.
     */
    public static final class a extends j.d.m0.c {
        public long f;
        public long g;
        public long e;

        public a(OsSchemaInfo schemaInfo) {
            // The 2 must equal the number of addColumnDetails calls below.
            super(2, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("FlagsEntity");
            this.f = addColumnDetails("id", "id", objectSchemaInfo);
            this.g = addColumnDetails("flagsJson", "flagsJson", objectSchemaInfo);
            // copyOrUpdate passes e to OsObjectBuilder as the column bound for the rows it writes.
            this.e = objectSchemaInfo.getMaxColumnIndex();
        }

        @Override
        public final void copy(j.d.m0.c rawSrc, j.d.m0.c rawDst) {
            final l1.a src = (l1.a) rawSrc;
            final l1.a dst = (l1.a) rawDst;
            dst.f = src.f;
            dst.g = src.g;
            dst.e = src.e;
        }
    }

    public l1.a a_4;
    public v<FlagsEntity> b;

    public l1() {
        // b is assigned only in realm$injectObjectContext, so that must already have run, or this
        // line throws NullPointerException.
        b.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call keeps the existing state rather than rebinding to whatever the context
        // holds now.
        if (this.b != null) {
            return;
        }

        // copyOrUpdate fills this context just before calling new l1() and clears it afterwards.
        final j.d.a.c context = j.d.a.h.get();
        this.a_4 = (l1.a) context.c;
        this.b = new v<FlagsEntity>(this);
        b.e = context.a;
        b.c = context.b;
        b.f = context.d;
        b.g = context.e;
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        b.e.checkIfValid();
        return (java.lang.String) b.c.getString(a_4.f);
    }

    /**
     * The id can never be changed through the proxy. With b.b set the call does nothing; otherwise
     * it always throws, even for an unchanged value.
     */
    @Override
    public void realmSet$id(String value) {
        // Primary Key
        if (!b.b) {
            // The validity check comes first, so an invalid object reports that instead of the key
            // message.
            b.e.checkIfValid();
            throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$flagsJson() {
        b.e.checkIfValid();
        return (java.lang.String) b.c.getString(a_4.g);
    }

    @Override
    public void realmSet$flagsJson(String value) {
        // With b.b set, the write goes straight to the table, and it is dropped silently when b.f
        // is false.
        if (b.b) {
            if (!b.f) {
                return;
            }
            final j.d.m0.n_2 row = b.c;
            // A null value clears the column instead of storing a string.
            if (value == null) {
                row.getTable().setNull(a_4.g, row.getIndex(), true);
                return;
            }
            row.getTable().setString(a_4.g, row.getIndex(), value, true);
            return;
        }
        // Outside that branch the object must still be valid, and the write goes through the row
        // itself.
        b.e.checkIfValid();
        if (value == null) {
            b.c.setNull(a_4.g);
            return;
        }
        b.c.setString(a_4.g, value);
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // The getters call checkIfValid, so this test must come first to keep toString from
        // throwing. A valid object prints like FlagsEntity = proxy[{id:a},{flagsJson:null}].
        if (!f0.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("FlagsEntity = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{flagsJson:");
        stringBuilder.append(realmGet$flagsJson() != null ? realmGet$flagsJson() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public v<?> realmGet$proxyState() {
        return b;
    }

    @Override
    public int hashCode() {
        // Uses the same three parts as equals (b_3.c, table name, row index), so equal proxies
        // hash alike. Field values play no part.
        String realmName = b.e.b_3.c;
        String tableName = b.c.getTable().getName();
        long rowIndex = b.c.getIndex();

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
        // Exact class match, so a plain FlagsEntity is never equal to a proxy.
        if (l1.class != o.getClass()) return false;

        l1 aFlagsEntity = (l1)o;

        String path = b.e.b_3.c;
        String otherPath = aFlagsEntity.b.e.b_3.c;
        // Null-safe comparison: two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = b.c.getTable().getName();
        String otherTableName = aFlagsEntity.b.c.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (b.c.getIndex() != aFlagsEntity.b.c.getIndex()) return false;

        return true;
    }

    public static l1.a createColumnInfo(OsSchemaInfo schemaInfo) {
        return new l1.a(schemaInfo);
    }

    public static FlagsEntity copyOrUpdate(x realm, l1.a columnInfo, FlagsEntity object, boolean update, Map<d0, j.d.m0.l_2> cache, Set<ImportFlag> flags) {
        if (object instanceof j.d.m0.l_2) {
            j.d.m0.l_2 cachedProxy = (j.d.m0.l_2)object;
            // Only a proxy with b.e set is checked here. Other objects fall through and are
            // copied.
            if (cachedProxy.realmGet$proxyState().e != null) {
                final j.d.a otherRealm = cachedProxy.realmGet$proxyState().e;
                // A differing a_4 is rejected outright instead of being copied.
                if (otherRealm.a_4 != realm.a_4) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // An object already stored under the same b_3.c is returned as is, with no copy.
                if (otherRealm.b_3.c.equals(realm.b_3.c)) {
                    return object;
                }
            }
        }
        j.d.a.c objectContext = j.d.a.h.get();
        // The cache holds one copy per source object, so a source met twice maps to the same
        // proxy.
        j.d.m0.l_2 cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (FlagsEntity) cachedRealmObject;
        }

        FlagsEntity realmObject = null;
        if (update) {
            Table table = realm.i.d(FlagsEntity.class);
            long pkColumnIndex = columnInfo.f;
            long rowIndex = Table.NO_MATCH;
            String primaryKeyValue = object.realmGet$id();
            // A null id looks up the row whose key is null.
            if (primaryKeyValue == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex != Table.NO_MATCH) {
                // The context is cleared in finally, so a failing constructor leaves no stale row
                // for the next proxy.
                try {
                    UncheckedRow row = table.getUncheckedRow(rowIndex);
                    List<String> excludeFields = Collections.emptyList();
                    objectContext.a = realm;
                    objectContext.b = row;
                    objectContext.c = columnInfo;
                    objectContext.d = false;
                    objectContext.e = excludeFields;
                    realmObject = new l1();
                    // The proxy is cached before the builder writes the fields.
                    cache.put(object, (j.d.m0.l_2) realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                // No row has that key, so the method falls back to creating a new one.
                update = false;
            }
        }

        if (update) {
            Table table = realm.i.d(FlagsEntity.class);
            // Overwrites every column, id included, of the row matched by the key.
            OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.e, flags);
            builder.addString(columnInfo.f, object.realmGet$id());
            builder.addString(columnInfo.g, object.realmGet$flagsJson());
            builder.updateExistingObject();
        } else {
            j.d.m0.l_2 cachedCopy = cache.get(object);
            if (cachedCopy != null) {
                realmObject = (FlagsEntity) cachedCopy;
            } else {
                Table table = realm.i.d(FlagsEntity.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.e, flags);
                builder.addString(columnInfo.f, object.realmGet$id());
                builder.addString(columnInfo.g, object.realmGet$flagsJson());
                UncheckedRow row = builder.createNewObject();

                j.d.a.c context = j.d.a.h.get();
                j0 schema = realm.i;
                schema.a();
                // Column info for the new proxy comes from the schema, not from the columnInfo
                // argument.
                j.d.m0.c createdColumnInfo = schema.f.getColumnInfo(FlagsEntity.class);
                List<String> excludeFields = Collections.emptyList();
                context.a = realm;
                context.b = row;
                context.c = createdColumnInfo;
                context.d = false;
                context.e = excludeFields;
                realmObject = new l1();
                context.clear();
                cache.put(object, (j.d.m0.l_2) realmObject);
            }
        }

        return realmObject;
    }

    @SuppressWarnings("all")
    public static FlagsEntity createDetachedCopy(FlagsEntity realmObject, int currentDepth, int maxDepth, Map<d0, j.d.m0.l_2.a<d0>> cache) {
        // Beyond maxDepth, or for null input, the result is null instead of a copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        j.d.m0.l_2.a<d0> cachedObject = cache.get(realmObject);
        FlagsEntity standaloneObject;
        if (cachedObject == null) {
            standaloneObject = new FlagsEntity();
            cache.put(realmObject, new j.d.m0.l_2.a<d0>(currentDepth, standaloneObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (FlagsEntity)cachedObject.b;
            }
            standaloneObject = (FlagsEntity) cachedObject.b;
            // The shallower depth is recorded and the same instance is refilled. For example, an
            // object first seen at depth 3 and now at 1 is copied again and stores 1.
            cachedObject.a = currentDepth;
        }
        // The values land on a plain FlagsEntity that is not bound to any row.
        standaloneObject.realmSet$id(realmObject.realmGet$id());
        standaloneObject.realmSet$flagsJson(realmObject.realmGet$flagsJson());
        return standaloneObject;
    }

}
