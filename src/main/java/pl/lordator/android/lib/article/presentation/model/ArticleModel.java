/*
 * Mutable presentation model for a whole article screen, combining kind, meta, header and body
 * blocks with paywall, advertising, comments, sharing and title data. Lombok supplies getters,
 * setters, a builder and an all-arguments constructor. Adding or reordering fields therefore
 * changes the constructor's parameter list as well as the builder.
 */
package pl.lordator.android.lib.article.presentation.model;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;
import pl.lordator.android.lib.article.presentation.model.block.AdvertisementBlock;
import pl.lordator.android.lib.article.presentation.model.block.AdvertisementModel;
import pl.lordator.android.lib.article.presentation.model.block.BlockModel;

@Getter
@Setter
@Builder
@AllArgsConstructor
public class ArticleModel implements Model, AdvertisementBlock {

    /**
     * The kinds are the distinct ints 0 to 7, and the kind field is meant to hold one of them.
     */
    public static final int ARTICLE = 0;
    public static final int GALLERY = 1;
    public static final int VIDEO = 2;
    public static final int EMBED_VIDEO = 3;
    public static final int QUIZ = 4;
    public static final int LIVEVIDEO = 5;
    public static final int LIVE_BLOG = 6;
    public static final int LISTICLE = 7;

    /**
     * Because retention is SOURCE, only compile-time and lint checks see this constraint; at
     * runtime kind is a plain int with no validation.
     */
    @IntDef({
            ARTICLE,
            GALLERY,
            VIDEO,
            EMBED_VIDEO,
            QUIZ,
            LIVEVIDEO,
            LIVE_BLOG,
            LISTICLE
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface Kind {

    }

    @Kind
    private int kind;

    private String id;
    private MetaModel meta;
    private BlockModel header;
    /**
     * For boolean fields named with an is prefix, Lombok names the accessors isPremium and
     * setPremium; the same applies to isAdult.
     */
    private boolean isPremium;
    private int paywallPosition;
    private boolean isAdult;
    private List<BlockModel> blocks;
    private TextToSpeechModel textToSpeech;
    private SocialModel social;
    private TitleModel title;

    private AdvertisementModel advertisement;
    private boolean bannerVisibility;
    private boolean commentsVisibility;
    private String dfpArea;
    private String articleUrl;
    private String publishDate;
    private String geoCode;

}
