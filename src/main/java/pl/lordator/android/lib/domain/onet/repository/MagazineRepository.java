package pl.lordator.android.lib.domain.onet.repository;

import androidx.annotation.NonNull;

import pl.lordator.android.lib.domain.onet.model.Magazine;
import pl.lordator.android.lib.domain.onet.model.NextQuery;

import rx.Observable;

/**
 * Contract to define {@link Magazine} operations.
 *
 * @see Magazine
 */
public interface MagazineRepository {

    /**
     * Returns a Deferred of {@link Magazine}.
     *
     * @param nextQuery - nextQuery for fetching
     * @return deferred with {@link Magazine}
     */
    @NonNull
    Observable<Magazine> magazine(@NonNull NextQuery nextQuery);

    /**
     * Returns a Deferred of {@link Magazine}.
     *
     * @param nextQuery - nextQuery for fetching
     * @param refresh whether the {@link Magazine} should be refreshed
     * @return deferred with {@link Magazine}
     */
    @NonNull
    Observable<Magazine> magazine(@NonNull NextQuery nextQuery, boolean refresh);
}
