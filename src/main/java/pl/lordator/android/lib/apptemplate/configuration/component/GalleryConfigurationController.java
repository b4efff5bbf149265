/*
 * Assembles a GalleryConfiguration from five constructor-injected collaborators: an executor, a
 * post-execution thread, an image URL provider, OnetAnalytics and GalleryRepository. It does not
 * implement ConfigurationController; callers ask createGalleryConfiguration for a configuration
 * object instead. Prefetching is supplied as an empty lambda.
 */
package pl.lordator.android.lib.apptemplate.configuration.component;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.lordator.android.lib.domain.gallery.repository.GalleryRepository;
import pl.lordator.android.lib.gallery.configuration.GalleryConfiguration;
import pl.lordator.android.lib.gallery.configuration.PrefetchGalleryItems;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;
import pl.lordator.android.lib.toolkit.domain.provider.ImageUrlProvider;

public class GalleryConfigurationController {
    /**
     * All five fields are final and set once in the constructor; createGalleryConfiguration passes
     * them on unchanged.
     */
    @NonNull public final ThreadExecutor threadExecutor;
    @NonNull public final PostExecutionThread postExecutionThread;
    @NonNull public final ImageUrlProvider imageUrlProvider;
    @NonNull public final OnetAnalytics onetAnalytics;
    @NonNull public final GalleryRepository galleryRepository;

    @Inject
    public GalleryConfigurationController(@NonNull ThreadExecutor threadExecutor,
        @NonNull PostExecutionThread postExecutionThread,
        @NonNull ImageUrlProvider imageUrlProvider,
        @NonNull OnetAnalytics onetAnalytics,
        @NonNull GalleryRepository galleryRepository) {
        this.threadExecutor = threadExecutor;
        this.postExecutionThread = postExecutionThread;
        this.imageUrlProvider = imageUrlProvider;
        this.onetAnalytics = onetAnalytics;
        this.galleryRepository = galleryRepository;
    }

    /**
     * Each call runs the builder again with the same injected collaborators held by this
     * controller.
     */
    @NonNull
    public GalleryConfiguration createGalleryConfiguration() {
        return GalleryConfiguration.builder()
            .threadExecutor(threadExecutor)
            .postExecutionThread(postExecutionThread)
            .imageUrlProvider(imageUrlProvider)
            .prefetchGalleryItems(createPrefetchGalleryItems())
            .galleryRepository(galleryRepository)
            .analytics(onetAnalytics)
            .build();
    }

    /**
     * The returned PrefetchGalleryItems ignores its imageUrls argument and does nothing, whether
     * it gets a list, an empty list or null.
     */
    @NonNull
    private PrefetchGalleryItems createPrefetchGalleryItems() {
        // Gallery items are not prefetched
        return imageUrls -> {
        };
    }
}
