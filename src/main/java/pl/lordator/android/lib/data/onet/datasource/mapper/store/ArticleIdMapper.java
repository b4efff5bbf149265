/*
 * Joins ArticleIdEntityMapper and ArticleIdDomainMapper into one ItemMapper with three type
 * arguments: the API's DetailMetaResult, the stored ArticleIdEntity and a plain String. The class
 * adds no behaviour, so all conversion happens in the two injected mappers and ItemMapper.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.store;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.ArticleIdEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.ItemMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.ArticleIdDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.ArticleIdEntityMapper;
import pl.lordator.lib.api.onet.response.detail.DetailMetaResult;

/**
 * Maps an article id from the API result to its stored entity, and from the entity to the domain model.
 */
public class ArticleIdMapper extends ItemMapper<DetailMetaResult, ArticleIdEntity, String> {

    /**
     * Dagger supplies both mappers, and the class declares no fields of its own.
     */
    @Inject
    public ArticleIdMapper(@NonNull final ArticleIdEntityMapper entityMapper,
            @NonNull final ArticleIdDomainMapper domainMapper) {
        // Entity mapper first, domain mapper second, the same order as the result, entity, domain
        // type arguments.
        super(entityMapper, domainMapper);
    }
}
