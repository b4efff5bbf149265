package pl.lordator.android.lib.article.presentation.model.related;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;
import pl.lordator.android.lib.article.ArticleFragment;
import pl.lordator.android.lib.article.presentation.model.Model;

/**
 * Model which represents a related article item.
 */
@Getter
@Builder
@AllArgsConstructor
@EqualsAndHashCode
@ToString
public class RelatedModel implements Model, ArticleFragment.ShareModel {
    /**
     * Source-only annotation, so it is gone at runtime and any int can still be stored in type.
     * NORMAL, LIFESTYLE and NATIVE_ADS, 0 to 2, are the values the field is meant to hold.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
        int NORMAL = 0;
        int LIFESTYLE = 1;
        int NATIVE_ADS = 2;
    }

    /**
     * Related article's id.
     */
    public String id;

    /**
     * Related article's title.
     */
    public String title;

    /**
     * Related article's image.
     */
    public String image;

    /**
     * Related article's url
     */
    public String url;

    /**
     * Type of related article.
     */
    @Type public int type;

    /**
     * Name type of related article.
     */
    public String nameType;

    /**
     * DateModified of related article.
     */
    public String dateModified;

    /**
     * DateCreated of related article.
     */
    public String dateCreated;

    /**
     * DatePublished of related article.
     */
    public String datePublished;

    /**
     * A related item never has a description, so share consumers always get null here.
     */
    @Override
    public String getDescription() {
        return null;
    }
}
