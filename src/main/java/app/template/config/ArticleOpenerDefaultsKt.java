package app.template.config;

import androidx.annotation.Nullable;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateViewConfiguration;

/**
 * The list default returns null, meaning no opener factory is supplied; callers must handle null.
 * The related default hands on the app's own opener.
 */
public final class ArticleOpenerDefaultsKt {
    @Nullable
    public static AppTemplateViewConfiguration.ListArticleOpenerFactory defaultListArticleOpenerFactory(AppTemplateViewConfiguration conf) {
        return null;
    }

    @Nullable
    public static AppTemplateViewConfiguration.RelatedArticleOpenerFactory defaultRelatedArticleOpenerFactory(AppTemplateViewConfiguration conf) {
        return RelatedArticleOpenerKt::relatedArticleOpener;
    }
}
