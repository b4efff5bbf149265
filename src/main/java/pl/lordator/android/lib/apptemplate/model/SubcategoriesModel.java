/*
 * Sneak-peek item holding a list of subcategory entries, each usually made from a domain Category
 * by createFromCategory. The nested SubcategoryModel is static, so entries serialize without the
 * outer object, and its query is a serializable QueryModel. toString on the outer model prints the
 * list, which in turn prints each entry together with its query.
 */
package pl.lordator.android.lib.apptemplate.model;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.List;

import lombok.Builder;

import pl.lordator.android.lib.domain.onet.model.Category;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekModel;

public class SubcategoriesModel extends BaseSneakPeekModel implements Serializable {

    public List<SubcategoryModel> subcategories;

    public List<SubcategoryModel> getSubcategories() {
        return subcategories;
    }

    public void setSubcategories(List<SubcategoryModel> subcategories) {
        this.subcategories = subcategories;
    }

    @Override
    public String toString() {
        return "SubcategoriesModel(" +
                "subcategories=" + getSubcategories() +
                ")";
    }

    public static class SubcategoryModel implements Serializable {
        public String title;
        public String area;
        public String keyword;
        @Category.ViewLayoutType
        public int layoutType;
        public String codename;
        public QueryModel query;
        public boolean nativeAdsDisabled;

        /**
         * Lombok generates builder() from this constructor, so each parameter becomes a builder
         * method; any parameter left unset takes its type default (null, 0 or false).
         */
        @Builder
        public SubcategoryModel(String title, String area, String keyword, int layoutType, String codename, QueryModel query, boolean nativeAdsDisabled) {
            this.title = title;
            this.area = area;
            this.keyword = keyword;
            this.layoutType = layoutType;
            this.codename = codename;
            this.query = query;
            this.nativeAdsDisabled = nativeAdsDisabled;
        }

        /**
         * Copies title, layout, area and codename, and wraps the category query's method and query
         * in a fresh QueryModel; keyword stays null and nativeAdsDisabled stays false.
         * category.getQuery() is dereferenced twice, so if it returns null a NullPointerException
         * follows.
         */
        public static SubcategoryModel createFromCategory(@NonNull final Category category) {
            return builder()
                    .title(category.getTitle())
                    .layoutType(category.getViewLayout())
                    .area(category.getArea())
                    .codename(category.getCodename())
                    .query(QueryModel.builder()
                            .method(category.getQuery().getMethod())
                            .query(category.getQuery().getQuery())
                            .build())
                    .build();
        }

        public String getArea() {
            return area;
        }

        public String getCodename() {
            return codename;
        }

        public String getKeyword() {
            return keyword;
        }

        public int getLayoutType() {
            return layoutType;
        }

        /**
         * Returns the same layoutType field as getLayoutType, but carries the ViewLayoutType
         * annotation so lint can check callers.
         */
        @Category.ViewLayoutType
        public int getViewLayout() {
            return layoutType;
        }

        public QueryModel getQuery() {
            return query;
        }

        public String getTitle() {
            return title;
        }

        public boolean isNativeAdsDisabled() {
            return nativeAdsDisabled;
        }

        /**
         * Prints every field, with the query rendered through QueryModel.toString.
         */
        @Override
        public String toString() {
            return "SubcategoriesModel.SubcategoryModel(" +
                    "title=" + getTitle() + ", "
                    + "area=" + getArea() + ", "
                    + "keyword=" + getKeyword() + ", "
                    + "layoutType=" + getLayoutType() + ", "
                    + "codename=" + getCodename() + ", "
                    + "query=" + getQuery() + ", "
                    + "nativeAdsDisabled=" + isNativeAdsDisabled() + ")";
        }
    }
}
