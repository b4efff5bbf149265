package app.template.config;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateViewConfiguration;

public final class ArticleFilterKt {

    /**
     * Returns a filter that accepts every article.
     */
    public static AppTemplateViewConfiguration.ArticleFilterFactory.ArticleFilter acceptAllArticles() {
        // The article is never inspected, so a null article is accepted too.
        return article -> true;
    }


}
