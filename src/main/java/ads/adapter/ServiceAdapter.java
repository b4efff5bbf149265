/*
 * Passes a PagedObjectQuery to ObjectRetriever and keeps it in a final field for typed access.
 */
package ads.adapter;

import app.request.ObjectRetriever;
import app.config2.PagedObjectQuery;

public class ServiceAdapter extends ObjectRetriever {
    public final PagedObjectQuery config;

    public ServiceAdapter(PagedObjectQuery config) {
        super(config);
        this.config = config;
    }
}
