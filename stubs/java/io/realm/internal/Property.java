// Stand-in for io.realm.internal.Property (Realm Java): one property of a class in a Realm schema.
package io.realm.internal;

import io.realm.RealmFieldType;

public class Property {

    private final String name;
    private final RealmFieldType type;
    private final String linkedClassName;
    private final boolean primaryKey;
    private final boolean indexed;
    private final boolean required;

    public Property(String name, RealmFieldType type, boolean isPrimaryKey, boolean isIndexed, boolean isRequired) {
        this(name, type, null, isPrimaryKey, isIndexed, isRequired);
    }

    public Property(String name, RealmFieldType type, String linkedClassName) {
        this(name, type, linkedClassName, false, false, false);
    }

    Property(String name, RealmFieldType type, String linkedClassName, boolean isPrimaryKey, boolean isIndexed, boolean isRequired) {
        this.name = name;
        this.type = type;
        this.linkedClassName = linkedClassName;
        this.primaryKey = isPrimaryKey;
        this.indexed = isIndexed || isPrimaryKey;
        this.required = isRequired || isPrimaryKey && type != RealmFieldType.STRING;
    }

    public String getName() {
        return name;
    }

    public RealmFieldType getType() {
        return type;
    }

    public String getLinkedObjectName() {
        return linkedClassName;
    }

    public boolean isPrimaryKey() {
        return primaryKey;
    }

    public boolean isIndexed() {
        return indexed;
    }

    public boolean isRequired() {
        return required;
    }

    /** The same property with other flags, for RealmObjectSchema's setters. */
    public Property with(boolean isPrimaryKey, boolean isIndexed, boolean isRequired) {
        return new Property(name, type, linkedClassName, isPrimaryKey, isIndexed, isRequired);
    }

    @Override
    public String toString() {
        return name + ":" + type + (linkedClassName != null ? "<" + linkedClassName + ">" : "");
    }
}
