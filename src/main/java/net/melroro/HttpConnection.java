/*
 * Wraps one HttpURLConnection for a single request. The constructor opens it with a 15 s read
 * timeout and a 5 s connect timeout. Callers set the method and may write a body through
 * createRequestBodyStream, then read() connects and returns the whole response body. Open streams
 * are kept in fields so that close() can release them and disconnect. After close, connection is
 * null and the object cannot be reused.
 */
package net.melroro;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.URL;

public class HttpConnection {

    public HttpURLConnection connection;

    public InputStream responseStream;

    public OutputStream requestBody;

    public HttpConnection(String url)
            throws IOException {
        URL targetUrl = new URL(url);
        connection = (HttpURLConnection) targetUrl.openConnection();
        connection.setReadTimeout(15000);
        connection.setConnectTimeout(5000);
    }

    public void close() {
        // Both stream closes share one try, so an IOException from the request body skips closing
        // the response stream. The disconnect below still runs.
        try {
            if (requestBody != null) {
                requestBody.close();
                requestBody = null;
            }
            if (responseStream != null) {
                responseStream.close();
                responseStream = null;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (connection != null) {
            connection.disconnect();
            connection = null;
        }
    }

    public OutputStream createRequestBodyStream()
            throws IOException {
        // The output stream is opened once and then reused. setDoOutput must come before
        // getOutputStream.
        if (requestBody == null) {
            connection.setDoOutput(true);
            requestBody = connection.getOutputStream();
        }
        return requestBody;
    }

    public byte[] read()
            throws IOException {
        connection.connect();

        final int responseCode = connection.getResponseCode();
        // Any status other than 200, including other 2xx codes, becomes an IOException carrying
        // the code.
        if (responseCode != HttpURLConnection.HTTP_OK) {
            throw new IOException("Response code: " + connection.getResponseCode());
        }
        responseStream = connection.getInputStream();

        final byte[] readBuffer = new byte[4096];
        int bytesRead;
        final ByteArrayOutputStream data = new ByteArrayOutputStream();

        // Copies the body in 4096-byte chunks until end of stream, so the result holds the entire
        // body in memory.
        while ((bytesRead = responseStream.read(readBuffer)) != -1) {
            data.write(readBuffer, 0, bytesRead);
        }
        return data.toByteArray();
    }

    public void setMethod(String method)
            throws IOException {
        try {
            connection.setRequestMethod(method);
        } catch (ProtocolException pe) {
            // A ProtocolException, such as one for an unsupported method name, is wrapped in a
            // plain IOException with the original as its cause.
            throw new IOException(pe);
        }
    }
}
