/*
 * Checks what EventApiService requires before it posts a queued bucket, using api keys that the
 * collector's handler answers differently. start initialises EventApi and then AppEvent. report
 * queues one content_view and stops its keep-alive timer, so no later samples add events.
 * runStartedServices queues the event and advance asks the service to post. Results are read from
 * requests recorded on the server, from EventApiHandler's identify requests and batches, and from
 * the queue's bucket count in the current component.
 */
package pl.lordator.lib.android.eventapi;

import static org.junit.Assert.assertEquals;
import static pl.lordator.lib.android.eventapi.EventApiTestSupport.API_KEY;
import static pl.lordator.lib.android.eventapi.EventApiTestSupport.advance;
import static pl.lordator.lib.android.eventapi.EventApiTestSupport.appEventConfig;
import static pl.lordator.lib.android.eventapi.EventApiTestSupport.component;
import static pl.lordator.lib.android.eventapi.EventApiTestSupport.initEventApi;
import static pl.lordator.lib.android.eventapi.EventApiTestSupport.reset;
import static pl.lordator.lib.android.eventapi.EventApiTestSupport.runStartedServices;
import static pl.lordator.lib.android.eventapi.EventApiTestSupport.server;

import android.app.Application;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import pl.lordator.lib.android.eventapi.appevent.AppEvent;
import pl.lordator.lib.android.eventapi.appevent.model.ContentMetaActivityInfo;
import pl.lordator.lib.android.eventapi.core.identity.remote.RemoteIdStore;
import pl.lordator.lib.android.eventapi.core.identity.remote.StoredRemoteId;
import stubs.server.EventApiHandler;
import stubs.server.StubServer;

/**
 * What lets the service post a queued bucket: a valid api key, an open post window and valid
 * visitor ids (asked for again on the first run of a process and when one has expired).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DispatchConditionsTest {

    private Application app;

    @Before
    public void setUp() throws Exception {
        // No components exist after reset; each test creates them through start.
        app = reset();
    }

    @Test
    public void rejectedApiKeyKeepsBucketAndStopsFurtherRequests() throws Exception {
        // The collector answers 403 for this key.
        start("eventapi-unknown-key");
        report("uuid-1");
        runStartedServices(app);

        // The only request is the identify POST to v3/me with the key as a query parameter. It was
        // made during the first service pass, and no batch was accepted.
        List<StubServer.Recorded> requests = collectorRequests();
        assertEquals(1, requests.size());
        assertEquals("POST", requests.get(0).method);
        assertEquals(EventApiHandler.PATH + "v3/me?_key=eventapi-unknown-key", requests.get(0).uri);
        assertEquals(0, EventApiHandler.INSTANCE.batches().size());
        // The rejected bucket stays queued.
        assertEquals(1, component().eventQueueProvider.get().size());

        // The 403 marks the key invalid: later attempts end before any request.
        advance(app);
        report("uuid-2");
        runStartedServices(app);
        // Still one request, and the queue still holds one bucket: the second event joined the
        // kept bucket instead of opening another.
        assertEquals(1, collectorRequests().size());
        assertEquals(1, component().eventQueueProvider.get().size());
    }

    @Test
    public void postWindowFromCollectorHoldsBucketUntilItOpens() throws Exception {
        // For this key, the collector's identify answer sets the next post window ten minutes
        // ahead.
        start("eventapi-slow-key");
        report("uuid-1");
        runStartedServices(app);
        advance(app);

        // The identify answer opened the next window ten minutes ahead: nothing is posted.
        assertEquals(1, collectorRequests().size());
        assertEquals(0, EventApiHandler.INSTANCE.batches().size());
        assertEquals(1, component().eventQueueProvider.get().size());

        // Updating the window with -1000 lets the next pass post the held bucket, which empties
        // the queue.
        component().postWindowConditionProvider.get().update(-1000);
        advance(app);
        assertEquals(1, EventApiHandler.INSTANCE.batches().size());
        assertEquals(0, component().eventQueueProvider.get().size());
    }

    @Test
    public void visitorIdsAreReusedExceptOnFirstRunOrWhenExpired() throws Exception {
        // First run of the process: one identify request, then the batch.
        start(API_KEY);
        report("uuid-1");
        runStartedServices(app);
        advance(app);
        assertEquals(1, EventApiHandler.INSTANCE.identifyRequests().size());
        assertEquals(1, EventApiHandler.INSTANCE.batches().size());

        // Same process with valid stored ids: no new identify request, only a second batch.
        report("uuid-2");
        runStartedServices(app);
        advance(app);
        assertEquals(1, EventApiHandler.INSTANCE.identifyRequests().size());
        assertEquals(2, EventApiHandler.INSTANCE.batches().size());

        // A new process (new component, same preferences) asks again though the ids are stored.
        initEventApi(app, API_KEY);
        report("uuid-3");
        runStartedServices(app);
        advance(app);
        assertEquals(2, EventApiHandler.INSTANCE.identifyRequests().size());
        assertEquals(3, EventApiHandler.INSTANCE.batches().size());

        // An expired id is asked for again; the request carries only the ids still valid.
        RemoteIdStore store = component().remoteIdStoreProvider.get();
        List<StoredRemoteId> expired = new ArrayList<>();
        for (StoredRemoteId id : store.read().access()) {
            expired.add(StoredRemoteId.builder().name(id.name()).value(id.value())
                    .lifetime(id.lifetime()).savedAt(System.currentTimeMillis() - id.lifetime() - 1000).build());
        }
        store.write(expired);
        report("uuid-4");
        runStartedServices(app);
        advance(app);
        assertEquals(3, EventApiHandler.INSTANCE.identifyRequests().size());
        // Every id is expired, so the identify request carries an empty ids map.
        assertEquals(java.util.Collections.emptyMap(),
                EventApiHandler.INSTANCE.identifyRequests().get(2).get("ids"));
        assertEquals(4, EventApiHandler.INSTANCE.batches().size());
    }

    private void start(String apiKey) {
        // EventApi is initialised before AppEvent.init in every test that uses start.
        initEventApi(app, apiKey);
        AppEvent.init(app, appEventConfig());
    }

    /**
     * Only the start call queues an event here. Stopping the keep-alive reporter, instead of
     * stopping tracking, keeps timed keep_alive samples out of the counts.
     */
    private static void report(String uuid) {
        AppEvent.getReporter().startTrackingContentFocus(
                () -> ContentMetaActivityInfo.builder(0, 100).build(), uuid, "pub", "a", null, null, null);
        AppEvent.getReporter().keepAliveReporter.stopKeepAliveReporter();
    }

    private static List<StubServer.Recorded> collectorRequests() {
        // Matches every request under the collector path, identify requests included.
        return server.requestsTo(EventApiHandler.PATH);
    }
}
