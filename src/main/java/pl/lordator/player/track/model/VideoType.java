/*
 * Video categories whose lowercase labels are what toString returns; fromVideoClipType maps clip
 * types onto them.
 */
package pl.lordator.player.track.model;

import androidx.annotation.NonNull;

import pl.lordator.fidget.player.enums.VideoClipType;

public enum VideoType {

    BUMPER("bumper"),
    MOVIE("movie"),
    ADVERT("advert"),
    NONE("none");

    public static final VideoType DEFAULT = NONE;
    public final String label;

    VideoType(@NonNull String label) {
        this.label = label;
    }

    @Override
    @NonNull
    public String toString() {
        return label;
    }

    /**
     * BUMPER maps to BUMPER and WIDEO to MOVIE, and every other clip type falls to DEFAULT (NONE),
     * so ADVERT is never returned here. A null argument throws NullPointerException from the
     * switch.
     */
    public static VideoType fromVideoClipType(VideoClipType videoClipType) {
        switch (videoClipType) {
            case BUMPER:
                return BUMPER;
            case WIDEO:
                return MOVIE;
            default:
                return DEFAULT;
        }
    }
}
