// Stand-in for io.realm.internal.ColumnInfo (Realm Java): the column indexes a generated proxy uses for its class.
package io.realm.internal;

import java.util.HashMap;
import java.util.Map;

import io.realm.RealmFieldType;

public abstract class ColumnInfo {

    /** What a property maps to: its column index, type and linked class. */
    public static final class ColumnDetails {
        public final long columnIndex;
        public final RealmFieldType columnType;
        public final String linkedClassName;

        ColumnDetails(long columnIndex, RealmFieldType columnType, String linkedClassName) {
            this.columnIndex = columnIndex;
            this.columnType = columnType;
            this.linkedClassName = linkedClassName;
        }
    }

    private final Map<String, ColumnDetails> indicesMap;
    /**
     * Stored but never read in this stub; Realm's ColumnInfo checks it to refuse copying into an
     * immutable instance.
     */
    private final boolean mutable;

    protected ColumnInfo(int mapSize, boolean mutable) {
        this.indicesMap = new HashMap<>(mapSize);
        this.mutable = mutable;
    }


    public long getColumnIndex(String javaName) {
        ColumnDetails details = indicesMap.get(javaName);
        return details == null ? -1 : details.columnIndex;
    }



    protected final long addColumnDetails(String javaName, String internalName, OsObjectSchemaInfo objectSchemaInfo) {
        Property property = objectSchemaInfo.getProperty(internalName);
        ColumnDetails details = new ColumnDetails(objectSchemaInfo.getColumnIndex(internalName), property.getType(), property.getLinkedObjectName());
        indicesMap.put(javaName, details);
        return details.columnIndex;
    }

    protected abstract void copy(ColumnInfo src, ColumnInfo dst);
}
