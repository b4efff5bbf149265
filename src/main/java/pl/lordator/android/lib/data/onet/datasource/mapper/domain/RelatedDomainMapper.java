/*
 * Extends RealmListToListMapper, so only the per-item step is written here; the inherited list
 * mapping calls mapItem for each stored entity. The class declares no fields, so one instance can
 * serve any number of calls.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.RelatedEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.RealmListToListMapper;
import pl.lordator.android.lib.domain.article.model.related.Related;

/**
 * Maps stored related articles to the domain model, field for field; the inherited list mapping
 * drops null entities.
 */
public class RelatedDomainMapper extends RealmListToListMapper<RelatedEntity, Related> {

    /**
     * Takes no dependencies, so the injector can build it with this empty constructor.
     */
    @Inject
    public RelatedDomainMapper() {
    }

    @Nullable
    @Override
    public Related mapItem(@NonNull RelatedEntity entity) {
        // Each getter feeds the builder setter of the same name; no value is converted or
        // defaulted here, so whatever the entity holds reaches the builder as is.
        return Related.builder()
                .id(entity.getId())
                .title(entity.getTitle())
                .image(entity.getImage())
                .lead(entity.getLead())
                .url(entity.getUrl())
                .type(entity.getType())
                .dateModified(entity.getDateModified())
                .dateCreated(entity.getDateCreated())
                .datePublished(entity.getDatePublished())
                .build();
    }
}
