/*
 * Gives ad parameter sets a null request URL and builds a VastUrlBuilder over them.
 */
package app.player.config;

import ads.adapter.VastUrlBuilder;
import app.config2.AdConfig;
import app.config2.AdParams;
import org.jetbrains.annotations.NotNull;
import request.RequestUrlSource;

public abstract class AdConfigBase implements RequestUrlSource, AdParams {

    @Override
    public String getRequestUrl() {
        return null;
    }


    /**
     * Creates the provider for these ad parameters
     */
    @NotNull
    public VastUrlBuilder createProvider() {
        // AdConfig here is the imported app.config2 class, not this package's subclass.
        return new VastUrlBuilder(new AdConfig(this));
    }
}
