package pl.lordator.android.lib.domain.article.repository;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.lordator.android.lib.domain.article.model.related.RelatedList;

import q.f_2;

/**
 * List of related material.
 */
public interface RelatedRepository {

    /**
     * caption may be null here; the one-argument form takes no caption at all.
     */
    @NonNull f_2<RelatedList> related(@NonNull String url, @Nullable String caption);

    @NonNull f_2<RelatedList> related(@NonNull String url);

}
