/*
 * Maps the app's categories and list entries into the models the home-screen widget shows.
 * toCategory copies a category's codename and title. toNews builds a news item from a sneak peek:
 * its id comes from WidgetNewsExtractor, its time from parseDate and its image URL from the given
 * ImageUrlProvider. The mapper holds no state, so one instance can serve any number of calls.
 */
package pl.lordator.android.lib.apptemplate.widget;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

import pl.lordator.android.lib.domain.onet.model.Category;
import pl.lordator.android.lib.domain.onet.model.sneakpeek.SneakPeek;
import pl.lordator.android.lib.toolkit.domain.provider.ImageUrlProvider;
import pl.lordator.android.lib.widget.domain.model.WidgetCategory;
import pl.lordator.android.lib.widget.domain.model.WidgetNews;

/**
 * Turns the app's categories and list entries into the home-screen widget's models.
 */
public class WidgetMapper {

    /**
     * Pattern of the content API's dates.
     */
    public static final String SERVER_DATE_PATTERN = "yyyy-MM-dd HH:mm:ssZ";

    /**
     * Has no dependencies or state, so an injected instance behaves the same as one built by hand.
     */
    @Inject
    public WidgetMapper() {
    }

    /**
     * A category is known to the widget by its codename.
     */
    @NonNull
    public WidgetCategory toCategory(@NonNull Category category) {
        return WidgetCategory.builder()
                .id(category.getCodename())
                .name(category.getTitle())
                .build();
    }

    /**
     * The news id carries what opens the article (see {@link WidgetNewsExtractor}); its time is the
     * publication date, else the creation date; its image is resized for a small view.
     */
    @NonNull
    public WidgetNews toNews(@NonNull ImageUrlProvider imageUrlProvider, @NonNull SneakPeek peek,
                             @Nullable String categoryCodename) {
        String imageUrl = peek.imageUrl;
        // A null published date falls back to the creation date, but an empty one does not: "" is
        // passed on, parseDate returns null, and the item has no time even when a creation date
        // exists. A null or empty image URL gives no image, and resize is not called.
        return WidgetNews.builder()
                .id(WidgetNewsExtractor.toId(categoryCodename, peek))
                .title(peek.title)
                .time(parseDate(peek.datePublished != null ? peek.datePublished : peek.dateCreated))
                .imageUrl(imageUrl == null || imageUrl.isEmpty() ? null
                        : imageUrlProvider.resize(imageUrl, ImageUrlProvider.Size.SMALL))
                .build();
    }

    @Nullable
    private static Date parseDate(@Nullable String date) {
        // Null or empty input gives no time without touching a formatter.
        if (date == null || date.isEmpty()) {
            return null;
        }
        try {
            // A new formatter on each call means no formatter state is shared between calls. The Z
            // in the pattern reads a numeric zone such as +0100, and Locale.US fixes how the text
            // is read whatever the device's locale.
            return new SimpleDateFormat(SERVER_DATE_PATTERN, Locale.US).parse(date);
        } catch (ParseException e) {
            // Text that doesn't match the pattern gives no time instead of failing the whole
            // mapping.
            return null;
        }
    }
}
