package pl.lordator.android.lib.sneak.peek.list;

import android.app.Application;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import pl.lordator.android.lib.domain.gallery.repository.GalleryRepository;
import pl.lordator.android.lib.domain.onet.model.sneakpeek.SneakPeek;
import pl.lordator.android.lib.domain.onet.repository.SneakPeekRepository;
import pl.lordator.android.lib.gallery.configuration.GalleryConfiguration;
import pl.lordator.android.lib.gallery.configuration.GalleryConfigurationProvider;
import pl.lordator.android.lib.sneak.peek.list.configuration.SneakPeekListConfiguration;
import pl.lordator.android.lib.sneak.peek.list.configuration.SneakPeekListConfigurationProvider;
import pl.lordator.android.lib.sneak.peek.list.configuration.SneakPeekSettingsProvider;
import pl.lordator.android.lib.widget.WidgetConfiguration;
import pl.lordator.android.lib.widget.WidgetConfigurationProvider;
import pl.lordator.android.lib.widget.domain.model.WidgetCategory;
import pl.lordator.android.lib.widget.domain.model.WidgetNews;
import pl.lordator.android.lib.widget.domain.repository.WidgetRepository;
import rx.Observable;

/**
 * Stands in for the app's Application (not built yet) as the provider of the list, gallery and
 * widget configurations, made the way the app's configuration controllers make them, with the
 * data part's repositories over the content API stand-in.
 */
public class ListsTestApplication extends Application
        implements SneakPeekListConfigurationProvider, GalleryConfigurationProvider, WidgetConfigurationProvider {

    public final ListsTestSupport.RecordingAnalytics analytics = new ListsTestSupport.RecordingAnalytics();
    /** Gallery source; the data part's repository unless a test sets another. */
    public GalleryRepository galleryRepository;
    public final List<String> openedFromWidget = new ArrayList<>();
    public boolean autoplayOnWifi;
    private WidgetConfiguration widgetConfiguration;

    @Override
    public void onCreate() {
        super.onCreate();
        // As the app's start-up does: the image pipeline for list thumbnails and gallery photos.
        com.facebook.drawee.backends.pipeline.Fresco.initialize(this);
        com.github.piasy.biv.BigImageViewer.initialize(ListsTestSupport.IMAGES);
    }

    @NonNull
    @Override
    public SneakPeekListConfiguration createSneakPeekListConfiguration() {
        return SneakPeekListConfiguration.builder()
                .threadExecutor(ListsTestSupport.THREAD_EXECUTOR)
                .postExecutionThread(ListsTestSupport.POST_EXECUTION_THREAD)
                .imageUrlProvider(new ListsTestSupport.KeepUrls())
                .analytics(analytics)
                .player(SneakPeekListConfiguration.Player.builder().appId("news.android").appVersion("3.3.0").build())
                .settingsProvider(new SneakPeekSettingsProvider() {
                    @Override public boolean isVideoAutoPlayWifi() {
                        return autoplayOnWifi;
                    }

                    @Override public boolean isVideoAutoPlayGsm() {
                        return false;
                    }
                })
                .build();
    }

    @NonNull
    @Override
    public GalleryConfiguration createGalleryConfiguration() {
        return GalleryConfiguration.builder()
                .galleryRepository(galleryRepository != null ? galleryRepository : ListsTestSupport.galleryRepository(this))
                .threadExecutor(ListsTestSupport.THREAD_EXECUTOR)
                .postExecutionThread(ListsTestSupport.POST_EXECUTION_THREAD)
                .imageUrlProvider(new ListsTestSupport.KeepUrls())
                .analytics(analytics)
                .prefetchGalleryItems(gallery -> { })
                .build();
    }

    @NonNull
    @Override
    public WidgetConfiguration widgetConfiguration() {
        if (widgetConfiguration == null) {
            widgetConfiguration = WidgetConfiguration.builder()
                    .widgetRepository(new ContentWidgetRepository())
                    .analytics(analytics)
                    .onWidgetItemClicked(new WidgetConfiguration.OnWidgetItemClicked() {
                        @Override public void onWidgetClicked(@NonNull String itemId, @NonNull String usedPieceUrl) {
                            openedFromWidget.add(itemId);
                        }

                        @Override public void onWidgetCategoryClicked(@NonNull String categoryId) {
                        }
                    })
                    .build();
        }
        return widgetConfiguration;
    }

    /**
     * The widget's news from the content lists, as the app's widget repository gets them: the
     * config's news-list categories, and a category's list.
     */
    final class ContentWidgetRepository implements WidgetRepository {

        @Override
        public Observable<List<WidgetCategory>> getCategories(boolean refresh) {
            return ListsTestSupport.configRepository(ListsTestApplication.this).config(refresh)
                    .flatMapIterable(config -> config.getCategories())
                    .filter(category -> category.getType() == 4)
                    .map(category -> new WidgetCategory(category.getCodename(), category.getTitle()))
                    .toList();
        }

        @Override
        public Observable<List<WidgetNews>> getNews(String categoryId, boolean refresh) {
            SneakPeekRepository lists = ListsTestSupport.sneakPeekRepository(ListsTestApplication.this);
            return ListsTestSupport.configRepository(ListsTestApplication.this).config(false)
                    .flatMapIterable(config -> config.getCategories())
                    .filter(category -> categoryId.equals(category.getCodename()))
                    .take(1)
                    .flatMap(category -> lists.sneakPeekList(category.getQuery(), refresh))
                    .flatMapIterable(list -> list.getSneakPeek())
                    .map(ListsTestApplication::toNews)
                    .toList();
        }
    }

    static WidgetNews toNews(SneakPeek sneakPeek) {
        return new WidgetNews(sneakPeek.getUuid() + ":" + sneakPeek.getServiceUuid(),
                sneakPeek.getTitle(), null, null);
    }
}
