// Stand-in for io.realm.FieldAttribute (Realm Java): attributes of a field added through RealmObjectSchema.
package io.realm;

public enum FieldAttribute {
    INDEXED,
    PRIMARY_KEY,
    REQUIRED
}
