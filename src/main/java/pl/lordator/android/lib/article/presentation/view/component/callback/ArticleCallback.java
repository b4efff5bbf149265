/*
 * Gathers every article-screen callback into one interface and adds a notification of vertical
 * scroll offset changes.
 */
package pl.lordator.android.lib.article.presentation.view.component.callback;

public interface ArticleCallback
        extends HeaderCallback, BlocksCallback, SocialCallback, TextToSpeechCallback, CommentsCallback, RelatedCallback, AudioFromVideoCallback {

    void onVerticalScrollChanged(int scrollY, int previousScrollY);
}
