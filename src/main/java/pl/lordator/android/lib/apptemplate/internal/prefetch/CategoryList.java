/*
 * Holds a category's query and numeric type, with a fluent builder to create it; fromCategory
 * copies those two values out of a Category through the builder. Fields are public and mutable,
 * and a builder whose type() is never called yields type 0.
 */
package pl.lordator.android.lib.apptemplate.internal.prefetch;

import androidx.annotation.NonNull;

import pl.lordator.android.lib.domain.onet.model.Category;
import pl.lordator.android.lib.domain.onet.model.NextQuery;

/**
 * @see pl.lordator.android.lib.domain.onet.model.Category
 */
public class CategoryList {

    public int type;

    public NextQuery query;

    public CategoryList(NextQuery query, int type) {
        this.query = query;
        this.type = type;
    }

    /**
     * Only query and type are carried over; any other Category data is dropped.
     */
    public static CategoryList fromCategory(@NonNull Category category)  {
        return CategoryList.builder().query(category.getQuery()).type(category.getType()).build();
    }

    public static CategoryListBuilder builder() {
        return new CategoryListBuilder();
    }

    public NextQuery getQuery() {
        return this.query;
    }

    public int getType() {
        return this.type;
    }

    public String toString() {
        return "CategoryList(query=" + this.getQuery() + ", type=" + this.getType() + ")";
    }

    public static class CategoryListBuilder {
        public int type;

        public NextQuery query;

        public CategoryListBuilder query(NextQuery query) {
            this.query = query;
            return this;
        }

        public CategoryListBuilder type(int type) {
            this.type = type;
            return this;
        }

        /**
         * Each call creates a new CategoryList from the builder's current values, so one builder
         * can produce several instances; an unset query stays null.
         */
        public CategoryList build() {
            return new CategoryList(query, type);
        }

        public String toString() {
            return "CategoryList.CategoryListBuilder(query=" + this.query + ", type=" + this.type + ")";
        }
    }
}
