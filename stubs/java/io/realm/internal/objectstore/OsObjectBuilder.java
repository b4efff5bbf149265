// Stand-in for io.realm.internal.objectstore.OsObjectBuilder (Realm Java): collects the values of one row, then creates or updates it.
package io.realm.internal.objectstore;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import io.realm.ImportFlag;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.internal.OsList;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;

public class OsObjectBuilder implements Closeable {

    private final Table table;
    private final boolean ignoreFieldsWithSameValue;
    /** Column index to value, in the order the proxy adds them; its primary key comes first. */
    private final Map<Long, Object> values = new LinkedHashMap<>();

    public OsObjectBuilder(Table table, long maxColumnIndex, Set<ImportFlag> flags) {
        this.table = table;
        this.ignoreFieldsWithSameValue = flags != null && flags.contains(ImportFlag.CHECK_SAME_VALUES_BEFORE_SET);
    }

    public void addInteger(long columnIndex, Number val) {
        values.put(columnIndex, val == null ? null : val.longValue());
    }


    public void addDouble(long columnIndex, Double val) {
        values.put(columnIndex, val);
    }

    public void addBoolean(long columnIndex, Boolean val) {
        values.put(columnIndex, val);
    }


    public void addString(long columnIndex, String val) {
        values.put(columnIndex, val);
    }


    public void addNull(long columnIndex) {
        values.put(columnIndex, null);
    }

    /** A link to a managed object: kept as the index of its row. */
    public void addObject(long columnIndex, RealmModel val) {
        values.put(columnIndex, val == null ? null : new RowRef(rowIndexOf(val)));
    }

    public <T extends RealmModel> void addObjectList(long columnIndex, RealmList<T> list) {
        List<Object> rows = new ArrayList<>();
        if (list != null) {
            for (T item : list) {
                rows.add(new RowRef(rowIndexOf(item)));
            }
        }
        values.put(columnIndex, rows);
    }

    public void addStringList(long columnIndex, RealmList<String> list) {
        values.put(columnIndex, list == null ? new ArrayList<Object>() : new ArrayList<Object>(list));
    }



    public UncheckedRow createNewObject() {
        // Always appends a new row, even when another row already has this primary key; Realm
        // refuses a duplicate primary key on create with an exception.
        long rowIndex = table.addEmptyRow();
        write(rowIndex);
        return table.getUncheckedRow(rowIndex);
    }

    /** Writes the values over the row whose primary key (the first value added) matches. */
    public void updateExistingObject() {
        if (values.isEmpty()) {
            throw new IllegalStateException("No primary key value was added to the builder");
        }
        Map.Entry<Long, Object> primaryKey = values.entrySet().iterator().next();
        long rowIndex = primaryKey.getValue() == null
                ? table.findFirstNull(primaryKey.getKey())
                : primaryKey.getValue() instanceof Long
                        ? table.findFirstLong(primaryKey.getKey(), (Long) primaryKey.getValue())
                        : table.findFirstString(primaryKey.getKey(), (String) primaryKey.getValue());
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = table.addEmptyRow();
        }
        write(rowIndex);
    }

    private void write(long rowIndex) {
        UncheckedRow row = table.getUncheckedRow(rowIndex);
        for (Map.Entry<Long, Object> entry : values.entrySet()) {
            long column = entry.getKey();
            Object value = entry.getValue();
            if (value instanceof RowRef) {
                row.setLink(column, ((RowRef) value).rowIndex);
            } else if (value instanceof List) {
                OsList osList = row.getModelList(column);
                osList.removeAll();
                for (Object item : (List<?>) value) {
                    if (item instanceof RowRef) {
                        osList.addRow(((RowRef) item).rowIndex);
                    } else if (item == null) {
                        osList.addNull();
                    } else if (item instanceof String) {
                        osList.addString((String) item);
                    } else if (item instanceof Boolean) {
                        osList.addBoolean((Boolean) item);
                    } else {
                        osList.addLong(((Number) item).longValue());
                    }
                }
            } else if (value == null) {
                row.setNull(column);
            } else if (ignoreFieldsWithSameValue && value.equals(currentValue(row, column, value))) {
                // CHECK_SAME_VALUES_BEFORE_SET: an equal value is not written again
            } else if (value instanceof String) {
                row.setString(column, (String) value);
            } else if (value instanceof Boolean) {
                row.setBoolean(column, (Boolean) value);
            } else if (value instanceof Double) {
                row.setDouble(column, (Double) value);
            } else if (value instanceof Float) {
                row.setFloat(column, (Float) value);
            } else if (value instanceof Long) {
                row.setLong(column, (Long) value);
            } else {
                throw new IllegalArgumentException("Unsupported value type: " + value.getClass());
            }
        }
    }

    private static Object currentValue(UncheckedRow row, long column, Object like) {
        if (row.isNull(column)) {
            return null;
        }
        if (like instanceof String) {
            return row.getString(column);
        }
        if (like instanceof Boolean) {
            return row.getBoolean(column);
        }
        if (like instanceof Double) {
            return row.getDouble(column);
        }
        if (like instanceof Float) {
            return row.getFloat(column);
        }
        return row.getLong(column);
    }

    private static long rowIndexOf(RealmModel model) {
        if (!(model instanceof RealmObjectProxy) || ((RealmObjectProxy) model).realmGet$proxyState().getRow$realm() == null) {
            throw new IllegalArgumentException("Only managed objects can be linked from a row");
        }
        return ((RealmObjectProxy) model).realmGet$proxyState().getRow$realm().getIndex();
    }

    @Override
    public void close() {
        values.clear();
    }

    private static final class RowRef {
        final long rowIndex;

        RowRef(long rowIndex) {
            this.rowIndex = rowIndex;
        }
    }
}
