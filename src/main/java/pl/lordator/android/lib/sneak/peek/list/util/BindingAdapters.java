/*
 * Static binding adapter that sizes the source logo view's width from the logo's dimensions.
 */
package pl.lordator.android.lib.sneak.peek.list.util;

import android.view.ViewGroup;

import pl.lordator.android.lib.sneak.peek.list.presentation.view.widget.UrlDrawView;

/**
 * Binding adapters of the list item layouts.
 */
public final class BindingAdapters {

    private BindingAdapters() {
    }

    /**
     * Keeps the source logo's proportions: the logo view has a fixed height, its width follows
     * the logo's width to height ratio. An unknown size (0) leaves the layout width as it is.
     */
    public static void setSourceLogoWidth(UrlDrawView view, int width, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Negative heights (wrap_content, match_parent) also return early, as they can't be
        // scaled.
        if (params == null || width <= 0 || height <= 0 || params.height <= 0) {
            return;
        }
        // Integer math, truncated: height 48 with a 200x100 logo gives 96; height 50 with a 100x30
        // logo gives 166.
        params.width = params.height * width / height;
        view.setLayoutParams(params);
    }
}
