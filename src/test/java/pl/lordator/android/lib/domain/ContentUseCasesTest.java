/*
 * Runs the content use cases taken from the app's graph against the app's repositories and the
 * content API server of the tests. The config test first saves a category order and a hidden set
 * through the settings repository, then runs GetConfig in two modes and compares the category
 * codenames. The error test runs GetSneakPeekList twice: once for a list the server refuses inside
 * a JSON-RPC answer, and once after clearing the API config's app name so the server answers HTTP
 * 400. Both errors must reach the subscriber, and the refused list must leave nothing in Realm.
 */
package pl.lordator.android.lib.domain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static pl.lordator.lib.api.onet.ContentApiTestSupport.await;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import pl.lordator.android.appcoral.AppGraphTest;
import pl.lordator.android.lib.converter.jsonrpc.JsonRpcResponseException;
import pl.lordator.android.lib.data.onet.datasource.entity.SneakPeekListEntity;
import pl.lordator.android.lib.data.onet.datasource.store.RealmExecution;
import pl.lordator.android.lib.domain.onet.interactor.GetConfig;
import pl.lordator.android.lib.domain.onet.interactor.GetSneakPeekList;
import pl.lordator.android.lib.domain.onet.model.Category;
import pl.lordator.android.lib.domain.onet.model.Config;
import pl.lordator.android.lib.domain.onet.model.NextQuery;
import pl.lordator.android.lib.domain.onet.model.SneakPeekList;
import retrofit2.HttpException;
import rx.observers.TestSubscriber;
import stubs.server.ContentApiHandler;

/**
 * The content use cases from the app's graph, as the app runs them: on its job executor, delivering
 * on the main thread, over the data part's repositories and the content API stand-in.
 */
public class ContentUseCasesTest extends AppGraphTest {

    @Test
    public void configPutsCategoriesInTheSavedOrderAndDropsHiddenOnes() {
        // as the category settings screen saves them
        graph().providesCategoriesSettingsRepositoryProvider.get()
                .setOrderedCategories(Arrays.asList(category("tech"), category("gone"), category("sport"))).toBlocking().single();
        graph().providesCategoriesSettingsRepositoryProvider.get()
                .setHiddenCategories(Arrays.asList(category("business"))).toBlocking().single();
        GetConfig useCase = graph().getConfigProvider.get();

        TestSubscriber<Config> ordered = new TestSubscriber<>();
        useCase.executeTyped(ordered, new GetConfig.Request(GetConfig.Request.ConfigType.ALL_CATEGORIES_ORDERED_BY_USER));
        // "gone" is in the saved order but not in the config, so it is dropped. The remaining
        // config categories follow the saved ones: tech, sport, then home, news, business,
        // magazine.
        assertEquals(Arrays.asList("tech", "sport", "home", "news", "business", "magazine"), codenames(await(ordered)));

        TestSubscriber<Config> selected = new TestSubscriber<>();
        useCase.executeTyped(selected, new GetConfig.Request(GetConfig.Request.ConfigType.USER_SELECTED_CATEGORIES));
        // The same order as above, but business is missing because it was saved as hidden.
        assertEquals(Arrays.asList("tech", "sport", "home", "news", "magazine"), codenames(await(selected)));
    }

    @Test
    public void serverErrorsReachTheSubscriberAsErrorsAndNothingIsStored() {
        GetSneakPeekList useCase = graph().getSneakPeekListProvider.get();

        // an unknown list is refused in the JSON-RPC answer
        TestSubscriber<SneakPeekList> unknownList = new TestSubscriber<>();
        NextQuery weather = new NextQuery("getList", "{\"listId\":\"weather\"}");
        useCase.execute(unknownList, weather);
        // The first error event is cast straight to JsonRpcResponseException, so any other error
        // type makes the test fail with a ClassCastException.
        JsonRpcResponseException refused = (JsonRpcResponseException) await(unknownList).getOnErrorEvents().get(0);
        assertEquals(ContentApiHandler.NOT_FOUND, refused.getResponseBodyError().getCode());
        // A count of zero shows that the refused answer was not stored under the query's text as
        // the list id.
        assertEquals(0L, (long) RealmExecution.doReturn(realm -> realm.where(SneakPeekListEntity.class).equalTo("id", weather.getQuery()).count()));

        // a client that does not name itself is turned away with HTTP 400
        graph().cloudOnetDataStoreProvider.get().apiConfig.setAppName("");
        TestSubscriber<SneakPeekList> rejected = new TestSubscriber<>();
        useCase.execute(rejected, new NextQuery("getList", "{\"listId\":\"news\"}"), true);
        Throwable error = await(rejected).getOnErrorEvents().get(0);
        assertTrue(error.toString(), error instanceof HttpException);
        assertEquals(400, ((HttpException) error).code());
    }

    private static Category category(String codename) {
        return Category.builder().codename(codename).title(codename).build();
    }

    /**
     * Fails on any error event first, then reads the codenames of the first emitted Config in its
     * category order.
     */
    private static List<String> codenames(TestSubscriber<Config> subscriber) {
        subscriber.assertNoErrors();
        List<String> codenames = new ArrayList<>();
        for (Category category : subscriber.getOnNextEvents().get(0).getCategories()) codenames.add(category.getCodename());
        return codenames;
    }
}
