/*
 * Runs the sample air-quality widget end to end against the stub server. The view is built,
 * inflated and shown, and the test waits on the main looper until it renders. The network is
 * switched by changing the dradavex.url system property between loads. The tests cover several
 * paths: a cached copy standing in when the network fails, the error view and its reload button
 * when no copy exists, a view event sent only after the widget stays visible for the configured
 * timer, and detaching the view to stop its presenter. Each test uses its own widget name, which
 * keeps cached copies from one test out of another.
 */
package pl.lordator.lib.dradavex.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static pl.lordator.lib.dradavex.core.DradaVexTestSupport.await;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import pl.lordator.android.lib.analytics.onet.event.Event;
import pl.lordator.dradavex.core.R;
import pl.lordator.lib.dradavex.core.DradaVexTestSupport.AirQualityPresenter;
import pl.lordator.lib.dradavex.core.DradaVexTestSupport.AirQualityView;
import pl.lordator.lib.dradavex.core.cache.CacheConfig;
import pl.lordator.lib.dradavex.core.presentation.model.CoreViewState;
import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = DradaVexTestApplication.class)
public class DradaVexCoreViewTest {

    private StubServer server;
    private DradaVexTestApplication application;
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        // The stub server may keep requests from earlier tests, so counts below are taken relative
        // to a starting value.
        server = StubServer.start();
        application = (DradaVexTestApplication) RuntimeEnvironment.getApplication();
        DradaVexTestSupport.startCore(application);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        // Once cleared, DradaVexTestSupport.baseUrl falls back to the stub server, so a test that
        // pointed the URL at a dead port does not affect the next one.
        System.clearProperty(DradaVexTestSupport.URL_SETTING);
    }

    /** A widget view as the library's users write it, inflated (onFinishInflate) and shown. */
    private AirQualityView show(CacheConfig config, String city) {
        // The view is created in code rather than inflated from XML, so onFinishInflate is called
        // by hand to run the setup the base view does there.
        AirQualityView view = new AirQualityView(activity, new AirQualityPresenter(activity, config, city));
        view.onFinishInflate();
        activity.setContentView(view);
        return view;
    }

    @Test
    public void showsLoadedContentThenTheCachedCopyWhenTheNetworkFails() throws Exception {
        // reloads whenever online (any age counts as stale), keeps the copy as an offline fallback for 6 h
        CacheConfig config = CacheConfig.builder().widgetName("air_quality").refreshTimeOnline(0).build();
        // Taken before show so the later "+ 1" checks count only this test's downloads.
        int before = server.requestsTo("/dradavex/content/").size();

        AirQualityView view = show(config, "Kraków");
        await(view::showsContent);
        assertEquals("Kraków: PM10 71, PM2.5 49", view.text.getText().toString());
        assertEquals(CoreViewState.CONTENT, view.coreViewModel.state.get());
        assertEquals(View.GONE, view.viewDataBinding.loadingFrame.getVisibility());
        // Exactly one download, proving the first load went to the network rather than to an
        // earlier cache entry.
        assertEquals(before + 1, server.requestsTo("/dradavex/content/").size());

        // With a refresh time of 0, sleeping 5 ms makes the saved copy older than 0 ms and
        // therefore stale, so the refresh must try the network.
        Thread.sleep(5);
        System.setProperty(DradaVexTestSupport.URL_SETTING, DradaVexTestSupport.unreachableUrl());
        // Cleared so that showsContent only turns true again after a new render, not because of
        // the first one.
        view.text = null;
        view.presenter.refreshContent();
        // Checked straight after refreshContent: the state becomes LOADING synchronously, before
        // the background load finishes.
        assertEquals(CoreViewState.LOADING, view.coreViewModel.state.get());
        await(view::showsContent);
        assertEquals("Kraków: PM10 71, PM2.5 49", view.text.getText().toString());
        assertEquals(View.GONE, view.viewDataBinding.errorFrame.getVisibility());
        // The count is unchanged because the failed request went to the dead port, so the text
        // shown can only have come from the cached copy.
        assertEquals(before + 1, server.requestsTo("/dradavex/content/").size());
    }

    @Test
    public void withoutACachedCopyAFailedLoadShowsTheErrorViewWhoseButtonReloads() throws Exception {
        // The network is down before the first load, and the widget name is new, so no cached copy
        // exists and the load can only end in ERROR.
        System.setProperty(DradaVexTestSupport.URL_SETTING, DradaVexTestSupport.unreachableUrl());
        AirQualityView view = show(CacheConfig.builder().widgetName("air_quality_error").build(), "Gdańsk");

        await(() -> view.coreViewModel.state.get() == CoreViewState.ERROR);
        assertEquals(View.VISIBLE, view.viewDataBinding.errorFrame.getVisibility());
        assertEquals(View.GONE, view.viewDataBinding.contentFrame.getVisibility());
        // The error frame holds a single child, the error layout with its sentence and button.
        assertEquals(1, view.viewDataBinding.errorFrame.getChildCount());
        TextView sentence = view.viewDataBinding.errorFrame.findViewById(R.id.dradaVexErrorRefreshText);
        // The sentence is one of the strings in the array, and any of them passes, so the test
        // does not depend on which one is chosen.
        List<String> sentences = Arrays.asList(application.getResources().getStringArray(R.array.daily_needs_error_text));
        assertTrue(sentences.contains(sentence.getText().toString()));

        // The URL points back at the stub server before the click, so the reload the button starts
        // can succeed.
        System.setProperty(DradaVexTestSupport.URL_SETTING, StubServer.baseUrl());
        view.viewDataBinding.errorFrame.findViewById(R.id.dradaVexErrorRefreshButton).performClick();
        await(view::showsContent);
        assertEquals("Gdańsk: PM10 19, PM2.5 11", view.text.getText().toString());
        assertEquals(View.GONE, view.viewDataBinding.errorFrame.getVisibility());
    }

    @Test
    public void aWidgetVisibleForTheTimerIsTrackedAsViewedAndDetachingStopsLoading() throws Exception {
        AirQualityView view = show(CacheConfig.builder().widgetName("air_quality_tracking").build(), "Warszawa");
        await(view::showsContent);

        // the window shows and hides before the timer ends: no view is counted
        // (Robolectric's window stays GONE until told, as ViewRootImpl tells it on a device)
        view.dispatchWindowVisibilityChanged(View.VISIBLE);
        view.dispatchWindowVisibilityChanged(View.GONE);
        // Waits the configured timer plus a 500 ms margin, long enough that a view event would
        // have fired if hiding had not cancelled the timer.
        Thread.sleep(application.getResources().getInteger(R.integer.timer_in_milliseconds) + 500);
        assertTrue(application.events.isEmpty());

        view.dispatchWindowVisibilityChanged(View.VISIBLE);
        // Once the window stays visible, the timer runs out and a single event is recorded through
        // the test application's analytics.
        await(() -> !application.events.isEmpty());
        Event viewed = application.events.get(0);
        assertEquals("AIR_QUALITY_WIDGET_VIEW", viewed.getName());
        assertEquals("View", viewed.getParameters().get("GoogleTrackerAction"));
        assertEquals("Dradavex", viewed.getParameters().get("GoogleTrackerCategory"));

        // Replacing the content view detaches the widget; the presenter then ends its loading
        // subscription and drops its reference to the view.
        activity.setContentView(new View(activity));
        assertTrue(view.presenter.loadingSubscription.isUnsubscribed());
        assertEquals(null, view.presenter.view);
    }
}
