// Stand-in for io.realm.internal.OsObjectSchemaInfo (Realm Java): the schema of one Realm class, its properties in column order.
package io.realm.internal;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.realm.RealmFieldType;

public class OsObjectSchemaInfo {

    /** Builds the schema of a class property by property, in column order. */
    public static class Builder {
        private final String className;
        private final List<Property> properties;

        public Builder(String className, int persistedPropertyCapacity, int computedPropertyCapacity) {
            this.className = className;
            this.properties = new ArrayList<>(persistedPropertyCapacity + computedPropertyCapacity);
        }

        public Builder addPersistedProperty(String name, RealmFieldType type, boolean isPrimaryKey, boolean isIndexed, boolean isRequired) {
            properties.add(new Property(name, type, isPrimaryKey, isIndexed, isRequired));
            return this;
        }

        public Builder addPersistedValueListProperty(String name, RealmFieldType type, boolean isRequired) {
            properties.add(new Property(name, type, false, false, isRequired));
            return this;
        }

        public Builder addPersistedLinkProperty(String name, RealmFieldType type, String linkedClassName) {
            properties.add(new Property(name, type, linkedClassName));
            return this;
        }


        public OsObjectSchemaInfo build() {
            OsObjectSchemaInfo info = new OsObjectSchemaInfo(className);
            for (Property property : properties) {
                info.addProperty(property);
            }
            return info;
        }
    }

    private final String className;
    private final Map<String, Property> properties = new LinkedHashMap<>();

    public OsObjectSchemaInfo(String className) {
        this.className = className;
    }

    public String getClassName() {
        return className;
    }

    public synchronized Property getProperty(String propertyName) {
        Property property = properties.get(propertyName);
        if (property == null) {
            throw new IllegalStateException("Property '" + propertyName + "' cannot be found in the schema of class '" + className + "'.");
        }
        return property;
    }

    public synchronized boolean hasProperty(String propertyName) {
        return properties.containsKey(propertyName);
    }

    public synchronized Property getPrimaryKeyProperty() {
        for (Property property : properties.values()) {
            if (property.isPrimaryKey()) {
                return property;
            }
        }
        return null;
    }

    public synchronized Collection<Property> getProperties() {
        return new ArrayList<>(properties.values());
    }

    /** The column index a property has in this class: its position in the schema. */
    public synchronized long getColumnIndex(String propertyName) {
        long index = 0;
        for (String name : properties.keySet()) {
            if (name.equals(propertyName)) {
                return index;
            }
            index++;
        }
        return Table.NO_MATCH;
    }

    /** One past the highest column index. */
    public synchronized long getMaxColumnIndex() {
        return properties.size();
    }

    public synchronized void addProperty(Property property) {
        if (properties.containsKey(property.getName())) {
            throw new IllegalArgumentException("Field already exists in '" + className + "': " + property.getName());
        }
        properties.put(property.getName(), property);
    }


    public synchronized void removeProperty(String propertyName) {
        if (properties.remove(propertyName) == null) {
            throw new IllegalStateException("Field name doesn't exist on object '" + className + "': " + propertyName);
        }
    }


    @Override
    public String toString() {
        return className + properties.values();
    }
}
