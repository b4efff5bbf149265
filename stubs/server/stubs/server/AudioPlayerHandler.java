// Stand-in for the media host of article audio: serves the files of stubs/data/audioplayer under /audio/, with byte ranges.
package stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * {@code GET /audio/<name>} answers the file {@code stubs/data/audioplayer/<name>} (404 when there is
 * none), honouring a {@code Range: bytes=from-[to]} header as a player sends it when it resumes or
 * seeks.
 */
public final class AudioPlayerHandler implements HttpHandler {

    public static final String PATH = "/audio/";
    /**
     * Only a single range of the form bytes=first- or bytes=first-last matches. A suffix range
     * (bytes=-500) or a list of ranges does not match, so the whole file goes out with 200. HTTP
     * permits this because a server may ignore Range, but a range-capable server answers those
     * forms with 206.
     */
    private static final Pattern RANGE = Pattern.compile("bytes=(\\d+)-(\\d*)");
    /** What was answered, in order: "200 <name>" for a whole file, "206 <name> bytes <from>-<to>/<length>" for a range. */
    public static final List<String> SERVED = Collections.synchronizedList(new ArrayList<String>());

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring(PATH.length());
        File file = new File("stubs/data/audioplayer", name);
        boolean get = "GET".equals(exchange.getRequestMethod());
        if ((!get && !"HEAD".equals(exchange.getRequestMethod())) || name.isEmpty() || name.contains("/")
                || name.contains("..") || !file.isFile()) {
            StubServer.respond(exchange, 404, "text/plain", ("no audio " + name).getBytes(StandardCharsets.UTF_8));
            return;
        }
        byte[] content = Files.readAllBytes(file.toPath());
        int from = 0;
        int to = content.length - 1;
        int status = 200;
        String range = exchange.getRequestHeaders().getFirst("Range");
        if (range != null) {
            Matcher matcher = RANGE.matcher(range.trim());
            if (matcher.matches()) {
                from = Integer.parseInt(matcher.group(1));
                if (!matcher.group(2).isEmpty()) to = Math.min(to, Integer.parseInt(matcher.group(2)));
                if (from > to) {
                    exchange.getResponseHeaders().set("Content-Range", "bytes */" + content.length);
                    StubServer.respond(exchange, 416, "text/plain", new byte[0]);
                    return;
                }
                status = 206;
                exchange.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + content.length);
            }
        }
        int length = to - from + 1;
        SERVED.add(status + " " + name + (status == 206 ? " bytes " + from + "-" + to + "/" + content.length : ""));
        exchange.getResponseHeaders().set("Content-Type", name.endsWith(".wav") ? "audio/wav" : "audio/mpeg");
        exchange.getResponseHeaders().set("Accept-Ranges", "bytes");
        exchange.sendResponseHeaders(status, get ? length : -1);
        if (get) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(content, from, length);
            } catch (IOException closedByPlayer) {
                // the player dropped the connection (pause, seek, stop): nothing more to send
            }
        } else {
            exchange.close();
        }
    }
}
