/*
 * Decides the int article kind for an ArticleDetailEntity. It prefers the entity's kind string,
 * falls back to a kind derived from its legacy type, then maps the string to a code. Gallery
 * articles are checked for gallery content, and video kinds are refined by
 * VideoHeaderTypeDomainMapper. Only mapItem is overridden; list mapping comes from
 * RealmListToListMapper.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.article;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.ArticleDetailEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.CustomLegacyTypeToKindTransform;
import pl.lordator.android.lib.data.onet.datasource.mapper.RealmListToListMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.block.BlockGalleryDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.header.VideoHeaderTypeDomainMapper;

public class ArticleKindDomainMapper extends RealmListToListMapper<ArticleDetailEntity, Integer> {

    /**
     * The switch in mapItem matches these exact lowercase values, and any other string gets the
     * plain-article code 0.
     */
    public static final String VIDEO = "video";
    public static final String LIVE_VIDEO = "livevideo";
    public static final String GALLERY = "gallery";
    public static final String QUIZ = "quiz";
    public static final String LIVE_BLOG = "liveblog";
    public static final String LISTICLE = "listicle";
    public static final String ARTICLE = "article";

    @NonNull
    public final BlockGalleryDomainMapper blockGalleryDomainMapper;

    @NonNull
    public final VideoHeaderTypeDomainMapper videoHeaderTypeDomainMapper;

    @Inject
    public ArticleKindDomainMapper(@NonNull BlockGalleryDomainMapper blockGalleryDomainMapper,
                                   @NonNull VideoHeaderTypeDomainMapper videoHeaderTypeDomainMapper) {
        this.blockGalleryDomainMapper = blockGalleryDomainMapper;
        this.videoHeaderTypeDomainMapper = videoHeaderTypeDomainMapper;
    }

    /**
     * Example: with three gallery items in the contents the result is 1, and with zero it is 0,
     * the same code as a plain article.
     */
    private int mapGalleryType(@NonNull ArticleDetailEntity entity) {
        if (blockGalleryDomainMapper.getTotalNumber(entity.getContents()) > 0)
            return 1;

        return 0;
    }

    /**
     * Passes a candidate code, 3 for video and 5 for live video, to VideoHeaderTypeDomainMapper,
     * which returns the final value for this entity.
     */
    private int mapVideoType(@NonNull ArticleDetailEntity entity, int kind) {
        return videoHeaderTypeDomainMapper.mapArticleType(entity, kind);
    }

    @NonNull
    @Override
    public Integer mapItem(@NonNull ArticleDetailEntity entity) {
        // The legacy kind is computed even when the entity already carries a kind. An explicit
        // non-null kind always wins over it.
        String previouslyObtainedKind = entity.getKind();
        String legacyKind = new CustomLegacyTypeToKindTransform().typeToKind(entity.getType());

        // A switch on a String throws NullPointerException on null, so finalKind must be non-null.
        // That means that when the entity's kind is null, the legacy transform has to produce a
        // value.
        String finalKind = (previouslyObtainedKind != null) ? previouslyObtainedKind : legacyKind;

        // Unknown kinds fall back to the same type as a plain article.
        switch (finalKind) {
            case ArticleKindDomainMapper.VIDEO:
                return mapVideoType(entity, 3);
            case ArticleKindDomainMapper.LIVE_VIDEO:
                return mapVideoType(entity, 5);
            // Gallery is the only case whose code depends on content, because it counts the
            // gallery items in the entity contents.
            case ArticleKindDomainMapper.GALLERY:
                return mapGalleryType(entity);
            case ArticleKindDomainMapper.QUIZ:
                return 4;
            case ArticleKindDomainMapper.LIVE_BLOG:
                return 6;
            case ArticleKindDomainMapper.LISTICLE:
                return 7;
            case ArticleKindDomainMapper.ARTICLE:
                return 0;
            default:
                return 0;
        }
    }
}
