/*
 * Declares how the gallery feature's objects are built for Dagger. The repository is taken from
 * the supplied GalleryConfiguration. The GetGallery use case wraps that repository together with
 * the thread executor and the post-execution thread. The presenter combines the use case, the same
 * two executor types, the data mapper and the prefetch setting. Every provider is @Singleton, so
 * within a component of that scope each object is built once and the same instance is given to
 * every injection point.
 */
package pl.lordator.android.lib.gallery.internal.ioc.module;

import android.animation.ValueAnimator;

import androidx.annotation.NonNull;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import pl.lordator.android.lib.domain.gallery.interactor.GetGallery;
import pl.lordator.android.lib.domain.gallery.repository.GalleryRepository;
import pl.lordator.android.lib.gallery.configuration.GalleryConfiguration;
import pl.lordator.android.lib.gallery.configuration.PrefetchGalleryItems;
import pl.lordator.android.lib.gallery.internal.mapper.GalleryModelDataMapper;
import pl.lordator.android.lib.gallery.presentation.model.GalleryActivityModel;
import pl.lordator.android.lib.gallery.presentation.presenter.GalleryPresenter;
import pl.lordator.android.lib.gallery.presentation.view.GalleryThumbnailsView;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;
import pl.lordator.android.lib.toolkit.domain.provider.ImageUrlProvider;

/**
 * Holds no state; each method builds or returns an object from its arguments alone, and the
 * companion factory classes call these methods.
 */
@Module
public class GalleryModule {

    @Provides
    @Singleton
    public GetGallery providesGetGalleryUseCase(@NonNull final GalleryRepository galleryRepository,
                                                @NonNull final ThreadExecutor threadExecutor,
                                                @NonNull final PostExecutionThread postExecutionThread) {
        return new GetGallery(galleryRepository, threadExecutor, postExecutionThread);
    }

    @Provides
    @Singleton
    public GalleryRepository provideGalleryRepository(final GalleryConfiguration galleryConfiguration) {
        return galleryConfiguration.getGalleryRepository();
    }

    @Provides
    @Singleton
    public GalleryModelDataMapper providesGalleryModelDataMapper(@NonNull final ImageUrlProvider imageUrlProvider) {
        return new GalleryModelDataMapper(imageUrlProvider);
    }

    @Provides
    @Singleton
    public GalleryThumbnailsView providesGalleryThumbnailsView() {
        return new GalleryThumbnailsView();
    }

    @Provides
    @Singleton
    public ValueAnimator providesValueAnimator() {
        // The keyframes are spaced evenly in animation fraction. The value falls from 1 to 0 over
        // the first third, holds at 0 over the middle third and climbs back to 1 over the last
        // third, roughly 33 ms each of the 100 ms before the interpolator is applied.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(1.0f, 0.0f, 0.0f, 1.0f);
        valueAnimator.setDuration(100);
        return valueAnimator;
    }

    @Provides
    @Singleton
    public GalleryPresenter providesGalleryPresenter(@NonNull final GetGallery getGallery,
                                                     @NonNull final ThreadExecutor threadExecutor,
                                                     @NonNull final PostExecutionThread postExecutionThread,
                                                     @NonNull final GalleryModelDataMapper galleryModelDataMapper,
                                                     @NonNull final PrefetchGalleryItems prefetchGalleryItems) {
        return new GalleryPresenter(getGallery, threadExecutor, postExecutionThread, galleryModelDataMapper, prefetchGalleryItems);
    }

    @Provides
    @Singleton
    public GalleryActivityModel providesGalleryActivityModel() {
        return new GalleryActivityModel();
    }
}
