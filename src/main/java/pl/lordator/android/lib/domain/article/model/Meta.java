/*
 * Carries article metadata: authors, sources, tags and categories, dates, logo and URL data,
 * nested Flags and Stats, and an ad area. Lombok generates getters, a builder and toString, but no
 * setters.
 */
package pl.lordator.android.lib.domain.article.model;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.ToString;
import pl.lordator.android.lib.baseui.model.Model;

@Getter
@ToString
@Builder
@AllArgsConstructor
@SuppressWarnings({"unused", "MismatchedQueryAndUpdateOfCollection"})
public class Meta extends Model {
    //TODO usunąć pole w przyszłości
    @Deprecated
    public String author;
    // Sits beside the deprecated single author; a builder call that sets neither leaves both null.
    public List<String> authors;
    public List<String> contentSources;
    public List<String> tags;
    public String categoryId;
    public String categoryName;
    public List<String> taxonomies;
    public List<String> categories;
    // All three dates stay strings; nothing here parses or checks their format.
    public String datePublished;
    public String dateLastModified;
    public String dateCreated;
    public String logoUrl;
    public String logoNote;
    public String articleUrl;
    public String imageAuthor;
    public Flags flags;
    public Stats stats;
    public String dfpArea;
    public String articleAuthorImageOcdn;
}
