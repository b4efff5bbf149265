package pl.lordator.android.lib.domain.article.interactor;

import android.webkit.URLUtil;

import androidx.annotation.NonNull;
import androidx.annotation.Size;

import javax.inject.Inject;

import pl.lordator.android.lib.domain.article.repository.ArticleIdRepository;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;
import pl.lordator.android.lib.toolkit.domain.interactor.UseCase;

import rx.Observable;

import rx.internal.operators.EmptyObservableHolder;

/**
 * Use case that obtains article id based on URL.
 */
public class GetArticleId extends UseCase {

    @NonNull
    public final ArticleIdRepository articleIdRepository;

    @Inject
    public GetArticleId(@NonNull ArticleIdRepository articleIdRepository, @NonNull
            ThreadExecutor threadExecutor, @NonNull PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.articleIdRepository = articleIdRepository;
    }

    /**
     * @param arguments args must be the article url of type {@code String}.
     * @return the article id observable, or an empty observable for an invalid URL
     */
    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Observable buildUseCaseObservable(@Size(1) Object... arguments) {

        // A non-String argument throws ClassCastException here. A null URL gets through to the
        // validity check below.
        String url = (String) arguments[0];

        // URLUtil.isValidUrl returns false for null and empty strings, so these never reach the
        // repository. The caller then gets completion with no items.
        if (URLUtil.isValidUrl(url)) {
            return articleIdRepository.articleId(url);
        } else {
            return EmptyObservableHolder.instance();
        }
    }
}
