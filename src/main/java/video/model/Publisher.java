/*
 * Holds a publisher's id, title and image URL. Identity rests on pubId alone: equals compares only
 * pubId, which lets PublisherMapper replace entries, and compareTo orders by pubId.
 */
package video.model;

import app.util.ObjectDumper;
import org.jetbrains.annotations.NotNull;

import java.util.Objects;

public class Publisher implements Comparable {
    public String pubId;
    public String title;
    public String imageUrl;

    @Override
    public int compareTo(@NotNull Object o) {
        Publisher publisher = (Publisher) o;
        return new String(this.pubId).compareTo(publisher.pubId);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        // Requires the exact class, so subclass instances never match. Two publishers whose pubIds
        // are both null count as equal.
        if (o != null && Publisher.class == o.getClass()) {
            if (Objects.equals(((Publisher) o).pubId, this.pubId)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public String toString() {
        return ObjectDumper.toString(this);
    }
}
