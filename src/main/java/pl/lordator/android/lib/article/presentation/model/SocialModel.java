/*
 * Holds what is needed to share an article (title, URL, optional image and description) plus two
 * mutable flags for showing a social bar at the top and bottom. Lombok generates the builder,
 * all-args constructor and toString, while the ShareModel getters expose the four final fields.
 */
package pl.lordator.android.lib.article.presentation.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.ToString;

import pl.lordator.android.lib.article.ArticleFragment;

@Builder
@AllArgsConstructor
@ToString
public class SocialModel implements Model, ArticleFragment.ShareModel {

    @NonNull
    public final String title;
    @NonNull
    public final String url;
    @Nullable
    public final String image;
    @Nullable
    public final String description;
    /**
     * Unlike the final fields above, both visibility flags can change after construction through
     * the setters below.
     */
    public boolean socialBarTopVisible;
    public boolean socialBarBottomVisible;

    @Nullable
    @Override
    public String getDescription() {
        return description;
    }

    @Nullable
    @Override
    public String getImage() {
        return image;
    }

    @NonNull
    @Override
    public String getTitle() {
        return title;
    }

    @NonNull
    @Override
    public String getUrl() {
        return url;
    }

    public boolean isSocialBarBottomVisible() {
        return socialBarBottomVisible;
    }

    public boolean isSocialBarTopVisible() {
        return socialBarTopVisible;
    }

    public void setSocialBarBottomVisible(boolean socialBarBottomVisible) {
        this.socialBarBottomVisible = socialBarBottomVisible;
    }

    public void setSocialBarTopVisible(boolean socialBarTopVisible) {
        this.socialBarTopVisible = socialBarTopVisible;
    }
}
