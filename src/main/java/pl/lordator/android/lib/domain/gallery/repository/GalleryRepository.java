package pl.lordator.android.lib.domain.gallery.repository;

import pl.lordator.android.lib.domain.gallery.model.Gallery;

import q.f_2;

/**
 * Galleries are looked up by id only; the gallery comes back wrapped in the returned f_2.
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
	f_2<Gallery> gallery(String galleryId);
}
