/*
 * Specialises ItemMapper for related-article lists. It fixes the types to List<SuggestedResult>,
 * RelatedListEntity and RelatedList and passes the injected entity and domain mappers to the
 * superclass. It adds no behaviour of its own.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.store;

import androidx.annotation.NonNull;

import java.util.List;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.RelatedListEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.ItemMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.RelatedListDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.RelatedListEntityMapper;
import pl.lordator.android.lib.domain.article.model.related.RelatedList;
import pl.lordator.lib.api.onet.response.SuggestedResult;

public class RelatedMapper extends ItemMapper<List<SuggestedResult>, RelatedListEntity, RelatedList> {

    /**
     * The entity mapper comes first and the domain mapper second, matching the superclass
     * constructor.
     */
    @Inject
    public RelatedMapper(@NonNull final RelatedListEntityMapper entityMapper,
                         @NonNull final RelatedListDomainMapper domainMapper) {
        super(entityMapper, domainMapper);
    }
}
