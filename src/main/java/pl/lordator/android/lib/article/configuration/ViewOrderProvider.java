/*
 * Records an ordered list of view type codes, built by chaining next and read back by iterating in
 * insertion order. next appends one code and returns the same instance, so duplicates are kept and
 * each call lengthens the shared list.
 */
package pl.lordator.android.lib.article.configuration;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ViewOrderProvider implements Iterable<Integer> {

    /**
     * Source retention: the compiler discards the annotation, so it only guides checks on the int
     * arguments and has no runtime effect.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ViewType {
        int EXTRA_BUTTON = 11;
        int TTS = 5;
        int SPONSORING_BANNER = 1;
        int TITLE = 2;
        int META_AND_TTS = 3;
        int META = 4;
        int SOCIAL_BAR = 6;
        int BLOCKS = 7;
        int ADVERTISEMENT = 12;
        int FACEBOOK_COMMENTS = 9;
        int RELATED = 10;
        int RECOMMENDED = 13;
    }

    /**
     * SOCIAL_BAR appears twice, before and after BLOCKS. This is one shared static instance, so
     * calling next on it appends to the order every user of DEFAULT sees.
     */
    public static final ViewOrderProvider DEFAULT =
            new ViewOrderProvider()
                    .next(ViewType.SPONSORING_BANNER)
                    .next(ViewType.TITLE)
                    .next(ViewType.META_AND_TTS)
                    .next(ViewType.SOCIAL_BAR)
                    .next(ViewType.BLOCKS)
                    .next(ViewType.SOCIAL_BAR)
                    .next(ViewType.FACEBOOK_COMMENTS)
                    .next(ViewType.RECOMMENDED)
                    .next(ViewType.RELATED);

    public final List<Integer> viewsOrder = new ArrayList<>();

    @Override
    public Iterator<Integer> iterator() {
        return viewsOrder.iterator();
    }

    public ViewOrderProvider next(@ViewType int viewType) {
        viewsOrder.add(viewType);
        return this;
    }
}
