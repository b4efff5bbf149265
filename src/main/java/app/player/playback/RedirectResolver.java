/*
 * Looks up one HTTP redirect for a URI: it opens a connection without following redirects, reads
 * the Location header and returns it as the new URI, or the input URI when no Location is present.
 */
package app.player.playback;

import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

import app.communication.task.ResultTask;

public class RedirectResolver extends ResultTask
{
    @Override
    public Object execute(@NonNull Object input) throws IOException
    {
        Uri uri = (Uri) input;
        URL url = new URL(uri.toString());
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setInstanceFollowRedirects(false);
        String redirect = connection.getHeaderField("Location");
        connection.disconnect();
        return TextUtils.isEmpty(redirect)
            ? uri
            : Uri.parse(redirect);
    }
}
