/*
 * Maps one JSON entry to a TimeEntry and appends it to the mapper's list. The "time" field is
 * parsed as a double and divided by 1000.0, so 2500 becomes 2.5.
 */
package video.mapper;

import java.util.List;

import json.model.JsonObject;
import mapper.JsonFields;
import mapper.JsonObjectMapper;
import video.info.TimeEntry;

public class TimeMapper extends JsonObjectMapper {
    public TimeMapper(List<TimeEntry> target) {
        super(target);
    }

    @Override
    public void mapEntry(Object jsonElem) {
        JsonObject json = (JsonObject) jsonElem;
        List<TimeEntry> timeList = (List) value;
        TimeEntry timeEntry = new TimeEntry();
        timeEntry.time = JsonFields.doubleOfStringForKey(json, "time") / 1000.0;
        JsonFields.stringOrNullForKey(json, "type");
        timeList.add(timeEntry);
    }
}
