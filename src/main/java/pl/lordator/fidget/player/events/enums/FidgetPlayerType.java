/*
 * Names the two player platforms, each printing as its lowercase string through toString.
 */
package pl.lordator.fidget.player.events.enums;

public enum FidgetPlayerType {
    ANDROID("android"),
    IOS("ios");

    public final String name;

    FidgetPlayerType(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
