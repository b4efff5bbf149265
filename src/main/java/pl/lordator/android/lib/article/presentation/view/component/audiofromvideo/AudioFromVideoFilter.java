/*
 * Lets the app veto the audio-only option by the article's categories and taxonomies.
 */
package pl.lordator.android.lib.article.presentation.view.component.audiofromvideo;

import androidx.annotation.NonNull;

/**
 * Decides for which videos the audio-only option is offered: one rejected category or taxonomy
 * of the article hides it.
 */
public interface AudioFromVideoFilter {

    /**
     * false hides the option for the whole article.
     */
    boolean canShowCategory(@NonNull String category);

    boolean canShowTaxonomy(@NonNull String taxonomy);
}
