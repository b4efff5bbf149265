/*
 * Reports the HTTP status code instead of a body. call() is overridden to open the connection,
 * obtain the input stream and pass getResponseCode() to onSuccess.
 */
package pl.lordator.lib.sponsoring.internal.network;

import android.util.Log;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

public class StatusCodeDownloader extends Downloader<Integer> {
    public static final String TAG = "StatusCodeDownloader";
    public StatusCodeDownloader(@NonNull DownloaderItem downloaderItem) {
        super(downloaderItem);
    }

    @Override
    public void call() {
        startOnThread(new Runnable() {
            @Override
            public void run() {
                InputStream dataInputStream = null;
                try {
                    HttpURLConnection connection = openConnection();
                    // getInputStream throws an IOException for error statuses such as 404 or 500,
                    // so those reach onFail instead of being reported as codes.
                    dataInputStream = connection.getInputStream();
                    onSuccess(connection.getResponseCode());
                } catch (IOException ex) {
                    Log.e(TAG, "call " + ex.getLocalizedMessage(), ex);
                    onFail(ex);
                } finally {
                    closeStream(dataInputStream);
                }
            }
        });
    }

    @NonNull
    @Override
    public Integer readStream(@NonNull InputStream inStream) throws IOException {
        return 0;
    }
}
