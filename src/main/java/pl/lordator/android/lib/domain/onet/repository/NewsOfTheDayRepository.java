package pl.lordator.android.lib.domain.onet.repository;

import androidx.annotation.NonNull;

import pl.lordator.android.lib.domain.onet.model.NewsOfTheDay;
import pl.lordator.android.lib.toolkit.domain.Unit;

import rx.Observable;

/**
 * Contract to define news of the day operations.
 *
 * @see NewsOfTheDay
 */
public interface NewsOfTheDayRepository {

    /**
     * Returns a Deferred of NewsOfTheDay.
     *
     * @return Deferred with NewsOfTheDay.
     * @see #newsOfTheDay(boolean)
     */
    @NonNull
    Observable<NewsOfTheDay> newsOfTheDay();

    /**
     * Returns a Deferred of NewsOfTheDay.
     *
     * @param refresh whether the NewsOfTheDay should be refreshed
     * @return Deferred with NewsOfTheDay.
     */
    @NonNull
    Observable<NewsOfTheDay> newsOfTheDay(boolean refresh);

    /**
     * Returns a Deferred telling whether the user has listened to the given news of the day.
     *
     * @param news a NewsOfTheDay
     * @return Observable<Boolean> telling whether the user has listened to the news of the day.
     */
    Observable<Boolean> hasListenedTo(NewsOfTheDay news);

    /**
     * Sets whether the user has listened to the given news of the day.
     *
     * @param news a NewsOfTheDay
     */
    Observable<Unit> setHasListenedTo(NewsOfTheDay news, boolean flag);
}
