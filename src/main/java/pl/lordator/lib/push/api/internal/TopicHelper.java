/*
 * Static helpers used by the push topic Rx chains. They turn a JSON-RPC reply with no body into an
 * empty topic list, drop topics that have no code name, and turn an empty list into an empty
 * Observable. They also copy display names and the default flag from host topics onto matching
 * user topics. UserTopics applies the first two to every topic fetch, and UserRegistrar uses
 * isNotEmpty to decide when a recheck must subscribe the default topic.
 */
package pl.lordator.lib.push.api.internal;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

import java.util.Collections;
import java.util.List;

import pl.lordator.android.lib.converter.jsonrpc.JsonRpcResponseException;
import pl.lordator.lib.push.api.model.Topic;

import rx.Observable;

public class TopicHelper {
    /**
     * True only for a JsonRpcResponseException whose response body error is null; any other
     * throwable, including null, gives false.
     */
    public static boolean isJsonRpcResponseBodyNull(Throwable throwable) {
        return throwable instanceof JsonRpcResponseException &&
                ((JsonRpcResponseException) throwable).getResponseBodyError() == null;
    }

    /**
     * Drops topics whose code name is null and returns a new list; a null input list gives an
     * empty list.
     */
    public static List<Topic> removeEmptyCodenameTopics(List<Topic> userTopics) {
        return Stream.ofNullable(userTopics)
                .filter(topic -> topic.getCodeName() != null)
                .collect(Collectors.toList());
    }

    @NonNull
    public static Observable<List<Topic>> mapEmptyResponseToEmptyArray(Throwable throwable) {
        // Meant for onErrorResumeNext: a reply without a body error becomes one empty list, so
        // callers see no topics instead of a failure.
        if (isJsonRpcResponseBodyNull(throwable)) {
            return Observable.just(Collections.emptyList());
        } else {
            return Observable.error(throwable);
        }
    }

    /**
     * A null or empty list becomes an Observable that completes without items, which hands control
     * to a following switchIfEmpty.
     */
    public static Observable<List<Topic>> isNotEmpty(List<Topic> userTopics) {
        if (userTopics != null && !userTopics.isEmpty()) {
            return Observable.just(userTopics);
        } else {
            return Observable.empty();
        }
    }

    /**
     * Mutates and returns sourceTopic; equal host topics are applied in list order, so with
     * duplicates the last non-empty display name wins.
     */
    public static Topic fillDisplayNamesFromList(List<Topic> topics, Topic sourceTopic) {
        Stream.of(topics).forEach(hostTopic -> fillDisplayNameAndDefaultTopic(sourceTopic, hostTopic));
        return sourceTopic;
    }

    public static List<Topic> fillDisplayNameAndDefaultTopic(@NonNull List<Topic> userTopics, @NonNull List<Topic> hostTopics) {
        return Stream.of(userTopics).map(topic -> fillDisplayNamesFromList(hostTopics, topic)).collect(Collectors.toList());
    }

    @VisibleForTesting
    public static void fillDisplayNameAndDefaultTopic(@NonNull Topic userTopic, @NonNull Topic hostTopic) {
        // Matching relies on Topic.equals; pairs that are not equal leave the user topic
        // untouched.
        if (!userTopic.equals(hostTopic)) {
            return;
        }
        // The flag is only ever raised here: true on either side makes the user topic default.
        if (userTopic.isDefaultTopic() || hostTopic.isDefaultTopic()) {
            userTopic.setDefaultTopic(true);
        }
        // A null or empty host display name keeps the user topic's current name.
        if (!TextUtils.isEmpty(hostTopic.getDisplayName())) {
            userTopic.setDisplayName(hostTopic.getDisplayName());
        }
    }
}
