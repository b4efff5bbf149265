/*
 * Holds the probe image URL taken from the build configuration when constructed.
 */
package app.communication.request;

import pl.lordator.player.BuildConfig;

public class DefaultImage {

    public final String defaultImageUrl;

    public DefaultImage() {
        defaultImageUrl = BuildConfig.PROBE_IMAGE_URL;
    }
}
