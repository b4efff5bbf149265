/*
 * Opens each comments screen through WebViewActivity's intent factories, with pages built by the
 * graph's comments providers, and inspects what Robolectric's shadow web view recorded. The web
 * comments fragment has no screen in the app, so Host holds it. The Vuukle sign-in test calls the
 * page's JavaScript interface by hand, returns a profile in LoginActivity's place, and decodes the
 * call sent back to the page. open and await run the main looper so posted work is carried out.
 */
package pl.lordator.android.comments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.util.Base64;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowWebView;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Locale;

import pl.lordator.android.appcoral.AppGraphTest;
import pl.lordator.android.comments.blic.view.CustomWebVIewFragment;
import pl.lordator.android.comments.facebook.FacebookComments;
import pl.lordator.android.comments.vuukle.VuukleConfiguration;
import pl.lordator.android.comments.vuukle.VuukleJavaScriptInterface;
import pl.lordator.android.comments.vuukle.VuukleParameters;
import pl.lordator.android.lib.apptemplate.internal.account.OnetKontoAccount;
import pl.lordator.android.lib.apptemplate.view.activity.WebViewActivity;
import pl.lordator.android.lib.apptemplate.view.activity.onetaccount.LoginActivity;
import pl.lordator.android.lib.onetkonto.OnetKonto;
import pl.lordator.android.lib.onetkonto.UserProfile;
import webview.fragment.WebViewFragment;

/**
 * The comments screens of an article, as the app's WebViewActivity shows them with the app's
 * settings. The comments services are outside and Robolectric's web view runs no page, so each
 * screen is checked by what it loads into its web view and by what its JavaScript interface does
 * when the page calls it.
 */
public class CommentsFragmentsTest extends AppGraphTest {

    private static final String ARTICLE_URL = "https://example.invalid/news/n1";

    /** The app's web view screen opened with the intent; its fragment's web view. */
    private static WebViewActivity open(Intent intent) {
        // setup() takes the activity through create, start and resume; the idle then runs what
        // those steps posted.
        WebViewActivity screen = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    /** The app's Vuukle comments screen of the article, its page built with the app's Vuukle settings. */
    private static WebViewActivity vuukle(String title) {
        // The page HTML is built from the app's assets and the article's parameters and handed to
        // the intent as data.
        String page = graph().vuukleCommentsProvider.get().createVuukleCommentHtml(RuntimeEnvironment.getApplication().getAssets(),
                VuukleParameters.builder().title(title).url(ARTICLE_URL).articleId("n1").build());
        return open(WebViewActivity.createIntentVuukleComment(RuntimeEnvironment.getApplication(), ARTICLE_URL, "Komentarze", title, page));
    }

    @Test
    public void webCommentsOpenTheArticlesForumPage() {
        // the app shows no such screen, so a host of the test holds it
        FragmentActivity host = Robolectric.buildActivity(Host.class).create().get();
        CustomWebVIewFragment fragment = new CustomWebVIewFragment();
        fragment.setArguments(CustomWebVIewFragment.createArguments(ARTICLE_URL));
        host.getSupportFragmentManager().beginTransaction().add(fragment, "comments").commitNow();
        host.getWindowManager().addView(fragment.webView, new WindowManager.LayoutParams());
        fragment.loadWebPage();

        // loadWebPage appends the forum-page query to the article URL.
        assertEquals(ARTICLE_URL + "?platform=mobile_applications&type=forum_page",
                shadowOf(fragment.webView).getLastLoadedUrl());
        assertTrue(fragment.webView.getSettings().getJavaScriptEnabled());
        assertTrue(fragment.webView.getSettings().getUserAgentString().endsWith(WebViewFragment.USER_AGENT_SUFFIX));
    }

    @Test
    public void facebookCommentsLoadThePluginPageForTheArticle() {
        String page = new FacebookComments(graph().providesFacebookProvider.get()).createFacebookCommentHtmlFromUrl(
                RuntimeEnvironment.getApplication().getAssets(), ARTICLE_URL, "Sejm");
        WebViewActivity screen = open(WebViewActivity.createIntentFacebookComment(
                RuntimeEnvironment.getApplication(), ARTICLE_URL, false, "Komentarze", "Sejm", page));

        ShadowWebView.LoadDataWithBaseURL loaded = shadowOf(screen.webViewFragment.webView).getLastLoadDataWithBaseURL();
        // The page is loaded as data with the article URL as base URL, not fetched.
        assertEquals(ARTICLE_URL, loaded.baseUrl);
        assertEquals("text/html", loaded.mimeType);
        assertTrue(loaded.data.contains("data-href=\"" + ARTICLE_URL + "\""));
        // The plugin markup must name the article, show five posts and load the SDK for the pl_PL
        // locale.
        assertTrue(loaded.data.contains("data-numposts=\"5\""));
        assertTrue(loaded.data.contains("version=v3.2"));
        assertTrue(loaded.data.contains("/pl_PL/sdk.js"));
    }

    @Test
    public void vuukleCommentsLoadTheArticlesParameters() {
        VuukleConfiguration settings = graph().providesVuukleProvider.get();
        WebViewActivity screen = vuukle("Reader's choice");

        String data = shadowOf(screen.webViewFragment.webView).getLastLoadDataWithBaseURL().data;
        // The API key comes from the same VuukleConfiguration the graph gives, so the test holds
        // no fixed key.
        assertTrue(data.contains("apiKey: '" + settings.getApiKey() + "'"));
        assertTrue(data.contains("language: 'pl'"));
        // an apostrophe would end the script's string
        assertTrue(data.contains("title: 'Reader`s choice'"));
        // The script is also set to Polish and told to hide recommended articles.
        assertTrue(data.contains("hideRecommendedArticles: true"));
    }

    @Test
    public void theVuuklePageSignsTheReaderInThroughTheAppsLoginScreen() throws Exception {
        OnetKonto konto = ((OnetKontoAccount) graph().providesAccountProvider.get()).onetKonto;
        // Logging in and reading the profile go to the servers through the account the graph
        // provides; await runs the looper until each gives its first value.
        await(konto.login("jan.kowalski@example.com", "correct-horse"));
        UserProfile profile = await(konto.profile());
        WebViewActivity screen = vuukle("Sejm");
        VuukleJavaScriptInterface page = (VuukleJavaScriptInterface) shadowOf(screen.webViewFragment.webView)
                .getJavascriptInterface("VuukleAndroid");

        // the script loads before the app knows the reader: nothing is sent to the page
        page.vuukleScriptLoaded();
        shadowOf(Looper.getMainLooper()).idle();
        // Null means no URL at all was loaded, so no javascript: call reached the page.
        assertNull(shadowOf(screen.webViewFragment.webView).getLastLoadedUrl());

        // the page's sign-in button opens the app's login screen, whose profile comes back
        page.vuukleLogin();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult login = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(LoginActivity.class.getName(), login.intent.getComponent().getClassName());
        // Plays LoginActivity's part: RESULT_OK with the profile under EXTRA_PROFILE_DATA.
        shadowOf(screen).receiveResult(login.intent, Activity.RESULT_OK,
                new Intent().putExtra(LoginActivity.EXTRA_PROFILE_DATA, profile));
        String call = null;
        // Polls up to 500 rounds of about 10 ms for the call; if none comes, call stays null and
        // the startsWith below throws NullPointerException.
        for (int i = 0; i < 500 && call == null; i++) {
            idle();
            call = shadowOf(screen.webViewFragment.webView).getLastLoadedUrl();
        }

        assertTrue(call, call.startsWith("javascript:signInUser('") && call.endsWith("')"));
        // Strips the "javascript:signInUser('" prefix and the closing "')" to leave the Base64
        // token.
        String token = call.substring("javascript:signInUser('".length(), call.length() - 2);
        JSONObject auth = new JSONObject(new String(Base64.decode(token, Base64.DEFAULT), StandardCharsets.UTF_8));
        assertEquals(profile.getEmail(), auth.getString("email"));
        assertEquals("Jan K.", auth.getString("username"));
        VuukleConfiguration settings = graph().providesVuukleProvider.get();
        assertEquals(settings.getApiKey(), auth.getString("public_key"));
        byte[] digest = MessageDigest.getInstance("SHA-512")
                .digest((profile.getEmail() + "-" + settings.getSecretKey()).getBytes(StandardCharsets.UTF_8));
        assertEquals(sha512Hex(digest), auth.getString("signature"));

        // a page reloaded later signs the same reader in again once its script is in
        screen.webViewFragment.webView.loadUrl("about:blank");
        page.vuukleScriptLoaded();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(call, shadowOf(screen.webViewFragment.webView).getLastLoadedUrl());
    }

    private static void idle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(10);
    }

    /** The first value, the main looper run until it comes (5 s at most). */
    private static <T> T await(Observable<T> values) throws InterruptedException {
        // take(1) lets the observer terminate after the first value; 500 rounds of about 10 ms
        // bound the wait, and if no value came, values().get(0) throws.
        TestObserver<T> observer = values.take(1).test();
        for (int i = 0; i < 500 && !observer.isTerminated(); i++) {
            idle();
        }
        return observer.assertNoErrors().values().get(0);
    }

    private static String sha512Hex(byte[] digest) {
        StringBuilder hex = new StringBuilder();
        // Locale.US keeps ASCII hex digits; %02X pads each byte to two uppercase digits, so 10
        // gives 0A and -1 gives FF.
        for (byte b : digest) hex.append(String.format(Locale.US, "%02X", b));
        return hex.toString();
    }

    /**
     * A FragmentActivity that is also a WebViewFragment.OnWebViewListener, with callbacks that
     * ignore every load event.
     */
    public static class Host extends FragmentActivity implements WebViewFragment.OnWebViewListener {
        @Override public void onWebViewFinishLoading() { }
        @Override public void onWebViewLoadedError(@NonNull String url) { }
        @Override public void onWebViewLoadedSuccess(@NonNull String url) { }
        @Override public void onWebViewStartLoading(@NonNull String url) { }
    }
}
