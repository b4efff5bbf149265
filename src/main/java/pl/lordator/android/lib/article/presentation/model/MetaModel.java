/*
 * Mutable presentation meta for an article, with getters, setters, a builder and an all-arguments
 * constructor supplied by Lombok.
 */
package pl.lordator.android.lib.article.presentation.model;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;
import pl.lordator.android.lib.domain.article.model.Flags;

@Getter
@Setter
@Builder
@AllArgsConstructor
public class MetaModel implements Model {

    private String date;
    private String logoUrl;
    private String authors;
    private String imageAuthor;
    private String contentSources;
    private List<String> tags;
    private String categoryId;
    private String categoryName;
    /**
     * Primitive counts default to zero when the builder does not set them.
     */
    private int commentsCount;
    private int popularity;
    private String articleAuthorImageOcdn;
    /**
     * Holds the domain Flags type directly, so this model depends on the domain package.
     */
    private Flags flags;

}
