/*
 * Builds the Gemius EventProgramData for a content event from the config's autoplay flag and the
 * AdditionalField values. VideoInfo is checked for null by BaseCreator.create but is not read
 * here.
 */
package app.gemius.creator;

import androidx.annotation.NonNull;

import com.gemius.sdk.stream.EventProgramData;

import app.gemius.creator.field.AdditionalField;
import player.VideoInfo;
import pl.lordator.player.config.PlayerConfig;

public class EventProgramDataCreator extends BaseCreator {
    public EventProgramDataCreator(@NonNull VideoInfo videoInfo, @NonNull AdditionalField additionalField, @NonNull PlayerConfig playerConfig) {
        super(videoInfo, additionalField, playerConfig);
    }

    @Override
    public Object create(@NonNull VideoInfo videoInfo, @NonNull PlayerConfig playerConfig, @NonNull AdditionalField additionalField) {
        EventProgramData eventData = new EventProgramData();
        eventData.setAutoPlay(playerConfig.autoplay);
        // The part ID is fixed at 1 for every event this creator builds.
        eventData.setPartID(1);
        eventData.setResolution(additionalField.resolution);
        eventData.setVolume(additionalField.volume);
        eventData.setQuality(additionalField.quality);

        return eventData;
    }
}
