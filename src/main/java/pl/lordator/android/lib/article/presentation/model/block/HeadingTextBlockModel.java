/*
 * Adds only a heading level to a text block. The builder inherited through @SuperBuilder sets the
 * level together with the parent's fields.
 */
package pl.lordator.android.lib.article.presentation.model.block;

import lombok.Getter;
import lombok.ToString;
import lombok.experimental.SuperBuilder;

/**
 * A heading: text block whose level (1 for the largest) picks the text size. The type comes from
 * the builder, as in TextBlockModel.
 */
@Getter
@ToString(callSuper = true)
@SuperBuilder
public class HeadingTextBlockModel extends TextBlockModel {

    /**
     * 0 when the builder is not given a level.
     */
    public final int level;
}
