package pl.lordator.android.lib.article.presentation.model;

/**
 * Marker of every model the article screen renders: the article, its sections and its blocks.
 */
public interface Model {
}
