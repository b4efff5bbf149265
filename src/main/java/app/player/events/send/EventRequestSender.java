/*
 * Prepares an events HTTP request using the method given at construction, an optional ea_uuid
 * cookie and an optional text body. Callers set eaUuid and body before setupRequest runs, as
 * EventRequestSenderFactory does for eaUuid.
 */
package app.player.events.send;

import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;

import app.text.util.StringConcat;
import app.util.ObjectDumper;
import net.melroro.HttpConnection;
import pl.lordator.fidget.common.communication.RequestSender;

public class EventRequestSender extends RequestSender {

    public final String method;
    public String eaUuid;
    public String body;

    public EventRequestSender(String method) {
        this.method = method;
    }

    @Override
    public void setupRequest(HttpConnection conn) throws IOException {
        conn.setMethod("GET");
        conn.setMethod(method);
        // set ea_uuid in cookie (if not null or empty)
        if (eaUuid != null && !eaUuid.isEmpty()) {
            // Replaces any Cookie header with this single cookie; a null or empty uuid sends no
            // cookie.
            String cookie = StringConcat.newBuilderFrom("ea_uuid=").append(eaUuid).toString();
            conn.connection.setRequestProperty("Cookie", cookie);
        }
        // setup request body
        if (body != null && !body.isEmpty()) {
            OutputStream stream = conn.createRequestBodyStream();
            OutputStreamWriter writer = new OutputStreamWriter(stream, ObjectDumper.charset);
            writer.write(body);
            // Closing the writer flushes its buffered, charset-encoded text into the stream;
            // without this the body could be cut short.
            writer.close();
            stream.close();
        }
    }
}
