// Stand-in for the image CDN (the app's app/image/transform URLs): the source pictures under /images/ and
// their signed transforms under /images-transforms/. Pictures are in stubs/data/images/.
package stubs.server;

import com.sun.net.httpserver.HttpExchange;

import org.msgpack.MessagePack;
import org.msgpack.type.Value;

import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.NoSuchFileException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;

import javax.imageio.ImageIO;

/**
 * The image CDN, for the bucket "images" (the start's {@code build.OCDN_BUCKET}).
 * <ul>
 * <li>GET /images/&lt;name&gt;: the source picture stubs/data/images/&lt;name&gt; (404 when there is none).</li>
 * <li>GET /images-transforms/1/&lt;signature&gt;&lt;request&gt;: the request is the URL-safe Base64 (no padding)
 * of a msgpack array [source URL, [steps...], options?]; the signature is the first 3 characters of the
 * URL-safe Base64 of MD5("&lt;request&gt;/&lt;key&gt;"), the key being the system property
 * {@code build.OCDN_KEY} (403 when it does not match). The source must be a picture of this server's
 * /images/ (else 404). Steps, in order: [2, w, h, ...] and [5, w, h] resize to w x h (a 0 side keeps the
 * aspect), [3, x, y, w, h] crops; other steps leave the picture as it is. Answers a PNG.</li>
 * </ul>
 * Each transform served is kept in {@link #served}: the request path, the source and the size answered.
 * The CDN's URLs name the source's own host without a port; {@link #routeCdnHost()} sends them here.
 */
public final class ImageCdnHandler {

    public static final String SOURCES = "/images/";
    public static final String TRANSFORMS = "/images-transforms/1/";
    public static final ImageCdnHandler INSTANCE = new ImageCdnHandler();

    /** "&lt;transform path&gt; -> &lt;source path&gt; &lt;width&gt;x&lt;height&gt;", in the order served. */
    public final List<String> served = Collections.synchronizedList(new ArrayList<String>());

    public void register(StubServer stub) {
        stub.handle(SOURCES, exchange -> {
            try {
                StubServer.respond(exchange, 200, "image/png", source(exchange.getRequestURI().getRawPath()));
            } catch (NoSuchFileException e) {
                StubServer.respond(exchange, 404, "text/plain", new byte[0]);
            }
        });
        stub.handle(TRANSFORMS, this::transform);
    }

    /**
     * Host side: the transform URLs name the source's host at the default port (http://127.0.0.1/...);
     * the JVM's proxy selector (which OkHttp asks per host) sends that host to this server, which
     * answers its requests as their origin.
     */
    public static void routeCdnHost() {
        ProxySelector direct = ProxySelector.getDefault();
        Proxy here = new Proxy(Proxy.Type.HTTP, new InetSocketAddress("127.0.0.1", StubServer.PORT));
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                boolean cdn = "http".equals(uri.getScheme()) && "127.0.0.1".equals(uri.getHost())
                        && (uri.getPort() == -1 || uri.getPort() == 80);
                return cdn ? Collections.singletonList(here) : direct.select(uri);
            }

            @Override
            public void connectFailed(URI uri, SocketAddress address, IOException e) {
                direct.connectFailed(uri, address, e);
            }
        });
    }

    private void transform(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getRawPath();
        String signed = path.substring(path.indexOf(TRANSFORMS) + TRANSFORMS.length());
        if (signed.length() < 4 || !signed.substring(0, 3).equals(signature(signed.substring(3)))) {
            StubServer.respond(exchange, 403, "text/plain", "bad signature".getBytes(StandardCharsets.UTF_8));
            return;
        }
        Value[] request = new MessagePack().read(Base64.getUrlDecoder().decode(signed.substring(3))).asArrayValue().getElementArray();
        String source = request[0].asRawValue().getString();
        String prefix = StubServer.baseUrl() + SOURCES;
        BufferedImage image;
        try {
            image = ImageIO.read(new ByteArrayInputStream(source(source.startsWith(prefix) ? source.substring(StubServer.baseUrl().length()) : "")));
        } catch (NoSuchFileException e) {
            StubServer.respond(exchange, 404, "text/plain", ("no source " + source).getBytes(StandardCharsets.UTF_8));
            return;
        }
        for (Value step : request[1].asArrayValue().getElementArray()) {
            Value[] args = step.asArrayValue().getElementArray();
            int kind = args[0].asIntegerValue().getInt();
            if (kind == 2 || kind == 5) {
                image = resize(image, args[1].asIntegerValue().getInt(), args[2].asIntegerValue().getInt());
            } else if (kind == 3) {
                int x = args[1].asIntegerValue().getInt();
                int y = args[2].asIntegerValue().getInt();
                image = image.getSubimage(x, y, Math.min(args[3].asIntegerValue().getInt(), image.getWidth() - x),
                        Math.min(args[4].asIntegerValue().getInt(), image.getHeight() - y));
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        served.add(path + " -> " + source.substring(StubServer.baseUrl().length()) + " " + image.getWidth() + "x" + image.getHeight());
        StubServer.respond(exchange, 200, "image/png", png.toByteArray());
    }

    private static byte[] source(String path) throws IOException {
        String name = path.startsWith(SOURCES) ? path.substring(SOURCES.length()) : "";
        if (name.isEmpty()) throw new NoSuchFileException(path);
        return StubServer.data("images/" + name);
    }

    private static BufferedImage resize(BufferedImage image, int width, int height) {
        if (width <= 0 && height <= 0) return image;
        int w = width > 0 ? width : Math.max(1, image.getWidth() * height / image.getHeight());
        int h = height > 0 ? height : Math.max(1, image.getHeight() * width / image.getWidth());
        BufferedImage out = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = out.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
        g.drawImage(image, 0, 0, w, h, null);
        g.dispose();
        return out;
    }

    private static String signature(String request) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(
                    (request + "/" + System.getProperty("build.OCDN_KEY", "")).getBytes(StandardCharsets.UTF_8));
            return Base64.getUrlEncoder().withoutPadding().encodeToString(digest).substring(0, 3);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
