/*
 * Builds an AuthorEntity from a response author by copying the name and uuid. The entity's url
 * field receives the url of the author's original image, not a profile link.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity.article;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.AuthorEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.ListToRealmListMapper;
import pl.lordator.lib.api.onet.response.detail.Author;

public class AuthorEntityMapper extends ListToRealmListMapper<Author, AuthorEntity> {

    @Inject
    public AuthorEntityMapper() {
        super();
    }

    @NonNull
    @Override
    public AuthorEntity mapItem(@NonNull Author author) {
        AuthorEntity authorEntity = new AuthorEntity();
        authorEntity.setName(author.getName());
        authorEntity.setUuid(author.getUuid());
        authorEntity.setUrl(mapAuthorUrl(author));
        return authorEntity;
    }

    /**
     * Returns null when the author has no original image, so an author without a picture still
     * maps. Otherwise it returns the image's url, which may itself be null.
     */
    private String mapAuthorUrl(@NonNull Author author) {
        return author.getOriginalImage() == null ? null : author.getOriginalImage().getUrl();
    }
}
