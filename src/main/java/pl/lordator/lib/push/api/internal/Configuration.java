/*
 * Holds the push API settings that injected components share: the host passed into topic requests
 * and an optional default topic. A default topic counts only when its code name is non-empty.
 */
package pl.lordator.lib.push.api.internal;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import lombok.Getter;
import lombok.NonNull;
import lombok.Setter;
import lombok.ToString;

import pl.lordator.android.lib.toolkit.basic.L;
import pl.lordator.lib.push.api.model.Topic;

@ToString
@Setter
@Getter
public class Configuration {
    @NonNull
    public String host;

    @Nullable
    public Topic defaultTopic;

    public L.Printer log = L.flow(InternalPushPlatform.PUSH_API_FLOW);


    /**
     * Returns false both for a missing topic and for one whose code name is null or empty.
     */
    public boolean hasDefaultTopic() {
        if (defaultTopic == null) {
            return false;
        } else {
            return !TextUtils.isEmpty(defaultTopic.getCodeName());
        }
    }

    /**
     *
     * @param topicCodeName - will be used as default topic, can be null
     */
    public void setDefaultTopic(@Nullable final String topicCodeName) {
        // Null or empty names are logged as errors and ignored, so any earlier default topic stays
        // in place.
        if (TextUtils.isEmpty(topicCodeName)) {
            log.e("Default topic codename '%s' is invalid", topicCodeName);
            return;
        }

        this.defaultTopic = new Topic(topicCodeName);
    }
}
