package pl.lordator.fidget.common.communication;

import java.io.IOException;

import net.melroro.HttpConnection;

/**
 * Override setupRequest to configure a connection for other request types; this base version sets
 * only the GET method.
 */
public class RequestSender {

    // region Errors

    public enum RequestError {
        TIME_OUT,
        IO_EXCEPTION
    }

    // endregion Errors

    // region Members

    public int timeoutMillis;

    public String requestMethod;

    // endregion Members

    // region Methods

    /**
     * Add any extra needed variables for connection based on needed request type.
     *
     * @param conn connection to configure
     * @throws IOException when the connection cannot be configured
     */
    public void setupRequest(HttpConnection conn) throws IOException {
        conn.setMethod("GET");
    }

    // endregion Methods
}
