/*
 * Folds each element of a JSON array, in index order, into the held value: getEntry converts the
 * element and mapEntry absorbs it.
 */
package mapper;

import json.model.JsonArray;

public abstract class ListMapper<T,U> extends ValueHolder<JsonArray,T> {
    
    public ListMapper(T value) {
	super(value);
    }

    /**
     * Returns the same held value object; a null array leaves it untouched.
     */
    public T map(final JsonArray src) {
	if (src == null)
	    return value;

	for (int i = 0; i < src.size(); ++i) {
	    U entry = getEntry(src, i);
	    mapEntry(entry);
	}

	return value;
    }

    public abstract U getEntry(JsonArray arr, int i);
    public abstract void mapEntry(U entry);
}
