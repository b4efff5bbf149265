/*
 * Sends identity requests through ApiService, attaching the injected API key to every call.
 */
package pl.lordator.lib.android.eventapi.core.identity.remote;

import io.reactivex.Observable;

import javax.inject.Inject;
import javax.inject.Singleton;

import pl.lordator.lib.android.eventapi.core.config.qualifiers.ApiKey;
import pl.lordator.lib.android.eventapi.core.network.ApiService;
import pl.lordator.lib.android.eventapi.core.network.model.identity.IdentityRequest;
import pl.lordator.lib.android.eventapi.core.network.model.identity.IdentityResponse;

import retrofit2.Response;

@Singleton
public class RemoteIdentityApiClient {

    public final ApiService service;
    public final String apiKey;

    @Inject
    public RemoteIdentityApiClient(final ApiService service, @ApiKey String apiKey) {
        this.service = service;
        this.apiKey = apiKey;
    }

    /**
     * Returns the ApiService Observable as is; wrapping the body in a Retrofit Response lets the
     * caller inspect the HTTP status and headers, not only the decoded IdentityResponse.
     */
    public Observable<Response<IdentityResponse>> identify(IdentityRequest request) {
        return service.identify(apiKey, request);
    }
}
