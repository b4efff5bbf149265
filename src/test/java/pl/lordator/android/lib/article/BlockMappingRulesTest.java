/*
 * Builds the article dependency graph from the running application's own configuration and checks
 * what it produces: the block types the mapper emits, the paywall position it records, the header
 * mapping, and how context frames, block-less models and nested HTML tags render. Each test
 * article starts as the repository's copy for an id. A test may then swap in its own blocks before
 * mapping, so the expected types depend on both. JUnit makes a new instance per test method, so
 * the mapper field and the paywall position it reports belong to that test's own map call.
 */
package pl.lordator.android.lib.article;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.BackgroundColorSpan;
import android.text.style.TypefaceSpan;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import pl.lordator.android.appcoral.AppGraphTest;
import pl.lordator.android.appcoral.Application;
import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.internal.di.component.DaggerArticleComponent;
import pl.lordator.android.lib.article.internal.di.module.ArticleModule;
import pl.lordator.android.lib.article.internal.di.module.ArticleUseCaseModule;
import pl.lordator.android.lib.article.mapper.BlockModelDataMapper;
import pl.lordator.android.lib.article.mapper.HeaderModelDataMapper;
import pl.lordator.android.lib.article.presentation.model.ArticleModel;
import pl.lordator.android.lib.article.presentation.model.block.BlockModel;
import pl.lordator.android.lib.article.presentation.model.block.ContextFrameBlockModel;
import pl.lordator.android.lib.article.presentation.model.block.HeadingTextBlockModel;
import pl.lordator.android.lib.article.presentation.model.block.LinesBlockModel;
import pl.lordator.android.lib.article.presentation.model.block.TextBlockModel;
import pl.lordator.android.lib.article.presentation.model.block.WebBlockModel;
import pl.lordator.android.lib.article.presentation.view.component.block.BlockViewFactory;
import pl.lordator.android.lib.article.presentation.view.component.block.BlockViewRenderer;
import pl.lordator.android.lib.article.presentation.view.component.block.ContextFrameBlockView;
import pl.lordator.android.lib.article.presentation.view.component.block.html.HtmlTagsHandler;
import pl.lordator.android.lib.domain.article.model.Article;
import pl.lordator.android.lib.domain.article.model.block.Block;
import pl.lordator.android.lib.domain.article.model.block.ContextFrameBlock;
import pl.lordator.android.lib.domain.article.model.block.GalleryBlock;
import pl.lordator.android.lib.domain.article.model.block.SlotPaywallBlock;
import pl.lordator.android.lib.domain.article.model.block.list.UnorderedListBlock;
import pl.lordator.android.lib.domain.article.model.block.text.ParagraphBlock;
import pl.lordator.android.lib.domain.article.model.header.EmbedHeader;

/**
 * How an article of the data part becomes the blocks on screen and where the payment block goes,
 * by the article graph the app's configuration builds (the app's content is payable, and its ad
 * decorator puts the last ad at the end).
 */
public class BlockMappingRulesTest extends AppGraphTest {

    /**
     * One mapper per test instance; getPaywallPosition is read from this same object right after
     * map, so it reflects only that call.
     */
    private final BlockModelDataMapper mapper = mapper();

    /** The block mapper of the article graph, built as ArticleFragment builds it. */
    private static BlockModelDataMapper mapper() {
        // Each component() call runs build() on a new builder, so this mapper shares no graph
        // instance with the header mapper taken later in the header test.
        return (BlockModelDataMapper) component().blockModelDataMapperProvider.get();
    }

    /** The article graph, built as ArticleFragment builds it. */
    private static DaggerArticleComponent component() {
        // The configuration comes from the application itself, and both modules receive the same
        // object, so the mapper sees the app's real paywall and ad settings.
        Application app = (Application) RuntimeEnvironment.getApplication();
        ArticleConfiguration configuration = app.createArticleConfiguration();
        return (DaggerArticleComponent) DaggerArticleComponent.builder()
                .articleModule(new ArticleModule(app, configuration, new ArticleFragment(), "news", ""))
                .articleUseCaseModule(new ArticleUseCaseModule(configuration)).build();
    }

    /** The article as the app's data part reads it from the content stand-in, with the given blocks if any. */
    private static Article article(String id, Block... blocks) {
        // toBlocking().first() waits for the repository observable's first emission and turns the
        // read into a plain value; RxJava throws if the observable completes without emitting.
        Article article = graph().articleDataRepositoryProvider.get()
                .article(id).toBlocking().first();
        // With no blocks passed, the repository's own blocks stay. Otherwise they are replaced by
        // a mutable copy of the given ones.
        if (blocks.length > 0) article.setBlocks(new ArrayList<>(Arrays.asList(blocks)));
        return article;
    }

    private List<BlockModel> map(Article article) {
        // Passes the article's own id and the "news" area, with null as the last argument, exactly
        // as in every mapping test here.
        return mapper.map(article, article.getId(), "news", null);
    }

    /**
     * Reduces a mapped list to its type codes in order, so one assertEquals checks the whole
     * sequence.
     */
    private static List<Integer> types(List<BlockModel> blocks) {
        List<Integer> types = new ArrayList<>();
        for (BlockModel block : blocks) types.add(block.getType());
        return types;
    }

    private static ParagraphBlock paragraph(String text) {
        return ParagraphBlock.builder().text(text).build();
    }

    @Test
    public void onlyTheLeadIsTheFirstParagraphAndThePaymentBlockFollowsIt() {
        // The repository article for this id yields lead, payment, heading, two paragraphs and a
        // closing advertisement. The payment block is inserted right after the lead, and the ad is
        // appended last.
        List<BlockModel> blocks = map(article("n1:svc-news"));

        assertEquals(Arrays.asList(BlockModel.Type.FIRST_PARAGRAPH, BlockModel.Type.PAYMENT, BlockModel.Type.HEADING,
                BlockModel.Type.PARAGRAPH, BlockModel.Type.PARAGRAPH, BlockModel.Type.ADVERTISEMENT), types(blocks));
        assertEquals("Sejm przyjął w piątek ustawę, która zmienia zasady ochrony rzek.", ((TextBlockModel) blocks.get(0)).getText());
        assertEquals(2, ((HeadingTextBlockModel) blocks.get(2)).getLevel());
        // Index 1 is where PAYMENT sits in the mapped list, just after FIRST_PARAGRAPH at index 0.
        assertEquals(1, mapper.getPaywallPosition());
    }

    @Test
    public void thePaymentBlockGoesFirstBeforeAContextFrame() {
        // With a context frame as the first block, no FIRST_PARAGRAPH is produced and payment
        // moves to index 0. The frame's inner paragraph is not flattened into the outer list,
        // which holds only one PARAGRAPH besides the frame.
        Block frame = ContextFrameBlock.builder().url("https://example.invalid/frame").frameType(1)
                .blockList(new ArrayList<>(Arrays.asList((Block) paragraph("inside")))).build();

        assertEquals(Arrays.asList(BlockModel.Type.PAYMENT, BlockModel.Type.CONTEXT_FRAME, BlockModel.Type.PARAGRAPH,
                BlockModel.Type.ADVERTISEMENT), types(map(article("n1:svc-news", frame, paragraph("after")))));
        assertEquals(0, mapper.getPaywallPosition());
    }

    @Test
    public void theEditorsPaywallSlotStaysWhereItIs() {
        // An explicit SlotPaywallBlock fixes where payment goes. The lead maps to index 0, the
        // list to 1 and the slot to PAYMENT at 2, and no second PAYMENT is added after the lead.
        List<BlockModel> blocks = map(article("n1:svc-news", paragraph("lead"),
                UnorderedListBlock.builder().list(Arrays.asList("one", "", "two")).build(),
                SlotPaywallBlock.builder().build(), paragraph("b")));

        assertEquals(Arrays.asList(BlockModel.Type.FIRST_PARAGRAPH, BlockModel.Type.UNORDERED_LIST,
                BlockModel.Type.PAYMENT, BlockModel.Type.PARAGRAPH, BlockModel.Type.ADVERTISEMENT), types(blocks));
        assertEquals(2, mapper.getPaywallPosition());
        // empty list items are left out
        assertEquals(Arrays.asList("one", "two"), ((LinesBlockModel) blocks.get(1)).getLines());
    }

    @Test
    public void aLinkedContextFrameRendersWithoutTheGalleryThatHasNoView() {
        // Payment is inserted first here, as in the previous frame test, so the frame model is at
        // index 1, not 0.
        Block frame = ContextFrameBlock.builder().url("https://example.invalid/frame").frameType(4)
                .blockList(new ArrayList<>(Arrays.asList((Block) GalleryBlock.builder().galleryId("g1")
                        .thumbnailUrl("https://example.invalid/g1.jpg").build()))).build();
        ContextFrameBlockModel model = (ContextFrameBlockModel) map(article("n1:svc-news", frame, paragraph("after"))).get(1);
        Context app = RuntimeEnvironment.getApplication();
        ContextFrameBlockView view = new ContextFrameBlockView(app);

        // The factory gets only the context and inflater, with every other dependency null. init
        // must receive the frame's inner models before render, and zero children means the gallery
        // produced no view.
        view.init(model.getBlockModelList(), new BlockViewFactory(app, LayoutInflater.from(app), null, null, null, null, null, null));
        view.render(model);
        assertEquals(0, view.getChildCount());
    }

    @Test
    public void anEmbedHeaderBecomesTheWebHeaderWithItsAdArea() {
        Article article = article("n1:svc-news");
        article.setHeader(EmbedHeader.builder().embededDiv("<div id=\"poll\"></div>").build());

        // The header mapper comes from a separate component. The "news" area passed to map returns
        // as the web header's DFP area, and the embed markup passes through unchanged.
        WebBlockModel header = (WebBlockModel) ((HeaderModelDataMapper) component().headerModelDataMapperProvider.get())
                .map(ArticleModel.ARTICLE, article, article.getId(), "news");
        assertEquals(16, header.getType());
        assertEquals("<div id=\"poll\"></div>", header.getEmbededDiv());
        assertEquals("news", header.getDfpArea());
    }

    @Test
    public void anArticleModelWithoutBlocksRendersNoBlocks() {
        // A renderer built with the app's configuration and a factory with null dependencies. The
        // container must be set before render, and a model built with only an id adds no child
        // views to it.
        Application app = (Application) RuntimeEnvironment.getApplication();
        BlockViewRenderer renderer = new BlockViewRenderer(app.createArticleConfiguration(),
                new BlockViewFactory(app, LayoutInflater.from(app), null, null, null, null, null, null));
        FrameLayout container = new FrameLayout(app);
        renderer.setBlocksContainer(container);

        renderer.render(ArticleModel.builder().id("n1:svc-news").build());
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void nestedCodeAndMarkTagsEachKeepTheirStyle() {
        // Each nested tag of the same kind adds its own span, and all tags are stripped from the
        // text. In "a b c d e" the outer code spans 0-5 and the inner 2-3; the outer mark spans "d
        // e" 6-9 and the inner "e" 8-9.
        SpannableString text = new HtmlTagsHandler(RuntimeEnvironment.getApplication())
                .createSpannableString("<code>a <code>b</code> c</code> <mark>d <mark>e</mark></mark>");

        assertEquals("a b c d e", text.toString());
        assertEquals(Arrays.asList("0-5", "2-3"), ranges(text, text.getSpans(0, text.length(), TypefaceSpan.class)));
        assertEquals(Arrays.asList("6-9", "8-9"), ranges(text, text.getSpans(0, text.length(), BackgroundColorSpan.class)));
    }

    /**
     * The ranges are sorted so the assertion does not depend on the order getSpans returns them
     * in. A string sort matches numeric order here only because every offset has a single digit.
     */
    private static List<String> ranges(SpannableString text, Object[] spans) {
        List<String> ranges = new ArrayList<>();
        for (Object span : spans) ranges.add(text.getSpanStart(span) + "-" + text.getSpanEnd(span));
        Collections.sort(ranges);
        return ranges;
    }
}
