/*
 * Builds the Gemius EventAdData for an ad event from the player config's autoplay flag and the
 * AdditionalField's resolution, volume and quality. An optional AdvertInfo for the current break,
 * given to the constructor, adds the ad's position and the break's total ad count.
 */
package app.gemius.creator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gemius.sdk.stream.EventAdData;

import app.gemius.creator.field.AdditionalField;
import player.VideoInfo;
import player.ads.item.AdvertInfo;
import pl.lordator.player.config.PlayerConfig;

public class EventAdDataCreator extends BaseCreator {
    /**
     * May be null; in that case the ad position and the break size are left unset.
     */
    public final AdvertInfo breakInfo;

    public EventAdDataCreator(@NonNull VideoInfo videoInfo, @NonNull AdditionalField additionalField, @NonNull PlayerConfig playerConfig, @Nullable AdvertInfo breakInfo) {
        super(videoInfo, additionalField, playerConfig);
        this.breakInfo = breakInfo;
    }

    @Override
    public Object create(@NonNull VideoInfo videoInfo, @NonNull PlayerConfig playerConfig, @NonNull AdditionalField additionalField) {
        EventAdData eventData = new EventAdData();
        eventData.setAutoPlay(playerConfig.autoplay);
        eventData.setResolution(additionalField.resolution);
        eventData.setVolume(additionalField.volume);
        eventData.setQuality(additionalField.quality);

        // The AdvertInfo values are copied as they are: adPosition becomes the ad position, and
        // totalAds becomes the break size.
        if (breakInfo != null) {
            eventData.setAdPosition(breakInfo.adPosition);
            eventData.setBreakSize(breakInfo.totalAds);
        }

        return eventData;
    }
}
