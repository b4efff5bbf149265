/*
 * Single-method callback delivering a list of Topic objects when an operation succeeds.
 */
package pl.lordator.lib.push.api.response;

import java.util.List;

import pl.lordator.lib.push.api.model.Topic;

public interface TopicResponse {
    void onSuccess(List<Topic> topics);
}
