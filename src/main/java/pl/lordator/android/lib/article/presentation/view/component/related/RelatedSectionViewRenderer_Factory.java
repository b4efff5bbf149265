/*
 * Builds RelatedSectionViewRenderer instances for the dependency injection graph. It keeps one
 * provider for each constructor argument and resolves all five on every get, so each call yields a
 * new renderer built from whatever the providers supply at that moment. create wraps the providers
 * in a factory, and newInstance builds a renderer from values the caller already has.
 */
package pl.lordator.android.lib.article.presentation.view.component.related;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.presentation.presenter.RelatedPresenter;
import pl.lordator.android.lib.article.presentation.view.component.callback.RelatedCallback;

public final class RelatedSectionViewRenderer_Factory implements Factory<RelatedSectionViewRenderer> {
    /**
     * Providers are stored unresolved; nothing is fetched until get runs.
     */
    public final Provider<Context> contextProvider;
    public final Provider<ArticleConfiguration> articleConfigurationProvider;
    public final Provider<RelatedPresenter> relatedPresenterProvider;
    public final Provider<RelatedCallback> relatedCallbackProvider;
    public final Provider<ArticleConfiguration.Advertisement> advertisementProvider;

    public RelatedSectionViewRenderer_Factory(Provider<Context> contextProvider, Provider<ArticleConfiguration> articleConfigurationProvider, Provider<RelatedPresenter> relatedPresenterProvider, Provider<RelatedCallback> relatedCallbackProvider, Provider<ArticleConfiguration.Advertisement> advertisementProvider) {
        this.contextProvider = contextProvider;
        this.articleConfigurationProvider = articleConfigurationProvider;
        this.relatedPresenterProvider = relatedPresenterProvider;
        this.relatedCallbackProvider = relatedCallbackProvider;
        this.advertisementProvider = advertisementProvider;
    }

    @Override
    public RelatedSectionViewRenderer get() {
        // Resolves the providers in constructor order. The presenter may come back null, which the
        // renderer accepts.
        return newInstance(contextProvider.get(), articleConfigurationProvider.get(), relatedPresenterProvider.get(), relatedCallbackProvider.get(), advertisementProvider.get());
    }

    public static RelatedSectionViewRenderer_Factory create(Provider<Context> contextProvider, Provider<ArticleConfiguration> articleConfigurationProvider, Provider<RelatedPresenter> relatedPresenterProvider, Provider<RelatedCallback> relatedCallbackProvider, Provider<ArticleConfiguration.Advertisement> advertisementProvider) {
        return new RelatedSectionViewRenderer_Factory(contextProvider, articleConfigurationProvider, relatedPresenterProvider, relatedCallbackProvider, advertisementProvider);
    }

    /**
     * Calls the injected constructor directly, with no provider lookup.
     */
    public static RelatedSectionViewRenderer newInstance(Context context, ArticleConfiguration articleConfiguration, RelatedPresenter relatedPresenter, RelatedCallback relatedCallback, ArticleConfiguration.Advertisement advertisement) {
        return new RelatedSectionViewRenderer(context, articleConfiguration, relatedPresenter, relatedCallback, advertisement);
    }
}
