/*
 * Registers two gallery bindings with Dagger: a mapper built from the image URL provider, and the
 * GetGallery interactor built from the gallery repository and both executors. Each method is
 * @Singleton, so within a singleton-scoped component the object is built once and shared.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import androidx.annotation.NonNull;

import dagger.Provides;

import javax.inject.Singleton;

import pl.lordator.android.lib.domain.gallery.interactor.GetGallery;
import pl.lordator.android.lib.domain.gallery.repository.GalleryRepository;
import pl.lordator.android.lib.gallery.internal.mapper.GalleryModelDataMapper;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;
import pl.lordator.android.lib.toolkit.domain.provider.ImageUrlProvider;

@dagger.Module
public class GalleryModule {

	@Provides
	@Singleton
	public GalleryModelDataMapper providesGalleryModelDataMapper(@NonNull ImageUrlProvider imageUrlProvider) {
		return new GalleryModelDataMapper(imageUrlProvider);
	}

	@Provides
	@Singleton
	public GetGallery providesGetGallery(@NonNull GalleryRepository repository,
			@NonNull ThreadExecutor threadExecutor,
			@NonNull PostExecutionThread postExecutionThread) {
		return new GetGallery(repository, threadExecutor, postExecutionThread);
	}
}
