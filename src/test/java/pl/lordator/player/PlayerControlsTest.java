/*
 * Drives PlayerActivity under Robolectric on SDK 35 against a local stub server that serves clip
 * data, media files, related clips and Gemius hits. The IMA SDK package is instrumented so that
 * ShadowImaSdkFactory can stand in for it. Every test opens the activity with a PlayerConfig from
 * PlayerTestSupport, then polls with waitFor until the asynchronous player reaches the expected
 * state. It then checks the player view's fields, the latest dialog through ShadowDialog, or the
 * requests the server recorded. The helpers read playback state from the shadow MediaPlayer, so
 * checks through playing apply only to the MediaPlayer engine.
 */
package pl.lordator.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.Arrays;
import java.util.List;

import app.player.core.Player;
import app.player.playback.MediaPlayerPlayback;
import pl.lordator.player.config.PlayerConfig;
import pl.lordator.player.ima.ShadowImaSdkFactory;
import stubs.server.GemiusHandler;
import stubs.server.StubServer;
import stubs.server.VideoApiHandler;

/**
 * The jobs around a playing clip: the other playback steps and error paths, the controls (pause,
 * seek, quality, volume), subtitles, the related clip that follows, and the Gemius player events.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = android.app.Application.class,
        shadows = ShadowImaSdkFactory.class, instrumentedPackages = "com.google.ads.interactivemedia")
public class PlayerControlsTest {

    private StubServer server;
    private ActivityController<PlayerActivity> controller;

    @Before
    public void setUp() throws Exception {
        // The server's request log is cleared before each test, so requestsTo sees only the calls
        // of the current test.
        server = PlayerTestSupport.startServer();
        server.requests.clear();
        // Each test starts on a Wi-Fi connection.
        PlayerTestSupport.network(ConnectivityManager.TYPE_WIFI);
    }

    @After
    public void tearDown() {
        if (controller != null) {
            // The activity is taken down in lifecycle order, so its player is released before the
            // next test opens another one.
            controller.pause().stop().destroy();
        }
    }

    private PlayerActivity open(PlayerConfig config) {
        // The controller is kept in the field, so tearDown can destroy whatever activity the test
        // opened last.
        controller = Robolectric.buildActivity(PlayerActivity.class, PlayerTestSupport.intent(config)).setup();
        return controller.get();
    }

    private static MediaPlayer mediaPlayer(Player player) {
        // Only MediaPlayerPlayback exposes a MediaPlayer. Other engines give null, and playing
        // then reports false.
        return player instanceof MediaPlayerPlayback ? ((MediaPlayerPlayback) player).mediaPlayer : null;
    }

    private static boolean playing(Player player, String urlPart) {
        MediaPlayer mediaPlayer = mediaPlayer(player);
        // True only when the shadow is in STARTED and the data source, turned into a URL string,
        // contains the given part, so the right clip is playing, not merely some media.
        return mediaPlayer != null && shadowOf(mediaPlayer).getState() == ShadowMediaPlayer.State.STARTED
                && PlayerTestSupport.url(shadowOf(mediaPlayer).getDataSource()).contains(urlPart);
    }

    private static String message(Dialog dialog) {
        // Reads the text the alert dialog shows in the platform's standard message view.
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void ageConfirmationComesFirstAndRefusingClosesThePlayer() throws Exception {
        PlayerActivity activity = open(PlayerTestSupport.config("clip-adult", false, false));

        // waitFor returns whether the condition became true within the given milliseconds, so it
        // can be asserted directly.
        assertTrue(PlayerTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null, 20000));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.player_dialog_content_18), message(dialog));
        // While the age dialog is open the clip has not started.
        assertFalse(playing(activity.playerView.primaryPlayer, "clip-adult"));

        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        PlayerTestSupport.waitFor(activity::isFinishing, 2000);
        assertTrue(activity.isFinishing());
        // After the refusal no media file was ever requested from the server.
        assertTrue(server.requestsTo(VideoApiHandler.MEDIA_PATH).isEmpty());
    }

    @Test
    public void clipsThatCanNotPlayShowTheirMessage() throws Exception {
        // a clip not licensed for mobile devices
        PlayerActivity activity = open(PlayerTestSupport.config("clip-pc", false, false));
        assertTrue(PlayerTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null, 20000));
        assertEquals(activity.getString(R.string.player_dialog_content_unsupported_format),
                message(ShadowDialog.getLatestDialog()));
        // The first activity is destroyed and the dialog shadow reset, so the next getLatestDialog
        // cannot return the previous clip's dialog.
        controller.pause().stop().destroy();
        ShadowDialog.reset();

        // a clip the video API does not know
        activity = open(PlayerTestSupport.config("no-such-clip", false, false));
        assertTrue(PlayerTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null, 20000));
        assertEquals(activity.getString(R.string.player_dialog_content_internet_error),
                message(ShadowDialog.getLatestDialog()));
        // For an unknown clip, playback never becomes ready and no media is requested.
        assertFalse(activity.playerView.playbackReady);
        assertTrue(server.requestsTo(VideoApiHandler.MEDIA_PATH).isEmpty());
    }

    @Test
    public void defaultExoPlayerEnginePlaysPreRollAndClip() throws Exception {
        PlayerConfig.PlayerConfigBuilder builder = new PlayerConfig.PlayerConfigBuilder(
                PlayerTestSupport.config("clip-1", true, false), "clip-1");
        // AUTO selects the ExoPlayer engine. Related clips are switched off, so the end of the
        // clip finishes the activity, which the last assertion checks.
        builder.playerType = PlayerType.AUTO;
        builder.related = false;
        PlayerActivity activity = open(builder.build());
        BasePlayerView view = activity.playerView;

        // The pre-roll ad plays on the secondary player and the clip on the primary one.
        assertTrue("pre-roll", PlayerTestSupport.waitFor(() -> PlayerTestSupport.exoPlaying(view.secondaryPlayer, "/video/media/ad_preroll.mp4"), 20000));
        assertTrue("clip", PlayerTestSupport.waitFor(() -> PlayerTestSupport.exoPlaying(view.primaryPlayer, "/video/media/clip-1_"), 20000));
        assertEquals(20000, view.primaryPlayer.getDuration());
        // Up to 60 s is allowed, enough for the 20-second clip to run to its end.
        assertTrue("the player closes at the end", PlayerTestSupport.waitFor(activity::isFinishing, 60000));
    }

    @Test
    public void streamThatFailsShowsTheStreamError() throws Exception {
        PlayerConfig.PlayerConfigBuilder builder = new PlayerConfig.PlayerConfigBuilder(
                PlayerTestSupport.config("clip-broken", false, false), "clip-broken");
        builder.playerType = PlayerType.AUTO;
        PlayerActivity activity = open(builder.build());

        assertTrue(PlayerTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null, 20000));
        // The stream error string takes a format argument, and the expected text is built with the
        // same fixed value.
        assertEquals(activity.getString(R.string.player_dialog_content_stream_error, "2021-05-04 12:00:00"),
                message(ShadowDialog.getLatestDialog()));
        assertFalse(activity.playerView.primaryPlayer.isPlaying());
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }

    @Test
    public void unreadableSourceShowsTheUnsupportedFormatWarning() throws Exception {
        // The shadow asks this provider about every data source: sources containing "/missing_"
        // fail to load with an IOException, and any other gets the clip length as duration and a
        // 50 ms preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> {
            if (PlayerTestSupport.url(dataSource).contains("/missing_")) {
                PlayerControlsTest.<RuntimeException>sneakyThrow(new java.io.IOException("unreadable"));
            }
            return new ShadowMediaPlayer.MediaInfo((int) PlayerTestSupport.CLIP_MILLIS, 50);
        });
        PlayerActivity activity = open(PlayerTestSupport.config("clip-broken", false, false));

        assertTrue(PlayerTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null, 20000));
        assertEquals(activity.getString(R.string.player_dialog_content_unsupported_format),
                message(ShadowDialog.getLatestDialog()));
    }

    @Test
    public void controlsPauseSeekMuteAndChangeQuality() throws Exception {
        PlayerConfig config = PlayerTestSupport.config("clip-1", false, false);
        PlayerActivity activity = open(config);
        BasePlayerView view = activity.playerView;
        assertTrue(PlayerTestSupport.waitFor(() -> playing(view.primaryPlayer, "/video/media/clip-1_"), 20000));

        // pause and play with the play button
        view.playButton.playPauseView.performClick();
        assertEquals(ShadowMediaPlayer.State.PAUSED, shadowOf(mediaPlayer(view.primaryPlayer)).getState());
        view.playButton.playPauseView.performClick();
        assertTrue(PlayerTestSupport.waitFor(() -> playing(view.primaryPlayer, "clip-1"), 2000));

        // seek with the seek bar, which counts seconds
        view.mediaController.seekBarController.seekBar.setProgress(12);
        view.mediaController.seekBarController.onStopTrackingTouch(view.mediaController.seekBarController.seekBar);
        PlayerTestSupport.waitFor(() -> false, 0);
        assertEquals(12000, mediaPlayer(view.primaryPlayer).getCurrentPosition(), 200);

        // mute with the sound button; the choice is kept in the config
        view.mediaController.muteController.soundButton.performClick();
        assertTrue(view.config.mute);
        assertTrue(view.mediaController.muteController.soundButton.isSelected());

        // change the quality from the toolbar: the clip restarts in the chosen format
        View qualityButton = view.findViewById(R.id.toolbar_quality_button);
        assertEquals(View.VISIBLE, qualityButton.getVisibility());
        qualityButton.performClick();
        assertTrue(PlayerTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null, 2000));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView list = dialog.getListView();
        // The quality dialog lists high, medium and low in that order, so position 0 means high.
        List<String> labels = Arrays.asList(String.valueOf(list.getAdapter().getItem(0)),
                String.valueOf(list.getAdapter().getItem(1)), String.valueOf(list.getAdapter().getItem(2)));
        assertEquals(Arrays.asList(activity.getString(R.string.player_high), activity.getString(R.string.player_medium),
                activity.getString(R.string.player_low)), labels);
        // Picking high restarts the clip from the _high.mp4 source, and seekSec stays at about the
        // 12 s reached before, within 1 s.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        assertTrue("restarts in high quality", PlayerTestSupport.waitFor(
                () -> playing(view.primaryPlayer, "/video/media/clip-1_high.mp4"), 20000));
        assertEquals(12, view.config.seekSec, 1);
    }

    @Test
    public void playButtonStaysSquareWithinAnExactWidthAndAnAtMostHeight() throws Exception {
        PlayerActivity activity = open(PlayerTestSupport.config("clip-1", false, false));
        View playPauseView = activity.playerView.playButton.playPauseView;

        // With width EXACTLY 100 and height AT_MOST 300, the view measures 100 × 100: its height
        // follows its width while the height limit allows it.
        playPauseView.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.AT_MOST));

        assertEquals(100, playPauseView.getMeasuredWidth());
        assertEquals(100, playPauseView.getMeasuredHeight());
    }

    @Test
    public void subtitlesShowAtTheirTime() throws Exception {
        PlayerActivity activity = open(PlayerTestSupport.config("clip-1", false, false));
        BasePlayerView view = activity.playerView;
        assertTrue(PlayerTestSupport.waitFor(() -> playing(view.primaryPlayer, "/video/media/clip-1_"), 20000));

        view.mediaController.seekBarController.seekBar.setProgress(5);
        view.mediaController.seekBarController.onStopTrackingTouch(view.mediaController.seekBarController.seekBar);
        PlayerTestSupport.waitFor(() -> false, 0);
        // dispatchStatus pushes the current position to listeners at once, so the subtitle view
        // updates without waiting for the next timer tick.
        view.mediaTimer.dispatchStatus();
        assertEquals(View.VISIBLE, view.subtitleView.getVisibility());
        // At 5 s a two-line cue is on screen.
        assertEquals("To są napisy\nw dwóch wierszach.", view.subtitleView.getText().toString());

        view.mediaController.seekBarController.seekBar.setProgress(9);
        view.mediaController.seekBarController.onStopTrackingTouch(view.mediaController.seekBarController.seekBar);
        PlayerTestSupport.waitFor(() -> false, 0);
        view.mediaTimer.dispatchStatus();
        // At 9 s no cue covers the position, so the subtitle view is hidden.
        assertEquals(View.GONE, view.subtitleView.getVisibility());
    }

    @Test
    public void relatedClipFollowsWhenTheClipEnds() throws Exception {
        PlayerActivity activity = open(PlayerTestSupport.config("clip-1", false, false));
        BasePlayerView view = activity.playerView;
        assertTrue(PlayerTestSupport.waitFor(() -> playing(view.primaryPlayer, "/video/media/clip-1_"), 20000));

        // The next related item is fetched before the clip ends, within 40 s. Its title is shown,
        // and the request body names the current clip's pub_id.
        assertTrue("the related clip is fetched near the end", PlayerTestSupport.waitFor(
                () -> view.relatedController.nextItem != null, 40000));
        assertEquals("clip-2", view.relatedController.nextItem.pubId);
        assertEquals("Drugi klip", view.relatedController.relatedView.titleView.getText().toString());
        assertTrue(server.requestsTo(VideoApiHandler.RELATED_PATH).get(0).body.contains("\"pub_id\":\"clip-1\""));

        // When the first clip ends, the primary player switches to the related clip's source. The
        // config's videoId and lastItem then follow the new clip.
        assertTrue("and plays when the clip ends", PlayerTestSupport.waitFor(
                () -> playing(view.primaryPlayer, "/video/media/clip-2_"), 40000));
        assertEquals("clip-2", view.config.videoId);
        assertEquals("clip-2", view.relatedController.lastItem.pubId);
    }

    @Test
    public void gemiusPlayerEventsAreSent() throws Exception {
        PlayerConfig.PlayerConfigBuilder builder = new PlayerConfig.PlayerConfigBuilder(
                PlayerTestSupport.config("clip-1", false, true), "clip-1");
        // Gemius hits go to the stub server's Gemius path with the given identifiers.
        builder.withGemius(StubServer.baseUrl() + GemiusHandler.PATH, "gemius-id", "player-id");
        PlayerActivity activity = open(builder.build());
        BasePlayerView view = activity.playerView;
        // The handler is a single shared instance whose hit list outlives a test, so only hits
        // past this count are examined.
        int before = GemiusHandler.INSTANCE.hits.size();
        assertTrue(PlayerTestSupport.waitFor(() -> playing(view.primaryPlayer, "/video/media/clip-1_"), 20000));

        assertTrue("a play hit for the clip", PlayerTestSupport.waitFor(() -> {
            // The list is locked while scanned because the server adds hits from its own thread;
            // any new hit naming both "play" and the clip id passes.
            synchronized (GemiusHandler.INSTANCE.hits) {
                for (int i = before; i < GemiusHandler.INSTANCE.hits.size(); i++) {
                    String hit = GemiusHandler.INSTANCE.hits.get(i).toString();
                    if (hit.contains("play") && hit.contains("clip-1")) return true;
                }
            }
            return false;
        }, 10000));
    }
}
