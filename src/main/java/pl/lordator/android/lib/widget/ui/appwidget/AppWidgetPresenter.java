/*
 * Drives the home-screen widgets, reacting to removal, resize, refresh and previous/next taps for
 * a given app widget id. It looks up the widget's stored configuration and asks CurrentNews for
 * that category's news stream. Mapper turns the stream into a WidgetContainer, which is handled on
 * the main thread and handed to RemoteViewUpdater. Each result is compared with the container last
 * cached in DataHolder for that widget, so a generic error can leave earlier content on screen.
 * refreshWidget does not redraw content itself; content is drawn only through updateLayout or
 * updateWidgetsForGivenCategory. All fields are filled by injection after construction, so no
 * method may run before injection finishes.
 */
package pl.lordator.android.lib.widget.ui.appwidget;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.widget.RemoteViews;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import pl.lordator.android.lib.toolkit.basic.L;
import pl.lordator.android.lib.widget.R;
import pl.lordator.android.lib.widget.data.WidgetConfigStorage;
import pl.lordator.android.lib.widget.data.WidgetException;
import pl.lordator.android.lib.widget.domain.model.WidgetConfiguration;
import pl.lordator.android.lib.widget.domain.model.WidgetNewsList;
import pl.lordator.android.lib.widget.domain.usecase.CurrentNews;
import pl.lordator.android.lib.widget.domain.usecase.UpdateNews;
import pl.lordator.android.lib.widget.ui.appwidget.model.WidgetContainer;
import pl.lordator.android.lib.widget.util.Optional;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;

@Singleton
public class AppWidgetPresenter {

    @Inject
    public WidgetLayoutPicker widgetLayoutPicker;
    @Inject
    public WidgetConfigStorage widgetConfigStorage;
    @Inject
    public Mapper mapper;
    @Inject
    public RemoteViewUpdater remoteViewUpdater;
    @Inject
    public CurrentNews currentNews;
    @Inject
    public UpdateNews updateNews;
    @Inject
    public Context context;

    @Inject
    public AppWidgetPresenter() {
    }

    /**
     * Removes only the stored configuration; the container cached in DataHolder for this id is
     * left as it is.
     */
    public void widgetRemoved(int appWidgetId) {
        widgetConfigStorage.removeWidgetConfiguration(appWidgetId);
    }

    public void widgetLayoutSizeChanged(int appWidgetId) {
        // Clears the picker's state for this widget first, then sets the layout and content again
        // through updateLayout.
        widgetLayoutPicker.invalidate(appWidgetId);
        updateLayout(appWidgetId);
    }

    /**
     * A configured widget gets its layout set and its content reloaded. A widget with no stored
     * configuration gets the not-found view, and no news is requested.
     */
    public void updateLayout(int appWidgetId) {
        WidgetConfiguration configuration = widgetConfigStorage.getWidgetConfiguration(appWidgetId);
        if (configuration != null) {
            remoteViewUpdater.setWidgetLayout(appWidgetId);
            // Content is sent to the id stored in the configuration, not to the incoming
            // appWidgetId.
            updateContent(configuration.getWidgetId(), currentNews.getCurrentNewsForCategory(configuration.getCategoryId()));
        } else {
            remoteViewUpdater.displayConfigurationNotFound(appWidgetId);
        }
    }

    /**
     * Redraws each configured widget that shows this category; each one subscribes to its own
     * stream, and an empty list does nothing.
     */
    public void updateWidgetsForGivenCategory(String categoryId) {
        List<WidgetConfiguration> widgets = widgetConfigStorage.widgetsForCategory(categoryId);
        for (WidgetConfiguration widget : widgets) {
            updateContent(widget.getWidgetId(), currentNews.getCurrentNewsForCategory(widget.getCategoryId()));
        }
    }

    /**
     * A null stream leaves the widget's current views unchanged. The subscription is not kept, so
     * it cannot be cancelled from here, and errors in the stream are only logged.
     */
    private void updateContent(final int appWidgetId, Observable<Optional<WidgetNewsList>> observable) {
        if (observable == null) return;
        observable
                .flatMap((Func1<Optional<WidgetNewsList>, Observable<WidgetContainer>>) (widgetNewsListOptional) -> mapper.toUiModel(widgetNewsListOptional))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(newContainer -> {
                    // The cache holds the last container shown for each widget, which is what a
                    // rejected error falls back to.
                    WidgetContainer oldContainer = DataHolder.instance.getData(appWidgetId);
                    if (shouldWeUpdateWidgetWithNewContent(newContainer, oldContainer)) {
                        DataHolder.instance.setData(appWidgetId, newContainer);
                    } else {
                        L.e("did not display widget error: " + newContainer.getType(), newContainer.getError());
                        // Example: the cache holds a DATA container and an ERROR arrives whose
                        // cause is not a WidgetException. The error is logged, the cache is left
                        // untouched, and the old DATA container is drawn again.
                        newContainer = oldContainer;
                    }
                    remoteViewUpdater.fillWidgetWithData(appWidgetId, newContainer);
                }, e -> L.e("Impossibru", e));
    }

    /**
     * Returns true for any DATA container and for any error caused by a WidgetException. For any
     * other error it returns true only if nothing is cached or the cached container is itself an
     * error, so a generic failure does not replace shown content. Because a null cache entry
     * returns true, the caller never draws a null container.
     */
    private boolean shouldWeUpdateWidgetWithNewContent(WidgetContainer newContainer, WidgetContainer oldContainer) {
        boolean result;
        if (newContainer.getType() == WidgetContainer.Type.ERROR) {
            if (newContainer.getError() instanceof WidgetException) {
                // widget exceptions are always displayed, fatal or not
                result = true;
            } else {
                result = oldContainer == null || oldContainer.getType() == WidgetContainer.Type.ERROR;
            }
        } else {
            result = true;
        }
        return result;
    }

    public void refreshWidget(int appWidgetId) {
        WidgetConfiguration configuration = widgetConfigStorage.getWidgetConfiguration(appWidgetId);
        if (configuration != null) {
            // Shows the indicator and starts a fetch for the category; this method does not redraw
            // the content.
            remoteViewUpdater.showRefreshingIndicator(appWidgetId);
            updateNews.updateNewsForCategory(configuration.getCategoryId());
        } else {
            remoteViewUpdater.displayConfigurationNotFound(appWidgetId);
        }
    }

    /**
     * Moves the adapter view back one item and sends only that change with
     * partiallyUpdateAppWidget, so the widget's other views are not rebuilt.
     */
    public void displayPrevItem(int widgetId) {
        RemoteViews wv = remoteViewUpdater.widgetView(widgetId);
        wv.showPrevious(R.id.widget_adapter_view);
        AppWidgetManager instance = AppWidgetManager.getInstance(context);
        instance.partiallyUpdateAppWidget(widgetId, wv);
    }

    /**
     * Same as displayPrevItem, but moves forward one item.
     */
    public void displayNextItem(int widgetId) {
        RemoteViews wv = remoteViewUpdater.widgetView(widgetId);
        wv.showNext(R.id.widget_adapter_view);
        AppWidgetManager instance = AppWidgetManager.getInstance(context);
        instance.partiallyUpdateAppWidget(widgetId, wv);
    }
}
