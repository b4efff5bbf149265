package pl.lordator.fidget.player.events.model.media_stats;

/**
 * This is a top-level enum despite the $ in its name, so refer to it by its full name.
 */
public enum MessageAdEvent$Field {
    COUNT,
    STEP,
    REQUEST_TIME,
    AD_NUMBER,
    AD_BLOCK_NUMBER,
    AD_COUNT,
    AD_TYPE
}
