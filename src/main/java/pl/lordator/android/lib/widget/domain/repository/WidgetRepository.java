package pl.lordator.android.lib.widget.domain.repository;

import java.util.List;

import pl.lordator.android.lib.widget.domain.model.WidgetCategory;
import pl.lordator.android.lib.widget.domain.model.WidgetNews;

import q.f_2;

/**
 * Both lookups take a per-call refresh flag; news is selected by categoryId.
 */
public interface WidgetRepository {

    f_2<List<WidgetCategory>> getCategories(boolean refresh);

    f_2<List<WidgetNews>> getNews(final String categoryId, boolean refresh);
}
