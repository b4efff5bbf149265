/*
 * Converts API Topic objects into TopicEntity objects for Realm, copying only the path; the
 * inherited list mapping applies this to each topic.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.TopicEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.ListToRealmListMapper;
import pl.lordator.lib.api.onet.response.detail.Topic;

public class TopicEntityMapper extends ListToRealmListMapper<Topic, TopicEntity> {

    @Inject public TopicEntityMapper() {

    }

    @NonNull
    @Override public TopicEntity mapItem(@NonNull Topic topic) {
        TopicEntity topicEntity = new TopicEntity();
        // Path is the only field carried over, so any other Topic data is dropped here.
        topicEntity.setPath(topic.getPath());
        return topicEntity;
    }
}
