/*
 * Callbacks for each paywall outcome: error, login, audio disabled or enabled, paywall HTML,
 * content, adult notice.
 */
package pl.lordator.android.lib.article.configuration.paywall;

import androidx.annotation.NonNull;

public interface PaywallBehaviour {

    void showError();

    void showLogin();

    void showAudioDisabled();

    void showAudioEnabled();

    void showPaywall(@NonNull String html);

    void showContent();

    void showAdult();
}
