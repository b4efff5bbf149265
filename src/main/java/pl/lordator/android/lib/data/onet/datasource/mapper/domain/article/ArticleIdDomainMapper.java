/*
 * Maps an ArticleIdEntity to the plain article id string by handing its uuid and service uuid to a
 * UuidExtractor and returning that extractor's article id.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.article;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.UuidExtractor;
import pl.lordator.android.lib.data.onet.datasource.entity.ArticleIdEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.InOutMapper;

public class ArticleIdDomainMapper implements InOutMapper<ArticleIdEntity, String> {

    @Inject
    public ArticleIdDomainMapper() {
    }

    @Override
    public String map(ArticleIdEntity articleId) {
        // A new extractor is built for each call, so no state carries over between ids.
        return new UuidExtractor(articleId.getUuid(), articleId.getServiceUuid()).getArticleId();
    }

}
