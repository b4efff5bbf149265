/*
 * Calls each content API endpoint against the local content handler and checks both sides of the
 * exchange. On the request side, it checks the recorded URI: appPlatform, appName and appVersion
 * as query parameters, plus a JSON-RPC envelope in the body parameter. On the answer side, it
 * checks the parsed result objects. setUp builds a new client per test. Each call uses
 * toBlocking().single(), so it finishes before the recorded request is read back and must yield
 * exactly one value; a JSON-RPC error comes out as the exception thrown from single().
 */
package pl.lordator.lib.api.onet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.net.Uri;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import pl.lordator.android.lib.converter.jsonrpc.JsonRpcResponseException;
import pl.lordator.lib.api.onet.request.DetailMetaRequest;
import pl.lordator.lib.api.onet.request.DetailsRequest;
import pl.lordator.lib.api.onet.request.NewsOfTheDayRequest;
import pl.lordator.lib.api.onet.request.SuggestedRequest;
import pl.lordator.lib.api.onet.response.ConfigResult;
import pl.lordator.lib.api.onet.response.DetailResult;
import pl.lordator.lib.api.onet.response.ListResult;
import pl.lordator.lib.api.onet.response.LocationResult;
import pl.lordator.lib.api.onet.response.MagazineResult;
import pl.lordator.lib.api.onet.response.NewsOfTheDayResult;
import pl.lordator.lib.api.onet.response.SuggestedResult;
import pl.lordator.lib.api.onet.response.base.Query;
import pl.lordator.lib.api.onet.response.detail.DetailMetaResult;
import pl.lordator.lib.api.onet.response.detail.manifest.Blocks;
import pl.lordator.lib.api.onet.response.list.Document;
import stubs.server.ContentApiHandler;
import stubs.server.StubServer;

/**
 * The content API client's JSON-RPC over GET: what goes into the body parameter, and how answers and
 * errors come back, against the content API stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OnetApiJsonRpcTest {

    private OnetApiConfig config;
    private OnetApi api;

    @Before
    public void setUp() {
        config = ContentApiTestSupport.config();
        // Building the client also starts the server.
        api = ContentApiTestSupport.onetApi(config);
    }

    private static StubServer.Recorded lastCallTo(String call) {
        // Takes the most recent request to that path, so earlier calls in the same test do not
        // interfere. It throws if none was recorded.
        List<StubServer.Recorded> calls = ContentApiTestSupport.server().requestsTo(ContentApiHandler.PATH + call);
        return calls.get(calls.size() - 1);
    }

    private static JsonObject body(StubServer.Recorded call) {
        // Uri decodes the body query parameter, which is then parsed as the envelope JSON object.
        return JsonParser.parseString(Uri.parse(call.uri).getQueryParameter("body")).getAsJsonObject();
    }

    private static List<String> uuids(List<Document> documents) {
        List<String> uuids = new ArrayList<>();
        for (Document document : documents) uuids.add(document.getUuid());
        return uuids;
    }

    @Test
    public void annotatedRequestGoesOutAsAnEnvelopeAndTheResultComesBackUnwrapped() {
        // appPlatform is never set in config(), yet it goes out as "android".
        DetailResult detail = api.detail(config.getAppPlatform(), config.getAppName(), config.getAppVersion(),
                DetailsRequest.builder().uuid("s1").serviceUuid("svc-sport").build()).toBlocking().single();

        // Calls are sent to the "getContent" path; the JSON-RPC method travels inside the
        // envelope.
        StubServer.Recorded call = lastCallTo("getContent");
        Uri uri = Uri.parse(call.uri);
        assertEquals("GET", call.method);
        assertEquals("android", uri.getQueryParameter("appPlatform"));
        assertEquals("news.android", uri.getQueryParameter("appName"));
        assertEquals("3.3.0", uri.getQueryParameter("appVersion"));
        JsonObject envelope = body(call);
        assertEquals("2.0", envelope.get("jsonrpc").getAsString());
        // The envelope id is always the constant OnetApi.ID.
        assertEquals(OnetApi.ID, envelope.get("id").getAsString());
        assertEquals(OnetApi.METHOD_GET_DETAIL, envelope.get("method").getAsString());
        // Fields set on DetailsRequest become the envelope's params.
        assertEquals("s1", envelope.getAsJsonObject("params").get("uuid").getAsString());
        assertEquals("svc-sport", envelope.getAsJsonObject("params").get("serviceUuid").getAsString());

        // The result comes back without its envelope: meta, spine and manifest are read directly.
        assertEquals("Reprezentacja wygrywa mecz towarzyski", detail.getMeta().getTitle());
        assertEquals("ref_0", detail.getSpine().get(0).getIdref());
        // The spine's idref "ref_0" is also the manifest key holding the content blocks.
        List<Blocks> blocks = detail.getManifest().get("ref_0").getContent().getBlocks();
        assertEquals("paragraph", blocks.get(0).getType());
        assertEquals("Oba gole padły po przerwie.", blocks.get(0).getData().getText());
        // keys that differ from the field names
        assertEquals(StubServer.siteUrl() + "/sport/s1", "https://" + detail.getMeta().getCanonicalUrl());
        // Popularity is nested under socialStats in the meta.
        assertEquals(Integer.valueOf(8800), detail.getMeta().getSocialStats().getPopularity());
        assertEquals("2024-05-10T21:00:00Z", detail.getMeta().getDateLastModified());
        // The first category is flagged primary.
        assertTrue(detail.getMeta().getSubject().getCategory().get(0).isPrimary());
        assertEquals("sport", detail.getMeta().getSubject().getCategory().get(0).getUuid());
    }

    @Test
    public void listQueryGoesOutAsStoredAndItsNextQueryComesBackAsText() {
        // the method comes from the query; its stored JSON and additional params make the params
        Query query = Query.builder().method(OnetApi.METHOD_GET_LIST).query("{\"listId\":\"sport\"}")
                .additionalParam("limit", "2").build();
        // createRpc takes the method from the query, as the existing comment says.
        ListResult first = api.list(config.getAppPlatform(), config.getAppName(), config.getAppVersion(),
                OnetApi.Factory.createRpc(query.getMethod(), query)).toBlocking().single();

        JsonObject envelope = body(lastCallTo("getContent"));
        assertEquals(OnetApi.ID, envelope.get("id").getAsString());
        assertEquals("getList", envelope.get("method").getAsString());
        assertEquals("sport", envelope.getAsJsonObject("params").get("listId").getAsString());
        // Additional params go out as strings, so the limit arrives as "2", not as a number.
        assertEquals("2", envelope.getAsJsonObject("params").get("limit").getAsString());
        // A limit of 2 gives the first two documents, s1 and s2.
        assertEquals(Arrays.asList("s1", "s2"), uuids(first.getResponse().getDocs()));

        // the next query is kept as the JSON text of the answer (numbers as doubles) and sent back as is
        Query next = first.getNextQuery();
        assertNotNull(next);
        // next.getQuery() is the failure message, so a mismatch shows the stored text.
        assertTrue(next.getQuery(), next.getQuery().contains("\"offset\": 2.0"));
        // The stored next query is sent unchanged and returns s3 and s4. It has no further next
        // query, so the list ends after four documents.
        ListResult second = api.list(config.getAppPlatform(), config.getAppName(), config.getAppVersion(),
                OnetApi.Factory.createRpc(OnetApi.METHOD_GET_LIST, next)).toBlocking().single();
        assertEquals(Arrays.asList("s3", "s4"), uuids(second.getResponse().getDocs()));
        assertNull(second.getNextQuery());

        Document document = first.getResponse().getDocs().get(0);
        assertEquals("svc-sport", document.getServiceUuid());
        assertEquals("2024-05-10T21:00:00Z", document.getDatePublished());
        assertEquals(Integer.valueOf(8800), document.getPopularity());
        assertEquals("article", document.getExtraData().getMaterialKind().getCode());
        // The image URL in the list data is built on the server's base URL.
        assertEquals(StubServer.baseUrl() + "/images/s1.png", document.getExtraData().getOriginalImage().getUrl());
    }

    @Test
    public void configIsPlainJsonWithNestedChildrenAndOnOffFlags() {
        // Config takes no request object, only the three app parameters, and its answer is read as
        // plain JSON.
        ConfigResult result = api.config(config.getAppPlatform(), config.getAppName(), config.getAppVersion())
                .toBlocking().single();

        // Six news lists. The one at index 4 is "tech", with native ads off and not hidden,
        // showing how on/off flags map to booleans.
        assertEquals(6, result.getNewsLists().size());
        assertEquals("getPredefinedList", result.getNewsLists().get(0).getMethod());
        assertEquals("tech", result.getNewsLists().get(4).getQueryListId());
        assertTrue(result.getNewsLists().get(4).isNativeAdsDisabled());
        assertFalse(result.getNewsLists().get(4).isHidden());
        // settings name no children, so their additional links stand in
        assertEquals("terms", result.getSettings().get(0).getCodename());
        // A list the answer leaves empty comes back as an empty list, not null.
        assertTrue(result.getSpecialNewsLists().isEmpty());
        // Promoted links keep their nested children.
        assertEquals("Pogoda", result.getPromotedLinks().getChildren().get(0).getTitle());
        assertEquals("PL", result.getGeoCode());
    }

    @Test
    public void errorEnvelopeBecomesAJsonRpcResponseException() {
        try {
            // For uuid "missing" the handler answers with an error envelope, which becomes
            // JsonRpcResponseException carrying its code and message.
            api.detail(config.getAppPlatform(), config.getAppName(), config.getAppVersion(),
                    DetailsRequest.builder().uuid("missing").serviceUuid("svc-news").build()).toBlocking().single();
            fail("no error");
        } catch (JsonRpcResponseException e) {
            assertEquals(ContentApiHandler.NOT_FOUND, e.getResponseBodyError().getCode());
            assertEquals("No article missing", e.getResponseBodyError().getMessage());
        }
        try {
            // A suggested request without an id draws the handler's invalid-params error.
            api.suggestedList(config.getAppPlatform(), config.getAppName(), config.getAppVersion(),
                    SuggestedRequest.builder().serviceUuid("svc-news").build()).toBlocking().single();
            fail("no error");
        } catch (JsonRpcResponseException e) {
            assertEquals(ContentApiHandler.INVALID_PARAMS, e.getResponseBodyError().getCode());
        }
    }

    @Test
    public void suggestedNewsOfTheDayMagazineRegionAndUrlLookupComeFromTheData() {
        // Suggestions for "n1" with a service but no category.
        List<SuggestedResult> suggested = api.suggestedList(config.getAppPlatform(), config.getAppName(), config.getAppVersion(),
                SuggestedRequest.builder().id("n1").serviceUuid("svc-news").build()).toBlocking().single();
        // no section given: the key is left out and the article's own category is used
        assertFalse(body(lastCallTo("getContent")).getAsJsonObject("params").has("category"));
        List<String> suggestedUuids = new ArrayList<>();
        for (SuggestedResult result : suggested) suggestedUuids.add(result.getUuid());
        // Three suggestions, n2 to n4, with "n1" itself absent.
        assertEquals(Arrays.asList("n2", "n3", "n4"), suggestedUuids);
        assertEquals("svc-news", suggested.get(0).getServiceUuid());
        assertEquals("2024-05-09T12:30:00Z", suggested.get(0).getDatePublished());

        // An empty request is enough for the news of the day.
        NewsOfTheDayResult newsOfTheDay = api.newsOfTheDay(config.getAppPlatform(), config.getAppName(), config.getAppVersion(),
                NewsOfTheDayRequest.builder().build()).toBlocking().single();
        assertEquals("n2", newsOfTheDay.getUuid());
        assertEquals("https://audio.example.invalid/n2.mp3", newsOfTheDay.getAudioUrl());
        assertEquals("2024-05-09T12:30:00Z", newsOfTheDay.getDatePublishedDt());

        // The magazine query carries no method, so the method is passed to createRpc explicitly.
        MagazineResult magazine = api.magazineList(config.getAppPlatform(), config.getAppName(), config.getAppVersion(),
                OnetApi.Factory.createRpc(OnetApi.METHOD_GET_MAGAZINE_LIST,
                        Query.builder().query("{\"listId\":\"magazine\"}").build())).toBlocking().single();
        // Three categories. The first is "Technologie" with documents t1 and t2.
        assertEquals(3, magazine.getCategories().size());
        assertEquals("Technologie", magazine.getCategories().get(0).getListName());
        assertEquals(Arrays.asList("t1", "t2"), uuids(magazine.getCategories().get(0).getDocs()));
        assertEquals("2024-05-11T07:00:00Z", magazine.getPublished());

        // Latitude and longitude are passed as floats, and the answer names region and country.
        LocationResult region = api.location(config.getAppPlatform(), config.getAppName(), config.getAppVersion(),
                50.05f, 19.9f).toBlocking().single();
        assertEquals("małopolskie", region.getRegionName());
        assertEquals("Polska", region.getCountryName());

        // Looking up by a site URL whose path ends in "/business/b3" returns a list whose first
        // entry is that article's uuid and service.
        List<DetailMetaResult> byUrl = api.detailMetaByUrl(config.getAppPlatform(), config.getAppName(), config.getAppVersion(),
                DetailMetaRequest.builder().url(StubServer.siteUrl() + "/business/b3").build()).toBlocking().single();
        assertEquals("b3", byUrl.get(0).getUuid());
        assertEquals("svc-business", byUrl.get(0).getServiceUuid());
    }
}
