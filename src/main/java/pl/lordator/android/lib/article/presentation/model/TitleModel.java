/*
 * Holds an article title with three display flags: exclusive, live blog and whether the start
 * image is displayed.
 */
package pl.lordator.android.lib.article.presentation.model;

import lombok.AllArgsConstructor;

@AllArgsConstructor
public class TitleModel implements Model {

    public String title;
    public boolean exclusive;
    public boolean isLiveBlog;
    public boolean displayStartImage;

    /**
     * Lombok's all-args constructor takes the fields in declaration order, and this shorter form
     * passes false for displayStartImage.
     */
    public TitleModel(String title, boolean exclusive, boolean isLiveBlog) {
        this(title, exclusive, isLiveBlog, false);
    }

    public String getTitle() {
        return title;
    }

    public boolean isDisplayStartImage() {
        return displayStartImage;
    }

    public boolean isExclusive() {
        return exclusive;
    }

    public boolean isLiveBlog() {
        return isLiveBlog;
    }

    public void setDisplayStartImage(boolean displayStartImage) {
        this.displayStartImage = displayStartImage;
    }

    public void setExclusive(boolean exclusive) {
        this.exclusive = exclusive;
    }

    public void setLiveBlog(boolean liveBlog) {
        // The field keeps its is-prefix, so the parameter name differs and the assignment needs no
        // this.
        isLiveBlog = liveBlog;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
