/*
 * Resolves a gallery URL into a gallery request. A new GalleryUuidExtractor reads the article,
 * service and image ids from the URL when gallery runs, and passes them in that order to
 * OnetDataStoreFactory.gallery, whose Observable is returned as is. @Singleton scopes one
 * repository to each Dagger component that provides it.
 */
package pl.lordator.android.lib.data.onet.repository;

import androidx.annotation.NonNull;

import javax.inject.Inject;
import javax.inject.Singleton;

import pl.lordator.android.lib.data.onet.GalleryUuidExtractor;
import pl.lordator.android.lib.data.onet.datasource.store.OnetDataStoreFactory;
import pl.lordator.android.lib.domain.gallery.model.Gallery;
import pl.lordator.android.lib.domain.gallery.repository.GalleryRepository;

import rx.Observable;

@Singleton
public class GalleryDataRepository implements GalleryRepository {

    @NonNull public final OnetDataStoreFactory onetDataStoreFactory;

    @Inject
    public GalleryDataRepository(@NonNull OnetDataStoreFactory onetDataStoreFactory) {
        this.onetDataStoreFactory = onetDataStoreFactory;
    }

    @Override public Observable<Gallery> gallery(String url) {
        GalleryUuidExtractor extractor = new GalleryUuidExtractor(url);
        return onetDataStoreFactory.gallery(extractor.getArticleUuid(), extractor.getServiceUuid(),
                                            extractor.getImageUUid());
    }
}
