// Stand-in for io.realm.RealmModel (Realm Java): marker of the classes a Realm stores.
package io.realm;

public interface RealmModel {
}
