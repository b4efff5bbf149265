/*
 * Copies the uuid, service uuid and url of a detail meta result into a new ArticleIdEntity, and
 * leaves the entity's other fields at their defaults.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity.article;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.ArticleIdEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.InOutMapper;
import pl.lordator.lib.api.onet.response.detail.DetailMetaResult;

public class ArticleIdEntityMapper implements InOutMapper<DetailMetaResult, ArticleIdEntity> {

    @Inject
    public ArticleIdEntityMapper() {
    }

    @Override
    public ArticleIdEntity map(DetailMetaResult detailMetaResult) {
        ArticleIdEntity articleIdEntity = new ArticleIdEntity();
        articleIdEntity.setUuid(detailMetaResult.getUuid());
        articleIdEntity.setServiceUuid(detailMetaResult.getServiceUuid());
        articleIdEntity.setUrl(detailMetaResult.getUrl());
        return articleIdEntity;
    }
}
