// Stand-in for io.realm.RealmResults (Realm Java): the objects a RealmQuery found; objects deleted later drop out, as from a live result.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class RealmResults<E> extends AbstractList<E> {

    private final BaseRealm realm;
    private final List<E> items;

    RealmResults(BaseRealm realm, List<E> items) {
        this.realm = realm;
        this.items = new ArrayList<>(items);
    }

    /**
     * The list is fixed at query time and only loses objects that became invalid; matching objects
     * stored later never appear, unlike a live Realm result, which gains them on refresh.
     */
    private List<E> live() {
        realm.checkIfValid();
        for (Iterator<E> it = items.iterator(); it.hasNext(); ) {
            if (!RealmObject.isValid((RealmModel) it.next())) {
                it.remove();
            }
        }
        return items;
    }

    @Override
    public E get(int location) {
        return live().get(location);
    }

    @Override
    public int size() {
        return live().size();
    }

    public boolean isValid() {
        return !realm.isClosed();
    }

    public boolean isManaged() {
        return true;
    }

    public boolean isLoaded() {
        return true;
    }

    public E first() {
        List<E> list = live();
        if (list.isEmpty()) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return list.get(0);
    }

    public E last() {
        List<E> list = live();
        if (list.isEmpty()) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return list.get(list.size() - 1);
    }

    /** Deletes every object of the result from the Realm; the result is empty afterwards. */
    public boolean deleteAllFromRealm() {
        realm.checkIfValid();
        List<E> list = new ArrayList<>(live());
        if (list.isEmpty()) {
            return false;
        }
        for (E item : list) {
            if (RealmObject.isValid((RealmModel) item)) {
                RealmObject.deleteFromRealm((RealmModel) item);
            }
        }
        items.clear();
        return true;
    }
}
