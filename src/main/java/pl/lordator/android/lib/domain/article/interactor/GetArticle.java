package pl.lordator.android.lib.domain.article.interactor;

import androidx.annotation.NonNull;
import androidx.annotation.Size;

import javax.inject.Inject;

import pl.lordator.android.lib.domain.article.model.Article;
import pl.lordator.android.lib.domain.article.repository.ArticleRepository;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;
import pl.lordator.android.lib.toolkit.domain.interactor.UseCase;

import rx.Observable;
import rx.Subscriber;

/**
 * Use case that obtains an article by url
 */
public class GetArticle extends UseCase {

    @NonNull
    public final ArticleRepository articleRepository;

    @Inject
    public GetArticle(@NonNull ArticleRepository articleRepository, @NonNull ThreadExecutor
            threadExecutor, @NonNull PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.articleRepository = articleRepository;
    }

    /**
     * @param arguments First argument parameter is expected to be the article url of type {@code
     *                  String} second parameter expected is a {@code boolean} flag that informs if
     *                  {@code short codes placeholders} should be removed {@code remove}. Third
     *                  optional parameter is a {@code GetPaidArticle}.
     *                  <p/>
     *                  {@code short codes placeholders} are not removed by default.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Observable buildUseCaseObservable(@Size(max = 3, min = 1) Object... arguments) {

        // The first argument must be a String. With no arguments this throws
        // ArrayIndexOutOfBoundsException, and with another type it throws ClassCastException.
        String url = (String) arguments[0];

        boolean remove = false;
        if (arguments.length >= 2) {
            // Unboxing cast, so a null second argument throws NullPointerException instead of
            // falling back to false.
            remove = (boolean) arguments[1];
        }

        // The default reports every article as not paid, so with fewer than three arguments
        // nothing is treated as paid.
        GetPaidArticle getPaidArticle = new GetPaidArticle() {
            @Override
            public boolean isPaid(@NonNull Article article) {
                return false;
            }
        };
        if (arguments.length >= 3) {
            // Replaces the default outright. A null third argument therefore reaches the
            // repository as null.
            getPaidArticle = (GetPaidArticle) arguments[2];
        }

        return articleRepository.article(url, remove, getPaidArticle);
    }

    @Override
    public void execute(@NonNull Subscriber subscriber, Object... arguments) {
        super.execute(subscriber, arguments);
    }

    public interface GetPaidArticle {
        boolean isPaid(@NonNull Article article);
    }
}
