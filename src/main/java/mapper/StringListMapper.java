/*
 * Collects the string elements of a JSON array into the given list, appending them in array order.
 */
package mapper;

import java.util.List;

import json.model.JsonArray;

public class StringListMapper extends ListMapper<List<String>, String> {

    public StringListMapper(List<String> value) {
	super(value);
    }

    @Override
    public String getEntry(JsonArray arr, int i) {
	return (String) arr.values.get(i);
    }

    @Override
    public void mapEntry(String entry) {
	// Null entries are skipped; a non-string element makes getEntry throw ClassCastException.
	if (entry != null)
	    value.add(entry);
    }
}
