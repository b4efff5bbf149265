/*
 * Builds an ad provider when constructed, from either a default events configuration or one made
 * from a config name and event parameters, and keeps the resulting AdsAdapter.
 */
package ads.provider;

import ads.adapter.AdsAdapter;
import app.player.config.EventsConfigBase;

import java.util.List;

public class AdProviderHolder {

	public final AdsAdapter provider;

	public AdProviderHolder(){

		provider = EventsConfigBase
				.create()
				.createProvider();
	}

	/**
	 * The configuration is built from configBase and eventParams, and its createProvider result
	 * becomes the fixed provider.
	 */
	public AdProviderHolder(final String configBase,
							final List<String> eventParams){

		provider = EventsConfigBase
				.create(configBase, eventParams)
				.createProvider();
	}

}
