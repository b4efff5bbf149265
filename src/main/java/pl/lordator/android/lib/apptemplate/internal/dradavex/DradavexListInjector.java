/*
 * Inserts configured items into a list of sneak-peek models at the positions the configuration
 * names, changing the passed list in place and returning that same list.
 */
package pl.lordator.android.lib.apptemplate.internal.dradavex;

import androidx.annotation.NonNull;

import java.util.List;
import java.util.Set;

import pl.lordator.android.lib.apptemplate.configuration.DradavexConfiguration;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekModel;

public class DradavexListInjector {

    public final DradavexConfiguration.ListConfiguration dradavexListConfiguration;

    public DradavexListInjector(DradavexConfiguration.ListConfiguration listConfiguration) {
        this.dradavexListConfiguration = listConfiguration;
    }

    public @NonNull List<BaseSneakPeekModel> addByConfiguration(List<BaseSneakPeekModel> sneakPeekModels) {
        // With no configuration, the list is returned untouched.
        if (dradavexListConfiguration == null) {
            return sneakPeekModels;
        }
        Set<Integer> positions = dradavexListConfiguration.getPositions();
        int size = sneakPeekModels.size();

        // walks backwards so earlier insertions do not shift the later positions
        for (int position = size; position >= 0; position--) {
            // Positions index the original list: with five items a to e and positions {1, 3}, the
            // loop inserts at 3 and then at 1, giving a, X1, b, c, X3, d, e. A position equal to
            // the size appends, while larger or negative positions never match.
            if (positions.contains(position)) {
                BaseSneakPeekModel dradavexBlockModel = dradavexListConfiguration.getListConfiguration(position);
                sneakPeekModels.add(position, dradavexBlockModel);
            }
        }
        return sneakPeekModels;
    }
}
