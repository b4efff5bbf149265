/*
 * Checks a URL by reporting only its HTTP response code: the overridden call opens a connection,
 * asks for the code, which performs the request, and passes it to the success callback without
 * reading the body.
 */
package pl.lordator.lib.splash.ad.internal.network;

import android.util.Log;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

public class StatusCodeDownloader extends Downloader<Integer> {

    public static final String TAG = "StatusCodeDownloader";

    public StatusCodeDownloader(@NonNull DownloaderItem item) {
        super(item);
    }

    @Override
    public void call() {
        startOnThread(new Runnable() {
            @Override
            public void run() {
                try {
                    HttpURLConnection connection = openConnection();
                    onSuccess(connection.getResponseCode());
                } catch (IOException e) {
                    Log.e(TAG, "call " + e.getLocalizedMessage(), e);
                    onFail(e);
                }
            }
        });
    }

    @Override
    @NonNull
    public Integer readStream(@NonNull InputStream inputStream) throws IOException {
        // This class's own call never reaches readStream; the fixed 0 only satisfies the abstract
        // contract.
        return 0;
    }
}
