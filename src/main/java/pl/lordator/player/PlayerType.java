package pl.lordator.player;

public enum PlayerType {
    AUTO("auto"),
    MEDIA_PLAYER("media"),
    EXO_PLAYER("exo");

    public final String value;

    PlayerType(String val) {
        this.value = val;
    }

    // Method to get the string value of the enum
    public String toString() {
        // Returns the short value, so concatenation and logging yield "auto", "media" or "exo"
        // rather than the constant name.
        return value;
    }
}
