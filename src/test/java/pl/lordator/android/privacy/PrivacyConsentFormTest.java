/*
 * Runs the consent flow on the app's real Privacy singleton. The form is put in a plain activity,
 * the CMP page load is played through the WebView client, and the page's reports are made by
 * calling the bridge object directly. A RecordingCallback takes the app callback's place and
 * collects every show, and every hide with its consent map. The stub server records requests so
 * the verify calls can be checked. With the looper paused, posted UI work runs only on idle().
 */
package pl.lordator.android.privacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import pl.lordator.android.appcoral.ApplicationStartTest;
import pl.lordator.android.lib.apptemplate.MainScreenTest;
import pl.lordator.android.privacy.internal.PrivacyFormViewImpl;
import pl.lordator.android.privacy.internal.api.PrivacyValidator;
import pl.lordator.android.privacy.internal.cmp.CmpConsentsCache;
import pl.lordator.android.privacy.internal.cmp.CmpWebViewJavaScriptInterface;
import pl.lordator.privacy.R;
import stubs.server.StubServer;

/**
 * The consent form on first start and later starts, on the privacy part as the app's start sets it
 * up with the app's settings (site, colour, typeface); the test hears its show and hide in place of
 * the app's wrapper. Robolectric's WebView runs no script, so the test plays the CMP page: it
 * loads, reports through the "Android" bridge what the page's scripts would report, and the
 * privacy code does the rest.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = pl.lordator.android.appcoral.Application.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class PrivacyConsentFormTest {

    /**
     * Consent strings the page reports and the verify call sends; the tests expect them back
     * unchanged.
     */
    private static final String PUB = "PUB-CONSENT-2024-ABC";
    private static final String ADP = "ADP-CONSENT-2024-XYZ";

    private Application context;
    private RecordingCallback callback;
    private StubServer server;
    private Privacy privacy;

    @BeforeClass
    public static void servers() throws Exception {
        // The servers must be running before any test's app starts.
        MainScreenTest.servers();
        // each test's app starts a privacy part of its own, as a new process would
        Privacy.instance = null;
    }

    @Before
    public void setUp() throws Exception {
        // The handle lets askFormAfterVerify and lastRequest read the requests the app made.
        server = StubServer.start();
        context = RuntimeEnvironment.getApplication();
        // getInstance returns the Privacy the app's start set up, so its config and validator are
        // the app's own.
        privacy = Privacy.getInstance();
        callback = new RecordingCallback();
        // Replacing the callback field after start routes every later show and hide to the
        // recorder.
        privacy.privacyCallback = callback;
    }

    @After
    public void tearDown() throws InterruptedException {
        // Start tasks are awaited before the instance is dropped, so none of them is still running
        // when the next test's app starts.
        ApplicationStartTest.awaitStartTasks();
        Privacy.instance = null;
    }

    /** A later start of the privacy part, with the settings the app's start gave it. */
    private boolean restart() {
        // Calls initialize again with the theme colour, branding site and typeface held in the
        // current config, as a later start would pass them.
        return privacy.initialize(context, privacy.config.getThemeColor(), privacy.config.getBrandingSite(),
                privacy.config.getTypeface(), callback);
    }

    @Test
    public void consentsChosenInTheFormReachTheCacheAndTheCallback() {
        assertFalse(privacy.didAskUserForConsents());

        // Attaching the form starts loading the CMP page, whose URL is the stub server's base URL
        // with the branding site as the site parameter.
        PrivacyFormViewImpl form = putOnScreen(privacy.getPrivacyFormView(context));
        WebView webView = form.findViewById(R.id.webview);
        ShadowWebView web = shadowOf(webView);
        assertEquals(StubServer.baseUrl() + "/privacy/cmp/index.html?site=news", web.getLastLoadedUrl());

        // The page must report ready, then ask for the form to be shown. That second report must
        // reach callback.show exactly once.
        CmpWebViewJavaScriptInterface page = loadPage(webView);
        page.eventCmpReady();
        page.shouldShowConsentsForm();
        assertEquals(1, callback.shown.size());
        page.showWelcomeScreen();
        // showWelcomeScreen posts its UI change, and idle runs it so the web view becomes visible.
        idle();
        assertEquals(View.VISIBLE, form.findViewById(R.id.webview).getVisibility());

        // the user accepts on the page; the page answers what the app then asks it
        page.eventOnSubmit();
        // After submit, the app queries the page through evaluateJavascript. The last script asks
        // for a vendor consent, and the page's answers are then made by calling the bridge
        // methods.
        idle();
        assertTrue(web.getLastEvaluatedJavascript().contains("hasVendorConsentByVendorName('addapptr'"));
        page.canShowPersonalizedAds(true);
        page.consentsData("{\"pubConsent\":\"" + PUB + "\",\"adpConsent\":\"" + ADP + "\",\"euConsent\":\"EU-1\"}");
        page.getPurposesConsent(5, true);
        // One vendor answer per SDK, with GEMIUS refused and all others accepted. hide must not
        // fire before the last answer, so the form waits for the full set.
        for (String sdk : AppSdk.getAllSdk()) {
            assertTrue(callback.hidden.isEmpty());
            page.getVendorConsent(sdk, !sdk.equals(AppSdk.GEMIUS));
        }

        // Exactly one hide, with a map that holds an entry for every SDK in getAllSdk.
        assertEquals(1, callback.hidden.size());
        Map<String, Boolean> consents = callback.hidden.get(0);
        assertEquals(AppSdk.getAllSdk().size(), consents.size());
        assertTrue(consents.get(AppSdk.FACEBOOK));
        assertFalse(consents.get(AppSdk.GEMIUS));
        assertTrue(privacy.didAskUserForConsents());
        assertTrue(privacy.canShowPersonalizedAds());
        assertEquals(PUB, privacy.getConsentsData().getPubConsent());
        assertEquals(ADP, privacy.getConsentsData().getAdpConsent());
        assertFalse(privacy.isSDKConsent(AppSdk.GEMIUS));
        assertTrue(privacy.isSDKConsent(AppSdk.DATARINO));

        // the choices are kept for the next start
        CmpConsentsCache stored = new CmpConsentsCache(context);
        // A new cache instance reads the persisted state: the user was asked, internal analytics
        // is enabled, and the consents are not outdated after a fresh submit.
        assertTrue(stored.didAskUserForConsents());
        assertTrue(stored.isInternalAnalyticsEnabled());
        assertFalse(stored.isOutdated());
    }

    @Test
    public void aLaterStartShowsTheFormAtOnceWhenTheStoredConsentsAreOutdated() {
        // Storage as an earlier start would leave it: the user was already asked, but the consents
        // are marked outdated.
        CmpConsentsCache cache = new CmpConsentsCache(context);
        cache.setUserAsksForConsents();
        cache.setOutdated(true);

        // On the outdated state, initialize shows the form through callback.show at once, before
        // any page report.
        assertTrue(restart());

        assertEquals(1, callback.shown.size());
        assertTrue(callback.shown.get(0) instanceof PrivacyFormViewImpl);
        assertTrue(privacy.isOutdated());
    }

    @Test
    public void theVerifyApiRefusesMissingAndOutdatedConsentsOnly() throws Exception {
        PrivacyValidator validator = privacy.privacyValidator;
        // With matching strings, hasValidConsents does not call the ask callback within two
        // seconds, so the helper returns false.
        assertFalse(askFormAfterVerify(validator, PUB, ADP));
        // The request carries both strings, as the pubconsent and adpconsent query parameters.
        assertTrue(lastRequest("/privacy/func/verify").endsWith("pubconsent=" + PUB + "&adpconsent=" + ADP));
        // The other pub string, and an empty one, both lead to the ask callback.
        assertTrue(askFormAfterVerify(validator, "BOLD_PUB_CONSENT_2019", ADP));
        assertTrue(askFormAfterVerify(validator, "", ADP));
    }

    /**
     * Counts earlier verify requests first so the wait is for this call's own request. It then
     * reports whether the ask callback ran within two seconds.
     */
    private boolean askFormAfterVerify(PrivacyValidator validator, String pub, String adp) throws InterruptedException {
        int before = server.requestsTo("/privacy/func/verify").size();
        CountDownLatch asked = new CountDownLatch(1);
        validator.hasValidConsents(pub, adp, asked::countDown);
        awaitRequests("/privacy/func/verify", before + 1);
        return asked.await(2, TimeUnit.SECONDS);
    }

    @Test
    public void resubmittingAfterTheFirstTimeAsksForARestartInsteadOfHiding() {
        // Storage as after an earlier completed form, with both consent strings, so this start is
        // a later one.
        CmpConsentsCache cache = new CmpConsentsCache(context);
        cache.setUserAsksForConsents();
        cache.setConsentDataPub(PUB);
        cache.setConsentDataAdp(ADP);
        // Narrowing the default sublist to two vendors lets two vendor answers complete the
        // submit.
        privacy.setDefaultSdkSublist(java.util.Arrays.asList(AppSdk.GEMIUS, AppSdk.FACEBOOK));
        restart();
        PrivacyFormViewImpl form = putOnScreen(privacy.getPrivacyFormView(context));
        CmpWebViewJavaScriptInterface page = loadPage((WebView) form.findViewById(R.id.webview));
        page.eventCmpReady();
        // Opening the settings screen as the user sets the flag that turns the next submit into a
        // restart prompt.
        form.showConsentsSettingsScreen();
        assertTrue(form.isShowScreenCalledByUser());

        page.eventOnSubmit();
        page.getVendorConsent(AppSdk.GEMIUS, true);
        page.getVendorConsent(AppSdk.FACEBOOK, false);
        idle();

        // The answers are stored, but no hide is sent. The form swaps its web view for the restart
        // view and clears the user flag.
        assertTrue(callback.hidden.isEmpty());
        assertEquals(View.VISIBLE, form.findViewById(R.id.restart_app_view).getVisibility());
        assertEquals(View.GONE, form.findViewById(R.id.webview).getVisibility());
        assertFalse(form.isShowScreenCalledByUser());
        assertTrue(privacy.isSDKConsent(AppSdk.GEMIUS));
        assertFalse(privacy.isSDKConsent(AppSdk.FACEBOOK));
    }

    @Test
    public void answersForOtherVendorsGoOnceToTheirCustomCallbackAndBadConsentDataIsStoredEmpty() {
        PrivacyFormViewImpl form = putOnScreen(privacy.getPrivacyFormView(context));
        CmpWebViewJavaScriptInterface page = loadPage((WebView) form.findViewById(R.id.webview));

        List<Boolean> answers = new ArrayList<>();
        // A custom callback for a vendor outside AppSdk's list. Only the first answer reaches it,
        // and the vendor's consent is not kept among the SDK consents.
        privacy.getCustomSDKConsents(new AppSdk("Chartbeat"), "chartbeat", null, answers::add);
        page.getVendorConsent("Chartbeat", true);
        page.getVendorConsent("Chartbeat", false);
        assertEquals(Collections.singletonList(true), answers);
        assertFalse(privacy.isSDKConsent("Chartbeat"));

        page.consentsData("{\"pubConsent\":\"" + PUB + "\",\"adpConsent\":\"" + ADP + "\",\"euConsent\":\"EU\"}");
        // Data that cannot be parsed replaces the earlier good strings with empty ones.
        page.consentsData("not json");
        assertEquals("", privacy.getConsentsData().getPubConsent());
        assertEquals("", privacy.getConsentsData().getEuConsent());
    }

    @Test
    public void aTimeoutBeforeTheSiteLoadsClosesTheFormWithTheCachedConsentsAndShowsTheError() {
        PrivacyFormViewImpl form = putOnScreen(privacy.getPrivacyFormView(context));
        assertTrue(form.state.isLoading());

        // Idling the main looper 11 seconds with no page load lets the form's timeout fire. The
        // form then hides with the cached consents: GOOGLE_MOBILE_ADS is always true, and GEMIUS
        // is false because it was never answered.
        shadowOf(Looper.getMainLooper()).idleFor(11, TimeUnit.SECONDS);

        assertEquals(1, callback.hidden.size());
        assertEquals(Boolean.TRUE, callback.hidden.get(0).get(AppSdk.GOOGLE_MOBILE_ADS));
        assertEquals(Boolean.FALSE, callback.hidden.get(0).get(AppSdk.GEMIUS));
        assertTrue(form.state.isError());
        assertEquals(View.VISIBLE, form.findViewById(R.id.error_view).getVisibility());

        // retry loads the site again; once it shows, a late timeout no longer fires
        form.findViewById(R.id.retry_button).performClick();
        // The retry loads the page again, and the test completes that load the same way.
        CmpWebViewJavaScriptInterface page = loadPage((WebView) form.findViewById(R.id.webview));
        page.showWelcomeScreen();
        idle();
        assertTrue(form.state.isLoaded());
        // Idling past the timeout again adds no second hide, because the form is already loaded.
        shadowOf(Looper.getMainLooper()).idleFor(11, TimeUnit.SECONDS);
        assertEquals(1, callback.hidden.size());
    }

    /** The host shows the form in its own activity. */
    private static PrivacyFormViewImpl putOnScreen(PrivacyFormView form) {
        // A bare Activity hosts the form. Attaching it posts work that idle then runs.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setContentView(form);
        idle();
        return (PrivacyFormViewImpl) form;
    }

    /** The CMP page loads: the web view reports its start and end, as the WebView does on a device. */
    private CmpWebViewJavaScriptInterface loadPage(WebView webView) {
        ShadowWebView web = shadowOf(webView);
        // Calling the client's start and finish callbacks by hand plays the page load. The bridge
        // registered as "Android" is then read back from the shadow.
        web.getWebViewClient().onPageStarted(webView, web.getLastLoadedUrl(), null);
        web.getWebViewClient().onPageFinished(webView, web.getLastLoadedUrl());
        CmpWebViewJavaScriptInterface page = (CmpWebViewJavaScriptInterface) web.getJavascriptInterface("Android");
        assertNotNull("the bridge is exposed once the CMP page has loaded", page);
        return page;
    }

    private void awaitRequests(String path, int count) throws InterruptedException {
        // Waits in real time, up to 500 tries of 10 ms, for the server to record count requests.
        // It then asserts the exact count, so an extra request also fails.
        for (int i = 0; i < 500 && server.requestsTo(path).size() < count; i++) {
            Thread.sleep(10);
        }
        assertEquals(count, server.requestsTo(path).size());
    }

    private String lastRequest(String path) {
        List<StubServer.Recorded> requests = server.requestsTo(path);
        // The newest request's uri, including its query string.
        return requests.get(requests.size() - 1).uri;
    }

    private static void idle() {
        // Runs every task due now on the paused main looper without moving its clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Keeps every show view and every hide map in call order. The synchronized methods keep calls
     * from different threads from interleaving their list updates.
     */
    static final class RecordingCallback implements PrivacyCallback {
        final List<PrivacyFormView> shown = new ArrayList<>();
        final List<Map<String, Boolean>> hidden = new ArrayList<>();

        @Override
        public synchronized void show(PrivacyFormView view) {
            shown.add(view);
        }

        @Override
        public synchronized void hide(PrivacyFormView view, Map<String, Boolean> statuses) {
            hidden.add(statuses);
        }
    }
}
