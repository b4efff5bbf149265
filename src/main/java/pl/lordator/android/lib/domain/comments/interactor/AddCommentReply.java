/*
 * Use case that submits a reply to an existing comment: buildUseCaseObservable reads four
 * positional arguments and returns AddCommentReplyRepository's Observable of Boolean as is,
 * leaving scheduling to the UseCase base with the given executor and post-execution thread.
 */
package pl.lordator.android.lib.domain.comments.interactor;

import androidx.annotation.NonNull;
import androidx.annotation.Size;

import javax.inject.Inject;

import pl.lordator.android.lib.domain.comments.repository.AddCommentReplyRepository;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;
import pl.lordator.android.lib.toolkit.domain.interactor.UseCase;

import rx.Observable;

public class AddCommentReply extends UseCase {

    public final @NonNull AddCommentReplyRepository addCommentReplyRepository;

    @Inject
    public AddCommentReply(
            @NonNull AddCommentReplyRepository addCommentReplyRepository,
            @NonNull ThreadExecutor threadExecutor,
            @NonNull PostExecutionThread postExecutionThread
    ) {
        super(threadExecutor, postExecutionThread);
        this.addCommentReplyRepository = addCommentReplyRepository;
    }

    @Override
    public @NonNull Observable<Boolean> buildUseCaseObservable(@Size(4) Object... args) {
        // Order is article id, comment id, author email, content, each cast to String; a shorter
        // array or a non-String entry throws before addReply is reached.
        String articleId = (String) args[0];
        String commentId = (String) args[1];
        String authorEmail = (String) args[2];
        String content = (String) args[3];
        return addCommentReplyRepository.addReply(articleId, commentId, authorEmail, content);
    }

}
