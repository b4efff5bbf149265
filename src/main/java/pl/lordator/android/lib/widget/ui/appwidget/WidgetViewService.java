/*
 * System-bound service that gives each app widget's collection its own WidgetAdapter, built with
 * the application context.
 */
package pl.lordator.android.lib.widget.ui.appwidget;

import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.widget.RemoteViewsService;

/**
 * Remote adapter service of the widget list: one WidgetAdapter per widget id, taken from the
 * intent that RemoteViewUpdater.setWidgetLayout sets as the remote adapter.
 */
public class WidgetViewService extends RemoteViewsService {

    @Override
    public RemoteViewsFactory onGetViewFactory(Intent intent) {
        // Without the extra the id is INVALID_APPWIDGET_ID, and the adapter receives that value.
        int widgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID,
                AppWidgetManager.INVALID_APPWIDGET_ID);
        return new WidgetAdapter(getApplicationContext(), widgetId);
    }
}
