package pl.lordator.lib.push.api.internal;

import androidx.annotation.NonNull;

import java.util.List;

import javax.inject.Inject;

import pl.lordator.lib.push.api.internal.request.GetAllTopicsRequest;
import pl.lordator.lib.push.api.model.Topic;
import pl.lordator.lib.push.api.response.ErrorResponse;
import pl.lordator.lib.push.api.response.TopicResponse;

import rx.Observable;
import rx.schedulers.Schedulers;

/**
 * Fetches the host's topic list once and keeps it in cachedHostTopics for later calls.
 */
public class HostTopics {
    @Inject
    public PushPlatformRequests pushPlatformRequests;

    @Inject
    public Configuration configuration;

    public List<Topic> cachedHostTopics;

    /**
     * Marks the topic in place, then passes the whole list
     * on.
     */
    @NonNull
    private List<Topic> fillTopicFields(List<Topic> topicsList, Topic topic) {
        // a single topic becomes the default one when none is configured
        if (topicsList.size() == 1 && !configuration.hasDefaultTopic()) {
            topic.setDefaultTopic(true);
        }

        // Matching relies on Topic.equals against the configured default.
        if (topic.equals(configuration.getDefaultTopic())) {
            topic.setDefaultTopic(true);
        }

        return topicsList;
    }

    @Inject
    public HostTopics() {
        super();
    }

    /**
     *
     * @param topicResponse - use onSuccess(List<Topic> response) to get available topics
     * @param errorResponse - error callback
     */
    public void getHostTopics(@NonNull final TopicResponse topicResponse, @NonNull final ErrorResponse errorResponse) {
        // From the cache, callbacks run synchronously on the caller's thread. After a request,
        // they run on an io thread.
        getHostTopicsObservable()
                .subscribe(topicResponse::onSuccess, errorResponse::onError);
    }

    public Observable<List<Topic>> getHostTopicsObservable() {
        // Default flags are set at fetch time, so a later setDefaultTopic is not reflected while
        // the cache is held.
        if (cachedHostTopics != null) {
            return Observable.just(cachedHostTopics);
        }

        return pushPlatformRequests.getHostTopics(new GetAllTopicsRequest(configuration.getHost()))
                .subscribeOn(Schedulers.io()) //do not move on main thread, do stuff on executor
                .observeOn(Schedulers.io()) //do not observe on main thread, do stuff on executor
                .map(topics -> {
                    for (Topic topic : topics) {
                        fillTopicFields(topics, topic);
                    }
                    return topics;
                })
                .doOnNext(hostTopics -> cachedHostTopics = hostTopics);
    }
}
