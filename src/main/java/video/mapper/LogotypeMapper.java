/*
 * Maps one JSON entry into a VideoFormat and files it in the mapper's ClipSourceMap. The clip type
 * is derived from the format string, and a missing length becomes 0.
 */
package video.mapper;

import json.model.JsonObject;
import mapper.JsonFields;
import mapper.JsonObjectMapper;
import video.info.VideoFormat;
import app.model.ClipSourceMap;
import pl.lordator.fidget.player.enums.VideoClipType;

public class LogotypeMapper extends JsonObjectMapper {
    public LogotypeMapper(ClipSourceMap target) {
        super(target);
    }

    @Override
    public void mapEntry(Object jsonElem) {
        JsonObject json = (JsonObject) jsonElem;
        VideoFormat videoFormat = new VideoFormat();
        videoFormat.format = JsonFields.stringOrNullForKey(json, "format");
        videoFormat.clipType = VideoClipType.videoClipTypeOfString(videoFormat.format);
        videoFormat.length = json.getIntOrDefault("length", 0);
        // The mapper's value is cast here, so it must be a ClipSourceMap. The format is then
        // stored in sourcesByType under its clip type.
        ClipSourceMap sources = (ClipSourceMap) value;
        sources.sourcesByType.put(videoFormat.clipType, videoFormat);
    }
}
