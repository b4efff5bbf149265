/*
 * Creates one ServiceAdapter at construction time, either from a supplied OnetConfigBase or from a
 * default ObjectQuery, and holds it in a final field.
 */
package ads.provider;

import ads.adapter.ServiceAdapter;
import app.player.config.ObjectQuery;
import app.player.config.OnetConfigBase;

public class VideoProviderHolder {

	public final ServiceAdapter provider;

	public VideoProviderHolder(final OnetConfigBase providerConfig){

		provider = providerConfig.createProvider();
	}

	public VideoProviderHolder(){

		provider = new ObjectQuery("Video", 100, 0)
				.createProvider();
	}

}
