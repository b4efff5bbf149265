/*
 * Use case that fetches comments from a single string argument: buildUseCaseObservable casts it
 * and returns EmbeddedCommentsRepository's Observable, raw-typed, with scheduling left to the
 * UseCase base class.
 */
package pl.lordator.android.lib.domain.comments.interactor;

import androidx.annotation.NonNull;
import androidx.annotation.Size;

import javax.inject.Inject;

import pl.lordator.android.lib.domain.comments.repository.EmbeddedCommentsRepository;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;
import pl.lordator.android.lib.toolkit.domain.interactor.UseCase;

import rx.Observable;

public class GetEmbeddedComments extends UseCase {

    public final @NonNull EmbeddedCommentsRepository embeddedCommentsRepository;

    @Inject
    public GetEmbeddedComments(
            @NonNull EmbeddedCommentsRepository embeddedCommentsRepository,
            @NonNull ThreadExecutor threadExecutor,
            @NonNull PostExecutionThread postExecutionThread
    ) {
        super(threadExecutor, postExecutionThread);
        this.embeddedCommentsRepository = embeddedCommentsRepository;
    }

    @Override
    public @NonNull Observable buildUseCaseObservable(@Size(1) Object... args) {
        // Only the first element is read and any extra ones are ignored; an empty array throws
        // ArrayIndexOutOfBoundsException, a non-String throws ClassCastException, and null is
        // passed to the repository as is.
        String links = (String) args[0];
        return embeddedCommentsRepository.comments(links);
    }

}
