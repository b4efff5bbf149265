/*
 * Starts the app's own Application under Robolectric, with shadows for the ads SDK, image
 * pipeline, native setup and audio track, and points its settings at the local stub server. It
 * then follows SplashActivity through the screens the launch leaves to the main screen, printing
 * what is shown and which server calls were recorded, and saving screenshots. The main looper is
 * paused, so app code advances only through idle(), which steps the clock in 50 ms slices while
 * sleeping in real time so worker threads and the stub server keep pace. When start.job names a
 * journey, start() calls that static method reflectively with the main screen. Each journey taps
 * views, opens the next activity through open(), and prints what it finds. Every activity
 * controller built by showStack() or open() is kept in screens so that background() can stop them
 * later.
 */
package start;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.work.WorkManager;

import com.google.android.material.tabs.TabLayout;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.webkit.WebView;
import android.support.v4.media.session.PlaybackStateCompat;
import android.widget.EditText;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import pl.lordator.android.lib.apptemplate.view.activity.detail.DetailActivity;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

import app.widget.NewsWidgetProvider;
import android.widget.AdapterViewFlipper;
import android.widget.ArrayAdapter;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;
import pl.lordator.android.lib.widget.ui.appwidget.WidgetViewService;
import pl.lordator.android.lib.widget.data.PeriodicalUpdater;
import pl.lordator.android.lib.widget.PartialUpdateShadow;
import app.widget.NewsWidgetSettingsActivity;
import pl.lordator.android.lib.apptemplate.internal.push.AppTemplatePushReceiver;
import pl.lordator.android.lib.article.presentation.view.component.header.ImageHeaderView;
import pl.lordator.android.lib.article.presentation.view.component.related.RelatedItemView;
import pl.lordator.android.lib.article.presentation.view.component.block.PaymentBlockView;
import pl.lordator.android.lib.article.presentation.view.component.block.AnswerBlockView;
import pl.lordator.android.lib.article.presentation.view.component.block.GalleryHeaderBlockView;
import pl.lordator.android.lib.article.presentation.view.component.block.SummaryQuizBlockView;
import android.webkit.WebViewClient;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import org.robolectric.shadows.ShadowNetworkInfo;
import core.media.player.controller.exo.ExoPlayerController;
import pl.lordator.android.lib.article.presentation.view.component.tts.TextToSpeechView;
import pl.lordator.android.lib.audioplayer.AudioPlayerController;
import pl.lordator.android.lib.audioplayer.AudioPlayerControllerTest;
import pl.lordator.android.lib.audioplayer.AudioPlayerView;
import pl.lordator.android.lib.audioplayer.RealTimeAudioTrack;
import pl.lordator.android.lib.audioplayer.internal.service.AllMediaSessionService;
import pl.lordator.android.lib.gallery.GalleryActivity;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import pl.lordator.player.PlayerView;
import pl.lordator.player.ima.ShadowImaSdkFactory;
import pl.lordator.android.lib.apptemplate.configuration.component.ShadowImagePipelineConfig;
import pl.lordator.android.lib.apptemplate.configuration.component.ShadowNativeCodeSetup;
import stubs.server.ImageCdnHandler;

import pl.lordator.android.lib.apptemplate.view.activity.SplashActivity;
import pl.lordator.android.lib.apptemplate.view.activity.PushOnboardingActivity;
import pl.lordator.android.lib.apptemplate.view.activity.detail.DetailActivity;
import pl.lordator.android.lib.apptemplate.model.DetailsModel;
import android.net.Uri;
import pl.lordator.android.lib.apptemplate.view.activity.main.MainActivity;

import stubs.keystore.AndroidKeyStoreStandIn;
import stubs.server.AudioPlayerHandler;
import stubs.server.StubServer;
import stubs.server.VideoApiHandler;

/**
 * The app's start (host side only): the app's own Application under Robolectric with the stand-in
 * servers, then SplashActivity followed to MainActivity; prints what the main screen shows and
 * saves a screenshot to target/start-screen.png. Run: mvn -o -q test -Dtest=AppStart
 * With -Dstart.job=article|gallery|video|audio|search|login|subscribe|paid|quiz|widget|push|magazine|webview|about|tabs|
 * related|comments|share|secondstart|analytics|pushtap|branchlink it goes on from the main screen the way a
 * user does and prints what opened and what it shows (see the README).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = pl.lordator.android.appcoral.Application.class, shadows = {ShadowImaSdkFactory.class, PartialUpdateShadow.class,
        ShadowImagePipelineConfig.class, ShadowNativeCodeSetup.class, RealTimeAudioTrack.class, StartActivitiesShadow.class},
        instrumentedPackages = "com.google.ads.interactivemedia")
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    // Runs once, before the app's Application is created for the test. Each build.* property keeps
    // a value already given with -D, because getProperty(name, default) returns the existing
    // value. Only the defaults are supplied here.
    @BeforeClass
    public static void servers() throws Exception {
        StubServer.start();
        AndroidKeyStoreStandIn.register();
        // The image CDN bucket and signing key are empty in the shipped settings; the start gives
        // its own, so that list items, articles and push messages get their image URLs.
        System.setProperty("build.OCDN_BUCKET", System.getProperty("build.OCDN_BUCKET", "images"));
        System.setProperty("build.OCDN_KEY", System.getProperty("build.OCDN_KEY", "stand-in"));
        // Unlike the build.* values, the push API URL is always overridden so that push
        // registration reaches the stub server.
        System.setProperty("push.api.url", StubServer.baseUrl() + "/push/");
        // The shipped settings keep video ads off on articles and their ad network ids empty; the
        // start gives its own, so that the article's player asks the VAST stand-in for its ads.
        System.setProperty("build.PLAYER_ADS_ON_ARTICLE", System.getProperty("build.PLAYER_ADS_ON_ARTICLE", "true"));
        System.setProperty("build.PLAYER_DFP_ID", System.getProperty("build.PLAYER_DFP_ID", "1234"));
        System.setProperty("build.PLAYER_DFP_CMS_ID", System.getProperty("build.PLAYER_DFP_CMS_ID", "5678"));
        System.setProperty("build.PLAYER_DFP_SLOT", System.getProperty("build.PLAYER_DFP_SLOT", "video_article"));
        // the image CDN's host (the pictures' own host, default port) is the stand-in here
        ImageCdnHandler.routeCdnHost();
        // With -Dstart.log=true, Robolectric's log output goes to the console.
        if (Boolean.getBoolean("start.log")) {
            org.robolectric.shadows.ShadowLog.stream = System.out;
        }
    }

    @Test
    public void start() throws Exception {
        // Robolectric's running choreographer moves the clock on with each frame it is asked for, so
        // a repeating animation would keep the main looper busy for ever; paused, frames wait for the
        // clock
        ShadowChoreographer.setPaused(true);
        DeviceHost.processStarted();
        // launch() follows the splash and returns the screens it left. showStack() builds them and
        // returns the one left showing, which is the main screen on a normal start.
        Activity activity = showStack(launch(new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class)));
        idle(4000);
        String job = System.getProperty("start.job", "");
        // The job must name a static method of this class that takes exactly one Activity. An
        // unknown name throws NoSuchMethodException, and an exception inside the journey arrives
        // wrapped in InvocationTargetException; either one fails the test.
        if (!job.isEmpty()) {
            AppStart.class.getDeclaredMethod(job, Activity.class).invoke(null, activity);
            return;
        }
        View root = activity.getWindow().getDecorView();
        TabLayout tabs = find(root, TabLayout.class);
        // tabs is null when the main screen has no TabLayout, and then no tab line is printed.
        if (tabs != null) {
            StringBuilder titles = new StringBuilder();
            for (int i = 0; i < tabs.getTabCount(); i++) {
                titles.append(i == 0 ? "" : " | ").append(tabs.getTabAt(i).getText());
            }
            System.out.println("[start] tabs: " + titles);
        }
        printTexts(root, 0);
        if (Boolean.getBoolean("start.tree")) {
            printTree(root, 0);
        }
        System.out.println("[start] content API calls: " + StubServer.start().requestsTo("/content/"));
        // Waits up to 100 × 100 ms, about 10 s, for the first image CDN request, then one more
        // second so pictures can arrive before the screenshot.
        for (int i = 0; i < 100 && ImageCdnHandler.INSTANCE.served.isEmpty(); i++) idle(100);
        idle(1000);
        screenshot(root, "target/start-screen.png");
        System.out.println("[start] image CDN requests: " + ImageCdnHandler.INSTANCE.served);
    }

    /** Lays the screen out at 1080x1920 and saves a frame of it (a frame after the first, once pictures faded in). */
    private static void screenshot(View root, String file) throws Exception {
        // The view is laid out at the same 1080x1920 as the bitmap and drawn twice, 500 ms apart.
        // The second draw overwrites the first, so the saved PNG shows the later frame.
        layout(root);
        idle(1500);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(bitmap));
        idle(500);
        root.draw(new android.graphics.Canvas(bitmap));
        File out = new File(file);
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("[start] screenshot: " + out.getAbsolutePath());
    }

    // Polls up to 100 times at 100 ms, about 10 s. getNextStartedActivity consumes the intent it
    // returns, and null means nothing was started in that time.
    private static Intent waitForNextActivity(Activity activity) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            idle(100);
            Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
        }
        return null;
    }

    /**
     * Moves the clock on in 50 ms steps, running what falls due, while the app's threads run in real
     * time. Frames come at their vsync times as the clock moves (the choreographer is paused in
     * {@link #start()}), as on a device, so a screen with a running animation is driven too.
     */
    private static void idle(long millis) throws InterruptedException {
        // The time is rounded up to whole 50 ms steps: idle(120) runs three steps, moving the
        // clock 150 ms and sleeping about 150 ms.
        for (long waited = 0; waited < millis; waited += 50) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
    }

    // Depth-first in child order, checking the view itself before its children, so it returns the
    // first match in drawing-tree order or null.
    private static <T> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void printTree(View view, int depth) {
        // Stops below depth 8, so at most nine levels of the tree are printed.
        if (depth > 8) {
            return;
        }
        StringBuilder indent = new StringBuilder();
        for (int i = 0; i < depth; i++) indent.append("  ");
        System.out.println("[tree] " + indent + view.getClass().getSimpleName() + " vis=" + view.getVisibility()
                + " " + view.getWidth() + "x" + view.getHeight());
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTree(group.getChildAt(i), depth + 1);
            }
        }
    }

    // Shared by every printTexts call and never reset. Because the check runs before the
    // increment, at most 41 texts are printed per run.
    private static int printed;

    private static void printTexts(View view, int depth) {
        // An invisible view's whole subtree is skipped, so hidden pages print nothing.
        if (printed > 40 || view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                printed++;
                System.out.println("[start] text: " + text);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i), depth + 1);
            }
        }
    }

    // ---- journeys (-Dstart.job=<name>): one user path each from the main screen ----

    /** Taps the first article of the shown list; the detail screen opens with the tap's intent. */
    static Activity article(Activity main) throws Exception {
        // Picks the first view, in tree order, that is a direct child of a RecyclerView, is shown,
        // has a click listener and contains non-empty text; in effect, the first tappable row of
        // the list.
        View item = find(main.getWindow().getDecorView(), View.class, v -> v.getParent() instanceof RecyclerView
                && v.isShown() && v.hasOnClickListeners() && find(v, TextView.class, t -> t.length() > 0) != null);
        Activity detail = open(main, clickable(item));
        idle(3000);
        System.out.println("[start] article shows: " + texts(detail.getWindow().getDecorView(), 12));
        return detail;
    }

    /** The article's header photo, tapped, opens the gallery (without its description, as the header opens it). */
    static void gallery(Activity main) throws Exception {
        Activity detail = article(main);
        // open() taps the first shown header view and builds the activity that the tap starts,
        // here expected to be the gallery.
        GalleryActivity gallery = (GalleryActivity) open(detail, find(detail.getWindow().getDecorView(), ImageHeaderView.class, View::isShown));
        // Waits up to 50 × 100 ms for the pager's adapter, which is set once the gallery has its
        // photos.
        for (int i = 0; i < 50 && gallery.binding.galleryPager.getAdapter() == null; i++) idle(100);
        layout(gallery.getWindow().getDecorView());
        idle(500);
        System.out.println("[start] gallery shows " + gallery.binding.galleryPager.getAdapter().getCount() + " photo(s), description "
                + (gallery.binding.galleryDescriptionContainer.isShown() ? "shown: " + texts(gallery.binding.galleryDescriptionContainer, 3) : "hidden"));
        SubsamplingScaleImageView photo = find(gallery.getWindow().getDecorView(), SubsamplingScaleImageView.class, View::isShown);
        // the display's part: frames drawn, in which the view starts and shows its decoding
        android.graphics.Canvas frame = new android.graphics.Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888));
        // The decoder needs draws, so a frame is drawn every 100 ms, up to 50 times, until the
        // photo reports that it is loaded.
        for (int i = 0; i < 50 && photo != null && !photo.isImageLoaded(); i++) {
            gallery.getWindow().getDecorView().draw(frame);
            idle(100);
        }
        if (photo == null || !photo.isImageLoaded()) throw new AssertionError("gallery photo not drawn; image CDN requests: " + ImageCdnHandler.INSTANCE.served);
        // The newest CDN request is printed as the photo's, since it is the last request made
        // before decoding finished.
        List<String> served = ImageCdnHandler.INSTANCE.served;
        System.out.println("[start] gallery photo decoded: " + photo.getSWidth() + "x" + photo.getSHeight()
                + "; its image CDN request: " + served.get(served.size() - 1));
        screenshot(gallery.getWindow().getDecorView(), "target/start-gallery.png");
    }

    /** The article's video block on Wi-Fi, play tapped: the pre-roll from the VAST stand-in, then the clip and its related clip. */
    static void video(Activity main) throws Exception {
        // Wi-Fi is set before the article opens, so the player finds it when it is set up.
        wifi();
        Activity detail = article(main);
        PlayerView player = find(detail.getWindow().getDecorView(), PlayerView.class, v -> true);
        System.out.println("[start] video block " + player.config.videoId + ", play button shown: " + player.playButton.isShown()
                + ", ads: " + player.config.consentConfig.adsEnabled + " dfp " + player.config.dfpId + " pre-rolls " + player.config.preAdsCount);
        player.playButton.playPauseView.performClick();
        List<String> seen = new ArrayList<>();
        // Polls up to 600 × 100 ms, about 60 s, and stops once the last recorded path contains
        // "clip-2". In each tick the secondary player is checked before the primary one.
        for (int i = 0; i < 600 && !(seen.size() > 0 && seen.get(seen.size() - 1).contains("clip-2")); i++) {
            idle(100);
            for (Object p : new Object[]{player.secondaryPlayer, player.primaryPlayer}) {
                ExoPlayerController exo = p instanceof ExoPlayerController ? (ExoPlayerController) p : null;
                // A player counts only while it is playing and has moved past position 0, so a
                // loaded but unstarted item is not recorded.
                String state = exo != null && exo.isPlaying() && exo.getCurrentPosition() > 0 ? exo.currentItem.uri.getPath() : null;
                // A path is added only when it differs from the last entry, so seen lists playback
                // changes in order, not every tick.
                if (state != null && (seen.isEmpty() || !seen.get(seen.size() - 1).equals(state))) seen.add(state);
            }
        }
        System.out.println("[start] video plays: " + seen);
        System.out.println("[start] video requests: " + paths("/video/"));
        System.out.println("[start] ad tracking calls: " + paths(VideoApiHandler.VAST_PATH + "track"));
    }

    /**
     * The article with an audio version (n2), opened from the list: its listen control plays the
     * audio stand-in's file in the audio player (controls, media session, notification); pause stops it.
     */
    static void audio(Activity main) throws Exception {
        // The article is found by its exact title text and opened through its nearest clickable
        // ancestor.
        View item = find(main.getWindow().getDecorView(), TextView.class, t -> "Nowe połączenia kolejowe na wakacje".contentEquals(t.getText()));
        Activity detail = open(main, clickable(item));
        idle(3000);
        View root = detail.getWindow().getDecorView();
        layout(root);
        View listen = find(root, TextToSpeechView.class, View::isShown);
        System.out.println("[start] audio article: " + texts(root, 3) + "; listen control shown: " + (listen != null));
        if (listen == null) throw new AssertionError("no listen control to tap");
        // as Android does for the service the player starts and binds
        AllMediaSessionService service = AudioPlayerControllerTest.bindable(RuntimeEnvironment.getApplication(), null);
        clickable(listen).performClick();
        AudioPlayerController audio = new AudioPlayerController();
        // Waits up to 100 × 100 ms for playback to begin, then 2 s more for the controls, media
        // session and notification to update.
        for (int i = 0; i < 100 && !audio.getPlaying(); i++) idle(100);
        idle(2000);
        layout(root);
        AudioPlayerView player = find(root, AudioPlayerView.class, v -> true);
        // The service's last foreground notification is read here and again after pause to compare
        // its second action's title.
        Notification note = Shadows.shadowOf(service).getLastForegroundNotification();
        System.out.println("[start] audio player: playing=" + audio.getPlaying() + " " + AudioPlayerController.Companion.getAudioPlayerRequestData()
                + "; controls " + (player != null && player.isShown() ? "shown: " + texts(player, 4) : "not shown"));
        System.out.println("[start] audio media session active: " + service.mediaSessionCompat.isActive() + ", " + sessionState(service)
                + "; notification: " + (note == null ? "none" : note.extras.getCharSequence(Notification.EXTRA_TITLE) + " / "
                + note.extras.getCharSequence(Notification.EXTRA_TEXT) + ", action " + note.actions[1].title));
        System.out.println("[start] audio requests: " + paths(AudioPlayerHandler.PATH) + ", answered " + AudioPlayerHandler.SERVED);
        if (player == null) throw new AssertionError("no audio player controls to pause with");
        player.findViewById(pl.com.businessinsider.R.id.audioPlayerPlayPauseContainer).performClick();
        // Waits up to 3 s for playback to stop after the pause tap.
        for (int i = 0; i < 30 && audio.getPlaying(); i++) idle(100);
        idle(1000);
        note = Shadows.shadowOf(service).getLastForegroundNotification();
        System.out.println("[start] audio pause tapped: playing=" + audio.getPlaying() + ", media session " + sessionState(service)
                + ", notification action " + note.actions[1].title);
    }

    // Maps the session's playback state to "playing", "paused", or the raw state number for any
    // other state.
    private static String sessionState(AllMediaSessionService service) {
        int state = service.mediaSessionCompat.getController().getPlaybackState().getState();
        return state == PlaybackStateCompat.STATE_PLAYING ? "playing" : state == PlaybackStateCompat.STATE_PAUSED ? "paused" : "state " + state;
    }

    /** The drawer's search button opens search; a typed word shows the matching articles. */
    static void search(Activity main) throws Exception {
        Activity search = open(main, find(main.getWindow().getDecorView(), View.class,
                v -> v.getId() == pl.com.businessinsider.R.id.search_button));
        // setQuery with submit true both types the word and submits it, as the keyboard's search
        // key does.
        find(search.getWindow().getDecorView(), SearchView.class, v -> true).setQuery("rzek", true);
        idle(3000);
        System.out.println("[start] search 'rzek' shows: " + texts(search.getWindow().getDecorView(), 12));
    }

    /** The drawer's login entry opens the login screen; a user of the account stand-in signs in. */
    static void login(Activity main) throws Exception {
        // The login entry is matched case-insensitively in either language, so the journey works
        // whichever locale the app shows.
        Activity login = open(main, clickable(find(main.getWindow().getDecorView(), TextView.class,
                t -> t.getText().toString().toLowerCase().contains("zaloguj") || t.getText().toString().toLowerCase().contains("log in"))));
        idle(500);
        View root = login.getWindow().getDecorView();
        ((EditText) root.findViewById(pl.com.businessinsider.R.id.onetaccount_email)).setText("jan.kowalski@example.com");
        ((EditText) root.findViewById(pl.com.businessinsider.R.id.onetaccount_password)).setText("correct-horse");
        // After the tap, the journey reports whether the login screen finishes and what result it
        // sets for its caller.
        root.findViewById(pl.com.businessinsider.R.id.onetaccount_login_button).performClick();
        idle(3000);
        System.out.println("[start] login: finishing=" + login.isFinishing() + " result=" + Shadows.shadowOf(login).getResultCode()
                + " " + Shadows.shadowOf(login).getResultIntent());
    }

    /**
     * The toolbar's Subscribe button opens the paywall screen with the Piano stand-in's offer page; its
     * buy link goes to billing, which answers unpaid here, and the screen stays.
     */
    static void subscribe(Activity main) throws Exception {
        Activity paid = open(main, main.findViewById(pl.com.businessinsider.R.id.buy_a_subscription_button));
        PaymentBlockView offer = paymentBlock(paid);
        System.out.println("[start] subscribe shows the offer page " + offer.url + ", shown: " + offer.isShown());
        // tapBuy loads the offer page, reports it finished and follows its first buy link; the
        // second print shows which screen and offer page remain afterwards.
        tapBuy(offer);
        System.out.println("[start] subscribe after buy: " + paid.getClass().getSimpleName() + " finishing=" + paid.isFinishing()
                + ", offer page " + paymentBlock(paid).url + "; paywall calls: " + paths("/piano/"));
    }

    /** A widget placed on the home screen: its settings screen, a category chosen, an update broadcast. */
    static void widget(Activity main) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        ShadowAppWidgetManager widgets = Shadows.shadowOf(AppWidgetManager.getInstance(app));
        // Creates a widget id bound to the provider, as placing the widget on a home screen does.
        // The id is then passed to the settings screen and to the update.
        int id = widgets.createWidget(NewsWidgetProvider.class, pl.com.businessinsider.R.layout.mobsdk_widget_configuration_lost);
        // The settings screen is built directly with the widget id in its intent, as a launcher
        // starts it after placing the widget.
        Activity settings = Robolectric.buildActivity(NewsWidgetSettingsActivity.class,
                new Intent(app, NewsWidgetSettingsActivity.class).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id)).setup().get();
        idle(2000);
        View root = settings.getWindow().getDecorView();
        layout(root);
        System.out.println("[start] widget settings: " + texts(root, 8));
        find(root, TextView.class, t -> "Wiadomości".contentEquals(t.getText())).performClick();
        // The update broadcast targets only this provider and only this widget id.
        app.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(new ComponentName(app, NewsWidgetProvider.class))
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[]{id}));
        idle(5000);
        System.out.println("[start] widget shows: " + texts(widgets.getViewFor(id), 8));
        // the home screen's part: it binds the widget's list service and shows the rows its factory makes
        Intent list = new Intent(app, WidgetViewService.class).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id);
        RemoteViewsService.RemoteViewsFactory factory = Robolectric.buildService(WidgetViewService.class, list).create().get().onGetViewFactory(list);
        // The factory runs on a separate thread while the loop below keeps idling the main looper.
        // With the looper paused and not idled, main-thread callbacks the factory waits on would
        // never run and the future would never finish.
        java.util.concurrent.Future<List<RemoteViews>> made = java.util.concurrent.Executors.newSingleThreadExecutor().submit(() -> {
            // on the binder's thread, as Android calls it (row pictures wait for the main thread's decode callbacks)
            factory.onCreate();
            factory.onDataSetChanged();
            List<RemoteViews> rows = new ArrayList<>();
            for (int i = 0; i < factory.getCount(); i++) rows.add(factory.getViewAt(i));
            return rows;
        });
        while (!made.isDone()) idle(100);
        AdapterViewFlipper flipper = widgets.getViewFor(id).findViewById(pl.com.businessinsider.R.id.widget_adapter_view);
        List<View> rows = new ArrayList<>();
        // Each RemoteViews row is inflated against the flipper, so it gets the layout params of
        // the widget's list.
        for (RemoteViews row : made.get()) rows.add(row.apply(app, flipper));
        if (rows.isEmpty()) throw new AssertionError("the widget's row factory made no rows");
        List<String> shown = new ArrayList<>();
        for (View row : rows) {
            View picture = row.findViewById(pl.com.businessinsider.R.id.widget_item_image);
            shown.add(texts(row.findViewById(pl.com.businessinsider.R.id.widget_item_title), 1)
                    + (picture != null && picture.getVisibility() == View.VISIBLE ? " (picture)" : " (placeholder)"));
        }
        System.out.println("[start] widget rows: " + shown);
        // The adapter returns the prebuilt rows and ignores convertView, so the flipper shows
        // exactly the rows the factory made.
        flipper.setAdapter(new ArrayAdapter<View>(app, 0, rows) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                return rows.get(position);
            }
        });
        System.out.println("[start] widget shows row: " + texts(flipper.getCurrentView(), 1));
        // Taps next and then previous, so the last print should show the row that was first shown.
        for (int arrow : new int[]{pl.com.businessinsider.R.id.widget_next_item, pl.com.businessinsider.R.id.widget_prev_item}) {
            widgets.getViewFor(id).findViewById(arrow).performClick();
            idle(1000);
            System.out.println("[start] widget " + ((TextView) widgets.getViewFor(id).findViewById(arrow)).getText()
                    + " tapped, shows row: " + texts(flipper.getCurrentView(), 1));
        }
        // Lists the state of the unique periodic work the widget schedules under its job name.
        System.out.println("[start] widget refresh (WorkManager): " + WorkManager.getInstance(app).getWorkInfosForUniqueWork(PeriodicalUpdater.JOB_NAME).get());
    }

    /**
     * Push, the way a user gets it: the messaging service gets the device's token, the user turns
     * notifications on in the drawer's push settings (the device registers with the push platform),
     * then a message arrives; its notification, tapped, opens the article.
     */
    static void push(Activity main) throws Exception {
        AppTemplatePushReceiver receiver = pushTurnedOn(main);
        // The number of CDN requests so far is noted, so only the requests made for the push
        // picture are printed.
        int served = ImageCdnHandler.INSTANCE.served.size();
        receiver.onMessageReceived(DeviceHost.pushMessage());
        idle(3000);
        NotificationManager manager = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> posted = Shadows.shadowOf(manager).getAllNotifications();
        List<String> cdn = ImageCdnHandler.INSTANCE.served;
        System.out.println("[start] push picture, image CDN requests: " + cdn.subList(served, cdn.size()));
        if (posted.isEmpty()) throw new AssertionError("no notification posted");
        Notification note = posted.get(0);
        Bitmap picture = note.extras.getParcelable(Notification.EXTRA_PICTURE);
        System.out.println("[start] push notification: " + note.extras.getCharSequence(Notification.EXTRA_TITLE)
                + " / " + note.extras.getCharSequence(Notification.EXTRA_TEXT)
                + " / picture " + (picture == null ? "none" : picture.getWidth() + "x" + picture.getHeight()));
        // The tap is performed by building the activity named in the notification's saved
        // PendingIntent, with that intent.
        Intent tap = Shadows.shadowOf(note.contentIntent).getSavedIntent();
        Activity opened = Robolectric.buildActivity(Class.forName(tap.getComponent().getClassName()).asSubclass(Activity.class), tap).setup().get();
        idle(3000);
        System.out.println("[start] push tap opens " + opened.getClass().getSimpleName() + ": " + texts(opened.getWindow().getDecorView(), 8));
        // Keeps only the content calls for a detail or by-URL lookup and prints each one's decoded
        // body parameter, the text after "body=".
        System.out.println("[start] push: article asked for: " + paths("/content/getContent").stream().filter(u -> u.contains("Detail") || u.contains("ByUrl"))
                .map(u -> java.net.URLDecoder.decode(u.substring(u.indexOf("body=") + 5))).collect(java.util.stream.Collectors.toList()));
    }

    /** The Magazyn tab: its sections and subcategories; a subcategory tapped opens with its own list. */
    static void magazine(Activity main) throws Exception {
        View root = main.getWindow().getDecorView();
        tab(main, "Magazyn");
        System.out.println("[start] magazine shows: " + texts(shownPage(main), 20));
        // The subcategory is looked up among shown views only, so a same-named text on a hidden
        // page is not tapped.
        View subcategory = find(root, TextView.class, t -> t.isShown() && "Pogoda".contentEquals(t.getText()));
        System.out.println("[start] magazine subcategory: " + (subcategory == null ? "none" : "Pogoda"));
        Activity opened = open(main, clickable(subcategory));
        idle(3000);
        System.out.println("[start] subcategory shows: " + texts(opened.getWindow().getDecorView(), 12));
    }

    /** A link of the drawer opens the web view screen with its URL. */
    static void webview(Activity main) throws Exception {
        // The drawer is opened first so that its entries are laid out and can be found.
        main.findViewById(pl.com.businessinsider.R.id.toolbar_navigation_button).performClick();
        Activity web = open(main, drawerEntry(main, "Regulamin"));
        System.out.println("[start] web view: " + web.getClass().getSimpleName() + " url=" + web.getIntent().getStringExtra("url")
                + " loaded=" + Shadows.shadowOf(find(web.getWindow().getDecorView(), WebView.class, v -> true)).getLastLoadedUrl());
    }

    /** The drawer's About entry opens the About screen with the app's version. */
    static void about(Activity main) throws Exception {
        main.findViewById(pl.com.businessinsider.R.id.toolbar_navigation_button).performClick();
        Activity about = open(main, drawerEntry(main, main.getString(pl.com.businessinsider.R.string.apptemplate_about)));
        System.out.println("[start] about shows: " + texts(about.getWindow().getDecorView(), 8));
    }

    /** Every category tab in turn, then back to the first: each shows its list. */
    static void tabs(Activity main) throws Exception {
        TabLayout tabs = find(main.getWindow().getDecorView(), TabLayout.class);
        // Runs one step past the last tab; the modulo wraps that step to tab 0. With 5 tabs the
        // order is 0, 1, 2, 3, 4, 0.
        for (int i = 0; i <= tabs.getTabCount(); i++) {
            String title = String.valueOf(tabs.getTabAt(i % tabs.getTabCount()).getText());
            tab(main, title);
            System.out.println("[start] tab " + title + " shows: " + texts(shownPage(main), 4));
        }
    }

    /** The article scrolled past its ad block to its related section; a related article tapped opens it. */
    static void related(Activity main) throws Exception {
        Activity detail = article(main);
        View root = detail.getWindow().getDecorView();
        RelatedItemView item = null;
        // Scrolls the shown scroll view 600 px at a time, up to 20 times, until a shown, clickable
        // related item appears.
        for (int i = 0; i < 20 && item == null; i++) {
            NestedScrollView page = find(root, NestedScrollView.class, View::isShown);
            if (page != null) page.scrollBy(0, 600);
            layout(root);
            idle(300);
            item = find(root, RelatedItemView.class, v -> v.isShown() && v.hasOnClickListeners());
        }
        System.out.println("[start] ad blocks passed: " + count(root, com.google.android.gms.ads.doubleclick.PublisherAdView.class)
                + ", related item shown: " + (item != null));
        // Drains and prints activities started while scrolling, such as by ad views, so that
        // open() waits for the intent from the related tap and not an earlier one.
        for (Intent before; (before = Shadows.shadowOf(detail).getNextStartedActivity()) != null; ) {
            System.out.println("[start] started before the tap: " + before.getComponent().getShortClassName());
        }
        System.out.println("[start] related tapped: " + item.title.getText());
        Activity opened = open(detail, item);
        idle(3000);
        System.out.println("[start] related opens: " + texts(opened.getWindow().getDecorView(), 3));
    }

    /** The article's comment button opens the comment screen with the article's page. */
    static void comments(Activity main) throws Exception {
        Activity detail = article(main);
        View root = detail.getWindow().getDecorView();
        View button = root.findViewById(pl.com.businessinsider.R.id.article_show_comments_container);
        idle(2000);
        System.out.println("[start] comment button: " + texts(button, 2));
        List<String> counts = new ArrayList<>();
        // Keeps the requests that asked for a comment count and prefixes each with the article
        // site's URL, as the app requested it.
        for (String uri : paths("/")) if (uri.contains("type=comments_count")) counts.add(StubServer.siteUrl() + uri);
        System.out.println("[start] comment count asked of the article site: " + counts);
        Activity comments = open(detail, button);
        ShadowWebView.LoadDataWithBaseURL page = Shadows.shadowOf(find(comments.getWindow().getDecorView(), WebView.class, v -> true))
                .getLastLoadDataWithBaseURL();
        System.out.println("[start] comment screen: " + texts(comments.getWindow().getDecorView(), 4) + "; page of " + page.baseUrl);
        // Each match is either a key: 'value' setting for title, url or articleId, or a script
        // src. Group 1 tells which kind was found.
        java.util.regex.Matcher config = java.util.regex.Pattern.compile("(title|url|articleId): '([^']*)'|src=\"([^\"]*)\"").matcher(page.data);
        while (config.find()) System.out.println("[start] comment page " + (config.group(1) != null ? config.group(1) + "=" + config.group(2) : "script=" + config.group(3)));
        System.out.println("[start] comment stand-in requests: " + paths("/vuukle/"));
    }

    /** The article's share action: the chooser's intent with the article's title and URL. */
    static void share(Activity main) throws Exception {
        Activity detail = article(main);
        Shadows.shadowOf(detail).clickMenuItem(pl.com.businessinsider.R.id.action_share);
        // The share action starts a chooser; its EXTRA_INTENT carries the send intent with the
        // subject and text.
        Intent chooser = waitForNextActivity(detail);
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        System.out.println("[start] share: " + chooser.getAction() + " " + send.getAction() + " subject=" + send.getStringExtra(Intent.EXTRA_SUBJECT)
                + " text=" + send.getStringExtra(Intent.EXTRA_TEXT));
    }

    /**
     * A second start, as a new process of the app (the consent stored): the screens are gone, the
     * Application starts again, then SplashActivity: the consent is verified, the splash ad shown,
     * then the main screen.
     */
    static void secondstart(Activity main) throws Exception {
        // All screens are destroyed, as when the process ends. The verify calls made so far are
        // counted, so only those of the second start are printed.
        background(true);
        int verified = paths("/privacy/func/verify").size();
        // onCreate is called again on the same Application object, standing for a new process of
        // the app.
        RuntimeEnvironment.getApplication().onCreate();
        Activity again = showStack(launch(new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class)));
        List<String> verify = paths("/privacy/func/verify");
        System.out.println("[start] second start: consent verify calls " + verify.subList(verified, verify.size())
                + "; then " + again.getClass().getSimpleName());
    }

    /**
     * After the start, an article opened: what the start prefetched (categories, magazine), and the
     * article's analytics: the Gemius hits and the event batches the collector kept with its id.
     */
    static void analytics(Activity main) throws Exception {
        Activity detail = article(main);
        String id = ((DetailsModel) detail.getIntent().getSerializableExtra(DetailActivity.EXTRA_DETAILS_MODEL)).getCurrentDetail().getArticleUuid();
        // For about 3 s, started services are run every 100 ms, so that queued analytics work is
        // sent to the stub server.
        for (int i = 0; i < 30; i++) {
            idle(100);
            DeviceHost.runStartedServices();
        }
        List<String> calls = new ArrayList<>();
        for (String call : paths("/content/")) {
            // Takes the method name and, if present, the value of the last listId or id key after
            // it (the .* is greedy). A body whose method is getList and whose listId is x is
            // printed as "getList x"; a call without a match prints its path without the query.
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("\"method\":\"(\\w+)\"(.*\"(listId|id)\":\"([^\"]+)\")?")
                    .matcher(java.net.URLDecoder.decode(call, "UTF-8"));
            calls.add(m.find() ? m.group(1) + (m.group(4) == null ? "" : " " + m.group(4)) : call.replaceAll("\\?.*", ""));
        }
        System.out.println("[start] content calls (the prefetch's categories and magazine, then the article): " + calls);
        System.out.println("[start] article " + id + ": Gemius hits with it: " + lines(DeviceHost.get(StubServer.baseUrl() + "/gemius/hits"), id));
        System.out.println("[start] article " + id + ": event batches with it: " + lines(DeviceHost.get(StubServer.baseUrl() + "/eventapi/batches"), id));
    }

    /** The app in the background, a push message arrives; its notification's tap goes through the splash to the article. */
    static void pushtap(Activity main) throws Exception {
        AppTemplatePushReceiver receiver = pushTurnedOn(main);
        // Screens are stopped but not destroyed, so the app is in the background while its
        // activities still exist.
        background(false);
        receiver.onMessageReceived(DeviceHost.pushMessage());
        idle(3000);
        List<Notification> posted = Shadows.shadowOf((NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        if (posted.isEmpty()) {
            throw new AssertionError("[start] pushtap: no notification posted to tap (its picture not decoded)");
        }
        Intent tap = Shadows.shadowOf(posted.get(0).contentIntent).getSavedIntent();
        System.out.println("[start] pushtap: the notification opens " + tap.getComponent().getShortClassName());
        // The journey fails when the tap's intent targets anything but the splash screen.
        if (!SplashActivity.class.getName().equals(tap.getComponent().getClassName())) {
            throw new AssertionError("[start] pushtap: the app in the background, yet the tap skips the splash");
        }
        // The tap's intent goes through the same launch and stack handling as a normal start.
        showStack(launch(tap));
    }

    /**
     * The messaging service gets the device's token; the user turns notifications on in the drawer's push
     * settings (the device registers with the push platform). Returns the messaging service.
     */
    private static AppTemplatePushReceiver pushTurnedOn(Activity main) throws Exception {
        // The messaging service is created and given its token before notifications are turned on,
        // so the registration can send that token.
        AppTemplatePushReceiver receiver = Robolectric.setupService(AppTemplatePushReceiver.class);
        receiver.onNewToken("device-token-1");
        Activity settings = open(main, drawerEntry(main, main.getString(pl.com.businessinsider.R.string.apptemplate_navigation_view_push)));
        SwitchCompat toggle = settings.findViewById(pl.com.businessinsider.R.id.push_switch);
        toggle.performClick();
        idle(3000);
        System.out.println("[start] push setting on: " + toggle.isChecked() + "; push platform calls: " + paths("/push/"));
        return receiver;
    }

    /** A Branch link to an article (click id n1-click of the Branch stand-in) tapped elsewhere: the app opens that article. */
    static void branchlink(Activity main) throws Exception {
        // Screens go to the background first, so the link is opened while the app is not in the
        // foreground.
        background(false);
        // the link's intent as Android resolves it to the app's launcher
        showStack(launch(new Intent(Intent.ACTION_VIEW, Uri.parse("https://standin.app.link/n1-click?link_click_id=n1-click"))
                .setClass(RuntimeEnvironment.getApplication(), SplashActivity.class)));
    }

    /** SplashActivity started with that intent and followed (see DeviceHost.launch), printing what it shows and asks. */
    private static List<Intent> launch(Intent intent) throws Exception {
        List<Intent> stack = DeviceHost.launch(intent, System.out::println);
        System.out.println("[start] Branch stand-in asked: " + paths("/branch/") + "; ad server: " + paths("/_s/")
                + "; its tracking calls: " + paths("/ads/track/"));
        return stack;
    }

    // Controllers built by showStack() and open(); activities built directly in the push and
    // widget journeys are not included.
    private static final List<ActivityController<? extends Activity>> screens = new ArrayList<>();

    /**
     * Shows the screens the splash left, top first, as the user meets them: the push onboarding is
     * answered "not now", which leaves the screen under it. Returns the screen left showing.
     */
    private static Activity showStack(List<Intent> stack) throws Exception {
        Activity shown = null;
        // The last intent of the stack is the top screen, so building runs from the end. It stops
        // at the first screen that is not the push onboarding. The onboarding is skipped and
        // destroyed, and the next pass builds the screen beneath it.
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> screen = Robolectric.buildActivity(
                    Class.forName(stack.get(i).getComponent().getClassName()).asSubclass(Activity.class), stack.get(i)).setup();
            screens.add(screen);
            shown = screen.get();
            idle(1000);
            System.out.println("[start] screen: " + shown.getClass().getSimpleName() + ": " + texts(shown.getWindow().getDecorView(), 8));
            if (!(shown instanceof MainActivity)) {
                // Every screen except the main one gets its own screenshot, named after its class.
                screenshot(shown.getWindow().getDecorView(), "target/start-" + shown.getClass().getSimpleName() + ".png");
            }
            if (!(shown instanceof PushOnboardingActivity)) {
                break;
            }
            shown.findViewById(pl.com.businessinsider.R.id.push_onboarding_skip).performClick();
            screen.pause().stop().destroy();
        }
        return shown;
    }

    /** The user leaves the app (home): its screens stop; {@code gone} as when the process ends, they are destroyed. */
    private static void background(boolean gone) throws InterruptedException {
        for (ActivityController<? extends Activity> screen : screens) {
            // Destroyed controllers are skipped, because pause and stop are not valid lifecycle
            // steps for them.
            if (!screen.get().isDestroyed()) {
                screen.pause().stop();
                if (gone) screen.destroy();
            }
        }
        idle(1000);
    }

    /** How many of a JSON list's entries name the id, and the first of them (shortened). */
    private static String lines(String json, String id) {
        List<String> found = new ArrayList<>();
        // Splits the JSON list at "},{" boundaries. An entry matches if it holds the id as a
        // quoted string, as a query value after "=" or as a path segment after "/". The first
        // match is cut to 300 characters.
        for (String entry : json.split("\\},\\s*\\{")) {
            if (entry.contains("\"" + id + "\"") || entry.contains("=" + id) || entry.contains("/" + id)) found.add(entry);
        }
        return found.size() + (found.isEmpty() ? "" : ", first: " + found.get(0).substring(0, Math.min(300, found.get(0).length())));
    }

    /**
     * From the Biznes tab: the free article (b2, its flag false) shows whole; the paid article (b4) shows
     * its first paragraph, the rest locked behind the payment block with the stand-in's offer.
     */
    static void paid(Activity main) throws Exception {
        tab(main, "Biznes");
        String title = "Raport: jak zmienią się kredyty hipoteczne";
        Activity detail = openTitled(main, title);
        // The payment block is waited for before layout, so the offer page's URL is known when
        // printed.
        PaymentBlockView offer = paymentBlock(detail);
        layout(detail.getWindow().getDecorView());
        System.out.println("[start] paid article shows: " + texts(page(detail, title), 12));
        System.out.println("[start] paid article's payment block: " + offer.url + ", shown: " + offer.isShown());
        tapBuy(offer);
        System.out.println("[start] paywall calls: " + paths("/piano/"));
        // the free article b2, paged to (b4, b5, b1, then b2 in the list, newest first)
        ((DetailActivity) detail).viewPager.setCurrentItem(3);
        idle(3000);
        layout(detail.getWindow().getDecorView());
        View free = page(detail, "Złoty umacnia się wobec euro");
        System.out.println("[start] free article shows: " + texts(free, 12) + "; payment block shown: "
                + (find(free, PaymentBlockView.class, View::isShown) != null));
    }

    /** The detail screen's page (of its pager) that shows the article with that title. */
    private static View page(Activity detail, String title) {
        View page = find(detail.getWindow().getDecorView(), TextView.class, t -> title.equals(t.getText().toString().trim()));
        while (page != null && page.getParent() != ((DetailActivity) detail).viewPager) page = (View) page.getParent();
        if (page == null) throw new AssertionError("no page shows " + title + ": " + texts(detail.getWindow().getDecorView(), 30));
        return page;
    }

    /** The quiz article (b5) from the Biznes tab: its questions; an answer chosen for each shows the quiz's result. */
    static void quiz(Activity main) throws Exception {
        tab(main, "Biznes");
        View page = page(openTitled(main, "Quiz: co wiesz o finansach?"), "Quiz: co wiesz o finansach?");
        List<AnswerBlockView> questions = new ArrayList<>();
        // The predicate adds each match and returns false, so find never stops early and every
        // AnswerBlockView is collected in tree order.
        find(page, AnswerBlockView.class, q -> !questions.add(q));
        SummaryQuizBlockView summary = find(page, SummaryQuizBlockView.class, v -> true);
        if (questions.isEmpty() || summary == null) throw new AssertionError("no quiz shown: " + texts(page, 20));
        List<GalleryHeaderBlockView> headers = new ArrayList<>();
        find(page, GalleryHeaderBlockView.class, h -> !headers.add(h));
        for (int i = 0; i < questions.size(); i++) {
            // Headers are paired with questions by index; a question without a header at its index
            // prints an empty header.
            System.out.println("[start] quiz question: " + (i < headers.size() ? texts(headers.get(i), 3) : "") + " | answers: " + texts(questions.get(i), 6));
        }
        System.out.println("[start] quiz summary: " + summary.summaryText.getText());
        for (AnswerBlockView question : questions) {
            ((ViewGroup) question.radioGroup.getChildAt(0)).getChildAt(0).performClick();
            idle(300);
            System.out.println("[start] quiz answer chosen: " + texts(question.radioGroup.getChildAt(0), 2) + ", score " + question.scoreText.getText());
        }
        System.out.println("[start] quiz result: " + summary.summaryText.getText() + " | " + summary.title.getText() + " | " + summary.summary.getText());
    }

    /** Opens the shown list item with that title. */
    private static Activity openTitled(Activity main, String title) throws Exception {
        TextView item = null;
        RecyclerView list = find(shownPage(main), RecyclerView.class, v -> true);
        // the shown list scrolled on, a row at a time, until the item shows
        for (int i = 0; item == null && i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            layout(main.getWindow().getDecorView());
            idle(100);
            item = find(main.getWindow().getDecorView(), TextView.class, t -> t.isShown() && title.contentEquals(t.getText()));
        }
        if (item == null) throw new AssertionError("no list item " + title + ": " + texts(main.getWindow().getDecorView(), 20));
        Activity detail = open(main, clickable(item));
        idle(3000);
        return detail;
    }

    /** The screen's payment block once it has an offer page loaded; fails the run without one. */
    private static PaymentBlockView paymentBlock(Activity screen) throws Exception {
        // Waits up to 50 × 100 ms for a payment block whose web view has loaded a URL; without one
        // the run fails with the screen's texts.
        for (int i = 0; i < 50; i++) {
            idle(100);
            PaymentBlockView block = find(screen.getWindow().getDecorView(), PaymentBlockView.class,
                    b -> Shadows.shadowOf(b.webView).getLastLoadedUrl() != null);
            if (block != null) return block;
        }
        throw new AssertionError("no offer page shown: " + texts(screen.getWindow().getDecorView(), 12));
    }

    /**
     * What the device's web view does with the payment block's page: loads it (from the Piano stand-in),
     * reports it finished, and the user taps its first buy link.
     */
    private static void tapBuy(PaymentBlockView block) throws Exception {
        String url = Shadows.shadowOf(block.webView).getLastLoadedUrl();
        String page;
        // The page is fetched over real HTTP from the stub server, since the shadow web view does
        // not load it. The "\A" delimiter reads the whole stream as one token.
        try (java.util.Scanner in = new java.util.Scanner(new java.net.URL(url).openStream(), "UTF-8")) {
            page = in.useDelimiter("\\A").next();
        }
        WebViewClient client = Shadows.shadowOf(block.webView).getWebViewClient();
        // The shadow web view never finishes loading on its own, so the page's finish is reported
        // to the app's client here.
        client.onPageFinished(block.webView, url);
        idle(500);
        List<String> terms = new ArrayList<>();
        java.util.regex.Matcher term = java.util.regex.Pattern.compile("<h2>(.*?)</h2>").matcher(page);
        while (term.find()) terms.add(term.group(1));
        java.util.regex.Matcher buy = java.util.regex.Pattern.compile("href=\"(piano://buy[^\"]*)\"").matcher(page);
        System.out.println("[start] offer page terms: " + terms + "; shown: " + block.isShown());
        if (!buy.find()) throw new AssertionError("no buy link on " + url);
        // The link is taken from HTML, so "&amp;" is turned back into "&" before the client sees
        // it.
        String link = buy.group(1).replace("&amp;", "&");
        System.out.println("[start] buy tapped: " + link);
        // The log count is noted before the tap, so only the paywall and billing lines that follow
        // it are printed.
        int logged = ShadowLog.getLogs().size();
        // The buy link is passed to the app's client the way the web view would hand over a link
        // the user taps.
        client.shouldOverrideUrlLoading(block.webView, link);
        idle(3000);
        List<ShadowLog.LogItem> logs = ShadowLog.getLogs();
        for (ShadowLog.LogItem log : logs.subList(logged, logs.size())) {
            if (log.tag.startsWith("paywall") || log.tag.startsWith("Billing")) System.out.println("[start] billing: " + log.tag + ": " + log.msg);
        }
    }

    /** Waits for the activity the click started from {@code from} and starts it with that intent. */
    private static Activity open(Activity from, View tapped) throws Exception {
        // If nothing is started within about 10 s, next is null and building the activity fails
        // the run.
        tapped.performClick();
        Intent next = waitForNextActivity(from);
        System.out.println("[start] " + System.getProperty("start.job") + ": " + from.getClass().getSimpleName() + " -> "
                + (next == null ? "nothing" : next.getComponent().getClassName()));
        ActivityController<? extends Activity> opened = Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup();
        screens.add(opened);
        idle(1000);
        return opened.get();
    }

    /** Selects the tab with that title and waits for its list. */
    private static void tab(Activity main, String title) throws InterruptedException {
        TabLayout tabs = find(main.getWindow().getDecorView(), TabLayout.class);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            // Every tab whose title matches is selected, so with duplicate titles the last one
            // wins.
            if (title.contentEquals(tabs.getTabAt(i).getText())) tabs.getTabAt(i).select();
        }
        idle(3000);
        layout(main.getWindow().getDecorView());
    }

    /** The main pager's current page. */
    private static View shownPage(Activity main) {
        androidx.viewpager.widget.ViewPager pager = main.findViewById(pl.com.businessinsider.R.id.view_pager);
        return ((androidx.fragment.app.Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem())).getView();
    }

    private static int count(View view, Class<?> type) {
        // The view itself is counted too; the search goes through the whole tree.
        int n = type.isInstance(view) ? 1 : 0;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) n += count(((ViewGroup) view).getChildAt(i), type);
        return n;
    }

    /** The device is on Wi-Fi (the player plays on its own only there). */
    private static void wifi() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The network is reported as connected Wi-Fi, with subtype 0 and available.
        Shadows.shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }

    /** The paths (with query) of the stand-in server's recorded requests under a prefix. */
    private static List<String> paths(String prefix) throws Exception {
        List<String> out = new ArrayList<>();
        // Returns each recorded request's URI, path with query, under the prefix, in the order the
        // stub server returned them.
        for (StubServer.Recorded r : StubServer.start().requestsTo(prefix)) out.add(r.uri);
        return out;
    }

    /** The drawer's entry with that text, scrolled to. */
    private static View drawerEntry(Activity main, String text) {
        View root = main.getWindow().getDecorView();
        // Scrolls row by row until the entry is laid out, since the RecyclerView creates only rows
        // near the visible ones. Returns null if no entry has that text.
        RecyclerView list = root.findViewById(pl.com.businessinsider.R.id.navigation_recycler_view);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            layout(root);
            TextView entry = find(list, TextView.class, t -> text.contentEquals(t.getText()));
            if (entry != null) return clickable(entry);
        }
        return null;
    }

    private static View clickable(View view) {
        while (view != null && !view.hasOnClickListeners() && view.getParent() instanceof View) view = (View) view.getParent();
        return view;
    }

    private static void layout(View root) {
        // Every layout uses exactly 1080x1920, the same size as the screenshot bitmaps.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    /** The shown texts of a view tree, joined, at most {@code max}. */
    private static String texts(View view, int max) {
        List<String> out = new ArrayList<>();
        collect(view, out, max);
        return String.join(" | ", out);
    }

    private static void collect(View view, List<String> out, int max) {
        // max caps the number of collected strings. An invisible view's subtree is skipped, and
        // texts are trimmed, with blank ones left out.
        if (out.size() >= max || view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().toString().trim().length() > 0) out.add(((TextView) view).getText().toString().trim());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out, max);
        }
    }

    private static <T> T find(View view, Class<T> type, Predicate<T> test) {
        // The predicate is tested only on views of the given type, and the first match in tree
        // order is returned.
        if (type.isInstance(view) && test.test(type.cast(view))) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type, test);
                if (found != null) return found;
            }
        }
        return null;
    }
}
