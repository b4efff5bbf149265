/*
 * Builds the sharing data for an article, or returns null when ArticlePresenter.ArticleUrl yields
 * no URL for it. The model carries the title, an image URL taken from an image, gallery or MVP
 * header, and a description cut from the first block when that block has type 3, which the code
 * casts to ParagraphBlock. The top share bar is always visible. The bottom bar needs at least
 * three non-null blocks of type 3 anywhere in the list.
 */
package pl.lordator.android.lib.article.mapper;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.annimon.stream.Stream;

import java.util.List;

import javax.inject.Inject;

import pl.lordator.android.lib.article.presentation.model.SocialModel;
import pl.lordator.android.lib.article.presentation.presenter.ArticlePresenter;
import pl.lordator.android.lib.domain.article.model.Article;
import pl.lordator.android.lib.domain.article.model.block.Block;
import pl.lordator.android.lib.domain.article.model.block.text.ParagraphBlock;
import pl.lordator.android.lib.domain.article.model.header.GalleryHeader;
import pl.lordator.android.lib.domain.article.model.header.Header;
import pl.lordator.android.lib.domain.article.model.header.ImageHeader;
import pl.lordator.android.lib.domain.article.model.header.MvpHeader;

public class SocialModelDataMapper {
    /**
     * This is the maximum description length before "..." is appended, so a shortened text ends up
     * 83 characters long.
     */
    public static final int CHARACTERS_LIMIT = 80;
    public static final int FIRST_POSITION = 0;
    /**
     * The threshold is inclusive, so exactly three type-3 blocks already show the bottom bar.
     */
    public static final int SHOW_BOTTOM_SHARE_MINIMUM_PARAGRAPH_BLOCK_COUNT = 3;

    @Inject
    public SocialModelDataMapper() {
    }

    @Nullable
    public SocialModel map(final @NonNull Article article) {
        final String articleUrl = ArticlePresenter.ArticleUrl.getArticleUrl(article);
        final List<Block> blocks = article.getBlocks();

        // A null or empty URL means there is nothing to share, so the whole model is null rather
        // than partly filled.
        if (!TextUtils.isEmpty(articleUrl)) {
            return SocialModel.builder()
                    .url(articleUrl)
                    .title(article.getTitle())
                    .image(getImageUrl(article.getHeader()))
                    .description(getDescription(blocks))
                    .socialBarTopVisible(true)
                    .socialBarBottomVisible(canShowBottomSocialBar(blocks))
                    .build();
        } else {
            return null;
        }
    }

    @Nullable
    private String getImageUrl(final @Nullable Header header) {
        // Any other header kind, or a header whose image URL is empty, gives null, never an empty
        // string.
        if (header != null) {
            if (header instanceof ImageHeader) {
                final ImageHeader imageHeader = (ImageHeader) header;
                return !TextUtils.isEmpty(imageHeader.getImageUrl()) ? imageHeader.getImageUrl() : null;
            } else if (header instanceof GalleryHeader) {
                final GalleryHeader galleryHeader = (GalleryHeader) header;
                return !TextUtils.isEmpty(galleryHeader.getImageUrl()) ? galleryHeader.getImageUrl() : null;
            } else if (header instanceof MvpHeader) {
                final MvpHeader mvpHeader = (MvpHeader) header;
                return !TextUtils.isEmpty(mvpHeader.getImageUrl()) ? mvpHeader.getImageUrl() : null;
            }
        }
        return null;
    }

    private String getDescription(final @Nullable List<Block> blocks) {
        String text = "";
        // Only the first block counts: a paragraph further down is ignored, and without a leading
        // paragraph the description is empty.
        if (blocks != null && isParagraphBlockOnFirstPosition(blocks)) {
            // This cast relies on the type check in isParagraphBlockOnFirstPosition.
            text = ((ParagraphBlock) blocks.get(FIRST_POSITION)).getText();
        }

        // Example: a 100-character text becomes its first 80 characters plus "...", while a text
        // of exactly 80 characters stays unchanged.
        return (text.length() > CHARACTERS_LIMIT) ? text.substring(0, CHARACTERS_LIMIT).concat("...") : text;
    }

    private boolean isParagraphBlockOnFirstPosition(final @NonNull List<Block> blocks) {
        // The size check keeps get from running on an empty list.
        return blocks.size() > 0 && blocks.get(FIRST_POSITION).getType() == 3;
    }

    private boolean canShowBottomSocialBar(final @Nullable List<Block> blocks) {
        return blocks != null && getParagraphBlockCount(blocks) >= SHOW_BOTTOM_SHARE_MINIMUM_PARAGRAPH_BLOCK_COUNT;
    }

    private int getParagraphBlockCount(final @NonNull List<Block> blocks) {
        // Null entries are skipped instead of being counted or dereferenced.
        return (int) Stream.of(blocks)
                .filter(block -> block != null && block.getType() == 3)
                .count();
    }
}
