package pl.lordator.android.lib.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.util.List;
import java.util.UUID;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pl.lordator.android.lib.data.onet.datasource.entity.ArticleDetailEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.ConfigEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.RegionEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.SneakPeekEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.SneakPeekListEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.config.CategoryEntity;
import pl.lordator.android.lib.data.onet.datasource.store.RealmExecution;
import pl.lordator.android.lib.data.onet.datasource.store.StorageTiming;
import pl.lordator.android.lib.data.onet.migration.RealmMigration;
import pl.lordator.android.lib.data.onet.repository.ArticleDataRepository;
import pl.lordator.android.lib.data.onet.repository.ConfigDataRepository;
import pl.lordator.android.lib.data.onet.repository.NewsOfTheDayDataRepository;
import pl.lordator.android.lib.data.onet.repository.RegionDataRepository;
import pl.lordator.android.lib.data.onet.repository.SneakPeekListDataRepository;
import pl.lordator.android.lib.domain.article.model.Article;
import pl.lordator.android.lib.domain.onet.interactor.GetShouldSync;
import pl.lordator.android.lib.domain.onet.interactor.GetShouldSync_Factory;
import pl.lordator.android.lib.domain.onet.model.Config;
import pl.lordator.android.lib.domain.onet.model.NewsOfTheDay;
import pl.lordator.android.lib.domain.onet.model.NextQuery;
import pl.lordator.android.lib.domain.onet.model.Region;
import pl.lordator.android.lib.domain.onet.model.SneakPeekList;
import pl.lordator.android.lib.toolkit.domain.executor.implicitly.JobExecutor;
import pl.lordator.android.lib.toolkit.domain.executor.implicitly.UiExecutor;
import pl.lordator.lib.api.onet.ContentApiTestSupport;
import pl.lordator.lib.api.onet.OnetApiConfig;
import stubs.server.ContentApiHandler;
import stubs.server.StubServer;

/**
 * The repositories as the app wires them (DataGraph): the first call asks the content API stand-in
 * and stores what it returns in the Realm, later calls answer from the Realm while it is fresh.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = Application.class)
public class DataRepositoriesTest {

    private static final NextQuery NEWS = new NextQuery("getList", "{\"listId\":\"news\",\"schemaId\":\"article\"}");

    private RealmConfiguration realmConfiguration;
    private StubServer server;
    private OnetApiConfig apiConfig;
    private DataGraph graph;

    @Before
    public void setUp() {
        Realm.init(RuntimeEnvironment.getApplication());
        // the app's configuration (RealmConfigurationController): its schema version and migration
        realmConfiguration = new RealmConfiguration.Builder()
                .name("data-" + UUID.randomUUID() + ".realm")
                .schemaVersion(RealmMigration.SCHEMA_VERSION)
                .migration(new RealmMigration())
                .build();
        Realm.setDefaultConfiguration(realmConfiguration);
        server = ContentApiTestSupport.server();
        apiConfig = ContentApiTestSupport.config();
        graph = new DataGraph(apiConfig, ContentApiTestSupport.onetApi(apiConfig));
    }

    @After
    public void tearDown() {
        assertEquals("every Realm the data part opened is closed again", 0, Realm.getGlobalInstanceCount(realmConfiguration));
        Realm.deleteRealm(realmConfiguration);
    }

    private int configRequests() {
        return server.requestsTo(ContentApiHandler.PATH + "getAppConfig").size();
    }

    private int contentRequests(String method) {
        int count = 0;
        for (StubServer.Recorded request : server.requestsTo(ContentApiHandler.PATH + "getContent")) {
            if (request.uri.contains(method)) {
                count++;
            }
        }
        return count;
    }

    private boolean shouldSync(ConfigDataRepository repository) {
        GetShouldSync useCase = GetShouldSync_Factory.newInstance(repository, new JobExecutor(), new UiExecutor());
        return useCase.buildUseCaseObservable().toBlocking().single();
    }

    @Test
    public void configIsFetchedOnceThenServedFromTheStoreUntilItIsTooOld() {
        ConfigDataRepository repository = graph.configRepository();
        int before = configRequests();
        assertTrue("nothing stored yet: sync", shouldSync(repository));

        Config first = repository.config().toBlocking().single();
        assertEquals(before + 1, configRequests());
        assertFalse(first.getCategories().isEmpty());
        assertEquals("home", first.getCategories().get(0).getCodename());

        // stored under the app name, with the time it was stored
        ConfigEntity stored = RealmExecution.doReturn(realm -> realm.copyFromRealm(
                realm.where(ConfigEntity.class).equalTo("id", apiConfig.getAppName()).findFirst()));
        assertNotNull(stored);
        assertTrue(StorageTiming.secondsElapsed(stored.getStoreTime()) < 5);
        assertEquals(first.getCategories().size(), stored.getCategories().size());

        // fresh: no sync, and the same config comes from the store without a request
        assertFalse(shouldSync(repository));
        Config second = repository.config().toBlocking().single();
        assertEquals(before + 1, configRequests());
        assertEquals(first.getCategories().size(), second.getCategories().size());
        assertEquals(first.getCategories().get(1).getTitle(), second.getCategories().get(1).getTitle());
        assertEquals(first.getGeoCode(), second.getGeoCode());

        // eleven minutes later the stored config is too old: sync, and a refresh asks the API again
        RealmExecution.doExecute(realm -> realm.where(ConfigEntity.class).findFirst()
                .setStoreTime(StorageTiming.currentTimeSeconds() - 11 * 60));
        assertTrue(shouldSync(repository));
        Config third = repository.config(true).toBlocking().single();
        assertEquals(before + 2, configRequests());
        assertEquals(first.getCategories().size(), third.getCategories().size());
        assertFalse(shouldSync(repository));

        // the refresh replaced the stored config (same id) and the categories of the old one (with their subcategories)
        long configs = RealmExecution.doReturn(realm -> realm.where(ConfigEntity.class).count());
        long categories = RealmExecution.doReturn(realm -> realm.where(CategoryEntity.class).count());
        assertEquals(1, configs);
        assertEquals(stored.getCategories().size() + stored.getCategories().stream()
                .mapToInt(category -> category.getChildren() == null ? 0 : category.getChildren().size()).sum(), categories);
    }

    @Test
    public void listIsStoredAndServedFromTheStoreOnTheSecondCall() {
        SneakPeekListDataRepository repository = graph.sneakPeekListRepository();
        int before = contentRequests("getList");

        SneakPeekList first = repository.sneakPeekList(NEWS).toBlocking().single();
        assertEquals(before + 1, contentRequests("getList"));
        assertFalse(first.getSneakPeek().isEmpty());

        SneakPeekList second = repository.sneakPeekList(NEWS).toBlocking().single();
        assertEquals("answered from the store", before + 1, contentRequests("getList"));
        assertEquals(first.getSneakPeek().size(), second.getSneakPeek().size());
        for (int i = 0; i < first.getSneakPeek().size(); i++) {
            assertEquals(first.getSneakPeek().get(i).getTitle(), second.getSneakPeek().get(i).getTitle());
            assertEquals(first.getSneakPeek().get(i).getUuid(), second.getSneakPeek().get(i).getUuid());
        }
        assertEquals(first.getNextQuery().getQuery(), second.getNextQuery().getQuery());

        // a forced refresh asks again and keeps one stored list for the query
        repository.sneakPeekList(NEWS, true).toBlocking().single();
        assertEquals(before + 2, contentRequests("getList"));
        List<SneakPeekListEntity> lists = RealmExecution.doReturn(realm -> realm.copyFromRealm(realm.where(SneakPeekListEntity.class).findAll()));
        assertEquals(1, lists.size());
        assertEquals(NEWS.getQuery(), lists.get(0).getId());
        assertEquals(first.getSneakPeek().size(), lists.get(0).getSneakPeekEntities().size());
        // the first page's items went with the old list: only the current page's are stored
        long items = RealmExecution.doReturn(realm -> realm.where(SneakPeekEntity.class).count());
        assertEquals(first.getSneakPeek().size(), items);
    }

    @Test
    public void nextPageIsLinkedToThePageBeforeIt() {
        SneakPeekListDataRepository repository = graph.sneakPeekListRepository();
        SneakPeekList first = repository.sneakPeekList(NEWS).toBlocking().single();
        NextQuery nextPage = first.getNextQuery();
        assertNotNull(nextPage);

        SneakPeekList second = repository.sneakPeekList(nextPage).toBlocking().single();
        assertFalse(second.getSneakPeek().isEmpty());

        // a page with a pagination key keeps the first page stored, and points back at it
        SneakPeekListEntity stored = RealmExecution.doReturn(realm -> realm.copyFromRealm(
                realm.where(SneakPeekListEntity.class).equalTo("id", nextPage.getQuery()).findFirst()));
        assertNotNull(stored.getPrevQueryEntity());
        assertEquals(NEWS.getQuery(), stored.getPrevQueryEntity().getQuery());
        long lists = RealmExecution.doReturn(realm -> realm.where(SneakPeekListEntity.class).count());
        assertEquals(2, lists);
    }

    @Test
    public void articleIsStoredAndServedFromTheStoreOnTheSecondCall() {
        SneakPeekList list = graph.sneakPeekListRepository().sneakPeekList(NEWS).toBlocking().single();
        String id = list.getSneakPeek().get(0).getUuid() + ":" + list.getSneakPeek().get(0).getServiceUuid();
        ArticleDataRepository repository = graph.articleRepository();
        int before = contentRequests("getDetail");

        Article first = repository.article(id).toBlocking().single();
        assertEquals(before + 1, contentRequests("getDetail"));
        assertEquals(list.getSneakPeek().get(0).getTitle(), first.getTitle());
        assertFalse(first.getBlocks().isEmpty());

        Article second = repository.article(id).toBlocking().single();
        assertEquals("answered from the store", before + 1, contentRequests("getDetail"));
        assertEquals(first.getTitle(), second.getTitle());
        assertEquals(first.getBlocks().size(), second.getBlocks().size());
        assertEquals(first.getMeta().getAuthor(), second.getMeta().getAuthor());

        ArticleDetailEntity stored = RealmExecution.doReturn(realm -> realm.where(ArticleDetailEntity.class).findFirst());
        assertEquals(id, stored.getId());
        assertTrue(StorageTiming.secondsElapsed(stored.getStoreTime()) < 5);
    }

    @Test
    public void newsOfTheDayIsStoredAndWhatWasListenedToIsRemembered() {
        NewsOfTheDayDataRepository repository = graph.newsOfTheDayRepository();
        int before = contentRequests("getNewsOfTheDay");

        NewsOfTheDay first = repository.newsOfTheDay().toBlocking().single();
        assertEquals(before + 1, contentRequests("getNewsOfTheDay"));
        assertNotNull(first.getAudioUrl());
        NewsOfTheDay second = repository.newsOfTheDay().toBlocking().single();
        assertEquals("answered from the store", before + 1, contentRequests("getNewsOfTheDay"));
        assertEquals(first.getTitle(), second.getTitle());
        assertEquals(first.getAudioUrl(), second.getAudioUrl());

        assertFalse(repository.hasListenedTo(first).toBlocking().single());
        repository.setHasListenedTo(first, true).toBlocking().single();
        assertTrue(repository.hasListenedTo(second).toBlocking().single());
        try {
            repository.setHasListenedTo(first, false).toBlocking().single();
            throw new AssertionError("listening cannot be undone");
        } catch (UnsupportedOperationException expected) {
            // the store keeps what was listened to
        }
        assertTrue(repository.hasListenedTo(first).toBlocking().single());
    }

    @Test
    public void regionOfALocationIsStoredUnderThatLocation() {
        RegionDataRepository repository = graph.regionRepository();
        int before = server.requestsTo(ContentApiHandler.PATH + "getCountryRegion").size();

        Region region = repository.fromLocation(50.06f, 19.94f).toBlocking().first();
        assertEquals("12", region.getRegionCode());
        assertEquals(before + 1, server.requestsTo(ContentApiHandler.PATH + "getCountryRegion").size());
        RegionEntity stored = RealmExecution.doReturn(realm -> realm.copyFromRealm(realm.where(RegionEntity.class)
                .equalTo("location", RegionEntity.createLocationString(50.06f, 19.94f)).findFirst()));
        assertEquals("12", stored.getRegionCode());

        Region again = graph.regionRepository().fromLocation(50.06f, 19.94f).toBlocking().first();
        assertEquals("answered from the store", before + 1, server.requestsTo(ContentApiHandler.PATH + "getCountryRegion").size());
        assertEquals(region.getRegionName(), again.getRegionName());
    }

    @Test
    public void unknownArticleFailsAndStoresNothing() {
        ArticleDataRepository repository = graph.articleRepository();
        try {
            repository.article("no-such-article:no-such-service").toBlocking().single();
            throw new AssertionError("an unknown article has no detail");
        } catch (RuntimeException expected) {
            // the API's error is passed on
        }
        long stored = RealmExecution.doReturn(realm -> realm.where(ArticleDetailEntity.class).count());
        assertEquals(0, stored);
        assertNull(RealmExecution.doReturn(realm -> realm.where(ArticleDetailEntity.class).findFirst()));
    }
}
