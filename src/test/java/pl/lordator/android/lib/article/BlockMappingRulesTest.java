package pl.lordator.android.lib.article;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.mapper.BlockModelDataMapper;
import pl.lordator.android.lib.article.mapper.DfpKeywordsDataMapper;
import pl.lordator.android.lib.article.mapper.TableModelDataMapper;
import pl.lordator.android.lib.article.presentation.model.block.BlockModel;
import pl.lordator.android.lib.article.presentation.model.block.HeadingTextBlockModel;
import pl.lordator.android.lib.article.presentation.model.block.LinesBlockModel;
import pl.lordator.android.lib.article.presentation.model.block.TextBlockModel;
import pl.lordator.android.lib.domain.article.model.Article;
import pl.lordator.android.lib.domain.article.model.block.Block;
import pl.lordator.android.lib.domain.article.model.block.ContextFrameBlock;
import pl.lordator.android.lib.domain.article.model.block.SlotPaywallBlock;
import pl.lordator.android.lib.domain.article.model.block.list.UnorderedListBlock;
import pl.lordator.android.lib.domain.article.model.block.text.HeadingBlock;
import pl.lordator.android.lib.domain.article.model.block.text.ParagraphBlock;
import rx.Observable;

/** How an article's blocks become the blocks on screen, and where the payment block goes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BlockMappingRulesTest {

    private static BlockModelDataMapper mapper(boolean payable) {
        ArticleConfiguration.ArticleConfigurationBuilder builder = ArticleTestSupport.configuration(
                ArticleTestSupport.repository(id -> Observable.empty()), new ArticleTestSupport.RecordingAnalytics());
        if (payable) {
            builder.paywallExecutorFactory(() -> null);
        }
        // the article module's own decorator adds the ads; none here
        return new BlockModelDataMapper(builder.build(), new TableModelDataMapper(), new ArticleTestSupport.PlainImageUrls(),
                () -> (article, blocks, top, bottom) -> { }, new DfpKeywordsDataMapper(""));
    }

    private static Article article(Block... blocks) {
        return Article.builder().id("a:b").title("t")
                .meta(ArticleTestSupport.meta("https://example.invalid/a", "A", "2024-05-10 08:00:00+0000"))
                .blocks(new ArrayList<>(Arrays.asList(blocks))).build();
    }

    private static ParagraphBlock paragraph(String text) {
        return ParagraphBlock.builder().text(text).build();
    }

    private static List<Integer> types(List<BlockModel> blocks) {
        List<Integer> types = new ArrayList<>();
        for (BlockModel block : blocks) types.add(block.getType());
        return types;
    }

    @Test
    public void onlyTheFirstParagraphIsTheLeadAndBlocksKeepTheirOrder() {
        List<BlockModel> blocks = mapper(false).map(article(paragraph("lead"),
                HeadingBlock.builder().text("Heading").level(2).build(),
                paragraph("second"),
                UnorderedListBlock.builder().list(Arrays.asList("one", "", "two")).build(),
                paragraph("third")), "a:b", "news", null);

        assertEquals(Arrays.asList(BlockModel.Type.FIRST_PARAGRAPH, BlockModel.Type.HEADING, BlockModel.Type.PARAGRAPH,
                BlockModel.Type.UNORDERED_LIST, BlockModel.Type.PARAGRAPH), types(blocks));
        assertEquals("lead", ((TextBlockModel) blocks.get(0)).getText());
        assertEquals(2, ((HeadingTextBlockModel) blocks.get(1)).getLevel());
        // empty list items are left out
        assertEquals(Arrays.asList("one", "two"), ((LinesBlockModel) blocks.get(3)).getLines());
    }

    @Test
    public void paidContentGetsThePaymentBlockAfterTheLead() {
        BlockModelDataMapper mapper = mapper(true);
        List<BlockModel> blocks = mapper.map(article(paragraph("lead"), paragraph("a"), paragraph("b")), "a:b", "news", null);

        assertEquals(Arrays.asList(BlockModel.Type.FIRST_PARAGRAPH, BlockModel.Type.PAYMENT,
                BlockModel.Type.PARAGRAPH, BlockModel.Type.PARAGRAPH), types(blocks));
        assertEquals(1, mapper.getPaywallPosition());
    }

    @Test
    public void paymentBlockGoesFirstBeforeAContextFrame() {
        BlockModelDataMapper mapper = mapper(true);
        Block frame = ContextFrameBlock.builder().url("https://example.invalid/frame").frameType(1)
                .blockList(new ArrayList<>(Arrays.asList((Block) paragraph("inside")))).build();
        List<BlockModel> blocks = mapper.map(article(frame, paragraph("after")), "a:b", "news", null);

        assertEquals(Arrays.asList(BlockModel.Type.PAYMENT, BlockModel.Type.CONTEXT_FRAME, BlockModel.Type.PARAGRAPH), types(blocks));
        assertEquals(0, mapper.getPaywallPosition());
    }

    @Test
    public void paywallSlotOfTheArticleIsKeptWhereTheEditorPutIt() {
        BlockModelDataMapper mapper = mapper(true);
        List<BlockModel> blocks = mapper.map(article(paragraph("lead"), paragraph("a"),
                SlotPaywallBlock.builder().build(), paragraph("b")), "a:b", "news", null);

        assertEquals(Arrays.asList(BlockModel.Type.FIRST_PARAGRAPH, BlockModel.Type.PARAGRAPH,
                BlockModel.Type.PAYMENT, BlockModel.Type.PARAGRAPH), types(blocks));
        assertEquals(2, mapper.getPaywallPosition());
    }

    @Test
    public void freeOrOneBlockContentHasNoPaymentBlock() {
        assertTrue(!types(mapper(false).map(article(paragraph("lead"), paragraph("a")), "a:b", "news", null))
                .contains(BlockModel.Type.PAYMENT));
        assertEquals(Arrays.asList(BlockModel.Type.FIRST_PARAGRAPH),
                types(mapper(true).map(article(paragraph("only")), "a:b", "news", null)));
    }
}
