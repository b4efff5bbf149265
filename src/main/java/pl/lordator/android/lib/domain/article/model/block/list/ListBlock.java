/*
 * An abstract Block whose only content is a non-null list of strings.
 */
package pl.lordator.android.lib.domain.article.model.block.list;

import androidx.annotation.NonNull;

import java.util.List;

import pl.lordator.android.lib.domain.article.model.block.Block;

/**
 * A block holding a list of lines, ordered or unordered.
 */
public abstract class ListBlock extends Block {

    /**
     * Must not return null; an empty list means no lines.
     */
    @NonNull
    public abstract List<String> getList();
}
