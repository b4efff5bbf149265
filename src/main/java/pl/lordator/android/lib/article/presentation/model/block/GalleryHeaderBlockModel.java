/*
 * Header for a gallery with an optional title. Position and total count are mutable ints that stay
 * zero unless the builder sets them.
 */
package pl.lordator.android.lib.article.presentation.model.block;

import androidx.annotation.Nullable;

import lombok.Getter;
import lombok.ToString;
import lombok.experimental.SuperBuilder;

@Getter
@ToString
@SuperBuilder
public class GalleryHeaderBlockModel extends BlockModel {

    @Nullable
    public final String title;
    public int position;
    public int totalNumber;

    @Override
    public int getType() {
        return Type.GALLERY_HEADER;
    }
}
