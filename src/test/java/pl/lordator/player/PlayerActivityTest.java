/*
 * Runs PlayerActivity under Robolectric against the StubServer and checks what a viewer would
 * meet: ads before, during and after a clip, dialogs that hold playback back, and statistics that
 * reach the server. Each test sets the network type and opens the activity with a config from
 * PlayerTestSupport. It then polls with waitFor until a MediaPlayer shadow is STARTED on the
 * expected URL, or an expected dialog or event shows up. setUp empties the request log and the
 * static event and ad-loader lists, and tearDown runs any opened activity through to destroy.
 */
package pl.lordator.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.Arrays;
import java.util.Map;

import app.player.core.Player;
import app.player.playback.MediaPlayerPlayback;
import pl.lordator.player.config.PlayerConfig;
import pl.lordator.player.ima.ShadowImaSdkFactory;
import pl.lordator.player.ima.StandInAdsLoader;
import stubs.server.StubServer;
import stubs.server.VideoApiHandler;

/**
 * The player's jobs through PlayerActivity, as an article or a list opens it: the clip config comes
 * from the video API stand-in, the steps run, ads come from the VAST stand-in and statistics go to
 * the collector stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = android.app.Application.class,
        shadows = ShadowImaSdkFactory.class, instrumentedPackages = "com.google.ads.interactivemedia")
public class PlayerActivityTest {

    /**
     * The server from PlayerTestSupport.startServer; its request log is read to count calls to the
     * API and media paths.
     */
    private StubServer server;
    /**
     * Set only by tests that open an activity, so it stays null in a test that opens none, which
     * is why tearDown checks for null.
     */
    private ActivityController<PlayerActivity> controller;

    @Before
    public void setUp() throws Exception {
        server = PlayerTestSupport.startServer();
        // EVENTS and LOADERS are read through their classes and so keep entries from earlier tests
        // in the same run; clearing them here makes every get(0) and size check below refer to
        // this test's traffic only.
        server.requests.clear();
        VideoApiHandler.EVENTS.clear();
        StandInAdsLoader.LOADERS.clear();
    }

    @After
    public void tearDown() {
        // The activity is paused, stopped and destroyed so its players and dialogs do not carry
        // over into the next test.
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    /**
     * Builds PlayerActivity with an intent carrying a config for clipId, with ads and statistics
     * on or off, and takes it through create, start and resume with setup(); the controller is
     * kept so tearDown can destroy it.
     */
    private PlayerActivity open(String clipId, boolean ads, boolean stats) {
        controller = Robolectric.buildActivity(PlayerActivity.class,
                PlayerTestSupport.intent(PlayerTestSupport.config(clipId, ads, stats))).setup();
        return controller.get();
    }

    /**
     * True only for the MediaPlayer engine: a STARTED MediaPlayer shadow whose data source URL
     * contains urlPart. Any other Player type, or a player with no MediaPlayer yet, gives false;
     * for example a secondary player on ".../ad_preroll.mp4" matches
     * "/video/media/ad_preroll.mp4".
     */
    private static boolean playing(Player player, String urlPart) {
        if (!(player instanceof MediaPlayerPlayback)) return false;
        MediaPlayer mediaPlayer = ((MediaPlayerPlayback) player).mediaPlayer;
        return mediaPlayer != null && shadowOf(mediaPlayer).getState() == ShadowMediaPlayer.State.STARTED
                && PlayerTestSupport.url(shadowOf(mediaPlayer).getDataSource()).contains(urlPart);
    }

    /**
     * Counts the media file requests logged since setUp; 0 means no clip or ad file was fetched.
     */
    private int mediaRequests() {
        return server.requestsTo(VideoApiHandler.MEDIA_PATH).size();
    }

    @Test
    public void clipPlaysPreRollThenContentAndSendsStatistics() throws Exception {
        // Wi-Fi means no mobile-data dialog, so the session goes straight to the ad and the
        // content.
        PlayerTestSupport.network(ConnectivityManager.TYPE_WIFI);
        PlayerActivity activity = open("clip-1", true, true);
        BasePlayerView view = activity.playerView;

        // The pre-roll runs on the secondary player while the content on the primary player has
        // not started yet.
        assertTrue("pre-roll plays", PlayerTestSupport.waitFor(
                () -> playing(view.secondaryPlayer, "/video/media/ad_preroll.mp4"), 20000));
        assertFalse("content waits for the pre-roll", playing(view.primaryPlayer, "clip-1"));
        // One clip config request only, so the session did not ask the API a second time.
        assertEquals(1, server.requestsTo(VideoApiHandler.API_PATH).size());
        // The first tag the first ad loader asked for must carry the clip's vid and ad_rule=1, the
        // same values PlayerRulesTest reads from a built VAST URL.
        String tag = StandInAdsLoader.LOADERS.get(0).requestedTags.get(0);
        assertTrue(tag, tag.contains("vid=uuidclip1") && tag.contains("ad_rule=1"));

        // The limit adds the ad length to the usual 10 s, since the content can start only once
        // the pre-roll has run out.
        assertTrue("content plays after the pre-roll", PlayerTestSupport.waitFor(
                () -> playing(view.primaryPlayer, "/video/media/clip-1_"), PlayerTestSupport.AD_MILLIS + 10000));

        // Three kinds of event must all have arrived: a playback start, an ad play and an
        // autostarted play.
        assertTrue("statistics reach the collector", PlayerTestSupport.waitFor(
                () -> !VideoApiHandler.eventsWith("eventType", "playbackstart").isEmpty()
                        && !VideoApiHandler.eventsWith("VE", "AD_PLAY").isEmpty()
                        && !VideoApiHandler.eventsWith("VE", "PLAYING_AUTOSTART").isEmpty(), 20000));
        // Passes once a playback event for the clip's media URL reports a playing time above zero;
        // the limit covers the whole clip plus 20 s.
        assertTrue("the playback times of the clip when it ends", PlayerTestSupport.waitFor(() -> {
            for (Map<String, String> event : VideoApiHandler.eventsWith("eventType", "playback")) {
                if (event.get("uri").contains("/video/media/clip-1_") && Double.parseDouble(event.get("playing")) > 0) return true;
            }
            return false;
        }, PlayerTestSupport.CLIP_MILLIS + 20000));
        // The first init event names the clip as "mvp:clip-1", carries the app id of the config
        // and has a _gu value set.
        Map<String, String> init = VideoApiHandler.eventsWith("eventType", "init").get(0);
        assertEquals("mvp:clip-1", init.get("mvp"));
        assertEquals("app-test", init.get("appId"));
        assertNotNull(init.get("_gu"));
    }

    @Test
    public void midRollPlaysAtItsCuePointAndPostRollAfterTheContent() throws Exception {
        PlayerTestSupport.network(ConnectivityManager.TYPE_WIFI);
        // Copies the clip-2 config with related clips off, so the end of the content leads to the
        // post-roll and then to the activity closing instead of to a next clip.
        PlayerConfig.PlayerConfigBuilder noRelated = new PlayerConfig.PlayerConfigBuilder(
                PlayerTestSupport.config("clip-2", true, false), "clip-2");
        noRelated.related = false;
        controller = Robolectric.buildActivity(PlayerActivity.class, PlayerTestSupport.intent(noRelated.build())).setup();
        PlayerActivity activity = controller.get();
        BasePlayerView view = activity.playerView;

        // 40 s covers the pre-roll, which has to finish before the content starts.
        assertTrue(PlayerTestSupport.waitFor(() -> playing(view.primaryPlayer, "/video/media/clip-2_"), 40000));
        // IMA gives cue points in seconds, with 0 for the pre-roll and -1 for the post-roll; this
        // clip has one of each plus a mid-roll at 10 s.
        assertEquals(Arrays.asList(0f, 10f, -1f), StandInAdsLoader.LOADERS.get(0).manager.getAdCuePoints());
        // The seek bar only marks the mid-roll, in milliseconds: 10 s becomes 10000.
        assertEquals("the seek bar marks the mid-roll", Arrays.asList(10000L),
                view.mediaController.seekBarController.seekBar.cuePoints);
        assertTrue("mid-roll at 10 s", PlayerTestSupport.waitFor(
                () -> playing(view.secondaryPlayer, "/video/media/ad_midroll-1.mp4"), 20000));
        // The content's position when it paused for the mid-roll; the check accepts anything from
        // the cue point at 10 s to 7 s past it.
        long resumedAt = ((MediaPlayerPlayback) view.primaryPlayer).pausedPositionSeconds;
        assertTrue("content paused at the cue point, was " + resumedAt, resumedAt >= 10 && resumedAt <= 17);
        assertTrue("content resumes", PlayerTestSupport.waitFor(
                () -> playing(view.primaryPlayer, "/video/media/clip-2_"), 20000));
        assertTrue("post-roll after the content", PlayerTestSupport.waitFor(
                () -> playing(view.secondaryPlayer, "/video/media/ad_postroll.mp4"), 30000));
        // With related clips off, the activity finishes itself once the post-roll is over.
        assertTrue("the player closes after the post-roll", PlayerTestSupport.waitFor(activity::isFinishing, 20000));
    }

    @Test
    public void geoBlockedClipShowsBlockedDialogAndPlaysNothing() throws Exception {
        PlayerTestSupport.network(ConnectivityManager.TYPE_WIFI);
        PlayerActivity activity = open("clip-geo", true, false);

        // A blocked clip stops at its first step, a dialog whose message is the geo text.
        assertTrue(PlayerTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null, 20000));
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView message = dialog.findViewById(android.R.id.message);
        assertEquals(activity.getString(R.string.player_dialog_content_geo), message.getText().toString());

        // The condition never holds, so this call only spends its 3 s, giving a wrongly started
        // download time to show before the checks below.
        PlayerTestSupport.waitFor(() -> false, 3000);
        // Nothing was fetched, no ad loader was made and the content is not playing.
        assertEquals(0, mediaRequests());
        assertTrue(StandInAdsLoader.LOADERS.isEmpty());
        assertFalse(playing(activity.playerView.primaryPlayer, "clip-geo"));

        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Pressing OK on the blocked dialog finishes the activity.
        PlayerTestSupport.waitFor(() -> activity.isFinishing(), 2000);
        assertTrue("OK closes the player", activity.isFinishing());
    }

    @Test
    public void onMobileNetworkPlaybackWaitsForConfirmation() throws Exception {
        // On mobile data the session asks first, before any media is fetched.
        PlayerTestSupport.network(ConnectivityManager.TYPE_MOBILE);
        PlayerActivity activity = open("clip-1", false, false);
        BasePlayerView view = activity.playerView;

        assertTrue(PlayerTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null, 20000));
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView message = dialog.findViewById(android.R.id.message);
        assertEquals(activity.getString(R.string.player_dialog_content_gsm), message.getText().toString());
        // Again a plain 3 s wait before checking that nothing was fetched or started.
        PlayerTestSupport.waitFor(() -> false, 3000);
        assertEquals(0, mediaRequests());
        assertFalse(playing(view.primaryPlayer, "clip-1"));

        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Once accepted, the clip's media is fetched and plays within 10 s.
        assertTrue("playback starts once accepted", PlayerTestSupport.waitFor(
                () -> playing(view.primaryPlayer, "/video/media/clip-1_"), 10000));
        // The acceptance is stored under "allow_mobile_network" in the "mobile_network_pref"
        // preferences.
        assertTrue(activity.getSharedPreferences("mobile_network_pref", 0).getBoolean("allow_mobile_network", false));
        // More than two steps in the session queue counts as an extra prompt; the ternary turns
        // that into a non-null value, so assertNull fails with the message "extra steps".
        assertNull("no second prompt", view.sessionManager.steps.steps.size() > 2 ? "extra steps" : null);
    }

    @Test
    public void extrasWithoutAConfigOpenTheDefaultConfig() {
        // The intent has only a "source" extra and no config, and the activity falls back to the
        // PlayerConfig.DEFAULT instance itself, which assertSame checks by identity.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayerActivity.class).putExtra("source", "article");
        controller = Robolectric.buildActivity(PlayerActivity.class, intent).setup();
        assertSame(PlayerConfig.DEFAULT, controller.get().config);
    }
}
