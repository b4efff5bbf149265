/*
 * Builds ArticlePresenter instances from eight providers, one per constructor argument. The
 * constructor or create only stores the providers; each get call asks every provider for a value
 * at that moment and passes them to newInstance. Because newInstance always calls the constructor,
 * each get returns a new presenter, though the providers may still hand the same dependency
 * objects to several of them.
 */
package pl.lordator.android.lib.article.presentation.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.analytics.onet.Analytics;
import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.mapper.ArticleModelDataMapper;
import pl.lordator.android.lib.article.presentation.view.dialog.TextSizeBroadcast;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

public final class ArticlePresenter_Factory implements Factory<ArticlePresenter> {
    /**
     * Fields hold providers, not values, so dependencies are resolved on each get call rather than
     * when the factory is built.
     */
    public final Provider<ArticleConfiguration> articleConfigurationProvider;

    public final Provider<ArticleProvider> articleProvider;

    public final Provider<ThreadExecutor> threadExecutorProvider;

    public final Provider<PostExecutionThread> postExecutionThreadProvider;

    public final Provider<ArticleModelDataMapper> articleModelDataMapperProvider;

    public final Provider<TextSizeBroadcast> textSizeBroadcastProvider;

    public final Provider<Analytics> analyticsProvider;

    public final Provider<ArticleConfiguration.ArticleMapper> articleMapperProvider;

    public ArticlePresenter_Factory(Provider<ArticleConfiguration> articleConfigurationProvider,
            Provider<ArticleProvider> articleProvider, Provider<ThreadExecutor> threadExecutorProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider,
            Provider<ArticleModelDataMapper> articleModelDataMapperProvider,
            Provider<TextSizeBroadcast> textSizeBroadcastProvider, Provider<Analytics> analyticsProvider,
            Provider<ArticleConfiguration.ArticleMapper> articleMapperProvider) {
        this.articleConfigurationProvider = articleConfigurationProvider;
        this.articleProvider = articleProvider;
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        this.articleModelDataMapperProvider = articleModelDataMapperProvider;
        this.textSizeBroadcastProvider = textSizeBroadcastProvider;
        this.analyticsProvider = analyticsProvider;
        this.articleMapperProvider = articleMapperProvider;
    }

    @Override
    public ArticlePresenter get() {
        // Arguments must stay in constructor order; the presenter takes its tracker from the
        // Analytics value and its two flags from the configuration value.
        return newInstance(articleConfigurationProvider.get(), articleProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get(), articleModelDataMapperProvider.get(), textSizeBroadcastProvider.get(), analyticsProvider.get(), articleMapperProvider.get());
    }

    /**
     * Only wraps the providers; nothing is resolved until get is called.
     */
    public static ArticlePresenter_Factory create(Provider<ArticleConfiguration> articleConfigurationProvider,
            Provider<ArticleProvider> articleProvider, Provider<ThreadExecutor> threadExecutorProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider,
            Provider<ArticleModelDataMapper> articleModelDataMapperProvider,
            Provider<TextSizeBroadcast> textSizeBroadcastProvider, Provider<Analytics> analyticsProvider,
            Provider<ArticleConfiguration.ArticleMapper> articleMapperProvider) {
        return new ArticlePresenter_Factory(articleConfigurationProvider, articleProvider, threadExecutorProvider, postExecutionThreadProvider, articleModelDataMapperProvider, textSizeBroadcastProvider, analyticsProvider, articleMapperProvider);
    }

    /**
     * Builds a presenter directly from ready values; the presenter registers itself with the text
     * size broadcast in its constructor, so every instance made here is registered until its
     * destroy runs.
     */
    public static ArticlePresenter newInstance(ArticleConfiguration articleConfiguration,
            ArticleProvider articleProvider, ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread, ArticleModelDataMapper articleModelDataMapper,
            TextSizeBroadcast textSizeBroadcast, Analytics analytics, ArticleConfiguration.ArticleMapper articleMapper) {
        return new ArticlePresenter(articleConfiguration, articleProvider, threadExecutor, postExecutionThread, articleModelDataMapper, textSizeBroadcast, analytics, articleMapper);
    }
}
