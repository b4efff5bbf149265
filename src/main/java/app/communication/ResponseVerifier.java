/*
 * Turns a null result into an IOException. An ApiResponse carrying an error throws IOException for
 * connection errors or code 9022 and FidgetException otherwise. Any other non-null result passes.
 */
package app.communication;

import java.io.IOException;

import response.ApiResponse;
import response.ApiResult;
import pl.lordator.player.communication.exception.FidgetException;

public class ResponseVerifier<T> {

    public void verify(T result) throws IOException, FidgetException {
        if (result == null) {
            throw new IOException("Empty response");
        } else if (result instanceof ApiResponse) {
            ApiResult error = ((ApiResponse)result).error;
            if (error != null) {
                if (error.isConnectionError() || "9022".equals(error.code)) {
                    throw new IOException(error.message);
                } else {
                    throw new FidgetException(error);
                }
            }
        }
    }
}
