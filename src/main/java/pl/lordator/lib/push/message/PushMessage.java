/*
 * Builds an immutable notification model from a push payload map of string keys to string values.
 * create returns null for a null map and otherwise runs the constructor, which reads every key
 * through getNonNullString, so absent keys become empty strings. The title and body are rendered
 * as HTML CharSequences. The value under "u" is parsed as JSON to pull a pushmedia query parameter
 * out of its url. All fields are final and public; the getters and toString only read them.
 */
package pl.lordator.lib.push.message;

import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import com.annimon.stream.Optional;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import pl.lordator.android.lib.toolkit.basic.L;

/**
 * Model for Push Notification.
 */
public class PushMessage {
    public static final String PUSH_MESSAGE_FLOW = "PUSH_MESSAGE";
    public static final String PUSHMEDIA = "pushmedia";
    public static final String TITLE = "title";
    public static final String EXTRA_DATA = "u";
    public static final String BIG_PICTURE = "b";
    public static final String BODY = "body";
    public static final String SERVICE_UUID = "serviceUuid";
    public static final String UUID = "uuid";
    public static final String URL = "url";

    public static L.Printer log = L.flow(PUSH_MESSAGE_FLOW);

    /**
     * Html version of notification title.
     */
    @NonNull
    public final CharSequence htmlTitle;

    /**
     * Pure version of notification title;
     */
    @NonNull
    public final String title;

    /**
     * Html version of notification body.
     */
    @NonNull
    public final CharSequence body;

    /**
     * Raw value under key "u", expected to be a JSON object; an empty string when the key is
     * absent.
     */
    @NonNull
    public final String articleDataToOpen;

    /**
     * Value of the pushmedia query parameter of the url inside articleDataToOpen, or null when the
     * JSON, the url or the parameter is missing.
     */
    @Nullable
    public final String pushMediaId;

    /**
     * Taken from key "b"; an absent key gives an empty string rather than null.
     */
    @Nullable
    public final String bigPictureUrl;

    @NonNull
    public final String uuid;

    @NonNull
    public final String serviceUuid;

    /**
     * @param data push message data
     */
    public PushMessage(Map<String, String> data) {
        // title and articleDataToOpen are assigned first because htmlTitle and pushMediaId are
        // derived from them.
        title = getNonNullString(data, TITLE);
        articleDataToOpen = getNonNullString(data, EXTRA_DATA);
        pushMediaId = createPushMediaId(articleDataToOpen);
        htmlTitle = convertToHtml(title);
        bigPictureUrl = getNonNullString(data, BIG_PICTURE);
        body = convertToHtml(getNonNullString(data, BODY));
        uuid = getNonNullString(data, UUID);
        serviceUuid = getNonNullString(data, SERVICE_UUID);
    }

    /**
     * Returns an empty string for null or empty input instead of calling Html.fromHtml, so the
     * result is never null.
     */
    @NonNull
    private CharSequence convertToHtml(String htmlString) {
        if (TextUtils.isEmpty(htmlString)) {
            log.w("String is empty");
            return "";
        }
        return Html.fromHtml(htmlString);
    }

    /**
     * Factory for callers holding a possibly null map: a null map returns null rather than
     * throwing.
     */
    @Nullable
    public static PushMessage create(@Nullable Map<String, String> data) {
        if (data == null) {
            return null;
        }
        data.toString();
        data.keySet();
        return new PushMessage(data);
    }

    @Nullable
    private String createPushMediaId(@NonNull String extraData) {
        String pushMedia = null;
        try {
            // Example: {"url":"host/a?pushmedia=42"} parses, the url is read, and the query lookup
            // returns "42". An absent or non-JSON value makes this constructor throw
            // JSONException, which is logged and leaves null. A missing url key or a missing
            // parameter also ends in null.
            JSONObject jsonObject = new JSONObject(extraData);
            String urlString = jsonObject.has(URL) ? jsonObject.getString(URL) : null;
            Optional urlOptional = Optional.ofNullable(urlString);
            Optional uriOptional;
            if (!urlOptional.isPresent()) {
                uriOptional = Optional.empty();
            } else {
                uriOptional = Optional.ofNullable(Uri.parse((String) urlOptional.get()));
            }
            pushMedia = (String) (!uriOptional.isPresent()
                    ? Optional.empty()
                    : Optional.ofNullable(getPushMediaFromUri((Uri) uriOptional.get()))).orElse(null);
        } catch (JSONException jsonException) {
            log.e("Cannot parse json", jsonException);
        }
        return pushMedia;
    }

    /**
     * Returns the decoded pushmedia query value, or null when it is absent; Android throws
     * UnsupportedOperationException for opaque URIs.
     */
    public static String getPushMediaFromUri(Uri uri) {
        return uri.getQueryParameter(PUSHMEDIA);
    }

    /**
     * Maps both a missing key and an explicit null value to an empty string.
     */
    @NonNull
    private String getNonNullString(@NonNull Map<String, String> data, final String key) {
        return data.get(key) == null ? "" : data.get(key);
    }

    @NonNull
    @SuppressFBWarnings(justification = "generated code")
    public String getArticleDataToOpen() {
        return articleDataToOpen;
    }

    @Nullable
    @SuppressFBWarnings(justification = "generated code")
    public String getBigPictureUrl() {
        return bigPictureUrl;
    }

    @NonNull
    @SuppressFBWarnings(justification = "generated code")
    public CharSequence getBody() {
        return body;
    }

    @NonNull
    @SuppressFBWarnings(justification = "generated code")
    public CharSequence getHtmlTitle() {
        return htmlTitle;
    }

    @Nullable
    @SuppressFBWarnings(justification = "generated code")
    public String getPushMediaId() {
        return pushMediaId;
    }

    @NonNull
    @SuppressFBWarnings(justification = "generated code")
    public String getServiceUuid() {
        return serviceUuid;
    }

    @NonNull
    @SuppressFBWarnings(justification = "generated code")
    public String getTitle() {
        return title;
    }

    @NonNull
    @SuppressFBWarnings(justification = "generated code")
    public String getUuid() {
        return uuid;
    }

    @Override
    @SuppressFBWarnings(justification = "generated code")
    public String toString() {
        return "PushMessage("
                + "htmlTitle=" + getHtmlTitle()
                + ", title=" + getTitle()
                + ", body=" + getBody()
                + ", articleDataToOpen=" + getArticleDataToOpen()
                + ", pushMediaId=" + getPushMediaId()
                + ", bigPictureUrl=" + getBigPictureUrl()
                + ", uuid=" + getUuid()
                + ", serviceUuid=" + getServiceUuid()
                + ")";
    }
}
