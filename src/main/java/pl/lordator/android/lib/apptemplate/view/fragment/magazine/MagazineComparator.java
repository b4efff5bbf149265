/*
 * Static checks that decide whether two snapshots of list content match, by comparing ids position
 * by position. Each check first settles the null cases and any size difference. It then walks both
 * lists by index with a stream, returning false at the first unequal pair and true when there is
 * none. Model lists and magazines compare element ids through objectEquals, while categories
 * compare their entry ids with equals.
 */
package pl.lordator.android.lib.apptemplate.view.fragment.magazine;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.annimon.stream.Stream;

import java.util.List;

import pl.lordator.android.lib.domain.onet.model.Category;
import pl.lordator.android.lib.domain.onet.model.Magazine;
import pl.lordator.android.lib.domain.onet.model.sneakpeek.SneakPeek;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekModel;

public final class MagazineComparator {
    /**
     * Two null lists count as equal, and exactly one null list, or a size difference, counts as
     * unequal. Order matters: the same ids in a different order give false.
     */
    @NonNull
    public static Boolean areModelsTheSame(@Nullable final List<BaseSneakPeekModel> oldModels,
                                    @Nullable final List<BaseSneakPeekModel> newModels) {
        if (oldModels == null && newModels == null) {
            return Boolean.TRUE;
        }
        if (oldModels == null) {
            return Boolean.FALSE;
        }

        if (newModels == null) {
            return Boolean.FALSE;
        }
        if (oldModels.size() != newModels.size()) {
            return Boolean.FALSE;
        }

        // Two empty lists produce no mismatch, so the result falls back to true.
        return Stream.range(0, oldModels.size())
                .map(index -> areSneakPeaksTheSame(oldModels.get(index), newModels.get(index)))
                .filter(it -> !it)
                .findFirst()
                .orElse(true);
    }
    public static Boolean areSneakPeaksTheSame(@NonNull final BaseSneakPeekModel oldSneakPeek, @NonNull final BaseSneakPeekModel newSneakPeek) {
        // Only ids are compared, null-safely. Titles or any other content can differ and the
        // models still count as the same.
        return objectEquals(oldSneakPeek.getId(), newSneakPeek.getId());
    }
    @NonNull
    public static boolean isMagazineTheSame(@Nullable final Magazine oldMagazine, @Nullable final Magazine newMagazine) {
        if (oldMagazine == null && newMagazine == null) {
            return true;
        }
        if (oldMagazine == null) {
            return false;
        }

        if (newMagazine == null) {
            return false;
        }
        if (oldMagazine.getSneakPeek().size() != newMagazine.getSneakPeek().size()) {
            return false;
        }

        // tworzymy filtr który odfiltrowuję te sam elementy
        return Stream.range(0, oldMagazine.getSneakPeek().size())
                .map(index -> areSneakPeaksTheSame(oldMagazine.getSneakPeek().get(index), newMagazine.getSneakPeek().get(index)))
                .filter(it -> !it)
                .findFirst()
                .orElse(true);
    }
    @NonNull
    public static Boolean areSneakPeaksTheSame(@NonNull final Category oldSneakPeek, @NonNull final Category newSneakPeek) {
        // A missing entries list on either side gives false, even when both sides are missing one.
        if (oldSneakPeek.getEntries() == null || newSneakPeek.getEntries() == null) {
            return false;
        }
        if (oldSneakPeek.getEntries().size() != newSneakPeek.getEntries().size()) {
            return false;
        }
        return Stream.range(0, oldSneakPeek.getEntries().size())
                .map(index -> {
                    final SneakPeek oldEntry = oldSneakPeek.getEntries().get(index);
                    final SneakPeek newEntry = newSneakPeek.getEntries().get(index);
                    return oldEntry.getId().equals(newEntry.getId());
                })
                .filter(it -> !it)
                .findFirst()
                .orElse(true);
    }
    /**
     * Null equals only null; otherwise the old object's equals decides.
     */
    public static boolean objectEquals(final Object oldObject, final Object newObject) {
        if (oldObject == null) {
            return newObject == null;
        }
        return oldObject.equals(newObject);
    }
}
