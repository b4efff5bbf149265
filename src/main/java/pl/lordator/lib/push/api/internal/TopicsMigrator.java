/*
 * Works out which topic list to send so that a user stays subscribed to a default topic. The
 * default comes from Configuration or, when none is set, from the host topic list if that list
 * holds exactly one topic. A list that lacks the default gets a copy with the default appended. A
 * list that already has it yields the caller-supplied emptyReturn Observable instead.
 */
package pl.lordator.lib.push.api.internal;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import pl.lordator.android.lib.toolkit.basic.L;
import pl.lordator.lib.push.api.model.Topic;

import rx.Observable;

public class TopicsMigrator {
    @Inject
    @Named("PUSH_API")
    public L.Printer log;
    @Inject
    public Configuration configuration;
    @Inject
    public HostTopics hostTopics;

    @Inject
    public TopicsMigrator() {
    }

    @NonNull
    public List<Topic> creteTopicListWithDefaultTopicFromConfiguration(List<Topic> topics) {

        // Synchronous and Configuration-only, with no host fallback; the input list comes back
        // unchanged when it already holds the default.
        if (configuration.hasDefaultTopic() && !topics.contains(configuration.getDefaultTopic())) {
            return addTopicToList(topics, configuration.getDefaultTopic());
        } else {
            return topics;
        }
    }

    /**
     * Example: topics [A] with default D emit [A, D]; topics [A, D] emit whatever emptyReturn
     * emits. If no default can be found, the stream errors.
     */
    public Observable<List<Topic>> createTopicsToMigration(List<Topic> topics, Observable<List<Topic>> emptyReturn) {
        return getDefaultTopic()
                .flatMap(defaultTopic -> createTopicListWithDefault(topics, defaultTopic, emptyReturn));
    }

    private Observable<List<Topic>> createTopicListWithDefault(List<Topic> topics, Topic defaultTopic, Observable<List<Topic>> emptyReturn) {
        if (topics.contains(defaultTopic)) {
            return emptyReturn;
        } else {
            List<Topic> topicList = addTopicToList(topics, defaultTopic);
            return Observable.just(topicList);
        }
    }

    @NonNull
    private List<Topic> addTopicToList(List<Topic> topics, Topic defaultTopic) {
        // Copies first so the caller's list is never modified.
        List<Topic> topicList = new ArrayList<>(topics);
        topicList.add(defaultTopic);
        return topicList;
    }

    @NonNull
    private Observable<Topic> getDefaultTopic() {
        if (configuration.hasDefaultTopic()) {
            return Observable.just(configuration.getDefaultTopic());
        } else {
            // Logged as soon as createTopicsToMigration is called, not when the result is
            // subscribed.
            log.w("Default topic not set");
            return getHostDefaultTopic();
        }
    }

    @NonNull
    private Observable<Topic> getHostDefaultTopic() {
        // A host list of size one gives its only topic; lists of size zero or two and up are
        // filtered out, and switchIfEmpty turns that into the error.
        return hostTopics.getHostTopicsObservable()
                .filter(hostTopics -> hostTopics.size() == 1)
                .switchIfEmpty(Observable.error(new Throwable("Multiple topics on host cannot chose main topic")))
                .map(hostTopics -> hostTopics.get(0));
    }
}
