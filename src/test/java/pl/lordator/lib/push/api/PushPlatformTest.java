/*
 * Drives the push platform, taken from the app's graph, against the stub server's push endpoints.
 * The API URL property is set once for the class, before the graph provides the platform. Each
 * test clears the server's token-to-topics map, so subscriptions from earlier tests don't count.
 * The platform answers through callbacks, so register() and the topics test wait on a latch for up
 * to ten seconds and treat a failure callback as a test failure.
 */
package pl.lordator.lib.push.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import pl.lordator.android.appcoral.AppGraphTest;
import pl.lordator.lib.push.api.model.Topic;
import stubs.server.StubServer;

/** The push platform as the app's graph joins it (its host and default topic from the app's settings). */
public class PushPlatformTest extends AppGraphTest {

    private StubServer server;
    private PushPlatform pushPlatform;

    @BeforeClass
    public static void pushApi() {
        // Must be in place before graph() builds the platform, hence once per class rather than
        // per test.
        System.setProperty("push.api.url", StubServer.baseUrl() + "/push/");
    }

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        server.push.topicsByToken.clear();
        pushPlatform = graph().providesPushPlatformProvider.get();
    }

    @Test
    public void registrationSubscribesTheDefaultTopicAndARecheckIsSkippedWhileFresh() throws Exception {
        // The first registration subscribes exactly the default topic, "breaking", and sends the
        // host from the app's settings.
        register("token-1");
        List<Object> subscribed = server.push.topicsByToken.get("token-1");
        assertEquals(1, subscribed.size());
        assertEquals("breaking", ((Map<?, ?>) subscribed.get(0)).get("codeName"));
        assertTrue(server.requestsTo("/push/subscribeToTopic").get(0).body.contains("\"host\":\"news.app.example\""));

        register("token-1"); // first recheck of this week asks for the user's topics
        int requests = server.requestsTo("/push/").size();
        register("token-1"); // rechecked this week: nothing is sent
        assertEquals(requests, server.requestsTo("/push/").size());

        register("token-2"); // a new token takes over the old token's topics
        assertEquals("breaking", ((Map<?, ?>) server.push.topicsByToken.get("token-2").get(0)).get("codeName"));
    }

    @Test
    public void availableTopicsComeFromTheHostAndMarkTheDefault() throws Exception {
        CountDownLatch done = new CountDownLatch(1);
        AtomicReference<List<Topic>> result = new AtomicReference<>();
        // The error callback also releases the latch so a failure ends the wait; result then stays
        // null and the size check fails.
        pushPlatform.fetchAvailableTopics(topics -> {
            result.set(topics);
            done.countDown();
        }, error -> done.countDown());
        assertTrue(done.await(10, TimeUnit.SECONDS));

        assertEquals(3, result.get().size());
        // Of the three topics the host returns, the first is marked default and the second is not.
        assertTrue(result.get().get(0).isDefaultTopic());
        assertEquals(false, result.get().get(1).isDefaultTopic());
    }

    @Test
    public void anEmptyTokenIsRefusedBeforeAnyRequest() throws Exception {
        int requests = server.requestsTo("/push/").size();
        AtomicReference<Throwable> error = new AtomicReference<>();
        // The error is checked at once, with no wait, so an empty token is refused synchronously,
        // and the request count shows nothing went out.
        pushPlatform.registerForPushNotifications("", () -> { }, error::set);
        assertTrue(error.get() instanceof IllegalStateException);
        assertEquals(requests, server.requestsTo("/push/").size());
    }

    private void register(String token) throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        AtomicReference<Throwable> failure = new AtomicReference<>();
        // Both callbacks release the latch, so a failed registration cannot hang the test for
        // longer than the wait.
        pushPlatform.registerForPushNotifications(token, done::countDown, error -> {
            failure.set(error);
            done.countDown();
        });
        assertTrue(done.await(10, TimeUnit.SECONDS));
        // A failure reported through the callback becomes a test failure carrying the original
        // cause.
        if (failure.get() != null) {
            throw new AssertionError(failure.get());
        }
    }
}
