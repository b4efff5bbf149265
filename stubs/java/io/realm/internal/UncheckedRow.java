// Stand-in for io.realm.internal.UncheckedRow (Realm Java): a Row bound to a table and a row index.
package io.realm.internal;

import io.realm.RealmFieldType;

public class UncheckedRow implements Row {

    private final Table parent;
    private final long index;

    UncheckedRow(Table parent, long index) {
        this.parent = parent;
        this.index = index;
    }

    @Override
    public long getColumnCount() {
        // Always throws here; Realm's UncheckedRow returns the number of columns in the row's
        // table.
        throw new UnsupportedOperationException("The stand-in's rows have no fixed column count");
    }

    @Override
    public Table getTable() {
        return parent;
    }

    @Override
    public long getIndex() {
        return index;
    }

    @Override
    public long getLong(long columnIndex) {
        Object value = parent.get(columnIndex, index);
        return value == null ? 0 : ((Number) value).longValue();
    }

    @Override
    public boolean getBoolean(long columnIndex) {
        Object value = parent.get(columnIndex, index);
        return value != null && (Boolean) value;
    }

    @Override
    public float getFloat(long columnIndex) {
        Object value = parent.get(columnIndex, index);
        return value == null ? 0 : ((Number) value).floatValue();
    }

    @Override
    public double getDouble(long columnIndex) {
        Object value = parent.get(columnIndex, index);
        return value == null ? 0 : ((Number) value).doubleValue();
    }

    @Override
    public String getString(long columnIndex) {
        return (String) parent.get(columnIndex, index);
    }

    @Override
    public long getLink(long columnIndex) {
        Object value = parent.get(columnIndex, index);
        return value == null ? Table.NO_MATCH : ((Table.Link) value).rowIndex;
    }

    @Override
    public boolean isNullLink(long columnIndex) {
        return parent.get(columnIndex, index) == null;
    }

    @Override
    public OsList getModelList(long columnIndex) {
        return parent.list(columnIndex, index);
    }

    @Override
    public OsList getValueList(long columnIndex, RealmFieldType fieldType) {
        // fieldType is ignored, so a value list and a model list of the same cell are one OsList;
        // Realm's UncheckedRow opens a value list of the given element type.
        return parent.list(columnIndex, index);
    }

    @Override
    public void setLong(long columnIndex, long value) {
        parent.set(columnIndex, index, value);
    }

    @Override
    public void setBoolean(long columnIndex, boolean value) {
        parent.set(columnIndex, index, value);
    }

    @Override
    public void setFloat(long columnIndex, float value) {
        parent.set(columnIndex, index, value);
    }

    @Override
    public void setDouble(long columnIndex, double value) {
        parent.set(columnIndex, index, value);
    }

    @Override
    public void setString(long columnIndex, String value) {
        parent.set(columnIndex, index, value);
    }

    @Override
    public void setLink(long columnIndex, long value) {
        parent.setLink(columnIndex, index, value, false);
    }

    @Override
    public void nullifyLink(long columnIndex) {
        parent.set(columnIndex, index, null);
    }

    @Override
    public boolean isNull(long columnIndex) {
        return parent.get(columnIndex, index) == null;
    }

    @Override
    public void setNull(long columnIndex) {
        parent.set(columnIndex, index, null);
    }

    @Override
    public boolean isAttached() {
        return parent.isValidRow(index);
    }

    @Override
    public boolean isValid() {
        return isAttached();
    }
}
