/*
 * Concrete ObjectRetriever that forwards a BaseRequest to its superclass constructor.
 */
package ads.adapter;

import request.BaseRequest;
import app.request.ObjectRetriever;

public class ClientAdapter extends ObjectRetriever {
    public ClientAdapter(BaseRequest request) {
        super(request);
    }
}
