/*
 * Picks the ad loader for a view: the one supplied by a ProxyAdLoadable when there is one,
 * otherwise a default that loads the request directly.
 */
package pl.lordator.android.lib.article.internal.ads;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ProxyAdLoadFactory {

    /**
     * The default ignores the argument and calls loadAd on the view.
     */
    public static final ProxyAdLoader DEFAULT = (adView, adRequest, argument) -> adView.loadAd(adRequest);

    @NonNull
    public static ProxyAdLoader create(@Nullable ProxyAdLoadable proxyAdLoadable) {
        if (proxyAdLoadable != null && proxyAdLoadable.getProxyAdLoader() != null) {
            return proxyAdLoadable.getProxyAdLoader();
        }
        return DEFAULT;
    }
}
