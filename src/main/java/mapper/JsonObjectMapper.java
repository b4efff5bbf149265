/*
 * List mapper whose entries are the array's elements cast to JsonObject; subclasses supply
 * mapEntry to fold each one into the value.
 */
package mapper;

import json.model.JsonArray;
import json.model.JsonObject;

public abstract class JsonObjectMapper<T> extends ListMapper<T,JsonObject> {
    
    public JsonObjectMapper(final T value) {
	super(value);
    }

    @Override
    public JsonObject getEntry(JsonArray arr, int i) {
	return (JsonObject)arr.values.get(i);
    }
}
