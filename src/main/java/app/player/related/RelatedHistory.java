/*
 * Holds the pubIds of related clips already picked, in the order added.
 */
package app.player.related;

import java.util.ArrayList;
import java.util.List;

public class RelatedHistory {

    public final List<String> shownTitles;

    public RelatedHistory() {
        shownTitles = new ArrayList<>();
    }
}
