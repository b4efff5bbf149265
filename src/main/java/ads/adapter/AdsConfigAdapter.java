package ads.adapter;

import media.player.sdk.video.config.PlayerConfig;

/**
 * PlayerConfig goes to BaseAdapter as its request; the field keeps its own type.
 */
public class AdsConfigAdapter extends BaseAdapter {
    public final PlayerConfig config;

    public AdsConfigAdapter(PlayerConfig config) {
        super(config);
        this.config = config;
    }
}
