/*
 * General player errors with fixed numeric codes; getErrorCode returns each constant's code
 * unchanged, and every constant reports PLAYBACK_AFFECTED as its event type.
 */
package pl.lordator.player.track.errors.enums;

import player.errors.PlayerError;

public enum GeneralError implements PlayerError {

    NO_STREAM_ERROR_404(404),
    UNKNOWN_ERROR_1912(1912),
    NOT_SUPPORTED_VIDEO_FORMAT_1916(1916);

    public final int errorCode;

    GeneralError(int errorCode) {
        this.errorCode = errorCode;
    }

    @Override
    public int getErrorCode() {
        return errorCode;
    }

    @Override
    public ErrorEventType getErrorEventType() {
        return ErrorEventType.PLAYBACK_AFFECTED;
    }
}
