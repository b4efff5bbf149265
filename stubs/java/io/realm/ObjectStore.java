// Stand-in internals (no Realm counterpart): how the in-memory Realm keeps, copies, finds and deletes the objects of Realm classes, by reflection on their fields.
package io.realm;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.realm.annotations.Ignore;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;
import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmPrimaryKeyConstraintException;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSharedRealm.Store;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

/**
 * A stored object is a plain instance of its class, kept in the store's list for that class and
 * marked managed. Copying in makes such an instance from the caller's object (children are stored
 * in their own classes, an object with a stored primary key is updated in place); copying out makes
 * a detached one. Deleting takes the object out of its class and out of every link and list that
 * points at it, as Realm does.
 */
final class ObjectStore {

    private static final Map<Class<?>, List<Field>> FIELDS = new ConcurrentHashMap<>();

    private ObjectStore() {
    }

    // ---- classes and fields ----

    /** The Realm class of an object's class: a generated proxy stands for the class it extends. */
    static Class<?> modelClass(Class<?> c) {
        while (c != null && RealmObjectProxy.class.isAssignableFrom(c)) {
            c = c.getSuperclass();
        }
        return c;
    }

    static String className(Class<?> c) {
        return modelClass(c).getSimpleName();
    }

    /** The persisted fields: all instance fields from the top class down, less transient and @Ignore ones. */
    static List<Field> fields(Class<?> c) {
        c = modelClass(c);
        List<Field> cached = FIELDS.get(c);
        if (cached != null) {
            return cached;
        }
        List<Class<?>> chain = new ArrayList<>();
        for (Class<?> k = c; k != null && k != RealmObject.class && k != Object.class; k = k.getSuperclass()) {
            chain.add(0, k);
        }
        List<Field> fields = new ArrayList<>();
        for (Class<?> k : chain) {
            for (Field f : k.getDeclaredFields()) {
                int modifiers = f.getModifiers();
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || f.isSynthetic() || f.isAnnotationPresent(Ignore.class)) {
                    continue;
                }
                f.setAccessible(true);
                fields.add(f);
            }
        }
        fields = Collections.unmodifiableList(fields);
        FIELDS.put(c, fields);
        return fields;
    }

    static Field field(Class<?> c, String name) {
        for (Field f : fields(c)) {
            if (f.getName().equals(name)) {
                return f;
            }
        }
        return null;
    }

    static Field primaryKey(Class<?> c) {
        for (Field f : fields(c)) {
            if (f.isAnnotationPresent(PrimaryKey.class)) {
                return f;
            }
        }
        return null;
    }

    static boolean isListField(Field f) {
        return RealmList.class.isAssignableFrom(f.getType());
    }

    static boolean isLinkField(Field f) {
        return RealmModel.class.isAssignableFrom(f.getType());
    }

    static Class<?> listElementType(Field f) {
        Type type = f.getGenericType();
        if (type instanceof ParameterizedType) {
            Type arg = ((ParameterizedType) type).getActualTypeArguments()[0];
            if (arg instanceof Class) {
                return (Class<?>) arg;
            }
        }
        return Object.class;
    }

    static RealmFieldType fieldType(Field f) {
        Class<?> t = f.getType();
        if (isLinkField(f)) {
            return RealmFieldType.OBJECT;
        }
        if (isListField(f)) {
            Class<?> e = listElementType(f);
            if (RealmModel.class.isAssignableFrom(e)) {
                return RealmFieldType.LIST;
            }
            return valueListType(e);
        }
        return valueType(t);
    }

    static RealmFieldType valueType(Class<?> t) {
        if (t == String.class) {
            return RealmFieldType.STRING;
        }
        if (t == boolean.class || t == Boolean.class) {
            return RealmFieldType.BOOLEAN;
        }
        if (t == long.class || t == Long.class || t == int.class || t == Integer.class || t == short.class || t == Short.class || t == byte.class || t == Byte.class) {
            return RealmFieldType.INTEGER;
        }
        if (t == double.class || t == Double.class) {
            return RealmFieldType.DOUBLE;
        }
        if (t == float.class || t == Float.class) {
            return RealmFieldType.FLOAT;
        }
        if (t == Date.class) {
            return RealmFieldType.DATE;
        }
        if (t == byte[].class) {
            return RealmFieldType.BINARY;
        }
        throw new IllegalArgumentException("Type '" + t.getName() + "' is not supported by Realm");
    }

    static RealmFieldType valueListType(Class<?> e) {
        switch (valueType(e)) {
            case STRING:
                return RealmFieldType.STRING_LIST;
            case BOOLEAN:
                return RealmFieldType.BOOLEAN_LIST;
            case INTEGER:
                return RealmFieldType.INTEGER_LIST;
            case DOUBLE:
                return RealmFieldType.DOUBLE_LIST;
            case FLOAT:
                return RealmFieldType.FLOAT_LIST;
            case DATE:
                return RealmFieldType.DATE_LIST;
            default:
                return RealmFieldType.BINARY_LIST;
        }
    }

    /** The schema Realm's annotation processor would write for the class. */
    static OsObjectSchemaInfo schemaFor(Class<?> c) {
        List<Field> fields = fields(c);
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(className(c), fields.size(), 0);
        for (Field f : fields) {
            RealmFieldType type = fieldType(f);
            if (type == RealmFieldType.OBJECT) {
                builder.addPersistedLinkProperty(f.getName(), type, className(f.getType()));
            } else if (type == RealmFieldType.LIST) {
                builder.addPersistedLinkProperty(f.getName(), type, className(listElementType(f)));
            } else if (isListField(f)) {
                builder.addPersistedValueListProperty(f.getName(), type, f.isAnnotationPresent(Required.class));
            } else {
                builder.addPersistedProperty(f.getName(), type, f.isAnnotationPresent(PrimaryKey.class), f.isAnnotationPresent(Index.class),
                        f.getType().isPrimitive() || f.isAnnotationPresent(Required.class));
            }
        }
        return builder.build();
    }

    /** Adds the class, and the classes it links to, to the stored schema unless they are there already. */
    static void ensureSchema(Store store, Class<?> c) {
        // A class enters the stored schema here the first time one of its objects is copied in.
        // Realm Java writes the schema of every class in its modules when the file is opened.
        c = modelClass(c);
        String name = className(c);
        synchronized (store) {
            if (store.schema.containsKey(name)) {
                return;
            }
            store.schema.put(name, schemaFor(c));
        }
        for (Field f : fields(c)) {
            if (isLinkField(f)) {
                ensureSchema(store, f.getType());
            } else if (isListField(f) && RealmModel.class.isAssignableFrom(listElementType(f))) {
                ensureSchema(store, listElementType(f));
            }
        }
    }

    /** Checks a field name or a link path ("link.field") against the class, as a query does. */
    static void checkPath(Class<?> c, String path) {
        Class<?> current = modelClass(c);
        String[] names = path.split("\\.");
        for (int i = 0; i < names.length; i++) {
            Field f = field(current, names[i]);
            if (f == null) {
                throw new IllegalArgumentException(String.format("Invalid query: field '%s' not found in class '%s'.", names[i], className(current)));
            }
            if (i < names.length - 1) {
                if (isLinkField(f)) {
                    current = f.getType();
                } else if (isListField(f) && RealmModel.class.isAssignableFrom(listElementType(f))) {
                    current = listElementType(f);
                } else {
                    throw new IllegalArgumentException(String.format("Invalid query: field '%s' in class '%s' is of invalid type '%s'.", names[i], className(current), fieldType(f)));
                }
            }
        }
    }

    /** The values a path reaches from the object; through a list of links every element counts. */
    static List<Object> values(Object object, String path) {
        List<Object> current = new ArrayList<>();
        current.add(object);
        String[] names = path.split("\\.");
        for (int i = 0; i < names.length; i++) {
            List<Object> next = new ArrayList<>();
            for (Object o : current) {
                if (o == null) {
                    continue;
                }
                Object value = get(field(o.getClass(), names[i]), o);
                if (i < names.length - 1 && value instanceof List) {
                    next.addAll((List<?>) value);
                } else if (i < names.length - 1 && value == null) {
                    // a null link reaches nothing
                } else {
                    next.add(value);
                }
            }
            current = next;
        }
        return current;
    }

    static Object get(Field f, Object object) {
        try {
            return f.get(object);
        } catch (IllegalAccessException e) {
            throw new RealmException("Cannot read field " + f.getName(), e);
        }
    }

    static void set(Field f, Object object, Object value) {
        try {
            f.set(object, value);
        } catch (IllegalAccessException e) {
            throw new RealmException("Cannot write field " + f.getName(), e);
        }
    }

    @SuppressWarnings("unchecked")
    static <E> E newInstance(Class<E> c) {
        try {
            Constructor<E> constructor = c.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RealmException("Could not create an instance of " + c.getName() + ": a Realm class needs a constructor without arguments", e);
        }
    }

    // ---- managed state ----

    static Store storeOf(Object object) {
        return object instanceof RealmObject ? ((RealmObject) object).realm$store : null;
    }

    static boolean isManaged(Object object) {
        if (object instanceof RealmObjectProxy) {
            ProxyState<?> state = ((RealmObjectProxy) object).realmGet$proxyState();
            return state != null && state.getRealm$realm() != null;
        }
        return storeOf(object) != null;
    }

    static boolean isValid(Object object) {
        if (object instanceof RealmObjectProxy) {
            ProxyState<?> state = ((RealmObjectProxy) object).realmGet$proxyState();
            if (state == null || state.getRealm$realm() == null) {
                return true;
            }
            Row row = state.getRow$realm();
            return row != null && row.isValid() && !state.getRealm$realm().isClosed();
        }
        if (object instanceof RealmObject) {
            RealmObject realmObject = (RealmObject) object;
            return realmObject.realm$store == null || (!realmObject.realm$removed && !realmObject.realm$store.deleted);
        }
        return true;
    }

    static void checkWritable(Store store) {
        if (!store.writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    // ---- the transaction journal: what a write changed, as it was before ----

    private static void touchTable(Store store, String className) {
        if (!store.touchedTables.containsKey(className)) {
            store.touchedTables.put(className, new ArrayList<>(store.objectsOf(className)));
        }
    }

    /** Keeps the object's field values (list contents included) before the first change in this write. */
    static void touchObject(Store store, Object object) {
        if (object == null || store.touchedObjects.containsKey(object)) {
            return;
        }
        List<Field> fields = fields(object.getClass());
        Object[] values = new Object[fields.size()];
        for (int i = 0; i < values.length; i++) {
            Object value = get(fields.get(i), object);
            values[i] = value instanceof RealmList ? new ArrayList<Object>(((RealmList<?>) value).delegate()) : value;
        }
        store.touchedObjects.put(object, values);
    }

    private static void touchState(Store store, RealmObject object) {
        if (!store.touchedStates.containsKey(object)) {
            store.touchedStates.put(object, object.realm$store == store && !object.realm$removed);
        }
    }

    static void forgetChanges(Store store) {
        store.touchedTables.clear();
        store.touchedObjects.clear();
        store.touchedStates.clear();
    }

    @SuppressWarnings("unchecked")
    static void undoChanges(Store store) {
        synchronized (store) {
            for (Map.Entry<String, List<Object>> table : store.touchedTables.entrySet()) {
                List<Object> list = store.objectsOf(table.getKey());
                list.clear();
                list.addAll(table.getValue());
            }
            for (Map.Entry<Object, Object[]> entry : store.touchedObjects.entrySet()) {
                List<Field> fields = fields(entry.getKey().getClass());
                Object[] values = entry.getValue();
                for (int i = 0; i < values.length; i++) {
                    Object current = get(fields.get(i), entry.getKey());
                    if (current instanceof RealmList && values[i] instanceof List) {
                        List<Object> delegate = ((RealmList<Object>) current).delegate();
                        delegate.clear();
                        delegate.addAll((List<Object>) values[i]);
                    } else {
                        set(fields.get(i), entry.getKey(), values[i]);
                    }
                }
            }
            for (Map.Entry<Object, Boolean> entry : store.touchedStates.entrySet()) {
                RealmObject object = (RealmObject) entry.getKey();
                object.realm$store = entry.getValue() ? store : null;
                object.realm$removed = false;
            }
            forgetChanges(store);
        }
    }

    // ---- copying in ----

    /**
     * Stores the object and, through its links and lists, the objects it holds. With update, an
     * object whose primary key is already stored overwrites that one; without, it is an error.
     */
    @SuppressWarnings("unchecked")
    static <E> E copyToStore(BaseRealm realm, Store store, E object, boolean update, Map<Object, Object> cache) {
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        if (object instanceof RealmObjectProxy) {
            throw new IllegalArgumentException("Objects of the generated proxies are not stored by the in-memory Realm.");
        }
        if (!(object instanceof RealmObject)) {
            throw new IllegalArgumentException("The in-memory Realm stores RealmObject subclasses only: " + object.getClass().getName());
        }
        checkWritable(store);
        if (storeOf(object) == store) {
            if (!isValid(object)) {
                throw new IllegalArgumentException("Only valid managed objects can be copied into Realm. This object was deleted.");
            }
            return object;
        }
        Object cached = cache.get(object);
        if (cached != null) {
            return (E) cached;
        }
        Class<?> c = modelClass(object.getClass());
        ensureSchema(store, c);
        String name = className(c);
        Object target = null;
        Field primaryKey = primaryKey(c);
        synchronized (store) {
            if (primaryKey != null) {
                Object key = get(primaryKey, object);
                target = findByPrimaryKey(store, name, primaryKey, key);
                if (target != null && !update) {
                    throw new RealmPrimaryKeyConstraintException("Primary key value already exists: " + key + " .");
                }
            }
        }
        boolean isNew = target == null;
        if (isNew) {
            target = newInstance(c);
        } else {
            touchObject(store, target);
        }
        cache.put(object, target);
        for (Field f : fields(c)) {
            Object value = get(f, object);
            if (isListField(f)) {
                RealmList<Object> list = new RealmList<>();
                list.manage(store, target);
                if (value != null) {
                    for (Object item : (List<Object>) value) {
                        list.delegate().add(item instanceof RealmModel ? copyToStore(realm, store, item, update, cache) : item);
                    }
                }
                value = list;
            } else if (value instanceof RealmModel) {
                value = copyToStore(realm, store, value, update, cache);
            } else {
                value = copyValue(value);
            }
            set(f, target, value);
        }
        ((RealmObject) target).realm$realm = realm;
        if (isNew) {
            synchronized (store) {
                touchTable(store, name);
                touchState(store, (RealmObject) target);
                store.objectsOf(name).add(target);
                ((RealmObject) target).realm$store = store;
                ((RealmObject) target).realm$removed = false;
            }
        }
        return (E) target;
    }

    private static Object findByPrimaryKey(Store store, String className, Field primaryKey, Object key) {
        for (Object stored : store.objectsOf(className)) {
            Object storedKey = get(primaryKey, stored);
            if (storedKey == null ? key == null : storedKey.equals(key)) {
                return stored;
            }
        }
        return null;
    }

    private static Object copyValue(Object value) {
        if (value instanceof Date) {
            return new Date(((Date) value).getTime());
        }
        if (value instanceof byte[]) {
            return ((byte[]) value).clone();
        }
        return value;
    }

    // ---- copying out ----

    /** A detached copy that follows links up to maxDepth; links beyond it are null, as in Realm. */
    @SuppressWarnings("unchecked")
    static <E> E detach(E object, int depth, int maxDepth, Map<Object, Object> cache) {
        if (object == null || depth > maxDepth) {
            return null;
        }
        if (!isValid(object)) {
            throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
        }
        Object cached = cache.get(object);
        if (cached != null) {
            return (E) cached;
        }
        Class<?> c = modelClass(object.getClass());
        Object copy = newInstance(c);
        cache.put(object, copy);
        for (Field f : fields(c)) {
            Object value = get(f, object);
            if (isListField(f)) {
                boolean ofObjects = RealmModel.class.isAssignableFrom(listElementType(f));
                if (value == null || (ofObjects && depth == maxDepth)) {
                    value = null;
                } else {
                    RealmList<Object> list = new RealmList<>();
                    for (Object item : (List<Object>) value) {
                        list.add(item instanceof RealmModel ? detach(item, depth + 1, maxDepth, cache) : item);
                    }
                    value = list;
                }
            } else if (value instanceof RealmModel) {
                value = detach(value, depth + 1, maxDepth, cache);
            } else {
                value = copyValue(value);
            }
            set(f, copy, value);
        }
        return (E) copy;
    }

    // ---- deleting ----

    /** Removes a stored object; links to it become null and lists holding it lose it. */
    static void delete(Store store, Object object) {
        checkWritable(store);
        if (!(object instanceof RealmObject) || storeOf(object) != store) {
            throw new IllegalArgumentException("Object not managed by this Realm, so it cannot be removed.");
        }
        if (!isValid(object)) {
            throw new IllegalStateException("Object is no longer valid to operate on. Was it deleted by another thread?");
        }
        Class<?> c = modelClass(object.getClass());
        String name = className(c);
        synchronized (store) {
            touchTable(store, name);
            touchState(store, (RealmObject) object);
            removeIdentity(store.objectsOf(name), object);
            ((RealmObject) object).realm$removed = true;
            for (Map.Entry<String, List<Object>> table : store.objects.entrySet()) {
                for (Object holder : table.getValue()) {
                    unlink(store, holder, object, c);
                }
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static void unlink(Store store, Object holder, Object removed, Class<?> removedClass) {
        for (Field f : fields(holder.getClass())) {
            if (isLinkField(f) && f.getType().isAssignableFrom(removedClass)) {
                if (get(f, holder) == removed) {
                    touchObject(store, holder);
                    set(f, holder, null);
                }
            } else if (isListField(f) && listElementType(f).isAssignableFrom(removedClass)) {
                Object list = get(f, holder);
                if (list instanceof RealmList && containsIdentity(((RealmList<Object>) list).delegate(), removed)) {
                    touchObject(store, holder);
                    removeIdentity(((RealmList<Object>) list).delegate(), removed);
                }
            }
        }
    }

    static boolean containsIdentity(List<?> list, Object object) {
        for (Object item : list) {
            if (item == object) {
                return true;
            }
        }
        return false;
    }

    static boolean removeIdentity(List<?> list, Object object) {
        boolean removed = false;
        for (int i = list.size() - 1; i >= 0; i--) {
            if (list.get(i) == object) {
                list.remove(i);
                removed = true;
            }
        }
        return removed;
    }

    /** The stored objects of a class, in the order they were stored. */
    static List<Object> all(Store store, Class<?> c) {
        synchronized (store) {
            return new ArrayList<>(store.objectsOf(className(c)));
        }
    }
}
