package pl.lordator.android.lib.sneak.peek.list;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.annotation.NonNull;


import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.function.BooleanSupplier;


import io.realm.Realm;
import io.realm.RealmConfiguration;
import pl.lordator.android.lib.data.DataGraph;
import pl.lordator.android.lib.data.onet.migration.RealmMigration;
import pl.lordator.android.lib.data.onet.repository.GalleryDataRepository;
import pl.lordator.android.lib.domain.onet.repository.ConfigRepository;
import pl.lordator.android.lib.analytics.onet.Analytics;
import pl.lordator.android.lib.analytics.onet.configuration.AnalyticsConfiguration;
import pl.lordator.android.lib.analytics.onet.event.LifecycleEvent;
import pl.lordator.android.lib.analytics.onet.Tracker;
import pl.lordator.android.lib.analytics.onet.event.Event;
import pl.lordator.android.lib.domain.gallery.repository.GalleryRepository;
import pl.lordator.android.lib.domain.onet.repository.SneakPeekRepository;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;
import pl.lordator.android.lib.toolkit.domain.executor.implicitly.JobExecutor;
import pl.lordator.android.lib.toolkit.domain.executor.implicitly.UiExecutor;
import pl.lordator.android.lib.toolkit.domain.provider.model.ImageData;
import pl.lordator.android.lib.toolkit.domain.provider.adapter.ImageUrlAdapter;
import pl.lordator.lib.api.onet.ContentApiTestSupport;
import pl.lordator.lib.api.onet.OnetApiConfig;

/**
 * What the list, gallery and widget tests share: the data part's repositories (DataGraph, the
 * app's wiring of the data part) over the content API stand-in, the executors the app runs use cases on, an image URL provider that keeps URLs, a
 * recording analytics, and waiting on the main looper.
 */
public final class ListsTestSupport {

    public static final ThreadExecutor THREAD_EXECUTOR = new JobExecutor();
    public static final PostExecutionThread POST_EXECUTION_THREAD = new UiExecutor();

    /** Photo loader of the gallery: records what is asked and reports the load as finished. */
    public static final RecordingImageLoader IMAGES = new RecordingImageLoader();

    private static DataGraph graph;
    private static Context graphContext;

    private ListsTestSupport() {
    }

    /** The data part's list repository (its Realm cache, then the content API stand-in). */
    public static SneakPeekRepository sneakPeekRepository(Context context) {
        return graph(context).sneakPeekListRepository();
    }

    /** The data part's gallery repository: an article's photos from the content API stand-in. */
    public static GalleryRepository galleryRepository(Context context) {
        return new GalleryDataRepository(graph(context).onetDataStoreFactoryProvider.get());
    }

    /** The data part's config repository (the content categories). */
    public static ConfigRepository configRepository(Context context) {
        return graph(context).configRepository();
    }

    /** The data part as the app wires it, over the content API stand-in and a fresh Realm per app. */
    static synchronized DataGraph graph(Context context) {
        Context app = context.getApplicationContext();
        if (graph == null || graphContext != app) {
            Realm.init(app);
            Realm.setDefaultConfiguration(new RealmConfiguration.Builder()
                    .name("lists-" + UUID.randomUUID() + ".realm")
                    .schemaVersion(RealmMigration.SCHEMA_VERSION)
                    .migration(new RealmMigration())
                    .build());
            OnetApiConfig config = ContentApiTestSupport.config();
            graph = new DataGraph(config, ContentApiTestSupport.onetApi(config));
            graphContext = app;
        }
        return graph;
    }

    public static stubs.server.StubServer server() {
        return ContentApiTestSupport.server();
    }

    /** Runs the main looper until the condition holds (use cases deliver on the main thread). */
    public static void awaitMain(String what, BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 15_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > deadline) throw new AssertionError("timed out waiting for " + what);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new AssertionError(e);
            }
        }
    }

    /** Stands in for the app's Fresco-backed photo loader; photo hosts are not reachable here. */
    public static final class RecordingImageLoader implements com.github.piasy.biv.loader.ImageLoader {
        public final List<android.net.Uri> requested = Collections.synchronizedList(new ArrayList<>());

        @Override public void loadImage(int requestId, android.net.Uri uri, Callback callback) {
            requested.add(uri);
            callback.onStart();
            callback.onProgress(100);
            callback.onFinish();
        }

        @Override public void prefetch(android.net.Uri uri) {
        }

        @Override public void cancel(int requestId) {
        }

        @Override public void cancelAll() {
        }
    }

    /** Keeps every URL as it is (the app's provider asks the image CDN for a size). */
    public static final class KeepUrls extends ImageUrlAdapter {
        @NonNull @Override public String resize(@NonNull String url) {
            return url;
        }

        @NonNull @Override public String resize(@NonNull String url, int size) {
            return url;
        }

        @NonNull @Override public String resize(@NonNull ImageData imageData) {
            return imageData.getUrl();
        }
    }

    /** Records the names of the events tracked through it. */
    public static final class RecordingAnalytics implements Analytics {
        public final List<String> events = Collections.synchronizedList(new ArrayList<>());

        @NonNull @Override public Tracker getTracker() {
            return this;
        }

        @NonNull @Override public <T extends Tracker> T getTracker(Class<T> trackerClass) {
            return trackerClass.cast(this);
        }

        @Override public void initialize(@NonNull Context context, @NonNull AnalyticsConfiguration configuration) {
        }

        @Override public void trackApplicationLifecycle(@NonNull LifecycleEvent lifecycleEvent) {
        }

        @Override public void trackEvent(@NonNull Event event) {
            events.add(event.getName());
        }
    }
}
