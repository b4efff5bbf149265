// Stand-in for io.realm.RealmSchema (Realm Java): the classes stored in a Realm file; changeable in a DynamicRealm's write transaction.
package io.realm;

import java.util.LinkedHashSet;
import java.util.Set;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.Table;

public class RealmSchema {

    final BaseRealm realm;
    private final boolean mutable;

    RealmSchema(BaseRealm realm, boolean mutable) {
        this.realm = realm;
        this.mutable = mutable;
    }

    private OsSharedRealm.Store store() {
        return realm.sharedRealm.store;
    }

    /** The schema of a class, or null if the file has no such class. */
    public RealmObjectSchema get(String className) {
        realm.checkIfValid();
        synchronized (store()) {
            OsObjectSchemaInfo info = store().schema.get(className);
            return info == null ? null : new RealmObjectSchema(this, info);
        }
    }

    public Set<RealmObjectSchema> getAll() {
        realm.checkIfValid();
        Set<RealmObjectSchema> all = new LinkedHashSet<>();
        synchronized (store()) {
            for (OsObjectSchemaInfo info : store().schema.values()) {
                all.add(new RealmObjectSchema(this, info));
            }
        }
        return all;
    }

    public boolean contains(String className) {
        realm.checkIfValid();
        synchronized (store()) {
            return store().schema.containsKey(className);
        }
    }

    /**
     * Realm itself also rejects class names longer than its length limit; this stub accepts a name
     * of any length.
     */
    public RealmObjectSchema create(String className) {
        checkCanChange(className);
        OsObjectSchemaInfo info = new OsObjectSchemaInfo(className);
        synchronized (store()) {
            if (store().schema.containsKey(className)) {
                throw new IllegalArgumentException("Class already exists: " + className);
            }
            store().schema.put(className, info);
        }
        return new RealmObjectSchema(this, info);
    }

    public RealmObjectSchema createWithPrimaryKeyField(String className, String primaryKeyFieldName, Class<?> fieldType, FieldAttribute... attributes) {
        RealmObjectSchema objectSchema = create(className);
        FieldAttribute[] withKey = new FieldAttribute[attributes.length + 1];
        System.arraycopy(attributes, 0, withKey, 0, attributes.length);
        withKey[attributes.length] = FieldAttribute.PRIMARY_KEY;
        return objectSchema.addField(primaryKeyFieldName, fieldType, withKey);
    }

    public void remove(String className) {
        checkCanChange(className);
        synchronized (store()) {
            if (store().schema.remove(className) == null) {
                throw new IllegalArgumentException("Cannot remove class because it is not in this Realm: " + className);
            }
            store().objects.remove(className);
        }
    }

    /** The row table of a class, for the generated proxies. */
    public Table getTable(Class<? extends RealmModel> clazz) {
        return realm.sharedRealm.getTable(Table.getTableNameForClass(ObjectStore.className(clazz)));
    }

    /** Column info comes from the generated schema mediator, which this in-memory Realm does not have. */
    public ColumnInfo getColumnInfo(Class<? extends RealmModel> clazz) {
        throw new UnsupportedOperationException("The in-memory Realm keeps objects, not rows: no column info for " + clazz.getSimpleName());
    }

    void checkCanChange(String className) {
        if (!mutable) {
            throw new UnsupportedOperationException("This 'RealmSchema' is immutable. Please use 'DynamicRealm.getSchema() instead.");
        }
        if (className == null || className.isEmpty()) {
            throw new IllegalArgumentException("Null or empty class names are not allowed");
        }
        realm.checkIfValid();
        realm.checkIfInTransaction();
    }
}
