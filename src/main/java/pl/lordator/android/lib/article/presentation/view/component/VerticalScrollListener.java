/*
 * Lets components follow the article's scrolling.
 */
package pl.lordator.android.lib.article.presentation.view.component;

/**
 * Told the article's vertical scroll position each time it changes.
 */
public interface VerticalScrollListener {

    /**
     * Receives the new position, not the distance scrolled.
     */
    void onVerticalScrollChanged(int scrollY);
}
