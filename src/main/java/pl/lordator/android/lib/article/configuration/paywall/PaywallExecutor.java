/*
 * Defines how the article screen hands one article to the paywall and later releases it. EMPTY
 * serves apps that have no paywall.
 */
package pl.lordator.android.lib.article.configuration.paywall;

import androidx.annotation.NonNull;

import pl.lordator.android.lib.article.presentation.model.ArticleModel;

/**
 * Runs the paywall for one article and tells the behaviour which state to show. release() drops
 * the behaviour and any request still running.
 */
public interface PaywallExecutor {

    /**
     * Used when the app has no paywall: every article shows its content.
     */
    PaywallExecutor EMPTY = new PaywallExecutor() {
        @Override
        public void execute(@NonNull PaywallBehaviour behaviour, @NonNull ArticleModel article) {
            // Shows the content at once, without any request.
            behaviour.showContent();
        }

        @Override
        public void release() {
        }
    };

    void execute(@NonNull PaywallBehaviour behaviour, @NonNull ArticleModel article);

    void release();
}
