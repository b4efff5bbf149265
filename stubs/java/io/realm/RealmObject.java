// Stand-in for io.realm.RealmObject (Realm Java): base class of the stored classes; here it remembers which in-memory Realm holds the object.
package io.realm;

import io.realm.internal.OsSharedRealm;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

public abstract class RealmObject implements RealmModel {

    /** The store holding this object while it is managed; null for an unmanaged object. */
    transient OsSharedRealm.Store realm$store;
    /** Set once the object was deleted from its store. */
    transient boolean realm$removed;
    /** The Realm instance that last stored or found this object. */
    transient BaseRealm realm$realm;

    public final void deleteFromRealm() {
        deleteFromRealm(this);
    }

    public static <E extends RealmModel> void deleteFromRealm(E object) {
        if (object instanceof RealmObjectProxy) {
            ProxyState<?> proxyState = ((RealmObjectProxy) object).realmGet$proxyState();
            if (proxyState.getRow$realm() == null) {
                throw new IllegalStateException("Object malformed: missing object in Realm. Make sure to instantiate RealmObjects with Realm.createObject()");
            }
            if (proxyState.getRealm$realm() == null) {
                throw new IllegalStateException("Object malformed: missing Realm. Make sure to instantiate RealmObjects with Realm.createObject()");
            }
            proxyState.getRealm$realm().checkIfValid();
            Row row = proxyState.getRow$realm();
            row.getTable().moveLastOver(row.getIndex());
            return;
        }
        if (!ObjectStore.isManaged(object)) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        ObjectStore.delete(ObjectStore.storeOf(object), object);
    }

    public final boolean isValid() {
        return isValid(this);
    }

    public static <E extends RealmModel> boolean isValid(E object) {
        return object != null && ObjectStore.isValid(object);
    }

    public final boolean isManaged() {
        return isManaged(this);
    }

    public static <E extends RealmModel> boolean isManaged(E object) {
        return ObjectStore.isManaged(object);
    }

    /** The Realm the object belongs to (the instance that last stored or found it); null for an unmanaged object. */
    public static <E extends RealmModel> Realm getRealm(E model) {
        if (model == null) {
            throw new IllegalArgumentException("'model' is null.");
        }
        BaseRealm realm;
        if (model instanceof RealmObjectProxy) {
            realm = ((RealmObjectProxy) model).realmGet$proxyState().getRealm$realm();
        } else if (ObjectStore.isManaged(model)) {
            realm = ((RealmObject) model).realm$realm;
        } else {
            return null;
        }
        if (!(realm instanceof Realm)) {
            throw new IllegalStateException("Cannot call getRealm() on a DynamicRealmObject; use getDynamicRealm() instead.");
        }
        realm.checkIfValid();
        return (Realm) realm;
    }

    public final boolean isLoaded() {
        return isLoaded(this);
    }

    public static <E extends RealmModel> boolean isLoaded(E object) {
        // the in-memory Realm has no async queries: everything is loaded
        return true;
    }
}
