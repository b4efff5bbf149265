// Stand-in for io.realm.RealmList (Realm Java): a list field of a Realm class; managed once its owner is stored.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.RandomAccess;

import io.realm.internal.OsList;
import io.realm.internal.OsSharedRealm;

public class RealmList<E> extends AbstractList<E> implements RandomAccess {

    private final List<E> items = new ArrayList<>();
    /** Set when the list belongs to a stored object. */
    private OsSharedRealm.Store store;
    private Object owner;
    /** Set when the list is a generated proxy's view on a list column of a row. */
    private final Class<E> clazz;
    private final OsList osList;
    private final BaseRealm realm;

    public RealmList() {
        this.clazz = null;
        this.osList = null;
        this.realm = null;
    }

    @SafeVarargs
    public RealmList(E... objects) {
        this();
        if (objects == null) {
            throw new IllegalArgumentException("The objects argument cannot be null");
        }
        items.addAll(Arrays.asList(objects));
    }

    /** A generated proxy's view on the list in a column of its row. */
    public RealmList(Class<E> clazz, OsList osList, BaseRealm realm) {
        this.clazz = clazz;
        this.osList = osList;
        this.realm = realm;
    }

    void manage(OsSharedRealm.Store store, Object owner) {
        this.store = store;
        this.owner = owner;
    }

    /** The elements themselves, for the store's own copying and unlinking. */
    List<E> delegate() {
        return items;
    }

    public boolean isManaged() {
        return store != null || osList != null;
    }

    public boolean isValid() {
        if (osList != null) {
            return !realm.isClosed();
        }
        return store == null || (!store.deleted && RealmObject.isValid((RealmModel) owner));
    }

    @Override
    @SuppressWarnings("unchecked")
    public E get(int location) {
        if (osList != null) {
            if (clazz != null && RealmModel.class.isAssignableFrom(clazz)) {
                return (E) realm.get((Class<? extends RealmModel>) clazz, osList.getRowIndex(location), false, java.util.Collections.<String>emptyList());
            }
            return (E) osList.getValue(location);
        }
        checkValid();
        return items.get(location);
    }

    @Override
    public int size() {
        if (osList != null) {
            return (int) osList.size();
        }
        checkValid();
        return items.size();
    }

    @Override
    public void add(int location, E object) {
        if (osList != null) {
            addToOsList(location, object);
            return;
        }
        items.add(location, manageItem(object));
    }

    @Override
    public E set(int location, E object) {
        if (osList != null) {
            E old = get(location);
            // Every value is written as a String here, so this works only for String lists, unlike
            // Realm Java, which sets values of the list's own element type.
            osList.setString(location, (String) object);
            return old;
        }
        return items.set(location, manageItem(object));
    }

    @Override
    public E remove(int location) {
        if (osList != null) {
            E old = get(location);
            osList.remove(location);
            return old;
        }
        beforeChange();
        return items.remove(location);
    }

    @Override
    public void clear() {
        if (osList != null) {
            osList.removeAll();
            return;
        }
        beforeChange();
        items.clear();
    }

    /** Deletes every object of the list from the Realm; the list is empty afterwards. */
    public boolean deleteAllFromRealm() {
        if (!isManaged()) {
            throw new UnsupportedOperationException("This method is only available in managed mode.");
        }
        if (osList != null) {
            throw new UnsupportedOperationException("Lists of the generated proxies are not deleted by the in-memory Realm.");
        }
        checkValid();
        ObjectStore.checkWritable(store);
        if (items.isEmpty()) {
            return false;
        }
        List<E> toDelete = new ArrayList<>(items);
        IdentityHashMap<Object, Boolean> done = new IdentityHashMap<>();
        for (E item : toDelete) {
            if (done.put(item, Boolean.TRUE) == null && RealmObject.isValid((RealmModel) item)) {
                ObjectStore.delete(store, item);
            }
        }
        items.clear();
        return true;
    }

    private E manageItem(E object) {
        if (store == null) {
            return object;
        }
        beforeChange();
        if (object instanceof RealmModel) {
            // an object put into a managed list is stored, as in Realm
            return ObjectStore.copyToStore(((RealmObject) owner).realm$realm, store, object, false, new IdentityHashMap<Object, Object>());
        }
        return object;
    }

    private void beforeChange() {
        if (store != null) {
            checkValid();
            ObjectStore.checkWritable(store);
            ObjectStore.touchObject(store, owner);
        }
    }

    private void addToOsList(int location, E object) {
        if (location != osList.size()) {
            throw new UnsupportedOperationException("A proxy's list only grows at its end");
        }
        if (object == null) {
            osList.addNull();
        } else if (object instanceof String) {
            osList.addString((String) object);
        } else if (object instanceof Boolean) {
            osList.addBoolean((Boolean) object);
        } else if (object instanceof Number) {
            osList.addLong(((Number) object).longValue());
        } else {
            throw new UnsupportedOperationException("Objects are added to a proxy's list through its row");
        }
    }

    private void checkValid() {
        if (store != null && !isValid()) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable, or the object holding this list was deleted.");
        }
    }
}
