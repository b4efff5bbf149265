package pl.lordator.android.lib.article.presentation.model.block;

import androidx.annotation.Nullable;

import lombok.Getter;
import lombok.ToString;
import lombok.experimental.SuperBuilder;

/**
 * An image of the article body or its header. Width and height stay 0 when unknown.
 */
@Getter
@ToString
@SuperBuilder
public class ImageBlockModel extends BlockModel {

    @Nullable
    public final String articleId;
    @Nullable
    public final String imageId;
    @Nullable
    public final String imageUrl;
    @Nullable
    public final String targetUrl;
    @Nullable
    public final String author;
    @Nullable
    public final String description;
    public final int width;
    public final int height;
    @Nullable
    public String caption;
    @Nullable
    public String copyrightNote;

    /**
     * Always IMAGE, whatever the builder was given.
     */
    @Override
    public int getType() {
        return Type.IMAGE;
    }
}
