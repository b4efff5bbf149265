/*
 * Builds the ordered list of domain blocks for an article detail, choosing its path from the
 * article's partner URL, type and kind. A partner URL with at most one body block yields a single
 * web-view block. Otherwise BlockDomainMapper maps the body blocks, taken from the first content,
 * or from every content for listicles. Then gallery items are appended, the lead video is removed,
 * or a paid MVP video is appended, and live blogs get a trailing web view. Articles with null or
 * empty contents map to an empty list.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.block;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.annimon.stream.Collectors;
import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.annimon.stream.function.Predicate;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.ArticleDetailEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.BlockEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.ContentEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.InOutMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.header.MvpHeaderDomainMapper;
import pl.lordator.android.lib.domain.article.model.block.Block;
import pl.lordator.android.lib.domain.article.model.block.WebViewBlock;

@SuppressWarnings("unused")
public class BlocksDomainMapper implements InOutMapper<ArticleDetailEntity, List<Block>> {

    public static final String GALLERY = "MediaGallery";
    public static final String LIVE_BLOG = "LiveBlog";
    public static final String LISTICLE = "Listicle";
    public static final String VIDEO_KIND = "video";
    public static final String PAID_VIDEO_KIND = "paid_video";
    /**
     * Index of the content whose blocks form the body of a non-listicle article.
     */
    public static final int REF_0 = 0;
    @NonNull
    public final BlockDomainMapper blockDomainMapper;
    @NonNull
    public final BlockGalleryDomainMapper blockGalleryDomainMapper;
    @NonNull
    public final MvpHeaderDomainMapper mvpHeaderDomainMapper;

    @Inject
    public BlocksDomainMapper(@NonNull BlockDomainMapper blockDomainMapper,
            @NonNull BlockGalleryDomainMapper blockGalleryDomainMapper,
            @NonNull MvpHeaderDomainMapper mvpHeaderDomainMapper) {
        this.blockDomainMapper = blockDomainMapper;
        this.blockGalleryDomainMapper = blockGalleryDomainMapper;
        this.mvpHeaderDomainMapper = mvpHeaderDomainMapper;
    }

    @Nullable
    @Override
    public List<Block> map(@NonNull ArticleDetailEntity input) {
        List<ContentEntity> contents = input.getContents();
        // Checked before anything else: an article with a partner URL and zero or one body block
        // is shown only as that URL in a web view, and the body block is dropped.
        if (hasPartnerUrl(input) && !hasBlocks(input)) {
            List<Block> blocks = new ArrayList<>();
            blocks.add(WebViewBlock.builder().url(input.getPartnerUrl()).build());
            return blocks;
        }
        // A null result from blockDomainMapper is returned as is, which is why each step below
        // checks blocks for null.
        if (contents != null && !contents.isEmpty()) {
            List<Block> blocks = blockDomainMapper.map(getBlocks(input));
            // The gallery, video and paid-video steps exclude each other and are tried in that
            // order, so a gallery article whose kind is video only gets gallery items appended.
            if (blocks != null && isGallery(input)) {
                blocks.addAll(blockGalleryDomainMapper.map(getGalleryContents(input)));
            } else if (blocks != null && isVideoKind(input)) {
                blocks = getKindVideoContent(blocks);
            } else if (blocks != null && isPaidVideoKind(input)) {
                addPaidKindVideoContent(input, blocks);
            }
            // Runs after whichever branch above was taken: a live blog with a URL always ends with
            // its web-view block.
            if (blocks != null && isLiveBlog(input)) {
                blocks.add(WebViewBlock.builder().url(input.getLiveblogUrl()).build());
            }
            return blocks;
        }
        return Collections.emptyList();
    }

    private void addPaidKindVideoContent(@NonNull ArticleDetailEntity input, List<Block> blocks) {
        // The paid video entity comes from the header mapper; it is appended after the body blocks
        // only when it exists and maps to a non-null block.
        BlockEntity mvpVideoBlockFromContent =
                mvpHeaderDomainMapper.getMvpVideoBlockFromContent(input);
        Optional entityOptional = Optional.ofNullable(mvpVideoBlockFromContent);
        Optional videoBlock = !entityOptional.isPresent()
                ? Optional.empty()
                : Optional.ofNullable(blockDomainMapper.mapItem((BlockEntity) entityOptional.get()));
        Object block = videoBlock.orElse(null);
        if (block != null) {
            blocks.add((Block) block);
        }
    }

    private RealmList<BlockEntity> getBlocks(@NonNull ArticleDetailEntity input) {
        if (isListicle(input)) {
            // For listicles, the blocks of every content are joined in content order into a new
            // list; addAllBlocks skips contents whose blocks are null.
            RealmList<BlockEntity> blocks = new RealmList<>();
            Stream contentStream = Stream.of(input.getContents());
            while (contentStream.iterator().hasNext()) {
                addAllBlocks(blocks, (ContentEntity) contentStream.iterator().next());
            }
            return blocks;
        }
        // Both callers check that contents is non-null and non-empty first, so index 0 exists
        // here.
        return input.getContents().get(REF_0).getBlocks();
    }

    public static void addAllBlocks(RealmList<BlockEntity> rootBlocks, ContentEntity contentEntity) {
        if (contentEntity.getBlocks() != null) {
            rootBlocks.addAll(contentEntity.getBlocks());
        }
    }

    private List<ContentEntity> getGalleryContents(@NonNull ArticleDetailEntity input) {
        // The first content holds the article body and is skipped; with three contents, the
        // gallery is built from the second and third.
        return Stream.of(input.getContents())
                .skip(1L)
                .collect(Collectors.toList());
    }

    // Removes the first video or embedded application block from the list, if there is one.
    private List<Block> getKindVideoContent(List<Block> blocks) {
        Stream blockStream = Stream.of(blocks);
        // Codes 7 and 15 are the values BlockTypeDomainMapper gives to MVP video and
        // embedded-application blocks.
        Predicate<Block> isVideo = block -> block.getType() == 7 || block.getType() == 15;
        Iterator iterator = blockStream.filter(isVideo).iterator();
        Optional firstVideo;
        if (iterator.hasNext()) {
            firstVideo = Optional.of(iterator.next());
        } else {
            firstVideo = Optional.empty();
        }
        Optional result;
        if (!firstVideo.isPresent()) {
            result = Optional.empty();
        } else {
            // This edits the caller's list: [paragraph, video, video] becomes [paragraph, video],
            // since only the first match is removed.
            blocks.remove((Block) firstVideo.get());
            result = Optional.ofNullable(blocks);
        }
        Object value = result.orElse(null);
        // Both outcomes return the same list instance, edited when a video was found and untouched
        // otherwise.
        return (List<Block>) (value != null ? value : blocks);
    }

    private boolean hasPartnerUrl(@NonNull ArticleDetailEntity input) {
        return !TextUtils.isEmpty(input.getPartnerUrl());
    }

    private boolean hasBlocks(@NonNull ArticleDetailEntity input) {
        // One body block is not enough: more than one is needed, so articles with 0 or 1 block
        // take the partner-URL path in map.
        return input.getContents() != null
                && !input.getContents().isEmpty()
                && getBlocks(input).size() > 1;
    }

    private boolean isGallery(@NonNull ArticleDetailEntity input) {
        // A gallery needs at least two contents, the body plus one or more gallery contents; with
        // only one content the gallery step is skipped.
        return GALLERY.equals(input.getType()) && input.getContents().size() > 1;
    }

    private boolean isListicle(@NonNull ArticleDetailEntity input) {
        return LISTICLE.equals(input.getType());
    }

    private boolean isLiveBlog(@NonNull ArticleDetailEntity input) {
        // A live blog without a URL is treated like any other article.
        return LIVE_BLOG.equals(input.getType()) && !TextUtils.isEmpty(input.getLiveblogUrl());
    }

    private boolean isVideoKind(@NonNull ArticleDetailEntity input) {
        return VIDEO_KIND.equals(input.getKind());
    }

    private boolean isPaidVideoKind(@NonNull ArticleDetailEntity input) {
        return PAID_VIDEO_KIND.equals(input.getKind());
    }
}
