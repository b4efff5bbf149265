/*
 * VAST server errors that each carry two codes; getErrorCode picks one of them from a mutable
 * flag, and every constant reports NOT_AFFECTED.
 */
package pl.lordator.player.track.errors.enums;

import player.errors.PlayerError;

public enum VastServerError implements PlayerError {

    ABORTED_CONNECTION_2050(2050, 2030),
    CONNECTION_ERROR_2053(2052, 2032),
    JSON_ERROR_2053(2053, 2032),
    PARSE_ERROR_2054(2054, 2024),
    TIME_OUT_ERROR_2055(2055, 2025),
    UNKNOWN_ERROR_2056(2056, 2026),
    XML_ERROR_2057(2057, 2027),
    VAST_TOO_MANY_REDIRECTIONS(2058, 2028);

    public final int errorCode;
    /**
     * Enum constants are singletons, so this flag is shared by every use of a constant; it starts
     * true and only the setter changes it.
     */
    public boolean vastFromDefaultServer = true;
    public final int fallbackErrorCode;

    VastServerError(int errorCode, int fallbackErrorCode) {
        this.errorCode = errorCode;
        this.fallbackErrorCode = fallbackErrorCode;
    }

    @Override
    public int getErrorCode() {
        // For example, TIME_OUT_ERROR_2055 yields 2055 by default and 2025 after
        // setVastFromOnetServer(false).
        return vastFromDefaultServer ? errorCode : fallbackErrorCode;
    }

    @Override
    public ErrorEventType getErrorEventType() {
        return ErrorEventType.NOT_AFFECTED;
    }

    public void setVastFromOnetServer(boolean vastFromDefaultServer) {
        this.vastFromDefaultServer = vastFromDefaultServer;
    }
}
