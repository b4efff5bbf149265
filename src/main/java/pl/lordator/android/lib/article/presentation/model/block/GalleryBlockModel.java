package pl.lordator.android.lib.article.presentation.model.block;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import lombok.Getter;
import lombok.ToString;
import lombok.experimental.SuperBuilder;

@Getter
@ToString
@SuperBuilder
public class GalleryBlockModel extends BlockModel {

    @NonNull
    public final String articleId;
    @NonNull
    public final String galleryId;
    @NonNull
    public final String imageUrl;
    /**
     * Stays 0 if the builder never sets it.
     */
    public final int gallerySize;
    @Nullable
    public final String description;
    /**
     * Not final, unlike the identifying fields, so it can be set after the model is built.
     */
    @Nullable
    public String caption;
    @Nullable
    public String copyrightNote;

    @Override
    public int getType() {
        return Type.GALLERY;
    }
}
