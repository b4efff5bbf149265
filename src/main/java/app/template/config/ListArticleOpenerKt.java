/*
 * Obtains a list article opener from the library's EMPTY ListArticleOpenerFactory, calling
 * createArticleOpener afresh on each request instead of keeping one instance.
 */
package app.template.config;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateViewConfiguration;

public final class ListArticleOpenerKt {

    /**
     * Returns the library's default list article opener.
     */
    public static AppTemplateViewConfiguration.ListArticleOpenerFactory.ListArticleOpener newListArticleOpener() {
        return AppTemplateViewConfiguration.ListArticleOpenerFactory.EMPTY.createArticleOpener();
    }
}
