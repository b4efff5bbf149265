/*
 * Holds one news category as a mutable record: its display settings, the query that fetches more
 * of it, optional child categories and preview entries, and links to a live blog and tab settings.
 * Instances come from the long constructor or from CategoryBuilder, whose build passes every
 * builder field to that constructor in its parameter order. Small annotation types group the int
 * codes that the type, viewLayout, color and fontHue fields hold. Equality and hashing look only
 * at codename, so two categories with the same codename count as the same one whatever their other
 * fields hold.
 */
package pl.lordator.android.lib.domain.onet.model;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import java.util.List;

import pl.lordator.android.lib.domain.onet.model.sneakpeek.SneakPeek;

public class Category {

    /**
     * Codes held in the type field; the values run from 4 to 7 rather than from 0, so an int field
     * left at its default of 0 matches none of them.
     */
    public @interface Type {
        int TYPE_HOME = 7;
        int TYPE_LOCAL = 5;
        int TYPE_MAGAZINE = 6;
        int TYPE_NEWS = 4;
    }

    /**
     * Layout codes held in viewLayout; members of an annotation type are implicitly public static
     * final, so they can be read as Category.ViewLayoutType.VIEW_LAYOUT_STANDARD without an
     * instance.
     */
    public @interface ViewLayoutType {
        int VIEW_LAYOUT_LIFESTYLE = 2;
        int VIEW_LAYOUT_MAGAZINE = 3;
        int VIEW_LAYOUT_STANDARD = 1;
    }

    /**
     * Codes held in color; the code and the hexColor string are stored independently, and setting
     * one leaves the other as it was.
     */
    public @interface Color {
        int COLOR_BLACK = 2;
        int COLOR_BLUE = 3;
        int COLOR_RED = 1;
    }

    /**
     * Codes held in fontHue; getFontHue and setFontHue carry no annotation, so callers see a plain
     * int.
     */
    public @interface Hue {
        int DARK_HUE = 1;
        int LIGHT_HUE = 2;
    }

    @Color
    public int color;
    public boolean sponsoredLayout;

    /**
     * Child categories of the same class; toString prints each child's full contents inside this
     * one's.
     */
    @Nullable
    public List<Category> children;

    @Nullable
    public String codename;

    /**
     * Android drawable resource id; it stays 0 when the builder never sets it.
     */
    @DrawableRes
    public int icon;

    /**
     * SneakPeek items held for this category; null here is a different state from an empty list,
     * and callers must check for it.
     */
    @Nullable
    public List<SneakPeek> entries;

    @Hue
    public int fontHue;

    public String hexColor;

    public boolean isHidden;
    public boolean isNativeAdsDisabled;

    /**
     * Also drives isHpLive, which compares it with a fixed literal.
     */
    @Nullable
    public String listId;

    @Nullable
    public Liveblog liveblog;

    @Nullable
    public NextQuery query;

    public boolean pinned;

    @Nullable
    public TabSettings tabSettings;

    @Nullable
    public String title;

    @Nullable
    public String area;

    @Type
    public int type;

    @Nullable
    public String keyword;

    @ViewLayoutType
    public int viewLayout;

    /**
     * Stores every argument as given, with no checks: the lists are held by reference, so later
     * changes to them show through this object. The parameter order differs from the field order,
     * and CategoryBuilder.build depends on this exact order.
     */
    public Category(@Nullable String title,
                    @Nullable String codename,
                    int viewLayout,
                    int type,
                    boolean isHidden,
                    boolean isNativeAdsDisabled,
                    @Nullable NextQuery query,
                    @Nullable List<Category> children,
                    @Nullable List<SneakPeek> entries,
                    int color, boolean sponsoredLayout, String hexColor, int fontHue, @Nullable String area,
                    @Nullable String keyword, @Nullable String listId, @Nullable Liveblog liveblog,
                    @Nullable TabSettings tabSettings, int icon, boolean pinned) {
        this.title = title;
        this.codename = codename;
        this.viewLayout = viewLayout;
        this.type = type;
        this.isHidden = isHidden;
        this.isNativeAdsDisabled = isNativeAdsDisabled;
        this.query = query;
        this.children = children;
        this.entries = entries;
        this.color = color;
        this.sponsoredLayout = sponsoredLayout;
        this.hexColor = hexColor;
        this.fontHue = fontHue;
        this.area = area;
        this.keyword = keyword;
        this.listId = listId;
        this.liveblog = liveblog;
        this.tabSettings = tabSettings;
        this.icon = icon;
        this.pinned = pinned;
    }

    /**
     * Starts a builder with every field at its Java default: null references, false flags and 0
     * ints.
     */
    public static CategoryBuilder builder() {
        return new CategoryBuilder();
    }

    @Nullable
    public String getArea() {
        return area;
    }

    @Nullable
    public List<Category> getChildren() {
        return children;
    }

    @Nullable
    public String getCodename() {
        return codename;
    }

    @Color
    public int getColor() {
        return color;
    }

    @Nullable
    public List<SneakPeek> getEntries() {
        return entries;
    }

    public int getFontHue() {
        return fontHue;
    }

    public String getHexColor() {
        return hexColor;
    }

    @DrawableRes
    public int getIcon() {
        return icon;
    }

    @Nullable
    public String getKeyword() {
        return keyword;
    }

    @Nullable
    public String getListId() {
        return listId;
    }

    @Nullable
    public Liveblog getLiveblog() {
        return liveblog;
    }

    @Nullable
    public NextQuery getQuery() {
        return query;
    }

    @Nullable
    public TabSettings getTabSettings() {
        return tabSettings;
    }

    @Nullable
    public String getTitle() {
        return title;
    }

    @Type
    public int getType() {
        return type;
    }

    @ViewLayoutType
    public int getViewLayout() {
        return viewLayout;
    }

    public boolean isHidden() {
        return isHidden;
    }

    /**
     * Calls equals on the literal so a null listId gives false instead of throwing; the match is
     * exact and case-sensitive, e.g. a listId of "hpLive" gives true but "HpLive" gives false.
     */
    public boolean isHpLive() {
        return "hpLive".equals(listId);
    }

    public boolean isNativeAdsDisabled() {
        return isNativeAdsDisabled;
    }

    public boolean isPinned() {
        return pinned;
    }

    public boolean isSponsoredLayout() {
        return sponsoredLayout;
    }

    public void setArea(@Nullable String area) {
        this.area = area;
    }

    public void setChildren(@Nullable List<Category> children) {
        this.children = children;
    }

    public void setCodename(@Nullable String codename) {
        this.codename = codename;
    }

    public void setColor(@Color int color) {
        this.color = color;
    }

    public void setEntries(@Nullable List<SneakPeek> entries) {
        this.entries = entries;
    }

    public void setFontHue(int fontHue) {
        this.fontHue = fontHue;
    }

    public void setHexColor(String hexColor) {
        this.hexColor = hexColor;
    }

    public void setHidden(boolean hidden) {
        isHidden = hidden;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setKeyword(@Nullable String keyword) {
        this.keyword = keyword;
    }

    public void setListId(@Nullable String listId) {
        this.listId = listId;
    }

    public void setLiveblog(@Nullable Liveblog liveblog) {
        this.liveblog = liveblog;
    }

    public void setNativeAdsDisabled(boolean nativeAdsDisabled) {
        isNativeAdsDisabled = nativeAdsDisabled;
    }

    public void setPinned(boolean pinned) {
        this.pinned = pinned;
    }

    public void setQuery(@Nullable NextQuery query) {
        this.query = query;
    }

    public void setSponsoredLayout(boolean sponsoredLayout) {
        this.sponsoredLayout = sponsoredLayout;
    }

    public void setTabSettings(@Nullable TabSettings tabSettings) {
        this.tabSettings = tabSettings;
    }

    public void setTitle(@Nullable String title) {
        this.title = title;
    }

    public void setType(@Type int type) {
        this.type = type;
    }

    public void setViewLayout(@ViewLayoutType int viewLayout) {
        this.viewLayout = viewLayout;
    }

    /**
     * Compares only codename. Because the classes must match exactly, an instance of a subclass
     * never equals a plain Category, and two categories whose codename is null are equal to each
     * other.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || Category.class != o.getClass()) return false;

        Category category = (Category) o;

        return codename != null ? codename.equals(category.codename) : category.codename == null;
    }

    /**
     * Matches equals by hashing codename alone, with 0 for null; since setCodename can change that
     * value, a category kept in a HashSet or used as a HashMap key must keep its codename
     * unchanged while there, or lookups will miss it.
     */
    @Override
    public int hashCode() {
        return codename != null ? codename.hashCode() : 0;
    }

    /**
     * Reads every property through its getter; children and entries are printed with their own
     * toString, so a deep tree of categories gives a long string.
     */
    @Override
    public String toString() {
        return "Category(title=" + this.getTitle() + ", codename=" + this.getCodename() + ", viewLayout=" + this.getViewLayout() + ", type=" + this.getType() + ", isHidden=" + this.isHidden() + ", isNativeAdsDisabled=" + this.isNativeAdsDisabled() + ", query=" + this.getQuery() + ", children=" + this.getChildren() + ", entries=" + this.getEntries() + ", color=" + this.getColor() + ", sponsoredLayout=" + this.isSponsoredLayout() + ", hexColor=" + this.getHexColor() + ", fontHue=" + this.getFontHue() + ", area=" + this.getArea() + ", keyword=" + this.getKeyword() + ", listId=" + this.getListId() + ", liveblog=" + this.getLiveblog() + ", tabSettings=" + this.getTabSettings() + ", icon=" + this.getIcon() + ", pinned=" + this.isPinned() + ")";
    }

    /**
     * Collects constructor arguments; each named method stores one value and returns the same
     * builder so calls can be chained, and build can run more than once to make separate Category
     * objects that share the same list references.
     */
    public static class CategoryBuilder {
        public String area;
        public List<Category> children;
        public String codename;
        public int color;
        public List<SneakPeek> entries;
        public int fontHue;
        public String hexColor;
        public int icon;
        public boolean isHidden;
        public boolean isNativeAdsDisabled;
        public String keyword;
        public String listId;
        public Liveblog liveblog;
        public NextQuery query;
        public boolean pinned;
        public boolean sponsoredLayout;
        public TabSettings tabSettings;
        public String title;

        public int type;

        public int viewLayout;

        public CategoryBuilder area(@Nullable String area) {
            this.area = area;
            return this;
        }

        /**
         * Passes fields to the constructor by position, so a new field must be added to the
         * constructor's parameter list and to this call in the same place.
         */
        public Category build() {
            return new Category(this.title, this.codename, this.viewLayout, this.type, this.isHidden, this.isNativeAdsDisabled, this.query, this.children, this.entries, this.color, this.sponsoredLayout, this.hexColor, this.fontHue, this.area, this.keyword, this.listId, this.liveblog, this.tabSettings, this.icon, this.pinned);
        }

        public CategoryBuilder children(@Nullable List<Category> children) {
            this.children = children;
            return this;
        }

        public CategoryBuilder codename(@Nullable String codename) {
            this.codename = codename;
            return this;
        }

        public CategoryBuilder color(int color) {
            this.color = color;
            return this;
        }

        public CategoryBuilder entries(@Nullable List<SneakPeek> entries) {
            this.entries = entries;
            return this;
        }

        public CategoryBuilder fontHue(int fontHue) {
            this.fontHue = fontHue;
            return this;
        }

        public CategoryBuilder hexColor(String hexColor) {
            this.hexColor = hexColor;
            return this;
        }

        public CategoryBuilder icon(int icon) {
            this.icon = icon;
            return this;
        }

        public CategoryBuilder isHidden(boolean isHidden) {
            this.isHidden = isHidden;
            return this;
        }

        public CategoryBuilder isNativeAdsDisabled(boolean isNativeAdsDisabled) {
            this.isNativeAdsDisabled = isNativeAdsDisabled;
            return this;
        }

        public CategoryBuilder keyword(@Nullable String keyword) {
            this.keyword = keyword;
            return this;
        }

        public CategoryBuilder listId(@Nullable String listId) {
            this.listId = listId;
            return this;
        }

        public CategoryBuilder liveblog(@Nullable Liveblog liveblog) {
            this.liveblog = liveblog;
            return this;
        }

        public CategoryBuilder pinned(boolean pinned) {
            this.pinned = pinned;
            return this;
        }

        public CategoryBuilder query(@Nullable NextQuery query) {
            this.query = query;
            return this;
        }

        public CategoryBuilder sponsoredLayout(boolean sponsoredLayout) {
            this.sponsoredLayout = sponsoredLayout;
            return this;
        }

        public CategoryBuilder tabSettings(@Nullable TabSettings tabSettings) {
            this.tabSettings = tabSettings;
            return this;
        }

        public CategoryBuilder title(@Nullable String title) {
            this.title = title;
            return this;
        }

        /**
         * Prints the raw builder fields, so values never set appear as null, false or 0.
         */
        @Override
        public String toString() {
            return "Category.CategoryBuilder(title=" + this.title + ", codename=" + this.codename + ", viewLayout=" + this.viewLayout + ", type=" + this.type + ", isHidden=" + this.isHidden + ", isNativeAdsDisabled=" + this.isNativeAdsDisabled + ", query=" + this.query + ", children=" + this.children + ", entries=" + this.entries + ", color=" + this.color + ", sponsoredLayout=" + this.sponsoredLayout + ", hexColor=" + this.hexColor + ", fontHue=" + this.fontHue + ", area=" + this.area + ", keyword=" + this.keyword + ", listId=" + this.listId + ", liveblog=" + this.liveblog + ", tabSettings=" + this.tabSettings + ", icon=" + this.icon + ", pinned=" + this.pinned + ")";
        }

        public CategoryBuilder type(int type) {
            this.type = type;
            return this;
        }

        public CategoryBuilder viewLayout(int viewLayout) {
            this.viewLayout = viewLayout;
            return this;
        }
    }
}
