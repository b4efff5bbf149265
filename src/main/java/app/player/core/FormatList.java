/*
 * Ordered, mutable FormatType list for for-each loops, copied from the constructor's arguments.
 */
package app.player.core;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import pl.lordator.player.playlist.FormatType;

public class FormatList implements Iterable<FormatType> {

    public final List<FormatType> formats;

    public FormatList(FormatType... formats1) {
        // A null array throws NullPointerException.
        this.formats = new ArrayList<>(Arrays.asList(formats1));
    }

    @Override
    public Iterator<FormatType> iterator() {
        return formats.iterator();
    }
}
