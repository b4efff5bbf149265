/*
 * Reads a response body as text in the platform default charset, for use by Downloader.call.
 */
package pl.lordator.lib.splash.ad.internal.network;

import androidx.annotation.NonNull;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;

public class StringDownloader extends Downloader<String> {

    public StringDownloader(@NonNull DownloaderItem item) {
        super(item);
    }

    @Override
    @NonNull
    public String readStream(@NonNull InputStream inputStream) throws IOException {
        StringBuilder builder = new StringBuilder();
        BufferedReader reader = null;
        InputStreamReader streamReader = null;
        try {
            streamReader = new InputStreamReader(inputStream, Charset.defaultCharset());
            reader = new BufferedReader(streamReader);

            String line;
            // readLine strips line terminators and none are added back, so a body of a, newline, b
            // yields ab.
            while ((line = reader.readLine()) != null) {
                builder.append(line);
            }
        } finally {
            // Closing the readers also closes the underlying stream, which Downloader.call closes
            // again in its own finally.
            closeStream(streamReader);
            closeStream(reader);
        }
        return builder.toString();
    }
}
