/*
 * Holds a json-rpc error and gives it value-based equals, hashCode and toString over its code,
 * message and data.
 */
package pl.lordator.android.lib.converter.jsonrpc.been;

import androidx.annotation.Nullable;

/**
 * The json-rpc error object of a response: code, message and optional data.
 */
public class JsonRpcResponseError {

    /**
     * 0 when never set.
     */
    public int code;
    @Nullable
    public String message;
    @Nullable
    public Object data;

    public int getCode() {
        return code;
    }

    @Nullable
    public String getMessage() {
        return message;
    }

    @Nullable
    public Object getData() {
        return data;
    }

    /**
     * Two errors are equal when all three fields are equal; a null field equals only null.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // instanceof also accepts subclasses.
        if (!(other instanceof JsonRpcResponseError)) {
            return false;
        }
        JsonRpcResponseError error = (JsonRpcResponseError) other;
        return code == error.code
                && (message == null ? error.message == null : message.equals(error.message))
                && (data == null ? error.data == null : data.equals(error.data));
    }

    @Override
    public int hashCode() {
        // Each field is folded in with a factor of 59, and a null field counts as 43. For example,
        // code 0 with null message and data gives 59, then 59*59+43 = 3524, then 3524*59+43 =
        // 207959.
        int hash = 59 + code;
        hash = hash * 59 + (message == null ? 43 : message.hashCode());
        return hash * 59 + (data == null ? 43 : data.hashCode());
    }

    @Override
    public String toString() {
        // data is shown through its own toString.
        return "JsonRpcResponseError(code=" + code + ", message=" + message + ", data=" + data + ")";
    }
}
