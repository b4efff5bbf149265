/*
 * Reads the response body as UTF-8 text and joins the lines without separators, so line breaks are
 * dropped: "a\nb" becomes "ab".
 */
package pl.lordator.lib.sponsoring.internal.network;

import androidx.annotation.NonNull;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;

public class StringDownloader extends Downloader<String> {
    public StringDownloader(@NonNull DownloaderItem downloaderItem) {
        super(downloaderItem);
    }

    @NonNull
    @Override
    public String readStream(@NonNull InputStream inStream) throws IOException {

        InputStreamReader streamReader = null;
        BufferedReader bufferedReader = null;
        StringBuilder result = new StringBuilder();
        try {
            streamReader = new InputStreamReader(inStream, Charset.forName("UTF-8"));
            bufferedReader = new BufferedReader(streamReader);
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                result.append(line);
            }

        } finally {
            // Closing the InputStreamReader also closes inStream, before Downloader.call() closes
            // it again in its own finally block.
            closeStream(streamReader);
            closeStream(bufferedReader);
        }
        return result.toString();
    }
}
