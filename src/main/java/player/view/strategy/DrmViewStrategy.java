/*
 * Picks the view type as DefaultViewStrategy does, but for non-DRM items recreate removes and
 * rebuilds only the one player's view.
 */
package player.view.strategy;

import androidx.annotation.NonNull;

import player.ads.item.VideoItem;

public class DrmViewStrategy implements ViewStrategy {

    public final VideoItem drmInfo;

    public DrmViewStrategy(@NonNull VideoItem drmInfo) {
        this.drmInfo = drmInfo;
    }

    @Override
    public boolean isTextureStrategySupported() {
        return !drmInfo.hasDrm();
    }

    @Override
    public boolean isRecreateViewSupported() {
        // return true if rendering drm based item
        return drmInfo.hasDrm();
    }
}
