package pl.lordator.android.lib.domain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static pl.lordator.lib.api.onet.ContentApiTestSupport.await;

import android.app.Application;

import com.squareup.moshi.Moshi;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


import pl.lordator.android.lib.converter.jsonrpc.JsonRpcResponseException;
import pl.lordator.android.lib.domain.article.interactor.GetArticle;
import pl.lordator.android.lib.domain.article.interactor.GetArticle_Factory;
import pl.lordator.android.lib.domain.article.model.Article;
import pl.lordator.android.lib.domain.article.model.block.text.HeadingBlock;
import pl.lordator.android.lib.domain.article.model.block.text.ParagraphBlock;
import pl.lordator.android.lib.domain.onet.CategoriesMerger_Factory;
import pl.lordator.android.lib.domain.onet.interactor.GetConfig;
import pl.lordator.android.lib.domain.onet.interactor.GetConfig_Factory;
import pl.lordator.android.lib.domain.onet.interactor.GetSearchList;
import pl.lordator.android.lib.domain.onet.interactor.GetSearchList_Factory;
import pl.lordator.android.lib.domain.onet.interactor.GetSneakPeekList;
import pl.lordator.android.lib.domain.onet.interactor.GetSneakPeekList_Factory;
import pl.lordator.android.lib.domain.onet.model.Category;
import pl.lordator.android.lib.domain.onet.model.Config;
import pl.lordator.android.lib.domain.onet.model.NextQuery;
import pl.lordator.android.lib.domain.onet.model.SneakPeekList;
import pl.lordator.android.lib.domain.onet.model.sneakpeek.SneakPeek;
import pl.lordator.android.lib.toolkit.domain.executor.implicitly.JobExecutor;
import pl.lordator.android.lib.toolkit.domain.executor.implicitly.UiExecutor;
import pl.lordator.lib.api.onet.ContentApiTestSupport;
import pl.lordator.lib.api.onet.OnetApi;
import pl.lordator.lib.api.onet.OnetApiConfig;
import pl.lordator.lib.api.onet.response.search.SearchQuery;
import retrofit2.HttpException;
import rx.observers.TestSubscriber;
import stubs.server.ContentApiHandler;
import stubs.server.StubServer;

/**
 * The content use cases as the app runs them: on the job executor, delivering on the main thread,
 * their repositories asking the content API client, which talks JSON-RPC to the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = Application.class)
public class ContentUseCasesTest {

    private OnetApiConfig apiConfig;
    private OnetApi api;
    private Moshi moshi;
    private JobExecutor jobExecutor;
    private UiExecutor uiExecutor;

    @Before
    public void setUp() {
        apiConfig = ContentApiTestSupport.config();
        api = ContentApiTestSupport.onetApi(apiConfig);
        moshi = ContentApiTestSupport.moshi().get();
        jobExecutor = new JobExecutor();
        uiExecutor = new UiExecutor();
    }

    private GetSneakPeekList getSneakPeekList() {
        return GetSneakPeekList_Factory.newInstance(new StubBackedRepositories.Lists(api, apiConfig, moshi), jobExecutor, uiExecutor);
    }

    private SneakPeekList single(TestSubscriber<SneakPeekList> subscriber) {
        await(subscriber).assertNoErrors();
        subscriber.assertValueCount(1);
        return subscriber.getOnNextEvents().get(0);
    }

    private static List<String> uuids(SneakPeekList list) {
        List<String> uuids = new ArrayList<>();
        for (SneakPeek sneakPeek : list.getSneakPeek()) uuids.add(sneakPeek.getUuid());
        return uuids;
    }

    @Test
    public void categoryListComesNewestFirstPageByPage() {
        GetSneakPeekList useCase = getSneakPeekList();
        NextQuery news = new NextQuery("getList", "{\"listId\":\"news\",\"schemaId\":\"article\"}");

        TestSubscriber<SneakPeekList> first = new TestSubscriber<>();
        useCase.execute(first, news);
        SneakPeekList page = single(first);
        assertEquals(Arrays.asList("n1", "n2", "n3"), uuids(page));
        assertEquals("Sejm przyjął ustawę o ochronie rzek", page.getSneakPeek().get(0).getTitle());
        assertEquals(StubServer.baseUrl() + "/images/n1.png", page.getSneakPeek().get(0).getImageUrl());
        assertEquals("category", page.getType());
        assertEquals("PL", page.getGeoCode());
        assertNotNull(page.getNextQuery());
        assertEquals("getList", page.getNextQuery().getMethod());

        TestSubscriber<SneakPeekList> second = new TestSubscriber<>();
        useCase.execute(second, page.getNextQuery(), true);
        SneakPeekList last = single(second);
        assertEquals(Arrays.asList("n4"), uuids(last));
        assertNull(last.getNextQuery());
    }

    @Test
    public void articleDetailComesWithItsBlocks() {
        GetArticle useCase = GetArticle_Factory.newInstance(new StubBackedRepositories.Articles(api, apiConfig), jobExecutor, uiExecutor);

        TestSubscriber<Article> subscriber = new TestSubscriber<>();
        useCase.execute(subscriber, "n1:svc-news");
        await(subscriber).assertNoErrors();
        Article article = subscriber.getOnNextEvents().get(0);

        assertEquals("Sejm przyjął ustawę o ochronie rzek", article.getTitle());
        assertEquals("Anna Nowak", article.getMeta().getAuthor());
        assertEquals(StubServer.siteUrl() + "/news/n1", "https://" + article.getMeta().getArticleUrl());
        assertEquals(4, article.getBlocks().size());
        assertEquals("Sejm przyjął w piątek ustawę, która zmienia zasady ochrony rzek.",
                ((ParagraphBlock) article.getBlocks().get(0)).getText());
        assertEquals("Co się zmieni", ((HeadingBlock) article.getBlocks().get(1)).getText());
        assertEquals(2, ((HeadingBlock) article.getBlocks().get(1)).getLevel());
    }

    @Test
    public void searchFindsArticlesHavingEveryWordBestFirst() {
        GetSearchList useCase = GetSearchList_Factory.newInstance(new StubBackedRepositories.Lists(api, apiConfig, moshi), jobExecutor, uiExecutor);

        // every word must occur: only n1 has both; letter case does not matter
        TestSubscriber<SneakPeekList> byWords = new TestSubscriber<>();
        useCase.execute(byWords, searchFor(SearchQuery.builder().phrase("Ochronie RZEK").build()));
        SneakPeekList found = single(byWords);
        assertEquals(Arrays.asList("n1"), uuids(found));
        assertNull(found.getNextQuery());

        // diacritics do not matter either
        TestSubscriber<SneakPeekList> plainLetters = new TestSubscriber<>();
        useCase.execute(plainLetters, searchFor(SearchQuery.builder().phrase("zloty").build()));
        assertEquals(Arrays.asList("b2"), uuids(single(plainLetters)));

        // by score (the default), newer or not: "do" in s2's title counts 3, twice in t3's body 2,
        // once in a body 1
        TestSubscriber<SneakPeekList> byScore = new TestSubscriber<>();
        useCase.execute(byScore, searchFor(SearchQuery.builder().phrase("do").limit(2).build()));
        assertEquals(Arrays.asList("s2", "t3"), uuids(single(byScore)));

        // by date, two per page: n1 and n4 (tags), then s3 (body)
        TestSubscriber<SneakPeekList> first = new TestSubscriber<>();
        useCase.execute(first, searchFor(SearchQuery.builder().phrase("rzeki").sort(SearchQuery.SORT_TYPE_DATE).limit(2).build()));
        SneakPeekList page = single(first);
        assertEquals(Arrays.asList("n1", "n4"), uuids(page));
        assertNotNull(page.getNextQuery());

        TestSubscriber<SneakPeekList> next = new TestSubscriber<>();
        useCase.execute(next, page.getNextQuery());
        SneakPeekList last = single(next);
        assertEquals(Arrays.asList("s3"), uuids(last));
        assertNull(last.getNextQuery());
    }

    @Test
    public void configPutsCategoriesInTheSavedOrderAndDropsHiddenOnes() {
        StubBackedRepositories.Settings settings = new StubBackedRepositories.Settings();
        settings.ordered = Arrays.asList(category("tech"), category("gone"), category("sport"));
        settings.hidden = Arrays.asList(category("business"));
        GetConfig useCase = GetConfig_Factory.newInstance(new StubBackedRepositories.Configs(api, apiConfig), settings,
                CategoriesMerger_Factory.newInstance(), jobExecutor, uiExecutor);

        TestSubscriber<Config> ordered = new TestSubscriber<>();
        useCase.executeTyped(ordered, new GetConfig.Request(GetConfig.Request.ConfigType.ALL_CATEGORIES_ORDERED_BY_USER));
        await(ordered).assertNoErrors();
        assertEquals(Arrays.asList("tech", "sport", "home", "news", "business", "magazine"),
                codenames(ordered.getOnNextEvents().get(0)));
        assertTrue(ordered.getOnNextEvents().get(0).getCategories().get(0).isNativeAdsDisabled());

        TestSubscriber<Config> selected = new TestSubscriber<>();
        useCase.executeTyped(selected, new GetConfig.Request(GetConfig.Request.ConfigType.USER_SELECTED_CATEGORIES));
        await(selected).assertNoErrors();
        assertEquals(Arrays.asList("tech", "sport", "home", "news", "magazine"), codenames(selected.getOnNextEvents().get(0)));

        TestSubscriber<Config> plain = new TestSubscriber<>();
        useCase.executeTyped(plain, new GetConfig.Request(GetConfig.Request.ConfigType.DEFAULT_CATEGORIES));
        await(plain).assertNoErrors();
        assertEquals(Arrays.asList("home", "news", "sport", "business", "tech", "magazine"), codenames(plain.getOnNextEvents().get(0)));
    }

    @Test
    public void unknownArticleIdReachesTheSubscriberAsError() {
        GetArticle useCase = GetArticle_Factory.newInstance(new StubBackedRepositories.Articles(api, apiConfig), jobExecutor, uiExecutor);

        TestSubscriber<Article> subscriber = new TestSubscriber<>();
        useCase.execute(subscriber, "nope:svc-news");
        await(subscriber).assertNoValues();
        Throwable error = subscriber.getOnErrorEvents().get(0);
        assertTrue(error.toString(), error instanceof JsonRpcResponseException);
        assertEquals(ContentApiHandler.NOT_FOUND, ((JsonRpcResponseException) error).getResponseBodyError().getCode());

        // the same uuid under another service is another article
        TestSubscriber<Article> otherService = new TestSubscriber<>();
        useCase.execute(otherService, "n1:svc-sport");
        assertTrue(await(otherService).getOnErrorEvents().get(0) instanceof JsonRpcResponseException);
    }

    @Test
    public void serverErrorsReachTheSubscriberAsErrors() {
        // an unknown list is refused in the JSON-RPC answer
        TestSubscriber<SneakPeekList> unknownList = new TestSubscriber<>();
        getSneakPeekList().execute(unknownList, new NextQuery("getList", "{\"listId\":\"weather\"}"));
        JsonRpcResponseException refused = (JsonRpcResponseException) await(unknownList).getOnErrorEvents().get(0);
        assertEquals(ContentApiHandler.NOT_FOUND, refused.getResponseBodyError().getCode());

        // a method the server does not have
        TestSubscriber<SneakPeekList> unknownMethod = new TestSubscriber<>();
        getSneakPeekList().execute(unknownMethod, new NextQuery("getEverything", "{\"listId\":\"news\"}"));
        JsonRpcResponseException notFound = (JsonRpcResponseException) await(unknownMethod).getOnErrorEvents().get(0);
        assertEquals(ContentApiHandler.METHOD_NOT_FOUND, notFound.getResponseBodyError().getCode());

        // a client that does not name itself is turned away with HTTP 400
        OnetApiConfig noVersion = ContentApiTestSupport.config();
        noVersion.setAppName("");
        GetSneakPeekList useCase = GetSneakPeekList_Factory.newInstance(
                new StubBackedRepositories.Lists(ContentApiTestSupport.onetApi(noVersion), noVersion, moshi), jobExecutor, uiExecutor);
        TestSubscriber<SneakPeekList> rejected = new TestSubscriber<>();
        useCase.execute(rejected, new NextQuery("getList", "{\"listId\":\"news\"}"));
        Throwable error = await(rejected).getOnErrorEvents().get(0);
        assertTrue(error.toString(), error instanceof HttpException);
        assertEquals(400, ((HttpException) error).code());
    }

    /** The first query of a search, as the search screen makes it. */
    private NextQuery searchFor(SearchQuery query) {
        return NextQuery.builder().query(moshi.adapter(SearchQuery.class).toJson(query)).build();
    }

    private static Category category(String codename) {
        return Category.builder().codename(codename).title(codename).build();
    }

    private static List<String> codenames(Config config) {
        List<String> codenames = new ArrayList<>();
        for (Category category : config.getCategories()) codenames.add(category.getCodename());
        return codenames;
    }
}
