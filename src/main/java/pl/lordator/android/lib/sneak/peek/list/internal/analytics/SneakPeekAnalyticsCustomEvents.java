/*
 * String constants for custom analytics events of the list and its video player, in three groups:
 * Name holds event names, Parameter holds keys and Value holds values for those keys.
 */
package pl.lordator.android.lib.sneak.peek.list.internal.analytics;

public interface SneakPeekAnalyticsCustomEvents {

    /**
     * Nested interfaces are implicitly public and static and their fields implicitly public static
     * final, so callers write e.g. SneakPeekAnalyticsCustomEvents.Name.LIST_SHARE.
     */
    interface Name {
        String LIST_VIDEO_WITH_SOUND = "LIST_VIDEO_WITH_SOUND";
        String LIST_SHARE = "LIST_SHARE";
        /**
         * The constant name and its string differ: LIST_VIDEO_SOUND_TOGGLE holds
         * "LIST_VIDEO_WITH_SOUND_TOGGLE", so anything that looks events up by text must use the
         * string.
         */
        String LIST_VIDEO_SOUND_TOGGLE = "LIST_VIDEO_WITH_SOUND_TOGGLE";
        String LIST_PLAYER_FULLSCREEN_TOGGLE = "LIST_PLAYER_FULLSCREEN_TOGGLE";

        String LIST_VIDEO_SHARE = "LIST_VIDEO_SHARE";
        String LIST_VIDEO_STARTED = "LIST_VIDEO_STARTED";
        String LIST_VIDEO_PAUSED = "LIST_VIDEO_PAUSED";
        String LIST_VIDEO_ENDED = "LIST_VIDEO_ENDED";
        String LIST_VIDEO_STOPPED = "LIST_VIDEO_STOPPED";

        String PLAYER_INIT_STARTED = "PLAYER_INIT_STARTED";
        String PLAYER_INIT_ENDED = "PLAYER_INIT_ENDED";
        String LIST_PULL_TO_REFRESH = "LIST_PULL_TO_REFRESH";
        String VIDEO_WIFI_CONNECTION = "VIDEO_WIFI_CONNECTION";
        String VIDEO_MOBILE_CONNECTION = "VIDEO_MOBILE_CONNECTION";
        String VIDEO_PLAYING_START = "VIDEO_PLAYING_START";
        String VIDEO_PLAYING_START_LIVE = "VIDEO_PLAYING_START_LIVE";
        String VIDEO_PLAYING_AUTOSTART = "VIDEO_PLAYING_AUTOSTART";
        String VIDEO_PLAYING_AUTOSTART_LIVE = "VIDEO_PLAYING_AUTOSTART_LIVE";
        String VIDEO_PLAYING_INTENTIONAL_START = "VIDEO_PLAYING_INTENTIONAL_START";
        String VIDEO_PLAYING_NOT_INTENTIONAL_START = "VIDEO_PLAYING_NOT_INTENTIONAL_START";

        /**
         * Each 7S name is its counterpart above with _7S put before any _LIVE suffix, e.g.
         * VIDEO_PLAYING_AUTOSTART_LIVE becomes VIDEO_PLAYING_AUTOSTART_7S_LIVE.
         */
        String VIDEO_PLAYING_START_7S = "VIDEO_PLAYING_START_7S";
        String VIDEO_PLAYING_START_7S_LIVE = "VIDEO_PLAYING_START_7S_LIVE";
        String VIDEO_PLAYING_AUTOSTART_7S = "VIDEO_PLAYING_AUTOSTART_7S";
        String VIDEO_PLAYING_AUTOSTART_7S_LIVE = "VIDEO_PLAYING_AUTOSTART_7S_LIVE";

    }

    /**
     * Plain strings only; nothing in this interface ties a value to a parameter or to an event
     * name.
     */
    interface Value {
        String SOUND_ON = "SOUND_ON";
        String SOUND_OFF = "SOUND_OFF";

        String FULLSCREEN_ENTER = "FULLSCREEN_ENTER";
        String FULLSCREEN_EXIT = "FULLSCREEN_EXIT";
    }

    interface Parameter {
        String LIST_VIDEO_SOUND_STATUS = "LIST_VIDEO_SOUND_STATUS";
        String LIST_PLAYER_FULLSCREEN_STATUS = "LIST_PLAYER_FULLSCREEN_STATUS";
        String VIDEO_TITLE = "VIDEO_TITLE";
    }

}
