/*
 * A multiset of strings: a map from each key to its count, with increment and decrement, a
 * snapshot of entries, and conversion to and from a JSON object of key-to-count pairs used for
 * persistence. A key is removed instead of being lowered to zero, so keys added through increment
 * keep a positive count. The map is a plain HashMap and none of the methods lock.
 */
package pl.lordator.lib.splash.ad.internal.utils;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;

public class StringFrequencyCollection {

    /**
     * Returned by decrement for a key that is not present, distinct from the 0 of a key just
     * removed.
     */
    public static final int ERROR = Integer.MIN_VALUE;
    public static final String TAG = "StringFrequencyCollection";
    public @NonNull HashMap<String, AtomicInteger> mItems = new HashMap<>();

    public int decrement(@NonNull String key) {
        AtomicInteger atomicInteger = mItems.get(key);
        if (atomicInteger == null) return ERROR;
        // A count of 1 or less removes the key rather than storing 0, so get then returns 0 and
        // getAll no longer lists it.
        if (atomicInteger.get() <= 1) {
            mItems.remove(key);
            return 0;
        }
        return atomicInteger.decrementAndGet();
    }

    public int get(@NonNull String key) {
        return mItems.containsKey(key) ? mItems.get(key).get() : 0;
    }

    public @NonNull Set<Map.Entry<String, AtomicInteger>> getAll() {
        // A copy, as in the sponsoring twin: tracking callbacks remove sent items while the caller
        // iterates.
        return new HashSet<>(mItems.entrySet());
    }

    /**
     * Null or empty keys are ignored and report 0; a new key starts at 1.
     */
    public int increment(@Nullable String key) {
        if (TextUtils.isEmpty(key)) return 0;
        AtomicInteger atomicInteger = mItems.get(key);
        if (atomicInteger == null) {
            mItems.put(key, new AtomicInteger(1));
            return 1;
        }
        return atomicInteger.incrementAndGet();
    }

    public void putAll(@Nullable String json) {
        // Null, empty or malformed JSON leaves the map unchanged; parse errors are only logged.
        if (TextUtils.isEmpty(json)) return;
        try {
            JSONObject jsonObject = new JSONObject(json);
            putAll(jsonObject);
        } catch (JSONException e) {
            Log.e(TAG, "putAll " + e.getLocalizedMessage(), e);
        }
    }

    public @NonNull JSONObject toJson() {
        return new JSONObject(mItems);
    }

    public @NonNull String toJsonString() {
        return toJson().toString();
    }

    @Override
    public String toString() {
        return mItems.toString();
    }

    /**
     * Merges counts: an existing key is raised by the JSON value, a new key takes it as is, and a
     * non-numeric value counts as 0 through optInt. Example: a=2 merged with {"a":3,"b":1} gives
     * a=5, b=1.
     */
    public void putAll(@NonNull JSONObject jsonObject) {
        Iterator<String> iterator = jsonObject.keys();
        while (iterator.hasNext()) {
            String key = iterator.next();
            AtomicInteger value = new AtomicInteger(jsonObject.optInt(key));
            if (mItems.containsKey(key)) {
                int len = value.get();
                // Loops over increment, so a zero or negative JSON value leaves an existing key
                // unchanged.
                for (int i = 0; i < len; i++) increment(key);
            } else {
                mItems.put(key, value);
            }
        }
    }
}
