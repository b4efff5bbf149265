/*
 * An immutable pair of nullable strings, exposed through public final fields and matching getters.
 * toString prints a null value as the text null, e.g. ShareMessage{title='null', link='x'}.
 */
package pl.lordator.lib.share;

import androidx.annotation.Nullable;

/**
 * What a share item sends: the title (subject) and the link of the shared article or gallery.
 * Either may be null; the items leave a null value out.
 */
public class ShareMessage {
    @Nullable
    public final String title;
    @Nullable
    public final String link;

    /**
     * There are no checks here; null values are stored as given.
     */
    public ShareMessage(@Nullable String title, @Nullable String link) {
        this.title = title;
        this.link = link;
    }

    @Nullable
    public String getTitle() {
        return title;
    }

    @Nullable
    public String getLink() {
        return link;
    }

    @Override
    public String toString() {
        return "ShareMessage{title='" + title + "', link='" + link + "'}";
    }
}
