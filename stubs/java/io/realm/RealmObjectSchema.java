// Stand-in for io.realm.RealmObjectSchema (Realm Java): the stored schema of one class: its fields, their types and attributes.
package io.realm;

import java.util.LinkedHashSet;
import java.util.Set;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.Property;

public class RealmObjectSchema {

    private final RealmSchema schema;
    private final OsObjectSchemaInfo info;

    RealmObjectSchema(RealmSchema schema, OsObjectSchemaInfo info) {
        this.schema = schema;
        this.info = info;
    }

    public String getClassName() {
        return info.getClassName();
    }

    public boolean hasField(String fieldName) {
        return info.hasProperty(fieldName);
    }


    /**
     * An unknown field name throws IllegalStateException here, coming from
     * OsObjectSchemaInfo.getProperty, where Realm throws IllegalArgumentException; isRequired and
     * isPrimaryKey behave the same way.
     */
    public RealmFieldType getFieldType(String fieldName) {
        return info.getProperty(fieldName).getType();
    }

    public boolean isRequired(String fieldName) {
        return info.getProperty(fieldName).isRequired();
    }

    public boolean isPrimaryKey(String fieldName) {
        return info.getProperty(fieldName).isPrimaryKey();
    }

    public boolean hasPrimaryKey() {
        return info.getPrimaryKeyProperty() != null;
    }

    public String getPrimaryKey() {
        Property primaryKey = info.getPrimaryKeyProperty();
        if (primaryKey == null) {
            throw new IllegalStateException(getClassName() + " doesn't have a primary key.");
        }
        return primaryKey.getName();
    }

    /** Adds a field of a plain type (String, boxed or primitive numbers, Boolean, Date, byte[]). */
    public RealmObjectSchema addField(String fieldName, Class<?> fieldType, FieldAttribute... attributes) {
        checkNewField(fieldName);
        boolean primaryKey = false;
        boolean indexed = false;
        boolean required = fieldType.isPrimitive();
        for (FieldAttribute attribute : attributes) {
            primaryKey |= attribute == FieldAttribute.PRIMARY_KEY;
            indexed |= attribute == FieldAttribute.INDEXED;
            required |= attribute == FieldAttribute.REQUIRED;
        }
        if (primaryKey && hasPrimaryKey()) {
            throw new IllegalStateException("A primary key is already defined");
        }
        info.addProperty(new Property(fieldName, ObjectStore.valueType(fieldType), primaryKey, indexed, required));
        return this;
    }

    public RealmObjectSchema addRealmObjectField(String fieldName, RealmObjectSchema objectSchema) {
        checkNewField(fieldName);
        info.addProperty(new Property(fieldName, RealmFieldType.OBJECT, objectSchema.getClassName()));
        return this;
    }

    public RealmObjectSchema addRealmListField(String fieldName, RealmObjectSchema objectSchema) {
        checkNewField(fieldName);
        info.addProperty(new Property(fieldName, RealmFieldType.LIST, objectSchema.getClassName()));
        return this;
    }

    /** Adds a list of plain values, for example a list of String. */
    public RealmObjectSchema addRealmListField(String fieldName, Class<?> primitiveType) {
        checkNewField(fieldName);
        info.addProperty(new Property(fieldName, ObjectStore.valueListType(primitiveType), false, false, primitiveType.isPrimitive()));
        return this;
    }

    public RealmObjectSchema removeField(String fieldName) {
        schema.checkCanChange(getClassName());
        if (!hasField(fieldName)) {
            throw new IllegalStateException(fieldName + " does not exist.");
        }
        info.removeProperty(fieldName);
        return this;
    }


    private void checkNewField(String fieldName) {
        schema.checkCanChange(getClassName());
        if (fieldName == null || fieldName.isEmpty()) {
            throw new IllegalArgumentException("Field name can not be null or empty");
        }
        if (fieldName.contains(".")) {
            throw new IllegalArgumentException("Field name can not contain '.'");
        }
        if (hasField(fieldName)) {
            throw new IllegalArgumentException("Field already exists in '" + getClassName() + "': " + fieldName);
        }
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RealmObjectSchema && ((RealmObjectSchema) o).info == info;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(info);
    }
}
