package pl.lordator.android.lib.widget.domain.usecase;

import javax.inject.Inject;

import pl.lordator.android.lib.widget.data.Unit;
import pl.lordator.android.lib.widget.data.WidgetContentProvider;

import q.f_2;

public class UpdateNews {

    public WidgetContentProvider widgetContentProvider;

    @Inject
    public UpdateNews(final WidgetContentProvider widgetContentProvider) {
        this.widgetContentProvider = widgetContentProvider;
    }

    /**
     * Takes a widget id and passes it on unchanged; completion comes as an f_2 of Unit.
     */
    public f_2<Unit> updateNewsForCategory(final String widgetId) {
        return widgetContentProvider.updateNewsForCategory(widgetId);
    }
}
