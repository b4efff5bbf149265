package pl.lordator.player;

/**
 * Build values of the player library. The servers the player talks to (video/media API, related
 * clips, statistics collector, ad server, DRM licences, bitrate probe) live under one base URL:
 * system property player.server, else this machine's stub server on port stub.port.
 */
public final class BuildConfig {
    public static final String LIBRARY_PACKAGE_NAME = "pl.lordator.player";
    public static final String SERVER = System.getProperty("player.server",
            "http://127.0.0.1:" + Integer.getInteger("stub.port", 8765));
    /** JSON-RPC video/media API (clip config and media). */
    public static final String MEDIA_API_URL = SERVER + "/video/api/";
    /** JSON-RPC related clips search. */
    public static final String RECOMMENDATIONS_URL = SERVER + "/video/related";
    /** Playback statistics collector. */
    public static final String COLLECTOR_URL = SERVER + "/video/collector/v2/";
    /** VAST ad server. */
    public static final String VAST_URL = SERVER + "/video/vast/gampad/ads?";
    /** DRM licence host; the clip config names the path. */
    public static final String DRM_URL = SERVER + "/video/drm";
    /** Image downloaded to measure the bitrate. */
    public static final String PROBE_IMAGE_URL = SERVER + "/video/static/player/images/test.png";
}
