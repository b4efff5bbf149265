/*
 * Builds the presentation ArticleModel for one domain Article by passing the article to nine
 * injected sub-mappers and assembling their results with the ArticleModel builder. The article
 * kind is converted once and reused for both the model kind and the header mapping. Banner
 * visibility and comment visibility come from two private helpers that combine article flags with
 * defaults. Comments also need the injected configuration to allow them.
 */
package pl.lordator.android.lib.article.mapper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import javax.inject.Inject;
import javax.inject.Singleton;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.presentation.model.ArticleModel;
import pl.lordator.android.lib.article.presentation.presenter.ArticlePresenter;
import pl.lordator.android.lib.domain.article.model.Article;
import pl.lordator.android.lib.domain.article.model.Meta;

@Singleton
public class ArticleModelDataMapper {

    /**
     * Banner visibility used when the article has no meta or no flags; flags, when present, always
     * decide instead.
     */
    public static final boolean DEFAULT_BANNER_VISIBILITY = true;

    /**
     * All collaborators are public final and assigned once in the constructor; map only reads
     * them.
     */
    @NonNull
    public final ArticleTypeDataMapper articleTypeDataMapper;
    @NonNull
    public final MetaModelDataMapper metaModelDataMapper;
    @NonNull
    public final HeaderModelDataMapper headerModelDataMapper;
    @NonNull
    public final BlockModelDataMapper blockModelDataMapper;
    @NonNull
    public final TextToSpeechDataMapper textToSpeechDataMapper;
    @NonNull
    public final SocialModelDataMapper socialModelDataMapper;
    @NonNull
    public final TitleModelDataMapper titleModelDataMapper;
    @NonNull
    public final AdvertisementModelDataMapper advertisementModelDataMapper;
    @NonNull
    public final DfpAreaDataMapper dfpAreaDataMapper;
    @NonNull
    public final ArticleConfiguration articleConfiguration;

    @Inject
    public ArticleModelDataMapper(@NonNull ArticleTypeDataMapper articleTypeDataMapper,
                                  @NonNull MetaModelDataMapper metaModelDataMapper,
                                  @NonNull HeaderModelDataMapper headerModelDataMapper,
                                  @NonNull BlockModelDataMapper blockModelDataMapper,
                                  @NonNull TextToSpeechDataMapper textToSpeechDataMapper,
                                  @NonNull SocialModelDataMapper socialModelDataMapper,
                                  @NonNull TitleModelDataMapper titleModelDataMapper,
                                  @NonNull AdvertisementModelDataMapper advertisementModelDataMapper,
                                  @NonNull DfpAreaDataMapper dfpAreaDataMapper,
                                  @NonNull ArticleConfiguration articleConfiguration) {
        this.articleTypeDataMapper = articleTypeDataMapper;
        this.metaModelDataMapper = metaModelDataMapper;
        this.headerModelDataMapper = headerModelDataMapper;
        this.blockModelDataMapper = blockModelDataMapper;
        this.textToSpeechDataMapper = textToSpeechDataMapper;
        this.socialModelDataMapper = socialModelDataMapper;
        this.titleModelDataMapper = titleModelDataMapper;
        this.advertisementModelDataMapper = advertisementModelDataMapper;
        this.dfpAreaDataMapper = dfpAreaDataMapper;
        this.articleConfiguration = articleConfiguration;
    }

    /**
     * Builder arguments are evaluated in chain order, so getPaywallPosition on the block mapper
     * runs right after that same mapper's map call for this article. id goes to the header, block
     * and text-to-speech mappers, path only to header and block, registerPoint only to the block
     * mapper, and canShowAd only to the advertisement mapper.
     */
    @NonNull
    public ArticleModel map(@NonNull Article article, @NonNull String id,
                            @Nullable String path, @Nullable String registerPoint,
                            boolean canShowAd) {
        // Converted once so that the model kind and the header mapper see the same value; a domain
        // kind of 3, for example, becomes 2 in both.
        int type = articleTypeDataMapper.map(article);
        return ArticleModel.builder()
                .kind(type)
                .id(id)
                .title(titleModelDataMapper.map(article))
                .isPremium(article.getMeta().getFlags().isPremium())
                .isAdult(article.getMeta().getFlags().isAdult())
                .meta(metaModelDataMapper.map(article))
                .header(headerModelDataMapper.map(type, article, id, path))
                .blocks(blockModelDataMapper.map(article, id, path, registerPoint))
                .paywallPosition(blockModelDataMapper.getPaywallPosition())
                .textToSpeech(textToSpeechDataMapper.map(article, id))
                .social(socialModelDataMapper.map(article))
                .advertisement(advertisementModelDataMapper.map(article, canShowAd, true))
                .dfpArea(dfpAreaDataMapper.map(article))
                .bannerVisibility(canShowBanner(article.getMeta()))
                .commentsVisibility(canShowComments(article.getMeta()))
                .articleUrl(ArticlePresenter.ArticleUrl.getArticleUrl(article))
                .publishDate(article.getMeta().getDatePublished())
                .geoCode(article.getGeoCode())
                .build();
    }

    /**
     * Returns the inverse of the noBanner flag when meta and flags both exist, otherwise
     * DEFAULT_BANNER_VISIBILITY; noBanner = true gives false, and a null meta gives true.
     */
    private boolean canShowBanner(@Nullable Meta meta) {
        boolean showBanner = DEFAULT_BANNER_VISIBILITY;
        if(meta != null && meta.getFlags() != null) {
            showBanner = !meta.getFlags().isNoBanner();
        }
        return showBanner;
    }

    /**
     * The configuration acts as a master switch: if it disables comments, the flags are never read
     * and the result is false. Only when it allows them and flags exist does noForum decide, so
     * noForum = true with comments enabled gives false, while null flags keep true.
     */
    private boolean canShowComments(@Nullable Meta meta) {
        boolean comments = articleConfiguration.isCommentsVisible();
        if(meta != null && meta.getFlags() != null && comments) {
            comments = !meta.getFlags().isNoForum();
        }
        return comments;
    }
}
