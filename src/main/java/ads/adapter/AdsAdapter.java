/*
 * Wraps an AccountConfig in an ObjectRetriever and keeps it in a public, mutable field.
 */
package ads.adapter;

import app.request.ObjectRetriever;
import app.config2.AccountConfig;

public class AdsAdapter extends ObjectRetriever {
    public AccountConfig config;

    public AdsAdapter(AccountConfig config) {
        super(config);
        this.config = config;
    }
}
