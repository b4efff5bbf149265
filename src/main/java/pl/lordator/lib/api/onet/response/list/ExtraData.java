/*
 * Holds supplementary metadata for a list item: author and source names, categories and tags as
 * Uuid lists, breadcrumbs, alternatives, an original image, and a few flags and counts. All state
 * lives in public fields, and the getters and setters only read and write them, so callers may use
 * either and see the same values. Two fields are primitives, so on a new instance they read as
 * false and 0 rather than null, while every other field stays null until assigned.
 */
package pl.lordator.lib.api.onet.response.list;

import java.util.List;
import java.util.Map;

import pl.lordator.lib.api.onet.response.base.Image;
import pl.lordator.lib.api.onet.response.base.Uuid;

public class ExtraData {
    /**
     * Names are plain strings here, whereas contentSources holds Uuid objects; this class does not
     * keep the two source lists in step.
     */
    public List<String> allAuthors;
    public List<String> allContentSources;
    /**
     * Raw Map with no type parameters, so keys and values come back as Object and callers must
     * cast them; the getter returns the stored map itself.
     */
    public Map alternativeTitles;
    public Alternatives alternatives;
    public List<Breadcrumb> breadcrumbs;
    public List<Uuid> categories;
    public List<Uuid> contentSources;
    public MaterialKind materialKind;
    /**
     * Primitive boolean: an unset value reads false, which cannot be told apart from an explicit
     * false.
     */
    public boolean nativeAds;
    public Image originalImage;
    /**
     * Element type is Object, so entries carry no structure and need casts or type checks before
     * use.
     */
    public List<Object> socialProfiles;
    public List<Uuid> tagsList;
    /**
     * Primitive int defaulting to 0, so zero slides and a missing count look the same.
     */
    public int totalNumberSlides;
    public String uuid;

    public List<String> getAllAuthors() {
        return allAuthors;
    }

    public List<String> getAllContentSources() {
        return allContentSources;
    }

    public Map getAlternativeTitles() {
        return alternativeTitles;
    }

    public Alternatives getAlternatives() {
        return alternatives;
    }

    public List<Breadcrumb> getBreadcrumbs() {
        return breadcrumbs;
    }

    public List<Uuid> getCategories() {
        return categories;
    }

    public List<Uuid> getContentSources() {
        return contentSources;
    }

    public MaterialKind getMaterialKind() {
        return materialKind;
    }

    public Image getOriginalImage() {
        return originalImage;
    }

    public List<Object> getSocialProfiles() {
        return socialProfiles;
    }

    public List<Uuid> getTagsList() {
        return tagsList;
    }

    public int getTotalNumberSlides() {
        return totalNumberSlides;
    }

    public String getUuid() {
        return uuid;
    }

    /**
     * Boolean accessor uses the is prefix rather than get, matching the primitive field.
     */
    public boolean isNativeAds() {
        return nativeAds;
    }

    public void setAllAuthors(List<String> allAuthors) {
        this.allAuthors = allAuthors;
    }

    public void setAllContentSources(List<String> allContentSources) {
        this.allContentSources = allContentSources;
    }

    public void setAlternativeTitles(Map alternativeTitles) {
        this.alternativeTitles = alternativeTitles;
    }

    public void setAlternatives(Alternatives alternatives) {
        this.alternatives = alternatives;
    }

    public void setBreadcrumbs(List<Breadcrumb> breadcrumbs) {
        this.breadcrumbs = breadcrumbs;
    }

    public void setCategories(List<Uuid> categories) {
        this.categories = categories;
    }

    public void setContentSources(List<Uuid> contentSources) {
        this.contentSources = contentSources;
    }

    public void setMaterialKind(MaterialKind materialKind) {
        this.materialKind = materialKind;
    }

    public void setNativeAds(boolean nativeAds) {
        this.nativeAds = nativeAds;
    }

    public void setOriginalImage(Image originalImage) {
        this.originalImage = originalImage;
    }

    public void setSocialProfiles(List<Object> socialProfiles) {
        this.socialProfiles = socialProfiles;
    }

    public void setTagsList(List<Uuid> tagsList) {
        this.tagsList = tagsList;
    }

    public void setTotalNumberSlides(int totalNumberSlides) {
        this.totalNumberSlides = totalNumberSlides;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public String toString() {
        // Prints fields in an order unlike the declarations, starting with originalImage; the raw
        // map and the Object list render through their own toString, and nulls print as "null".
        return "ExtraData(originalImage=" + this.getOriginalImage() + ", uuid=" + this.getUuid() + ", categories=" + this.getCategories() + ", contentSources=" + this.getContentSources() + ", nativeAds=" + this.isNativeAds() + ", tagsList=" + this.getTagsList() + ", socialProfiles=" + this.getSocialProfiles() + ", totalNumberSlides=" + this.getTotalNumberSlides() + ", alternativeTitles=" + this.getAlternativeTitles() + ", alternatives=" + this.getAlternatives() + ", allAuthors=" + this.getAllAuthors() + ", allContentSources=" + this.getAllContentSources() + ", breadcrumbs=" + this.getBreadcrumbs() + ", materialKind=" + this.getMaterialKind() + ")";
    }
}
