/*
 * Holds a transfer rate in kilobits per second, and EMPTY is zero.
 */
package app.player.asset.bitrate;

public final class Bitrate {

    public static final Bitrate EMPTY = new Bitrate();

    public final int kbps;

    public Bitrate() {
        this.kbps = 0;
    }

    public Bitrate(int bytes, long millis) {
        // For example, 128000 bytes over 1000 ms gives 1000.
        this.kbps = (int) (bytes * 8 / (millis / 1000.0F) / 1024.0F);
    }

}
