/*
 * The base of the callbacks that open a page from a link in the article.
 */
package pl.lordator.android.lib.article.presentation.view.component.callback;

public interface UrlCallback {

    /**
     * Opens the page; forceExternal asks for the external browser instead of the app's web view.
     */
    void showPage(String url, boolean forceExternal);
}
