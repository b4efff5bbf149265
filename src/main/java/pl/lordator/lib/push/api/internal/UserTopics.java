/*
 * Fetches a token's topics from the push platform, turning a JSON-RPC reply with no body into an
 * empty list and dropping topics without a code name. The work runs on io scheduler threads. The
 * callback form also merges in host topics, so each user topic gets the host display name and the
 * default flag.
 */
package pl.lordator.lib.push.api.internal;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import pl.lordator.android.lib.toolkit.basic.L;
import pl.lordator.lib.push.api.internal.request.GetUserTopicsRequest;
import pl.lordator.lib.push.api.model.Topic;
import pl.lordator.lib.push.api.response.ErrorResponse;
import pl.lordator.lib.push.api.response.TopicResponse;

import rx.Observable;
import rx.schedulers.Schedulers;

public class UserTopics {
    @Inject
    @Named("PUSH_API")
    public L.Printer log;
    @Inject
    public PushPlatformRequests pushPlatformRequests;
    @Inject
    public HostTopics hostTopics;
    @Inject
    public TokenStorage tokenStorage;

    @Inject
    public UserTopics() {
    }

    public void getUserTopics(@NonNull TopicResponse successResponse, @NonNull ErrorResponse errorResponse) {
        // Needs a stored token, so a register call must have completed first.
        String token = tokenStorage.read();
        if (TextUtils.isEmpty(token)) {
            errorResponse.onError(new IllegalStateException("Token is empty, registration need to be call before get list of user topic"));
            return;
        }
        Observable<List<Topic>> listUserTopicsObservable = getUserTopics(token);
        Observable<List<Topic>> listHostTopicsObservable = hostTopics.getHostTopicsObservable();
        // Pairs the first values of both sources; success runs once per pair, and if either source
        // completes without a value, neither callback runs.
        Observable.zip(listUserTopicsObservable, listHostTopicsObservable, TopicHelper::fillDisplayNameAndDefaultTopic)
                .subscribe(successResponse::onSuccess, errorResponse::onError);
    }

    public Observable<List<Topic>> getUserTopics(@NonNull String token) {
        // Resumes only on the no-body error; any other error still reaches the subscriber.
        return pushPlatformRequests.getUserTopics(new GetUserTopicsRequest(token))
                .onErrorResumeNext(TopicHelper::mapEmptyResponseToEmptyArray)
                .map(TopicHelper::removeEmptyCodenameTopics)
                .subscribeOn(Schedulers.io()).observeOn(Schedulers.io());
    }
}
