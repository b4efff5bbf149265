// Stand-in for the outside servers the app talks to (content API, event collector, push platform,
// consent, account, paywall, ads, video/media API). One JDK HttpServer on loopback (and an HttpsServer
// for the article site); each part adds
// its own handler class in this package and registers it in start(). Data files are under stubs/data/.
package stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class StubServer {

    /** Port from the system property stub.port (default 8765); the app's settings name the same one. */
    public static final int PORT = Integer.getInteger("stub.port", 8765);

    /** Port of the article site's HTTPS stand-in: stub.port + 2 (stub.port + 1 stays unreachable for tests). */
    public static final int SITE_PORT = PORT + 2;

    private static StubServer running;

    private final HttpServer server;
    public final PushPlatformHandler push = new PushPlatformHandler();
    /** Every request that reached the server, in order. */
    public final List<Recorded> requests = Collections.synchronizedList(new ArrayList<Recorded>());

    private StubServer(HttpServer server) {
        this.server = server;
    }

    /**
     * Starts the server and returns it; later calls return the same one while it is the one running.
     * Each Robolectric sandbox loads these classes again, so a server that another sandbox started
     * (kept in the JVM-wide system properties) is stopped first to free the port.
     */
    public static synchronized StubServer start() throws IOException {
        Object previous = System.getProperties().get(StubServer.class.getName());
        if (running != null && previous == running.server) return running;
        if (previous instanceof HttpServer) {
            ((HttpServer) previous).stop(0);
        }
        Object previousSite = System.getProperties().get(StubServer.class.getName() + ".site");
        if (previousSite instanceof HttpServer) {
            ((HttpServer) previousSite).stop(0);
        }
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), PORT), 0);
        System.getProperties().put(StubServer.class.getName(), http);
        HttpsServer https = ArticleSiteHandler.server(new InetSocketAddress(InetAddress.getLoopbackAddress(), SITE_PORT));
        System.getProperties().put(StubServer.class.getName() + ".site", https);
        StubServer stub = new StubServer(http);
        // parts register their handlers here
        new AdServerHandler().register(stub);
        stub.push.register(stub);
        stub.handle(ContentApiHandler.PATH, new ContentApiHandler());
        stub.handle(EventApiHandler.PATH, EventApiHandler.INSTANCE);
        PianoHandler.register(stub);
        PrivacyHandler.register(stub);
        AccountHandler.register(stub);
        stub.handle(GemiusHandler.PATH, GemiusHandler.INSTANCE);
        VideoApiHandler.INSTANCE.register(stub);
        new DradavexHandler().register(stub);
        RemoteConfigHandler.INSTANCE.register(stub);
        stub.handle(AudioPlayerHandler.PATH, new AudioPlayerHandler());
        VuukleHandler vuukle = new VuukleHandler();
        stub.handle(VuukleHandler.PATH, vuukle);
        stub.context(https, "/", new ArticleSiteHandler(vuukle));
        ImageCdnHandler.INSTANCE.register(stub);
        stub.handle(BranchHandler.PATH, new BranchHandler());
        http.start();
        https.start();
        running = stub;
        return stub;
    }

    /** Base URL of this machine's stand-in, e.g. http://127.0.0.1:8765 */
    public static String baseUrl() {
        return "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + PORT;
    }

    /** Base URL of the article site's stand-in, e.g. https://127.0.0.1:8767 */
    public static String siteUrl() {
        return "https://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + SITE_PORT;
    }

    /** Registers a handler under a path prefix; every request is recorded before it is handled. */
    public void handle(String path, HttpHandler handler) {
        context(server, path, handler);
    }

    private void context(HttpServer server, String path, HttpHandler handler) {
        server.createContext(path, exchange -> {
            byte[] body = readAll(exchange.getRequestBody());
            requests.add(new Recorded(exchange.getRequestMethod(), exchange.getRequestURI().toString(),
                    new String(body, StandardCharsets.UTF_8)));
            exchange.setAttribute("body", body);
            handler.handle(exchange);
        });
    }

    public List<Recorded> requestsTo(String pathPrefix) {
        List<Recorded> result = new ArrayList<>();
        synchronized (requests) {
            for (Recorded r : requests) if (r.uri.startsWith(pathPrefix)) result.add(r);
        }
        return result;
    }

    /** The body of the request being handled (already read by {@link #handle}). */
    public static String body(HttpExchange exchange) {
        return new String((byte[]) exchange.getAttribute("body"), StandardCharsets.UTF_8);
    }

    public static void respond(HttpExchange exchange, int status, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void respondJson(HttpExchange exchange, int status, String json) throws IOException {
        respond(exchange, status, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
    }

    /** Reads a file under stubs/data (relative to the project root, the working directory of runs and tests). */
    public static byte[] data(String relativePath) throws IOException {
        return Files.readAllBytes(new File("stubs/data", relativePath).toPath());
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }

    public static final class Recorded {
        public final String method;
        public final String uri;
        public final String body;

        Recorded(String method, String uri, String body) {
            this.method = method;
            this.uri = uri;
            this.body = body;
        }

        @Override
        public String toString() {
            return method + " " + uri + (body.isEmpty() ? "" : " " + body);
        }
    }
}
