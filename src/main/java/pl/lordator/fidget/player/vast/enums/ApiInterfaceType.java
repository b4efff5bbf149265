/*
 * Enum whose toString gives the lowercase wire value.
 */
package pl.lordator.fidget.player.vast.enums;

/**
 * The interface a media stats event reports in its INTERFACE field: the player itself, or the
 * content API (CKM) whose requests message events time.
 */
public enum ApiInterfaceType {
    PLAYER("player"),
    CKM("ckm");

    public final String value;

    ApiInterfaceType(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        // So concatenation and String.valueOf give "ckm", while name() still gives "CKM".
        return value;
    }
}
