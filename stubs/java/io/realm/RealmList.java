// Stand-in for Realm's RealmList (the served Realm does not fit the generated proxies): an in-memory list.
package io.realm;

import java.util.ArrayList;

public class RealmList<E> extends ArrayList<E> {

    public RealmList() {
        super();
    }
}
