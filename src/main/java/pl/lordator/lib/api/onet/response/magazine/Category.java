/*
 * Models one magazine category or feed section: display styling, identifiers, a list of Documents,
 * an optional Liveblog, and nested regional Categories, which makes the type recursive. The Moshi
 * @Json annotations map the JSON keys entries and localLists onto docs and regional. Every other
 * field uses its own name as the key under Moshi's default naming. Getters and setters only read
 * and write the public fields, so both routes see the same state.
 */
package pl.lordator.lib.api.onet.response.magazine;

import com.squareup.moshi.Json;

import java.util.List;

import pl.lordator.lib.api.onet.response.list.Document;

public class Category {
    /**
     * Colors and the logo ratio are kept as raw strings; nothing here parses or validates them.
     */
    public String categoryBackgroundColor;
    public String categoryLogoRatio;
    public String categoryLogoUrl;
    public String categoryTextColor;
    public String codename;

    public String colorScheme;

    /**
     * The JSON key entries is read into docs, so renaming this field keeps the mapping, while
     * removing the annotation would break it.
     */
    @Json(name = "entries")
    public List<Document> docs;
    public String feedId;
    /**
     * Primitive int, so an absent limit reads as 0; Pagination's limit is a nullable Integer
     * instead.
     */
    public int limit;
    public String listId;
    public String listName;
    public Liveblog liveblog;

    /**
     * The JSON key localLists fills regional; each element is itself a Category, so nesting can go
     * to any depth.
     */
    @Json(name = "localLists")
    public List<Category> regional;
    public String sponsoredColor;
    /**
     * Primitive boolean defaulting to false when unset; it is read through isSponsoredLayout
     * rather than a get accessor.
     */
    public boolean sponsoredLayout;
    public String template;
    public String type;
    public String viewLayout;

    public String getCategoryBackgroundColor() {
        return categoryBackgroundColor;
    }

    public String getCategoryLogoRatio() {
        return categoryLogoRatio;
    }

    public String getCategoryLogoUrl() {
        return categoryLogoUrl;
    }

    public String getCategoryTextColor() {
        return categoryTextColor;
    }

    public String getCodename() {
        return codename;
    }

    public String getColorScheme() {
        return colorScheme;
    }

    public List<Document> getDocs() {
        return docs;
    }

    public String getFeedId() {
        return feedId;
    }

    public int getLimit() {
        return limit;
    }

    public String getListId() {
        return listId;
    }

    public String getListName() {
        return listName;
    }

    public Liveblog getLiveblog() {
        return liveblog;
    }

    public List<Category> getRegional() {
        return regional;
    }

    public String getSponsoredColor() {
        return sponsoredColor;
    }

    public String getTemplate() {
        return template;
    }

    public String getType() {
        return type;
    }

    public String getViewLayout() {
        return viewLayout;
    }

    public boolean isSponsoredLayout() {
        return sponsoredLayout;
    }

    public void setCategoryBackgroundColor(String categoryBackgroundColor) {
        this.categoryBackgroundColor = categoryBackgroundColor;
    }

    public void setCategoryLogoRatio(String categoryLogoRatio) {
        this.categoryLogoRatio = categoryLogoRatio;
    }

    public void setCategoryLogoUrl(String categoryLogoUrl) {
        this.categoryLogoUrl = categoryLogoUrl;
    }

    public void setCategoryTextColor(String categoryTextColor) {
        this.categoryTextColor = categoryTextColor;
    }

    public void setCodename(String codename) {
        this.codename = codename;
    }

    public void setColorScheme(String colorScheme) {
        this.colorScheme = colorScheme;
    }

    public void setDocs(List<Document> docs) {
        this.docs = docs;
    }

    public void setFeedId(String feedId) {
        this.feedId = feedId;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setListId(String listId) {
        this.listId = listId;
    }

    public void setListName(String listName) {
        this.listName = listName;
    }

    public void setLiveblog(Liveblog liveblog) {
        this.liveblog = liveblog;
    }

    public void setRegional(List<Category> regional) {
        this.regional = regional;
    }

    public void setSponsoredColor(String sponsoredColor) {
        this.sponsoredColor = sponsoredColor;
    }

    public void setSponsoredLayout(boolean sponsoredLayout) {
        this.sponsoredLayout = sponsoredLayout;
    }

    public void setTemplate(String template) {
        this.template = template;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setViewLayout(String viewLayout) {
        this.viewLayout = viewLayout;
    }

    @Override
    public String toString() {
        // Recurses through regional by calling each nested Category's toString, and also prints
        // every Document and the Liveblog, so the output grows with the whole tree.
        return "Category(feedId=" + this.getFeedId() + ", limit=" + this.getLimit() + ", type=" + this.getType() + ", codename=" + this.getCodename() + ", viewLayout=" + this.getViewLayout() + ", template=" + this.getTemplate() + ", listId=" + this.getListId() + ", listName=" + this.getListName() + ", regional=" + this.getRegional() + ", docs=" + this.getDocs() + ", liveblog=" + this.getLiveblog() + ", colorScheme=" + this.getColorScheme() + ", sponsoredLayout=" + this.isSponsoredLayout() + ", sponsoredColor=" + this.getSponsoredColor() + ", categoryTextColor=" + this.getCategoryTextColor() + ", categoryBackgroundColor=" + this.getCategoryBackgroundColor() + ", categoryLogoUrl=" + this.getCategoryLogoUrl() + ", categoryLogoRatio=" + this.getCategoryLogoRatio() + ")";
    }
}
