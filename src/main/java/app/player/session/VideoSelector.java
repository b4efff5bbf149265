package app.player.session;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import video.info.Cue;
import video.info.VideoMetadata;
import app.player.asset.bitrate.Bitrate;
import app.player.core.FormatList;
import player.ads.item.VideoItem;
import pl.lordator.player.config.PlayerConfig;
import pl.lordator.player.playlist.FormatType;
import pl.lordator.player.playlist.UnsupportedFormatException;
import app.text.util.StringConcat;

/**
 * Selects video variants of the loaded video pack
 */
public class VideoSelector {
    public static final String TAG = StringConcat.simpleNameOf(VideoSelector.class, StringConcat.newBuilderFrom("PLAYER "));

    public Map<VideoMetadata, List<VideoItem>> itemsByPack = new HashMap<>();
    public VideoItem currentItem;
    public VideoMetadata videoPack;

    public final StepQueue steps;
    public final FormatList formatProvider;

    public PlayerConfig config;
    public Bitrate source = Bitrate.EMPTY;

    public VideoSelector(@NonNull StepQueue playlist,
                  @NonNull FormatList formatProvider,
                  @NonNull PlayerConfig config) {
        this.steps = playlist;
        this.formatProvider = formatProvider;
        this.config = config;
    }

    /**
     * The output is grouped in provider order rather than input order, and variants of unlisted
     * formats are dropped.
     */
    public final List<Cue> filterByFormatType(List<Cue> variantList) {

        List<Cue> newList = new ArrayList<>();
        for (FormatType format : formatProvider) {
            for (Cue variant : variantList) {
                if (format.equals(FormatType.fromType(variant.fontName))) {
                    newList.add(variant);
                }
            }
        }
        return newList;
    }

    /**
     * Source bitrate Priority
     * 1. User defined video format
     * 2. Format with bitrate lesser than source, formats tried in provider order
     * 3. UnsupportedFormatException when no format matches
     *
     * @param variantList available video formats
     */
    public final Cue selectBest(List<Cue> variantList) throws UnsupportedFormatException {

        // A configured format wins only if its text matches an offered variant; the config object
        // is returned, not the matching variant.
        if (config.videoFormat != null) {
            // if defined video format exists, pass it further
            for (Cue variant : variantList) {
                if (variant.text.equals(config.videoFormat.text)) {
                    return config.videoFormat;
                }
            }
        }

        // highest bitrate below the measured source bitrate, else the lowest one
        final int bitrate = source.kbps;

        // formats are tried in provider priority order
        for (FormatType format : formatProvider) {
            List<Cue> formatList = new ArrayList<>();
            for (Cue variant : variantList) {
                if (format.equals(FormatType.fromType(variant.fontName))) {
                    formatList.add(variant);
                }
            }
            // The descending sort makes the first hit the highest variant below the bitrate. With
            // 3000, 1500 and 800, a source of 2000 picks 1500, and a source of 500 picks 800.
            Collections.sort(formatList, new BitrateDescComparator());
            if (!formatList.isEmpty()) {
                for (Cue item : formatList) {
                    // The comparison is strict, so a variant equal to the source bitrate is
                    // skipped.
                    if (item.offsetX < bitrate) {
                        return item;
                    }
                }

                // No variant is below the bitrate, so the lowest one of this format is used and
                // later formats are not tried.
                return formatList.get(formatList.size() - 1);
            }
        }

        // no supported formats
        throw new UnsupportedFormatException(variantList);
    }
}
