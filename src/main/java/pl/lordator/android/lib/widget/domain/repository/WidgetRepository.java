/*
 * Contract for reactive sources of categories and of per-category news; each call takes a refresh
 * flag whose handling is left to implementations.
 */
package pl.lordator.android.lib.widget.domain.repository;

import java.util.List;

import pl.lordator.android.lib.widget.domain.model.WidgetCategory;
import pl.lordator.android.lib.widget.domain.model.WidgetNews;

import rx.Observable;

public interface WidgetRepository {

    Observable<List<WidgetCategory>> getCategories(boolean refresh);

    Observable<List<WidgetNews>> getNews(final String categoryId, boolean refresh);
}
