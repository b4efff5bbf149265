/*
 * Turns an ad server response string into an AdItem. adItemFromResponseString parses the string
 * and takes the first element of the ads array. Based on that element's type, it hands the element
 * to the template parser or the standard parser, or returns an EMPTY item. Any failure before that
 * point gives INVALID. Each parser starts from an EMPTY item and copies fields with optX reads
 * that default to empty strings and zeros. It sets FILLED only as its last step, so an exception
 * part way through leaves EMPTY along with whatever fields were already copied.
 */
package pl.lordator.lib.splash.ad.internal.bean;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Maps response strings to AdItem objects.
 */
public class AdItemMapper {

    /**
     * The log tag is AdItem's simple name, "AdItem", not this class's name.
     */
    public static final String TAG = AdItem.class.getSimpleName();

    /**
     * Parses a standard ad. The html value is itself a JSON document held as a string, so it is
     * parsed a second time. A missing key or unparsable text returns the EMPTY item.
     */
    @VisibleForTesting
    public static AdItem adItemFromJsonObject(@NonNull JSONObject jsonObject) {
        AdItem adItem = new AdItem(AdItem.EMPTY);
        adItem.setType(AdItem.TYPE_STD);

        try {
            String html = null;

            if (jsonObject.has(JSON_KEYS.STD_HTML.KEY)) {
                // A non-string html value fails the cast. The ClassCastException is caught below
                // and the item stays EMPTY.
                html = (String) jsonObject.get(JSON_KEYS.STD_HTML.KEY);
            }

            if (html == null) {
                return adItem;
            }

            JSONObject subJsonObject = jsonObjectFromJsonString(html);
            if (subJsonObject == null) {
                return adItem;
            }

            adItem.setImage(subJsonObject.optString(JSON_KEYS.STD_HTML.IMAGE));
            adItem.setWidth(subJsonObject.optInt(JSON_KEYS.STD_HTML.WIDTH));
            adItem.setHeight(subJsonObject.optInt(JSON_KEYS.STD_HTML.HEIGHT));
            adItem.setAudit(subJsonObject.optString(JSON_KEYS.STD_HTML.AUDIT));
            adItem.setAudit2(subJsonObject.optString(JSON_KEYS.STD_HTML.AUDIT2));
            adItem.setClick(subJsonObject.optString(JSON_KEYS.STD_HTML.CLICK));
            // Unlike the template path, ver is taken as a plain long number with no date parsing.
            adItem.setVersion(subJsonObject.optLong(JSON_KEYS.STD_HTML.VER));

            adItem.calculatePixelDimensions();

            // Set last so that every early return or exception above leaves the status EMPTY.
            adItem.setStatus(AdItem.FILLED);
        } catch (Exception e) {
            Log.e(TAG, "Wrong parsing data from json response" + e.getLocalizedMessage());
        }
        return adItem;
    }

    /**
     * Maps {@code jsonObject} of template type to AdItem object.
     * If some error occurs, the returned AdItem object has {@link AdItem#EMPTY} status
     */
    public static AdItem adItemFromJsonObjectTpl(JSONObject jsonObject) {
        AdItem adItem = new AdItem(AdItem.EMPTY);
        adItem.setType(AdItem.TYPE_TPL);
        try {
            JSONObject subJsonObject = null;

            // get throws when data, meta or fields is missing, and the cast throws when the value
            // is not an object. Both are caught below, leaving the item EMPTY.
            subJsonObject = (JSONObject) jsonObject.get(JSON_KEYS.TPL_DATA.KEY);
            if (subJsonObject == null) {
                return adItem;
            }

            JSONObject subSubJsonObject = null;

            subSubJsonObject = (JSONObject) subJsonObject.get(JSON_KEYS.TPL_DATA.META.KEY);
            if (subSubJsonObject == null) {
                return adItem;
            }

            adItem.setWidth(subSubJsonObject.optInt(JSON_KEYS.TPL_DATA.META.WIDTH));
            adItem.setHeight(subSubJsonObject.optInt(JSON_KEYS.TPL_DATA.META.HEIGHT));
            adItem.setAdClick(subSubJsonObject.optString(JSON_KEYS.TPL_DATA.META.ADCLICK));
            adItem.setActionCount(subSubJsonObject.optString(JSON_KEYS.TPL_DATA.META.ACTION_COUNT));
            // The template ver may be a date string or a long. When getDateFromObject returns
            // null, the version stays 0 and parsing goes on, so the item can still become FILLED.
            Date date = getDateFromObject(subSubJsonObject.opt(JSON_KEYS.TPL_DATA.META.VER));
            if (date != null) {
                adItem.setVersion(date.getTime());
            } else {
                Log.e(TAG, "Wrong date format during parsing version field");
            }

            JSONObject subSubSubJsonObject = (JSONObject) subJsonObject.get(JSON_KEYS.TPL_DATA.FIELDS.KEY);
            if (subSubSubJsonObject == null) {
                return adItem;
            }

            adItem.setAudit(subSubSubJsonObject.optString(JSON_KEYS.TPL_DATA.FIELDS.AUDIT));
            adItem.setAudit2(subSubSubJsonObject.optString(JSON_KEYS.TPL_DATA.FIELDS.AUDIT2));
            adItem.setImage(subSubSubJsonObject.optString(JSON_KEYS.TPL_DATA.FIELDS.IMAGE));
            adItem.setClick(subSubSubJsonObject.optString(JSON_KEYS.TPL_DATA.FIELDS.CLICK));
            adItem.setText(subSubSubJsonObject.optString(JSON_KEYS.TPL_DATA.FIELDS.TXT));
            adItem.setTextColor(subSubSubJsonObject.optString(JSON_KEYS.TPL_DATA.FIELDS.FONT_COLOR));
            // time is read with optInt, so it is limited to int range before being widened to
            // long.
            adItem.setTime(subSubSubJsonObject.optInt(JSON_KEYS.TPL_DATA.FIELDS.TIME));

            adItem.calculatePixelDimensions();

            adItem.setStatus(AdItem.FILLED);
        } catch (Exception e) {
            Log.e(TAG, "Wrong parsing data from json response" + e.getLocalizedMessage());
        }
        return adItem;
    }

    public static AdItem adItemFromResponseString(String jsonResponse) {

        // Starts INVALID. An empty or unparsable response, a missing or empty ads array, or a
        // failed read of the first element all return this item unchanged.
        AdItem adItem = new AdItem(AdItem.INVALID);
        if (TextUtils.isEmpty(jsonResponse)) {
            return adItem;
        }

        JSONObject jsonObject = jsonObjectFromJsonString(jsonResponse);
        if (jsonObject == null) {
            return adItem;
        }

        JSONArray jsonArray = jsonObject.optJSONArray("ads");
        if (jsonArray == null || jsonArray.length() < 1) {
            return adItem;
        }

        JSONObject subJsonObject = null;
        try {
            // Only the first ad in the array is used, and later entries are ignored.
            subJsonObject = (JSONObject) jsonArray.get(0);
        } catch (JSONException e) {
            Log.e(TAG, "Wrong parsing jsonObject" + e.getLocalizedMessage());
        }
        if (subJsonObject == null) {
            return adItem;
        }

        // The template check runs first and also needs a data key. A tpl type without data matches
        // none of the branches and returns INVALID.
        if (AdItemJsonValidator.isValidTplType(subJsonObject)) {
            return adItemFromJsonObjectTpl(subJsonObject);
        } else if (AdItemJsonValidator.isValidStdType(subJsonObject)) {
            return adItemFromJsonObject(subJsonObject);
        } else if (AdItemJsonValidator.isEmpty(subJsonObject)) {
            // A fresh item, so an empty slot has a null type, unlike the items the two parsers
            // return.
            return new AdItem(AdItem.EMPTY);
        } else {
            return adItem;
        }
    }

    @Nullable
    public static Date getDateFromObject(Object object) {
        Date date = null;
        if (object instanceof String) {

            String dateString = (String) object;
            SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault());
            try {
                date = format.parse(dateString);
            } catch (ParseException e) {
                Log.e(TAG, "Wrong date format in ver field inside JSON. String date: " + dateString + " Exception " + e.getLocalizedMessage());
            }

        } else if (object instanceof Long) {
            date = new Date((Long) object);
        } else {
            Log.e(TAG, "Wrong date format during parsing JSON" + object);
        }
        return date;
    }

    @VisibleForTesting
    public static JSONObject jsonObjectFromJsonString(String jsonData) {

        if (TextUtils.isEmpty(jsonData)) {
            return null;
        }

        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(jsonData);
        } catch (JSONException e) {
            Log.e(TAG, "jsonObjectFromJsonString " + e.getLocalizedMessage(), e);
        }
        return jsonObject;
    }

    /**
     * Key names of the response JSON. TYPE and its three values are read by AdItemJsonValidator,
     * STD_HTML names the keys inside the parsed html string, and TPL_DATA names data with its meta
     * and fields children.
     */
    public final class JSON_KEYS {
        public static final String TYPE = "type";
        public static final String TYPE_TPL = "tpl";
        public static final String TYPE_STD = "std";
        public static final String TYPE_EMPTY = "empty";

        public final class STD_HTML {
            public static final String KEY = "html";
            public static final String IMAGE = "image";
            public static final String CLICK = "click";
            public static final String WIDTH = "width";
            public static final String HEIGHT = "height";
            public static final String AUDIT = "audit";
            public static final String AUDIT2 = "audit2";
            public static final String VER = "ver";
        }

        public final class TPL_DATA {
            public static final String KEY = "data";
            public final class META {
                public static final String KEY = "meta";
                public static final String WIDTH = "width";
                public static final String HEIGHT = "height";
                public static final String ADCLICK = "adclick";
                public static final String ACTION_COUNT = "actioncount";
                public static final String VER = "ver";
            }

            public final class FIELDS {
                public static final String KEY = "fields";

                public static final String IMAGE = "image";
                public static final String AUDIT = "audit";
                public static final String AUDIT2 = "audit2";
                public static final String CLICK = "click";
                public static final String TXT = "txt";
                public static final String FONT_COLOR = "font_color";
                public static final String TIME = "time";
            }
        }
    }
}
