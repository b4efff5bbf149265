/*
 * Turns an article's block models into views inside a container and renders them one by one,
 * honouring a paywall and the host's pause and resume calls. render stores the block list, creates
 * views through BlockViewFactory (only up to the paywall position when content is payable) and
 * starts a render chain; showContent later creates the remaining views and continues the chain.
 * The chain renders the first block at once, posts each later one to the view's message queue, and
 * stops whenever the renderer is not visible. Lifecycle, state, text-size and scroll-stop events
 * go to every created view, and scroll offsets only to views that listen for them.
 */
package pl.lordator.android.lib.article.presentation.view.component.block;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.annimon.stream.Stream;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.presentation.model.ArticleModel;
import pl.lordator.android.lib.article.presentation.model.block.AdvertisementModel;
import pl.lordator.android.lib.article.presentation.model.block.BlockModel;
import pl.lordator.android.lib.article.presentation.model.block.ContextFrameBlockModel;
import pl.lordator.android.lib.article.presentation.model.block.PaymentBlockModel;
import pl.lordator.android.lib.article.presentation.view.component.SectionView;
import pl.lordator.android.lib.article.presentation.view.component.StopScrollingDetector;
import pl.lordator.android.lib.article.presentation.view.component.VerticalScrollListener;
import pl.lordator.android.lib.toolkit.basic.L;

public class BlockViewRenderer implements SectionView<ArticleModel>, StopScrollingDetector.OnScrollStoppedListener {

    /**
     * Index of the only block rendered synchronously; every later block is posted.
     */
    public static final int FIRST_BLOCK = 0;
    @NonNull
    public final BlockViewFactory blockViewFactory;

    /**
     * blockModels and blockViews are parallel lists in creation order, and renderNextBlock indexes
     * blockViews by actualBlockNumber.
     */
    @NonNull
    public final List<BlockModel> blockModels = new ArrayList<>();
    @NonNull
    public final List<BlockView> blockViews = new ArrayList<>();

    /**
     * Must be set before render; while it is null, initializeBlock creates nothing.
     */
    @Nullable
    public ViewGroup blocksContainer;

    public List<VerticalScrollListener> blockListeningScroll = new ArrayList<>();
    /**
     * The list from the article's getBlocks; initializeBlocks nulls each entry once its view
     * exists, so showContent builds only the rest.
     */
    @Nullable
    public List<BlockModel> blocks;
    @Nullable
    public Bundle savedInstanceState;
    /**
     * Set by resume and cleared by pause; it gates the render chain for every block after the
     * first.
     */
    public boolean isVisible;
    /**
     * Index of the next view to render, advanced only by renderNextBlock and never reset here.
     */
    public int actualBlockNumber;
    public final boolean isContentPayable;
    /**
     * Once true, a payment block created later starts hidden.
     */
    public boolean contentShow;
    public PaymentBlockView paymentBlockView;

    @Inject
    public BlockViewRenderer(@NonNull ArticleConfiguration articleConfiguration, @NonNull BlockViewFactory blockViewFactory) {
        this.isContentPayable = articleConfiguration.isContentPayable();
        this.blockViewFactory = blockViewFactory;
    }

    /**
     * Copies the article's logged-in and paid-content flags into each ad model before its view is
     * built; other models are left as they are.
     */
    public static void applyAdvertisementState(ArticleModel articleModel, BlockModel blockModel) {
        if (blockModel instanceof AdvertisementModel) {
            AdvertisementModel advertisementModel = (AdvertisementModel) blockModel;
            advertisementModel.setLogged(articleModel.getAdvertisement().isLogged());
            advertisementModel.setPaidContent(articleModel.getAdvertisement().isPaidContent());
        }
    }

    private boolean canRender() {
        // The first block renders even before resume, later ones only while visible.
        return actualBlockNumber == 0 || isVisible;
    }

    private boolean hasNextBlock() {
        return actualBlockNumber < blockViews.size();
    }

    private void initContextFrame(@NonNull ContextFrameBlockModel contextFrameBlockModel, @NonNull ContextFrameBlockView contextFrameBlockView) {
        contextFrameBlockView.init(contextFrameBlockModel.getBlockModelList(), blockViewFactory);
    }

    private void initializeBlock(@Nullable BlockModel blockModel) {
        if (blocksContainer == null || blockModel == null) {
            return;
        }
        // false means top-level image blocks never use the context-frame layout.
        BlockView blockView = blockViewFactory.create(blockModel, blocksContainer, false);
        if (blockView != null) {
            if (blockModel.getType() == 23) {
                paymentBlockView = (PaymentBlockView) blockView.getView();
                paymentBlockView.setVisibility(contentShow ? View.GONE : View.VISIBLE);
            } else if (blockModel.getType() == 20) {
                // A context frame builds its child blocks with the same factory, so they share its
                // id and image counters.
                initContextFrame((ContextFrameBlockModel)blockModel, (ContextFrameBlockView)blockView);
            }
            blockModels.add(blockModel);
            blockViews.add(blockView);
            blocksContainer.addView(blockView.getView());
            // savedInstanceState is null unless restoreState was called before the view was
            // created.
            blockView.restoreState(savedInstanceState);
            if (blockView instanceof VerticalScrollListener) {
                L.flow("IMAGE_FLOW");
                blockView.getView().getId();
                blockListeningScroll.add((VerticalScrollListener) blockView);
            }
        }
    }

    // For payable content only blocks up to the paywall position are initialized; initialized entries are cleared from the list
    private void initializeBlocks(@NonNull List<BlockModel> blockModelList, boolean isContentPayable, int paywallPosition) {
        // Resets the gallery tag and the image count on every pass, so after showContent the
        // images count again from zero.
        blockViewFactory.initialize();
        int blockIndex = 0;
        boolean isPaywall;
        for (BlockModel blockModel : blockModelList) {
            // Example: payable content with paywallPosition 2 and five blocks initializes indices
            // 0 to 2 and nulls them, leaving 3 and 4 for showContent; non-payable content
            // initializes every block.
            isPaywall = !isContentPayable || blockIndex <= paywallPosition;
            if (isPaywall) {
                initializeBlock(blockModel);
                // initializeBlock ignores null, so a later pass skips entries already built; set
                // replaces in place and keeps the list size.
                blockModelList.set(blockIndex, null);
            }
            blockIndex++;
        }
    }

    private boolean isAdBlock(BlockView blockView) {
        return blockView instanceof AdvertisementBlockView;
    }

    private void postRenderBlock(@NonNull BlockView blockView) {
        // post defers rendering to a later pass of the view's message queue instead of rendering
        // every block in one long synchronous run.
        blockView.getView().post(() -> renderBlock(blockView));
    }

    private void renderBlock(@NonNull BlockView blockView) {
        blockView.render();
        // Rendering each block triggers the next step of the chain.
        renderNextBlock();
    }

    private void renderNextBlock() {
        if (canRender() && hasNextBlock()) {
            BlockView nextBlockView = blockViews.get(actualBlockNumber);
            if (actualBlockNumber == FIRST_BLOCK) {
                // The index advances before rendering, so the nested renderNextBlock call picks
                // the next view.
                actualBlockNumber += 1;
                renderBlock(nextBlockView);
            } else {
                actualBlockNumber += 1;
                postRenderBlock(nextBlockView);
            }
        }
    }

    @Override
    public void destroy() {
        for (SectionView mBlockView : blockViews) {
            mBlockView.destroy();
        }

        // With blocksContainer cleared below, initializeBlock creates nothing until a new
        // container is set.
        blockViews.clear();
        blockModels.clear();
        blockListeningScroll.clear();
        savedInstanceState = null;
        blocksContainer = null;
    }

    public void loadUrlToPaymentBlockView(@NonNull String url) {
        if (paymentBlockView != null) {
            // When a payment view exists, it renders a model that carries only the URL; otherwise
            // nothing happens.
            PaymentBlockModel paymentBlockModel = PaymentBlockModel.builder().paymentUrl(url).build();
            paymentBlockView.render(paymentBlockModel);
        }
    }

    @Override
    public void onScrollStopped() {
        for (BlockView blockView : blockViews) {
            blockView.onVerticalScrollStopped();
        }
    }

    public void onVerticalScrollChanged(int scrollY) {
        // Only views that implement VerticalScrollListener, collected in initializeBlock, receive
        // the offset.
        for (VerticalScrollListener listening : blockListeningScroll) {
            listening.onVerticalScrollChanged(scrollY);
        }
    }

    @Override
    public void pause() {
        // This halts the chain: the next renderNextBlock call past the first block returns without
        // rendering.
        isVisible = false;
        for (SectionView blockView : blockViews) {
            blockView.pause();
        }
    }

    public void reloadOnViewAdBlocks() {
        for (BlockView blockView : blockViews) {
            if (isAdBlock(blockView)) {
                ((AdvertisementBlockView) blockView).reload();
            }
        }
    }

    @Override
    public void restoreState(@Nullable Bundle savedInstanceState) {
        // Only stored here; each block reads it as it is created, so call this before render.
        this.savedInstanceState = savedInstanceState;
    }

    @Override
    public void resume() {
        isVisible = true;
        // Restarts the chain before the views resume; if every view has already rendered,
        // hasNextBlock is false and nothing happens.
        renderNextBlock();
        for (SectionView blockView : blockViews) {
            blockView.resume();
        }
    }

    @Override
    public void saveState(@NonNull Bundle outState) {
        for (SectionView blockView : blockViews) {
            blockView.saveState(outState);
        }
    }

    public void setBlocksContainer(@Nullable ViewGroup blocksContainer) {
        this.blocksContainer = blocksContainer;
    }

    public void setNestedScrollView(@Nullable NestedScrollView nestedScrollView) {
        blockViewFactory.setNestedScrollView(nestedScrollView);
    }

    @Override
    public void setTextSizeFactor(@IntRange(from = -3L, to = 3L) int textSizeFactor) {
        for (SectionView blockView : blockViews) {
            blockView.setTextSizeFactor(textSizeFactor);
        }
    }

    public void showContent() {
        this.contentShow = true;
        if (paymentBlockView != null) {
            paymentBlockView.setVisibility(View.GONE);
        }
        if (blocks != null) {
            // false makes every remaining non-null model get built, and the chain continues from
            // actualBlockNumber into the new views.
            initializeBlocks(blocks, false, 0);
            renderNextBlock();
        }
    }

    @Override
    public void render(@NonNull ArticleModel articleModel) {
        // A payment view created during this render stays visible until showContent.
        this.contentShow = false;
        blocks = articleModel.getBlocks();
        // Stream.ofNullable tolerates a null block list.
        Stream.ofNullable(blocks).forEach(blockModel -> applyAdvertisementState(articleModel, blockModel));
        if (blocks != null) {
            // paywallPosition matters only when the content is payable.
            initializeBlocks(blocks, isContentPayable, articleModel.getPaywallPosition());
            renderNextBlock();
        }
    }
}
