package app.communication.request;

/**
 * Fixed image that StreamProbeTask downloads to measure throughput.
 */
public class DefaultImage {

    public final String defaultImageUrl;

    public DefaultImage() {
        defaultImageUrl = "http://cdn.example/static/player/images/test.jpg";
    }
}
