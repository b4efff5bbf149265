/*
 * Each test starts from a fresh Realm, then reads through the graph's repositories or writes
 * entities directly. The request counter reads the stub server's log for the content API path and
 * filters it by RPC method name. That lets a helper prove a second identical call never reaches
 * the network. The later tests check that nested entities become rows of their own and that a next
 * page links back to the page before it.
 */
package pl.lordator.android.lib.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import java.io.IOException;
import java.util.function.Supplier;

import org.junit.Before;
import org.junit.Test;

import io.realm.RealmList;
import pl.lordator.android.appcoral.AppGraphTest;
import pl.lordator.android.lib.data.onet.datasource.entity.ContextFrameEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.PromoLinkEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.SneakPeekListEntity;
import pl.lordator.android.lib.data.onet.datasource.store.RealmExecution;
import pl.lordator.android.lib.data.onet.repository.SneakPeekListDataRepository;
import pl.lordator.android.lib.domain.article.model.Article;
import pl.lordator.android.lib.domain.onet.model.Config;
import pl.lordator.android.lib.domain.onet.model.NextQuery;
import pl.lordator.android.lib.domain.onet.model.SneakPeekList;
import rx.Observable;
import stubs.server.ContentApiHandler;
import stubs.server.StubServer;

/**
 * The data part's repositories from the app's graph: the first call asks the content API stand-in
 * and stores what it returns in the app's Realm, later calls answer from the store.
 */
public class DataRepositoriesTest extends AppGraphTest {

    /**
     * The first page of the news list, with no pagination key.
     */
    private static final NextQuery NEWS = new NextQuery("getList", "{\"listId\":\"news\",\"schemaId\":\"article\"}");

    @Before
    public void newDatabase() {
        // Wipes the store and then runs the app's Realm set-up, so rows from an earlier test
        // cannot answer a request.
        RealmMigrationTest.newDatabase();
        RealmMigrationTest.realmSetUp().initialize();
    }

    /**
     * Counts logged requests to the content API path whose URI contains the method name as a
     * substring.
     */
    private static int requests(String method) throws IOException {
        return (int) StubServer.start().requestsTo(ContentApiHandler.PATH).stream()
                .filter(request -> request.uri.contains(method)).count();
    }

    /** Asks twice; only the first goes to the server. Returns the second answer, the stored one. */
    private static <T> T storedAfterOneRequest(String method, Supplier<Observable<T>> call) throws IOException {
        // The count is taken first, so requests made by earlier tests do not matter and only one
        // more is allowed.
        int before = requests(method);
        call.get().toBlocking().single();
        T stored = call.get().toBlocking().single();
        assertEquals(method + " answered from the store the second time", before + 1, requests(method));
        return stored;
    }

    @Test
    public void configListAndArticleAreFetchedOnceThenServedFromTheStore() throws Exception {
        Config config = storedAfterOneRequest("getAppConfig", () -> graph().configDataRepositoryProvider.get().config());
        assertEquals("home", config.getCategories().get(0).getCodename());

        SneakPeekList list = storedAfterOneRequest("getList", () -> graph().sneakPeekListDataRepositoryProvider.get().sneakPeekList(NEWS));
        assertEquals("Sejm przyjął ustawę o ochronie rzek", list.getSneakPeek().get(0).getTitle());

        Article article = storedAfterOneRequest("getDetail", () -> graph().articleDataRepositoryProvider.get().article("n1:svc-news"));
        assertEquals("Sejm przyjął ustawę o ochronie rzek", article.getTitle());
        assertEquals("Anna Nowak", article.getMeta().getAuthor());
        assertEquals(4, article.getBlocks().size());
    }

    @Test
    public void everyContextFrameAndPromoLinkIsStored() {
        // Two frames, each with two links, are written in one execution.
        RealmExecution.doExecute(realm -> {
            for (int frame = 1; frame <= 2; frame++) {
                realm.copyToRealmOrUpdate(ContextFrameEntity.builder().title("Frame " + frame).links(new RealmList<>(
                        PromoLinkEntity.builder().title("First").url("https://example.invalid/1").build(),
                        PromoLinkEntity.builder().title("Second").url("https://example.invalid/2").build())).build());
            }
        });
        assertEquals(2L, (long) RealmExecution.doReturn(realm -> realm.where(ContextFrameEntity.class).count()));
        // Two frames with two links each give 4 link rows, so every link is stored as its own row.
        assertEquals(4L, (long) RealmExecution.doReturn(realm -> realm.where(PromoLinkEntity.class).count()));
    }

    @Test
    public void nextPageIsStoredLinkedToThePageBeforeIt() {
        SneakPeekListDataRepository repository = graph().sneakPeekListDataRepositoryProvider.get();
        // The first page's next query is used to fetch page two.
        NextQuery nextPage = repository.sneakPeekList(NEWS).toBlocking().single().getNextQuery();
        assertFalse(repository.sneakPeekList(nextPage).toBlocking().single().getSneakPeek().isEmpty());

        // a page with a pagination key keeps the first page stored, and points back at it
        SneakPeekListEntity stored = RealmExecution.doReturn(realm -> realm.copyFromRealm(
                realm.where(SneakPeekListEntity.class).equalTo("id", nextPage.getQuery()).findFirst()));
        assertNotNull(stored.getPrevQueryEntity());
        assertEquals(NEWS.getQuery(), stored.getPrevQueryEntity().getQuery());
        // Two list rows remain: the first page and the page after it.
        assertEquals(2L, (long) RealmExecution.doReturn(realm -> realm.where(SneakPeekListEntity.class).count()));
    }
}
