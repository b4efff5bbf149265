/*
 * Static helpers that stand in for a device and Android under Robolectric, all working on the
 * current test application. processStarted must run first in each test: it empties the service
 * table, runs the initializer providers and redirects the Branch SDK to the local StubServer.
 * launch then drives SplashActivity in 50 ms steps; each step runs queued services through
 * runStartedServices and, when a PrivacyActivity start is queued, drives that form through
 * acceptConsent and hands its result back to the splash. The running table and the startId counter
 * are shared by every call, and get and BranchStandIn reach the StubServer over real HTTP.
 */
package start;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;
import androidx.work.impl.WorkManagerInitializer;

import com.google.firebase.messaging.RemoteMessage;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowWebView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import io.branch.referral.Branch;
import io.branch.referral.network.BranchRemoteInterface;
import androidx.work.impl.WorkManagerImpl;
import pl.com.businessinsider.R;
import pl.lordator.android.lib.apptemplate.view.activity.PrivacyActivity;
import pl.lordator.android.lib.apptemplate.view.activity.SplashActivity;
import pl.lordator.android.privacy.Privacy;
import pl.lordator.android.privacy.internal.cmp.CmpWebView;
import pl.lordator.android.privacy.internal.cmp.CmpWebViewJavaScriptInterface;
import pl.lordator.android.privacy.internal.model.ConsentPurpose;
import stubs.server.StubServer;

/**
 * The host's part: what a device and Android do for the app and Robolectric does not. The start and
 * the tests call it. It initializes what the merged manifest's providers initialize (the process
 * lifecycle, WorkManager), points the Branch SDK (which has no setting for its host) at the Branch
 * stand-in, runs the services the app starts, and plays the consent page's part in the consent
 * form's WebView, which runs no JavaScript here.
 */
public final class DeviceHost {

    /**
     * Group 1 lazily captures the JSON between the first consents script tag and its closing tag,
     * and DOTALL lets it span several lines; acceptConsent passes that text to the bridge.
     */
    private static final Pattern CONSENTS = Pattern.compile("<script id=\"consents\" type=\"application/json\">(.*?)</script>", Pattern.DOTALL);
    /**
     * Keyed by the service's class name, this table keeps each created service's controller so
     * that later intents for that name reach the same instance until it stops itself.
     */
    private static final Map<String, ServiceController<? extends Service>> running = new HashMap<>();
    /**
     * Only ever incremented, and never reset by processStarted, so every startCommand gets a start
     * id not used before, even across tests.
     */
    private static int startId;

    private DeviceHost() {
    }

    /**
     * The process start's part before the first screen: the manifest's initializer providers run,
     * and the Branch SDK the app creates at start talks to the stand-in.
     */
    public static void processStarted() throws InterruptedException {
        // Services created under an earlier application are forgotten, so the first intent after
        // this start creates a new instance.
        running.clear();
        // setupContentProvider creates the provider, attaches it under this authority and runs its
        // onCreate, which is where an initializer provider does its work.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class, "pl.com.businessinsider.lifecycle-process");
        // a new process has no WorkManager yet; Robolectric keeps the one of an earlier test's app
        WorkManagerImpl.setDelegate(null);
        // Both static instances are cleared so the initializer below builds a WorkManager for this
        // application instead of reusing the earlier one.
        ReflectionHelpers.setStaticField(WorkManagerImpl.class, "sDefaultInstance", null);
        Robolectric.setupContentProvider(WorkManagerInitializer.class, "pl.com.businessinsider.workmanager-init");
        Branch branch = null;
        // the app creates its Branch instance on a worker thread at start
        for (int i = 0; i < 500 && (branch = Branch.getInstance()) == null; i++) {
            Thread.sleep(10);
        }
        // An identity check: an instance bound to another Application object was left over from an
        // earlier test.
        if (branch.getApplicationContext() != RuntimeEnvironment.getApplication()) {
            // Robolectric keeps the instance an earlier test's app made; a new process has none, so
            // the one the app asks for at start is made for this app
            ReflectionHelpers.setStaticField(Branch.class, "branchReferral_", null);
            branch = Branch.getAutoInstance(RuntimeEnvironment.getApplication());
        }
        // Replaces the SDK's network layer, so every request this instance makes goes through
        // BranchStandIn; it has to follow the check above so it lands on the instance the app will
        // use.
        branch.setBranchRemoteInterface(new BranchStandIn());
    }

    /**
     * Hands each service intent the app started since the last call to its service, as Android
     * does: the service is created once and gets each intent until it stops itself.
     */
    public static void runStartedServices() throws Exception {
        // getNextStartedService removes each intent it returns, so each is handled once, and the
        // loop also drains intents the services queue while they handle earlier ones.
        for (Intent intent; (intent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
            ResolveInfo resolved = RuntimeEnvironment.getApplication().getPackageManager().resolveService(intent, 0);
            // An explicit component wins; otherwise the package manager resolves the intent, and
            // if nothing matches, resolved is null and this line throws.
            String name = intent.getComponent() != null ? intent.getComponent().getClassName() : resolved.serviceInfo.name;
            ServiceController<? extends Service> service = running.get(name);
            // A service that stopped itself gets a fresh instance for the next intent, as Android
            // would create it again.
            if (service == null || Shadows.shadowOf(service.get()).isStoppedBySelf()) {
                service = Robolectric.buildService(Class.forName(name).asSubclass(Service.class), intent).create();
                running.put(name, service);
            }
            // Flags are 0; the pre-increment makes the first start id 1.
            service.withIntent(intent).startCommand(0, ++startId);
        }
    }

    /**
     * SplashActivity started with that intent and followed as Android and a user would: the
     * consent form it opens is accepted (the page's part played here) and its result handed back,
     * the services the app starts run, until the splash finishes. Reports ({@code [start]} lines)
     * the form, the stored consents and the splash ad's partner text; returns the screens the
     * splash left, bottom first.
     */
    public static List<Intent> launch(Intent intent, Consumer<String> report) throws Exception {
        // setup() takes the splash through create, start, post-create, resume and becoming
        // visible.
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class, intent).setup();
        SplashActivity splash = controller.get();
        report.accept("[start] SplashActivity opens" + (intent.getData() == null ? "" : " with " + intent.getData()));
        boolean adShown = false;
        // At most 400 rounds of 50 ms looper time plus 50 ms real sleep, about 20 seconds of wall
        // time in all; the sleep gives background threads time to finish work the splash waits
        // for.
        for (int i = 0; i < 400 && !splash.isFinishing(); i++) {
            // Moves the paused main looper's clock forward 50 ms and runs what falls due, so the
            // splash's delayed steps fire.
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
            runStartedServices();
            // Only peeked: any start other than the form stays queued, so the screens the splash
            // opens are still there for the stack built at the end.
            Intent form = Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            if (form != null && PrivacyActivity.class.getName().equals(form.getComponent().getClassName())) {
                Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                ActivityController<PrivacyActivity> screen = Robolectric.buildActivity(PrivacyActivity.class, form).setup();
                PrivacyActivity privacy = screen.get();
                report.accept("[start] consent form opens (" + acceptConsent(privacy) + "); the user accepts");
                // Lets the work the bridge calls posted to the main thread run before the stored
                // consents and the form's finishing state are read.
                ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
                report.accept("[start] consent stored: " + storedConsents() + "; form closed: " + privacy.isFinishing());
                screen.pause().stop().destroy();
                // receiveResult passes the form's result to the splash's onActivityResult under
                // the request code of the start made with this intent.
                Shadows.shadowOf(splash).receiveResult(form, Shadows.shadowOf(privacy).getResultCode(), Shadows.shadowOf(privacy).getResultIntent());
            }
            // The view can be missing (null) or hidden; adShown makes the partner text reported
            // once, the first round it is visible.
            TextView partner = splash.findViewById(R.id.splash_partner_text);
            if (!adShown && partner != null && partner.isShown()) {
                adShown = true;
                report.accept("[start] splash ad shows: \"" + partner.getText() + "\"");
            }
        }
        if (!splash.isFinishing()) {
            throw new AssertionError("[start] the splash stays open");
        }
        // The splash is taken down only after it has finished; its queued starts are untouched by
        // this.
        controller.pause().stop().destroy();
        List<Intent> stack = new ArrayList<>();
        // getNextStartedActivity returns the most recently started first, so prepending restores
        // start order: main then detail on top gives [main, detail].
        for (Intent next; (next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            stack.add(0, next);
        }
        return stack;
    }

    /** A push message (as the messaging platform delivers it) of the article n1, with its picture from the image CDN stand-in. */
    public static RemoteMessage pushMessage() {
        Bundle data = new Bundle();
        data.putString("title", "Sejm przyjął ustawę o ochronie rzek");
        data.putString("body", "Ustawa trafi teraz do Senatu.");
        // The picture's address points at the StubServer, so fetching it stays on this machine.
        data.putString("image", StubServer.baseUrl() + "/images/n1.png");
        data.putString("uuid", "n1");
        data.putString("serviceUuid", "svc-news");
        data.putString("u", "{\"url\":\"https://example.invalid/news/n1?pushmedia=77\"}");
        // RemoteMessage.getSentTime() reads this key; the current time makes the message just
        // sent.
        data.putString("google.sent_time", String.valueOf(System.currentTimeMillis()));
        return new RemoteMessage(data);
    }

    /**
     * The consent page, loaded from the consent stand-in, as a user accepting it: the page loads
     * (the app attaches its bridge object), tells the bridge it is loaded and ready, shows the
     * screen the app asked for, and on "accept" submits and answers the app's queries (personalised
     * ads, the consents, the measurement purpose, each of the app's vendors) with the page's
     * consents, as its script does. Returns the page's address.
     */
    public static String acceptConsent(Activity form) throws IOException {
        // The first WebView in a depth-first walk of the form's window.
        WebView web = find(form.getWindow().getDecorView(), WebView.class);
        ShadowWebView page = Shadows.shadowOf(web);
        // The shadow WebView loads nothing, so the page the form asked for is fetched here over
        // HTTP and searched for its consents.
        String url = page.getLastLoadedUrl();
        Matcher consents = CONSENTS.matcher(get(url));
        if (!consents.find()) {
            throw new AssertionError("the consent page holds no consents: " + url);
        }
        // The client callbacks run in the order a real load fires them, and before the bridge is
        // looked up.
        page.getWebViewClient().onPageStarted(web, url, null);
        page.getWebViewClient().onPageFinished(web, url);
        // The object the app registered under the bridge's name; the cast throws if something of
        // another type is there.
        CmpWebViewJavaScriptInterface bridge = (CmpWebViewJavaScriptInterface) page.getJavascriptInterface(CmpWebView.JAVASCRIPT_INTERFACE_NAME);
        // The events follow the page's order: loaded, ready, welcome screen, submit, and only then
        // the answers to the app's queries.
        bridge.eventIsLoaded();
        bridge.eventCmpReady();
        bridge.showWelcomeScreen();
        bridge.eventOnSubmit();
        bridge.canShowPersonalizedAds(true);
        // The trimmed JSON text is handed over as the page holds it, unparsed.
        bridge.consentsData(consents.group(1).trim());
        bridge.getPurposesConsent(ConsentPurpose.MEASUREMENT.getPurpose(), true);
        // One positive answer for each SDK name the app lists, so every vendor reads as consented.
        for (String vendor : Privacy.getInstance().appAvailableSDK.getAllSdkNames()) {
            bridge.getVendorConsent(vendor, true);
        }
        return url;
    }

    /** The consents the app stored (its consent cache's preferences). */
    public static Map<String, ?> storedConsents() {
        // Mode 0 is Context.MODE_PRIVATE; the map is empty when nothing has been stored yet.
        return RuntimeEnvironment.getApplication().getSharedPreferences("consents_cache", 0).getAll();
    }

    /** A GET as a client on this machine; the answer's body. */
    static String get(String url) throws IOException {
        // No timeouts are set; for an error status getInputStream throws, so callers get an
        // IOException rather than the error body.
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try (InputStream in = connection.getInputStream()) {
            return new String(readAll(in), StandardCharsets.UTF_8);
        } finally {
            connection.disconnect();
        }
    }

    /**
     * Reads in 8 KiB chunks until read reports no more bytes and returns everything read as one
     * array.
     */
    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }

    /**
     * A pre-order depth-first search: a view that matches wins before its children, the first
     * match ends the walk, and null means no match.
     */
    private static <T> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    /** Sends the Branch SDK's requests (to its API host) to the Branch stand-in on this machine. */
    static final class BranchStandIn extends BranchRemoteInterface {

        @Override
        public BranchResponse doRestfulGet(String url) throws BranchRemoteException {
            return call(url, null);
        }

        @Override
        public BranchResponse doRestfulPost(String url, JSONObject payload) throws BranchRemoteException {
            return call(url, payload);
        }

        private static BranchResponse call(String url, JSONObject payload) throws BranchRemoteException {
            String here = StubServer.baseUrl() + "/branch/" + url.replaceFirst("^https?://[^/]+/", "");
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(here).openConnection();
                // A null payload means GET; setting output and writing a body makes
                // HttpURLConnection send a POST.
                if (payload != null) {
                    connection.setDoOutput(true);
                    connection.setRequestProperty("Content-Type", "application/json");
                    connection.getOutputStream().write(payload.toString().getBytes(StandardCharsets.UTF_8));
                }
                int status = connection.getResponseCode();
                // Error statuses are read from the error stream, so the SDK gets the status and
                // body rather than an exception.
                InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
                return new BranchResponse(new String(readAll(in), StandardCharsets.UTF_8), status);
            } catch (IOException e) {
                // Any transport failure reaches the SDK as one fixed error code.
                throw new BranchRemoteException(-113);
            }
        }
    }
}
