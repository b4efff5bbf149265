package pl.lordator.fidget.player.enums;

/**
 * Video content rating.
 */
public enum VideoRating {

    // region Options

    /**
     * All ages
     */
    RATING_ALL("rating_all"),

    /**
     * 12+
     */
    RATING_12("rating_12"),

    /**
     * 16+
     */
    RATING_16("rating_16"),

    /**
     * 18+
     */
    RATING_18("rating_18");

    // endregion Options

    // region Members

    /**
     * String value
     */
    public final String value;

    // endregion Members

    // region Constructor

    VideoRating(String value) {
        this.value = value;
    }

    // endregion Constructor

    // region Checking/getters

    /**
     * Return if variable is equals to string value.
     *
     * @param value String value
     */
    public boolean equalsValue(String value) {
        // Null gives false, and matching is exact and case-sensitive, e.g. "RATING_12" does not
        // match RATING_12.
        return value == null ? false : this.value.equals(value);
    }

    /**
     * Return image name.
     * null - don't show
     *
     * @return Image name
     */
    public String imageName() {
        // RATING_ALL falls through to default and returns null, which means no rating image is
        // shown for it.
        switch (value) {
            case "rating_12":
                return "video_rating_12";
            case "rating_16":
                return "video_rating_16";
            case "rating_18":
                return "video_rating_18";
            default:
                return null;
        }
    }

    // endregion Checking/getters

    // region Upper methods

    @Override
    public String toString() {
        // Returns the lowercase value, such as rating_16, not the constant name.
        return value;
    }

    // endregion Upper methods

}
