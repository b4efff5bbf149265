/*
 * Turns widget taps and content-change broadcasts into presenter calls, client callbacks and
 * analytics events. The static builders create the Intents and PendingIntents that
 * RemoteViewUpdater attaches to widget views. Each action carries a ':widgetId' suffix, plus
 * extras for the widget, news and category ids. onReceive reads those extras back, injects its
 * dependencies and dispatches on the action prefix. sendOnContentChanged broadcasts the unsuffixed
 * content-changed action with only a category id.
 */
package pl.lordator.android.lib.widget.ui.appwidget;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import javax.inject.Inject;

import pl.lordator.android.lib.toolkit.basic.L;
import pl.lordator.android.lib.widget.DI;
import pl.lordator.android.lib.widget.WidgetConfiguration;
import pl.lordator.android.lib.widget.analytics.AnalyticsProvider;

public class UiEvents extends BroadcastReceiver {

    /**
     * Action and extra names are namespaced with this package's name.
     */
    public static final String PREFIX = UiEvents.class.getPackage().getName();

    public static final String ACTION_REFRESH = PREFIX + ".REFRESH";
    public static final String ACTION_NEXT_ITEM = PREFIX + ".NEXT_ITEM";
    public static final String ACTION_PREV_ITEM = PREFIX + ".PREV_ITEM";
    public static final String ACTION_ITEM_CLICKED = PREFIX + ".ITEM_CLICKED";
    public static final String ACTION_CATEGORY_TITLE_CLICKED = PREFIX
            + ".CATEGORY_TITLE_CLICKED";
    public static final String ACTION_CONTENT_CHANGED = PREFIX + ".CONTENT_CHANGED";

    public static final String EXTRA_WIDGET_ID = PREFIX + ".WIDGET_ID";
    public static final String EXTRA_NEWS_ID = PREFIX + ".NEWS_ID";
    public static final String EXTRA_CATEGORY_ID = PREFIX + ".CATEGORY_ID";

    @Inject public AppWidgetPresenter appWidgetPresenter;
    @Inject public WidgetConfiguration widgetConfiguration;
    @Inject public AnalyticsProvider analyticsProvider;

    @Override
    public void onReceive(Context context, Intent intent) {
        intent.toString();
        String action = intent.getAction();
        // -1 when the extra is absent, as in the broadcast from sendOnContentChanged.
        int widgetId = intent.getIntExtra(EXTRA_WIDGET_ID, -1);
        String newsId = intent.getStringExtra(EXTRA_NEWS_ID);
        String categoryId = intent.getStringExtra(EXTRA_CATEGORY_ID);
        if (action == null) {
            return;
        }

        // Dependencies are injected on each broadcast, and only after an action is known; the
        // injected fields are null before this line.
        DI.obtain(context).getAppComponent().inject(this);

        // startsWith is used rather than equals because the builders append ':' and the widget id
        // to each action.
        if (action.startsWith(ACTION_NEXT_ITEM)) {
            actionNextItemOnWidget(widgetId);
        } else if (action.startsWith(ACTION_PREV_ITEM)) {
            actionPrevItemOnWidget(widgetId);
        } else if (action.startsWith(ACTION_REFRESH)) {
            actionRefreshWidget(widgetId);
        } else if (action.startsWith(ACTION_ITEM_CLICKED)) {
            actionItemClickedOnWidget(newsId, categoryId);
        } else if (action.startsWith(ACTION_CATEGORY_TITLE_CLICKED)) {
            // A title tap without a category id is ignored.
            if (categoryId == null) {
                return;
            }
            widgetConfiguration.getOnWidgetItemClicked().onWidgetCategoryClicked(categoryId);
        } else if (action.startsWith(ACTION_CONTENT_CHANGED)) {
            actionContentChangedOnWidget(widgetId, categoryId);
        }
    }

    /**
     * Refreshes every widget showing categoryId and records the daily refresh event. id is
     * whatever widget id the intent carried, which is -1 for sendOnContentChanged broadcasts.
     */
    private void actionContentChangedOnWidget(int id, String categoryId) {
        if (categoryId != null) {
            appWidgetPresenter.updateWidgetsForGivenCategory(categoryId);
            analyticsProvider.trackRefreshOnceOfDay(id);
        } else {
            L.e("Received update content without category id");
        }
    }

    /**
     * Opens the tapped news item through the client callback only when both ids are present;
     * otherwise it only logs.
     */
    private void actionItemClickedOnWidget(String newsId, String categoryId) {
        if (newsId != null && categoryId != null) {
            widgetConfiguration.getOnWidgetItemClicked().onWidgetClicked(newsId, categoryId);
            analyticsProvider.trackDetailFromWidget();
        } else {
            L.e("Received open intent without news id or categoryId");
        }
    }

    private void actionNextItemOnWidget(int id) {
        appWidgetPresenter.displayNextItem(id);
        analyticsProvider.trackWidgetArrowForward();
    }

    private void actionPrevItemOnWidget(int id) {
        appWidgetPresenter.displayPrevItem(id);
        analyticsProvider.trackWidgetArrowBack();
    }

    private void actionRefreshWidget(int id) {
        appWidgetPresenter.refreshWidget(id);
        analyticsProvider.trackWidgetRefresh(id);
    }

    /**
     * Broadcast PendingIntent to this receiver for the given widget and action. The request code
     * is always 0, so PendingIntents differ only through the intent's action, and
     * FLAG_UPDATE_CURRENT replaces the extras of a matching one. The mutable flag lets row fill-in
     * intents be merged into the template.
     */
    public static PendingIntent createPendingIntent(Context context, int id, @Nullable String action) {
        Intent intent = decorIntentWithExtras(
                new Intent(context, UiEvents.class), id, action, null, null
        );
        return PendingIntent.getBroadcast(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE
        );
    }

    /**
     * Sets the action to action + ':' + id; for example, the refresh action for widget 7 becomes
     * PREFIX + '.REFRESH:7'. A null action leaves the intent's action unchanged. The widget id is
     * always added, and the news and category ids only when non-null.
     */
    @NonNull
    public static Intent decorIntentWithExtras(Intent intent, int id, @Nullable String action,
                                                       @Nullable String newsId, @Nullable String categoryId) {
        if (action != null) {
            // The widget id in the action keeps pending intents of different widgets apart
            intent.setAction(action + ":" + id);
        }
        intent.putExtra(EXTRA_WIDGET_ID, id);
        if (newsId != null) {
            intent.putExtra(EXTRA_NEWS_ID, newsId);
        }
        if (categoryId != null) {
            intent.putExtra(EXTRA_CATEGORY_ID, categoryId);
        }
        return intent;
    }

    public static PendingIntent onPrevItemClicked(Context context, int widgetId) {
        return createPendingIntent(context, widgetId, ACTION_PREV_ITEM);
    }

    public static PendingIntent onNextItemClicked(Context context, int widgetId) {
        return createPendingIntent(context, widgetId, ACTION_NEXT_ITEM);
    }

    public static PendingIntent onRefreshClicked(Context context, int widgetId) {
        return createPendingIntent(context, widgetId, ACTION_REFRESH);
    }

    /**
     * Template for list rows: no action is set here because each row's fill-in intent supplies it.
     */
    public static PendingIntent onItemClickedTemplate(Context context, int widgetId) {
        return createPendingIntent(context, widgetId, null);
    }

    /**
     * Built as immutable because nothing is merged into it: the category id is fixed when the
     * header is filled.
     */
    public static PendingIntent onCategoryTitleClicked(Context context, int widgetId, String categoryId) {
        Intent intent = decorIntentWithExtras(
                new Intent(context, UiEvents.class), widgetId,
                ACTION_CATEGORY_TITLE_CLICKED, null, categoryId
        );
        return PendingIntent.getBroadcast(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
        );
    }

    /**
     * Fill-in intent for a row. It has no component and takes the template's component when
     * merged.
     */
    public static Intent onItemClickedIntent(int widgetId, String newsId, String categoryId) {
        return decorIntentWithExtras(new Intent(), widgetId, ACTION_ITEM_CLICKED, newsId, categoryId);
    }

    public static Intent onCategoryTitleClickedIntent(int widgetId, String categoryId) {
        return decorIntentWithExtras(
                new Intent(), widgetId, ACTION_CATEGORY_TITLE_CLICKED, null, categoryId
        );
    }

    /**
     * Broadcast without a widget id or an action suffix; onReceive's prefix match still catches
     * it.
     */
    public static void sendOnContentChanged(Context context, String categoryId) {
        Intent intent = new Intent(context, UiEvents.class);
        intent.setAction(ACTION_CONTENT_CHANGED);
        intent.putExtra(EXTRA_CATEGORY_ID, categoryId);
        context.sendBroadcast(intent);
    }
}
