package pl.lordator.lib.push.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import pl.lordator.lib.push.api.internal.HostTopics;
import pl.lordator.lib.push.api.internal.HostTopics_Factory;
import pl.lordator.lib.push.api.internal.InternalPushPlatform_Factory;
import pl.lordator.lib.push.api.internal.LastTokenRecheckStorage_Factory;
import pl.lordator.lib.push.api.internal.PushPlatformRequests;
import pl.lordator.lib.push.api.internal.TokenStorage_Factory;
import pl.lordator.lib.push.api.internal.TopicsMigrator_Factory;
import pl.lordator.lib.push.api.internal.UserRegistrar_Factory;
import pl.lordator.lib.push.api.internal.UserTopics_Factory;
import pl.lordator.lib.push.api.model.Topic;
import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PushPlatformTest {

    private StubServer server;
    private PushPlatform pushPlatform;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        server.push.topicsByToken.clear();
        System.setProperty("push.api.url", StubServer.baseUrl() + "/push/");
        pushPlatform = wire("news.app.example", "breaking");
    }

    /** Wires the push platform from its module and factories, as the app's component does. */
    private static PushPlatform wire(String host, String defaultTopic) {
        PushPlatformModule module = new PushPlatformModule();
        NetworkModule network = new NetworkModule();
        Provider<Context> context = RuntimeEnvironment::getApplication;
        Provider<com.squareup.moshi.Moshi> moshi = PushPlatformModule_ProvidesMoshiFactory.create(module);
        Provider<PushPlatformRequests> requests = PushPlatformModule_ProvidesPushPlatformRequestsFactory.create(module,
                PushPlatformModule_ProvidesPushPlatformRetrofitFactory.create(module,
                        NetworkModule_ProvidesRetrofitBuilderFactory.create(network),
                        NetworkModule_ProvidesOkHttpClientFactory.create(network),
                        PushPlatformModule_ProvidesJsonRpcFactoryFactory.create(module, moshi,
                                PushPlatformModule_ProvidesJsonRpcQueryMapperFactory.create(module, moshi)),
                        moshi));
        Provider<pl.lordator.lib.push.api.internal.Configuration> configuration = DoubleCheck.provider(
                PushPlatformModule_ProvidesConfigurationFactory.create(module, () -> host, () -> defaultTopic));
        Provider<pl.lordator.android.lib.toolkit.basic.L.Printer> log = PushPlatformModule_ProvidesPushPrinterFactory.create(module);
        Provider<HostTopics> hostTopics = DoubleCheck.provider(HostTopics_Factory.create(requests, configuration));
        Provider<pl.lordator.lib.push.api.internal.TokenStorage> tokens = TokenStorage_Factory.create(context);
        Provider<pl.lordator.lib.push.api.internal.TopicsMigrator> migrator = TopicsMigrator_Factory.create(configuration, log, hostTopics);
        Provider<pl.lordator.lib.push.api.internal.UserTopics> userTopics = UserTopics_Factory.create(requests, tokens, hostTopics, log);
        return PushPlatformModule_ProvidesPushPlatformFactory.create(module, InternalPushPlatform_Factory.create(configuration, log,
                UserRegistrar_Factory.create(log, requests, configuration, tokens, LastTokenRecheckStorage_Factory.create(context), migrator, userTopics),
                migrator, userTopics, hostTopics)).get();
    }

    @Test
    public void registrationSubscribesTheDefaultTopicAndARecheckIsSkippedWhileFresh() throws Exception {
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
        pushPlatform.fetchAvailableTopics(topics -> {
            result.set(topics);
            done.countDown();
        }, error -> done.countDown());
        assertTrue(done.await(10, TimeUnit.SECONDS));

        assertEquals(3, result.get().size());
        assertTrue(result.get().get(0).isDefaultTopic());
        assertEquals(false, result.get().get(1).isDefaultTopic());
    }

    @Test
    public void anEmptyTokenIsRefusedBeforeAnyRequest() throws Exception {
        int requests = server.requestsTo("/push/").size();
        AtomicReference<Throwable> error = new AtomicReference<>();
        pushPlatform.registerForPushNotifications("", () -> { }, error::set);
        assertTrue(error.get() instanceof IllegalStateException);
        assertEquals(requests, server.requestsTo("/push/").size());
    }

    private void register(String token) throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        AtomicReference<Throwable> failure = new AtomicReference<>();
        pushPlatform.registerForPushNotifications(token, done::countDown, error -> {
            failure.set(error);
            done.countDown();
        });
        assertTrue(done.await(10, TimeUnit.SECONDS));
        if (failure.get() != null) {
            throw new AssertionError(failure.get());
        }
    }
}
