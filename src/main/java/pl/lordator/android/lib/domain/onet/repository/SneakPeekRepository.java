package pl.lordator.android.lib.domain.onet.repository;

import androidx.annotation.NonNull;

import pl.lordator.android.lib.domain.onet.model.NextQuery;
import pl.lordator.android.lib.domain.onet.model.SneakPeekList;

import rx.Observable;

/**
 * Contract to define {@link SneakPeekList} operations.
 *
 * @see SneakPeekList
 */
public interface SneakPeekRepository {

    /**
     * Returns a Deferred of {@link SneakPeekList}.
     *
     * @return Deferred of {@link SneakPeekList}.
     */
    @NonNull
    Observable<SneakPeekList> sneakPeekList(@NonNull NextQuery nextQuery);

    /**
     * Returns a Deferred of {@link SneakPeekList}
     *
     * @return Deferred of {@link SneakPeekList}.
     */
    @NonNull
    Observable<SneakPeekList> sneakPeekList(@NonNull NextQuery nextQuery, boolean refresh);

    /**
     * Unlike sneakPeekList, search has no refresh flag, so the non-null NextQuery alone decides
     * what is fetched.
     */
    @NonNull
    Observable<SneakPeekList> search(@NonNull NextQuery nextQuery);
}
