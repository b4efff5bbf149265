/*
 * Abstract ObjectRetriever base whose constructor passes its BaseRequest straight up.
 */
package ads.adapter;

import request.BaseRequest;
import app.request.ObjectRetriever;

public abstract class BaseAdapter extends ObjectRetriever {
    public BaseAdapter(BaseRequest request) {
        super(request);
    }
}
