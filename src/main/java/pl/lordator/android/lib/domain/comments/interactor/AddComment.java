/*
 * Use case that submits a comment: buildUseCaseObservable unpacks its arguments and returns the
 * Observable of Boolean from the injected AddCommentRepository unchanged, while the thread
 * executor and post-execution thread go to the UseCase base.
 */
package pl.lordator.android.lib.domain.comments.interactor;

import androidx.annotation.NonNull;
import androidx.annotation.Size;

import javax.inject.Inject;

import pl.lordator.android.lib.domain.comments.repository.AddCommentRepository;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;
import pl.lordator.android.lib.toolkit.domain.interactor.UseCase;

import rx.Observable;

public class AddComment extends UseCase {

    public final @NonNull AddCommentRepository addCommentRepository;

    @Inject
    public AddComment(
            @NonNull AddCommentRepository addCommentRepository,
            @NonNull ThreadExecutor threadExecutor,
            @NonNull PostExecutionThread postExecutionThread
    ) {
        super(threadExecutor, postExecutionThread);
        this.addCommentRepository = addCommentRepository;
    }

    @Override
    public @NonNull Observable<Boolean> buildUseCaseObservable(@Size(3) Object... args) {
        // Arguments are positional (article id, author email, content), each cast to String; fewer
        // than three throws ArrayIndexOutOfBoundsException and a non-String entry throws
        // ClassCastException before the repository is called.
        String articleId = (String) args[0];
        String authorEmail = (String) args[1];
        String content = (String) args[2];
        return addCommentRepository.addComment(articleId, authorEmail, content);
    }

}
