/*
 * Holds a quotation's lines and an optional attribution; its type is always QUOTATION.
 */
package pl.lordator.android.lib.article.presentation.model.block;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import lombok.Getter;
import lombok.ToString;
import lombok.experimental.SuperBuilder;

/**
 * A quotation: its lines and an optional description of who said it.
 */
@Getter
@ToString
@SuperBuilder
public class QuotationBlockModel extends BlockModel {

    /**
     * Each element is one line of the quote, kept in order.
     */
    @NonNull
    public final List<String> lines;
    /**
     * Null when nobody is named.
     */
    @Nullable
    public final String description;

    @Override
    public int getType() {
        return Type.QUOTATION;
    }
}
