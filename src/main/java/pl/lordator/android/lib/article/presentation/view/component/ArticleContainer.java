/*
 * Shows one article as a vertical scrolling page. The constructor inflates a layout that holds a
 * scroll view and an inner container. After that, init must run before render: it injects the
 * renderers, uses ArticleViewFactory to pick the section views inside the container, gives those
 * views to the renderers, and builds the sections list. render passes parts of one ArticleModel to
 * each renderer. Lifecycle calls loop over sections, and the video renderer gets its own pause and
 * resume. Scroll offsets go to the callback and to several renderers, and StopScrollingDetector
 * reports when scrolling stops through onScrollStopped.
 */
package pl.lordator.android.lib.article.presentation.view.component;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import pl.lordator.android.lib.article.R;
import pl.lordator.android.lib.article.configuration.ViewOrderProvider;
import pl.lordator.android.lib.article.internal.di.component.ArticleComponent;
import pl.lordator.android.lib.article.presentation.model.ArticleModel;
import pl.lordator.android.lib.article.presentation.view.component.audiofromvideo.AudioFromVideoManager;
import pl.lordator.android.lib.article.presentation.view.component.block.BlockViewRenderer;
import pl.lordator.android.lib.article.presentation.view.component.block.ExtraButtonView;
import pl.lordator.android.lib.article.presentation.view.component.block.SponsoringBannerRenderer;
import pl.lordator.android.lib.article.presentation.view.component.callback.ArticleCallback;
import pl.lordator.android.lib.article.presentation.view.component.comment.CommentSectionViewRenderer;
import pl.lordator.android.lib.article.presentation.view.component.header.HeaderViewRenderer;
import pl.lordator.android.lib.article.presentation.view.component.inflater.ArticleViewFactory;
import pl.lordator.android.lib.article.presentation.view.component.player.VideoBlocksRenderer;
import pl.lordator.android.lib.article.presentation.view.component.recommended.RecommendedSectionView;
import pl.lordator.android.lib.article.presentation.view.component.recommended.RecommendedSectionViewRenderer;
import pl.lordator.android.lib.article.presentation.view.component.related.RelatedSectionView;
import pl.lordator.android.lib.article.presentation.view.component.related.RelatedSectionViewRenderer;
import pl.lordator.android.lib.article.presentation.view.component.social.SocialBarRenderer;
import pl.lordator.android.lib.article.presentation.view.component.tts.TextToSpeechButton;
import pl.lordator.android.lib.article.presentation.view.component.tts.TextToSpeechRenderer;

/**
 * Acts as a SectionView itself, so a parent can treat the whole article as one section, and as the
 * listener that StopScrollingDetector calls when scrolling stops.
 */
public class ArticleContainer extends LinearLayout implements SectionView<ArticleModel>, StopScrollingDetector.OnScrollStoppedListener {

    /**
     * Created in initializeViews with the scroll view and this container as its listener; destroy
     * releases it and sets it to null.
     */
    @Nullable
    public StopScrollingDetector stopScrollingDetector;

    @Inject
    public AdvertisementRenderer advertisementRenderer;
    @Inject
    public BlockViewRenderer blockViewRenderer;
    @Inject
    public VideoBlocksRenderer videoBlocksRenderer;
    @Inject
    public TextToSpeechRenderer textToSpeechRenderer;
    @Inject
    public SocialBarRenderer socialBarRenderer;
    @Inject
    public SponsoringBannerRenderer sponsoringBannerRenderer;

    @Inject
    public MetaRendererFactory metaRendererFactory;
    @Inject
    public HeaderViewRenderer headerViewRenderer;
    @Inject
    public CommentSectionViewRenderer commentSectionViewRenderer;
    @Inject
    public RecommendedSectionViewRenderer recommendedSectionViewRenderer;
    @Inject
    public RelatedSectionViewRenderer relatedSectionViewRenderer;
    /**
     * Filled by initializeSections; its order is the order in which pause, resume, saveState,
     * restoreState, setTextSizeFactor and destroy reach each section. It never holds the video or
     * sponsoring banner renderers, so any method that needs those two calls them directly.
     */
    @NonNull
    public List<SectionView> sections = new ArrayList<SectionView>();

    @Nullable
    public ArticleCallback articleCallback;
    /**
     * Inner scroll container; it is the root passed to ArticleViewFactory, and its height is the
     * full content height used in getMaximumScrollRange.
     */
    @Nullable
    public LinearLayout articleContainer;
    @Nullable
    public ArticleScrollView articleScrollView;

    /**
     * Set only by initializeScrollListener, so it stays null when the layout has no scroll view;
     * getMaximumScrollRange then returns 0.
     */
    public NestedScrollView nestedScrollView;

    /**
     * Kept in a field so that destroy can destroy this view directly.
     */
    public RelatedSectionView relatedSectionView;

    public RecommendedSectionView recommendedSectionView;

    public ArticleViewFactory articleViewFactory;

    /**
     * This constructor inflates view_article_container through the attribute constructor.
     */
    public ArticleContainer(Context context) {
        this(context, null);
    }

    public ArticleContainer(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Attaches view_article_container to this view, which must happen before init looks up the
        // scroll view and the container by id.
        inflate(context, R.layout.view_article_container, this);
        setOrientation(VERTICAL);
    }

    /**
     * Teardown. The scroll listener is removed first, so no scroll event reaches a renderer while
     * it is being destroyed. Each destroyed reference is set to null, so a second call only loops
     * over an empty list and skips every null check.
     */
    @Override
    public void destroy() {
        if (articleScrollView != null) {
            // The cast picks the overload that takes NestedScrollView.OnScrollChangeListener,
            // which lets a plain null literal be passed.
            articleScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) null);
            articleScrollView = null;
        }

        if (videoBlocksRenderer != null) {
            videoBlocksRenderer.destroy();
            videoBlocksRenderer = null;
        }

        // Each section is destroyed before the list is cleared, so init has to run again before
        // the sections can be used.
        for (SectionView section : sections) {
            section.destroy();
        }
        sections.clear();

        if (sponsoringBannerRenderer != null) {
            sponsoringBannerRenderer.destroy();
            sponsoringBannerRenderer = null;
        }

        if (stopScrollingDetector != null) {
            stopScrollingDetector.release();
            stopScrollingDetector = null;
        }

        if (relatedSectionView != null) {
            relatedSectionView.destroy();
            relatedSectionView = null;
        }

        nestedScrollView = null;
        articleCallback = null;
        articleScrollView = null;
        articleContainer = null;
    }

    /**
     * Returns 0 before init and after destroy, because both leave articleScrollView null.
     */
    public int getArticleScrollY() {
        return articleScrollView != null ? articleScrollView.getScrollY() : 0;
    }

    @NonNull
    public AudioFromVideoManager getAudioFromVideoManager() {
        // The video renderer itself serves as the AudioFromVideoManager.
        return videoBlocksRenderer;
    }

    /**
     * Content height minus viewport height. For example, a 3000 px container in a 1000 px scroll
     * view gives 2000, and an 800 px container gives -200. Before layout both heights are 0.
     */
    public int getMaximumScrollRange() {
        int maximumScrollRange = 0;

        if (articleContainer != null && nestedScrollView != null) {
            maximumScrollRange = articleContainer.getHeight() - nestedScrollView.getHeight();
        }
        return maximumScrollRange;
    }

    public TextToSpeechButton getTextToSpeechButton() {
        return textToSpeechRenderer;
    }

    /**
     * inject must come first, because initializeViews calls setters on the injected renderers.
     * initializeSections must come after initializeViews, because it reads articleViewFactory. A
     * null provider falls back to ViewOrderProvider.DEFAULT.
     */
    public void init(@NonNull ArticleComponent component, @Nullable ViewOrderProvider viewOrderProvider) {
        component.inject(this);
        ViewOrderProvider orderProvider = viewOrderProvider == null ? ViewOrderProvider.DEFAULT : viewOrderProvider;
        initializeViews(orderProvider);
        initializeSections();
    }

    public void loadUrlToPaymentBlockView(@NonNull String url) {
        if (blockViewRenderer != null) {
            blockViewRenderer.loadUrlToPaymentBlockView(url);
        }
    }

    /**
     * Called through StopScrollingDetector; it tells the block, video and text-to-speech renderers
     * that scrolling has settled.
     */
    @Override
    public void onScrollStopped() {
        if (blockViewRenderer != null) {
            blockViewRenderer.onScrollStopped();
        }

        if (videoBlocksRenderer != null) {
            videoBlocksRenderer.onScrollStopped();
        }
        if (textToSpeechRenderer != null) {
            textToSpeechRenderer.onScrollStopped();
        }
    }

    /**
     * Sections pause first, then the video renderer, which is not in sections.
     */
    @Override
    public void pause() {
        for (SectionView section : sections) {
            section.pause();
        }

        if (videoBlocksRenderer != null) {
            videoBlocksRenderer.pause();
        }
    }

    public void reloadOnViewAdBlocks() {
        if (blockViewRenderer != null) {
            blockViewRenderer.reloadOnViewAdBlocks();
        }
    }

    /**
     * The same Bundle, possibly null, goes to every section, and then the scroll position is
     * restored; each section reads its own entries from it.
     */
    @Override
    public void restoreState(@Nullable Bundle state) {
        for (SectionView section : sections) {
            applySectionState(state, section);
        }

        if (articleScrollView != null) {
            articleScrollView.restorePosition(state);
        }
    }

    @Override
    public void resume() {
        for (SectionView section : sections) {
            section.resume();
        }

        if (videoBlocksRenderer != null) {
            videoBlocksRenderer.resume();
        }
    }

    /**
     * Mirrors restoreState: sections write into the shared Bundle first, then the scroll view
     * stores its position.
     */
    @Override
    public void saveState(@NonNull Bundle state) {
        for (SectionView section : sections) {
            saveSectionState(state, section);
        }

        if (articleScrollView != null) {
            articleScrollView.savePosition(state);
        }
    }

    public void setOnArticleCallbackListener(ArticleCallback callback) {
        articleCallback = callback;
    }

    /**
     * The factor is passed unchanged to every section; the annotation limits it to -3 through 3.
     */
    @Override
    public void setTextSizeFactor(@IntRange(from = -3, to = 3) int factor) {
        for (SectionView section : sections) {
            applySectionTextSizeFactor(factor, section);
        }
    }

    /**
     * Only the block, recommended, related, social bar and comment renderers are told to show
     * content; the other renderers are not called here.
     */
    public void showContent() {
        if (blockViewRenderer != null) {
            blockViewRenderer.showContent();
        }

        if (recommendedSectionViewRenderer != null) {
            recommendedSectionViewRenderer.showContent();
        }

        if (relatedSectionViewRenderer != null) {
            relatedSectionViewRenderer.showContent();
        }

        if (socialBarRenderer != null) {
            socialBarRenderer.showContent();
        }

        if (commentSectionViewRenderer != null) {
            commentSectionViewRenderer.showContent();
        }

    }

    /**
     * Needs init first, because articleViewFactory and the renderers are set there. Title and meta
     * are rendered only when the factory created those views for the chosen view order. The video
     * renderer takes no model and works on the blocks container it was given.
     */
    @Override
    public void render(@NonNull ArticleModel model) {
        SectionView titleView = articleViewFactory.getTitleView();
        if (titleView != null) {
            renderTitle(model, titleView);
        }
        MetaView metaView = articleViewFactory.getMetaView();
        if (metaView != null) {
            renderMeta(model, metaView);
        }
        headerViewRenderer.render(model.getHeader());
        blockViewRenderer.render(model);
        textToSpeechRenderer.render(model);
        socialBarRenderer.render(model.getSocial());
        videoBlocksRenderer.render();
        sponsoringBannerRenderer.render(model.isBannerVisibility());
        commentSectionViewRenderer.render(model);
        recommendedSectionViewRenderer.render(model);
        relatedSectionViewRenderer.render(model);
        advertisementRenderer.render(model.getAdvertisement());
    }

    /**
     * A static entry point to the private setup method.
     */
    public static void bindScrollListener(ArticleContainer articleContainer, NestedScrollView articleScrollView) {
        articleContainer.initializeScrollListener(articleScrollView);
    }

    public static void bindClickListener(ArticleContainer articleContainer, View extraButtonView) {
        articleContainer.initializeOnClickListener(extraButtonView);
    }

    private void initializeOnClickListener(@NonNull View extraButtonView) {
        // The callback is read when a click happens, not when the listener is bound. A callback
        // set later still gets clicks, and clicks after destroy are ignored.
        extraButtonView.setOnClickListener(v -> {
            ArticleCallback callback = articleCallback;
            if (callback != null) {
                callback.onExtraButtonClicked();
            }
        });
    }

    private void initializeScrollListener(@NonNull NestedScrollView scrollContainerView) {
        nestedScrollView = scrollContainerView;
        // Events are forwarded only while a callback is set and the container exists. Before
        // setOnArticleCallbackListener, or after destroy, the related, block and advertisement
        // renderers receive no scroll offsets either.
        nestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            if (articleCallback != null && articleContainer != null) {
                articleCallback.onVerticalScrollChanged(scrollY, getMaximumScrollRange());
                relatedSectionViewRenderer.onVerticalScrollChanged(scrollY);
                blockViewRenderer.onVerticalScrollChanged(scrollY);
                advertisementRenderer.onVerticalScrollChanged(scrollY);
            }
        });
    }

    /**
     * The optional title and meta views come first, in page order, followed by the injected
     * renderers. This order is the order of every loop over sections.
     */
    private void initializeSections() {
        SectionView titleView = articleViewFactory.getTitleView();
        if (titleView != null) {
            sections.add(titleView);
        }
        MetaView metaView = articleViewFactory.getMetaView();
        if (metaView != null) {
            sections.add(metaView);
        }
        sections.add(headerViewRenderer);
        sections.add(blockViewRenderer);
        sections.add(textToSpeechRenderer);
        sections.add(socialBarRenderer);
        sections.add(commentSectionViewRenderer);
        sections.add(recommendedSectionViewRenderer);
        sections.add(relatedSectionViewRenderer);
        sections.add(advertisementRenderer);
    }

    /**
     * The block and video renderers get the same blocks container from the factory. The related
     * and recommended views are kept in fields as well as handed to their renderers.
     */
    private void initializeViews(ViewOrderProvider viewOrderProvider) {
        articleScrollView = findViewById(R.id.article_scroll_view);
        articleContainer = findViewById(R.id.article_scroll_container);
        articleViewFactory = new ArticleViewFactory(articleContainer, viewOrderProvider);
        sponsoringBannerRenderer.setSponsoringBannerView(articleViewFactory.getSponsoringBannerView());
        advertisementRenderer.setNestedScrollView(articleScrollView);
        advertisementRenderer.setAdvertisementView(articleViewFactory.getAdvertisementView());
        headerViewRenderer.setRootContainer(this);
        headerViewRenderer.setScrollContainer(articleContainer);
        headerViewRenderer.setNestedScrollView(articleScrollView);
        blockViewRenderer.setNestedScrollView(articleScrollView);
        blockViewRenderer.setBlocksContainer(articleViewFactory.getBlocksContainer());
        textToSpeechRenderer.setNestedScrollView(articleScrollView);
        textToSpeechRenderer.setTextToSpeechView(articleViewFactory.getTextToSpeechView());
        socialBarRenderer.setSocialBarTopView(articleViewFactory.getSocialBarTopView());
        socialBarRenderer.setSocialBarBottomView(articleViewFactory.getSocialBarBottomView());
        videoBlocksRenderer.setNestedScrollView(articleScrollView);
        videoBlocksRenderer.setBlocksContainer(articleViewFactory.getBlocksContainer());
        commentSectionViewRenderer.setCommentSectionView(articleViewFactory.getCommentFacebookSectionView());
        relatedSectionView = articleViewFactory.getRelatedSectionView();
        relatedSectionViewRenderer.setRelatedSectionView(relatedSectionView);
        relatedSectionViewRenderer.setNestedScrollView(articleScrollView);
        recommendedSectionView = articleViewFactory.getRecommendedSectionView();
        recommendedSectionViewRenderer.setRecommendedSectionView(recommendedSectionView);
        stopScrollingDetector = new StopScrollingDetector(articleScrollView, this);

        // The scroll listener is bound only when the layout has a scroll view. Without one,
        // nestedScrollView stays null and scroll callbacks never fire.
        if (articleScrollView != null) {
            bindScrollListener(this, articleScrollView);
        }
        ExtraButtonView extraButtonView = articleViewFactory.getExtraButtonView();
        if (extraButtonView != null) {
            bindClickListener(this, extraButtonView);
        }
    }

    /**
     * renderer
     */

    public void renderMeta(ArticleModel model, MetaView metaView) {
        // Every call attaches a fresh renderer from the factory before the meta data is rendered.
        metaView.setMetaRenderer(metaRendererFactory.createMetaRenderer());
        metaView.render(model.getMeta());
    }

    public static void renderTitle(ArticleModel model, SectionView titleView) {
        titleView.render(model.getTitle());
    }

    /*
    sections
     */
    public static void applySectionState(Bundle state, SectionView section) {
        section.restoreState(state);
    }

    public static void saveSectionState(Bundle state, SectionView section) {
        section.saveState(state);
    }

    /**
     * A static helper that forwards the text size factor to a single section.
     */
    public static void applySectionTextSizeFactor(int factor, SectionView section) {
        section.setTextSizeFactor(factor);
    }

}
