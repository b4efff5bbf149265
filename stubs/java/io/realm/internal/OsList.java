// Stand-in for io.realm.internal.OsList (Realm Java): the list in a list column of a row, holding values or row indexes.
package io.realm.internal;

import java.util.ArrayList;
import java.util.List;

public class OsList {

    private final Table table;
    private final List<Object> values = new ArrayList<>();

    /**
     * Takes only the target table and starts empty; Realm's OsList is opened on a row and column
     * and reads the list already stored there.
     */
    OsList(Table table) {
        this.table = table;
    }

    public Table getTable() {
        return table;
    }

    public synchronized long size() {
        return values.size();
    }

    public synchronized boolean isEmpty() {
        return values.isEmpty();
    }

    public synchronized Object getValue(long pos) {
        return values.get((int) pos);
    }

    /** The row index stored at pos of a list of objects. */
    public synchronized long getRowIndex(long pos) {
        return (Long) values.get((int) pos);
    }

    public synchronized void addRow(long rowIndex) {
        values.add(rowIndex);
    }


    public synchronized void setRow(long pos, long rowIndex) {
        values.set((int) pos, rowIndex);
    }

    public synchronized void addNull() {
        values.add(null);
    }

    public synchronized void addString(String value) {
        values.add(value);
    }

    public synchronized void addLong(long value) {
        values.add(value);
    }

    public synchronized void addBoolean(boolean value) {
        values.add(value);
    }

    public synchronized void addDouble(double value) {
        values.add(value);
    }

    public synchronized void setString(long pos, String value) {
        values.set((int) pos, value);
    }

    public synchronized void remove(long pos) {
        values.remove((int) pos);
    }

    public synchronized void removeAll() {
        values.clear();
    }
}
