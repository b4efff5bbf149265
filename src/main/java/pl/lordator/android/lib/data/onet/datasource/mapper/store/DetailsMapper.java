/*
 * Maps article detail results into domain Article objects through the entity and domain mappers
 * passed to the parent. Paid articles get an extra pass, in which a separate kind mapper decides
 * their numeric kind.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.store;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.ArticleDetailEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.ItemMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.ArticleDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.ArticleKindDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.DetailsEntityMapper;
import pl.lordator.android.lib.domain.article.interactor.GetArticle;
import pl.lordator.android.lib.domain.article.model.Article;
import pl.lordator.lib.api.onet.response.DetailResult;

public class DetailsMapper extends ItemMapper<DetailResult, ArticleDetailEntity, Article> {

    @NonNull
    public ArticleKindDomainMapper articleKindDomainMapper;

    @Inject
    public DetailsMapper(@NonNull final DetailsEntityMapper entityMapper,
                         @NonNull final ArticleDomainMapper articleMapper,
                         @NonNull final ArticleKindDomainMapper articleKindDomainMapper) {

        super(entityMapper, articleMapper);
        this.articleKindDomainMapper = articleKindDomainMapper;
    }

    /**
     * The kind is read before the entity's kind text is overwritten below. For example, kind 5
     * makes the entity an "article", it is mapped as one, and the result then gets 5 back. The
     * entity stays changed after this call returns.
     */
    private Article toPaidDomain(@NonNull final ArticleDetailEntity entity) {
        int kind = articleKindDomainMapper.mapItem(entity);
        // kinds 3 and 5 are mapped as regular articles, then the kind is restored
        if ((kind == 3) || (kind == 5)) {
            entity.setKind("article");
        }
        Article article = toDomain(entity);
        article.setKind(kind);
        return article;
    }

    /**
     * Every entity is mapped once. Only when the use case reports the result as paid is it mapped
     * a second time, and that second result replaces the first.
     */
    public Article toDomain(@NonNull final ArticleDetailEntity entity, @NonNull final GetArticle.GetPaidArticle articleUseCase) {
        Article article = toDomain(entity);
        if (articleUseCase.isPaid(article)) {
            article = toPaidDomain(entity);
        }
        return article;
    }
}
