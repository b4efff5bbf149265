/*
 * Media stats event of type MESSAGE, with Field naming the keys it carries.
 */
package pl.lordator.fidget.player.events.model.media_stats;

/**
 * Message event of an ad request: its time, step and the ad block it was made for.
 */
public class MessageAdEvent extends MediaStatsEvent {

    public enum Field {
    COUNT,
    STEP,
    REQUEST_TIME,
    AD_NUMBER,
    AD_BLOCK_NUMBER,
    AD_COUNT,
    AD_TYPE
    }

    @Override
    public Type getMediaStatsEventType() {
        // Always MESSAGE, whatever fields are set.
        return Type.MESSAGE;
    }
}
