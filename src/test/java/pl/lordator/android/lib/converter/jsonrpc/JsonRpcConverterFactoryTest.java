/*
 * Runs Retrofit against a loopback HttpServer to check JsonRpcConverterFactory. The request side
 * wraps an annotated parameter into a JSON-RPC body, which the mapper turns into JSON with Moshi
 * for the query. The response side returns only the result, or throws JsonRpcResponseException
 * carrying the error. The server records each raw query and answers with whatever answer holds, so
 * every test sets answer before calling.
 */
package pl.lordator.android.lib.converter.jsonrpc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.squareup.moshi.Moshi;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import pl.lordator.android.lib.converter.jsonrpc.been.JsonRpcRequestBody;
import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Query;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class JsonRpcConverterFactoryTest {

    /**
     * The id and method come from the parameter annotation, and the response annotation makes the
     * converter unwrap the result.
     */
    interface Api {
        @GET("rpc")
        @JsonRpcResponse
        Call<Map<String, Object>> get(@Query(value = "body", encoded = true) @JsonRpcRequest(id = "7", method = "getList") Map<String, Object> params);
    }

    private HttpServer server;
    /**
     * Written on the server's handler thread and read on the test thread.
     */
    private final AtomicReference<String> query = new AtomicReference<>();
    private volatile String answer;
    private Api api;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port, and the base URL is built from the port
        // actually bound.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/rpc", exchange -> {
            query.set(exchange.getRequestURI().getRawQuery());
            byte[] body = answer.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        Moshi moshi = new Moshi.Builder().build();
        // Turns the built request body into the JSON string that becomes the body query value.
        JsonRpcQueryMapper mapper = rpc -> moshi.adapter(JsonRpcRequestBody.class).toJson(rpc);
        api = new Retrofit.Builder()
                .baseUrl("http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + server.getAddress().getPort() + "/")
                .addConverterFactory(JsonRpcConverterFactory.create(mapper, MoshiConverterFactory.create(moshi)))
                .build()
                .create(Api.class);
    }

    @After
    public void tearDown() {
        // Stops with no delay, so each test gets its own fresh server from setUp.
        server.stop(0);
    }

    @Test
    public void sendsTheRequestAsEncodedJsonRpcAndUnwrapsTheResult() throws Exception {
        answer = "{\"jsonrpc\":\"2.0\",\"id\":\"7\",\"result\":{\"title\":\"a b\"}}";

        // The map is the content of result only, not the whole envelope.
        Map<String, Object> result = api.get(Collections.singletonMap("category", "news")).execute().body();

        assertEquals("a b", result.get("title"));
        // Strips the body= prefix and undoes the percent-encoding. The expected JSON shows id and
        // method from the annotation, version 2.0, and the passed map as params.
        String sent = URLDecoder.decode(query.get().substring("body=".length()), "UTF-8");
        assertEquals("{\"id\":\"7\",\"jsonrpc\":\"2.0\",\"method\":\"getList\",\"params\":{\"category\":\"news\"}}", sent);
    }

    @Test
    public void aResponseWithoutResultFailsWithItsError() throws Exception {
        answer = "{\"jsonrpc\":\"2.0\",\"id\":\"7\",\"error\":{\"code\":404,\"message\":\"Not found\"}}";
        try {
            api.get(Collections.<String, Object>emptyMap()).execute();
            fail();
        } catch (JsonRpcResponseException e) {
            // The exception exposes the error object's code and message.
            assertEquals(404, e.getResponseBodyError().getCode());
            assertEquals("Not found", e.getResponseBodyError().getMessage());
        }
        // An answer with neither result nor error also fails, but carries no error.
        answer = "{\"jsonrpc\":\"2.0\",\"id\":\"7\"}";
        try {
            api.get(Collections.<String, Object>emptyMap()).execute();
            fail();
        } catch (JsonRpcResponseException e) {
            assertNull(e.getResponseBodyError());
        }
    }

    @Test
    public void buildBodyObjectNeedsIdAndMethodUnlessTheBodyIsAlreadyWrapped() throws Exception {
        JsonRpcConverterFactory factory = JsonRpcConverterFactory.create(rpc -> "", MoshiConverterFactory.create());
        // This annotation sets both id 7 and getList, while the one from Unset sets a method but
        // no id.
        JsonRpcRequest declared = Api.class.getMethod("get", Map.class).getParameters()[0].getAnnotation(JsonRpcRequest.class);
        JsonRpcRequest unset = Unset.class.getMethod("m", String.class).getParameters()[0].getAnnotation(JsonRpcRequest.class);
        JsonRpcRequestBody wrapped = JsonRpcRequestBody.builder().id("x").build();

        assertEquals("getList", factory.buildBodyObject(declared, "p").getMethod());
        // An argument that is already a request body is returned as the same instance, even though
        // its annotation has no id.
        assertSame(wrapped, factory.buildBodyObject(unset, wrapped));
        try {
            // A plain value under an annotation without an id is rejected with an
            // IllegalArgumentException mentioning undefined.
            factory.buildBodyObject(unset, "p");
            fail();
        } catch (IllegalArgumentException e) {
            assertTrue(e.getMessage().contains("undefined"));
        }
    }

    interface Unset {
        void m(@JsonRpcRequest(method = "search") String value);
    }
}
