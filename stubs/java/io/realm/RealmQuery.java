// Stand-in for io.realm.RealmQuery (Realm Java): conditions on the fields of one class, evaluated over the in-memory Realm's objects.
package io.realm;

import java.util.ArrayList;
import java.util.List;

public class RealmQuery<E> {

    private interface Condition {
        boolean matches(Object object);
    }

    private final BaseRealm realm;
    private final Class<E> clazz;
    private final List<Condition> conditions = new ArrayList<>();

    RealmQuery(BaseRealm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    public boolean isValid() {
        return !realm.isClosed();
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return addEquals(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return addEquals(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return addEquals(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return addEquals(fieldName, value);
    }

    /** The field holds the text somewhere in its value (case sensitive). */
    public RealmQuery<E> contains(final String fieldName, final String value) {
        realm.checkIfValid();
        ObjectStore.checkPath(clazz, fieldName);
        if (value == null) {
            throw new IllegalArgumentException("Non-null 'value' required.");
        }
        conditions.add(new Condition() {
            @Override
            public boolean matches(Object object) {
                for (Object v : ObjectStore.values(object, fieldName)) {
                    if (v instanceof String && ((String) v).contains(value)) {
                        return true;
                    }
                }
                return false;
            }
        });
        return this;
    }

    private RealmQuery<E> addEquals(final String fieldName, final Object value) {
        realm.checkIfValid();
        ObjectStore.checkPath(clazz, fieldName);
        conditions.add(new Condition() {
            @Override
            public boolean matches(Object object) {
                for (Object v : ObjectStore.values(object, fieldName)) {
                    if (same(v, value)) {
                        return true;
                    }
                }
                return false;
            }
        });
        return this;
    }

    private static boolean same(Object stored, Object value) {
        if (stored == null || value == null) {
            return stored == value;
        }
        if (stored instanceof Number && value instanceof Number) {
            return ((Number) stored).longValue() == ((Number) value).longValue();
        }
        return stored.equals(value);
    }

    @SuppressWarnings("unchecked")
    private List<E> run() {
        realm.checkIfValid();
        ObjectStore.ensureSchema(realm.sharedRealm.store, clazz);
        List<E> found = new ArrayList<>();
        outer:
        for (Object object : ObjectStore.all(realm.sharedRealm.store, clazz)) {
            for (Condition condition : conditions) {
                if (!condition.matches(object)) {
                    continue outer;
                }
            }
            ((RealmObject) object).realm$realm = realm;
            found.add((E) object);
        }
        return found;
    }

    /**
     * Realm's own findAll gives a live result that also takes in matching objects added later;
     * here the query runs once, so objects added afterwards never appear and only deleted ones
     * drop out.
     */
    public RealmResults<E> findAll() {
        return new RealmResults<>(realm, run());
    }

    public E findFirst() {
        List<E> found = run();
        return found.isEmpty() ? null : found.get(0);
    }

    public long count() {
        return run().size();
    }
}
