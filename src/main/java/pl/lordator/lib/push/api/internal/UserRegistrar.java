/*
 * Registers, migrates and unregisters the device token on the push platform and keeps the stored
 * token in step. register compares the given token with TokenStorage to pick a path: first
 * registration, migration of the old token's topics to a new token, a periodic recheck of an
 * unchanged token, or immediate success. Each network path fetches topics through UserTopics and
 * asks TopicsMigrator to add a default topic. It then sends one subscribe request through
 * PushPlatformRequests, so its callbacks run on an io scheduler thread.
 */
package pl.lordator.lib.push.api.internal;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import pl.lordator.android.lib.toolkit.basic.L;
import pl.lordator.lib.push.api.internal.request.SubscribeToTopicRequest;
import pl.lordator.lib.push.api.model.Topic;
import pl.lordator.lib.push.api.response.ErrorResponse;
import pl.lordator.lib.push.api.response.SuccessResponse;

import rx.Observable;
import rx.functions.Actions;
import rx.schedulers.Schedulers;

public class UserRegistrar {
    @Inject
    @Named("PUSH_API")
    public L.Printer log;
    @Inject
    public PushPlatformRequests pushPlatformRequests;
    @Inject
    public Configuration configuration;
    @Inject
    public TokenStorage tokenStorage;
    @Inject
    public LastTokenRecheckStorage lastTokenRecheckStorage;
    @Inject
    public TopicsMigrator topicsMigrator;
    @Inject
    public UserTopics userTopics;

    @Inject
    public UserRegistrar() {
    }

    /**
     * Cases: an empty token fails; no stored token registers; a different stored token migrates;
     * the same token succeeds at once while the recheck is valid and is rechecked otherwise. The
     * synchronous branches call back on the caller's thread.
     */
    public void register(@Nullable String token, @NonNull SuccessResponse successResponse, @NonNull ErrorResponse errorResponse) {
        if (TextUtils.isEmpty(token)) {
            errorResponse.onError(new IllegalStateException("Token in registration is empty"));
            return;
        }
        String registeredToken = tokenStorage.read();
        if (!TextUtils.isEmpty(registeredToken)) {
            if (!TextUtils.equals(registeredToken, token)) {
                migrateTopicsAfterChangeToken(registeredToken, token, successResponse, errorResponse);
            } else {
                if (!lastTokenRecheckStorage.isValid()) {
                    recheckUserSubscription(registeredToken, successResponse, errorResponse);
                } else {
                    successResponse.onSuccess();
                }
            }
        } else {
            registerUser(token, successResponse, errorResponse);
        }
    }

    private void recheckUserSubscription(String registeredToken, @NonNull SuccessResponse successResponse, @NonNull ErrorResponse errorResponse) {
        // If the token still has topics, nothing is sent. If it has none, the fallback builds
        // [default] from an empty list and subscribes it. Only completion updates the recheck time
        // and reports success, so a failure leaves the recheck due on the next call. The fallback
        // is assembled eagerly, so the default topic lookup and its warning run even when topics
        // exist.
        userTopics.getUserTopics(registeredToken)
                .doOnNext(this::ignoreRecheckedTopics)
                .flatMap(TopicHelper::isNotEmpty)
                .switchIfEmpty(topicsMigrator.createTopicsToMigration(Collections.emptyList(), Observable.empty())
                        .map(topics -> createSubscribeToTopicRequest(topics, registeredToken))
                        .flatMap(this::subscribeToTopic)
                        .map(aVoid -> Collections.<Topic>emptyList()))
                .subscribe(Actions.empty(), errorResponse::onError, () -> {
                    lastTokenRecheckStorage.update();
                    successResponse.onSuccess();
                });
    }

    @SuppressWarnings("UnusedParameters")
    public void ignoreRecheckedTopics(List<Topic> topics) {
        // Intentionally does nothing.
    }

    private void registerUser(String token, @NonNull SuccessResponse successResponse, @NonNull ErrorResponse errorResponse) {
        // Topics are read for the new token itself. If they already hold the default,
        // Observable.empty means no request is sent, yet completion still saves the token and
        // reports success.
        userTopics.getUserTopics(token)
                .flatMap(this::prepareMigrationWithEmpty)
                .map(topics -> createSubscribeToTopicRequest(topics, token))
                .flatMap(this::subscribeToTopic)
                .subscribe(Actions.empty(), errorResponse::onError, () -> onComplete(successResponse, token));
    }

    public Observable<List<Topic>> prepareMigrationWithEmpty(List<Topic> topics) {
        return topicsMigrator.createTopicsToMigration(topics, Observable.empty());
    }

    private void migrateTopicsAfterChangeToken(@NonNull String registeredToken, @NonNull String token, @NonNull SuccessResponse successResponse, @NonNull ErrorResponse errorResponse) {
        // Reads the old token's topics and subscribes them under the new token.
        // Observable.just(topics) keeps them sent even when the default is already present.
        // Example: old [A, D] with default D sends [A, D]; old [A] sends [A, D]. The new token is
        // saved only after completion.
        userTopics.getUserTopics(registeredToken)
                .flatMap(this::prepareMigration)
                .map(topics -> createSubscribeToTopicRequest(topics, token))
                .flatMap(this::subscribeToTopic)
                .subscribe(Actions.empty(), errorResponse::onError, () -> onComplete(successResponse, token));
    }

    public Observable<List<Topic>> prepareMigration(List<Topic> topics) {
        return topicsMigrator.createTopicsToMigration(topics, Observable.just(topics));
    }

    private void onComplete(@NonNull SuccessResponse successResponse, String token) {
        // Saving before the callback makes the next register call see this token as already
        // registered.
        tokenStorage.save(token);
        successResponse.onSuccess();
    }

    public void unregister(@NonNull SuccessResponse successResponse, @NonNull ErrorResponse errorResponse) {
        String tokenToUnregister = tokenStorage.read();
        // With no stored token there is nothing to unregister, and that counts as success.
        if (TextUtils.isEmpty(tokenToUnregister)) {
            successResponse.onSuccess();
            return;
        }
        // Sends an empty topic list for the stored token; the token is cleared only after the
        // request completes.
        subscribeToTopic(createSubscribeToTopicRequest(Collections.emptyList(), tokenToUnregister))
                .subscribe(Actions.empty(), errorResponse::onError, () -> {
                    tokenStorage.save(null);
                    successResponse.onSuccess();
                });
    }

    private SubscribeToTopicRequest createSubscribeToTopicRequest(@NonNull List<Topic> topics, @Nullable String token) {
        String s = "createSubscribeToTopicRequest() called with: topicsToSubscribe = [" + topics + "], token = [" + token + "]";
        return SubscribeToTopicRequest.builder()
                .host(configuration.getHost())
                .topics(topics)
                .token(token)
                .build();
    }

    private Observable<Void> subscribeToTopic(@NonNull SubscribeToTopicRequest topicsToSubscribe) {
        // Checking here makes every caller fail through the Observable instead of sending a
        // request. This includes subscribeToTopics when no token is stored.
        if (TextUtils.isEmpty(topicsToSubscribe.getToken())) {
            return Observable.error(new IllegalStateException("Token is empty, registration need to be call before operate on user topics "));
        }
        String s = "subscribeToTopic() called with: topicsToSubscribe = [" + topicsToSubscribe.getTopics() + "], token = [" + topicsToSubscribe.getToken() + "]";
        return pushPlatformRequests.subscribeToTopic(topicsToSubscribe).subscribeOn(Schedulers.io()).observeOn(Schedulers.io());
    }

    public void subscribeToTopics(@NonNull List<Topic> topics, @NonNull SuccessResponse successResponse, @NonNull ErrorResponse errorResponse) {
        // Only the configured default is added, with no host fallback; the token is null if
        // registration never completed, and subscribeToTopic turns that into an error.
        List<Topic> topicsWithDefaultTopicIfExists = topicsMigrator.creteTopicListWithDefaultTopicFromConfiguration(topics);
        String token = tokenStorage.read();
        SubscribeToTopicRequest topicsToSubscribeRequest = createSubscribeToTopicRequest(topicsWithDefaultTopicIfExists, token);
        subscribeToTopic(topicsToSubscribeRequest)
                .subscribe(Actions.empty(), errorResponse::onError, successResponse::onSuccess);
    }
}
