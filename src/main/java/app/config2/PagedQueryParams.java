/*
 * Paging values that PagedObjectQuery reads once in its constructor.
 */
package app.config2;

import request.AppRequestInfo;

public interface PagedQueryParams extends AppRequestInfo {

    int getLimit();

    String getObjectClass();

    int getOffset();
}
