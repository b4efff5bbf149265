/*
 * Turns an optional publication date and modification date into one display string.
 */
package pl.lordator.android.lib.article.configuration;

import androidx.annotation.Nullable;

public interface ArticleDateMapper {
    String map(@Nullable String publicationDate, @Nullable String modificationDate);
}
