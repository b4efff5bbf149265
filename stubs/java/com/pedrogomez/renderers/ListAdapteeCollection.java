// Stand-in for com.github.pedrovgs:renderers (not served): ListAdapteeCollection, an AdapteeCollection over an ArrayList.
package com.pedrogomez.renderers;

import java.util.ArrayList;
import java.util.List;

public class ListAdapteeCollection<T> extends ArrayList<T> implements AdapteeCollection<T> {

    public ListAdapteeCollection() {
        super();
    }

    public ListAdapteeCollection(List<T> list) {
        super(list);
    }
}
