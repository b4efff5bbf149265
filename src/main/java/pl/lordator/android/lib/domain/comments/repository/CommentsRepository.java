package pl.lordator.android.lib.domain.comments.repository;

import androidx.annotation.NonNull;

import pl.lordator.android.lib.domain.comments.model.Comments;

import rx.Observable;

/**
 * Contract between the domain layer and the data layer for reading comments.
 */
public interface CommentsRepository {

    /**
     * Provides comments reactive stream.
     * @param id an id of discussion from which we're reading comments
     * @param limit set a page limit for the comments
     * @param section page of the comments to read
     * @return comments, total comment count and id
     */
    @NonNull
    Observable<Comments> comments(
            @NonNull final String id,
            int limit,
            int section);
}
