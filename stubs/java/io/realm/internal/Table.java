// Stand-in for io.realm.internal.Table (Realm Java): a table of rows, each row a map of column index to value.
package io.realm.internal;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Table {

    public static final long NO_MATCH = -1;
    private static final String TABLE_PREFIX = "class_";

    private final String name;
    /** Row index to its cells; a deleted row stays as null so the other indexes keep their rows. */
    private final List<Map<Long, Object>> rows = new ArrayList<>();

    public Table(String name) {
        this.name = name;
    }

    public static String getTableNameForClass(String className) {
        if (className == null) {
            return null;
        }
        return TABLE_PREFIX + className;
    }

    public static String getClassNameForTable(String tableName) {
        if (tableName == null) {
            return null;
        }
        return tableName.startsWith(TABLE_PREFIX) ? tableName.substring(TABLE_PREFIX.length()) : tableName;
    }

    public String getName() {
        return name;
    }

    public String getClassName() {
        return getClassNameForTable(name);
    }

    public synchronized long size() {
        long size = 0;
        for (Map<Long, Object> row : rows) {
            if (row != null) {
                size++;
            }
        }
        return size;
    }

    public synchronized long addEmptyRow() {
        rows.add(new HashMap<Long, Object>());
        return rows.size() - 1;
    }

    /**
     * Deletes by leaving a null slot, so every other row keeps its index and size() can be smaller
     * than the highest index; Realm's moveLastOver instead moves the last row into the deleted
     * slot, which changes that row's index.
     */
    public synchronized void moveLastOver(long rowIndex) {
        cells(rowIndex);
        rows.set((int) rowIndex, null);
    }

    public synchronized boolean isValidRow(long rowIndex) {
        return rowIndex >= 0 && rowIndex < rows.size() && rows.get((int) rowIndex) != null;
    }

    public UncheckedRow getUncheckedRow(long rowIndex) {
        return new UncheckedRow(this, rowIndex);
    }

    public synchronized long findFirstString(long columnIndex, String value) {
        if (value == null) {
            throw new IllegalArgumentException("null is not supported");
        }
        for (int i = 0; i < rows.size(); i++) {
            Map<Long, Object> row = rows.get(i);
            if (row != null && value.equals(row.get(columnIndex))) {
                return i;
            }
        }
        return NO_MATCH;
    }

    public synchronized long findFirstLong(long columnIndex, long value) {
        for (int i = 0; i < rows.size(); i++) {
            Map<Long, Object> row = rows.get(i);
            if (row != null && row.get(columnIndex) instanceof Long && (Long) row.get(columnIndex) == value) {
                return i;
            }
        }
        return NO_MATCH;
    }

    public synchronized long findFirstNull(long columnIndex) {
        for (int i = 0; i < rows.size(); i++) {
            Map<Long, Object> row = rows.get(i);
            if (row != null && row.get(columnIndex) == null) {
                return i;
            }
        }
        return NO_MATCH;
    }

    public void setString(long columnIndex, long rowIndex, String value, boolean isDefault) {
        if (value == null) {
            throw new IllegalArgumentException("null is not supported");
        }
        set(columnIndex, rowIndex, value);
    }

    public void setLong(long columnIndex, long rowIndex, long value, boolean isDefault) {
        set(columnIndex, rowIndex, value);
    }

    public void setBoolean(long columnIndex, long rowIndex, boolean value, boolean isDefault) {
        set(columnIndex, rowIndex, value);
    }

    public void setDouble(long columnIndex, long rowIndex, double value, boolean isDefault) {
        set(columnIndex, rowIndex, value);
    }

    public void setFloat(long columnIndex, long rowIndex, float value, boolean isDefault) {
        set(columnIndex, rowIndex, value);
    }

    public void setLink(long columnIndex, long rowIndex, long value, boolean isDefault) {
        set(columnIndex, rowIndex, new Link(value));
    }

    public void setNull(long columnIndex, long rowIndex, boolean isDefault) {
        set(columnIndex, rowIndex, null);
    }

    public void nullifyLink(long columnIndex, long rowIndex) {
        set(columnIndex, rowIndex, null);
    }

    synchronized Object get(long columnIndex, long rowIndex) {
        return cells(rowIndex).get(columnIndex);
    }

    synchronized void set(long columnIndex, long rowIndex, Object value) {
        cells(rowIndex).put(columnIndex, value);
    }

    /** The list in a list column, made empty on first use. */
    synchronized OsList list(long columnIndex, long rowIndex) {
        Map<Long, Object> cells = cells(rowIndex);
        Object value = cells.get(columnIndex);
        if (!(value instanceof OsList)) {
            value = new OsList(this);
            cells.put(columnIndex, value);
        }
        return (OsList) value;
    }

    synchronized void compact() {
        // rows are addressed by index, so the deleted ones at the end are the only ones to drop
        while (!rows.isEmpty() && rows.get(rows.size() - 1) == null) {
            rows.remove(rows.size() - 1);
        }
    }

    private Map<Long, Object> cells(long rowIndex) {
        if (!isValidRow(rowIndex)) {
            throw new IllegalStateException("Row " + rowIndex + " of " + name + " is no longer valid: it was deleted or never existed.");
        }
        return rows.get((int) rowIndex);
    }

    /** A cell pointing at a row of another table. */
    static final class Link {
        final long rowIndex;

        Link(long rowIndex) {
            this.rowIndex = rowIndex;
        }
    }

    @Override
    public String toString() {
        return "Table " + name + " (" + size() + " rows)";
    }
}
