/*
 * Media-stats playback event with fields for player state and ad position, plus a content type
 * enum that maps its lowercase strings back to constants.
 */
package pl.lordator.fidget.player.events.model.media_stats;

public class PlaybackEvent extends MediaStatsEvent {

    public enum Field {
        CONTENT_TYPE,
        BUFFERING,
        ERROR,
        FULL_SCREEN,
        PAUSED,
        PLAYING,
        WAITING,
        URI,
        CALLBACK,
        BITRATE,
        AD_NUMBER,
        AD_BLOCK_NUMBER,
        AD_TYPE
    }

    public enum ContentType {
        ADVERT("advert"),
        BUMPER("bumper"),
        MOVIE("movie");

        public final String value;

        ContentType(String value) {
            this.value = value;
        }

        /**
         * Matches on the lowercase value, not the constant name, and falls back to MOVIE: advert
         * gives ADVERT, while ADVERT or null gives MOVIE.
         */
        public static ContentType getContentType(String value) {
            for (ContentType type : ContentType.values()) {
                if (type.value.equals(value)) {
                    return type;
                }
            }
            return MOVIE;
        }

        @Override
        public String toString() {
            return value;
        }
    }

    @Override
    public Type getMediaStatsEventType() {
        return Type.PLAYBACK;
    }
}
