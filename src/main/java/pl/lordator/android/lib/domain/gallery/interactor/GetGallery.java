/*
 * Runs a gallery lookup as a use case on the given thread executor and post-execution thread,
 * delegating the actual fetch to GalleryRepository.
 */
package pl.lordator.android.lib.domain.gallery.interactor;

import androidx.annotation.NonNull;
import androidx.annotation.Size;

import pl.lordator.android.lib.domain.gallery.repository.GalleryRepository;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;
import pl.lordator.android.lib.toolkit.domain.interactor.UseCase;

import rx.Observable;

public class GetGallery extends UseCase {

    @NonNull
    public final GalleryRepository galleryRepository;

    public GetGallery(@NonNull GalleryRepository galleryRepository,
                      @NonNull ThreadExecutor threadExecutor,
                      @NonNull PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.galleryRepository = galleryRepository;
    }

    @NonNull
    @Override
    public Observable buildUseCaseObservable(@Size(1) Object... args) {
        // Expects exactly one String argument: an empty array throws
        // ArrayIndexOutOfBoundsException and a non-String first argument throws ClassCastException
        // before the repository is called.
        return galleryRepository.gallery((String) args[0]);
    }
}
