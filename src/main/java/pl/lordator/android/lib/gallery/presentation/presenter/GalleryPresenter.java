/*
 * Loads a gallery by id and hands it to the attached view. When resume runs, it fetches through
 * GetGallery on the ThreadExecutor, maps the result with GalleryModelDataMapper, and starts
 * prefetching items. It then delivers the result on the PostExecutionThread scheduler to
 * renderContent, and to renderDescriptionContainer when that flag is set. galleryId and
 * showDescriptionContainer are plain fields, so both must be set before resume to affect that
 * load.
 */
package pl.lordator.android.lib.gallery.presentation.presenter;

import androidx.annotation.NonNull;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import com.annimon.stream.Optional;

import pl.lordator.android.lib.baseui.presenter.BasePresenter;
import pl.lordator.android.lib.domain.gallery.interactor.GetGallery;
import pl.lordator.android.lib.domain.gallery.model.Gallery;
import pl.lordator.android.lib.gallery.configuration.PrefetchGalleryItems;
import pl.lordator.android.lib.gallery.internal.mapper.GalleryModelDataMapper;
import pl.lordator.android.lib.gallery.presentation.view.GalleryUiView;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;
import pl.lordator.android.lib.toolkit.domain.interactor.Unchecked;

import rx.schedulers.Schedulers;

public class GalleryPresenter extends BasePresenter<GalleryUiView, Gallery> {

    @NonNull
    public final GetGallery getGallery;
    @NonNull
    public final ThreadExecutor threadExecutor;
    @NonNull
    public final PostExecutionThread postExecutionThread;
    @NonNull
    public final GalleryModelDataMapper galleryModelDataMapper;
    @NonNull
    public String galleryId;
    @NonNull
    public final PrefetchGalleryItems prefetchGalleryItems;
    /**
     * Read only when a result arrives, so changing it after resume affects the next delivered
     * result.
     */
    public boolean showDescriptionContainer;

    public GalleryPresenter(@NonNull GetGallery getGallery,
        @NonNull ThreadExecutor threadExecutor,
        @NonNull PostExecutionThread postExecutionThread,
        @NonNull GalleryModelDataMapper galleryModelDataMapper,
        @NonNull PrefetchGalleryItems prefetchGalleryItems) {
        this.getGallery = getGallery;
        this.threadExecutor = threadExecutor;
        this.postExecutionThread = postExecutionThread;
        this.galleryModelDataMapper = galleryModelDataMapper;
        this.prefetchGalleryItems = prefetchGalleryItems;
    }

    public void handleError(Throwable error) {
        // With no view attached, the error is dropped.
        Optional.ofNullable(mView).ifPresent(v -> v.showError(error));
    }

    @SuppressFBWarnings(justification = "generated code")
    public String getGalleryId() {
        return galleryId;
    }

    @SuppressFBWarnings(justification = "generated code")
    public boolean isShowDescriptionContainer() {
        return showDescriptionContainer;
    }

    @Override
    public void resume() {
        super.resume();
        // Each resume starts a new load for the current galleryId. Mapping and prefetch run before
        // observeOn, so they run on the executor's thread; only the subscriber runs on the
        // post-execution scheduler.
        Unchecked.cast(Gallery.class, getGallery.bareObservable(galleryId))
            .subscribeOn(Schedulers.from(threadExecutor))
            .map(galleryModelDataMapper::transform)
            .doOnNext(prefetchGalleryItems::prefetch)
            .observeOn(postExecutionThread.getScheduler())
            .subscribe(result -> {
                // The view may be detached by the time the result arrives; in that case the result
                // is discarded.
                if (mView != null) {
                    mView.renderContent(result);

                    if (showDescriptionContainer) {
                        mView.renderDescriptionContainer(result);
                    }
                }
            }, this::handleError);

    }

    @SuppressFBWarnings(justification = "generated code")
    public void setGalleryId(String galleryId) {
        this.galleryId = galleryId;
    }

    @SuppressFBWarnings(justification = "generated code")
    public void setShowDescriptionContainer(boolean showDescriptionContainer) {
        this.showDescriptionContainer = showDescriptionContainer;
    }
}
