package pl.lordator.android.lib.domain.comments.repository;

import androidx.annotation.NonNull;

import pl.lordator.android.lib.domain.comments.model.Comments;

import rx.Observable;

/**
 * Contract between the domain layer and the data layer for reading embedded comments.
 */
public interface EmbeddedCommentsRepository {

    /**
     * Provides comments reactive stream.
     * @param id comment section identifier
     * @return comments, total comment count and domain object identifier
     */
    @NonNull
    Observable<Comments> comments(@NonNull final String id);
}
