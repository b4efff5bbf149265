// Stand-in for io.piano.android.api.common.ApiException (Piano SDK, not served): a failed Piano API call.
package io.piano.android.api.common;

public class ApiException extends Exception {

    private final int code;

    public ApiException(int code, String message) {
        super(message);
        this.code = code;
    }

    public ApiException(String message, Throwable cause) {
        super(message, cause);
        this.code = 0;
    }

    /** HTTP status, or the Piano error code of a 200 reply whose "code" is not 0; 0 for a transport failure. */
    public int getCode() {
        return code;
    }
}
