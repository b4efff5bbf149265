/*
 * Holds per-session player state: network info and config set at construction, plus a source
 * bitrate and video metadata that stay null until assigned.
 */
package app.player.session;

import video.info.VideoMetadata;
import app.player.asset.bitrate.Bitrate;
import pl.lordator.player.communication.NetworkInfo;
import pl.lordator.player.config.PlayerConfig;
import app.text.util.StringConcat;

public class SessionState {
    public static final String TAG = StringConcat.simpleNameOf(SessionState.class, StringConcat.newBuilderFrom("PLAYER "));

    public NetworkInfo networkInfo;
    public PlayerConfig config;
    public Bitrate source;
    public VideoMetadata videoPack;

    public SessionState(NetworkInfo networkInfo, PlayerConfig config) {
        this.networkInfo = networkInfo;
        this.config = config;
    }
}
