/*
 * Carries the data common to list items: ids, text, image, dates, classification lists, sticky and
 * live flags, a label, the originating query and a preferred display type. The horizontal and
 * video models build on it through the logo model and chain their equals and hashCode to it.
 * isMatchingToFilter tests categories and taxonomies against an audio-from-video filter. Equality
 * compares a fixed subset of fields and requires the same runtime class. The hash uses a smaller
 * subset of those fields, so equal items hash alike.
 */
package pl.lordator.android.lib.sneak.peek.list.presentation.model.base;

import androidx.annotation.IntDef;
import androidx.annotation.Nullable;

import java.util.List;

import pl.lordator.android.lib.baseui.model.Model;
import pl.lordator.android.lib.domain.onet.model.NextQuery;
import pl.lordator.android.lib.labeltextview.Label;
import pl.lordator.android.lib.sneak.peek.list.configuration.AudioFromVideoFilter;

public class BaseSneakPeekModel extends Model {

    /**
     * Of these, id, title, share and image are compared in equals; keyword, area and popularity
     * are not.
     */
    public String id;
    public String title;
    public String share;
    public String image;
    public String keyword;
    public String area;
    public int popularity;
    /**
     * None of these lists is compared in equals; isMatchingToFilter treats a null categories or
     * taxonomies list as rejecting nothing.
     */
    @Nullable
    public List<String> authors;
    @Nullable
    public List<String> contentSources;
    @Nullable
    public List<String> taxonomies;
    @Nullable
    public List<String> tags;
    @Nullable
    public List<String> flags;

    public boolean isEndsStickySection() {
        return endsStickySection;
    }

    public void setEndsStickySection(boolean endsStickySection) {
        this.endsStickySection = endsStickySection;
    }

    @Nullable
    public List<String> categories;
    /**
     * datePublished is not compared in equals, while dateCreated and dateLastModified are.
     */
    @Nullable
    public String datePublished;
    @Nullable
    public String dateCreated;
    @Nullable
    public String dateLastModified;
    public String articleUrl;
    /**
     * showLogo is compared and hashed; isSticky, endsStickySection and live are not, so toggling
     * them leaves an item equal to its earlier copy.
     */
    public boolean showLogo;
    public boolean isSticky;
    public boolean endsStickySection;
    /**
     * Compared in equals and hashed, and isVideoEqual in this class needs it non-null.
     */
    public String videoId;
    public boolean live;
    @Nullable
    public String uuid;
    @Nullable
    public String serviceUuid;
    /**
     * label is compared in equals; parentQuery is not.
     */
    @Nullable
    public Label label;
    @Nullable
    public NextQuery parentQuery;

    /**
     * See {@link DisplayType}
     */
    @DisplayType
    public int preferredDisplayType = DisplayType.NONE;

    /**
     * Restricts preferredDisplayType to these values for lint. NONE, the default, is -1 and lies
     * outside the 1 to 3 range of the other three.
     */
    @IntDef({DisplayType.NONE, DisplayType.SIMPLE, DisplayType.LIFESTYLE, DisplayType.TEASER})
    public @interface DisplayType {
        int NONE = -1;
        int SIMPLE = 1;
        int LIFESTYLE = 2;
        int TEASER = 3;
    }

    public boolean isSticky() {
        return isSticky;
    }

    public boolean isLive() {
        return live;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public String getShare() {
        return share;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getArea() {
        return area;
    }

    public int getPopularity() {
        return popularity;
    }

    @Nullable
    public List<String> getAuthors() {
        return authors;
    }

    @Nullable
    public List<String> getCategories() {
        return categories;
    }

    public String getVideoId() {
        return videoId;
    }

    /**
     * Calls equals on videoId directly, so a null videoId throws NullPointerException; the logo
     * model overrides this to return false instead.
     */
    public boolean isVideoEqual(String otherVideoId) {
        return videoId.equals(otherVideoId);
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setShare(String share) {
        this.share = share;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setPopularity(int popularity) {
        this.popularity = popularity;
    }

    public void setAuthors(@Nullable List<String> authors) {
        this.authors = authors;
    }

    public void setCategories(@Nullable List<String> categories) {
        this.categories = categories;
    }

    @Nullable
    public List<String> getTags() {
        return tags;
    }

    public void setTags(@Nullable List<String> tags) {
        this.tags = tags;
    }

    @Nullable
    public List<String> getTaxonomies() {
        return taxonomies;
    }

    public void setTaxonomies(@Nullable List<String> taxonomies) {
        this.taxonomies = taxonomies;
    }

    @Nullable
    public List<String> getFlags() {
        return flags;
    }

    public void setFlags(@Nullable List<String> flags) {
        this.flags = flags;
    }

    public void setLive(boolean live) {
        this.live = live;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public void setSticky(boolean sticky) {
        isSticky = sticky;
    }

    public String getArticleUrl() {
        return articleUrl;
    }

    public void setArticleUrl(String articleUrl) {
        this.articleUrl = articleUrl;
    }

    public boolean isShowLogo() {
        return showLogo;
    }

    public void setShowLogo(boolean showLogo) {
        this.showLogo = showLogo;
    }

    @Nullable
    public String getDateCreated() {
        return dateCreated;
    }

    @Nullable
    public String getDateLastModified() {
        return dateLastModified;
    }

    public void setDateCreated(@Nullable String dateCreated) {
        this.dateCreated = dateCreated;
    }

    public void setDateLastModified(@Nullable String dateLastModified) {
        this.dateLastModified = dateLastModified;
    }

    @Nullable
    public String getUuid() {
        return uuid;
    }

    public void setUuid(@Nullable String uuid) {
        this.uuid = uuid;
    }

    @Nullable
    public String getServiceUuid() {
        return serviceUuid;
    }

    public void setServiceUuid(@Nullable String serviceUuid) {
        this.serviceUuid = serviceUuid;
    }

    @Nullable
    public List<String> getContentSources() {
        return contentSources;
    }

    public void setContentSources(@Nullable List<String> contentSources) {
        this.contentSources = contentSources;
    }

    @Nullable
    public Label getLabel() {
        return label;
    }

    public void setLabel(@Nullable Label label) {
        this.label = label;
    }

    @DisplayType
    public int getPreferredDisplayType() {
        return preferredDisplayType;
    }

    public void setPreferredDisplayType(@DisplayType int preferredDisplayType) {
        this.preferredDisplayType = preferredDisplayType;
    }

    /**
     * An item passes only if every category and every taxonomy is accepted, and the first rejected
     * entry returns false at once. A null filter accepts everything, and null or empty lists add
     * no constraint. For example, categories news and sport with a filter rejecting sport give
     * false, even though news passes.
     */
    public boolean isMatchingToFilter(@Nullable AudioFromVideoFilter filter) {
        if (filter == null) {
            return true;
        }

        if (categories != null) {
            for (String category : categories) {
                if (!filter.canShowCategory(category)) {
                    return false;
                }
            }
        }

        // Reached only after every category passed, so a rejected category ends the call before
        // any taxonomy is checked.
        if (taxonomies != null) {
            for (String taxonomy : taxonomies) {
                if (!filter.canShowTaxonomy(taxonomy)) {
                    return false;
                }
            }
        }

        return true;
    }

    @Nullable
    public NextQuery getParentQuery() {
        return parentQuery;
    }

    public void setParentQuery(@Nullable NextQuery parentQuery) {
        this.parentQuery = parentQuery;
    }

    @Nullable
    public String getDatePublished() {
        return datePublished;
    }

    public void setDatePublished(@Nullable String datePublished) {
        this.datePublished = datePublished;
    }

    /**
     * Ignores the lists, keyword, area, popularity, articleUrl, datePublished, sticky, live and
     * parentQuery; each compared reference field treats null as equal only to null.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // getClass rather than instanceof means a horizontal model never equals a video model or a
        // plain base item, even when every compared field matches.
        if (obj == null || getClass() != obj.getClass()) return false;

        BaseSneakPeekModel that = (BaseSneakPeekModel) obj;

        if (showLogo != that.showLogo) return false;
        if (label != null ? !label.equals(that.label) : that.label != null) return false;
        if (preferredDisplayType != that.preferredDisplayType) return false;
        if (id != null ? !id.equals(that.id) : that.id != null) return false;
        if (title != null ? !title.equals(that.title) : that.title != null) return false;
        if (share != null ? !share.equals(that.share) : that.share != null) return false;
        if (serviceUuid != null ? !serviceUuid.equals(that.serviceUuid) : that.serviceUuid != null)
            return false;
        if (uuid != null ? !uuid.equals(that.uuid) : that.uuid != null) return false;
        if (dateLastModified != null ? !dateLastModified.equals(that.dateLastModified) : that.dateLastModified != null)
            return false;
        if (dateCreated != null ? !dateCreated.equals(that.dateCreated) : that.dateCreated != null)
            return false;
        if (videoId != null ? !videoId.equals(that.videoId) : that.videoId != null) return false;
        return image != null ? image.equals(that.image) : that.image == null;
    }

    /**
     * Hashes only title, share, showLogo and videoId, all of which equals compares, so equal items
     * get equal hashes. Items differing only in id or image share a hash yet still compare
     * unequal.
     */
    @Override
    public int hashCode() {
        int result = title != null ? title.hashCode() : 0;
        result = 31 * result + (share != null ? share.hashCode() : 0);
        result = 31 * result + (showLogo ? 1 : 0);
        result = 31 * result + (videoId != null ? videoId.hashCode() : 0);
        return result;
    }
}
