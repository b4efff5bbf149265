package pl.lordator.lib.push.api.internal;

import androidx.annotation.NonNull;

import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

import pl.lordator.android.lib.toolkit.basic.L;
import pl.lordator.lib.push.api.PushPlatform;
import pl.lordator.lib.push.api.model.Topic;
import pl.lordator.lib.push.api.response.ErrorResponse;
import pl.lordator.lib.push.api.response.SuccessResponse;
import pl.lordator.lib.push.api.response.TopicResponse;

@SuppressWarnings("unused")
@Singleton
public class InternalPushPlatform implements PushPlatform {
    public static final String PUSH_API_FLOW = "PUSH_API";

    @Inject
    @Named(PUSH_API_FLOW)
    public L.Printer log;

    @Inject
    public Configuration configuration;

    @Inject
    public UserRegistrar userRegistrar;

    @Inject
    public TopicsMigrator topicsMigrator;

    @Inject
    public UserTopics userTopics;

    @Inject
    public HostTopics hostTopics;

    @Inject
    public InternalPushPlatform() {
        super();
    }

    /**
     *
     * @param token - token from firebaseInstanceIdService (getToken, refreshToken)
     * @param successResponse - will be notified if software has registered the user successfully
     * @param errorResponse - will be informed if an error occurred
     */
    @Override
    public void registerForPushNotifications(
            @NonNull final String token,
            @NonNull final SuccessResponse successResponse,
            @NonNull final ErrorResponse errorResponse
    ) {
        userRegistrar.register(token, successResponse, errorResponse);
    }

    /**
     * unregisters the user
     * @param successResponse - notification if operation has been completed successfully
     * @param errorResponse - error message
     */
    @Override
    public void unregister(
            @NonNull final SuccessResponse successResponse,
            @NonNull final ErrorResponse errorResponse
    ) {
        userRegistrar.unregister(successResponse, errorResponse);
    }

    /**
     *
     * @param topics - topics to subscribe
     * @param successResponse - notification if operation has been completed successfully
     * @param errorResponse - error message
     */
    @Override
    public void subscribeToTopics(@NonNull List<Topic> topics, @NonNull SuccessResponse successResponse, @NonNull ErrorResponse errorResponse) {
        userRegistrar.subscribeToTopics(topics, successResponse, errorResponse);
    }

    /**
     * @param topicResponse - use onSuccess(List<Topic> response) to get user topics
     * @param errorResponse - error callback
     */
    @Override
    public void fetchUserTopics(@NonNull final TopicResponse topicResponse, @NonNull final ErrorResponse errorResponse) {
        userTopics.getUserTopics(topicResponse, errorResponse);
    }

    /**
     *
     * @param topicResponse - use onSuccess(List<Topic> response) to get available topics
     * @param errorResponse - error callback
     */
    @Override
    public void fetchAvailableTopics(@NonNull final TopicResponse topicResponse, @NonNull final ErrorResponse errorResponse) {
        // Once a list has been fetched, later calls are answered from the HostTopics cache.
        hostTopics.getHostTopics(topicResponse, errorResponse);
    }

    /**
     *
     * @param defaultTopicCodeName - default topic codeName
     */
    @Override
    public void setDefaultTopic(@Nullable final String defaultTopicCodeName) {
        // A null or empty code name is logged and leaves the current default unchanged.
        configuration.setDefaultTopic(defaultTopicCodeName);
    }
}
