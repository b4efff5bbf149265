package pl.lordator.android.lib.domain.comments.repository;

import androidx.annotation.NonNull;

import rx.Observable;

/**
 * Contract between the domain layer and the data layer for adding comments.
 */
public interface AddCommentRepository {

    /**
     * Method to add comment containing text to a specific discussion
     *
     * @param id          an id of discussion to which we send a comment
     * @param text        the comment text set by user (readable)
     * @param docRefValue reference of the commented document
     * @return stream with the result of adding the comment
     */
    @NonNull
    Observable<Boolean> addComment(
            @NonNull final String id,
            @NonNull final String text,
            @NonNull final String docRefValue);
}
