package app.template.config;

import androidx.annotation.Nullable;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateViewConfiguration;

/**
 * Both defaults return null, meaning no opener factory is supplied; callers must handle null.
 */
public final class ArticleOpenerDefaultsKt {
    @Nullable
    public static AppTemplateViewConfiguration.ListArticleOpenerFactory defaultListArticleOpenerFactory(AppTemplateViewConfiguration conf) {
        return null;
    }

    @Nullable
    public static AppTemplateViewConfiguration.RelatedArticleOpenerFactory defaultRelatedArticleOpenerFactory(AppTemplateViewConfiguration conf) {
        return null;
    }
}
