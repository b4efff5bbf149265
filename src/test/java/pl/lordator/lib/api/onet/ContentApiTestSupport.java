/*
 * Builds the content API client by hand from the generated Dagger factories, in the order the
 * graph resolves them. Moshi comes first, then the JSON-RPC query mapper and converter built on
 * the same Moshi provider, then Retrofit from the builder, OkHttp client, config and converter,
 * and finally the API interface. config() points the URL at the local server's content path. await
 * pumps the main looper, because the use cases deliver results there and would otherwise never
 * finish in a test.
 */
package pl.lordator.lib.api.onet;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.io.UncheckedIOException;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import pl.lordator.android.lib.converter.jsonrpc.JsonRpcConverterFactory;
import pl.lordator.android.lib.converter.jsonrpc.JsonRpcQueryMapper;
import retrofit2.Retrofit;
import rx.observers.TestSubscriber;
import stubs.server.ContentApiHandler;
import stubs.server.StubServer;

/**
 * Builds the content API client the way the app's graph does (OnetApiModule's and NetworkModule's
 * generated factories) against the content API stand-in, and waits for use cases that deliver on the
 * main thread.
 */
public final class ContentApiTestSupport {

    private ContentApiTestSupport() {
    }

    public static StubServer server() {
        // The checked IOException is wrapped, so callers need no throws clause.
        try {
            return StubServer.start();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The API settings pointing at this machine's stand-in. */
    public static OnetApiConfig config() {
        OnetApiConfig config = new OnetApiConfig();
        // Base URL plus ContentApiHandler.PATH, so requestsTo with that prefix finds the client's
        // calls.
        config.setUrl(StubServer.baseUrl() + ContentApiHandler.PATH);
        // appName and appVersion are sent as query parameters on every call.
        config.setAppName("news.android");
        config.setAppVersion("3.3.0");
        return config;
    }

    public static Provider<Moshi> moshi() {
        return OnetApiModule_ProvidesMoshiFactory.create(new OnetApiModule());
    }

    public static OnetApi onetApi(OnetApiConfig config) {
        // Called only to have the server running before the client is built; the returned server
        // is not used.
        server();
        OnetApiModule module = new OnetApiModule();
        NetworkModule network = new NetworkModule(config);
        Provider<Moshi> moshi = OnetApiModule_ProvidesMoshiFactory.create(module);
        // The same Moshi provider feeds both the query mapper and the converter factory.
        Provider<JsonRpcQueryMapper> queryMapper = OnetApiModule_ProvidesJsonRpcQueryMapperFactory.create(module, moshi);
        Provider<JsonRpcConverterFactory> converter = OnetApiModule_ProvidesJsonRpcFactoryFactory.create(module, moshi, queryMapper);
        Provider<Retrofit.Builder> builder = NetworkModule_ProvidesRetrofitBuilderFactory.create(network);
        Provider<OkHttpClient> client = NetworkModule_ProvidesOkHttpClientFactory.create(network);
        Provider<OnetApiConfig> apiConfig = NetworkModule_ProvidesOnetApiConfigFactory.create(network);
        Provider<Retrofit> retrofit = OnetApiModule_ProvidesOnetRetrofitFactory.create(module, builder, client, apiConfig, converter);
        // get() on the last provider resolves the whole chain into the client.
        return OnetApiModule_ProvidesOnetApiFactory.create(module, retrofit).get();
    }

    /** Runs the main looper until the subscriber got a terminal event (use cases observe on it). */
    public static <T> TestSubscriber<T> await(TestSubscriber<T> subscriber) {
        long deadline = System.currentTimeMillis() + 15_000;
        // Ends on the first onError or onCompleted; values alone do not end the wait.
        while (subscriber.getOnErrorEvents().isEmpty() && subscriber.getCompletions() == 0) {
            // After 15 seconds without a terminal event the test fails instead of hanging.
            if (System.currentTimeMillis() > deadline) throw new AssertionError("no terminal event in time");
            // Runs the tasks queued on the main looper, where results observed on the main thread
            // are delivered.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                // Restores the interrupt flag before failing the test.
                Thread.currentThread().interrupt();
                throw new AssertionError(e);
            }
        }
        return subscriber;
    }
}
