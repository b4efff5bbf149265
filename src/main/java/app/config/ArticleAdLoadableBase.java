/*
 * Both getters return null, which their Nullable contracts allow for having no such collaborator.
 * A subclass can override either one to supply a proxy loader or a decorator while leaving the
 * other absent.
 */
package app.config;

import androidx.annotation.Nullable;

import pl.lordator.android.lib.article.internal.ads.AfterAdLoadDecorator;
import pl.lordator.android.lib.article.internal.ads.AfterAdLoadable;
import pl.lordator.android.lib.article.internal.ads.ProxyAdLoadable;
import pl.lordator.android.lib.article.internal.ads.ProxyAdLoader;

/**
 * Base of the app's article ad settings: no proxy loader and no after-load decorator, so article
 * ads load at once and stay as loaded.
 */
public class ArticleAdLoadableBase implements ProxyAdLoadable, AfterAdLoadable {

    @Nullable
    @Override
    public ProxyAdLoader getProxyAdLoader() {
        return null;
    }

    @Nullable
    @Override
    public AfterAdLoadDecorator getAfterAdLoadDecorator() {
        return null;
    }
}
