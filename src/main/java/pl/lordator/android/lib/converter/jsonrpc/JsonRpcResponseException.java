package pl.lordator.android.lib.converter.jsonrpc;

import androidx.annotation.Nullable;

import pl.lordator.android.lib.converter.jsonrpc.been.JsonRpcResponseError;

/**
 * Exception to handle json-rpc errors if response type is annotated with {@link JsonRpcResponse}
 */
public class JsonRpcResponseException extends RuntimeException {

    /**
     * Related json-rpc error object included in response body, may be null
     */
    @Nullable
    public final JsonRpcResponseError responseBodyError;

    /**
     * Creates the exception for the given json-rpc error, which may be null.
     */
    public JsonRpcResponseException(@Nullable final JsonRpcResponseError responseBodyError) {
        // The message is built from the error object, since super must be called before the field
        // is set.
        super(getDetailMessage(responseBodyError));
        this.responseBodyError = responseBodyError;
    }

    public static String getDetailMessage(@Nullable final JsonRpcResponseError responseBodyError) {
        // This case arises when a response had neither a result nor an error object.
        if (responseBodyError == null) { // no error object available
            return "Response body is null, pls check url to request";
        }
        return responseBodyError.toString();
    }

    @Nullable
    public JsonRpcResponseError getResponseBodyError() {
        return responseBodyError;
    }
}
