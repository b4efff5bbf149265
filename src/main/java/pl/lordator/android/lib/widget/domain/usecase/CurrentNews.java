/*
 * Use case that passes a widget id unchanged to the shared WidgetContentProvider and returns that
 * provider's Observable of an Optional WidgetNewsList as is. It adds no caching, threading or
 * error handling of its own, so all of that follows the provider.
 */
package pl.lordator.android.lib.widget.domain.usecase;

import javax.inject.Inject;

import pl.lordator.android.lib.widget.data.WidgetContentProvider;
import pl.lordator.android.lib.widget.domain.model.WidgetNewsList;
import pl.lordator.android.lib.widget.util.Optional;

import rx.Observable;

public class CurrentNews {

    public WidgetContentProvider widgetContentProvider;

    @Inject
    public CurrentNews(final WidgetContentProvider widgetContentProvider) {
        this.widgetContentProvider = widgetContentProvider;
    }

    public Observable<Optional<WidgetNewsList>> getCurrentNewsForCategory(final String widgetId) {
        return widgetContentProvider.currentNewsForCategory(widgetId);
    }
}
