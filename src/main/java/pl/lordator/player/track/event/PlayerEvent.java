/*
 * Pairs a playback event type (play, pause, resume, stop, started, ended) with the video item it
 * concerns, both in final fields.
 */
package pl.lordator.player.track.event;

import player.ads.item.VideoItem;

public class PlayerEvent {

    public enum Type {
        PLAY,
        PAUSE,
        RESUME,
        STOP,
        STARTED,
        ENDED
    }

    public final Type type;
    public final VideoItem eventData;

    public PlayerEvent(Type type, VideoItem eventData) {
        this.type = type;
        this.eventData = eventData;
    }
}
