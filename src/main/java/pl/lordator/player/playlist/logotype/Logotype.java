/*
 * Builds a player-side logotype from a video logotype description plus its type. It translates
 * both enums into this class's own Type and Position and works out when the logotype shows. Values
 * with no counterpart map to UNKNOWN, and a zero duration is stretched to the end of the video. A
 * product placement marks the logotype as sponsored.
 */
package pl.lordator.player.playlist.logotype;

import pl.lordator.fidget.player.enums.VideoLogotypePosition;
import pl.lordator.fidget.player.enums.VideoLogotypeType;

public class Logotype {
    public enum Type {
        PROVIDER_LOGO, RATING_ICON, PRODUCT_PLACEMENT, PRODUCT_PLACEMENT_FINAL, UNKNOWN
    }

    public enum Position {
        TOP_LEFT, TOP_RIGHT, TOP_CENTER, BOTTOM_LEFT, BOTTOM_RIGHT, BOTTOM_CENTER, UNKNOWN
    }

    public String name;

    public Type type;

    public Position position;

    public int startTime;

    public int duration;

    public boolean sponsored;

    /**
     * The type argument and logotype.position are switched on, so either being null throws
     * NullPointerException. The logotype argument itself must also be non-null.
     */
    public Logotype(VideoLogotypeType type, video.info.Logotype logotype, int videoDuration) {
        this.name = logotype.text;
        // Names map one to one, and any constant not listed becomes UNKNOWN.
        switch (type) {
            case PROVIDER_LOGO:
                this.type = Type.PROVIDER_LOGO;
                break;
            case RATING_ICON:
                this.type = Type.RATING_ICON;
                break;
            case PRODUCT_PLACEMENT:
                this.type = Type.PRODUCT_PLACEMENT;
                break;
            case PRODUCT_PLACEMENT_FINAL:
                this.type = Type.PRODUCT_PLACEMENT_FINAL;
                break;
            default:
                this.type = Type.UNKNOWN;
                break;
        }

        VideoLogotypePosition videoPosition = logotype.position;
        switch (videoPosition) {
            case TOP_RIGHT:
                this.position = Position.TOP_RIGHT;
                break;
            case BOTTOM_CENTER:
                this.position = Position.BOTTOM_CENTER;
                break;
            case BOTTOM_RIGHT:
                this.position = Position.BOTTOM_RIGHT;
                break;
            case TOP_LEFT:
                this.position = Position.TOP_LEFT;
                break;
            case TOP_CENTER:
                this.position = Position.TOP_CENTER;
                break;
            case BOTTOM_LEFT:
                this.position = Position.BOTTOM_LEFT;
                break;
            default:
                this.position = Position.UNKNOWN;
                break;
        }

        this.startTime = logotype.height;
        this.duration = logotype.width;

        // Without a duration the logotype lasts until the end of the video
        if (this.duration == 0) {
            // For example, videoDuration 120 and startTime 30 give a duration of 90. A startTime
            // past videoDuration gives a negative duration.
            this.duration = videoDuration - startTime;
        }

        // Only PRODUCT_PLACEMENT sets the flag. PRODUCT_PLACEMENT_FINAL and every other type leave
        // sponsored at its default of false.
        if (Type.PRODUCT_PLACEMENT.equals(this.type)) {
            this.sponsored = true;
        }
    }
}
