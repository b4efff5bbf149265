/*
 * Holds one set of start-up flags per player activation; all seven start false and this class
 * never sets them, so the code that posts each event must read and set its own flag.
 */
package video.lib.player.stats.session;

/**
 * Once-per-session flags of the playback statistics: each start-up event (document ready, init,
 * player ready, start, play ready, license, playing start) is posted at most once per instance.
 * A new instance is made on every player activation.
 */
public class SessionStats {

    /** True when the session was started by autoplay, which selects PLAYING_AUTOSTART. */
    public final boolean autostart;

    public boolean documentReadySent;
    public boolean initSent;
    public boolean readySent;
    public boolean startSent;
    public boolean playReadySent;
    public boolean simpleLicenseSent;
    public boolean playingStartSent;

    public SessionStats(boolean autostart) {
        this.autostart = autostart;
    }
}
