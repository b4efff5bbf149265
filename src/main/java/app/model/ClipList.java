/*
 * An API response that holds publishers, iterable directly in a for-each loop.
 */
package app.model;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import response.ApiResponse;
import video.model.Publisher;

public class ClipList extends ApiResponse implements Iterable<Publisher>{

    public final List<Publisher> clips;

    public ClipList(){
        super();
        clips = new ArrayList<>();
    }

    @Override
    public Iterator<Publisher> iterator() {
        // Returns the live list's iterator, so removing through it changes clips.
        return clips.iterator();
    }
}
