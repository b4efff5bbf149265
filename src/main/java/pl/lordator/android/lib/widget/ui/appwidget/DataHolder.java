/*
 * Process-wide cache of the last WidgetContainer drawn for each app widget id, shared through the
 * static instance field.
 */
package pl.lordator.android.lib.widget.ui.appwidget;

import android.util.SparseArray;

import pl.lordator.android.lib.widget.ui.appwidget.model.WidgetContainer;

public class DataHolder {

    public final SparseArray<WidgetContainer> cache;

    public DataHolder() {
        cache = new SparseArray<>();
    }

    public static DataHolder instance = new DataHolder();

    /**
     * Returns null for an id that has never been set.
     */
    public WidgetContainer getData(int id) {
        return cache.get(id);
    }

    public void setData(int id, WidgetContainer widgetContainer) {
        synchronized (cache) {
            cache.put(id, widgetContainer);
        }
    }
}
