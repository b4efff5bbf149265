/*
 * Holds the two factories that make list spans, one for ordered and one for unordered lists.
 * Callers pass both to the constructor or set them through the fluent builder, then ask a factory
 * for a span built from a context, paint and text size.
 */
package pl.lordator.android.lib.article.configuration;

import android.content.Context;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import pl.lordator.android.lib.article.presentation.view.component.block.ListSpan;

public class ListStyle {
    /**
     * Public and mutable, so a caller may swap a factory after construction; a factory never set
     * in the builder stays null.
     */
    public ListSpanFactory orderedListSpanFactory;
    public ListSpanFactory unorderedListSpanFactory;

    public ListStyle(ListSpanFactory orderedListSpanFactory, ListSpanFactory unorderedListSpanFactory) {
        this.orderedListSpanFactory = orderedListSpanFactory;
        this.unorderedListSpanFactory = unorderedListSpanFactory;
    }

    public static ListStyleBuilder builder() { return new ListStyleBuilder(); }

    public ListSpanFactory getOrderedListSpanFactory() {
        return orderedListSpanFactory;
    }

    public ListSpanFactory getUnorderedListSpanFactory() {
        return unorderedListSpanFactory;
    }

    /**
     * Each setter returns the builder itself so calls chain; build copies the current fields into
     * a new ListStyle, so later setter calls leave styles already built unchanged.
     */
    public static class ListStyleBuilder {
        public ListSpanFactory orderedListSpanFactory;
        public ListSpanFactory unorderedListSpanFactory;

        public ListStyle build() {
            return new ListStyle(orderedListSpanFactory, unorderedListSpanFactory);
        }

        public ListStyleBuilder orderedListSpanFactory(ListSpanFactory orderedListSpanFactory) {
            this.orderedListSpanFactory = orderedListSpanFactory;
            return this;
        }

        @Override
        public String toString() {
            return "ListStyle.ListStyleBuilder(orderedListSpanFactory=" + this.orderedListSpanFactory + ", unorderedListSpanFactory=" + this.unorderedListSpanFactory + ")";
        }

        public ListStyleBuilder unorderedListSpanFactory(ListSpanFactory unorderedListSpanFactory) {
            this.unorderedListSpanFactory = unorderedListSpanFactory;
            return this;
        }
    }

    public interface ListSpanFactory {
        @NonNull
        ListSpan create(@NonNull Context context, @NonNull Paint paint, int textSize);
    }
}
