/*
 * Maps two kinds of related-content items, Related and SneakPeek, onto the same RelatedModel. Both
 * paths copy titles, URLs and dates and resize the image through ImageUrlProvider. The caller's
 * type value is stored on the model and also chooses the resize argument through getSize.
 */
package pl.lordator.android.lib.article.mapper;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import pl.lordator.android.lib.article.presentation.model.related.RelatedModel;
import pl.lordator.android.lib.domain.article.model.related.Related;
import pl.lordator.android.lib.domain.onet.model.sneakpeek.SneakPeek;
import pl.lordator.android.lib.toolkit.domain.provider.ImageUrlProvider;

public class RelatedModelDataMapper {

    @NonNull
    public final ImageUrlProvider imageUrlProvider;

    @Inject
    public RelatedModelDataMapper(@NonNull final ImageUrlProvider imageUrlProvider) {
        this.imageUrlProvider = imageUrlProvider;
    }

    public RelatedModel map(@NonNull final Related related, final int type) {
        // Related's own type string goes into nameType, separately from the int type passed in.
        // The image is handed to resize exactly as Related returns it.
        return RelatedModel.builder()
                .id(related.getId())
                .title(related.getTitle())
                .image(imageUrlProvider.resize(related.getImage(), getSize(type)))
                .url(related.getUrl())
                .type(type)
                .nameType(related.getType())
                .dateCreated(related.getDateCreated())
                .dateModified(related.getDateModified())
                .datePublished(related.getDatePublished())
                .build();
    }

    public RelatedModel map(@NonNull final SneakPeek sneakPeek, final int type) {
        // A null image URL becomes an empty string before resizing. nameType is never set for
        // sneak peeks.
        final String img = sneakPeek.getImageUrl() == null ? "" : sneakPeek.getImageUrl();
        return RelatedModel.builder()
                .id(sneakPeek.getUuid() + ":" + sneakPeek.getServiceUuid())
                .title(sneakPeek.getTitle())
                .image(imageUrlProvider.resize(img, getSize(type)))
                .url(sneakPeek.getArticleUrl())
                .type(type)
                .dateCreated(sneakPeek.getDateCreated())
                .dateModified(sneakPeek.getDateLastModified())
                .datePublished(sneakPeek.getDatePublished())
                .build();
    }

    private int getSize(int type) {
        // Type 1 maps to resize argument 1; every other type, including 0 or negatives, maps to 3.
        return type == 1 ?
                1 :
                3;
    }
}
