/*
 * Use case that sends a vote request: buildUseCaseObservable forwards its three arguments straight
 * to VoteCommentRepository.vote and returns that Observable of Boolean unchanged, with threading
 * left to the UseCase base.
 */
package pl.lordator.android.lib.domain.comments.interactor;

import androidx.annotation.NonNull;
import androidx.annotation.Size;

import javax.inject.Inject;

import pl.lordator.android.lib.domain.comments.repository.VoteCommentRepository;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;
import pl.lordator.android.lib.toolkit.domain.interactor.UseCase;

import rx.Observable;

public class VoteComment extends UseCase {

    public final @NonNull VoteCommentRepository repository;

    @Inject
    public VoteComment(
            @NonNull VoteCommentRepository repository,
            @NonNull ThreadExecutor threadExecutor,
            @NonNull PostExecutionThread postExecutionThread
    ) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    public @NonNull Observable<Boolean> buildUseCaseObservable(@Size(3) Object... args) {
        // Casts are inline and positional, two Strings then an Integer; a missing or wrongly typed
        // entry throws before vote is called.
        return repository.vote((String) args[0], (String) args[1], (Integer) args[2]);
    }

}
