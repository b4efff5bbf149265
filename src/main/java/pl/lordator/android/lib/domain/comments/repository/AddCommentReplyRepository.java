package pl.lordator.android.lib.domain.comments.repository;

import androidx.annotation.NonNull;

import rx.Observable;

/**
 * Contract between the domain layer and the data layer for replying to comments.
 */
public interface AddCommentReplyRepository {

    /**
     * Method to add reply containing text to a specific comment (replied comment id)
     *
     * @param threadId    id of the comment thread
     * @param commentId   replied comment id
     * @param text        the comment text set by user (readable).
     * @param docRefValue reference of the commented document
     * @return stream with the result of adding the reply
     */
    @NonNull
    Observable<Boolean> addReply(
            @NonNull final String threadId,
            @NonNull final String commentId,
            @NonNull final String text,
            @NonNull final String docRefValue);
}
