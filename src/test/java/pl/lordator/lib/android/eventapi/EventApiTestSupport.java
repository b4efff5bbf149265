/*
 * Shared static helpers for the event api tests. reset wipes the component holders, the reporter
 * and everything the server recorded. initEventApi and appEventConfig supply settings pointing at
 * the local server. runStartedServices and advance run EventApiService synchronously on the test
 * thread, so assertions can follow immediately. The usual order is reset, init, report,
 * runStartedServices, advance.
 */
package pl.lordator.lib.android.eventapi;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Parcel;

import io.reactivex.Observable;

import java.io.IOException;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import pl.lordator.lib.android.eventapi.appevent.AppEvent;
import pl.lordator.lib.android.eventapi.appevent.AppEventConfig;
import pl.lordator.lib.android.eventapi.core.EventApi;
import pl.lordator.lib.android.eventapi.core.config.EventApiConfig;
import pl.lordator.lib.android.eventapi.core.inject.DaggerSingletonComponent;
import pl.lordator.lib.android.eventapi.core.inject.SingletonComponentHolder;
import pl.lordator.lib.android.eventapi.core.inject.json.JsonComponentHolder;
import pl.lordator.lib.android.eventapi.core.inject.system.SystemComponentHolder;
import pl.lordator.lib.android.eventapi.core.service.EventApiService;
import stubs.server.EventApiHandler;
import stubs.server.StubServer;

/**
 * Forgets the event api's process state and runs EventApiService for the intents started. The
 * dispatch tests start the event api themselves (EventApi.init, then AppEvent.init) with API keys
 * the stand-in collector refuses or holds back, which the app's settings never name.
 */
final class EventApiTestSupport {

    /**
     * The key the collector accepts, so batches posted with it are recorded.
     */
    static final String API_KEY = "eventapi-test-key";
    /**
     * The value the consent provider in initEventApi emits.
     */
    static final String CONSENT = "consent-string-1";

    /**
     * Assigned by reset(); it stays null until reset has run once.
     */
    static StubServer server;

    private EventApiTestSupport() {
    }

    /** Fresh process state: no components, no reporter, an empty collector. */
    static Application reset() throws IOException {
        server = StubServer.start();
        // Clearing the handler and the recorded requests makes request, identify and batch counts
        // start at zero for each test.
        EventApiHandler.INSTANCE.clear();
        server.requests.clear();
        // Nulling the reporter and the three holders makes the next init build new components, as
        // in a new process.
        AppEvent.INSTANCE.reporter = null;
        SingletonComponentHolder.instance = null;
        SystemComponentHolder.instance = null;
        JsonComponentHolder.instance = null;
        return RuntimeEnvironment.getApplication();
    }

    static String collectorUrl() {
        // The collector URL ends with EventApiHandler.PATH, so
        // server.requestsTo(EventApiHandler.PATH) sees every call the service makes.
        return StubServer.baseUrl() + EventApiHandler.PATH;
    }

    static void initEventApi(Application app, String apiKey) {
        EventApi.init(app, EventApiConfig.builder()
                .baseUrl(collectorUrl())
                .apiKey(apiKey)
                .pubConsentProvider(() -> Observable.just(CONSENT))
                .build());
    }

    static AppEventConfig appEventConfig() {
        return AppEventConfig.builder()
                .showLogs(false)
                .schemaVersion("2.0.0")
                .tenantId("tenant-7")
                .portal(1)
                .cms("cms-news")
                .adTarget("news")
                .defaultAdArea("home")
                .build();
    }

    static DaggerSingletonComponent component() {
        // Casts to the generated component so tests can reach its provider fields (queue, post
        // window, remote id store). It is null if no init ran since reset.
        return (DaggerSingletonComponent) SingletonComponentHolder.instance;
    }

    /**
     * Runs EventApiService for every intent started so far. Each intent crosses a Parcel first,
     * as it does on its way to a service, so the event must survive marshalling.
     */
    static int runStartedServices(Application app) {
        int count = 0;
        Intent intent;
        // getNextStartedService removes each intent it returns, so the loop drains the list.
        // Intents started while a service runs are picked up in the same loop.
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            runService(marshalled(intent));
            count++;
        }
        return count;
    }

    /** Asks the service to send what is queued (an intent without an event). */
    static void advance(Application app) throws InterruptedException {
        // A post window set to "now" by the last answer opens strictly after that millisecond.
        Thread.sleep(5);
        // An intent with no event only makes the service try to post what is queued.
        runService(new Intent(app, EventApiService.class));
    }

    static void runService(Intent intent) {
        ServiceController<EventApiService> controller =
                Robolectric.buildService(EventApiService.class, intent).create();
        controller.get().onHandleIntent(intent);
        controller.destroy();
    }

    static Intent marshalled(Intent intent) {
        Parcel parcel = Parcel.obtain();
        try {
            intent.writeToParcel(parcel, 0);
            // Rewinds the parcel; without it createFromParcel would read from the end of the
            // written data.
            parcel.setDataPosition(0);
            Intent copy = Intent.CREATOR.createFromParcel(parcel);
            // Lets the copy's extras unparcel classes from the library's class loader.
            copy.setExtrasClassLoader(EventApiService.class.getClassLoader());
            return copy;
        } finally {
            // Recycled in finally, even when writing or reading throws.
            parcel.recycle();
        }
    }
}
