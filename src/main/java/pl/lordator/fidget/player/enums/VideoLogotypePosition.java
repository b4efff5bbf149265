/*
 * Logo placements as fractional coordinates: vertical 0 is top and 1 is bottom, while horizontal 0
 * is left, 0.5 is center and 1 is right. UNKNOWN uses -1 for both. valueOf maps a coordinate pair
 * back to a constant, and toString renders a constant as text such as TOP-CENTER.
 */
package pl.lordator.fidget.player.enums;

public enum VideoLogotypePosition {
    TOP_LEFT(0, 0),
    TOP_RIGHT(0, 1),
    TOP_CENTER(0, Double.valueOf((double) 1 / 2)),
    BOTTOM_LEFT(1, 0),
    BOTTOM_RIGHT(1, 1),
    BOTTOM_CENTER(1, Double.valueOf((double) 1 / 2)),
    UNKNOWN(-1, -1);

    // region Members

    public final double vertical;

    public final double horizontal;

    // endregion Members

    // region Constructor

    VideoLogotypePosition(double vertical, double horizontal) {
        this.vertical = vertical;
        this.horizontal = horizontal;
    }

    // endregion Constructor

    // region Checking/getters

    public boolean equalsValue(int vertical, int horizontal) {
        // Compares the integer arguments with the stored doubles; for example, (0, 1) matches
        // TOP_RIGHT.
        return horizontal == this.horizontal && vertical == this.vertical;
    }

    // endregion Checking/getters

    // region Upper methods

    @Override
    public String toString() {
        // Trace for BOTTOM_CENTER: vertical 1 gives BOTTOM, horizontal 0.5 gives CENTER, so the
        // result is BOTTOM-CENTER.
        return (vertical == -1 ? "UNKNOWN" : ((vertical == 0 ? "TOP" : "BOTTOM") + "-" +
                (horizontal == 0 ? "LEFT" : (horizontal == Double.valueOf((double) 1 / 2) ? "CENTER" : "RIGHT"))));
    }

    // endregion Upper methods

    // region Static methods

    public static VideoLogotypePosition valueOf(double vertical, double horizontal) {
        // Any vertical other than 0, including -1, takes the bottom branch.
        if (vertical == 0) {
            // horizontal is doubled and truncated: 0.5 gives 1 (CENTER), 0.7 gives 1.4 then 1
            // (CENTER), and 1 gives 2 (RIGHT).
            switch ((int) (horizontal * 2)) {
                case 0:
                    return VideoLogotypePosition.TOP_LEFT;
                case 1:
                    return VideoLogotypePosition.TOP_CENTER;
                case 2:
                    return VideoLogotypePosition.TOP_RIGHT;
            }
        } else {
            switch ((int) (horizontal * 2)) {
                case 0:
                    return VideoLogotypePosition.BOTTOM_LEFT;
                case 1:
                    return VideoLogotypePosition.BOTTOM_CENTER;
                case 2:
                    return VideoLogotypePosition.BOTTOM_RIGHT;
            }
        }
        // Doubled values outside 0 to 2 end here; for example, horizontal -1 gives -2, so UNKNOWN.
        return VideoLogotypePosition.UNKNOWN;
    }

    // endregion Static methods

}
