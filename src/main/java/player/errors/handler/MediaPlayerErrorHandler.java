/*
 * Reports Android MediaPlayer errors. The what code is logged with its extra and mapped to a
 * GeneralError, which is then posted with no message line.
 */
package player.errors.handler;

import android.media.MediaPlayer;
import android.util.Log;

import player.errors.PlayerError;
import pl.lordator.player.track.errors.enums.GeneralError;

public class MediaPlayerErrorHandler extends ErrorReporter implements MediaPlayer.OnErrorListener {
    public static final String TAG = "PLAYER " + MediaPlayerErrorHandler.class.getSimpleName();

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        PlayerError error;
        Log.e(TAG, "onError what: " + what + " extra: " + extra);
        // Only what picks the error; extra appears in the log line but does not change the result.
        switch (what) {
            case MediaPlayer.MEDIA_ERROR_UNSUPPORTED:
            case MediaPlayer.MEDIA_ERROR_MALFORMED:
                error = GeneralError.NOT_SUPPORTED_VIDEO_FORMAT_1916;
                break;
            case MediaPlayer.MEDIA_ERROR_IO:
            case MediaPlayer.MEDIA_ERROR_TIMED_OUT:
                error = GeneralError.NO_STREAM_ERROR_404;
                break;
            // These codes, like any value not listed, all map to UNKNOWN_ERROR_1912.
            case MediaPlayer.MEDIA_ERROR_UNKNOWN:
            case MediaPlayer.MEDIA_ERROR_SERVER_DIED:
            case MediaPlayer.MEDIA_ERROR_NOT_VALID_FOR_PROGRESSIVE_PLAYBACK:
                error = GeneralError.UNKNOWN_ERROR_1912;
                break;
            default:
                error = GeneralError.UNKNOWN_ERROR_1912;
                break;
        }
        sendEventError(error, null);
        // Returning false tells MediaPlayer the error was not handled, so it goes on to call its
        // OnCompletionListener.
        return false;
    }
}
