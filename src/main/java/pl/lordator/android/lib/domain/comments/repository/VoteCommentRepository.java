package pl.lordator.android.lib.domain.comments.repository;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;

import rx.Observable;

/**
 * Contract between the domain layer and the data layer for voting on comments.
 */
public interface VoteCommentRepository {

    /**
     * @param discussionId a document identifier
     * @param commentId    a comment identifier
     * @param vote         a vote for comment, -1 - negative, 1 - positive
     * @return stream with the result of the vote
     */
    Observable<Boolean> vote(
            @NonNull String discussionId,
            @NonNull String commentId,
            @IntRange(from = -1, to = 1) int vote
    );
}
