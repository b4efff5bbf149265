package pl.lordator.lib.sponsoring.internal.utils;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.text.util.StringConcat;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * collect strings and count how  many times occurred in adding
 */

public class StringFrequencyCollection {

	public static final String TAG = "StringFrequencyCollection";

	/**
	 * Error code for decrement
	 */
	public static final int ERROR = Integer.MIN_VALUE;

	/**
	 * string to increment count map
	 * "key" "count"
	 */
	@NonNull
	public Map<String, AtomicInteger> items = new HashMap<>();

	public StringFrequencyCollection() {
	}

	/**
	 * @param value to decrement
	 * @return <br/>
	 * ERROR if not found<br/>
	 * count greater than 0 if it was <br/>
	 * <b>0</b> if item was removed from collection
	 */
	public int decrement(@NonNull String value) {
		int result;
		AtomicInteger count = items.get(value);
		if (count == null) {
			return ERROR;
		}
		// A count of 1 or less removes the key instead of keeping 0, so get returns 0 for it
		// afterwards.
		if (count.get() <= 1) {
			items.remove(value);
			result = 0;
		}
		else {
			result = count.decrementAndGet();
		}
		return result;
	}

	/**
	 * @param value key od element
	 * @return 0 if not found or number of occurrences if found
	 */
	public int get(@NonNull String value) {
		int result = 0;
		if (items.containsKey(value)) {
			result = items.get(value).get();
		}
		return result;
	}

	@NonNull
	public Set<Map.Entry<String, AtomicInteger>> getAll() {
		// Returns a copy of the entry set, so callers can iterate while items change. The
		// AtomicInteger values are still shared.
		return new HashSet<>(items.entrySet());

	}

	/**
	 * @param value increment this item
	 * @return <br/>
	 * 0 if value was null or empty string <br/>
	 * 1 if it was added first time <br/>
	 * greater than 1 if occurs more than one time
	 */
	public int increment(@Nullable String value) {
		int result;
		// null and "" are never stored.
		if (TextUtils.isEmpty(value)) {
			result = 0;
		}
		else {
			AtomicInteger count = items.get(value);
			if (count == null) {
				items.put(value, new AtomicInteger(1));
				result = 1;
			}
			else {
				result = count.incrementAndGet();
			}
		}
		return result;
	}

	/**
	 * @param json string pattern:<br/>
	 * "Key" : "valueAsInt" . <br/>
	 * Key will be added as string key and valueAsInt will be added as integer value for this key
	 */
	public void putAll(@Nullable String json) {
		if (TextUtils.isEmpty(json)) {
			return;
		}
		try {
			// Malformed JSON is logged and ignored. Parsing fails before any key is added.
			putAll(new JSONObject(json));
		} catch (JSONException e) {
			Log.e(TAG, StringConcat.newBuilderFrom("putAll ").append(e.getLocalizedMessage()).toString(), e);
		}
	}

	/**
	 * @return items as JSONObject
	 */
	@NonNull
	public JSONObject toJson() {
		// AtomicInteger is a Number, so counts come out as JSON numbers, for example {"u":2}.
		return new JSONObject(new HashMap<>(items));
	}

	@NonNull
	public String toJsonString() {
		return toJson().toString();
	}

	@Override
	public String toString() {
		return items.toString();
	}

	public void putAll(@NonNull JSONObject json) {
		Iterator<String> keys = json.keys();
		while (keys.hasNext()) {
			String key = keys.next();
			// optInt gives 0 for values that are missing or not numeric. A known key gains the
			// saved count, so 2 in memory plus 3 saved gives 5. A new key is stored as it is, even
			// 0 or a negative count.
			AtomicInteger increaseBy = new AtomicInteger(json.optInt(key));
			if (items.containsKey(key)) {
				for (int i = 0; i < increaseBy.get(); i++) {
					increment(key);
				}
			}
			else {
				items.put(key, increaseBy);
			}
		}
	}

}
