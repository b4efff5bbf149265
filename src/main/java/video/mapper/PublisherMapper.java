/*
 * Maps one JSON entry to a Publisher built from pub_id, title and imageUrl, and adds it to the
 * clips of the mapper's ClipList.
 */
package video.mapper;

import json.model.JsonObject;
import mapper.JsonFields;
import mapper.JsonObjectMapper;
import video.model.Publisher;
import app.model.ClipList;

public class PublisherMapper extends JsonObjectMapper {
    public PublisherMapper(ClipList target) {
        super(target);
    }

    @Override
    public void mapEntry(Object jsonElem) {
        JsonObject json = (JsonObject) jsonElem;
        Publisher publisher = new Publisher();
        publisher.pubId = JsonFields.stringOrNullForKey(json, "pub_id");
        publisher.title = JsonFields.stringOrNullForKey(json, "title");
        publisher.imageUrl = JsonFields.stringOrNullForKey(json, "imageUrl");
        ClipList publishers = (ClipList) value;
        // Publisher equality goes by pubId alone, so removing first drops an earlier entry with
        // the same pubId. The new one is then added, and the last entry for each pubId wins.
        publishers.clips.remove(publisher);
        publishers.clips.add(publisher);
    }
}
