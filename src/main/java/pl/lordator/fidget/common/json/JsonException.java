/*
 * JSON failure type whose two constructors pass their arguments unchanged to BasicException.
 */
package pl.lordator.fidget.common.json;

/**
 * Failure while reading or writing JSON.
 */
public class JsonException extends BasicException {

    public JsonException(String message) {
        super(message);
    }

    public JsonException(String message, Object arg1, Object arg2) {
        super(message, arg1, arg2);
    }
}
