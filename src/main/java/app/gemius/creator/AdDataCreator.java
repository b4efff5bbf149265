/*
 * Builds the Gemius AdData record for an advert. The video title becomes the name, and quality,
 * resolution and volume come from the AdditionalField. BaseCreator.create runs the null checks
 * before it calls this method.
 */
package app.gemius.creator;

import androidx.annotation.NonNull;

import com.gemius.sdk.stream.AdData;
import com.gemius.sdk.stream.ContentData;

import app.gemius.creator.field.AdditionalField;
import player.VideoInfo;
import pl.lordator.player.config.PlayerConfig;

public class AdDataCreator extends BaseCreator {
    public AdDataCreator(@NonNull VideoInfo videoInfo, @NonNull AdditionalField additionalField, @NonNull PlayerConfig playerConfig) {
        super(videoInfo, additionalField, playerConfig);
    }

    @Override
    public Object create(@NonNull VideoInfo videoInfo, @NonNull PlayerConfig playerConfig, @NonNull AdditionalField additionalField) {
        ContentData adData = new AdData();
        adData.setName(videoInfo.title);
        adData.setQuality(additionalField.quality);
        adData.setResolution(additionalField.resolution);
        adData.setVolume(additionalField.volume);
        // When the video has no advert info, no duration is set on the record.
        if (videoInfo.advertInfo != null) {
            adData.setDuration(videoInfo.advertInfo.length);
        }

        return adData;
    }
}
