/*
 * Builds the Gemius ProgramData that describes the main video: title, publication date, a fixed
 * typology, the VIDEO program type and the AdditionalField values. The duration depends on the
 * stream format. When the player config has a VodConfig, its path is set as the series.
 */
package app.gemius.creator;

import androidx.annotation.NonNull;

import com.gemius.sdk.stream.ProgramData;

import app.gemius.creator.field.AdditionalField;
import player.VideoInfo;
import pl.lordator.player.config.PlayerConfig;
import pl.lordator.player.config.VodConfig;
import pl.lordator.player.playlist.FormatType;

public class ProgramDataCreator extends BaseCreator {
    public ProgramDataCreator(@NonNull VideoInfo videoInfo, @NonNull AdditionalField additionalField, @NonNull PlayerConfig playerConfig) {
        super(videoInfo, additionalField, playerConfig);
    }

    @Override
    public Object create(@NonNull VideoInfo videoInfo, @NonNull PlayerConfig playerConfig, @NonNull AdditionalField additionalField) {
        ProgramData programData = new ProgramData();
        programData.setName(videoInfo.title);
        // This value is replaced by the result of the live check below.
        programData.setDuration(videoInfo.durationSec);
        programData.setPremiereDate(videoInfo.publicationDate);
        programData.setTypology("9");
        programData.setProgramType(ProgramData.ProgramType.VIDEO);
        programData.setResolution(additionalField.resolution);
        programData.setVolume(additionalField.volume);
        programData.setQuality(additionalField.quality);

        VodConfig vodConfig = playerConfig.vodConfig;
        // Live means an MPD_LIVE format with any duration, or an HLS_LIVE format with durationSec
        // 0. For example, HLS_LIVE with durationSec 3600 keeps the duration 3600, and a null
        // format is never treated as live.
        boolean isLive = (videoInfo.formatType != null && videoInfo.formatType.equals(FormatType.MPD_LIVE))
                        || (videoInfo.formatType != null && videoInfo.formatType.equals(FormatType.HLS_LIVE) && videoInfo.durationSec == 0);

        if (isLive) {
            programData.setDuration(-1);
        } else {
            programData.setDuration(videoInfo.durationSec);
        }

        // Without a VodConfig, no series is set.
        if (vodConfig != null) {
            programData.setSeries(vodConfig.path);
        }

        return programData;
    }
}
