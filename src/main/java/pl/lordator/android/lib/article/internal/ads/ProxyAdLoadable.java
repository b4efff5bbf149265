/*
 * Lets ad code read a proxy loader from any configuration that implements this, such as
 * ArticleConfiguration.Advertisement.
 */
package pl.lordator.android.lib.article.internal.ads;

import androidx.annotation.Nullable;

/**
 * Holds the loader that loads ads in place of the ad view itself; null for the view's own loading.
 */
public interface ProxyAdLoadable {

    @Nullable
    ProxyAdLoader getProxyAdLoader();
}
