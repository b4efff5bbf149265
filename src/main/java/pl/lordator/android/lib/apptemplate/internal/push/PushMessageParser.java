/*
 * Turns a Firebase RemoteMessage into a PushMessage, or returns null when the data map lacks any
 * of the title, image, uuid, serviceUuid or u keys. create checks those keys first and then fills
 * each field. The article url comes from the JSON held under u, and the push id from that url's
 * pushmedia query parameter. The date comes from the sent-time extra, and the image url passes
 * through the injected ImageUrlProvider. Failures in JSON parsing, number parsing, date formatting
 * or resizing give null, empty or unchanged values and are not thrown to the caller.
 */
package pl.lordator.android.lib.apptemplate.internal.push;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.firebase.messaging.RemoteMessage;

import com.annimon.stream.Optional;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

import pl.lordator.android.lib.toolkit.basic.L;
import pl.lordator.android.lib.toolkit.domain.provider.ImageUrlProvider;

public class PushMessageParser {

    public static final String TAG = PushMessageParser.class.getSimpleName();

    public static final String EXTRA_BODY = "body";

    public static final String EXTRA_MEDIA_URL = "image";

    public static final String EXTRA_SERVICE_UUID = "serviceUuid";

    /**
     * Read as epoch milliseconds, because getDate passes the parsed number straight to Date.
     */
    public static final String EXTRA_TIME_STAMP = "google.sent_time";

    public static final String EXTRA_TITLE = "title";

    /**
     * Key of a JSON object string whose url member holds the article url.
     */
    public static final String EXTRA_U = "u";

    public static final String EXTRA_URL = "url";

    public static final String EXTRA_UUID = "uuid";

    /**
     * Formatting uses the device's default time zone; for example, 0 ms in UTC gives 01.01.1970,
     * 00:00:00.
     */
    public static final String DATE_FORMAT = "dd.MM.yyyy, HH:mm:ss";

    @NonNull
    public final ImageUrlProvider imageUrlProvider;

    @Inject
    public PushMessageParser(@NonNull final ImageUrlProvider imageUrlProvider) {
        this.imageUrlProvider = imageUrlProvider;
    }

    @Nullable
    public PushMessage create(@NonNull final RemoteMessage remoteMessage) {
        // The message's string extras, without the keys reserved by Google / GCM
        final Map<String, String> data = remoteMessage.getData();
        printData(data);
        // Returns null rather than a partial message when a required key is missing; body and the
        // sent time are optional, so they may end up null.
        return canCreate(data) ? PushMessage.builder()
                .title(data.get(EXTRA_TITLE))
                .body(data.get(EXTRA_BODY))
                .uuid(data.get(EXTRA_UUID))
                .serviceUuid(data.get(EXTRA_SERVICE_UUID))
                .dateTime(createDateTime(data))
                .articleUrl(createArticleUrl(data))
                .pushId(createPushId(data))
                .imageUrl(createImageUrl(data))
                .build()
                : null;
    }

    /**
     * Requires five keys; body and google.sent_time are not checked.
     */
    private boolean canCreate(@Nullable final Map<String, String> data) {
        return data != null
                && data.containsKey(EXTRA_TITLE)
                && data.containsKey(EXTRA_MEDIA_URL)
                && data.containsKey(EXTRA_UUID)
                && data.containsKey(EXTRA_SERVICE_UUID)
                && data.containsKey(EXTRA_U);
    }

    @Nullable
    private String createArticleUrl(@NonNull final Map<String, String> data) {
        final String json = data.get(EXTRA_U);
        final String articleUrl;
        // A malformed u value, or one without a url member, throws JSONException, which is logged
        // and turned into a null article url.
        try {
            final JSONObject jsonObject = new JSONObject(json);
            articleUrl = jsonObject.getString(EXTRA_URL);
        } catch (final JSONException e) {
            Log.e(TAG, "", e);
            return null;
        }
        return articleUrl;
    }

    @Nullable
    private String createDateTime(@NonNull final Map<String, String> data) {
        String dateTime;
        try {
            L.flow("push");
            final String timeStamp = data.get(EXTRA_TIME_STAMP);
            // A missing sent-time key gives null without parsing; a non-numeric value is caught
            // below and also gives null.
            dateTime = data.containsKey(EXTRA_TIME_STAMP) ? getDate(Long.parseLong(data.get(EXTRA_TIME_STAMP))) : null;
        } catch (final NumberFormatException ignored) {
            dateTime = null;
        }
        return dateTime;
    }

    private String createImageUrl(@NonNull Map<String, String> data) {
        // The raw image entry, whose key canCreate has already checked.
        return getPictureUrl(data.get(EXTRA_MEDIA_URL));
    }

    // The push id is the "pushmedia" query parameter of the article url, or empty
    @NonNull
    private String createPushId(@NonNull Map<String, String> data) {
        // Calls createArticleUrl a second time, so a malformed u is parsed and logged twice. For
        // example, a url ending in ?pushmedia=7 gives "7", while a url without that parameter, or
        // no url at all, gives "".
        final Optional articleUrl = Optional.ofNullable(createArticleUrl(data));
        final Optional uri = !articleUrl.isPresent() ? Optional.empty() : Optional.ofNullable(Uri.parse((String) articleUrl.orElse(null)));
        final Object pushMedia = (!uri.isPresent() ? Optional.empty() : Optional.ofNullable(getPushMedia((Uri) uri.orElse(null)))).orElse(null);
        return (String) (pushMedia == null ? "" : pushMedia);
    }

    @SuppressLint("SimpleDateFormat")
    private String getDate(long timeStamp) {
        // Any exception while formatting leaves null, so the message carries no date.
        String dateText = null;
        try {
            final SimpleDateFormat timeStampFormat = new SimpleDateFormat(DATE_FORMAT);
            final Date netDate = new Date(timeStamp);
            dateText = timeStampFormat.format(netDate);
        } catch (Exception e) {
            // no date is shown
        }
        return dateText;
    }

    private String getPictureUrl(@NonNull String imageUrl) {
        try {
            // Any exception from the provider keeps the url exactly as received.
            imageUrl = imageUrlProvider.resize(imageUrl);
        } catch (final Exception e) {
            // keep the original url
        }
        return imageUrl;
    }

    /**
     * Returns null when the url has no pushmedia parameter.
     */
    public static String getPushMedia(Uri uri) {
        return uri.getQueryParameter("pushmedia");
    }

    private void printData(@Nullable final Map<String, String> data) {
        if (data != null) {
            for (final Map.Entry<String, String> entry : data.entrySet()) {
                final String key = entry.getKey();
                final String value = entry.getValue();
            }
        }
    }
}
