package pl.lordator.android.lib.data;

import com.squareup.moshi.Moshi;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import pl.lordator.android.lib.data.onet.datasource.mapper.domain.ConfigDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.ConfigDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.ImageDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.ImageDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.LinesDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.ListDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.ListDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.MagazineDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.MagazineDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.NewsOfTheDayDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.NextQueryDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.PublicationIdDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.RegionDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.RelatedDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.RelatedListDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.RelatedListDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.SneakPeekDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.SneakPeekDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.SneakPeekListDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.SneakPeekListDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.ArticleDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.ArticleDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.ArticleIdDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.ArticleKindDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.ArticleKindDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.FlagsDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.KeywordsDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.MetaDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.MetaDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.StatsDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.audio.AudioDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.block.BlockDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.block.BlockDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.block.BlockGalleryDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.block.BlockGalleryDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.block.BlockTypeDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.block.BlocksDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.block.BlocksDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.block.CellsDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.block.RowsDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.block.RowsDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.header.GalleryHeaderDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.header.GalleryHeaderDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.header.HeaderDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.header.HeaderDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.header.ImageHeaderDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.header.MvpHeaderDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.header.VideoHeaderTypeDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.quiz.AnswerDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.quiz.AnswerDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.quiz.ChoiceDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.quiz.ChoiceDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.quiz.ExplanationDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.quiz.ExplanationDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.quiz.QuestionDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.quiz.QuestionDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.quiz.QuizDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.quiz.QuizDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.config.CategoryDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.config.CategoryDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.config.LinksDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.AuthorsDetailsEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.ConfigEntityMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.ConfigEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.ContentImageEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.CopyrightEntityMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.CopyrightEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.ImageEntityMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.ImageEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.ListEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.LiveblogEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.MagazineEntityMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.MagazineEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.NewsOfTheDayEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.NextQueryEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.PublicationIdEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.RegionEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.RelatedEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.RelatedListEntityMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.RelatedListEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.SneakPeekEntityMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.SneakPeekEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.SneakPeekListEntityMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.SneakPeekListEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.TagsEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.TopicEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.AnswerEntityMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.AnswerEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.ArticleIdEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.ArticleTypeMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.AudioEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.AuthorEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.AuthorsEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.BlockEntityMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.BlockEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.CellsEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.ChoiceEntityMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.ChoiceEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.ContentEntityMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.ContentEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.ContentSourcesEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.DetailsEntityMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.DetailsEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.ExplanationEntityMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.ExplanationEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.FlagsEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.QuestionEntityMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.QuestionEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.QuizEntityMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.QuizEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.RangeEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.RowsEntityMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.RowsEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.StatsEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.StyleEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.config.CategoryEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.config.PromotedLinkEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.gallery.UuidEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.store.ArticleIdMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.store.ArticleIdMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.store.ConfigMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.store.ConfigMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.store.DetailsMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.store.DetailsMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.store.GalleryMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.store.GalleryMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.store.MagazineMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.store.MagazineMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.store.NewsOfTheDayMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.store.NewsOfTheDayMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.store.RegionMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.store.RegionMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.store.RelatedMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.store.RelatedMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.store.SneakPeekListMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.store.SneakPeekListMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.remover.OldEntitiesRemover;
import pl.lordator.android.lib.data.onet.datasource.remover.OldEntitiesRemover_Factory;
import pl.lordator.android.lib.data.onet.datasource.remover.OldSneakPeekEntitiesRemover_Factory;
import pl.lordator.android.lib.data.onet.datasource.remover.adapter.ArticleDetailRemoverAdapter_Factory;
import pl.lordator.android.lib.data.onet.datasource.remover.adapter.ConfigRemoverAdapter_Factory;
import pl.lordator.android.lib.data.onet.datasource.remover.adapter.MagazineRemoverAdapter_Factory;
import pl.lordator.android.lib.data.onet.datasource.remover.adapter.RelatedRemoverAdapter_Factory;
import pl.lordator.android.lib.data.onet.datasource.store.CloudOnetDataStore;
import pl.lordator.android.lib.data.onet.datasource.store.CloudOnetDataStore_Factory;
import pl.lordator.android.lib.data.onet.datasource.store.DiskOnetDataStore;
import pl.lordator.android.lib.data.onet.datasource.store.DiskOnetDataStore_Factory;
import pl.lordator.android.lib.data.onet.datasource.store.ListQueryMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.store.OnetDataStoreFactory;
import pl.lordator.android.lib.data.onet.datasource.store.OnetDataStoreFactory_Factory;
import pl.lordator.android.lib.data.onet.datasource.store.PermanentStore_Factory;
import pl.lordator.android.lib.data.onet.datasource.store.SearchToNextQueryMapper;
import pl.lordator.android.lib.data.onet.datasource.store.SearchToNextQueryMapper_Factory;
import pl.lordator.android.lib.data.onet.repository.ArticleDataRepository;
import pl.lordator.android.lib.data.onet.repository.ArticleDataRepository_Factory;
import pl.lordator.android.lib.data.onet.repository.ConfigDataRepository;
import pl.lordator.android.lib.data.onet.repository.ConfigDataRepository_Factory;
import pl.lordator.android.lib.data.onet.repository.MagazineDataRepository;
import pl.lordator.android.lib.data.onet.repository.MagazineDataRepository_Factory;
import pl.lordator.android.lib.data.onet.repository.NewsOfTheDayDataRepository;
import pl.lordator.android.lib.data.onet.repository.NewsOfTheDayDataRepository_Factory;
import pl.lordator.android.lib.data.onet.repository.RegionDataRepository;
import pl.lordator.android.lib.data.onet.repository.RegionDataRepository_Factory;
import pl.lordator.android.lib.data.onet.repository.SneakPeekListDataRepository;
import pl.lordator.android.lib.data.onet.repository.SneakPeekListDataRepository_Factory;
import pl.lordator.lib.api.onet.OnetApiModule;
import pl.lordator.lib.api.onet.OnetApiModule_ProvidesMoshiFactory;
import pl.lordator.lib.api.onet.OnetApi;
import pl.lordator.lib.api.onet.OnetApiConfig;

/**
 * The data part wired as the app's Dagger component wires it (the same generated factories in the
 * same order), for the tests: the stores, mappers and repositories over a given content API client.
 */
public final class DataGraph {

    public final OnetApiConfig apiConfig;
    public final Provider<OnetDataStoreFactory> onetDataStoreFactoryProvider;
    public final Provider<DiskOnetDataStore> diskOnetDataStoreProvider;
    public final Provider<OldEntitiesRemover> oldEntitiesRemoverProvider;

    /** The data part's bindings as the app's component makes them, over the given content API client. */
    public DataGraph(OnetApiConfig apiConfig, OnetApi api) {
        this.apiConfig = apiConfig;
        Provider<OnetApiConfig> providesOnetApiConfigProvider = InstanceFactory.create(apiConfig);
        Provider<OnetApi> providesOnetApiProvider = InstanceFactory.create(api);
        Provider<Moshi> providesMoshiProvider = OnetApiModule_ProvidesMoshiFactory.create(new OnetApiModule());

        Provider<ImageDomainMapper> imageDomainMapperProvider = ImageDomainMapper_Factory.create(PublicationIdDomainMapper_Factory.create());
        Provider<ListDomainMapper> listDomainMapperProvider = DoubleCheck.provider(ListDomainMapper_Factory.create());
        Provider<SneakPeekDomainMapper> sneakPeekDomainMapperProvider = SneakPeekDomainMapper_Factory.create(imageDomainMapperProvider, listDomainMapperProvider);
        Provider<CategoryDomainMapper> categoryDomainMapperProvider = CategoryDomainMapper_Factory.create(NextQueryDomainMapper_Factory.create(),
            sneakPeekDomainMapperProvider);
        Provider<ConfigDomainMapper> configDomainMapperProvider = ConfigDomainMapper_Factory.create(categoryDomainMapperProvider,
            LinksDomainMapper_Factory.create());
        Provider<MagazineDomainMapper> magazineDomainMapperProvider = MagazineDomainMapper_Factory.create(categoryDomainMapperProvider);
        Provider<SneakPeekListDomainMapper> sneakPeekListDomainMapperProvider = SneakPeekListDomainMapper_Factory.create(sneakPeekDomainMapperProvider,
            NextQueryDomainMapper_Factory.create());
        oldEntitiesRemoverProvider = OldEntitiesRemover_Factory.create(ConfigRemoverAdapter_Factory.create(),
            ArticleDetailRemoverAdapter_Factory.create(), OldSneakPeekEntitiesRemover_Factory.create(),
            MagazineRemoverAdapter_Factory.create(), RelatedRemoverAdapter_Factory.create());
        diskOnetDataStoreProvider = DoubleCheck.provider(DiskOnetDataStore_Factory.create(configDomainMapperProvider,
            magazineDomainMapperProvider, sneakPeekListDomainMapperProvider,
            NewsOfTheDayDomainMapper_Factory.create(), RegionDomainMapper_Factory.create(),
            oldEntitiesRemoverProvider, ArticleIdDomainMapper_Factory.create()));
        Provider<NewsOfTheDayMapper> newsOfTheDayMapperProvider = NewsOfTheDayMapper_Factory.create(NewsOfTheDayEntityMapper_Factory.create(),
            NewsOfTheDayDomainMapper_Factory.create());
        Provider<RegionMapper> regionMapperProvider = RegionMapper_Factory.create(RegionEntityMapper_Factory.create(),
            RegionDomainMapper_Factory.create());
        Provider<CloudOnetDataStore> cloudOnetDataStoreProvider = DoubleCheck.provider(CloudOnetDataStore_Factory.create(providesOnetApiProvider,
            providesOnetApiConfigProvider, PermanentStore_Factory.create(), newsOfTheDayMapperProvider,
            regionMapperProvider, providesMoshiProvider));
        Provider<ConfigEntityMapper> configEntityMapperProvider = ConfigEntityMapper_Factory.create(CategoryEntityMapper_Factory.create(),
            PromotedLinkEntityMapper_Factory.create());
        Provider<ConfigMapper> configMapperProvider = ConfigMapper_Factory.create(configEntityMapperProvider, configDomainMapperProvider);
        Provider<ImageEntityMapper> imageEntityMapperProvider = ImageEntityMapper_Factory.create(PublicationIdEntityMapper_Factory.create());
        Provider<RowsEntityMapper> rowsEntityMapperProvider = RowsEntityMapper_Factory.create(CellsEntityMapper_Factory.create());
        Provider<BlockEntityMapper> blockEntityMapperProvider = BlockEntityMapper_Factory.create(PublicationIdEntityMapper_Factory.create(),
            imageEntityMapperProvider, StyleEntityMapper_Factory.create(), ListEntityMapper_Factory.create(),
            UuidEntityMapper_Factory.create(), rowsEntityMapperProvider);
        Provider<ContentEntityMapper> contentEntityMapperProvider = ContentEntityMapper_Factory.create(blockEntityMapperProvider);
        Provider<CopyrightEntityMapper> copyrightEntityMapperProvider = CopyrightEntityMapper_Factory.create(imageEntityMapperProvider);
        Provider<ExplanationEntityMapper> explanationEntityMapperProvider = ExplanationEntityMapper_Factory.create(blockEntityMapperProvider);
        Provider<ChoiceEntityMapper> choiceEntityMapperProvider = ChoiceEntityMapper_Factory.create(blockEntityMapperProvider);
        Provider<QuestionEntityMapper> questionEntityMapperProvider = QuestionEntityMapper_Factory.create(explanationEntityMapperProvider,
            choiceEntityMapperProvider, blockEntityMapperProvider);
        Provider<AnswerEntityMapper> answerEntityMapperProvider = AnswerEntityMapper_Factory.create(blockEntityMapperProvider,
            RangeEntityMapper_Factory.create());
        Provider<QuizEntityMapper> quizEntityMapperProvider = QuizEntityMapper_Factory.create(questionEntityMapperProvider, answerEntityMapperProvider);
        Provider<DetailsEntityMapper> detailsEntityMapperProvider = DetailsEntityMapper_Factory.create(contentEntityMapperProvider,
            AuthorEntityMapper_Factory.create(), imageEntityMapperProvider, copyrightEntityMapperProvider,
            FlagsEntityMapper_Factory.create(), TopicEntityMapper_Factory.create(),
            TagsEntityMapper_Factory.create(), AuthorsEntityMapper_Factory.create(),
            ContentSourcesEntityMapper_Factory.create(), ArticleTypeMapper_Factory.create(),
            StatsEntityMapper_Factory.create(), ListEntityMapper_Factory.create(), quizEntityMapperProvider,
            AudioEntityMapper_Factory.create());
        Provider<RowsDomainMapper> rowsDomainMapperProvider = RowsDomainMapper_Factory.create(CellsDomainMapper_Factory.create());
        Provider<BlockDomainMapper> blockDomainMapperProvider = BlockDomainMapper_Factory.create(BlockTypeDomainMapper_Factory.create(),
            LinesDomainMapper_Factory.create(), rowsDomainMapperProvider);
        Provider<BlockGalleryDomainMapper> blockGalleryDomainMapperProvider = BlockGalleryDomainMapper_Factory.create(BlockTypeDomainMapper_Factory.create(),
            blockDomainMapperProvider);
        Provider<ArticleKindDomainMapper> articleKindDomainMapperProvider = ArticleKindDomainMapper_Factory.create(blockGalleryDomainMapperProvider,
            VideoHeaderTypeDomainMapper_Factory.create());
        Provider<GalleryHeaderDomainMapper> galleryHeaderDomainMapperProvider = GalleryHeaderDomainMapper_Factory.create(blockGalleryDomainMapperProvider,
            copyrightEntityMapperProvider);
        Provider<HeaderDomainMapper> headerDomainMapperProvider = HeaderDomainMapper_Factory.create(articleKindDomainMapperProvider,
            MvpHeaderDomainMapper_Factory.create(), galleryHeaderDomainMapperProvider,
            ImageHeaderDomainMapper_Factory.create());
        Provider<MetaDomainMapper> metaDomainMapperProvider = MetaDomainMapper_Factory.create(FlagsDomainMapper_Factory.create(),
            listDomainMapperProvider, StatsDomainMapper_Factory.create());
        Provider<BlocksDomainMapper> blocksDomainMapperProvider = BlocksDomainMapper_Factory.create(blockDomainMapperProvider,
            blockGalleryDomainMapperProvider, MvpHeaderDomainMapper_Factory.create());
        Provider<ChoiceDomainMapper> choiceDomainMapperProvider = ChoiceDomainMapper_Factory.create(blockDomainMapperProvider);
        Provider<ExplanationDomainMapper> explanationDomainMapperProvider = ExplanationDomainMapper_Factory.create(blockDomainMapperProvider);
        Provider<QuestionDomainMapper> questionDomainMapperProvider = QuestionDomainMapper_Factory.create(choiceDomainMapperProvider,
            explanationDomainMapperProvider, blockDomainMapperProvider);
        Provider<AnswerDomainMapper> answerDomainMapperProvider = AnswerDomainMapper_Factory.create(blockDomainMapperProvider);
        Provider<QuizDomainMapper> quizDomainMapperProvider = QuizDomainMapper_Factory.create(questionDomainMapperProvider, answerDomainMapperProvider);
        Provider<ArticleDomainMapper> articleDomainMapperProvider = ArticleDomainMapper_Factory.create(articleKindDomainMapperProvider,
            headerDomainMapperProvider, metaDomainMapperProvider, blocksDomainMapperProvider,
            KeywordsDomainMapper_Factory.create(), quizDomainMapperProvider, AudioDomainMapper_Factory.create());
        Provider<DetailsMapper> detailsMapperProvider = DetailsMapper_Factory.create(detailsEntityMapperProvider, articleDomainMapperProvider,
            articleKindDomainMapperProvider);
        Provider<SneakPeekEntityMapper> sneakPeekEntityMapperProvider = SneakPeekEntityMapper_Factory.create(ContentImageEntityMapper_Factory.create(),
            ListEntityMapper_Factory.create(), AuthorsDetailsEntityMapper_Factory.create(),
            pl.lordator.android.lib.data.onet.datasource.mapper.entity.ContentSourcesEntityMapper_Factory.create(),
            TagsEntityMapper_Factory.create());
        Provider<pl.lordator.android.lib.data.onet.datasource.mapper.entity.magazine.CategoryEntityMapper> categoryEntityMapperProvider =
            pl.lordator.android.lib.data.onet.datasource.mapper.entity.magazine.CategoryEntityMapper_Factory.create(sneakPeekEntityMapperProvider,
            LiveblogEntityMapper_Factory.create());
        Provider<MagazineEntityMapper> magazineEntityMapperProvider = MagazineEntityMapper_Factory.create(categoryEntityMapperProvider);
        Provider<MagazineMapper> magazineMapperProvider = MagazineMapper_Factory.create(magazineEntityMapperProvider, magazineDomainMapperProvider);
        Provider<SneakPeekListEntityMapper> sneakPeekListEntityMapperProvider = SneakPeekListEntityMapper_Factory.create(sneakPeekEntityMapperProvider,
            NextQueryEntityMapper_Factory.create());
        Provider<SneakPeekListMapper> sneakPeekListMapperProvider = SneakPeekListMapper_Factory.create(sneakPeekListEntityMapperProvider,
            sneakPeekListDomainMapperProvider);
        Provider<GalleryMapper> galleryMapperProvider = GalleryMapper_Factory.create(BlockTypeDomainMapper_Factory.create(),
            articleKindDomainMapperProvider);
        Provider<ArticleIdMapper> articleIdMapperProvider = ArticleIdMapper_Factory.create(ArticleIdEntityMapper_Factory.create(),
            ArticleIdDomainMapper_Factory.create());
        Provider<RelatedListEntityMapper> relatedListEntityMapperProvider = RelatedListEntityMapper_Factory.create(RelatedEntityMapper_Factory.create());
        Provider<RelatedListDomainMapper> relatedListDomainMapperProvider = RelatedListDomainMapper_Factory.create(RelatedDomainMapper_Factory.create());
        Provider<RelatedMapper> relatedMapperProvider = RelatedMapper_Factory.create(relatedListEntityMapperProvider, relatedListDomainMapperProvider);
        Provider<SearchToNextQueryMapper> searchToNextQueryMapperProvider = SearchToNextQueryMapper_Factory.create(providesMoshiProvider);
        onetDataStoreFactoryProvider = DoubleCheck.provider(OnetDataStoreFactory_Factory.create(providesOnetApiConfigProvider,
            diskOnetDataStoreProvider, cloudOnetDataStoreProvider, configMapperProvider, detailsMapperProvider,
            magazineMapperProvider, sneakPeekListMapperProvider, galleryMapperProvider, articleIdMapperProvider,
            relatedMapperProvider, ListQueryMapper_Factory.create(), searchToNextQueryMapperProvider));
    }

    public ConfigDataRepository configRepository() {
        return ConfigDataRepository_Factory.create(onetDataStoreFactoryProvider).get();
    }

    public SneakPeekListDataRepository sneakPeekListRepository() {
        return SneakPeekListDataRepository_Factory.create(onetDataStoreFactoryProvider).get();
    }

    public ArticleDataRepository articleRepository() {
        return ArticleDataRepository_Factory.create(onetDataStoreFactoryProvider).get();
    }

    public NewsOfTheDayDataRepository newsOfTheDayRepository() {
        return NewsOfTheDayDataRepository_Factory.create(onetDataStoreFactoryProvider).get();
    }

    public RegionDataRepository regionRepository() {
        return RegionDataRepository_Factory.create(onetDataStoreFactoryProvider).get();
    }

    public MagazineDataRepository magazineRepository() {
        return MagazineDataRepository_Factory.create(onetDataStoreFactoryProvider).get();
    }
}
