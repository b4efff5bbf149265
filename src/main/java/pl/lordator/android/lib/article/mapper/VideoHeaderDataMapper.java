/*
 * Turns an optional video header and its article into a video block model for display. The header
 * supplies the video id, image and audio stream. The article supplies categories, taxonomies, ad
 * area, keywords and content URL, through the two injected mappers and the presenter's URL helper.
 * A missing header yields null, so callers must handle an article with no video block.
 */
package pl.lordator.android.lib.article.mapper;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import javax.inject.Inject;

import pl.lordator.android.lib.article.presentation.model.block.VideoBlockModel;
import pl.lordator.android.lib.article.presentation.presenter.ArticlePresenter;
import pl.lordator.android.lib.domain.article.model.Article;
import pl.lordator.android.lib.domain.article.model.header.MvpHeader;
import pl.lordator.android.lib.toolkit.domain.provider.ImageUrlProvider;

public class VideoHeaderDataMapper {

    @NonNull private final ImageUrlProvider imageUrlProvider;
    @NonNull private final DfpAreaDataMapper dfpAreaDataMapper;
    @NonNull private final DfpKeywordsDataMapper dfpKeywordsDataMapper;

    @Inject
    public VideoHeaderDataMapper(
        @NonNull
        ImageUrlProvider imageUrlProvider,
        @NonNull
        DfpAreaDataMapper dfpAreaDataMapper,
        @NonNull
        DfpKeywordsDataMapper dfpKeywordsDataMapper) {
        this.imageUrlProvider = imageUrlProvider;
        this.dfpAreaDataMapper = dfpAreaDataMapper;
        this.dfpKeywordsDataMapper = dfpKeywordsDataMapper;
    }

    /**
     * A null or empty image URL gives null and never reaches the resize provider; otherwise the
     * provider's resized URL is returned.
     */
    @Nullable
    private String getImageUrl(@NonNull MvpHeader header) {
        if (!TextUtils.isEmpty(header.getImageUrl())) {
            return imageUrlProvider.resize(header.getImageUrl());
        } else {
            return null;
        }
    }

    @Nullable
    public VideoBlockModel map(@Nullable MvpHeader header, @NonNull Article article) {
        if (header == null) {
            return null;
        }

        // The block type is fixed at 8 for every header. Categories and taxonomies fall back to
        // null when the article has no meta, while the area and keyword mappers always receive the
        // whole article.
        return VideoBlockModel.builder()
                .type(8)
                .videoId(header.getVideoId())
                .imageUrl(getImageUrl(header))
                .audioStreamUrl(header.getAudioStreamUrl())
                .categories(article.getMeta() != null ? article.getMeta().getCategories() : null)
                .taxonomies(article.getMeta() != null ? article.getMeta().getTaxonomies() : null)
                .dfpArea(dfpAreaDataMapper.map(article))
                .keywords(dfpKeywordsDataMapper.map(article))
                .contentUrl(ArticlePresenter.ArticleUrl.getArticleUrl(article))
                .build();
    }


}
