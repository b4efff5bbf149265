/*
 * Turns a related-articles entity into the domain RelatedList. It does this by passing the
 * entity's inner list to an injected RelatedDomainMapper and wrapping the converted list in a
 * RelatedList builder.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.RelatedListEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.InOutMapper;
import pl.lordator.android.lib.domain.article.model.related.RelatedList;

public class RelatedListDomainMapper implements InOutMapper<RelatedListEntity, RelatedList> {

    @NonNull
    public final RelatedDomainMapper relatedDomainMapper;

    @Inject
    public RelatedListDomainMapper(@NonNull RelatedDomainMapper relatedDomainMapper) {
        this.relatedDomainMapper = relatedDomainMapper;
    }

    @Override
    public RelatedList map(RelatedListEntity relatedList) {
        // The whole conversion work is the delegate's map call on the entity list. A null
        // relatedList argument throws NullPointerException at getRelatedEntityList before the
        // builder runs.
        return RelatedList.builder()
                .relatedList(relatedDomainMapper.map(relatedList.getRelatedEntityList()))
                .build();
    }
}
