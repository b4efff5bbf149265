/*
 * Measures download throughput by fetching the probe image and counting the bytes read in roughly
 * five seconds. A malformed URL, a non-200 response or a read error is logged and returned as
 * Bitrate.EMPTY, not reported as a failure. The finally block closes the stream and connection
 * opened in the try. URL, start time, stream and connection are fields shared between execute and
 * the open and close helpers.
 */
package app.communication.task;

import android.os.SystemClock;
import android.util.Log;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

import app.player.asset.bitrate.Bitrate;
import app.communication.request.DefaultImage;

public class StreamProbeTask extends ResultTask<DefaultImage, Bitrate> {

    public URL url;
    public long startTimeMs;
    public InputStream stream = null;
    public HttpURLConnection connection = null;

    public static final String logTag3 =
              "PLAYER " + StreamProbeTask.class.getSimpleName();

    @Override
    public Bitrate execute(@NonNull DefaultImage param) throws IOException {

        try {
            url = new URL(param.defaultImageUrl);

        } catch (MalformedURLException e) {
            Log.e(logTag3, "", e);
            return Bitrate.EMPTY;
        }
        int bytesLen = 0;
        try {
            openConnection();
            // Timing starts after the connection and the response code, so setup time is not
            // counted.
            startTimeMs = SystemClock.elapsedRealtime();
            byte[] buffer = new byte[4096];
            // read until the end of the stream, an interrupt or 5 seconds have passed
            while (true) {
                int read = stream.read(buffer);
                if (read == -1) {
                    break;
                } else {
                    bytesLen += read;
                }
                long now = SystemClock.elapsedRealtime();
                long elapsedTime = now - startTimeMs;

                // Checks run after each read, so a slow read can pass the limit; a read returning
                // at 5200 ms still adds its bytes before the loop stops. Thread.interrupted also
                // clears the interrupt flag.
                if (Thread.interrupted()) {
                    break;
                }
                if (elapsedTime >= 5000L) {
                    break;
                }
            }
            long endTimeMs = SystemClock.elapsedRealtime();
            // A stream that ends at once gives zero bytes over a few milliseconds.
            return new Bitrate(bytesLen, endTimeMs - startTimeMs);
        } catch (IOException e) {
            Log.e(logTag3, "", e);
            return Bitrate.EMPTY;
        } finally {
            closeConnection();
        }
    }

    public final void openConnection() throws IOException {
        connection = (HttpURLConnection) url.openConnection();
        connection.connect();
        if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
            throw new IOException(String.format("Response Code: %s", connection.getResponseCode()));
        }
        stream = connection.getInputStream();
    }

    public final void closeConnection() {
        try {
            if (stream != null) {
                stream.close();
                stream = null;
            }
        } catch (IOException e) {
            // ignore
        }
        if (connection != null) {
            connection.disconnect();
            connection = null;
        }
    }
}
