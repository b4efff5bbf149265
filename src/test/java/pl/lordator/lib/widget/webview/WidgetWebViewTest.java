/*
 * Exercises WidgetWebView, a WebView widget. Its presenter owns the WebViewClient and moves a
 * CoreViewState through LOADING, CONTENT and ERROR, and it takes shared services from the core
 * started by DradaVexTestSupport. Robolectric's WebView shadow only records the URL, so load
 * fetches the page itself. It then calls the client's onPageStarted, optionally onReceivedError,
 * and onPageFinished in the order of a real load. Taps are simulated through
 * shouldOverrideUrlLoading. Links with a path go to the action callback, which here appends to
 * actions; links without one are swallowed.
 */
package pl.lordator.lib.widget.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static pl.lordator.lib.dradavex.core.DradaVexTestSupport.await;

import android.app.Activity;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebViewClient;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import pl.lordator.lib.dradavex.core.DradaVexTestApplication;
import pl.lordator.lib.dradavex.core.DradaVexTestSupport;
import pl.lordator.lib.dradavex.core.internal.ioc.Injector;
import pl.lordator.lib.dradavex.core.presentation.model.CoreViewState;
import pl.lordator.lib.widget.webview.domain.WidgetActionCallback;
import pl.lordator.lib.widget.webview.presentation.WidgetWebView;
import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = DradaVexTestApplication.class)
public class WidgetWebViewTest {

    private Activity activity;
    /**
     * Collects every action the widget forwards; a new list per test instance.
     */
    private final List<WidgetActionCallback> actions = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        StubServer.start();
        // The core is running before the activity and any widget are built.
        DradaVexTestSupport.startCore(RuntimeEnvironment.getApplication());
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** The widget as a list item holds it: inflated, given its page and action callback, then shown. */
    private WidgetWebView show(String url) {
        // Built in code, so onFinishInflate is called by hand before initialize gives it the page
        // URL and the action callback.
        WidgetWebView widget = new WidgetWebView(activity);
        widget.onFinishInflate();
        widget.initialize(url, actions::add);
        activity.setContentView(widget);
        return widget;
    }

    private static String pageUrl(String widget, String city) {
        // The city is percent-encoded with Uri.encode, so a name with Polish letters such as
        // "Kraków" stays a valid query value.
        return StubServer.baseUrl() + "/dradavex/widget/" + widget + "?city=" + Uri.encode(city);
    }

    /** What the WebView does with a page: loads it (from the stand-in) and reports start and finish. */
    private static String load(WidgetWebView widget, WebResourceError error) throws Exception {
        // The last URL the shadow recorded is the page initialize asked the WebView to load.
        String url = shadowOf(widget.widgetView).getLastLoadedUrl();
        String html = DradaVexTestSupport.get(url);
        WebViewClient client = shadowOf(widget.widgetView).getWebViewClient();
        client.onPageStarted(widget.widgetView, url, null);
        // A failed load reports its error between start and finish, as a real WebView does.
        if (error != null) {
            client.onReceivedError(widget.widgetView, request(url), error);
        }
        client.onPageFinished(widget.widgetView, url);
        return html;
    }

    private static WebResourceRequest request(String url) {
        // A main-frame GET with a user gesture and no headers; only the URL varies between calls.
        return new WebResourceRequest() {
            @Override public Uri getUrl() { return Uri.parse(url); }
            @Override public boolean isForMainFrame() { return true; }
            @Override public boolean isRedirect() { return false; }
            @Override public boolean hasGesture() { return true; }
            @Override public String getMethod() { return "GET"; }
            @Override public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }

    @Test
    public void theWidgetLoadsItsPageAndForwardsTheTappedAction() throws Exception {
        WidgetWebView widget = show(pageUrl("pollution", "Kraków"));
        // The presenter points back at this widget and shares the core's header action propagator.
        assertSame(widget, widget.presenter.view);
        assertSame(Injector.core(activity).headerActionPropagator(), widget.presenter.headerActionPropagator);
        // Right after initialize, before any page event, the state is LOADING.
        assertEquals(CoreViewState.LOADING, widget.coreViewModel.state.get());
        assertEquals(pageUrl("pollution", "Kraków"), shadowOf(widget.widgetView).getLastLoadedUrl());
        // The WebView uses the presenter's client, so the page events below reach the presenter.
        assertSame(widget.presenter.getWebViewClient(), shadowOf(widget.widgetView).getWebViewClient());

        String html = load(widget, null);
        assertTrue(html, html.contains("PM10: 71"));
        // Page start and finish without an error move the state to CONTENT.
        await(() -> widget.coreViewModel.state.get() == CoreViewState.CONTENT);
        assertEquals(View.VISIBLE, widget.viewDataBinding.contentFrame.getVisibility());
        // The content frame holds the widget's own binding root as its first child.
        assertSame(widget.binding.getRoot(), widget.viewDataBinding.contentFrame.getChildAt(0));

        // Pulls the href of the anchor whose id is action out of the served HTML.
        Matcher link = Pattern.compile("id=\"action\" href=\"([^\"]+)\"").matcher(html);
        assertTrue(link.find());
        boolean handledByApp = widget.presenter.getWebViewClient()
                .shouldOverrideUrlLoading(widget.widgetView, request(link.group(1)));

        // Returning true keeps the WebView from navigating; the app handles the link instead.
        assertTrue(handledByApp);
        assertEquals(1, actions.size());
        // The action carries the tapped URL unchanged as its callback URL.
        assertEquals(link.group(1), actions.get(0).getCallbackUrl());
        String details = DradaVexTestSupport.get(actions.get(0).getCallbackUrl());
        // The callback URL can be fetched and returns the details for the city on the page.
        assertTrue(details, details.contains("Kraków") && details.contains("\"pm10\": 71"));
    }

    @Test
    public void aLinkWithoutAPathIsSwallowedNotForwarded() {
        WidgetWebView widget = show(pageUrl("weather", "Gdańsk"));
        // A tel: link and the bare server URL have no path: both are consumed yet neither is
        // forwarded.
        assertTrue(widget.presenter.getWebViewClient().shouldOverrideUrlLoading(widget.widgetView, request("tel:")));
        assertTrue(widget.presenter.getWebViewClient().shouldOverrideUrlLoading(widget.widgetView, request(StubServer.baseUrl())));
        assertTrue(actions.isEmpty());
    }

    @Test
    public void aPageThatFailedShowsTheErrorViewAndRefreshLoadsItAgain() throws Exception {
        WidgetWebView widget = show(pageUrl("weather", "Gdańsk"));
        load(widget, new WebResourceError() {
            @Override public int getErrorCode() { return WebViewClient.ERROR_HOST_LOOKUP; }
            @Override public CharSequence getDescription() { return "net::ERR_NAME_NOT_RESOLVED"; }
        });
        // An error between start and finish ends in ERROR with the error frame shown.
        await(() -> widget.coreViewModel.state.get() == CoreViewState.ERROR);
        assertEquals(View.VISIBLE, widget.viewDataBinding.errorFrame.getVisibility());

        widget.viewDataBinding.errorFrame.findViewById(pl.lordator.dradavex.core.R.id.dradaVexErrorRefreshButton).performClick();
        // Refresh puts the state back to LOADING at once and reloads the same page URL.
        assertEquals(CoreViewState.LOADING, widget.coreViewModel.state.get());
        assertEquals(pageUrl("weather", "Gdańsk"), shadowOf(widget.widgetView).getLastLoadedUrl());
        String html = load(widget, null);
        assertTrue(html, html.contains("11 °C"));
        await(() -> widget.coreViewModel.state.get() == CoreViewState.CONTENT);
    }

    @Test
    public void everyWidgetGetsItsOwnPresenterFromTheSharedComponent() {
        WidgetWebView first = show(pageUrl("weather", "Warszawa"));
        // A widget that was only constructed already has a presenter, separate from the first
        // widget's, while the header action propagator is the one shared instance.
        WidgetWebView second = new WidgetWebView(activity);
        assertNotNull(second.presenter);
        assertNotSame(first.presenter, second.presenter);
        assertSame(first.presenter.headerActionPropagator, second.presenter.headerActionPropagator);
    }
}
