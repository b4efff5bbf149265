/*
 * merge walks the saved order, uses find to look up each codename in the config list, and then
 * appends whatever was not placed. One identity set spans both passes, so each config instance
 * takes at most one slot.
 */
package pl.lordator.android.lib.domain.onet;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import pl.lordator.android.lib.domain.onet.model.Category;

/**
 * Puts the categories of a freshly loaded config into the order the user saved. Categories are
 * matched by codename; the saved entries only give the order, the config's own instances are kept.
 * Saved categories the config no longer has are dropped, and categories the saved order does not
 * know yet follow in their config order.
 */
public class CategoriesMerger {

    @Inject
    public CategoriesMerger() {
    }

    @Nullable
    public List<Category> merge(@Nullable List<Category> categories, @Nullable List<Category> order) {
        // Nothing to reorder without both lists and a non-empty order, so the config list itself
        // is returned, not a copy; a null config list gives null.
        if (categories == null || order == null || order.isEmpty()) return categories;
        final List<Category> merged = new ArrayList<>(categories.size());
        // by identity: a category without a codename can't be compared with equals
        final Set<Category> taken = Collections.newSetFromMap(new IdentityHashMap<>());
        // Example: config [a, b, c], order [c, x, a] gives [c, a] after this pass (x has no
        // match), and the second pass adds b, giving [c, a, b].
        for (Category ordered : order) {
            final Category category = ordered == null ? null : find(categories, ordered.getCodename());
            // A codename repeated in order finds the same instance again; taken.add then returns
            // false, so the instance is placed only once.
            if (category != null && taken.add(category)) merged.add(category);
        }
        for (Category category : categories) {
            // Categories the first pass did not place, including those without a codename, land
            // here in config order.
            if (taken.add(category)) merged.add(category);
        }
        return merged;
    }

    @Nullable
    private static Category find(@NonNull List<Category> categories, @Nullable String codename) {
        // A saved entry without a codename can't be matched, so it is skipped.
        if (codename == null) return null;
        for (Category category : categories) {
            // First match wins: if two config categories share a codename, only the earlier one is
            // found, and the later one is placed by the second pass.
            if (category != null && TextUtils.equals(codename, category.getCodename())) return category;
        }
        return null;
    }
}
