package pl.lordator.android.lib.widget.domain.usecase;

import javax.inject.Inject;

import pl.lordator.android.lib.toolkit.domain.Unit;
import pl.lordator.android.lib.widget.data.WidgetContentProvider;

import rx.Observable;

public class UpdateNews {

    public WidgetContentProvider widgetContentProvider;

    @Inject
    public UpdateNews(final WidgetContentProvider widgetContentProvider) {
        this.widgetContentProvider = widgetContentProvider;
    }

    /**
     * Takes a widget id and passes it on unchanged; completion comes as an Observable of Unit.
     */
    public Observable<Unit> updateNewsForCategory(final String widgetId) {
        return widgetContentProvider.updateNewsForCategory(widgetId);
    }
}
