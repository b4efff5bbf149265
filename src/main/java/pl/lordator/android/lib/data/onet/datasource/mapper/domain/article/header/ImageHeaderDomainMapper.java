/*
 * Maps an article to an image header built from its main image's URL, caption and author plus the
 * article identifier, or to null when there is no image or its URL is empty. It holds no state, so
 * one instance can serve any number of calls. HeaderDomainMapper uses it for every article kind
 * that has no dedicated mapper.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.header;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.ArticleDetailEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.ImageEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.RealmListToListMapper;
import pl.lordator.android.lib.domain.article.model.header.Header;
import pl.lordator.android.lib.domain.article.model.header.ImageHeader;

public class ImageHeaderDomainMapper extends RealmListToListMapper<ArticleDetailEntity, Header> {

    @Inject
    public ImageHeaderDomainMapper() {
    }

    @Nullable
    @Override
    public Header mapItem(@NonNull final ArticleDetailEntity articleDetailEntity) {

        final ImageEntity image = articleDetailEntity.getImage();

        // Only the URL is checked; caption and author are passed to the builder as they are.
        if (image != null && !TextUtils.isEmpty(image.getUrl())) {
            return ImageHeader.builder()
                    .imageUrl(image.getUrl())
                    .imageId(articleDetailEntity.getIdentifier())
                    .imageCaption(image.getCaption())
                    .imageContentSource(image.getAuthor())
                    .build();
        }
        return null;
    }
}
