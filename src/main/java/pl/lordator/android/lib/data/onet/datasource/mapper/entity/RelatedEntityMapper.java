/*
 * Converts one SuggestedResult into a RelatedEntity. It copies the title, image, lead, url, type
 * and the three dates, and derives the id from the uuid pair. List conversion is inherited from
 * ListToRealmListMapper.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.UuidExtractor;
import pl.lordator.android.lib.data.onet.datasource.entity.RelatedEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.ListToRealmListMapper;
import pl.lordator.lib.api.onet.response.SuggestedResult;

/**
 * RelatedEntity Realm mapper
 */
public class RelatedEntityMapper extends ListToRealmListMapper<SuggestedResult, RelatedEntity> {

    @Inject
    public RelatedEntityMapper() {
    }

    @Override
    @NonNull
    public RelatedEntity mapItem(@NonNull SuggestedResult input) {
        RelatedEntity relatedEntity = new RelatedEntity();

        // The stored id is not the raw uuid. It is the article id that UuidExtractor yields from
        // the uuid and the service uuid together, so changing either input field changes how
        // entities are identified.
        relatedEntity.setId(new UuidExtractor(input.getUuid(), input.getServiceUuid()).getArticleId());
        relatedEntity.setTitle(input.getTitle());
        relatedEntity.setImage(input.getImage());
        relatedEntity.setLead(input.getLead());
        relatedEntity.setUrl(input.getUrl());
        relatedEntity.setType(input.getType());
        // The creation, modification and publication dates are copied unchanged as the API result
        // provides them.
        relatedEntity.setDateCreated(input.getDateCreated());
        relatedEntity.setDateModified(input.getDateModified());
        relatedEntity.setDatePublished(input.getDatePublished());

        return relatedEntity;
    }
}
