package pl.lordator.android.lib.domain.gallery.repository;

import pl.lordator.android.lib.domain.gallery.model.Gallery;

import rx.Observable;

/**
 * Galleries are looked up by id only; the gallery comes back wrapped in the returned Observable.
 */
public interface GalleryRepository {

	/**
	 * Returns the gallery with a given id
	 *
	 * @param galleryId
	 * 		id of the gallery to return
	 *
	 * @return the gallery
	 */
	Observable<Gallery> gallery(String galleryId);
}
