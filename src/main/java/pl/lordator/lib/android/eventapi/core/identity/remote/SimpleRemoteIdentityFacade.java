/*
 * Decides whether remote identity ids can be served from the local store or must be fetched again
 * from the server, and reports the outcome as a RemoteIdentityStatus stream. check() reads the
 * stored ids and fetches fresh ones when none are stored, when any has expired, or when
 * firstRunCondition reports a first run. A fetch sends the still-valid stored ids plus the local
 * identity through apiClient. Its response updates the post-window, auth and first-run conditions,
 * and the returned ids are written back to the store. Every outcome carries an id map, a success
 * flag and an optional Error.
 */
package pl.lordator.lib.android.eventapi.core.identity.remote;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.Collections;
import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

import pl.lordator.lib.android.eventapi.core.condition.auth.AuthCondition;
import pl.lordator.lib.android.eventapi.core.condition.first.run.FirstRunCondition;
import pl.lordator.lib.android.eventapi.core.condition.window.PostWindowCondition;
import pl.lordator.lib.android.eventapi.core.identity.local.SimpleLocalIdentityFacade;
import pl.lordator.lib.android.eventapi.core.network.model.identity.IdentityRequest;
import pl.lordator.lib.android.eventapi.core.network.model.identity.IdentityResponse;

import timber.log.Timber;

import retrofit2.Response;

@Singleton
public class SimpleRemoteIdentityFacade implements RemoteIdentityFacade {

    public final RemoteIdMapToStoredMapper idMapToStoredMapper;
    public final PostWindowCondition postWindowCondition;
    public final AuthCondition unauthorizedCondition;
    public final FirstRunCondition firstRunCondition;
    public final RemoteIdentityApiClient apiClient;
    public final RemoteIdStore store;
    public final SimpleLocalIdentityFacade localIdentityFacade;
    public final StoredToMapMapper storedToMapMapper;

    @Inject
    public SimpleRemoteIdentityFacade(
            RemoteIdMapToStoredMapper idMapToStoredMapper,
            PostWindowCondition postWindowCondition,
            AuthCondition unauthorizedCondition,
            FirstRunCondition firstRunCondition,
            RemoteIdentityApiClient apiClient,
            RemoteIdStore store,
            SimpleLocalIdentityFacade localIdentityFacade,
            StoredToMapMapper storedToMapMapper) {
        this.idMapToStoredMapper = idMapToStoredMapper;
        this.postWindowCondition = postWindowCondition;
        this.unauthorizedCondition = unauthorizedCondition;
        this.firstRunCondition = firstRunCondition;
        this.apiClient = apiClient;
        this.store = store;
        this.localIdentityFacade = localIdentityFacade;
        this.storedToMapMapper = storedToMapMapper;
    }

    @Override
    public Observable<RemoteIdentityStatus> check() {
        // Each pair of emissions from the two conditions is combined with OR and triggers one
        // store read, so the rest of the chain runs once per zipped pair.
        return Observable.zip(postWindowCondition.canPost(), unauthorizedCondition.isApiKeyValid(), (r, k) -> r || k)
                .flatMap(proceed -> store.observableRead())
                .flatMap(stored -> stored.access().isEmpty()
                        ? obtainFresh(stored.access())
                        : expiredOrFirstRun(stored.access())
                        .flatMap(forceFresh -> forceFresh
                                ? obtainFresh(stored.access())
                                : finishWith(stored.access()))
                );
    }

    /**
     * Returns true when at least one stored id has expired or this is the first run. With keys
     * that are all still valid, a first run alone still forces a fetch.
     */
    private Observable<Boolean> expiredOrFirstRun(List<StoredRemoteId> access) {
        return Observable.zip(expiredPresent(access), firstRunCondition.isFirstRun()
                .doOnNext(i -> {
                    if (i) {
                        Timber.i("First run of api, reauth needed, even with existing keys!");
                    }
                }), (e, f) -> e||f);
    }

    /**
     * ORs expired() over every id and emits a single value, then completes. For example, ids whose
     * expired() values are false and true give true, and an empty list gives false.
     */
    private Observable<Boolean> expiredPresent(List<StoredRemoteId> stored) {
        return Observable.create(emitter -> {
            boolean expired = false;
            for (StoredRemoteId id :
                    stored) {
                expired |= id.expired();
            }
            emitter.onNext(expired);
            emitter.onComplete();
        });
    }

    /**
     * Emits one successful status built from the stored ids, with no error, and completes without
     * any network call.
     */
    private ObservableSource<RemoteIdentityStatus> finishWith(List<StoredRemoteId> stored) {
        return observer -> {
            observer.onNext(RemoteIdentityStatus.create(storedToMapMapper.map(stored), true, null));
            observer.onComplete();
        };
    }

    /**
     * Only ids that have not expired are copied into the request, so a stale id is never resent. A
     * null list adds no ids at all.
     */
    private ObservableSource<RemoteIdentityStatus> obtainFresh(@Nullable List<StoredRemoteId> stored) {
        IdentityRequest.Builder builder = IdentityRequest.builder();

        if (stored != null) {
            for (StoredRemoteId id : stored) {
                if (!id.expired()) builder.addId(id.name(), id.value());
            }
        }

        return localIdentityFacade.obtain()
                .flatMap(local -> Observable.just(builder.identity(local).build()))
                .flatMap(apiClient::identify)
                .flatMap(this::processResponse);
    }

    final ObservableSource<? extends RemoteIdentityStatus> processResponse(Response<IdentityResponse> response) {
        // On a failed or empty response, the API key is marked invalid only for HTTP 403. For
        // example, a 500 still leaves it marked valid. The status then has an empty map, false,
        // and an Error holding the response message.
        if (!response.isSuccessful() || response.body() == null) return Observable.just(response)
                .doOnNext(resp -> unauthorizedCondition.update(resp.code() != 403))
                .map(resp -> RemoteIdentityStatus.create(Collections.emptyMap(), false, new Error(response.message())));
        return Observable.just(response.body())
                .doOnNext(identityResponse -> {
                    // These condition updates run before the ids are mapped and stored, so they
                    // apply even if storing later yields nothing.
                    postWindowCondition.update(identityResponse.postInterval());
                    unauthorizedCondition.update(true);
                    firstRunCondition.diable();
                })
                .map(IdentityResponse::ids)
                .map(idMapToStoredMapper::map)
                .map(store::writeAndRead)
                .map(stored -> {
                    // Success means the store returned a non-empty list after writing. A null or
                    // empty list gives false with a storage Error, together with whatever map
                    // storedToMapMapper produces.
                    boolean ok = stored.access() != null && !stored.access().isEmpty();
                    return RemoteIdentityStatus.create(
                            storedToMapMapper.map(stored.access()),
                            ok,
                            ok
                                    ? null
                                    : new Error("Could not store remote ids!")
                    );
                });
    }

}
