/*
 * Two overloads each return an Observable of RelatedList for a non-null URL; the first also takes
 * a caption that callers may pass as null.
 */
package pl.lordator.android.lib.domain.article.repository;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.lordator.android.lib.domain.article.model.related.RelatedList;

import rx.Observable;

/**
 * List of related material.
 */
public interface RelatedRepository {

    @NonNull Observable<RelatedList> related(@NonNull String url, @Nullable String caption);

    @NonNull Observable<RelatedList> related(@NonNull String url);

}
