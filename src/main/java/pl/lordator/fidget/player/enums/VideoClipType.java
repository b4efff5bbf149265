package pl.lordator.fidget.player.enums;

/**
 * Video Clip Type.
 */
public enum VideoClipType {

    // region Clip type

    /**
     * Bumper
     */
    BUMPER,

    /**
     * Video
     */
    WIDEO,

    /**
     * Unknown type
     */
    UNKNOWN;

    // endregion Clip type

    /**
     * Return clip type for string.
     *
     * @param string String represents clip type
     */
    public static VideoClipType videoClipTypeOfString(String string) {
        // Matching ignores letter case. Both null input and unrecognised names return UNKNOWN
        // instead of throwing.
        try {
            return VideoClipType.valueOf(string.toUpperCase());
        } catch (IllegalArgumentException iae) {
            return VideoClipType.UNKNOWN;
        } catch (NullPointerException npe) {
            return VideoClipType.UNKNOWN;
        }
    }

}
