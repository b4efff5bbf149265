/*
 * Turns a domain Article into AdvertisementModel instances for the article screen. Each map
 * overload starts from createBuilder, which fills the fields that depend only on the article: id,
 * adult and premium flags, keywords, content URL and DFP area. The overload then adds what varies
 * per ad slot: login state, or a slot name with sizes and an optional position.
 */
package pl.lordator.android.lib.article.mapper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdSize;

import javax.inject.Inject;

import pl.lordator.android.lib.article.presentation.model.block.AdvertisementModel;
import pl.lordator.android.lib.article.presentation.presenter.ArticlePresenter;
import pl.lordator.android.lib.domain.article.model.Article;
import pl.lordator.android.lib.domain.article.model.Meta;

public class AdvertisementModelDataMapper {

    @NonNull
    public final DfpAreaDataMapper dfpAreaDataMapper;
    @NonNull
    public final DfpKeywordsDataMapper dfpKeywordsDataMapper;

    @Inject
    public AdvertisementModelDataMapper(@NonNull DfpAreaDataMapper dfpAreaDataMapper,
                                 @NonNull DfpKeywordsDataMapper dfpKeywordsDataMapper) {

        this.dfpAreaDataMapper = dfpAreaDataMapper;
        this.dfpKeywordsDataMapper = dfpKeywordsDataMapper;
    }

    /**
     * Variant without a slot or sizes; it only records whether the user is logged in on top of the
     * shared article fields.
     */
    public AdvertisementModel map(@NonNull Article article, boolean logged, boolean isArticle) {
        return createBuilder(article, isArticle)
                .logged(logged)
                .build();
    }

    public AdvertisementModel map(@NonNull Article article, @NonNull String slot, boolean isArticle, @NonNull AdSize... size) {
        return createBuilder(article, isArticle)
                .slot(slot)
                .sizes(size)
                .build();
    }

    /**
     * The position distinguishes repeated ads in the same slot; for example,
     * AdvertisementModelListAdder passes 1, 2, 3 for successive "right2" ads.
     */
    public AdvertisementModel map(@NonNull Article article, @NonNull String slot, @NonNull Integer position, boolean isArticle, @NonNull AdSize... sizes) {
        return createBuilder(article, isArticle)
                .slot(slot)
                .sizes(sizes)
                .position(position)
                .build();
    }

    /**
     * The builder is returned unfinished so callers can add slot-specific fields before build; the
     * keyword and area mappers run on every call, with no caching.
     */
    public AdvertisementModel.AdvertisementModelBuilder<?, ?> createBuilder(@NonNull Article article, boolean isArticle) {
        return AdvertisementModel.builder()
                .uuid(article.getId())
                .adult(isAdult(article.getMeta()))
                .keywords(dfpKeywordsDataMapper.map(article))
                .contentUrl(ArticlePresenter.ArticleUrl.getArticleUrl(article))
                .dfpArea(dfpAreaDataMapper.map(article))
                .paidContent(isPremium(article.getMeta()))
                .isArticle(isArticle);
    }

    /**
     * A missing Meta or missing flags counts as not adult rather than failing, and isPremium below
     * follows the same null-safe rule.
     */
    private boolean isAdult(@Nullable Meta meta) {
        return meta != null && meta.getFlags() != null && meta.getFlags().isAdult();
    }

    private boolean isPremium(@Nullable Meta meta) {
        return meta != null && meta.getFlags() != null && meta.getFlags().isPremium();
    }
}
