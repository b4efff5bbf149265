/*
 * Builds the title view model for an article by copying its title, reading the exclusive and live
 * flags from the article meta when present, and asking the configured paid-content delegate
 * whether the article is paid. The configuration is read once in the constructor, so an existing
 * mapper does not see later changes to it.
 */
package pl.lordator.android.lib.article.mapper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import javax.inject.Inject;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.presentation.model.TitleModel;
import pl.lordator.android.lib.domain.article.model.Article;
import pl.lordator.android.lib.domain.article.model.Flags;

public class TitleModelDataMapper {

    private final ArticleConfiguration.PaidContentDelegate articlePaywallDelegate;
    private final boolean paidIndicatorEnabled;

    @Inject
    public TitleModelDataMapper(ArticleConfiguration configuration) {
        // Both values are captured once here; the delegate may be null, and map checks for that
        // before calling it.
        articlePaywallDelegate = configuration.getPaidContentDelegate();
        paidIndicatorEnabled = configuration.isPaidIndicatorEnabled();
    }

    @Nullable
    public TitleModel map(@NonNull Article article) {
        boolean isPaid = false;
        boolean onetExclusive = false;
        boolean live = false;

        // Meta and flags are each optional, so both exclusive and live stay false when either is
        // missing.
        if (article.getMeta() != null && article.getMeta().getFlags() != null) {
            Flags flags = article.getMeta().getFlags();
            onetExclusive = flags.isOnetExclusive();
            live = flags.isLive();
        }
        // Paid stays false unless the indicator is enabled and a delegate exists; for example,
        // with the indicator enabled and a null delegate the result is false and nothing is
        // called.
        if (paidIndicatorEnabled && articlePaywallDelegate != null) {
            isPaid = articlePaywallDelegate.isPaid(article);
        }

        return new TitleModel(
            article.getTitle(),
            onetExclusive,
            live,
            isPaid
        );
    }

}
