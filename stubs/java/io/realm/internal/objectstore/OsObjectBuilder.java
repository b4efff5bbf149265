// Stand-in for Realm's OsObjectBuilder: collects field values by column key.
package io.realm.internal.objectstore;

import java.util.HashMap;
import java.util.Map;

import io.realm.RealmList;

public class OsObjectBuilder {

    public final Map<Long, Object> values = new HashMap<>();

    public void addObjectList(long columnKey, RealmList<?> list) {
        values.put(columnKey, list);
    }
}
