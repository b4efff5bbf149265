/*
 * Looks up clips related to a video through a JSON request named tags_related_search. It uses a
 * provider built from ObjectQuery("Video", 100, 0), whose config supplies the limit, object class
 * and offset. Missing metadata or an empty title returns a ClipList carrying an invalid-parameters
 * error, and no request is sent.
 */
package app.communication.task;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import net.dorlatra.JsonRequestFactory;
import response.ApiResult;
import app.util.ObjectDumper;
import app.player.config.ObjectQuery;
import video.info.VideoMetadata;
import ads.provider.VideoProviderHolder;
import app.model.ClipList;
import app.parser.DataResponseParser;
import ads.adapter.ServiceAdapter;

public class TagsRelatedSearchTask  extends ResultTask<VideoMetadata, ClipList>  {

    @Override
    public ClipList execute(@NonNull VideoMetadata param) throws IOException {

        VideoProviderHolder holder = new VideoProviderHolder
        (
              new ObjectQuery("Video", 100,
                                    0));
        ClipList response;
        // param is annotated NonNull but still checked, so null input returns the error list
        // instead of throwing.
        if (param == null || param.title == null || param.title.isEmpty()) {

            response = new ClipList();
            ApiResult error = new ApiResult("-32602", "Invalid parameters");
            response.error = error;
            return response;
        }

        // The title is sent as pub_id, director as service, and the tags joined with a comma
        // separator as tags.
        String pubId = param.title;
        String servive = param.director;
        List<String> tags = param.tags;

        ServiceAdapter videoServiceAdapter = holder.provider;

        HashMap<String, Object> requestData = new HashMap();
        requestData.put("limit", videoServiceAdapter.config.limit);
        requestData.put("object_class", videoServiceAdapter.config.objectClass);
        requestData.put("offset", videoServiceAdapter.config.offset);
        requestData.put("pub_id", pubId);
        requestData.put("service", servive);
        String tagsString = ObjectDumper.join(tags, ",");
        requestData.put("tags", tagsString);

        return (ClipList) videoServiceAdapter.retrieveObject(JsonRequestFactory.createJsonRequest
                                        (videoServiceAdapter.config, "tags_related_search", requestData, 3), new DataResponseParser());
    }
}
