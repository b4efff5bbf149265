/*
 * Groups the string constants used for custom analytics events: event names, the parameter keys
 * attached to them and fixed parameter values. The nested interfaces only group the constants. The
 * string values are what gets reported, so renaming a constant is harmless but changing its value
 * changes what is recorded.
 */
package pl.lordator.android.lib.article.internal.analytics;

public interface ArticleAnalyticsCustomEvents {
    /**
     * Keys for parameters attached to events. All values are uppercase except DETAIL, whose value
     * is "Detail".
     */
    interface Parameter {
        String DETAIL = "Detail";
        String TIME = "TIME";
        String TOTAL_TIME = "TOTAL_TIME";
        String RELATED_POSITION = "RELATED_POSITION";
        String DETAL_VIDEO_SOUND_STATUS = "DETAL_VIDEO_SOUND_STATUS";
        String DETAL_PLAYER_FULLSCREEN_STATUS ="DETAL_PLAYER_FULLSCREEN_STATUS";
        String VIDEO_TITLE = "VIDEO_TITLE";
    }

    /**
     * Event names. Each value equals its constant name except DETAL_VIDEO_SOUND_TOGGLE.
     */
    interface Name {

        String DETAIL_LOADED = "DETAIL_LOADED";
        String PLAYER_INIT_STARTED = "PLAYER_INIT_STARTED";
        String VIDEO_PLAYING_START_LIVE = "VIDEO_PLAYING_START_LIVE";
        String PLAYER_INIT_ENDED = "PLAYER_INIT_ENDED";
        String VIDEO_PLAYING_START = "VIDEO_PLAYING_START";
        String VIDEO_MOBILE_CONNECTION = "VIDEO_MOBILE_CONNECTION";
        String VIDEO_WIFI_CONNECTION = "VIDEO_WIFI_CONNECTION";
        String VIDEO_PLAYING_START_7S_LIVE = "VIDEO_PLAYING_START_7S_LIVE";
        String VIDEO_PLAYING_START_7S = "VIDEO_PLAYING_START_7S";
        String VIDEO_PLAYING_INTENTIONAL_START ="VIDEO_PLAYING_INTENTIONAL_START";

        String ARTICLE_TITLE = "ARTICLE_TITLE";

        String RELATED_ENTER = "RELATED_ENTER";
        String SHARE_FROM_RELATED_ARTICLES_LIST = "SHARE_FROM_RELATED_ARTICLES_LIST";

        String SOCIAL_TYPE = "SOCIAL_TYPE";
        String SOCIAL_SHARE_BUTTON_TOP = "SOCIAL_SHARE_BUTTON_TOP";
        String SOCIAL_SHARE_BUTTON_BOTTOM = "SOCIAL_SHARE_BUTTON_BOTTOM";

        String AUDIO_ARTICLE_PLAY_INACTIVE = "AUDIO_ARTICLE_PLAY_INACTIVE";

        /**
         * The value is DETAL_VIDEO_WITH_SOUND_TOGGLE, so searching recorded events for the
         * constant name will not find it.
         */
        String DETAL_VIDEO_SOUND_TOGGLE = "DETAL_VIDEO_WITH_SOUND_TOGGLE";
        String DETAL_PLAYER_FULLSCREEN_TOGGLE = "DETAL_PLAYER_FULLSCREEN_TOGGLE";

        String DETAL_VIDEO_WITH_SOUND = "DETAL_VIDEO_WITH_SOUND";
        String DETAL_VIDEO_STARTED = "DETAL_VIDEO_STARTED";
        String DETAL_VIDEO_PAUSED = "DETAL_VIDEO_PAUSED";
        String DETAL_VIDEO_ENDED = "DETAL_VIDEO_ENDED";
        String DETAL_VIDEO_STOPPED = "DETAL_VIDEO_STOPPED";
    }

    /**
     * Fixed parameter values, each equal to its constant name.
     */
    interface Value {
        String SOUND_ON = "SOUND_ON" ;
        String SOUND_OFF = "SOUND_OFF";
        String FULLSCREEN_ENTER = "FULLSCREEN_ENTER";
        String FULLSCREEN_EXIT = "FULLSCREEN_EXIT";
    }
}
