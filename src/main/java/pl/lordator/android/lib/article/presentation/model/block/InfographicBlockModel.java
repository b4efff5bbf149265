/*
 * Models an infographic as an ordered list of image URLs plus its ids. Because the model is
 * Iterable, a for-each loop can run over the URLs directly.
 */
package pl.lordator.android.lib.article.presentation.model.block;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Iterator;
import java.util.List;

import lombok.Getter;
import lombok.ToString;
import lombok.experimental.SuperBuilder;

/**
 * An infographic cut into image parts; iterating the model gives the parts' URLs in order.
 */
@Getter
@ToString
@SuperBuilder
public class InfographicBlockModel extends BlockModel implements Iterable<String> {

    /**
     * Must not be null, because iterator() reads it without a check.
     */
    @NonNull
    public final List<String> imageUrls;
    @Nullable
    public final String articleId;
    @Nullable
    public final String infographicId;

    @Override
    public int getType() {
        return Type.INFOGRAPHIC;
    }

    @NonNull
    @Override
    public Iterator<String> iterator() {
        // Returns the list's own iterator, so it follows the list's order. If the list allows
        // removal, removing through this iterator changes the model.
        return imageUrls.iterator();
    }
}
