package pl.lordator.android.comments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import android.util.Base64;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWebView;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.webview.config.WebViewConfiguration;
import app.webview.config.WebViewConfigurationProvider;
import pl.lordator.android.comments.blic.view.CustomWebVIewFragment;
import pl.lordator.android.comments.facebook.FacebookCommentWebViewFragment;
import pl.lordator.android.comments.facebook.FacebookComments;
import pl.lordator.android.comments.facebook.FacebookConfiguration;
import pl.lordator.android.comments.utils.UserData;
import pl.lordator.android.comments.vuukle.VuukleCommentWebViewFragment;
import pl.lordator.android.comments.vuukle.VuukleComments;
import pl.lordator.android.comments.vuukle.VuukleConfiguration;
import pl.lordator.android.comments.vuukle.VuukleJavaScriptInterface;
import pl.lordator.android.comments.vuukle.VuukleParameters;
import webview.fragment.WebViewFragment;

/**
 * The comments screens of an article. The comments services are outside and Robolectric's web view
 * runs no page, so each fragment is checked by what it loads into its web view and by what its
 * JavaScript interface does when the page calls it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = CommentsFragmentsTest.App.class)
public class CommentsFragmentsTest {

    public static class App extends Application implements WebViewConfigurationProvider {
        @NonNull
        @Override
        public WebViewConfiguration createWebViewConfiguration() {
            return new WebViewConfiguration(new WebViewConfiguration.ToolbarArea(true),
                    new WebViewConfiguration.WebViewSettings(false, false, true, true, false));
        }
    }

    public static class Host extends FragmentActivity implements WebViewFragment.OnWebViewListener {
        final List<String> started = new ArrayList<>();

        @Override public void onWebViewFinishLoading() { }
        @Override public void onWebViewLoadedError(@NonNull String url) { }
        @Override public void onWebViewLoadedSuccess(@NonNull String url) { }
        @Override public void onWebViewStartLoading(@NonNull String url) { started.add(url); }
    }

    private static final String ARTICLE_URL = "https://example.invalid/news/n1";
    private static final VuukleConfiguration VUUKLE = VuukleConfiguration.builder()
            .apiKey("api-key-1").secretKey("secret-2").host("https://comments.example.invalid/").language("pl").build();

    /**
     * Attaches the fragment to a created host. The fragment's view comes from its data binding,
     * whose app-wide mapper is written with the app part; the web view, its settings and its client
     * are built in onCreate, and loadWebPage is what the fragment runs once its view is there.
     */
    private static <F extends WebViewFragment> F attach(F fragment, Bundle arguments) {
        fragment.setArguments(arguments);
        Host host = Robolectric.buildActivity(Host.class).create().get();
        host.getSupportFragmentManager().beginTransaction().add(fragment, "comments").commitNow();
        // on screen, as in the fragment's view
        host.getWindowManager().addView(fragment.webView, new WindowManager.LayoutParams());
        fragment.loadWebPage();
        return fragment;
    }

    @Test
    public void webCommentsOpenTheArticlesForumPage() {
        CustomWebVIewFragment fragment = attach(new CustomWebVIewFragment(), CustomWebVIewFragment.createArguments(ARTICLE_URL));

        assertEquals(ARTICLE_URL + "?platform=mobile_applications&type=forum_page",
                shadowOf(fragment.webView).getLastLoadedUrl());
        assertTrue(fragment.webView.getSettings().getJavaScriptEnabled());
        assertTrue(fragment.webView.getSettings().getUserAgentString().endsWith(WebViewFragment.USER_AGENT_SUFFIX));
    }

    @Test
    public void facebookCommentsLoadThePluginPageForTheArticle() {
        FacebookComments comments = new FacebookComments(FacebookConfiguration.builder().facebookAppId("fb-123").build());
        FacebookCommentWebViewFragment fragment = new FacebookCommentWebViewFragment();
        String page = comments.createFacebookCommentHtmlFromUrl(
                org.robolectric.RuntimeEnvironment.getApplication().getAssets(), ARTICLE_URL, "Sejm");
        attach(fragment, WebViewFragment.createArguments(ARTICLE_URL, false, false, false, page, true));

        ShadowWebView.LoadDataWithBaseURL loaded = shadowOf(fragment.webView).getLastLoadDataWithBaseURL();
        assertEquals(ARTICLE_URL, loaded.baseUrl);
        assertEquals("text/html", loaded.mimeType);
        assertTrue(loaded.data.contains("data-href=\"" + ARTICLE_URL + "\""));
        assertTrue(loaded.data.contains("data-numposts=\"5\""));
        assertTrue(loaded.data.contains("appId=fb-123"));
        assertTrue(loaded.data.contains("version=v3.2"));
        assertTrue(loaded.data.contains("/pl_PL/sdk.js"));
        assertFalse(fragment.webView.getSettings().getUseWideViewPort());
    }

    @Test
    public void vuukleCommentsLoadTheArticlesParameters() {
        String page = new VuukleComments(VUUKLE).createVuukleCommentHtml(
                org.robolectric.RuntimeEnvironment.getApplication().getAssets(),
                VuukleParameters.builder().title("Reader's choice").url(ARTICLE_URL).articleId("n1").tags("sejm,rzeki").build());
        VuukleCommentWebViewFragment fragment = attach(new VuukleCommentWebViewFragment(),
                WebViewFragment.createArguments(ARTICLE_URL, false, false, false, page, true));

        String data = shadowOf(fragment.webView).getLastLoadDataWithBaseURL().data;
        assertTrue(data.contains("apiKey: 'api-key-1'"));
        assertTrue(data.contains("language: 'pl'"));
        // an apostrophe would end the script's string
        assertTrue(data.contains("title: 'Reader`s choice'"));
        assertTrue(data.contains("url: '" + ARTICLE_URL + "'"));
        assertTrue(data.contains("articleId: 'n1'"));
        assertTrue(data.contains("hideRecommendedArticles: true"));
        assertFalse(data.contains("secret-2"));
        assertTrue(shadowOf(fragment.webView).getJavascriptInterface("VuukleAndroid") instanceof VuukleJavaScriptInterface);
    }

    @Test
    public void vuuklePageAsksTheAppToSignTheReaderIn() {
        VuukleCommentWebViewFragment fragment = attach(new VuukleCommentWebViewFragment(),
                WebViewFragment.createArguments(ARTICLE_URL, false, false, false, "<html></html>", true));
        List<String> asked = new ArrayList<>();
        fragment.setLoginUserListener(() -> asked.add("login"));
        VuukleJavaScriptInterface page = (VuukleJavaScriptInterface) shadowOf(fragment.webView).getJavascriptInterface("VuukleAndroid");

        // the page's sign-in button
        page.vuukleLogin();
        assertEquals(1, asked.size());

        // the script loads before anyone signed in: nothing is sent to the page
        page.vuukleScriptLoaded();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(fragment.webView).getLastLoadedUrl());
    }

    @Test
    public void signedInReaderIsPassedToThePageWithItsSignature() throws Exception {
        VuukleCommentWebViewFragment fragment = attach(new VuukleCommentWebViewFragment(),
                WebViewFragment.createArguments(ARTICLE_URL, false, false, false, "<html></html>", true));

        fragment.loginUser(UserData.builder().username("Anna (2)").email("anna@example.com").build(), VUUKLE);
        shadowOf(Looper.getMainLooper()).idle();

        String call = shadowOf(fragment.webView).getLastLoadedUrl();
        assertTrue(call, call.startsWith("javascript:signInUser('") && call.endsWith("')"));
        String token = call.substring("javascript:signInUser('".length(), call.length() - 2);
        JSONObject auth = new JSONObject(new String(Base64.decode(token, Base64.DEFAULT), StandardCharsets.UTF_8));
        assertEquals("anna@example.com", auth.getString("email"));
        assertEquals("Anna (2)", auth.getString("username"));
        assertEquals("api-key-1", auth.getString("public_key"));
        byte[] digest = MessageDigest.getInstance("SHA-512").digest("anna@example.com-secret-2".getBytes(StandardCharsets.UTF_8));
        assertEquals(sha512Hex(digest), auth.getString("signature"));

        // a page reloaded later signs the same reader in again once its script is in
        fragment.webView.loadUrl("about:blank");
        ((VuukleJavaScriptInterface) shadowOf(fragment.webView).getJavascriptInterface("VuukleAndroid")).vuukleScriptLoaded();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(call, shadowOf(fragment.webView).getLastLoadedUrl());
    }

    private static String sha512Hex(byte[] digest) {
        StringBuilder hex = new StringBuilder();
        for (byte b : digest) hex.append(String.format(Locale.US, "%02X", b));
        return hex.toString();
    }
}
