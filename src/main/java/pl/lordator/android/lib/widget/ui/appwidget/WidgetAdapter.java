/*
 * Supplies the rows of one widget's collection view. onDataSetChanged replaces the shared
 * widgetContainer with the container cached in DataHolder or, when none is cached, with content
 * fetched synchronously through CurrentNews and Mapper. getCount and getViewAt then read that
 * container and delegate row building to RemoteViewUpdater. Any missing result falls back to
 * EMPTY_CONTAINER, which yields no rows.
 */
package pl.lordator.android.lib.widget.ui.appwidget;

import android.content.Context;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import java.util.Collections;

import javax.inject.Inject;

import pl.lordator.android.lib.toolkit.basic.L;
import pl.lordator.android.lib.widget.DI;
import pl.lordator.android.lib.widget.data.WidgetConfigStorage;
import pl.lordator.android.lib.widget.domain.model.WidgetConfiguration;
import pl.lordator.android.lib.widget.domain.usecase.CurrentNews;
import pl.lordator.android.lib.widget.ui.appwidget.model.WidgetContainer;

import rx.Observable;
import rx.observables.BlockingObservable;

public class WidgetAdapter implements RemoteViewsService.RemoteViewsFactory {

    /**
     * A DATA container with no items, so an empty widget shows zero rows instead of an error row.
     */
    public static final WidgetContainer EMPTY_CONTAINER = WidgetContainer.builder()
            .type(WidgetContainer.Type.DATA)
            .items(Collections.emptyList())
            .build();
    public static final int VIEW_TYPES_NUMBER = 3;

    @Inject public RemoteViewUpdater remoteViewUpdater;
    @Inject public Mapper mapper;
    @Inject public WidgetConfigStorage widgetConfigStorage;
    @Inject public CurrentNews currentNews;


    public int widgetId;
    public WidgetContainer widgetContainer = EMPTY_CONTAINER;

    public WidgetAdapter(Context context, int widgetId) {
        this.widgetId = widgetId;

        // Injection runs in the constructor so that the injected fields are set before any factory
        // callback.
        DI.obtain(context).getAppComponent().inject(this);
    }

    @Override
    public void onCreate() {
    }

    @Override
    public void onDataSetChanged() {
        WidgetContainer cachedWidgetContainer = DataHolder.instance.getData(widgetId);
        // A cached container wins; fetching happens only when DataHolder has nothing for this
        // widget.
        widgetContainer = cachedWidgetContainer != null ? cachedWidgetContainer : forceFetchContent();
        if (widgetContainer == null) {
            widgetContainer = EMPTY_CONTAINER;
        }
    }

    /**
     * Loads content for the widget's stored category, blocking until the mapped observable
     * completes. single() throws unless exactly one container is emitted, and that or any other
     * failure is logged and returns null. With no stored configuration, the widget is switched to
     * its bare layout and null is returned.
     */
    private WidgetContainer forceFetchContent() {
        WidgetConfiguration widgetConfiguration = widgetConfigStorage.getWidgetConfiguration(widgetId);
        if (widgetConfiguration == null) {
            remoteViewUpdater.displayConfigurationNotFound(widgetId);
            return null;
        }
        try {
            Observable<WidgetContainer> observable =
                    currentNews.getCurrentNewsForCategory(widgetConfiguration.getCategoryId()).
                            flatMap(mapper::toUiModel);
            return BlockingObservable.from(observable).single();
        } catch (Exception e) {
            L.e("failed to fetch news", e);
        }
        return null;
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public int getCount() {
        // DATA gives one row per item, so 0 for an empty list; ERROR and any other type give a
        // single error row.
        switch (widgetContainer.getType()) {
            case DATA:
                return widgetContainer.getItems().size();
            case ERROR:
            default:
                return 1;
        }
    }

    @Override
    public RemoteViews getViewAt(int position) {
        switch (widgetContainer.getType()) {
            case DATA:
                // A position past the end of the item list gets an error row instead of an
                // exception.
                if (position < widgetContainer.getItems().size()) {
                    return remoteViewUpdater.getWidgetItemFilledWithData(
                            widgetId,
                            widgetContainer.getItems().get(position)
                    );
                } else {
                    return remoteViewUpdater.getWidgetItemErrorView(widgetId, widgetContainer.getError());
                }
            case ERROR:
            default:
                return remoteViewUpdater.getWidgetItemErrorView(widgetId, widgetContainer.getError());
        }
    }

    @Override
    public RemoteViews getLoadingView() {
        return remoteViewUpdater.getWidgetItemLoadingView(widgetId);
    }

    @Override
    public int getViewTypeCount() {
        return VIEW_TYPES_NUMBER;
    }

    /**
     * Ids are the positions themselves, and hasStableIds reports them as stable.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }
}
