/*
 * These errors carry codes 1950 through 1955, one per constant, and every constant reports
 * INIT_AFFECTED, so any of them is treated as hitting initialization.
 */
package pl.lordator.player.track.errors.enums;

import player.errors.PlayerError;

public enum QiCkmError implements PlayerError {

    ABORT_CONNECTION_1950(1950),
    CONNECTION_ERROR_1951(1951),
    NO_DATA_ERROR_1952(1952),
    PARSE_ERROR_1953(1953),
    TIME_OUT_ERROR_1954(1954),
    UNKNOWN_ERROR(1955);

    public final int errorCode;

    QiCkmError(int errorCode) {
        this.errorCode = errorCode;
    }

    @Override
    public int getErrorCode() {
        return errorCode;
    }

    @Override
    public ErrorEventType getErrorEventType() {
        return ErrorEventType.INIT_AFFECTED;
    }
}
