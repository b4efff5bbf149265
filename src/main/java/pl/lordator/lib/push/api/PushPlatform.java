/*
 * Public contract for the push service client: registering an FCM token, reading the available and
 * the subscribed topics, subscribing, unregistering and setting a default topic. Results come back
 * through the callbacks rather than as return values.
 */
package pl.lordator.lib.push.api;

import androidx.annotation.NonNull;

import java.util.List;

import pl.lordator.lib.push.api.model.Topic;
import pl.lordator.lib.push.api.response.ErrorResponse;
import pl.lordator.lib.push.api.response.SuccessResponse;
import pl.lordator.lib.push.api.response.TopicResponse;

public interface PushPlatform {

  String NAME_DEFAULT_TOPIC_CODE_NAME = "DefaultTopicCodeName";
  String NAME_APPLICATION_HOST = "applicationHost";

  void registerForPushNotifications(@NonNull final String fcmToken,
      @NonNull final SuccessResponse successCallback,
      @NonNull final ErrorResponse errorCallback);

  void fetchAvailableTopics(@NonNull final TopicResponse topicCallback,
      @NonNull final ErrorResponse errorCallback);

  void fetchUserTopics(@NonNull final TopicResponse topicCallback,
      @NonNull final ErrorResponse errorCallback);

  void subscribeToTopics(@NonNull final List<Topic> topics,
      @NonNull final SuccessResponse successCallback,
      @NonNull final ErrorResponse errorCallback);

  void unregister(@NonNull final SuccessResponse successCallback,
      @NonNull final ErrorResponse errorCallback);

  void setDefaultTopic(String defaultTopic);
}
