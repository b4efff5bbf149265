/*
 * Holds a block's lines with a type set at build time, instead of the fixed type the other blocks
 * return.
 */
package pl.lordator.android.lib.article.presentation.model.block;

import androidx.annotation.NonNull;

import java.util.List;

import lombok.Getter;
import lombok.ToString;
import lombok.experimental.SuperBuilder;

/**
 * Lines of an ordered or unordered list or of preformatted text; the type comes from the builder.
 */
@Getter
@ToString
@SuperBuilder
public class LinesBlockModel extends BlockModel {

    @NonNull
    public final List<String> lines;
    /**
     * Lombok names this field's getter getType(), the method the other blocks override with a
     * constant. A block built without a type has 0.
     */
    public final int type;
}
