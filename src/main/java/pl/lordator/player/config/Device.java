package pl.lordator.player.config;

/**
 * This class represents the list of possible device types for application.
 */
public enum Device {
    MOBILE("mobile"),
    TV("TV"),
    PC("PC");

    public String label;

    Device(String label) {
        this.label = label;
    }

    /**
     * Returns the defined name of the device type.
     */
    public String getName() {
        return label;
    }

    /**
     * Returns the label, so PlayerConfig.getDevice reports "mobile" for MOBILE rather than the
     * constant name.
     */
    @Override
    public String toString() {
        return label;
    }
}
