/*
 * Maps event names to chains of EventMapper steps and offers a helper that merges an event's
 * parameters with extra ones. update appends a mapper under a name and creates the chain on first
 * use; a chain applies its mappers in the order they were added.
 */
package pl.lordator.android.lib.analytics.onet.event;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pl.lordator.android.lib.analytics.onet.internal.EventMapper;

public abstract class BasicEventMapper extends HashMap<String, EventMapper> {

    public void update(String eventName, EventMapper eventMapper) {
        // Each value stored through update is a ComposeEventMapper; a value of any other type put
        // straight into the map makes this cast throw ClassCastException.
        ComposeEventMapper composeMapper = (ComposeEventMapper) get(eventName);
        if (composeMapper == null) {
            composeMapper = new ComposeEventMapper();
            put(eventName, composeMapper);
        }
        composeMapper.addMapper(eventMapper);
    }

    public @NonNull
    Map<String, Object> mergeParams(@NonNull Event event, Map<String, String> additionalParameters) {
        Map<String, Object> newParameters = new HashMap<>();
        Map<String, Object> oldParameters = event.getParameters();
        newParameters.putAll(oldParameters);
        // Put in second, so on duplicate keys the additional value wins: {a=1, b=2} merged with
        // {b=x} gives {a=1, b=x}.
        newParameters.putAll(additionalParameters);
        return newParameters;
    }

    public static class ComposeEventMapper implements EventMapper {

        public List<EventMapper> mappers = new ArrayList<>(2);

        private ComposeEventMapper() {}

        public void addMapper(EventMapper mapper) {
            mappers.add(mapper);
        }

        @Override
        public Event map(@NonNull Event event) {
            // Each mapper receives the previous mapper's output, so order matters.
            for(EventMapper mapper : mappers) {
                event = mapper.map(event);
            }
            return event;
        }

    }

}
