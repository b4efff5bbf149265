/*
 * Hands a PlayerRequest to BaseAdapter and keeps it as a typed final field.
 */
package ads.adapter;

import app.config2.PlayerRequest;

public class AdsConfigAdapter extends BaseAdapter {
    public final PlayerRequest config;

    public AdsConfigAdapter(PlayerRequest config) {
        super(config);
        this.config = config;
    }
}
