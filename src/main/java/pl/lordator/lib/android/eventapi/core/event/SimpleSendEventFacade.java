/*
 * Sends events once a posting-window condition and an auth condition have each produced a value.
 * It then unwraps the HTTP response and feeds the outcome back into those conditions. A successful
 * reply updates the post interval, and a 403 marks the key as invalid, so the next send sees the
 * changed state.
 */
package pl.lordator.lib.android.eventapi.core.event;

import io.reactivex.Observable;

import javax.inject.Inject;
import javax.inject.Singleton;

import pl.lordator.lib.android.eventapi.core.condition.auth.AuthCondition;
import pl.lordator.lib.android.eventapi.core.condition.window.PostWindowCondition;
import pl.lordator.lib.android.eventapi.core.network.model.send.SendRequest;
import pl.lordator.lib.android.eventapi.core.network.model.send.SendResponse;

import retrofit2.Response;

@Singleton
public class SimpleSendEventFacade implements SendEventFacade {

    public final PostWindowCondition postWindowCondition;

    public final AuthCondition authCondition;

    public final SendEventApiClient sendEventApiClient;

    @Inject
    public SimpleSendEventFacade(PostWindowCondition postWindowCondition, AuthCondition authCondition,
                                 SendEventApiClient sendEventApiClient) {
        this.postWindowCondition = postWindowCondition;
        this.authCondition = authCondition;
        this.sendEventApiClient = sendEventApiClient;
    }

    /**
     * Zip pairs the emissions of the two condition streams, and each pair triggers one request; an
     * error from either condition or from the client ends the returned stream.
     */
    @Override
    public Observable<SendResponse> send(SendRequest body) {
        // The request is sent once both conditions have emitted; the combined flag itself is not checked.
        return Observable.zip(postWindowCondition.canPost(), authCondition.isApiKeyValid(),
                (Boolean canPost, Boolean isApiKeyValid) -> canPost || isApiKeyValid)
                .flatMap(valid -> sendEventApiClient.send(body))
                .flatMap(this::processResponse);
    }

    /**
     * Success needs both a 2xx status and a non-null body, so a 200 with an empty body takes the
     * error branch. A 403 also flips the auth condition to false, while other failures such as a
     * 500 only produce the error.
     */
    final Observable<SendResponse> processResponse(Response<SendResponse> response) {
        if (response.isSuccessful() && response.body() != null) {
            // The server's postInterval from the reply is passed to the window condition before
            // the body is emitted.
            postWindowCondition.update(response.body().postInterval());
            return Observable.just(response.body());
        } else {
            if (response.code() == 403) {
                authCondition.update(false);
            }
            return Observable.error(new RuntimeException("Send request failed, reason: "+response.message()));
        }
    }
}
