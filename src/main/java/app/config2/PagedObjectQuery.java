/*
 * A paged query for objects of one class. The class name, page size and offset are copied once
 * from a PagedQueryParams, and the same source is handed to AppRequest.
 */
package app.config2;

import request.AppRequest;

public class PagedObjectQuery extends AppRequest implements PagedQueryParams {

    public final String objectClass;
    /**
     * Limit and offset are stored as given, with no range check, so zero or negative values pass
     * through unchanged.
     */
    public final int limit;
    public final int offset;

    public PagedObjectQuery(PagedQueryParams sourceRequest) {
        super(sourceRequest);
        this.objectClass = sourceRequest.getObjectClass();
        this.limit = sourceRequest.getLimit();
        this.offset = sourceRequest.getOffset();
    }

    @Override
    public int getLimit() {
        return limit;
    }

    @Override
    public String getObjectClass() {
        return objectClass;
    }

    @Override
    public int getOffset() {
        return offset;
    }
}
