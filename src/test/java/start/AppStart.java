package start;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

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
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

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
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.EditText;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.firebase.messaging.RemoteMessage;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

import app.widget.NewsWidgetProvider;
import pl.lordator.android.lib.widget.PartialUpdateShadow;
import app.widget.NewsWidgetSettingsActivity;
import pl.lordator.android.lib.apptemplate.internal.push.AppTemplatePushReceiver;
import pl.lordator.android.lib.article.presentation.view.component.header.ImageHeaderView;
import pl.lordator.android.lib.article.presentation.view.component.related.RelatedItemView;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import org.robolectric.shadows.ShadowNetworkInfo;
import core.media.player.controller.exo.ExoPlayerController;
import pl.lordator.android.lib.article.presentation.view.component.tts.TextToSpeechView;
import pl.lordator.android.lib.audioplayer.AudioPlayerController;
import pl.lordator.android.lib.gallery.GalleryActivity;
import pl.lordator.player.PlayerView;
import pl.lordator.player.ima.ShadowImaSdkFactory;

import pl.lordator.android.lib.apptemplate.view.activity.SplashActivity;
import pl.lordator.android.lib.apptemplate.view.activity.main.MainActivity;

import stubs.keystore.AndroidKeyStoreStandIn;
import stubs.server.StubServer;

/**
 * The app's start (host side only): the app's own Application under Robolectric with the stand-in
 * servers, then SplashActivity followed to MainActivity; prints what the main screen shows and
 * saves a screenshot to target/start-screen.png. Run: mvn -o -q test -Dtest=AppStart
 * With -Dstart.job=article|gallery|video|audio|search|login|subscribe|widget|push|magazine|webview|about|tabs|
 * related|comments|share it goes on from the main screen the way a user does and prints what opened
 * and what it shows (see the README).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = pl.lordator.android.appcoral.Application.class, shadows = {ShadowImaSdkFactory.class, PartialUpdateShadow.class},
        instrumentedPackages = "com.google.ads.interactivemedia")
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @BeforeClass
    public static void servers() throws Exception {
        StubServer.start();
        AndroidKeyStoreStandIn.register();
        // The image CDN bucket and signing key are empty in the shipped settings; the start gives
        // its own, so that list items get their image URLs. The push path keeps the shipped ones:
        // then a message's picture is fetched from its own URL (the stand-in), as the parser falls
        // back to when no CDN URL can be made.
        if (!"push".equals(System.getProperty("start.job"))) {
            System.setProperty("build.OCDN_BUCKET", System.getProperty("build.OCDN_BUCKET", "images"));
            System.setProperty("build.OCDN_KEY", System.getProperty("build.OCDN_KEY", "stand-in"));
        }
        System.setProperty("push.api.url", StubServer.baseUrl() + "/push/");
        if (Boolean.getBoolean("start.log")) {
            org.robolectric.shadows.ShadowLog.stream = System.out;
        }
    }

    @Test
    public void start() throws Exception {
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class, "pl.com.businessinsider.lifecycle-process");
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        Intent next = waitForNextActivity(splash.get());
        System.out.println("[start] splash -> " + (next == null ? "nothing" : next.getComponent().getClassName()));
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, next).setup();
        idle(4000);
        Activity activity = main.get();
        String job = System.getProperty("start.job", "");
        if (!job.isEmpty()) {
            AppStart.class.getDeclaredMethod(job, Activity.class).invoke(null, activity);
            return;
        }
        View root = activity.getWindow().getDecorView();
        TabLayout tabs = find(root, TabLayout.class);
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
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(bitmap));
        File out = new File("target/start-screen.png");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("[start] screenshot: " + out.getAbsolutePath());
    }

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

    private static void idle(long millis) throws InterruptedException {
        for (long waited = 0; waited < millis; waited += 50) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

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

    private static int printed;

    private static void printTexts(View view, int depth) {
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
        GalleryActivity gallery = (GalleryActivity) open(detail, find(detail.getWindow().getDecorView(), ImageHeaderView.class, View::isShown));
        for (int i = 0; i < 50 && gallery.binding.galleryPager.getAdapter() == null; i++) idle(100);
        layout(gallery.getWindow().getDecorView());
        idle(500);
        System.out.println("[start] gallery shows " + gallery.binding.galleryPager.getAdapter().getCount() + " photo(s), description "
                + (gallery.binding.galleryDescriptionContainer.isShown() ? "shown: " + texts(gallery.binding.galleryDescriptionContainer, 3) : "hidden"));
    }

    /** The article's video block on Wi-Fi, play tapped: the pre-roll, then the clip, from the video stand-in. */
    static void video(Activity main) throws Exception {
        wifi();
        Activity detail = article(main);
        PlayerView player = find(detail.getWindow().getDecorView(), PlayerView.class, v -> true);
        System.out.println("[start] video block " + player.config.videoId + ", play button shown: " + player.playButton.isShown());
        player.playButton.playPauseView.performClick();
        List<String> seen = new ArrayList<>();
        for (int i = 0; i < 300 && seen.size() < 2; i++) {
            idle(100);
            for (Object p : new Object[]{player.secondaryPlayer, player.primaryPlayer}) {
                ExoPlayerController exo = p instanceof ExoPlayerController ? (ExoPlayerController) p : null;
                String state = exo != null && exo.isPlaying() && exo.getCurrentPosition() > 0 ? exo.currentItem.uri.getPath() : null;
                if (state != null && !seen.contains(state)) seen.add(state);
            }
        }
        System.out.println("[start] video plays: " + seen);
        System.out.println("[start] video requests: " + paths("/video/"));
    }

    /** The article with an audio version (n2), opened from the list: its listen control starts the audio player. */
    static void audio(Activity main) throws Exception {
        View item = find(main.getWindow().getDecorView(), TextView.class, t -> "Nowe połączenia kolejowe na wakacje".contentEquals(t.getText()));
        Activity detail = open(main, clickable(item));
        idle(3000);
        layout(detail.getWindow().getDecorView());
        View listen = find(detail.getWindow().getDecorView(), TextToSpeechView.class, View::isShown);
        System.out.println("[start] audio article: " + texts(detail.getWindow().getDecorView(), 3) + "; listen control shown: " + (listen != null));
        if (listen == null) return;
        clickable(listen).performClick();
        AudioPlayerController audio = new AudioPlayerController();
        for (int i = 0; i < 100 && !audio.getPlaying(); i++) idle(100);
        idle(2000);
        System.out.println("[start] audio player: playing=" + audio.getPlaying() + " visible=" + audio.getVisible() + " "
                + AudioPlayerController.Companion.getAudioPlayerRequestData());
        System.out.println("[start] audio requests: " + paths("/audio/"));
    }

    /** The drawer's search button opens search; a typed word shows the matching articles. */
    static void search(Activity main) throws Exception {
        Activity search = open(main, find(main.getWindow().getDecorView(), View.class,
                v -> v.getId() == pl.com.businessinsider.R.id.search_button));
        find(search.getWindow().getDecorView(), SearchView.class, v -> true).setQuery("rzek", true);
        idle(3000);
        System.out.println("[start] search 'rzek' shows: " + texts(search.getWindow().getDecorView(), 12));
    }

    /** The drawer's login entry opens the login screen; a user of the account stand-in signs in. */
    static void login(Activity main) throws Exception {
        Activity login = open(main, clickable(find(main.getWindow().getDecorView(), TextView.class,
                t -> t.getText().toString().toLowerCase().contains("zaloguj") || t.getText().toString().toLowerCase().contains("log in"))));
        idle(500);
        View root = login.getWindow().getDecorView();
        ((EditText) root.findViewById(pl.com.businessinsider.R.id.onetaccount_email)).setText("jan.kowalski@example.com");
        ((EditText) root.findViewById(pl.com.businessinsider.R.id.onetaccount_password)).setText("correct-horse");
        root.findViewById(pl.com.businessinsider.R.id.onetaccount_login_button).performClick();
        idle(3000);
        System.out.println("[start] login: finishing=" + login.isFinishing() + " result=" + Shadows.shadowOf(login).getResultCode()
                + " " + Shadows.shadowOf(login).getResultIntent());
    }

    /** The toolbar's Subscribe button opens the paywall screen. */
    static void subscribe(Activity main) throws Exception {
        Activity paid = open(main, main.findViewById(pl.com.businessinsider.R.id.buy_a_subscription_button));
        idle(2000);
        System.out.println("[start] subscribe shows: " + texts(paid.getWindow().getDecorView(), 12));
    }

    /** A widget placed on the home screen: its settings screen, a category chosen, an update broadcast. */
    static void widget(Activity main) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        ShadowAppWidgetManager widgets = Shadows.shadowOf(AppWidgetManager.getInstance(app));
        int id = widgets.createWidget(NewsWidgetProvider.class, pl.com.businessinsider.R.layout.mobsdk_widget_configuration_lost);
        Activity settings = Robolectric.buildActivity(NewsWidgetSettingsActivity.class,
                new Intent(app, NewsWidgetSettingsActivity.class).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id)).setup().get();
        idle(2000);
        View root = settings.getWindow().getDecorView();
        layout(root);
        System.out.println("[start] widget settings: " + texts(root, 8));
        find(root, TextView.class, t -> "Wiadomości".contentEquals(t.getText())).performClick();
        app.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(new ComponentName(app, NewsWidgetProvider.class))
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[]{id}));
        idle(5000);
        System.out.println("[start] widget shows: " + texts(widgets.getViewFor(id), 8));
    }

    /**
     * Push, the way a user gets it: the messaging service gets the device's token, the user turns
     * notifications on in the drawer's push settings (the device registers with the push platform),
     * then a message arrives; its notification, tapped, opens the article.
     */
    static void push(Activity main) throws Exception {
        AppTemplatePushReceiver receiver = Robolectric.setupService(AppTemplatePushReceiver.class);
        receiver.onNewToken("device-token-1");
        Activity settings = open(main, drawerEntry(main, main.getString(pl.com.businessinsider.R.string.apptemplate_navigation_view_push)));
        SwitchCompat toggle = settings.findViewById(pl.com.businessinsider.R.id.push_switch);
        toggle.performClick();
        idle(3000);
        System.out.println("[start] push setting on: " + toggle.isChecked() + "; push platform calls: " + paths("/push/"));
        Bundle data = new Bundle();
        data.putString("title", "Sejm przyjął ustawę o ochronie rzek");
        data.putString("body", "Ustawa trafi teraz do Senatu.");
        data.putString("image", StubServer.baseUrl() + "/video/images/clip-1.png");
        data.putString("uuid", "n1");
        data.putString("serviceUuid", "svc-news");
        data.putString("u", "{\"url\":\"https://example.invalid/news/n1?pushmedia=77\"}");
        data.putString("google.sent_time", String.valueOf(System.currentTimeMillis()));
        receiver.onMessageReceived(new RemoteMessage(data));
        idle(3000);
        NotificationManager manager = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> posted = Shadows.shadowOf(manager).getAllNotifications();
        if (posted.isEmpty()) {
            // the notification waits for its decoded picture; Fresco decodes in native memory, whose
            // library does not load on the JVM
            System.out.println("[start] push: picture fetched " + paths("/video/images/")
                    + ", not decoded on the JVM (Fresco's native memory), so no notification posted");
            return;
        }
        Notification note = posted.get(0);
        System.out.println("[start] push notification: " + note.extras.getCharSequence(Notification.EXTRA_TITLE)
                + " / " + note.extras.getCharSequence(Notification.EXTRA_TEXT));
        Intent tap = Shadows.shadowOf(note.contentIntent).getSavedIntent();
        Activity opened = Robolectric.buildActivity(Class.forName(tap.getComponent().getClassName()).asSubclass(Activity.class), tap).setup().get();
        idle(3000);
        System.out.println("[start] push tap opens " + opened.getClass().getSimpleName() + ": " + texts(opened.getWindow().getDecorView(), 8));
    }

    /** The Magazyn tab: its sections and subcategories; a subcategory tapped opens with its own list. */
    static void magazine(Activity main) throws Exception {
        View root = main.getWindow().getDecorView();
        tab(main, "Magazyn");
        System.out.println("[start] magazine shows: " + texts(shownPage(main), 20));
        View subcategory = find(root, TextView.class, t -> t.isShown() && "Pogoda".contentEquals(t.getText()));
        System.out.println("[start] magazine subcategory: " + (subcategory == null ? "none" : "Pogoda"));
        Activity opened = open(main, clickable(subcategory));
        idle(3000);
        System.out.println("[start] subcategory shows: " + texts(opened.getWindow().getDecorView(), 12));
    }

    /** A link of the drawer opens the web view screen with its URL. */
    static void webview(Activity main) throws Exception {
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
        for (int i = 0; i < 20 && item == null; i++) {
            NestedScrollView page = find(root, NestedScrollView.class, View::isShown);
            if (page != null) page.scrollBy(0, 600);
            layout(root);
            idle(300);
            item = find(root, RelatedItemView.class, v -> v.isShown() && v.hasOnClickListeners());
        }
        System.out.println("[start] ad blocks passed: " + count(root, com.google.android.gms.ads.doubleclick.PublisherAdView.class)
                + ", related item shown: " + (item != null));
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
        for (String uri : paths("/")) if (uri.contains("type=comments_count")) counts.add(StubServer.siteUrl() + uri);
        System.out.println("[start] comment count asked of the article site: " + counts);
        Activity comments = open(detail, button);
        ShadowWebView.LoadDataWithBaseURL page = Shadows.shadowOf(find(comments.getWindow().getDecorView(), WebView.class, v -> true))
                .getLastLoadDataWithBaseURL();
        System.out.println("[start] comment screen: " + texts(comments.getWindow().getDecorView(), 4) + "; page of " + page.baseUrl);
        java.util.regex.Matcher config = java.util.regex.Pattern.compile("(title|url|articleId): '([^']*)'|src=\"([^\"]*)\"").matcher(page.data);
        while (config.find()) System.out.println("[start] comment page " + (config.group(1) != null ? config.group(1) + "=" + config.group(2) : "script=" + config.group(3)));
        System.out.println("[start] comment stand-in requests: " + paths("/vuukle/"));
    }

    /** The article's share action: the chooser's intent with the article's title and URL. */
    static void share(Activity main) throws Exception {
        Activity detail = article(main);
        Shadows.shadowOf(detail).clickMenuItem(pl.com.businessinsider.R.id.action_share);
        Intent chooser = waitForNextActivity(detail);
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        System.out.println("[start] share: " + chooser.getAction() + " " + send.getAction() + " subject=" + send.getStringExtra(Intent.EXTRA_SUBJECT)
                + " text=" + send.getStringExtra(Intent.EXTRA_TEXT));
    }

    /** Waits for the activity the click started from {@code from} and starts it with that intent. */
    private static Activity open(Activity from, View tapped) throws Exception {
        tapped.performClick();
        Intent next = waitForNextActivity(from);
        System.out.println("[start] " + System.getProperty("start.job") + ": " + from.getClass().getSimpleName() + " -> "
                + (next == null ? "nothing" : next.getComponent().getClassName()));
        Activity opened = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        idle(1000);
        return opened;
    }

    /** Selects the tab with that title and waits for its list. */
    private static void tab(Activity main, String title) throws InterruptedException {
        TabLayout tabs = find(main.getWindow().getDecorView(), TabLayout.class);
        for (int i = 0; i < tabs.getTabCount(); i++) {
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
        int n = type.isInstance(view) ? 1 : 0;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) n += count(((ViewGroup) view).getChildAt(i), type);
        return n;
    }

    /** The device is on Wi-Fi (the player plays on its own only there). */
    private static void wifi() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        Shadows.shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }

    /** The paths (with query) of the stand-in server's recorded requests under a prefix. */
    private static List<String> paths(String prefix) throws Exception {
        List<String> out = new ArrayList<>();
        for (StubServer.Recorded r : StubServer.start().requestsTo(prefix)) out.add(r.uri);
        return out;
    }

    /** The drawer's entry with that text, scrolled to. */
    private static View drawerEntry(Activity main, String text) {
        View root = main.getWindow().getDecorView();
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
        if (out.size() >= max || view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().toString().trim().length() > 0) out.add(((TextView) view).getText().toString().trim());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out, max);
        }
    }

    private static <T> T find(View view, Class<T> type, Predicate<T> test) {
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
