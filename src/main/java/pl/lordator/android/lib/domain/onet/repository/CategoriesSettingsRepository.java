package pl.lordator.android.lib.domain.onet.repository;

import java.util.List;

import pl.lordator.android.lib.domain.onet.model.Category;
import pl.lordator.android.lib.toolkit.domain.Unit;

import async.Deferred;

/**
 * Used to manage settings of hidden and ordered categories.
 */
public interface CategoriesSettingsRepository {

    /**
     * Ordered and hidden categories are kept as two separate lists, each with its own getter and
     * setter.
     */
    Deferred<List<Category>> getOrderedCategories();

    Deferred<Unit> setOrderedCategories(List<Category> orderedCategories);

    Deferred<List<Category>> getHiddenCategories();

    Deferred<Unit> setHiddenCategories(List<Category> hiddenCategories);
}
