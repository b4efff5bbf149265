/*
 * Carries the parameters of a paged search request: an id, a page size (limit), a start position
 * (offset), a sort mode and the searched phrase. The nested builder pairs each defaulted property
 * with a flag set by its chained setter; build falls back to the static default methods only where
 * that flag is false. Unset properties therefore become id "searchRequest", limit 20, offset 0 and
 * sort "score", while phrase has no default and stays null.
 */
package pl.lordator.lib.api.onet.response.search;

/**
 * Klasa reprezentująca parametry do zapytania zwracającego listę New Day z wynikami wyszukiwania.
 */
public class SearchQuery {
    /**
     * Intended values for sort; nothing in the class checks that sort holds one of them.
     */
    public static final String SORT_TYPE_SCORE = "score";
    public static final String SORT_TYPE_DATE = "date";

    public String id;
    public int limit;
    public int offset;
    public String sort;
    public String phrase;

    public SearchQuery(String id, int limit, int offset, String sort, String phrase) {
        this.id = id;
        this.limit = limit;
        this.offset = offset;
        this.sort = sort;
        this.phrase = phrase;
    }

    public static SearchQueryBuilder builder() {
        return new SearchQueryBuilder();
    }

    public String getId() {
        return this.id;
    }

    public int getLimit() {
        return this.limit;
    }

    public int getOffset() {
        return this.offset;
    }

    public String getPhrase() {
        return this.phrase;
    }

    public String getSort() {
        return this.sort;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setPhrase(String phrase) {
        this.phrase = phrase;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    /**
     * Reads through the getters rather than the fields, so an overriding getter would change what
     * is printed.
     */
    public String toString() {
        return "SearchQuery(id=" + this.getId() + ", limit=" + this.getLimit() + ", offset=" + this.getOffset() + ", sort=" + this.getSort() + ", phrase=" + this.getPhrase() + ")";
    }

    // Default values used by the builder when a property was not set
    public static String $default$id() {
        return "searchRequest";
    }

    public static int $default$limit() {
        return 20;
    }

    public static int $default$offset() {
        return 0;
    }

    public static String $default$sort() {
        // Same text as SORT_TYPE_SCORE but written separately, so changing the constant does not
        // change this default.
        return "score";
    }

    public static class SearchQueryBuilder {
        public String id$value;
        /**
         * The flag, not the value, decides whether a default applies: without it an explicit
         * limit(0) could not be told apart from an unset int, which also defaults to 0.
         */
        public boolean id$set;
        public int limit$value;
        public boolean limit$set;
        public int offset$value;
        public boolean offset$set;
        public String sort$value;
        public boolean sort$set;
        public String phrase;

        /**
         * Each defaulted property is resolved into a local copy, so build leaves the builder's own
         * fields untouched and repeated calls give equal results. Example:
         * builder().limit(0).build() gives limit 0 because limit$set is true, while
         * builder().build() gives limit 20.
         */
        public SearchQuery build() {
            String id$value = this.id$value;
            if (!this.id$set) {
                id$value = SearchQuery.$default$id();
            }
            int limit$value = this.limit$value;
            if (!this.limit$set) {
                limit$value = SearchQuery.$default$limit();
            }
            int offset$value = this.offset$value;
            if (!this.offset$set) {
                offset$value = SearchQuery.$default$offset();
            }
            String sort$value = this.sort$value;
            if (!this.sort$set) {
                sort$value = SearchQuery.$default$sort();
            }
            // phrase bypasses the flag mechanism, so an unset phrase reaches the query as null.
            return new SearchQuery(id$value, limit$value, offset$value, sort$value, this.phrase);
        }

        public SearchQuery.SearchQueryBuilder id(String id) {
            this.id$value = id;
            this.id$set = true;
            return this;
        }

        public SearchQuery.SearchQueryBuilder limit(int limit) {
            this.limit$value = limit;
            this.limit$set = true;
            return this;
        }

        public SearchQuery.SearchQueryBuilder offset(int offset) {
            this.offset$value = offset;
            this.offset$set = true;
            return this;
        }

        public SearchQuery.SearchQueryBuilder phrase(String phrase) {
            this.phrase = phrase;
            return this;
        }

        /**
         * Any string is accepted and marks sort as set, so sort(null) produces a query with a null
         * sort instead of "score".
         */
        public SearchQuery.SearchQueryBuilder sort(String sort) {
            this.sort$value = sort;
            this.sort$set = true;
            return this;
        }

        public String toString() {
            return "SearchQuery.SearchQueryBuilder(id$value=" + this.id$value + ", limit$value=" + this.limit$value + ", offset$value=" + this.offset$value + ", sort$value=" + this.sort$value + ", phrase=" + this.phrase + ")";
        }
    }
}
