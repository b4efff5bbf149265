/*
 * Exposes the news-of-the-day item and its listened-to state by forwarding every call to
 * OnetDataStoreFactory. newsOfTheDay has a plain form and a forceRefresh form, and each maps to
 * the matching factory method rather than one calling the other. hasListenedTo and
 * setHasListenedTo pass the given NewsOfTheDay, plus the new value for the setter, to the
 * factory's methods of the same names and return their Observables unchanged.
 */
package pl.lordator.android.lib.data.onet.repository;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.store.OnetDataStoreFactory;
import pl.lordator.android.lib.domain.onet.model.NewsOfTheDay;
import pl.lordator.android.lib.domain.onet.repository.NewsOfTheDayRepository;
import pl.lordator.android.lib.toolkit.domain.Unit;

import rx.Observable;

public class NewsOfTheDayDataRepository implements NewsOfTheDayRepository {

    public final OnetDataStoreFactory onetDataStoreFactory;

    @Inject
    public NewsOfTheDayDataRepository(OnetDataStoreFactory onetDataStoreFactory) {
        this.onetDataStoreFactory = onetDataStoreFactory;
    }

    @NonNull @Override public Observable<NewsOfTheDay> newsOfTheDay() {
        return onetDataStoreFactory.newsOfTheDay();
    }

    @Override public Observable<Boolean> hasListenedTo(NewsOfTheDay newsOfTheDay) {
        return onetDataStoreFactory.hasListenedTo(newsOfTheDay);
    }

    @Override public Observable<Unit> setHasListenedTo(NewsOfTheDay newsOfTheDay, boolean hasListened) {
        return onetDataStoreFactory.setHasListenedTo(newsOfTheDay, hasListened);
    }

    @NonNull @Override public Observable<NewsOfTheDay> newsOfTheDay(boolean forceRefresh) {
        return onetDataStoreFactory.newsOfTheDay(forceRefresh);
    }
}
