/*
 * Use case exposing the category list: getCategories delegates without arguments to the injected
 * WidgetContentProvider and returns its Observable unchanged. Subscription, caching and errors all
 * follow that provider's behaviour.
 */
package pl.lordator.android.lib.widget.domain.usecase;

import java.util.List;

import javax.inject.Inject;

import pl.lordator.android.lib.widget.data.WidgetContentProvider;
import pl.lordator.android.lib.widget.domain.model.WidgetCategory;

import rx.Observable;

public class GetCategories {

    public WidgetContentProvider widgetContentProvider;

    @Inject
    public GetCategories(final WidgetContentProvider widgetContentProvider) {
        this.widgetContentProvider = widgetContentProvider;
    }

    public Observable<List<WidgetCategory>> getCategories() {
        return widgetContentProvider.getCategories();
    }
}
