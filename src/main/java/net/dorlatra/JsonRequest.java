/*
 * Request sender that issues a POST with a JSON body, plus Path and X-Onet-App headers taken from
 * its public fields. body, path and appId must be set before setupRequest runs, as
 * JsonRequestFactory does.
 */
package net.dorlatra;

import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;

import net.melroro.HttpConnection;
import app.util.ObjectDumper;
import pl.lordator.fidget.common.communication.RequestSender;

public class JsonRequest
        extends RequestSender {
    public String body;

    public String path;
    public String appId;

    @Override
    public void setupRequest(final HttpConnection connection)
            throws IOException {
        connection.setMethod("POST");
        // Headers must be set before createRequestBodyStream, because HttpURLConnection rejects
        // request properties once the output stream is opened.
        connection.connection.setRequestProperty("Path", path);
        connection.connection.setRequestProperty("X-Onet-App", appId);
        final OutputStream writer = connection.createRequestBodyStream();
        // The body is encoded with ObjectDumper.charset. Closing the writer flushes buffered
        // characters before the underlying stream is closed.
        final OutputStreamWriter streamWriter = new OutputStreamWriter(writer, ObjectDumper.charset);
        streamWriter.write(body);
        streamWriter.close();
        writer.close();
    }
}
