/*
 * Use case that loads a page of comments: buildUseCaseObservable unpacks a URL, a page and a count
 * and returns CommentsRepository's Observable as a raw type, with threading handled by the UseCase
 * base.
 */
package pl.lordator.android.lib.domain.comments.interactor;

import androidx.annotation.NonNull;
import androidx.annotation.Size;

import javax.inject.Inject;

import pl.lordator.android.lib.domain.comments.repository.CommentsRepository;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;
import pl.lordator.android.lib.toolkit.domain.interactor.UseCase;

import rx.Observable;

public class GetComments extends UseCase {

    public final @NonNull CommentsRepository commentsRepository;

    @Inject
    public GetComments(
            @NonNull CommentsRepository commentsRepository,
            @NonNull ThreadExecutor threadExecutor,
            @NonNull PostExecutionThread postExecutionThread
    ) {
        super(threadExecutor, postExecutionThread);
        this.commentsRepository = commentsRepository;
    }

    @Override
    public @NonNull Observable buildUseCaseObservable(@Size(3) Object... args) {
        String url = (String) args[0];
        // page and count are unboxed from Integer, so a null entry throws NullPointerException and
        // a Long or String throws ClassCastException; no range check is made here.
        int page = (Integer) args[1];
        int count = (Integer) args[2];
        return commentsRepository.comments(url, page, count);
    }

}
