/*
 * Reads and writes two lists of categories, one ordered and one hidden, through Observables; each
 * setter emits Unit instead of returning the stored list.
 */
package pl.lordator.android.lib.domain.onet.repository;

import java.util.List;

import pl.lordator.android.lib.domain.onet.model.Category;
import pl.lordator.android.lib.toolkit.domain.Unit;

import rx.Observable;

/**
 * Used to manage settings of hidden and ordered categories.
 */
public interface CategoriesSettingsRepository {

    Observable<List<Category>> getOrderedCategories();

    Observable<Unit> setOrderedCategories(List<Category> orderedCategories);

    Observable<List<Category>> getHiddenCategories();

    Observable<Unit> setHiddenCategories(List<Category> hiddenCategories);
}
