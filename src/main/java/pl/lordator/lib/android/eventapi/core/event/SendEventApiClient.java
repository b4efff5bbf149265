/*
 * A singleton client that holds the injected ApiService and the @ApiKey string, and passes the key
 * with every SendRequest. It returns the raw Retrofit Response, so callers see the HTTP status and
 * message as well as the body.
 */
package pl.lordator.lib.android.eventapi.core.event;

import io.reactivex.Observable;

import javax.inject.Inject;
import javax.inject.Singleton;

import pl.lordator.lib.android.eventapi.core.config.qualifiers.ApiKey;
import pl.lordator.lib.android.eventapi.core.network.ApiService;
import pl.lordator.lib.android.eventapi.core.network.model.send.SendRequest;
import pl.lordator.lib.android.eventapi.core.network.model.send.SendResponse;

import retrofit2.Response;

@Singleton
public class SendEventApiClient {

    public final ApiService service;

    public final String apiKey;

    @Inject
    public SendEventApiClient(ApiService service, @ApiKey String apiKey) {
        this.service = service;
        this.apiKey = apiKey;
    }

    /**
     * The key is fixed at construction, so every request from this instance uses the same key.
     */
    public Observable<Response<SendResponse>> send(SendRequest body) {
        return service.send(apiKey, body);
    }
}
