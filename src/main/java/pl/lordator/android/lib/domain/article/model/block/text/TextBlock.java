/*
 * An abstract Block whose only content is one non-null string.
 */
package pl.lordator.android.lib.domain.article.model.block.text;

import androidx.annotation.NonNull;

import pl.lordator.android.lib.domain.article.model.block.Block;

/**
 * A block made of one piece of text: chapter, heading, paragraph, question or answer.
 */
public abstract class TextBlock extends Block {

    /**
     * Must not return null; an empty string stands for empty text.
     */
    @NonNull
    public abstract String getText();
}
