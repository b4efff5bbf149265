/*
 * Answers the article module's paid-content question by delegating to an optional
 * PaidContentVerifier. When no verifier is supplied, every article is treated as free.
 */
package pl.lordator.android.lib.apptemplate.paywall.delegate;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.lordator.android.lib.apptemplate.paywall.composer.PaidContentVerifier;
import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.domain.article.model.Article;

public class ArticlePaidContentDelegate implements ArticleConfiguration.PaidContentDelegate {

    @Nullable
    public final PaidContentVerifier paidContentVerifier;

    public ArticlePaidContentDelegate(@Nullable PaidContentVerifier paidContentChecker) {
        this.paidContentVerifier = paidContentChecker;
    }

    @Override
    public boolean isPaid(@NonNull Article article) {
        // A null verifier means no paywall check is possible, so false is returned instead of
        // failing.
        if (paidContentVerifier == null) {
            return false;
        }

        return paidContentVerifier.isPaidArticle(article);
    }
}
