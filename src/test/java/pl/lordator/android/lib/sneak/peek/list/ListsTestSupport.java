package pl.lordator.android.lib.sneak.peek.list;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.squareup.moshi.Moshi;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import javax.inject.Inject;
import javax.inject.Provider;

import io.realm.Realm;
import pl.lordator.android.lib.analytics.onet.Analytics;
import pl.lordator.android.lib.analytics.onet.configuration.AnalyticsConfiguration;
import pl.lordator.android.lib.analytics.onet.event.LifecycleEvent;
import pl.lordator.android.lib.analytics.onet.Tracker;
import pl.lordator.android.lib.analytics.onet.event.Event;
import pl.lordator.android.lib.data.onet.GalleryUuidExtractor;
import pl.lordator.android.lib.data.onet.UuidExtractor;
import pl.lordator.android.lib.data.onet.datasource.mapper.store.DetailsMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.store.GalleryMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.store.SneakPeekListMapper;
import pl.lordator.android.lib.data.onet.datasource.store.CloudOnetDataStore;
import pl.lordator.android.lib.data.onet.datasource.store.ListQueryMapper;
import pl.lordator.android.lib.data.onet.datasource.store.OnetDataStoreFactory;
import pl.lordator.android.lib.domain.onet.model.NextQuery;
import pl.lordator.android.lib.domain.onet.model.SneakPeekList;
import pl.lordator.android.lib.domain.gallery.repository.GalleryRepository;
import pl.lordator.android.lib.domain.onet.repository.SneakPeekRepository;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;
import pl.lordator.android.lib.toolkit.domain.executor.implicitly.JobExecutor;
import pl.lordator.android.lib.toolkit.domain.executor.implicitly.UiExecutor;
import pl.lordator.android.lib.toolkit.domain.provider.model.ImageData;
import pl.lordator.android.lib.toolkit.domain.provider.adapter.ImageUrlAdapter;
import pl.lordator.lib.api.onet.ContentApiTestSupport;
import pl.lordator.lib.api.onet.OnetApi;
import pl.lordator.lib.api.onet.OnetApiConfig;
import rx.Observable;

/**
 * What the list, gallery and widget tests share: the data part's repositories over the content
 * API stand-in, the executors the app runs use cases on, an image URL provider that keeps URLs, a
 * recording analytics, and waiting on the main looper.
 */
public final class ListsTestSupport {

    public static final ThreadExecutor THREAD_EXECUTOR = new JobExecutor();
    public static final PostExecutionThread POST_EXECUTION_THREAD = new UiExecutor();

    /** Photo loader of the gallery: records what is asked and reports the load as finished. */
    public static final RecordingImageLoader IMAGES = new RecordingImageLoader();

    private static Graph graph;

    private ListsTestSupport() {
    }

    /**
     * Lists from the content API stand-in through the data part's cloud store and list mapper, as
     * its repository fetches them on a cache miss. (The repository itself also writes each list to
     * its Realm store, which fails for now: the Realm stand-in finds no primary key on the data
     * part's entities. Then SneakPeekListDataRepository takes this one's place.)
     */
    public static SneakPeekRepository sneakPeekRepository(Context context) {
        Graph graph = graph(context);
        CloudOnetDataStore cloud = graph.get(CloudOnetDataStore.class);
        ListQueryMapper queries = graph.get(ListQueryMapper.class);
        SneakPeekListMapper mapper = graph.get(SneakPeekListMapper.class);
        return new SneakPeekRepository() {
            @NonNull @Override public Observable<SneakPeekList> sneakPeekList(@NonNull NextQuery nextQuery) {
                return sneakPeekList(nextQuery, false);
            }

            @NonNull @Override public Observable<SneakPeekList> sneakPeekList(@NonNull NextQuery nextQuery, boolean refresh) {
                return cloud.list(queries.map(nextQuery))
                        .map(result -> mapper.mapToEntityAndSetInfoFromQuery(result, nextQuery))
                        .map(mapper::toDomain);
            }

            @NonNull @Override public Observable<SneakPeekList> search(@NonNull NextQuery nextQuery) {
                return graph.get(OnetDataStoreFactory.class).search(nextQuery);
            }
        };
    }

    /**
     * A gallery (an article's photos) from the content API stand-in through the data part's cloud
     * store and gallery mapper, as GalleryDataRepository gets it on a cache miss (see above).
     */
    public static GalleryRepository galleryRepository(Context context) {
        Graph graph = graph(context);
        CloudOnetDataStore cloud = graph.get(CloudOnetDataStore.class);
        DetailsMapper details = graph.get(DetailsMapper.class);
        GalleryMapper galleries = graph.get(GalleryMapper.class);
        return url -> {
            GalleryUuidExtractor ids = new GalleryUuidExtractor(url);
            galleries.setImageUUid(ids.getImageUUid());
            return cloud.detail(ids.getArticleUuid(), ids.getServiceUuid())
                    .map(details::toEntity)
                    .map(entity -> entity.updateId(new UuidExtractor(ids.getArticleUuid(), ids.getServiceUuid()).getArticleId()))
                    .map(galleries::map);
        };
    }

    static synchronized Graph graph(Context context) {
        Realm.init(context);
        if (graph == null || graph.context != context.getApplicationContext()) {
            OnetApiConfig config = ContentApiTestSupport.config();
            graph = new Graph(context.getApplicationContext())
                    .bind(OnetApiConfig.class, config)
                    .bind(OnetApi.class, ContentApiTestSupport.onetApi(config))
                    .bind(Moshi.class, ContentApiTestSupport.moshi().get());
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

    /**
     * Builds objects the way the app's Dagger graph does: through their @Inject constructors, then
     * their @Inject fields, one instance per class; interfaces and outside objects are bound.
     */
    static final class Graph {
        final Context context;
        final Map<Class<?>, Object> instances = new HashMap<>();

        Graph(Context context) {
            this.context = context;
            bind(Context.class, context);
        }

        <T> Graph bind(Class<T> type, T instance) {
            instances.put(type, instance);
            return this;
        }

        synchronized <T> T get(Class<T> type) {
            Object instance = instances.get(type);
            if (instance == null) {
                instance = create(type);
                instances.put(type, instance);
            }
            return type.cast(instance);
        }

        private Object create(Class<?> type) {
            if (type.isInterface() || Modifier.isAbstract(type.getModifiers())) {
                throw new IllegalStateException("No binding for " + type.getName());
            }
            try {
                Constructor<?> constructor = injectConstructor(type);
                Type[] parameters = constructor.getGenericParameterTypes();
                Object[] arguments = new Object[parameters.length];
                for (int i = 0; i < parameters.length; i++) {
                    arguments[i] = resolve(parameters[i]);
                }
                Object instance = constructor.newInstance(arguments);
                for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
                    for (Field field : c.getDeclaredFields()) {
                        if (field.isAnnotationPresent(Inject.class)) {
                            field.setAccessible(true);
                            field.set(instance, resolve(field.getGenericType()));
                        }
                    }
                }
                return instance;
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot build " + type.getName(), e);
            }
        }

        private Object resolve(Type type) {
            if (type instanceof ParameterizedType) {
                ParameterizedType parameterized = (ParameterizedType) type;
                if (parameterized.getRawType() == Provider.class) {
                    Type provided = parameterized.getActualTypeArguments()[0];
                    return (Provider<Object>) () -> resolve(provided);
                }
                return get((Class<?>) parameterized.getRawType());
            }
            return get((Class<?>) type);
        }

        private static Constructor<?> injectConstructor(Class<?> type) throws NoSuchMethodException {
            for (Constructor<?> constructor : type.getDeclaredConstructors()) {
                if (constructor.isAnnotationPresent(Inject.class)) {
                    constructor.setAccessible(true);
                    return constructor;
                }
            }
            Constructor<?> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor;
        }
    }
}
