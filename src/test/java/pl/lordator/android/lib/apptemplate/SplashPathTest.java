/*
 * Launches SplashActivity through DeviceHost in the ways a device would, and checks what results:
 * the returned activity stack (bottom first), the stored consents, the report lines, and the
 * requests that reached the stub server and analytics handlers. A first start announces a new
 * process before launching, so the consent form, splash ad and push onboarding run. The other
 * launches reuse whatever state firstStart left behind, so later starts, push taps and links take
 * the returning-user path. StartActivitiesShadow is installed for all tests of the class.
 */
package pl.lordator.android.lib.apptemplate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import pl.lordator.android.lib.apptemplate.internal.push.PushNotification;
import pl.lordator.android.lib.apptemplate.model.DetailModel;
import pl.lordator.android.lib.apptemplate.model.DetailsModel;
import pl.lordator.android.lib.apptemplate.view.activity.PushOnboardingActivity;
import pl.lordator.android.lib.apptemplate.view.activity.SplashActivity;
import pl.lordator.android.lib.apptemplate.view.activity.detail.DetailActivity;
import pl.lordator.android.lib.apptemplate.view.activity.main.MainActivity;

import start.DeviceHost;
import start.StartActivitiesShadow;
import stubs.server.EventApiHandler;
import stubs.server.GemiusHandler;
import stubs.server.StubServer;

/**
 * The splash's own path, as the start walks it: the Branch session (stand-in), the consent form
 * (the page's accept played by the host), the splash ad, the push onboarding of a first start; the
 * verify call of a later start; a push's tap and a Branch link opening their article; an article's
 * analytics once consent is given.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = pl.lordator.android.appcoral.Application.class, shadows = StartActivitiesShadow.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SplashPathTest {

    @BeforeClass
    public static void servers() throws Exception {
        // Same process setup as the main screen tests.
        MainScreenTest.servers();
    }

    @Test
    public void aFirstStartAsksForConsentShowsTheSplashAdThenOffersPushOverTheMainScreen() throws Exception {
        List<String> report = new ArrayList<>();
        // report collects every line DeviceHost writes while the launch runs, so the test can
        // search it afterwards.
        List<Intent> stack = firstStart(report);

        // The consent string accepted on the form must end up stored under the consentDataPub key.
        assertEquals("STANDIN_PUB_CONSENT_2024", DeviceHost.storedConsents().get("consentDataPub"));
        // The full report is the failure message, so a missing ad line shows everything that did
        // happen.
        assertTrue(report.toString(), report.contains("[start] splash ad shows: \"Partner aplikacji\""));
        assertEquals(MainActivity.class.getName(), stack.get(0).getComponent().getClassName());
        // The onboarding lies over the main screen: it is index 1, above MainActivity at index 0.
        assertEquals(PushOnboardingActivity.class.getName(), stack.get(1).getComponent().getClassName());
    }

    @Test
    public void aLaterStartVerifiesTheStoredConsentAndOpensTheMainScreen() throws Exception {
        firstStart(new ArrayList<>());
        // The requests to this verify path are counted before the second start, and the test then
        // asserts exactly one more. This works however many earlier tests hit the same server.
        int verified = StubServer.start().requestsTo("/privacy/func/verify?pubconsent=STANDIN_PUB_CONSENT_2024").size();
        // a new process of the app: its Application starts again, the consent stays stored
        RuntimeEnvironment.getApplication().onCreate();
        List<Intent> stack = launch(new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class));

        assertEquals(verified + 1, StubServer.start().requestsTo("/privacy/func/verify?pubconsent=STANDIN_PUB_CONSENT_2024").size());
        // A single entry means no onboarding and no other screen is put over the main screen on a
        // later start.
        assertEquals(1, stack.size());
        assertEquals(MainActivity.class.getName(), stack.get(0).getComponent().getClassName());
    }

    @Test
    public void anArticleOpenedAfterTheStartIsCountedWithItsId() throws Exception {
        // Baselines are taken first because the handlers keep hits and batches from earlier tests;
        // the assertions only need the counts to grow.
        int hits = hitsWith("s1");
        int batches = batchesWith("s1");
        AppScreensTest.listenControlsPulse();
        MainActivity main = MainScreenTest.openMainScreen();
        AppScreensTest.tapItem(MainScreenTest.waitForText(main.findViewById(R.id.view_pager), "Reprezentacja wygrywa mecz towarzyski"));
        Robolectric.buildActivity(DetailActivity.class, AppScreensTest.started(main, DetailActivity.class)).setup();
        // Polls for up to 100 rounds until both counts have grown. Each round also runs the
        // services the app started, since the events leave the app through them.
        for (int i = 0; i < 100 && (hitsWith("s1") == hits || batchesWith("s1") == batches); i++) {
            MainScreenTest.idle();
            DeviceHost.runStartedServices();
        }

        // The article's content must have been fetched with a getMagazine request.
        assertTrue(StubServer.start().requests.toString().contains("getMagazine"));
        assertTrue(hitsWith("s1") > hits);
        assertTrue(batchesWith("s1") > batches);
    }

    @Test
    public void aPushTappedInTheBackgroundOpensItsArticleThroughTheSplash() throws Exception {
        firstStart(new ArrayList<>());
        Bundle push = new Bundle();
        // The push bundle carries a DetailsModel whose current detail names article n1 of service
        // svc-news, as the notification's tap would send it.
        push.putSerializable(PushNotification.EXTRA_DETAILS, DetailsModel.builder()
                .currentDetail(DetailModel.builder().articleUuid("n1").serviceUuid("svc-news").build()).build());
        List<Intent> stack = launch(new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class)
                .putExtra(PushNotification.EXTRA_BUNDLE, push));

        assertEquals(MainActivity.class.getName(), stack.get(0).getComponent().getClassName());
        // The article opens in a DetailActivity above MainActivity, at index 1 of the stack.
        assertEquals("n1", openedArticle(stack.get(1)).getArticleUuid());
    }

    @Test
    public void aBranchLinkOpensItsArticle() throws Exception {
        firstStart(new ArrayList<>());
        List<Intent> stack = launch(link("n1-click"));

        assertEquals(MainActivity.class.getName(), stack.get(0).getComponent().getClassName());
        assertEquals("n1", openedArticle(stack.get(1)).getArticleUuid());
    }

    @Test
    public void aBranchLinkWithOnlyAPageAddressOpensThatPage() throws Exception {
        firstStart(new ArrayList<>());
        List<Intent> stack = launch(link("n2-click"));

        // When the link carries only a page address, the opened detail holds the site URL plus
        // /news/n2 instead of an article id.
        assertEquals(StubServer.siteUrl() + "/news/n2", openedArticle(stack.get(1)).getUrl());
    }

    private static List<Intent> firstStart(List<String> report) throws Exception {
        DeviceHost.processStarted();
        // processStarted() must come before the launch so the splash takes the first-start path;
        // report::add receives each line.
        return DeviceHost.launch(new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class), report::add);
    }

    private static List<Intent> launch(Intent intent) throws Exception {
        // No process start is announced and the report is dropped, so the launch goes through the
        // state left by firstStart.
        return DeviceHost.launch(intent, line -> { });
    }

    /** A Branch link of the stand-in's (by its click id), as Android hands it to the app's launcher. */
    private static Intent link(String clickId) {
        // The click id appears both as the path and as the link_click_id query value, and setClass
        // aims the VIEW intent at the splash as the launcher would.
        return new Intent(Intent.ACTION_VIEW, Uri.parse("https://standin.app.link/" + clickId + "?link_click_id=" + clickId))
                .setClass(RuntimeEnvironment.getApplication(), SplashActivity.class);
    }

    private static DetailModel openedArticle(Intent intent) {
        assertEquals(DetailActivity.class.getName(), intent.getComponent().getClassName());
        // The extra is read as a DetailsModel, and only its current detail is returned for the
        // checks.
        return ((DetailsModel) intent.getSerializableExtra(DetailActivity.EXTRA_DETAILS_MODEL)).getCurrentDetail();
    }

    private static int hitsWith(String id) {
        int count = 0;
        // The hits are copied into a new list before iterating, so hits recorded by other threads
        // during the loop cannot disturb the iteration.
        for (GemiusHandler.Hit hit : new ArrayList<>(GemiusHandler.INSTANCE.hits)) {
            // String.valueOf turns a missing extra parameter into "null", which never matches the
            // searched text.
            if (String.valueOf(hit.param("extra")).contains("ARTICLE_UUID=" + id)) count++;
        }
        return count;
    }

    private static int batchesWith(String id) {
        int count = 0;
        for (EventApiHandler.Batch batch : EventApiHandler.INSTANCE.batches()) {
            // The id is wrapped in quotes so it only matches as a whole JSON string; for example,
            // "s1" does not match inside "s10".
            if (batch.body.contains("\"" + id + "\"")) count++;
        }
        return count;
    }
}
