/*
 * Supplies use-case dependencies from one ArticleConfiguration given at construction. The thread
 * executor and post-execution thread are read once in the constructor and served as singletons,
 * and they also feed GetArticle, GetRelated and RelatedPresenter through Dagger parameters. The
 * related-articles chain is optional: GetRelated is null when the configuration has no related
 * repository, and RelatedPresenter is then null too.
 */
package pl.lordator.android.lib.article.internal.di.module;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dagger.Provides;

import javax.inject.Singleton;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.mapper.RelatedModelDataMapper;
import pl.lordator.android.lib.article.presentation.presenter.RelatedPresenter;
import pl.lordator.android.lib.domain.article.interactor.GetArticle;
import pl.lordator.android.lib.domain.article.interactor.GetRelated;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

/**
 * Dagger module that provides dependencies needed by use cases.
 */
@dagger.Module
public class ArticleUseCaseModule {
    /**
     * Kept for lazy lookups: repositories are read when a use case is provided, not at
     * construction.
     */
    public final ArticleConfiguration articleConfiguration;

    @NonNull
    public final ThreadExecutor threadExecutor;

    @NonNull
    public final PostExecutionThread postExecutionThread;

    /**
     * Executors are copied at construction, so replacing them in the configuration later has no
     * effect on this module.
     */
    public ArticleUseCaseModule(@NonNull ArticleConfiguration articleConfiguration) {
        this.threadExecutor = articleConfiguration.getThreadExecutor();
        this.postExecutionThread = articleConfiguration.getPostExecutionThread();
        this.articleConfiguration = articleConfiguration;
    }

    @Provides
    @Singleton
    public PostExecutionThread providesPostExecutionThread() {
        return postExecutionThread;
    }

    @Provides
    @Singleton
    public ThreadExecutor providesThreadExecutor() {
        return threadExecutor;
    }

    @Provides
    @Singleton
    public GetArticle providesGetArticleUseCase(ThreadExecutor tex, PostExecutionThread pet) {
        // The repository is read from the configuration on the call; the executors come in as
        // parameters from this module's own singleton bindings.
        return new GetArticle(articleConfiguration.getArticleRepository(), tex, pet);
    }

    @Provides
    @Singleton
    @Nullable
    public GetRelated providesGetRelatedUseCase(ThreadExecutor tex, PostExecutionThread pet) {
        // A configuration without a related repository yields null here, which is allowed by
        // @Nullable on this binding.
        if (articleConfiguration.getRelatedRepository() != null) {
            return new GetRelated(articleConfiguration.getRelatedRepository(), tex, pet);
        }
        return null;
    }

    @Provides
    @Singleton
    @Nullable
    public RelatedPresenter providesRelatedPresenter(@Nullable GetRelated getRelated,
                                              RelatedModelDataMapper mapper,
                                              ThreadExecutor tex,
                                              PostExecutionThread pet) {
        // GetRelated being null means related content is off, so no presenter is built and null is
        // returned to injected sites.
        if (getRelated != null) {
            // The presenter also gets the whole configuration, unlike the use cases, which get
            // only a repository and executors.
            return new RelatedPresenter(getRelated, mapper, tex, pet, articleConfiguration);
        }
        return null;
    }
}
