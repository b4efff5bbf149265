/*
 * Uses a TextureView for items without DRM and a SurfaceView for DRM items, and always lets
 * recreate clear the whole layout.
 */
package player.view.strategy;

import androidx.annotation.NonNull;

import player.ads.item.VideoItem;

public class DefaultViewStrategy implements ViewStrategy {

    public final VideoItem drmInfo;

    public DefaultViewStrategy(@NonNull VideoItem drmInfo) {
        this.drmInfo = drmInfo;
    }

    @Override
    public boolean isTextureStrategySupported() {
        return !drmInfo.hasDrm();
    }

    @Override
    public boolean isRecreateViewSupported() {
        return true;
    }
}
