/*
 * Builds one view for each article block, choosing the view class and layout from the block
 * model's integer type and wiring each view to the shared callback, configuration and HTML use
 * cases. The public create method sends the type through a switch to a private builder, which
 * inflates or constructs the view and gives it the next sequential id. The factory keeps state
 * across calls: the id counter, a count of image blocks, a flag for the first gallery header, and
 * one summary-quiz view shared by all answer blocks. initialize resets only the image count and
 * the gallery flag, and setNestedScrollView must be called before creating views so that images,
 * ads and payment views receive the scroll view.
 */
package pl.lordator.android.lib.article.presentation.view.component.block;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import dagger.Lazy;

import javax.inject.Inject;

import pl.lordator.android.lib.article.R;
import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.configuration.ListStyle;
import pl.lordator.android.lib.article.interactor.GetEmbededHtmlUseCase;
import pl.lordator.android.lib.article.interactor.GetYouTubeHtmlUseCase;
import pl.lordator.android.lib.article.presentation.model.block.BlockModel;
import pl.lordator.android.lib.article.presentation.view.component.block.table.TableBlockView;
import pl.lordator.android.lib.article.presentation.view.component.callback.BlocksCallback;
import pl.lordator.android.lib.article.presentation.view.component.player.VideoBlocksRenderer;
import pl.lordator.player.communication.NetworkInfo;

public class BlockViewFactory {

    /**
     * An image block whose running count reaches this value is lazy-loaded, so with 2 only the
     * first image after initialize loads eagerly.
     */
    public static final int MAX_RENDERED_IMAGE_BLOCK_FROM_START = 2;

    @NonNull
    public final Context context;
    @NonNull
    public final LayoutInflater inflater;
    @NonNull
    public final BlocksCallback blocksCallback;
    @NonNull
    public final VideoBlocksRenderer videoBlocksRenderer;
    @NonNull
    public final Lazy<GetYouTubeHtmlUseCase> getYouTubeHtmlUseCaseLazy;
    @NonNull
    public final ArticleConfiguration articleConfiguration;
    @NonNull
    public NetworkInfo networkInfo;
    @NonNull
    public final Lazy<GetEmbededHtmlUseCase> getEmbededHtmlUseCaseLazy;

    /**
     * Ad, payment and lazily loaded image views get this value when they are created, so views
     * built before setNestedScrollView keep whatever it held then.
     */
    @Nullable
    public NestedScrollView nestedScrollView;

    /**
     * setupViewId post-increments this value, so ids are consecutive across every view this
     * factory numbers, and initialize never resets them.
     */
    public int viewId;
    /**
     * Created by the first answer block and reused after that: every later answer view reports to
     * this same instance, and block type 24 returns it.
     */
    public SummaryQuizBlockView summaryQuizBlockView;
    public boolean isFirstGalleryHeaderTagged = false;
    /**
     * createImageBlockView increments this before its lazy-loading check, so the count includes
     * the image being built.
     */
    public int counterRenderedImageBlock = 0;

    @Inject
    public BlockViewFactory(@NonNull Context context, @NonNull LayoutInflater inflater, @NonNull BlocksCallback blocksCallback, @NonNull VideoBlocksRenderer videoBlocksRenderer, @NonNull Lazy<GetYouTubeHtmlUseCase> getYouTubeHtmlUseCaseLazy, @NonNull ArticleConfiguration articleConfiguration, @NonNull NetworkInfo networkInfo, @NonNull Lazy<GetEmbededHtmlUseCase> getEmbededHtmlUseCaseLazy) {
        this.context = context;
        this.inflater = inflater;
        this.blocksCallback = blocksCallback;
        this.videoBlocksRenderer = videoBlocksRenderer;
        this.getYouTubeHtmlUseCaseLazy = getYouTubeHtmlUseCaseLazy;
        this.articleConfiguration = articleConfiguration;
        this.networkInfo = networkInfo;
        this.getEmbededHtmlUseCaseLazy = getEmbededHtmlUseCaseLazy;
    }

    private AdvertisementBlockView createAdvertisementBlockView() {
        // Ad views get the advertisement configuration and the current scroll view, which may
        // still be null.
        AdvertisementBlockView blockView = new AdvertisementBlockView(context);
        setupViewId(blockView);
        blockView.setAdvertisementConfiguration(articleConfiguration.getAdvertisement());
        blockView.setNestedScrollView(nestedScrollView);
        return blockView;
    }

    @NonNull
    private BlockView createContextFrameBlockView(@NonNull ViewGroup blocksContainer) {
        // inflate casts the layout root to ContextFrameBlockView, and the next cast treats that
        // same object as its subclass again so the callback can be attached.
        BlockView blockView = inflate(ContextFrameBlockView.class, R.layout.view_context_frame, blocksContainer);
        ((ContextFrameBlockView) blockView).setContextFrameCallback(blocksCallback);
        setupViewId(blockView);
        return blockView;
    }

    @NonNull
    private BlockView createGalleryHeaderBlockView() {
        GalleryHeaderBlockView blockView = new GalleryHeaderBlockView(context);
        setupViewId(blockView);
        // Only the first gallery header after the last initialize gets tag 19; later headers stay
        // untagged until initialize clears the flag.
        if (!isFirstGalleryHeaderTagged) {
            isFirstGalleryHeaderTagged = true;
            blockView.setTag(19);
        }
        return blockView;
    }

    @NonNull
    private <T extends HtmlBlockTextView> BlockView createHtmlBlockTextView(Class<T> htmlBlockTextViewClass, @LayoutRes int layoutId, @NonNull ViewGroup blocksContainer) {
        // htmlBlockTextViewClass must match the root view of layoutId, or inflate throws
        // ClassCastException; several block types reuse TextBlockView with different layouts.
        BlockView blockView = inflate(htmlBlockTextViewClass, layoutId, blocksContainer);
        ((HtmlBlockTextView) blockView).setTextCallback(blocksCallback);
        setupViewId(blockView);
        return blockView;
    }

    private ImageBlockView createImageBlockView(@NonNull ViewGroup blocksContainer, int layoutId) {
        ImageBlockView blockView = inflate(ImageBlockView.class, layoutId, blocksContainer);
        blockView.setImageCallback(blocksCallback);
        setupViewId(blockView);
        // Example: the first image raises the counter to 1, which is below 2, so it loads eagerly;
        // the second raises it to 2 and is lazy, but only if nestedScrollView is set, otherwise
        // every image loads eagerly.
        counterRenderedImageBlock = counterRenderedImageBlock + 1;

        // Images after the first ones are loaded lazily while scrolling
        if (counterRenderedImageBlock >= MAX_RENDERED_IMAGE_BLOCK_FROM_START && nestedScrollView!=null) {
            blockView.setLazyLoadingImage(true);
            blockView.setNestedScrollView(nestedScrollView);
        }
        return blockView;
    }

    private InfographicBlockView createInfographicBlockView() {
        InfographicBlockView blockView = new InfographicBlockView(context);
        blockView.setImageCallback(blocksCallback);
        setupViewId(blockView);
        return blockView;
    }

    @NonNull
    private <T extends ListBlockView> BlockView createListBlockView(Class<T> listBlockViewClass, @LayoutRes int layoutId, @NonNull ViewGroup blocksContainer, ListStyle.ListSpanFactory listSpanFactory) {
        // listSpanFactory is null when the configuration has no list style, and it is passed on
        // unchanged.
        BlockView blockView = inflate(listBlockViewClass, layoutId, blocksContainer);
        ((ListBlockView) blockView).setTextCallback(blocksCallback);
        ((ListBlockView) blockView).setListSpanFactory(listSpanFactory);
        setupViewId(blockView);
        return blockView;
    }

    @NonNull
    private BlockView createMvpVideoBlockView(@NonNull ViewGroup blocksContainer) {
        // Besides the shared callback, MVP video views get the audio-from-video settings, player
        // configuration, analytics tracker and network info, and are then registered with
        // videoBlocksRenderer.
        MvpBlockView blockView = inflate(MvpBlockView.class, R.layout.view_mvp_block, blocksContainer);
        blockView.setupAudioFromVideo(articleConfiguration.isAudioFromVideo(), articleConfiguration.isAudioFromVideoAlwaysVisible(), blocksCallback, articleConfiguration.getAudioStreamFilter());
        blockView.setVideoCallback(blocksCallback);
        blockView.setPlayerConfiguration(articleConfiguration.getPlayer());
        blockView.setTracker(articleConfiguration.getAnalytics().getTracker());
        blockView.setNetworkInfo(networkInfo);
        setupViewId(blockView);
        videoBlocksRenderer.addVideoPlayerView(blockView);

        return blockView;
    }

    @NonNull
    private BlockView createOrderedListBlockView(@NonNull ViewGroup blocksContainer) {
        // A null list style yields a null span factory instead of failing on the getter chain.
        ListStyle.ListSpanFactory orderedListSpanFactory = articleConfiguration.getListStyle() == null ? null : articleConfiguration.getListStyle().getOrderedListSpanFactory();
        return createListBlockView(OrderedListBlockView.class, R.layout.view_ordered_list_block, blocksContainer, orderedListSpanFactory);
    }

    @NonNull
    private BlockView createPaymentBlock() {
        // The dark-theme flag is fixed at construction; the payment view also gets the current
        // scroll view.
        PaymentBlockView blockView = new PaymentBlockView(context, articleConfiguration.isDarkThemeEnabled());
        blockView.setPaymentCallback(blocksCallback);
        blockView.setNestedScrollView(nestedScrollView);
        setupViewId(blockView);
        return blockView;
    }

    @NonNull
    private BlockView createQuotationBlockView() {
        QuotationBlockView blockView = new QuotationBlockView(context);
        blockView.setTextCallback(blocksCallback);
        setupViewId(blockView);
        return blockView;
    }

    private BlockView createTableBlockView(@NonNull ViewGroup blocksContainer) {
        // Table views get an id but no callback.
        TableBlockView blockView = inflate(TableBlockView.class, R.layout.view_table_block, blocksContainer);
        setupViewId(blockView);
        return blockView;
    }

    @NonNull
    private BlockView createUnorderedListBlockView(@NonNull ViewGroup blocksContainer) {
        ListStyle.ListSpanFactory unorderedListSpanFactory = articleConfiguration.getListStyle() == null ? null : articleConfiguration.getListStyle().getUnorderedListSpanFactory();
        return createListBlockView(UnorderedListBlockView.class, R.layout.view_unordered_list_block, blocksContainer, unorderedListSpanFactory);
    }

    private <T extends View> T inflate(Class<T> viewClass, @LayoutRes int layoutId, @NonNull ViewGroup blocksContainer) {
        // attachToRoot is false, so the container only supplies layout parameters; the renderer
        // adds the view itself later. Class.cast throws if the inflated root is of another type.
        return viewClass.cast(inflater.inflate(layoutId, blocksContainer, false));
    }

    @NonNull
    private BlockView initializeAnswerBlockView() {
        // The summary view is created only on the first answer block, and neither it nor the
        // answer views receive an id from setupViewId.
        if (summaryQuizBlockView == null) {
            summaryQuizBlockView = new SummaryQuizBlockView(context);
            summaryQuizBlockView.setEmbededHtmlUseCase(getEmbededHtmlUseCaseLazy.get());
        }

        AnswerBlockView answerBlockView = new AnswerBlockView(context);
        answerBlockView.setSummaryListener(summaryQuizBlockView);
        // Dagger's Lazy returns the same use-case instance on every get, so the answer views and
        // the summary view share it.
        answerBlockView.setEmbededHtmlUseCase(getEmbededHtmlUseCaseLazy.get());
        return answerBlockView;
    }

    @NonNull
    private BlockView initializeEmbededBlockView(WebBlockView blockView) {
        // The cast holds because the only caller passes an EmbededBlockView; the generic web setup
        // runs first, then the ad configuration is added.
        EmbededBlockView embededBlockView = (EmbededBlockView) initializeWebBlockView(blockView);
        embededBlockView.setAdvertisementConfiguration(articleConfiguration.getAdvertisement());
        return embededBlockView;
    }

    @NonNull
    private BlockView initializeSummaryBlockView() {
        // This returns the view made by an earlier type-4 block, so answer blocks must be created
        // before the summary block; until then the field is still null.
        return summaryQuizBlockView;
    }

    @NonNull
    private BlockView initializeWebBlockView(WebBlockView blockView) {
        blockView.setWebCallback(blocksCallback);
        setupViewId(blockView);
        return blockView;
    }

    private void setupViewId(@NonNull BlockView blockView) {
        // Post-increment: if viewId is 5, this view gets id 5 and the next one gets 6.
        blockView.getView().setId(viewId++);
    }

    @Nullable
    public BlockView create(@NonNull BlockModel blockModel, @NonNull ViewGroup blocksContainer, boolean addImageInContextFrame) {
        // For a type with no case the result is null and no model is set; otherwise the model is
        // attached after the view is built.
        BlockView blockView = create(blockModel.getType(), blocksContainer, addImageInContextFrame);
        if (blockView != null) {
            blockView.setBlockModel(blockModel);
        }
        return blockView;
    }

    @Nullable
    private BlockView create(int blockType, @NonNull ViewGroup blocksContainer, boolean addImageInContextFrame) {
        // Types without a case, such as 11 or 21, fall through to null.
        switch (blockType) {
            case 1:
                // Types 1, 3, 5 and 6 all build a TextBlockView and differ only in layout.
                return createHtmlBlockTextView(TextBlockView.class, R.layout.view_text_chapter, blocksContainer);
            case 2:
                return createHtmlBlockTextView(HeadingTextBlockView.class, R.layout.view_text_heading, blocksContainer);
            case 3:
                return createHtmlBlockTextView(TextBlockView.class, R.layout.view_text_question, blocksContainer);
            case 4:
                return initializeAnswerBlockView();
            case 5:
                return createHtmlBlockTextView(TextBlockView.class, R.layout.view_text_first_paragraph, blocksContainer);
            case 6:
                return createHtmlBlockTextView(TextBlockView.class, R.layout.view_text_paragraph, blocksContainer);
            case 14:
                return createHtmlBlockTextView(PreformattedBlockView.class, R.layout.view_text_preformatted, blocksContainer);
            case 7:
                return createQuotationBlockView();
            case 8:
                return createMvpVideoBlockView(blocksContainer);
            case 9:
                // The YouTube use case is resolved through Lazy only when the first type-9 block
                // is created.
                return initializeWebBlockView(new YoutubeBlockView(context, getYouTubeHtmlUseCaseLazy.get()));
            case 10:
                // addImageInContextFrame affects only type 10, where it picks the context-frame
                // image layout.
                int imageLayoutId = addImageInContextFrame ? R.layout.view_image_block_context_frame : R.layout.view_image_block_style;
                return createImageBlockView(blocksContainer, imageLayoutId);
            case 12:
                return createUnorderedListBlockView(blocksContainer);
            case 13:
                return createOrderedListBlockView(blocksContainer);
            case 15:
                return initializeEmbededBlockView(new EmbededBlockView(context, getEmbededHtmlUseCaseLazy.get()));
            case 16:
                return initializeWebBlockView(new HtmlBlockView(context));
            case 17:
                return createAdvertisementBlockView();
            case 22:
                return createTableBlockView(blocksContainer);
            case 18:
                return createInfographicBlockView();
            case 19:
                return createGalleryHeaderBlockView();
            case 20:
                return createContextFrameBlockView(blocksContainer);
            case 23:
                return createPaymentBlock();
            case 24:
                return initializeSummaryBlockView();
        }
        return null;
    }

    public void initialize() {
        // Call this before each new pass over blocks so that the first gallery header is tagged
        // again and image counting restarts; viewId and the summary view carry over.
        isFirstGalleryHeaderTagged = false;
        counterRenderedImageBlock = 0;
    }

    public void setNestedScrollView(@Nullable NestedScrollView nestedScrollView) {
        this.nestedScrollView = nestedScrollView;
    }

}
