/*
 * Chooses the layout resources for each app widget, keyed by widget id. getWidgetLayoutType reads
 * the widget's stored configuration and resolves a layout type: lifestyle is kept, and any other
 * type becomes single news or list depending on the widget's current minimum height. It caches the
 * result in a SparseArray. get maps that type to a root layout, and the item, error and loading
 * methods map the root layout to matching row layouts. Cached entries last until invalidate is
 * called, so a resize is only seen after invalidating that widget id.
 */
package pl.lordator.android.lib.widget.ui.appwidget;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.os.Bundle;
import android.util.SparseArray;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import javax.inject.Inject;
import javax.inject.Singleton;

import pl.lordator.android.lib.toolkit.basic.L;
import pl.lordator.android.lib.widget.R;
import pl.lordator.android.lib.widget.data.WidgetConfigStorage;
import pl.lordator.android.lib.widget.domain.model.WidgetConfiguration;
import pl.lordator.android.lib.widget.domain.model.WidgetLayoutType;

@Singleton
public class WidgetLayoutPicker {

    /**
     * Threshold compared against OPTION_APPWIDGET_MIN_HEIGHT, using a strict less-than. A height
     * of 90 gives NEWS, while exactly 100 gives LIST.
     */
    public static final int MAXIMUM_LAYOUT_HEIGHT_FOR_SINGLE_NEWS_WIDGET = 100;

    public Context context;
    public WidgetConfigStorage widgetConfigStorage;
    /**
     * Per-widget cache of resolved layout types, shared by every caller of this singleton. Widgets
     * without a configuration are never stored here, so later lookups try the storage again.
     */
    public SparseArray<WidgetLayoutType> holder = new SparseArray<>();

    @Inject
    public WidgetLayoutPicker(Context context, WidgetConfigStorage widgetConfigStorage) {
        this.context = context;
        this.widgetConfigStorage = widgetConfigStorage;
    }

    @LayoutRes
    private int pickLayout(@Nullable WidgetLayoutType widgetLayoutType) {

        // Null arrives from getWidgetLayoutType when the storage had no configuration for the
        // widget, so the configuration-lost layout is shown instead.
        if (widgetLayoutType == null) {
            L.e("widget configuration doesn't exists, maybe content was cleared");
            return R.layout.mobsdk_widget_configuration_lost;
        }

        switch (widgetLayoutType) {
            case NEWS:
                return R.layout.mobsdk_widget_news;
            case LIFESTYLE:
                return R.layout.mobsdk_widget_lifestyle;
            case LIST:
                return R.layout.mobsdk_widget_list;
            // Any type value other than the three handled above also gets the configuration-lost
            // layout.
            default:
                L.e("widget configuration doesn't exists, maybe content was cleared");
                return R.layout.mobsdk_widget_configuration_lost;
        }
    }

    // Widgets other than lifestyle fall back to the single news layout when too short for a list.
    private WidgetLayoutType resolveLayoutType(AppWidgetManager widgetManager, int widgetId, WidgetLayoutType defaultLayoutType) {

        switch (defaultLayoutType) {
            case LIFESTYLE:
                return WidgetLayoutType.LIFESTYLE;
            default:
                Bundle widgetOptions = widgetManager.getAppWidgetOptions(widgetId);
                // Bundle.getInt returns 0 when the key is absent, and 0 is below the threshold, so
                // a widget with no reported height falls back to NEWS.
                int minWidgetHeight = widgetOptions.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT);
                if (minWidgetHeight < MAXIMUM_LAYOUT_HEIGHT_FOR_SINGLE_NEWS_WIDGET) {
                    return WidgetLayoutType.NEWS;
                }
                return WidgetLayoutType.LIST;
        }
    }

    /**
     * Returns the configuration-lost layout for an unconfigured widget, because pickLayout
     * receives null in that case.
     */
    public int get(int widgetId) {
        WidgetLayoutType layoutType = getWidgetLayoutType(widgetId);
        return pickLayout(layoutType);
    }

    /**
     * Compares the root layout from get. Every other result, including configuration-lost, falls
     * through to the list variant. For example, an unconfigured widget gets the list error row.
     */
    public int getItemErrorLayout(int widgetId) {
        int itemLayout = get(widgetId);

        if (itemLayout == R.layout.mobsdk_widget_news) {
            return R.layout.mobsdk_widget_news_item_error;
        }

        if (itemLayout == R.layout.mobsdk_widget_lifestyle) {
            return R.layout.mobsdk_widget_lifestyle_item_error;
        }

        return R.layout.mobsdk_widget_list_item_error;
    }

    /**
     * Same mapping as getItemErrorLayout, applied to normal item rows.
     */
    public int getItemLayout(int widgetId) {
        int itemLayout = get(widgetId);

        if (itemLayout == R.layout.mobsdk_widget_news) {
            return R.layout.mobsdk_widget_news_item;
        }

        if (itemLayout == R.layout.mobsdk_widget_lifestyle) {
            return R.layout.mobsdk_widget_lifestyle_item;
        }

        return R.layout.mobsdk_widget_list_item;
    }

    /**
     * Same mapping, applied to loading placeholder rows.
     */
    public int getItemLoadingLayout(int widgetId) {
        int itemLayout = get(widgetId);

        if (itemLayout == R.layout.mobsdk_widget_news) {
            return R.layout.mobsdk_widget_news_item_loading;
        }

        if (itemLayout == R.layout.mobsdk_widget_lifestyle) {
            return R.layout.mobsdk_widget_lifestyle_item_loading;
        }

        return R.layout.mobsdk_widget_list_item_loading;
    }

    public WidgetLayoutType getWidgetLayoutType(int widgetId) {
        // On a cache hit, neither the storage nor AppWidgetManager is consulted.
        WidgetLayoutType layoutType = this.holder.get(widgetId, null);
        if (layoutType == null) {
            WidgetConfiguration configuration = widgetConfigStorage.getWidgetConfiguration(widgetId);

            if (configuration == null) {
                // Returns null without caching, so a configuration saved later is picked up on the
                // next call.
                return null;
            }

            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
            layoutType = resolveLayoutType(appWidgetManager, widgetId, configuration.getDefaultLayoutType());
            // Stores a height-based decision. If the widget is resized later, it keeps the old
            // type until invalidate removes this entry.
            this.holder.put(widgetId, layoutType);
        }
        return layoutType;
    }

    public void invalidate(int widgetId) {
        // Deleting an id that is not cached does nothing. The next lookup rebuilds the entry from
        // storage and the current widget height.
        this.holder.delete(widgetId);
    }
}
