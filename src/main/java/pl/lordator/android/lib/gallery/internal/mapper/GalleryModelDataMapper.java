/*
 * Rebuilds a Gallery for display. It drops null items, copies each remaining item field by field,
 * and gives each image URLs produced by the injected ImageUrlProvider. transform is the entry
 * point: it streams the item list through createGalleryItem, which calls createGalleryImage, and
 * that asks getImageUrl and getThumbUrl for the two URLs. The mapper holds no state besides the
 * provider, so one instance can serve every call.
 */
package pl.lordator.android.lib.gallery.internal.mapper;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import pl.lordator.android.lib.domain.gallery.model.Gallery;
import pl.lordator.android.lib.domain.gallery.model.GalleryImage;
import pl.lordator.android.lib.domain.gallery.model.GalleryItem;
import pl.lordator.android.lib.toolkit.domain.provider.ImageUrlProvider;
import pl.lordator.android.lib.toolkit.domain.provider.model.ImageData;

@Singleton
public class GalleryModelDataMapper {

    @NonNull
    public final ImageUrlProvider imageUrlProvider;

    @Inject
    public GalleryModelDataMapper(@NonNull ImageUrlProvider imageUrlProvider) {
        this.imageUrlProvider = imageUrlProvider;
    }

    /**
     * A gallery whose item list is null maps to an empty built Gallery, not to null. Only
     * galleryItems is set on the builder, so no other field of the input is carried over. For a
     * list [a, null, b], the result holds rebuilt copies of a and b, in that order.
     */
    public Gallery transform(@NonNull Gallery gallery) {
        if (gallery.getGalleryItems() != null) {
            return Gallery.builder()
                .galleryItems(createGalleryItems(gallery.getGalleryItems())).build();
        } else {
            return Gallery.builder().build();
        }
    }

    private List<GalleryItem> createGalleryItems(@NonNull List<GalleryItem> galleryItems) {
        return Stream.of(galleryItems)
            .filter(item -> item != null)
            .map(this::createGalleryItem)
            .collect(Collectors.toList());
    }

    private GalleryItem createGalleryItem(GalleryItem galleryItem) {
        return GalleryItem.builder()
            .publicationId(galleryItem.getPublicationId())
            .caption(galleryItem.getCaption())
            .copyright(galleryItem.getCopyright())
            .description(galleryItem.getDescription())
            .galleryImage(createGalleryImage(galleryItem.getGalleryImage()))
            .build();
    }

    /**
     * Both URLs come from the source url: url is resized through ImageData and thumbUrl through
     * resize(url, 3). The incoming thumbUrl is not carried over. An item without an image keeps
     * none.
     */
    private GalleryImage createGalleryImage(GalleryImage galleryImage) {
        if (galleryImage == null) {
            return null;
        }
        return GalleryImage.builder()
            .grid(galleryImage.getGrid())
            .width(galleryImage.getWidth())
            .height(galleryImage.getHeight())
            .url(getImageUrl(galleryImage))
            .thumbUrl(getThumbUrl(galleryImage.getUrl()))
            .build();
    }

    @Nullable
    private String getImageUrl(@NonNull GalleryImage galleryImage) {
        final String url = galleryImage.getUrl();
        // A null or empty url gives no main URL, and the provider is not called.
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        // The image's own height and width go to the provider with the url; targetSize is passed
        // as 0.
        final ImageData imageData = ImageData.builder()
            .url(url)
            .imageHeight(galleryImage.getHeight())
            .imageWidth(galleryImage.getWidth())
            .targetSize(0)
            .build();

        return imageUrlProvider.resize(imageData);
    }

    @Nullable
    private String getThumbUrl(@Nullable String imageUrl) {
        // Uses the raw source url, not the resized one from getImageUrl. A null or empty url gives
        // a null thumbnail without a provider call.
        if (!TextUtils.isEmpty(imageUrl)) {
            return imageUrlProvider.resize(imageUrl, 3);
        }
        return null;
    }
}
