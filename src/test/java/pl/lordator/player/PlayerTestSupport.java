/*
 * Gives each Robolectric sandbox one stub server, a MediaPlayer duration rule keyed on the URL, a
 * chosen active network, a MediaPlayer config with chosen consents and the Intent that carries it
 * to PlayerActivity. startServer must run before anything reads BuildConfig.SERVER, because it
 * checks that the player settings picked up the port it chose. waitFor then polls conditions such
 * as exoPlaying against the simulated clock.
 */
package pl.lordator.player;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import pl.lordator.player.config.ConsentConfig;
import pl.lordator.player.config.PlayerConfig;
import stubs.server.StubServer;

/**
 * Shared set-up of the player tests: the stub server, the MediaPlayer stand-in of Robolectric (ad
 * files last 5 s, clips 20 s) and the clock, which the tests move on in 100 ms steps while the
 * network threads of the player run in real time.
 */
final class PlayerTestSupport {

    static final long AD_MILLIS = 5000;
    static final long CLIP_MILLIS = 20000;

    private PlayerTestSupport() {
    }

    /**
     * Static, so it is held per class loader: each sandbox starts its server once, and later calls
     * return the same one.
     */
    private static StubServer server;

    /**
     * The player tests run in a Robolectric sandbox of their own (the IMA stand-in is a shadow), and
     * each sandbox loads its own copy of the stub server. So this copy takes a free port, which this
     * sandbox's StubServer and player settings read when they load here; the stub.port setting of
     * the other tests is put back at once.
     */
    static synchronized StubServer startServer() throws Exception {
        if (server == null) {
            String previous = System.getProperty("stub.port");
            int port;
            // The socket is used only to find a free port, and it is closed at once so the stub
            // server can bind that port.
            try (java.net.ServerSocket socket = new java.net.ServerSocket(0)) {
                port = socket.getLocalPort();
            }
            System.setProperty("stub.port", String.valueOf(port));
            try {
                server = StubServer.start();
                // BuildConfig.SERVER must end with the new port, for example ":41234"; any other
                // ending means the settings were read before this start.
                if (!BuildConfig.SERVER.endsWith(":" + port)) {
                    throw new IllegalStateException("player settings were loaded before the stub server: " + BuildConfig.SERVER);
                }
            } finally {
                // Runs even when the start fails, so the stub.port value that other tests see is
                // never left changed.
                if (previous == null) {
                    System.clearProperty("stub.port");
                } else {
                    System.setProperty("stub.port", previous);
                }
            }
        }
        // Set on every call, not just the first start, so every caller gets the rule; a URL
        // containing "/ad_" reports 5000 ms and any other URL reports 20000 ms.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(
                url(dataSource).contains("/ad_") ? (int) AD_MILLIS : (int) CLIP_MILLIS, 50));
        return server;
    }

    /** The URL a MediaPlayer stand-in was given (Robolectric keeps it in a private field). */
    static String url(org.robolectric.shadows.util.DataSource dataSource) {
        try {
            // A renamed field ends in an AssertionError that fails the test; a null value comes
            // back as the text "null".
            java.lang.reflect.Field field = org.robolectric.shadows.util.DataSource.class.getDeclaredField("dataSource");
            field.setAccessible(true);
            return String.valueOf(field.get(dataSource));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Whether an ExoPlayer engine plays a URL containing urlPart. */
    static boolean exoPlaying(app.player.core.Player player, String urlPart) {
        if (!(player instanceof core.media.player.controller.exo.ExoPlayerController)) return false;
        core.media.player.controller.exo.ExoPlayerController exo = (core.media.player.controller.exo.ExoPlayerController) player;
        // All four must hold: the engine exists, it is playing, its position has moved past 0 and
        // its current item's URI contains urlPart.
        return exo.exoPlayer != null && exo.isPlaying() && exo.getCurrentPosition() > 0
                && exo.currentItem.uri.toString().contains(urlPart);
    }

    /** Makes the active network Wi-Fi or mobile data. */
    static void network(int type) {
        android.net.ConnectivityManager manager = (android.net.ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        // type is a ConnectivityManager network type such as TYPE_WIFI or TYPE_MOBILE; the network
        // is reported as connected and available.
        shadowOf(manager).setActiveNetworkInfo(org.robolectric.shadows.ShadowNetworkInfo.newInstance(
                android.net.NetworkInfo.DetailedState.CONNECTED, type, 0, true, android.net.NetworkInfo.State.CONNECTED));
    }

    /** A config for one stub clip, played by MediaPlayer, with the given consents. */
    static PlayerConfig config(String clipId, boolean ads, boolean stats) {
        PlayerConfig.PlayerConfigBuilder builder =
                new PlayerConfig.PlayerConfigBuilder("app-test", "tenant", "site", "area", clipId);
        builder.playerType = PlayerType.MEDIA_PLAYER;
        builder.dfpId = "1234";
        builder.dfpCmsId = "5678";
        builder.appVersion = "1.0-test";
        ConsentConfig.ConsentConfigBuilder consent = new ConsentConfig.ConsentConfigBuilder();
        consent.adsEnabled = ads;
        // stats switches both statistics consents together, while personalized ads stay on in
        // every config.
        consent.kropkaEventsEnabled = stats;
        consent.mediaStatsEnabled = stats;
        consent.personalizedAdsEnabled = true;
        builder.consentConfig = new ConsentConfig(consent);
        return builder.build();
    }

    static Intent intent(PlayerConfig config) {
        return new Intent(RuntimeEnvironment.getApplication(), PlayerActivity.class)
                .putExtra("player_config", config);
    }

    /** Runs the main looper, 100 ms of clock per step, until the condition holds or time is up. */
    static boolean waitFor(BooleanSupplier condition, long clockMillis) throws InterruptedException {
        // For clockMillis 1000 the loop checks 11 times and moves the clock 1100 ms before the
        // final check.
        for (long spent = 0; spent <= clockMillis; spent += 100) {
            // Runs tasks that are already due, such as results posted by the network threads,
            // without moving the clock.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            // Gives the player's network threads real time, which the simulated clock does not
            // drive.
            Thread.sleep(15);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // One more check after the final clock step, so a condition that became true then still
        // counts.
        return condition.getAsBoolean();
    }
}
