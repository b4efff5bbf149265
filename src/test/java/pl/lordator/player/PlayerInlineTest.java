/*
 * Hosts a PlayerView in a FragmentActivity built in code and checks two uses of it. The first is
 * the fullscreen switch through PlayerRootView and its PlayerRootFragment, the second the setup an
 * article's video block makes through PlayerController. That setup has to play an ad before the
 * clip and send the ad's tracking calls to the server. Each test starts the server, sets Wi-Fi,
 * builds the activity, drives the player by clicks and polls until the expected player state
 * shows, then destroys the activity. The activity's onDestroy releases the player.
 */
package pl.lordator.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.Arrays;

import app.player.playback.MediaPlayerPlayback;
import okhttp3.OkHttpClient;
import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.presentation.view.component.callback.VideoCallback;
import pl.lordator.android.lib.article.presentation.view.component.player.PlayerConfiguration;
import pl.lordator.android.lib.article.presentation.view.component.player.PlayerController;
import pl.lordator.player.communication.NetworkInfo;
import player.ads.item.MessageItem;
import pl.lordator.player.ima.ShadowImaSdkFactory;
import stubs.server.VideoApiHandler;

/**
 * A clip played inline: a PlayerView inside an activity whose content sits in a PlayerRootView, as
 * the article and list screens embed it; the fullscreen button moves the player into the root
 * view's fragment and back; set up as an article's video block sets it up, it plays the VAST
 * stand-in's pre-roll before the clip.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = android.app.Application.class,
        shadows = ShadowImaSdkFactory.class, instrumentedPackages = "com.google.ads.interactivemedia")
public class PlayerInlineTest {

    /** A screen with a root view holding an inline player. */
    public static class HostActivity extends FragmentActivity {
        PlayerRootView rootView;
        PlayerView playerView;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // The root view is built without a layout, so onFinishInflate is called by hand; the
            // framework calls it only after inflating XML.
            rootView = new PlayerRootView(this, null);
            setContentView(rootView);
            rootView.onFinishInflate();
            playerView = new PlayerView(this, null);
            // The player gets the full width and a 400 px height inside the root view.
            rootView.addView(playerView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 400));
            // With a root view linked, the player shows its fullscreen button, as the first test
            // checks.
            playerView.setPlayerRootView(rootView);
        }

        @Override
        protected void onDestroy() {
            // as the screens that embed a player do, it is released with the screen
            playerView.release();
            // The player is released before the activity's own teardown.
            super.onDestroy();
        }
    }

    @Test
    public void inlinePlayerPlaysAndGoesFullscreenAndBack() throws Exception {
        PlayerTestSupport.startServer();
        PlayerTestSupport.network(ConnectivityManager.TYPE_WIFI);
        ActivityController<HostActivity> controller = Robolectric.buildActivity(HostActivity.class).setup();
        HostActivity activity = controller.get();
        PlayerView view = activity.playerView;
        View fullscreenButton = view.findViewById(R.id.fullscreen_button);
        assertEquals("a root view offers fullscreen", View.VISIBLE, fullscreenButton.getVisibility());

        // The player is given a config directly; primaryPlayer may still be null early, so the
        // poll checks for null first.
        view.initialize(PlayerTestSupport.config("clip-1", false, false));
        assertTrue(PlayerTestSupport.waitFor(() -> {
            MediaPlayer mediaPlayer = view.primaryPlayer == null ? null : ((MediaPlayerPlayback) view.primaryPlayer).mediaPlayer;
            return mediaPlayer != null && shadowOf(mediaPlayer).getState() == ShadowMediaPlayer.State.STARTED;
        }, 20000));
        // The player's container is a direct child of the PlayerView while inline.
        View holder = view.findViewById(R.id.player_container);
        assertSame(view, holder.getParent());

        // Fullscreen moves the container into the fragment's rootContainer and asks for landscape.
        fullscreenButton.performClick();
        PlayerRootFragment fragment = activity.rootView.fragment;
        assertTrue(fragment.fullscreen);
        assertSame("the player moves into the root view", fragment.rootContainer, holder.getParent());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
        assertTrue(activity.rootView.isFullscreen());

        // The toolbar back button inside the container puts it back in the PlayerView and clears
        // the orientation request.
        holder.findViewById(R.id.toolbar_back_button).performClick();
        assertSame("back in its place", view, holder.getParent());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, activity.getRequestedOrientation());
        // Destroying the activity also releases the player through onDestroy.
        controller.pause().stop().destroy();
    }

    @Test
    public void articleVideoBlockPlaysThePreRollBeforeTheClipAndTracksTheAd() throws Exception {
        PlayerTestSupport.startServer();
        PlayerTestSupport.network(ConnectivityManager.TYPE_WIFI);
        // AD_TRACKING is read through its class, so it is cleared to make the first three entries
        // this test's.
        VideoApiHandler.AD_TRACKING.clear();
        // the article's player shows its thumbnail through Fresco, which the app starts
        com.facebook.drawee.backends.pipeline.Fresco.initialize(RuntimeEnvironment.getApplication());
        ActivityController<HostActivity> controller = Robolectric.buildActivity(HostActivity.class).setup();
        HostActivity activity = controller.get();
        PlayerView view = activity.playerView;
        // as an article's video block sets up its player: the player's ad settings, ads consented and not skipped
        PlayerController block = new PlayerController(() -> { }, view);
        // Network info, app settings with ads enabled and the ad ids, and a module slot
        // "video_article" with ads not skipped: the tracking paths below carry that slot name.
        block.setNetworkInfo(new NetworkInfo(activity));
        block.setAppConfiguration(ArticleConfiguration.Player.builder().appId("news-app").site("news").dfpId("1234")
                .dfpCmsId("5678").adsEnabled(true).okHttpClient(new OkHttpClient()).build());
        block.setModuleConfiguration(PlayerConfiguration.builder().dfpSlot("video_article").dfpArea("news").skipAds(false).build());
        // The callback gives the block the activity's root view; the other callbacks do nothing.
        block.setVideoCallback(new VideoCallback() {
            @Override public PlayerRootView getPlayerRootView() { return activity.rootView; }
            @Override public void onPlayerStarted() { }
            @Override public void onPlayerStopped() { }
            @Override public void showMessage(MessageItem messageItem) { }
        });
        block.initialize("clip-1", null, null, false);
        // The block is initialised with only a clip id, then playback is started with the play
        // button.
        view.playButton.playPauseView.performClick();

        // This setup is checked with exoPlaying rather than MediaPlayer shadows.
        assertTrue("pre-roll", PlayerTestSupport.waitFor(() -> PlayerTestSupport.exoPlaying(view.secondaryPlayer, "/video/media/ad_preroll.mp4"), 20000));
        assertFalse("the clip waits", PlayerTestSupport.exoPlaying(view.primaryPlayer, "/video/media/clip-1_"));
        assertTrue("clip", PlayerTestSupport.waitFor(() -> PlayerTestSupport.exoPlaying(view.primaryPlayer, "/video/media/clip-1_"), 20000));
        // The pre-roll's tracking calls arrive as impression, start and complete; later calls are
        // not compared.
        assertEquals(Arrays.asList("impression/video_article/preroll", "start/video_article/preroll", "complete/video_article/preroll"),
                new ArrayList<>(VideoApiHandler.AD_TRACKING).subList(0, 3));
        controller.pause().stop().destroy();
    }
}
