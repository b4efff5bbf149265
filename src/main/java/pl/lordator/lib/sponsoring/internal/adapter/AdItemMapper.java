/*
 * Turns the ad server's JSON response string into an AdItem. adItemFromResponseString parses the
 * text and takes only the first element of the "ads" array. It asks AdItemJsonValidator whether
 * that element is a template or a standard ad and hands it to adItemFromJsonObjectTpl or
 * adItemFromJsonObject. Those two fill the item and mark it FILLED only once every field was read;
 * missing keys and unparsable text yield an EMPTY or INVALID item instead. getTrackingInfo later
 * reads a filled item back out as tracking URLs, and JSON_KEYS holds the key names the parsing and
 * validation share.
 */
package pl.lordator.lib.sponsoring.internal.adapter;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pl.lordator.lib.sponsoring.internal.bean.AdItem;

/**
 * Convert json object received from server to {@link AdItem}
 */
public class AdItemMapper {

    /**
     * Logs use AdItem's simple name, "AdItem", as the tag, not this class's name.
     */
    public static final String TAG = AdItem.class.getSimpleName();

    /**
     * Convert json response to {@link AdItem}
     *
     * @return if json response is ok: first item with ad data, otherwise {@link AdItem#EMPTY} or {@link AdItem#INVALID} item
     */
    public static AdItem adItemFromResponseString(String string) {
        // Default result for a response that parses but holds no usable ad; a new instance is made
        // on each call, so callers may change it freely.
        AdItem adItem = new AdItem(AdItem.INVALID);

        // Null or zero-length input means the server sent nothing, which is reported as EMPTY
        // rather than INVALID.
        if (string == null || string.length() < 1) {
            return new AdItem(AdItem.EMPTY);
        }

        // Unparsable text gives null here and is also reported as EMPTY, not INVALID.
        JSONObject responseObj = jsonObjectFromJsonString(string);
        if (responseObj == null || responseObj.toString() == null) {
            return new AdItem(AdItem.EMPTY);
        }

        // optJSONArray yields null both when "ads" is absent and when it is not an array, so those
        // cases and an empty array all return INVALID.
        JSONArray items = responseObj.optJSONArray("ads");
        if (items == null || items.length() < 1) {
            return adItem;
        }

        JSONObject jsonObject = null;
        try {
            // Only the first ad is used; any further entries in the array are ignored.
            jsonObject = (JSONObject) items.get(0);
        } catch (JSONException e) {
            Log.e(TAG, "Wrong parsing jsonObject" + e.getLocalizedMessage());
        }

        if (jsonObject == null) {
            return adItem;
        }

        // Template is tested first and needs both type "tpl" (any letter case) and a "data" key; a
        // "tpl" object without "data" falls to the std check, and any type other than tpl or std
        // returns INVALID.
        if (AdItemJsonValidator.isValidTplType(jsonObject)) {
            return adItemFromJsonObjectTpl(jsonObject);
        }

        if (AdItemJsonValidator.isValidStdType(jsonObject)) {
            return adItemFromJsonObject(jsonObject);
        }

        return adItem;
    }

    /**
     * Get data from json object with std type
     *
     * @param jsonObject single ad object
     * @return item with ad data
     */
    @VisibleForTesting
    public static AdItem adItemFromJsonObject(@NonNull JSONObject jsonObject) {
        // Starts EMPTY, so any early return or caught exception below yields an EMPTY std item,
        // possibly with some fields already set.
        AdItem adItem = new AdItem(AdItem.EMPTY);
        adItem.setType(AdItem.TYPE_STD);

        try {
            // The "html" value is itself JSON text held in a string, such as
            // {"width":320,"height":50}, and is parsed a second time below; a value that is not a
            // string makes the cast throw, and the item stays EMPTY.
            String htmlString = jsonObject.has(JSON_KEYS.STD_HTML.KEY) ? (String) jsonObject.get(JSON_KEYS.STD_HTML.KEY) : null;
            if (htmlString == null) {
                return adItem;
            }

            JSONObject htmlObject = jsonObjectFromJsonString(htmlString);
            if (htmlObject == null) {
                return adItem;
            }

            // The opt getters give "" for a missing string and 0 for a missing number, so absent
            // fields do not stop the item from being filled.
            adItem.setImage(htmlObject.optString(JSON_KEYS.STD_HTML.IMAGE));
            adItem.setWidth(htmlObject.optInt(JSON_KEYS.STD_HTML.WIDTH));
            adItem.setHeight(htmlObject.optInt(JSON_KEYS.STD_HTML.HEIGHT));
            adItem.setAudit(htmlObject.optString(JSON_KEYS.STD_HTML.AUDIT));
            adItem.setAudit2(htmlObject.optString(JSON_KEYS.STD_HTML.AUDIT2));
            adItem.setClick(htmlObject.optString(JSON_KEYS.STD_HTML.CLICK));
            adItem.setVersion(htmlObject.optLong(JSON_KEYS.STD_HTML.VER));
            adItem.setBrandingBackgroundColor(htmlObject.optString(JSON_KEYS.STD_HTML.BACKGROUND_COLOR));
            // Must follow setWidth and setHeight because it converts the dp values just stored;
            // for example, width 320 becomes DisplayUtil.dpToPixelRound(320).
            adItem.calculatePixelDimensions();

            // Reached only when every step above succeeded, so FILLED means the html text was
            // parsed.
            adItem.setStatus(AdItem.FILLED);
        } catch (Exception e) {
            Log.e(TAG, "Wrong parsing data from json response" + e.getLocalizedMessage());
        }

        return adItem;
    }

    /**
     * Get data from json object with tpl type
     *
     * @param jsonObject single ad object
     * @return item with ad data
     */
    public static AdItem adItemFromJsonObjectTpl(@NonNull JSONObject jsonObject) {
        // Same pattern as the std mapper: the item stays EMPTY until the end, so a missing nested
        // key leaves an EMPTY tpl item.
        AdItem adItem = new AdItem(AdItem.EMPTY);
        adItem.setType(AdItem.TYPE_TPL);

        try {

            // JSONObject.get throws on a missing key, and a value that is not an object fails the
            // cast; both are caught below, leaving the item EMPTY.
            JSONObject dataObject = (JSONObject) jsonObject.get(JSON_KEYS.TPL_DATA.KEY);

            if (dataObject == null) {
                return adItem;
            }

            JSONObject metaObject = (JSONObject) dataObject.get(JSON_KEYS.TPL_DATA.META.KEY);

            if (metaObject == null) {
                return adItem;
            }

            // Size, click prefix and counter come from data.meta, while the creative, audits and
            // click suffix come from data.fields; AdItem.getClick joins adclick and click for tpl
            // items.
            adItem.setWidth(metaObject.optInt(JSON_KEYS.TPL_DATA.META.WIDTH));
            adItem.setHeight(metaObject.optInt(JSON_KEYS.TPL_DATA.META.HEIGHT));
            adItem.setAdClick(metaObject.optString(JSON_KEYS.TPL_DATA.META.ADCLICK));
            adItem.setActionCount(metaObject.optString(JSON_KEYS.TPL_DATA.META.ACTION_COUNT));

            JSONObject fieldsObject = (JSONObject) dataObject.get(JSON_KEYS.TPL_DATA.FIELDS.KEY);

            if (fieldsObject == null) {
                return adItem;
            }

            adItem.setAudit(fieldsObject.optString(JSON_KEYS.TPL_DATA.FIELDS.AUDIT));
            adItem.setAudit2(fieldsObject.optString(JSON_KEYS.TPL_DATA.FIELDS.AUDIT2));
            adItem.setImage(fieldsObject.optString(JSON_KEYS.TPL_DATA.FIELDS.IMAGE));
            adItem.setClick(fieldsObject.optString(JSON_KEYS.TPL_DATA.FIELDS.CLICK));
            adItem.setVersion(fieldsObject.optLong(JSON_KEYS.TPL_DATA.FIELDS.VER));
            adItem.setBrandingBackgroundColor(fieldsObject.optString(JSON_KEYS.TPL_DATA.FIELDS.BACKGROUND_COLOR));
            adItem.calculatePixelDimensions();

            adItem.setStatus(AdItem.FILLED);
        } catch (Exception e) {
            Log.e(TAG, "Wrong parsing data from json response" + e.getLocalizedMessage());
        }

        return adItem;
    }

    /**
     * Get list of all tracking url belonged to single ad impression
     *
     * @param adItem with all ads data
     * @return - list of urls
     */
    public static List<String> getTrackingInfo(AdItem adItem) {
        // A new list is returned in every case; a null item gives an empty list.
        List<String> trackingUrls = new ArrayList<>();

        if (adItem == null) {
            return trackingUrls;
        }

        // Both audits are added as stored, so the list can hold empty strings (the opt defaults)
        // or nulls.
        trackingUrls.add(adItem.getAudit());
        trackingUrls.add(adItem.getAudit2());

        final String stat = adItem.getActionCount();
        if (!TextUtils.isEmpty(stat)) {
            // Appends "view?" and the current epoch milliseconds to the counter prefix, so "abc/"
            // at 1234 ms gives "abc/view?1234" and each call's URL differs; only the tpl mapper
            // sets actionCount, so std items from the mapper give two entries.
            trackingUrls.add(String.format("%sview?%s", stat, Long.toString(System.currentTimeMillis())));
        }

        return trackingUrls;
    }

    /**
     * Get json object created from json string
     *
     * @param jsonString - json string to convert to {@link JSONObject}
     * @return {@link JSONObject}
     */
    @VisibleForTesting
    public static JSONObject jsonObjectFromJsonString(String jsonString) {
        JSONObject jsonObject = null;
        // Null and empty text return null without attempting a parse.
        if (TextUtils.isEmpty(jsonString)) {
            return jsonObject;
        }
        try {
            jsonObject = new JSONObject(jsonString);
        } catch (JSONException e) {
            // Parse errors are logged and swallowed; callers treat the null return as no data.
            Log.e(TAG, "jsonObjectFromJsonString " + e.getLocalizedMessage(), e);
        }

        return jsonObject;
    }

    /**
     * Structure of server JSON response
     */
    public final class JSON_KEYS {
        /**
         * TYPE_TPL and TYPE_STD hold the same strings as AdItem's type constants.
         */
        public static final String TYPE = "type";
        public static final String TYPE_TPL = "tpl";
        public static final String TYPE_STD = "std";

        /**
         * Nesting mirrors the template layout: ad.data.meta and ad.data.fields.
         */
        public final class TPL_DATA {
            public static final String KEY = "data";

            public final class META {
                public static final String KEY = "meta";
                public static final String WIDTH = "width";
                public static final String HEIGHT = "height";
                public static final String ADCLICK = "adclick";
                public static final String ACTION_COUNT = "actioncount";

            }

            public final class FIELDS {
                public static final String KEY = "fields";
                public static final String IMAGE = "image";
                public static final String AUDIT = "audit";
                public static final String AUDIT2 = "audit2";
                public static final String CLICK = "click";
                public static final String VER = "ver";
                public static final String BACKGROUND_COLOR = "background_color";
            }
        }

        /**
         * Keys inside the JSON text stored as a string under a std ad's "html" key.
         */
        public final class STD_HTML {
            public static final String KEY = "html";
            public static final String IMAGE = "image";
            public static final String WIDTH = "width";
            public static final String HEIGHT = "height";
            public static final String AUDIT = "audit";
            public static final String AUDIT2 = "audit2";
            public static final String CLICK = "click";
            public static final String VER = "ver";
            public static final String BACKGROUND_COLOR = "background_color";
        }
    }
}
