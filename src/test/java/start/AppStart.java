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
import android.os.Bundle;
import android.widget.EditText;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import pl.lordator.android.lib.apptemplate.view.activity.detail.DetailActivity;
import com.google.firebase.messaging.RemoteMessage;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

import app.widget.NewsWidgetProvider;
import pl.lordator.android.lib.widget.PartialUpdateShadow;
import app.widget.NewsWidgetSettingsActivity;
import pl.lordator.android.lib.apptemplate.internal.push.AppTemplatePushReceiver;
import pl.lordator.android.lib.article.presentation.view.component.header.ImageHeaderView;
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
 * With -Dstart.job=article|gallery|video|audio|search|login|subscribe|paid|quiz|widget|push it goes on from the
 * main screen the way a user does and prints what opened and what it shows (see the README).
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

    /**
     * The toolbar's Subscribe button opens the paywall screen with the Piano stand-in's offer page; its
     * buy link goes to billing, which answers unpaid here, and the screen stays.
     */
    static void subscribe(Activity main) throws Exception {
        Activity paid = open(main, main.findViewById(pl.com.businessinsider.R.id.buy_a_subscription_button));
        PaymentBlockView offer = paymentBlock(paid);
        System.out.println("[start] subscribe shows the offer page " + offer.url + ", shown: " + offer.isShown());
        tapBuy(offer);
        System.out.println("[start] subscribe after buy: " + paid.getClass().getSimpleName() + " finishing=" + paid.isFinishing()
                + ", offer page " + paymentBlock(paid).url + "; paywall calls: " + paths("/piano/"));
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

    /**
     * From the Biznes tab: the free article (b2, its flag false) shows whole; the paid article (b4) shows
     * its first paragraph, the rest locked behind the payment block with the stand-in's offer.
     */
    static void paid(Activity main) throws Exception {
        tab(main, "Biznes");
        View free = page(openTitled(main, "Złoty umacnia się wobec euro"), "Złoty umacnia się wobec euro");
        System.out.println("[start] free article shows: " + texts(free, 12) + "; payment block shown: "
                + (find(free, PaymentBlockView.class, View::isShown) != null));
        String title = "Raport: jak zmienią się kredyty hipoteczne";
        Activity detail = openTitled(main, title);
        PaymentBlockView offer = paymentBlock(detail);
        layout(detail.getWindow().getDecorView());
        System.out.println("[start] paid article shows: " + texts(page(detail, title), 12));
        System.out.println("[start] paid article's payment block: " + offer.url + ", shown: " + offer.isShown());
        tapBuy(offer);
        System.out.println("[start] paywall calls: " + paths("/piano/"));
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
        find(page, AnswerBlockView.class, q -> !questions.add(q));
        SummaryQuizBlockView summary = find(page, SummaryQuizBlockView.class, v -> true);
        if (questions.isEmpty() || summary == null) throw new AssertionError("no quiz shown: " + texts(page, 20));
        List<GalleryHeaderBlockView> headers = new ArrayList<>();
        find(page, GalleryHeaderBlockView.class, h -> !headers.add(h));
        for (int i = 0; i < questions.size(); i++) {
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

    /** Selects the main screen's tab with that title. */
    private static void tab(Activity main, String title) throws Exception {
        TabLayout tabs = find(main.getWindow().getDecorView(), TabLayout.class);
        for (int i = 0; i < tabs.getTabCount(); i++) if (title.contentEquals(tabs.getTabAt(i).getText())) tabs.getTabAt(i).select();
        idle(3000);
    }

    /** Opens the shown list item with that title. */
    private static Activity openTitled(Activity main, String title) throws Exception {
        TextView item = find(main.getWindow().getDecorView(), TextView.class, t -> t.isShown() && title.contentEquals(t.getText()));
        if (item == null) throw new AssertionError("no list item " + title + ": " + texts(main.getWindow().getDecorView(), 20));
        Activity detail = open(main, clickable(item));
        idle(3000);
        return detail;
    }

    /** The screen's payment block once it has an offer page loaded; fails the run without one. */
    private static PaymentBlockView paymentBlock(Activity screen) throws Exception {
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
        try (java.util.Scanner in = new java.util.Scanner(new java.net.URL(url).openStream(), "UTF-8")) {
            page = in.useDelimiter("\\A").next();
        }
        WebViewClient client = Shadows.shadowOf(block.webView).getWebViewClient();
        client.onPageFinished(block.webView, url);
        idle(500);
        List<String> terms = new ArrayList<>();
        java.util.regex.Matcher term = java.util.regex.Pattern.compile("<h2>(.*?)</h2>").matcher(page);
        while (term.find()) terms.add(term.group(1));
        java.util.regex.Matcher buy = java.util.regex.Pattern.compile("href=\"(piano://buy[^\"]*)\"").matcher(page);
        System.out.println("[start] offer page terms: " + terms + "; shown: " + block.isShown());
        if (!buy.find()) throw new AssertionError("no buy link on " + url);
        String link = buy.group(1).replace("&amp;", "&");
        System.out.println("[start] buy tapped: " + link);
        int logged = ShadowLog.getLogs().size();
        client.shouldOverrideUrlLoading(block.webView, link);
        idle(3000);
        List<ShadowLog.LogItem> logs = ShadowLog.getLogs();
        for (ShadowLog.LogItem log : logs.subList(logged, logs.size())) {
            if (log.tag.startsWith("paywall") || log.tag.startsWith("Billing")) System.out.println("[start] billing: " + log.tag + ": " + log.msg);
        }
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
