package ads.adapter;

import app.config2.PlayerConfig2;

/**
 * PlayerConfig goes to BaseAdapter as its request; the field keeps its own type.
 */
public class AdsConfigAdapter extends BaseAdapter {
    public final PlayerConfig2 config;

    public AdsConfigAdapter(PlayerConfig2 config) {
        super(config);
        this.config = config;
    }
}
