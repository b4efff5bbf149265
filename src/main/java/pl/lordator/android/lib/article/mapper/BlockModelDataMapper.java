/*
 * Turns a domain Article into the ordered list of presentation BlockModels that the article screen
 * renders, and records where the paywall sits in that list. map converts each article block
 * through mapBlockModel's type switch, appends quiz question blocks and a closing answer block,
 * lets the advertisement decorator adjust the list, and then finds or inserts the payment block.
 * The fields articleId, defaultArea, paragraphPosition and paywallPosition carry state between
 * these steps, so one instance maps one article at a time. getPaywallPosition is meaningful only
 * after map returns.
 */
package pl.lordator.android.lib.article.mapper;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.Size;
import androidx.annotation.VisibleForTesting;

import com.annimon.stream.Collectors;
import com.annimon.stream.IntPair;
import com.annimon.stream.Optional;
import com.annimon.stream.Stream;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.configuration.ArticleConfiguration.Advertisement.AdvertisementDetailProvider;
import pl.lordator.android.lib.article.configuration.ArticleConfiguration.Advertisement.AdvertisementDetailProvider.AdvertisementDetailDecorator;
import pl.lordator.android.lib.article.presentation.model.block.AnswerBlockModel;
import pl.lordator.android.lib.article.presentation.model.block.AnswerState;
import pl.lordator.android.lib.article.presentation.model.block.AnswerStateModel;
import pl.lordator.android.lib.article.presentation.model.block.BlockModel;
import pl.lordator.android.lib.article.presentation.model.block.ContextFrameBlockModel;
import pl.lordator.android.lib.article.presentation.model.block.EmbededBlockModel;
import pl.lordator.android.lib.article.presentation.model.block.GalleryBlockModel;
import pl.lordator.android.lib.article.presentation.model.block.GalleryHeaderBlockModel;
import pl.lordator.android.lib.article.presentation.model.block.HeadingTextBlockModel;
import pl.lordator.android.lib.article.presentation.model.block.ImageBlockModel;
import pl.lordator.android.lib.article.presentation.model.block.InfographicBlockModel;
import pl.lordator.android.lib.article.presentation.model.block.LinesBlockModel;
import pl.lordator.android.lib.article.presentation.model.block.PaymentBlockModel;
import pl.lordator.android.lib.article.presentation.model.block.QuotationBlockModel;
import pl.lordator.android.lib.article.presentation.model.block.TextBlockModel;
import pl.lordator.android.lib.article.presentation.model.block.VideoBlockModel;
import pl.lordator.android.lib.article.presentation.model.block.WebBlockModel;
import pl.lordator.android.lib.article.presentation.presenter.ArticlePresenter;
import pl.lordator.android.lib.domain.article.model.Article;
import pl.lordator.android.lib.domain.article.model.block.Block;
import pl.lordator.android.lib.domain.article.model.block.ContextFrameBlock;
import pl.lordator.android.lib.domain.article.model.block.EmbedBlock;
import pl.lordator.android.lib.domain.article.model.block.GalleryBlock;
import pl.lordator.android.lib.domain.article.model.block.GalleryHeaderBlock;
import pl.lordator.android.lib.domain.article.model.block.ImageBlock;
import pl.lordator.android.lib.domain.article.model.block.InfographicBlock;
import pl.lordator.android.lib.domain.article.model.block.PreformattedBlock;
import pl.lordator.android.lib.domain.article.model.block.QuotationBlock;
import pl.lordator.android.lib.domain.article.model.block.WebViewBlock;
import pl.lordator.android.lib.domain.article.model.block.list.ListBlock;
import pl.lordator.android.lib.domain.article.model.block.table.TableBlock;
import pl.lordator.android.lib.domain.article.model.block.text.HeadingBlock;
import pl.lordator.android.lib.domain.article.model.block.text.TextBlock;
import pl.lordator.android.lib.domain.article.model.block.video.VideoBlock;
import pl.lordator.android.lib.domain.article.model.quiz.Choice;
import pl.lordator.android.lib.domain.article.model.quiz.Explanation;
import pl.lordator.android.lib.domain.article.model.quiz.Question;
import pl.lordator.android.lib.domain.article.model.quiz.Quiz;
import pl.lordator.android.lib.toolkit.domain.provider.ImageUrlProvider;
import pl.lordator.android.lib.toolkit.domain.provider.model.ImageData;

public class BlockModelDataMapper {

    /**
     * Index at which a payment block is inserted when none exists, which is just after the first
     * block. It is also the value getPaywallPosition reports before any position has been
     * recorded.
     */
    public static final int DEFAULT_PAYWALL_POSITION = 1;

    @NonNull
    public final TableModelDataMapper tableModelDataMapper;

    @NonNull
    public final ImageUrlProvider imageUrlProvider;

    @NonNull
    public final AdvertisementDetailDecorator advertisementDetailDecorator;

    public final DfpKeywordsDataMapper dfpKeywordsDataMapper;

    /**
     * Set by each map call and copied into the gallery, image and infographic models built during
     * that call.
     */
    @Nullable
    public String articleId;

    /**
     * Null until setPaywallPosition or updatePaywallPosition runs; a map call that does neither
     * leaves any earlier value in place.
     */
    public Integer paywallPosition = null;

    /**
     * The category passed to map, used as the dfpArea of embed and video models.
     */
    public String defaultArea;

    /**
     * Counts paragraph blocks (domain type 3) mapped so far in the current article, including ones
     * nested in context frames or used as quiz media. createBlocks resets it to 0.
     */
    public int paragraphPosition;

    /**
     * Read once from ArticleConfiguration at construction; when false, addPaymentBlockIfNeeded
     * never inserts a payment block.
     */
    public final boolean contentPayable;

    @Inject
    public BlockModelDataMapper(@NonNull ArticleConfiguration articleConfiguration,
                                @NonNull TableModelDataMapper tableModelDataMapper,
                                @NonNull ImageUrlProvider imageUrlProvider,
                                @NonNull AdvertisementDetailProvider advertisementDetailProvider,
                                @NonNull DfpKeywordsDataMapper dfpKeywordsDataMapper) {
        // The decorator is obtained from the provider once here and reused for every map call.
        this.contentPayable = articleConfiguration.isContentPayable();
        this.tableModelDataMapper = tableModelDataMapper;
        this.imageUrlProvider = imageUrlProvider;
        this.advertisementDetailDecorator = advertisementDetailProvider.provide();
        this.dfpKeywordsDataMapper = dfpKeywordsDataMapper;
    }

    /**
     * Order matters: blocks are built first so the decorator sees the full content list. The
     * payment step runs last so the paywall index it records refers to the list as returned, after
     * any changes made by the decorator.
     */
    @NonNull
    public List<BlockModel> map(@NonNull final Article article,
                                @NonNull String articleId,
                                @Nullable String category,
                                @Nullable String firstCategory) {
        this.articleId = articleId;
        this.defaultArea = category;
        List<BlockModel> blockList = new ArrayList<>();
        createBlocks(article, blockList);

        advertisementDetailDecorator.decorate(article, blockList, category, firstCategory);

        addPaymentBlock(blockList);
        return blockList;
    }

    /**
     * Looks for an existing block of model type 23. If one is present, its index becomes the
     * paywall position and nothing is inserted; otherwise a payment block may be added. Null
     * entries are skipped before indexing, so the recorded index counts only non-null blocks.
     */
    private void addPaymentBlock(@NonNull List<BlockModel> blockList) {
        Stream.of(blockList)
                .withoutNulls()
                .indexed()
                .filter(indexedItem -> indexedItem.getSecond().getType() == 23)
                .findFirst()
                .ifPresentOrElse(this::setPaywallPosition,
                        () -> addPaymentBlockIfNeeded(blockList)
                );
    }

    @VisibleForTesting
    public void setPaywallPosition(IntPair<BlockModel> indexedItem) {
        paywallPosition = indexedItem.getFirst();
    }

    /**
     * Inserts only for payable content with at least two blocks, so a one-block article gets no
     * paywall. Example: with five blocks, the first of type 5, updatePaywallPosition returns 1,
     * the payment block lands at index 1 and the list grows to six.
     */
    @VisibleForTesting
    public void addPaymentBlockIfNeeded(@NonNull List<BlockModel> blockList) {
        if (contentPayable && blockList.size() > 1) {
            blockList.add(updatePaywallPosition(blockList), PaymentBlockModel.builder().build());
        }
    }

    /**
     * Chooses and records the insertion index: 1 by default, or 0 when the first block has model
     * type 20, so the payment block then goes in front of it. The caller guarantees a non-empty
     * list.
     */
    private int updatePaywallPosition(@NonNull @Size(min = 1) List<BlockModel> blockList) {
        paywallPosition = DEFAULT_PAYWALL_POSITION;
        BlockModel blockModel = blockList.get(0);
        if (blockModel.getType() == 20) {
            paywallPosition = 0;
        }
        return paywallPosition;
    }

    /**
     * Builds the content in a fixed order: article blocks first, then a header, optional media and
     * an answer block for each quiz question, then one closing answer block of type 24. Blocks
     * that are null or map to null are dropped here; this covers unknown types, embeds without a
     * div and infographics without URLs.
     */
    private void createBlocks(final @NonNull Article article, final List<BlockModel> blockModels) {
        // Reset per article so the first paragraph of each article gets type 5.
        paragraphPosition = 0;
        int questionsAmount = 0;

        // questionsAmount stays 0 when there is no quiz or no question list.
        if (article.getQuiz() != null)
            if (article.getQuiz().getQuestions() != null)
                questionsAmount = getQuestioisAmouint(article);

        // Every question block and the closing answer block share this AnswerState and
        // AnswerStateModel, so all of them refer to one answer state per article URL.
        AnswerState answerState = AnswerState.getInstance();
        AnswerStateModel answerStateModel = new AnswerStateModel();

        Stream.ofNullable(article.getBlocks())
                .withoutNulls()
                .map(block -> mapBlockModel(block, article))
                .withoutNulls()
                .forEach(blockModels::add);

        addQuizBlock(article, blockModels, questionsAmount, answerState, answerStateModel);

        addAnswerToBlockModels(article, blockModels, answerState, answerStateModel);
    }

    /**
     * Returns the question count, or 0 for a null article or a null question list. The quiz itself
     * must be non-null, and both callers reach this only with a quiz present.
     */
    private int getQuestioisAmouint(Article article) {
        if (article == null) {
            return 0;
        }
        if (article.getQuiz().getQuestions() == null) {
            return 0;
        }
        return article.getQuiz().getQuestions().size();
    }

    /**
     * Runs only when the article has a quiz. Stores the answers and question count under the
     * article URL in the shared AnswerState, then appends the closing answer block of type 24 that
     * points to that entry.
     */
    private void addAnswerToBlockModels
            (@NonNull Article article, final List<BlockModel> blockModels, AnswerState answerState,
             AnswerStateModel answerStateModel) {

        if (article.getQuiz() != null) {

            answerStateModel.setAnswers(article.getQuiz().getAnswers());
            answerStateModel.setQuestionsAmount(getQuestioisAmouint(article));
            answerState.getModel().put(article.getMeta().getArticleUrl(), answerStateModel);

            blockModels.add(AnswerBlockModel.
                    builder().type(24)
                    .answerState(answerState).articleUrl(article.getMeta().getArticleUrl()).build());
        }
    }

    /**
     * Expands each question together with its zero-based index; a missing quiz or question list
     * adds nothing. Example: three questions produce headers with positions 1, 2 and 3, each with
     * a total of 3.
     */
    private void addQuizBlock(@NonNull Article article, List<BlockModel> blockModels, int questionsAmount, AnswerState answerState,
                              AnswerStateModel answerStateModel) {
        Stream.ofNullable(article.getQuiz()).map(Quiz::getQuestions)
                .withoutNulls()
                .flatMap(questions -> Stream.of(questions).indexed())
                .withoutNulls()
                .forEach(indexedItem -> addQuestionBlock(blockModels, questionsAmount, article, answerStateModel, answerState, indexedItem));
    }

    /**
     * For one question, appends a header block numbered from 1, then the question's media mapped
     * like an article block if present, then an answer block of type 4. That answer block carries
     * the non-null choices and the explanation. quizPoints is true for every result type except 1.
     * The answer state entry for the article URL is refreshed on each question and skipped when
     * the URL is null.
     */
    @VisibleForTesting
    public void addQuestionBlock(List<BlockModel> blockModels, int questionsAmount, Article article, AnswerStateModel answerStateModel, AnswerState answerState, IntPair<Question> indexedItem) {
        blockModels.add(GalleryHeaderBlockModel.builder()
                .title(indexedItem.getSecond().getText())
                .position(indexedItem.getFirst() + 1)
                .totalNumber(questionsAmount)
                .build());

        Optional.ofNullable(indexedItem.getSecond().getMedia())
                .ifPresent(block -> addMappedBlock(blockModels, article, block));

        List<Choice> choices = Stream.ofNullable(indexedItem.getSecond().getChoices())
                .withoutNulls()
                .toList();

        // Substitutes an empty Explanation, so the answer block never receives null.
        Explanation explanation = Optional.ofNullable(indexedItem.getSecond()).map(BlockModelDataMapper::getExplanationOrDefault).get();

        answerStateModel.setAnswers(article.getQuiz().getAnswers());
        answerStateModel.setQuestionsAmount(getQuestioisAmouint(article));

        Map<String, AnswerStateModel> model = answerState.getModel();
        if (article.getMeta().getArticleUrl() != null) {
            model.put(article.getMeta().getArticleUrl(), answerStateModel);
        }
        answerState.setModel(model);

        blockModels.add(AnswerBlockModel
                .builder()
                .quizPoints(article.getQuiz().getResultType() != 1)
                .articleUrl(article.getMeta().getArticleUrl())
                .explanation(explanation)
                .type(4).choiceList(choices)
                .answerState(answerState).build());
    }

    /**
     * Returns the question's explanation, or an empty one built here when it is absent.
     */
    public static Explanation getExplanationOrDefault(Question question) {
        Explanation explanation = question.getExplanation();
        if (explanation == null) {
            return Explanation.builder().build();
        }
        return explanation;
    }

    /**
     * Maps one block with the same switch used for article content and appends the result
     * directly.
     */
    @VisibleForTesting
    public void addMappedBlock(List<BlockModel> blockModels, Article article, Block block) {
        BlockModel blockModel = mapBlockModel(block, article);
        blockModels.add(blockModel);
    }

    /**
     * Translates the domain block type into a model and, for text, list and video blocks, a model
     * type number. For example, domain 4 gives text type 3, domain 10 gives list type 12, and
     * domain 8 gives video type 9. Each case casts to the subclass its type implies, so a block
     * whose class does not match its type throws ClassCastException. Unknown types return null.
     */
    @Nullable
    private BlockModel mapBlockModel(final @NonNull Block block, Article article) {
        switch (block.getType()) {
            case 1:
                return mapTextBlockModel(1, (TextBlock) block);
            case 2:
                return mapHeadingBlockModel((HeadingBlock) block);
            case 3:
                return mapParagraphBlockModel((TextBlock) block);
            case 4:
                return mapTextBlockModel(3, (TextBlock) block);
            case 5:
                return mapTextBlockModel(4, (TextBlock) block);
            case 6:
                return mapQuotationBlockModel((QuotationBlock) block);
            case 7:
                return mapVideoBlockModel(8, (VideoBlock) block, article);
            case 8:
                return mapVideoBlockModel(9, (VideoBlock) block, article);
            case 9:
                return mapImageBlockModel((ImageBlock) block);
            case 10:
                return mapListBlockModel(12, (ListBlock) block);
            case 11:
                return mapListBlockModel(13, (ListBlock) block);
            case 12:
                return mapPreformattedBlockModel((PreformattedBlock) block);
            case 13:
                return mapInfographicBlockModel((InfographicBlock) block);
            case 14:
                return mapWebBlockModel((WebViewBlock) block);
            case 15:
                return mapEmbededBlockModel((EmbedBlock) block);
            case 16:
                return mapGalleryModel((GalleryBlock) block);
            case 17:
                return mapGalleryHeaderModel((GalleryHeaderBlock) block);
            case 18:
                return mapContextFrameBlockModel((ContextFrameBlock) block, article);
            case 20:
                // A payment block in the source content maps to an empty PaymentBlockModel.
                return PaymentBlockModel.builder().build();
            case 19:
                return mapTableModel((TableBlock) block);
            default:
                return null;
        }
    }

    @NonNull
    private BlockModel mapContextFrameBlockModel(@NonNull ContextFrameBlock contextFrameBlock, @NonNull Article article) {
        return ContextFrameBlockModel.builder()
                .alignment(contextFrameBlock.getAlignment())
                .frameType(contextFrameBlock.getFrameType())
                .url(contextFrameBlock.getUrl())
                .blockModelList(createBlockModelList(contextFrameBlock.getBlockList(), article))
                .build();
    }

    /**
     * Maps a context frame's nested blocks with the same switch, so frames can nest and their
     * paragraphs advance paragraphPosition.
     */
    @NonNull
    private List<BlockModel> createBlockModelList(@NonNull List<Block> list, @NonNull Article article) {
        return Stream.of(list)
                .map(block -> mapBlockModel(block, article))
                .collect(Collectors.toList());
    }

    /**
     * Returns null when the block has no embed div.
     */
    @Nullable
    private BlockModel mapEmbededBlockModel(@NonNull EmbedBlock embedBlock) {
        if (embedBlock.getEmbededDiv() != null) {
            return EmbededBlockModel
                    .builder()
                    .dfpArea(defaultArea)
                    .embededDiv(embedBlock.getEmbededDiv()).build();
        }
        return null;
    }

    @NonNull
    private BlockModel mapGalleryHeaderModel(@NonNull GalleryHeaderBlock galleryHeaderBlock) {
        return GalleryHeaderBlockModel.builder()
                .title(galleryHeaderBlock.getTitle())
                .position(galleryHeaderBlock.getPosition())
                .totalNumber(galleryHeaderBlock.getTotalNumber())
                .build();
    }

    @NonNull
    private BlockModel mapGalleryModel(@NonNull GalleryBlock galleryBlock) {
        return GalleryBlockModel.builder()
                .articleId(articleId)
                .galleryId(galleryBlock.getGalleryId())
                .imageUrl(galleryBlock.getThumbnailUrl())
                .description(galleryBlock.getCaption())
                .gallerySize(galleryBlock.getSize())
                .build();
    }

    @NonNull
    private BlockModel mapHeadingBlockModel(@NonNull HeadingBlock headingBlock) {
        return HeadingTextBlockModel.builder()
                .level(headingBlock.getLevel())
                .text(headingBlock.getText())
                .type(2)
                .build();
    }

    @NonNull
    private BlockModel mapImageBlockModel(@NonNull ImageBlock imageBlock) {
        return ImageBlockModel.builder()
                .articleId(articleId)
                .imageId(imageBlock.getImageId())
                .author(imageBlock.getAuthor())
                .targetUrl(imageBlock.getTargetUrl())
                .imageUrl(imageUrlProvider.resize(imageBlock.getUrl()))
                .width(imageBlock.getWidth())
                .height(imageBlock.getHeight())
                .description(imageBlock.getCaption())
                .build();
    }

    /**
     * Relies on imageUrlProvider.createInfographicList filling the infographic URL list of the
     * ImageData passed in. If that list is still null afterwards, no model is produced.
     */
    @Nullable
    private BlockModel mapInfographicBlockModel(InfographicBlock infographicBlock) {
        ImageData imageData = ImageData.builder()
                .infographic(true)
                .url(infographicBlock.getImageUrl())
                .imageHeight(infographicBlock.getHeight()).imageWidth(infographicBlock.getWidth()).build();

        imageUrlProvider.createInfographicList(imageData);
        List<String> infographicList = imageData.getInfographicList();
        if (infographicList != null) {
            return InfographicBlockModel.builder().imageUrls(infographicList)
                    .articleId(articleId)
                    .infographicId(infographicBlock.getInfographicId())
                    .build();
        }
        return null;
    }

    @NonNull
    private BlockModel mapListBlockModel(int type, @NonNull ListBlock listBlock) {
        // Drops null and empty lines, because TextUtils.isEmpty treats both as empty.
        List<String> lines = Stream.of(listBlock.getList())
                .filter(line -> !TextUtils.isEmpty(line))
                .toList();

        return LinesBlockModel.builder()
                .type(type)
                .lines(lines)
                .build();
    }

    @NonNull
    private BlockModel mapParagraphBlockModel(TextBlock textBlock) {
        // the first paragraph of the article gets its own type
        int type;
        if (paragraphPosition == 0) {
            type = 5;
        } else {
            type = 6;
        }
        // The counter is incremented after the type is chosen, so paragraphs at positions 0, 1 and
        // 2 get types 5, 6 and 6.
        paragraphPosition++;
        return mapTextBlockModel(type, textBlock);
    }

    @NonNull
    private BlockModel mapPreformattedBlockModel(@NonNull PreformattedBlock preformattedBlock) {
        return LinesBlockModel.builder()
                .type(14)
                .lines(preformattedBlock.getLines())
                .build();
    }

    @NonNull
    private BlockModel mapQuotationBlockModel(@NonNull QuotationBlock quotationBlock) {
        return QuotationBlockModel.builder().lines(quotationBlock.getLines())
                .description(quotationBlock.getDescription())
                .build();
    }

    @NonNull
    private BlockModel mapTableModel(@NonNull TableBlock tableBlock) {
        return tableModelDataMapper.map(tableBlock);
    }

    @NonNull
    private BlockModel mapTextBlockModel(int type, @NonNull TextBlock textBlock) {
        return TextBlockModel.builder()
                .type(type)
                .text(textBlock.getText())
                .build();
    }

    @NonNull
    private BlockModel mapVideoBlockModel(int type,
                                          @NonNull VideoBlock videoBlock,
                                          @NonNull final Article article) {
        // Categories and taxonomies fall back to null when the article has no meta. dfpArea is the
        // category given to the current map call.
        return VideoBlockModel.builder()
                .type(type)
                .videoId(videoBlock.getVideoId())
                .imageUrl(imageUrlProvider.resize(videoBlock.getImageUrl()))
                .audioStreamUrl(videoBlock.getAudioStreamUrl())
                .categories(article.getMeta() != null ? article.getMeta().getCategories() : null)
                .taxonomies(article.getMeta() != null ? article.getMeta().getTaxonomies() : null)
                .dfpArea(defaultArea)
                .contentUrl(ArticlePresenter.ArticleUrl.getArticleUrl(article))
                .keywords(dfpKeywordsDataMapper.map(article))
                .build();
    }

    @NonNull
    private BlockModel mapWebBlockModel(@NonNull WebViewBlock webBlock) {
        return WebBlockModel.builder()
                .url(webBlock.getUrl())
                .build();
    }

    /**
     * Returns the recorded paywall index, or 1 when map has not recorded one yet.
     */
    public int getPaywallPosition() {
        return (paywallPosition != null) ? paywallPosition : DEFAULT_PAYWALL_POSITION;
    }
}
