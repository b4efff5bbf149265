/*
 * Plays an audio file from the stub server through AudioPlayerController and follows the result
 * across the bound media session service, the notification it shows in the foreground and an
 * AudioPlayerView set as an activity's content. Setup creates the service once per JVM and
 * registers its binder with each test's application, then builds the activity and the view. Each
 * test starts playback and then drives it from the view, the session or a failing URL. waitFor
 * advances the looper clock in step with the wall clock, since the player produces real-time
 * progress. RealTimeAudioTrack is installed as a shadow and the audioplayer package is
 * instrumented.
 */
package pl.lordator.android.lib.audioplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.lang.reflect.Method;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import pl.lordator.android.lib.audioplayer.internal.service.AllMediaSessionService;
import pl.lordator.android.lib.audioplayer.internal.ui.TextLabelSeekBar;
import stubs.server.StubServer;

/**
 * An article's audio started through AudioPlayerController plays in the media session service,
 * shows in the player view and the notification, and follows pause, seek and stop from the view.
 */
@RunWith(RobolectricTestRunner.class)
// The player is process-wide: in a sandbox of its own (as a new process), since the audio player views of
// screens that earlier test classes left open would take its error first.
@Config(application = Application.class, shadows = RealTimeAudioTrack.class, instrumentedPackages = "pl.lordator.android.lib.audioplayer")
public class AudioPlayerControllerTest {

    private Application app;
    /**
     * Static so every test shares the one service; setUp only creates it when it is still null.
     */
    private static AllMediaSessionService service;
    private AppCompatActivity activity;
    private AudioPlayerView view;

    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.start();
    }

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Configuration is initialised before the service is bound or the view is built.
        AudioPlayerConfiguration.init(app, new AudioPlayerConfiguration.Notification(), false);

        // Like the player, which lives as long as the process, the service is made once for all tests.
        service = bindable(app, service);

        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set before setup(), because an AppCompatActivity refuses to be created
        // without an AppCompat theme.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light);
        activity = controller.setup().get();
        view = new AudioPlayerView(activity);
        // as when the view is inflated from a layout
        Method onFinishInflate = View.class.getDeclaredMethod("onFinishInflate");
        onFinishInflate.setAccessible(true);
        onFinishInflate.invoke(view);
        activity.setContentView(view);
        // Runs the work that setup posted to the main looper before any test begins.
        idle();
    }

    /**
     * Android creates the started service (here: the given one, or a new one when null) and hands its
     * binder to bindService; Robolectric needs both done for it.
     */
    public static AllMediaSessionService bindable(Application app, AllMediaSessionService service) {
        if (service == null) {
            service = Robolectric.buildService(AllMediaSessionService.class).create().get();
        }
        // The binder comes from the service's own onBind, so a bindService call from the
        // controller connects to this very instance.
        IBinder binder = service.onBind(new Intent(app, AllMediaSessionService.class));
        // From here on, bindService for this component name hands out this binder.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, AllMediaSessionService.class), binder);
        return service;
    }

    @Test
    public void playingAnItemShowsItAndFollowsPauseSeekAndStop() {
        AudioPlayerController controller = new AudioPlayerController();
        // A 20 s tone; later the seek bar's duration is expected to be exactly 20.
        String url = StubServer.baseUrl() + "/audio/tone-20s.wav";
        controller.play(new AudioPlayerRequestData(url, "News of the day", "Business Insider", null));

        waitFor("playing", () -> controller.getPlaying() && playPauseIcon() == R.drawable.ic_pause_white_24dp);
        assertEquals(View.VISIBLE, view.getVisibility());
        assertTrue(String.valueOf(title().getText()), title().getText().toString().contains("News of the day"));
        waitFor("duration known", () -> seekBar().getDuration() == 20);
        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertNotNull(notification);
        assertEquals("News of the day", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Business Insider", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // Three actions, with index 1 as the play/pause toggle whose title switches between pause
        // and play.
        assertEquals(3, notification.actions.length);
        assertEquals("pause", notification.actions[1].title.toString());
        assertTrue(service.mediaSessionCompat.isActive());
        assertEquals(PlaybackStateCompat.STATE_PLAYING, service.mediaSessionCompat.getController().getPlaybackState().getState());

        click(R.id.audioPlayerPlayPauseContainer);
        waitFor("paused", () -> !controller.getPlaying() && playPauseIcon() == R.drawable.ic_play_arrow_white_24dp);
        waitFor("notification offers play", () ->
                "play".equals(shadowOf(service).getLastForegroundNotification().actions[1].title.toString()));
        assertEquals(PlaybackStateCompat.STATE_PAUSED, service.mediaSessionCompat.getController().getPlaybackState().getState());

        // Half of the bar's track; the next wait accepts a progress of 47 to 53.
        dragSeekBarTo(0.5f);
        waitFor("progress at half", () -> Math.abs(seekBar().getProgress() - 50) <= 3);

        click(R.id.audioPlayerClosePlayerButton);
        waitFor("stopped", () -> view.getVisibility() == View.GONE);
        // isStoppedBySelf shows that the service called stopSelf, and that removes its foreground
        // notification.
        waitFor("notification removed", () -> shadowOf(service).isStoppedBySelf());
        assertEquals(PlaybackStateCompat.STATE_STOPPED, service.mediaSessionCompat.getController().getPlaybackState().getState());
    }

    @Test
    public void aMediaSessionStopStopsThePlayer() {
        AudioPlayerController controller = new AudioPlayerController();
        controller.play(new AudioPlayerRequestData(StubServer.baseUrl() + "/audio/tone-20s.wav", "News of the day", "", null));
        waitFor("playing", () -> controller.getPlaying() && playPauseIcon() == R.drawable.ic_pause_white_24dp);

        // as the session's onStop does for a headset's stop key or the dismissed notification
        service.stop();
        waitFor("stopped", () -> view.getVisibility() == View.GONE);
        assertEquals(PlaybackStateCompat.STATE_STOPPED, service.mediaSessionCompat.getController().getPlaybackState().getState());
    }

    @Test
    public void aFailingStreamReachesTheViewAsAnError() {
        AudioPlayerController controller = new AudioPlayerController();
        controller.play(new AudioPlayerRequestData(StubServer.baseUrl() + "/audio/missing.wav", "Gone", "", null));

        waitFor("error shown", () -> snackbarText() != null);
        // The snackbar must show the app's cannot-play message, and the view must stay hidden.
        assertEquals(app.getString(R.string.error_cannot_play_audio), snackbarText());
        assertEquals(View.GONE, view.getVisibility());
        assertTrue(!controller.getVisible());
    }

    private void idle() {
        // Runs only tasks that are due now and never moves the looper clock forward, unlike
        // waitFor.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void waitFor(String what, BooleanSupplier condition) {
        // A 20 s wall-clock limit, after which the named condition is reported in the failure.
        long wallDeadline = System.currentTimeMillis() + 20_000;
        while (true) {
            // the looper clock follows the wall clock, as on a device
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS);
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > wallDeadline) throw new AssertionError("timed out waiting for " + what);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private void click(int id) {
        assertTrue(view.findViewById(id).performClick());
        idle();
    }

    private void dragSeekBarTo(float fraction) {
        TextLabelSeekBar bar = seekBar();
        float y = bar.getHeight() / 2f;
        // For example, with a width of 200, paddings of 10 and a fraction of 0.5, x = 10 + 180 ×
        // 0.5 = 100, the middle of the track.
        float x = bar.getPaddingLeft() + (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight()) * fraction;
        long now = SystemClock.uptimeMillis();
        // Down, move and up at the same point, 50 ms apart, form a complete drag gesture that ends
        // on the target position.
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, x, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    private int playPauseIcon() {
        ImageView button = view.findViewById(R.id.audioPlayerPlayPauseButton);
        // The shadow records which drawable resource the icon was created from, so it can be
        // compared with R.drawable ids.
        return shadowOf(button.getDrawable()).getCreatedFromResId();
    }

    private TextView title() {
        return view.findViewById(R.id.audioPlayerTitle);
    }

    private TextLabelSeekBar seekBar() {
        return view.findViewById(R.id.audioPlayerSeekBar);
    }

    private String snackbarText() {
        TextView text = activity.findViewById(com.google.android.material.R.id.snackbar_text);
        // Null while no snackbar is showing, which is what the error test waits on.
        return text == null ? null : text.getText().toString();
    }
}
