/*
 * Immutable code and message pair describing an API error; codes are strings, so numeric codes are
 * compared as text.
 */
package response;

import app.util.ObjectDumper;

public class ApiResult {

    public final String code;
    public final String message;

    public ApiResult(final String code, final String message) {
        this.code = code;
        this.message = message;
    }

    /**
     * Only the codes "9000", "9001" and "9009" count as connection errors; a null code returns
     * false.
     */
    public boolean isConnectionError() {
        return "9000".equals(code) || "9009".equals(code) || "9001".equals(code);
    }

    @Override
    public String toString() {
        return ObjectDumper.toString(this);
    }

    /**
     * Uses the exception's localized message as the message text.
     */
    public ApiResult(String code, Exception e) {
        String localizedMessage = e.getLocalizedMessage();
        this.code = code;
        this.message = localizedMessage;
    }
}
