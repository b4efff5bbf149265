/*
 * Stores cache strings in private SharedPreferences named after the config's widget name, with one
 * entry per key.
 */
package pl.lordator.lib.dradavex.core.cache;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import pl.lordator.android.lib.toolkit.domain.Unit;

import rx.Observable;

public class SharedPreferenceCachePersistence implements CachePersistence {

    public final SharedPreferences sharedPreferences;

    public SharedPreferenceCachePersistence(Context context, CacheConfig config) {
        sharedPreferences = context.getSharedPreferences(config.getWidgetName(), Context.MODE_PRIVATE);
    }

    @NonNull
    @Override
    public Observable<String> get(String key) {
        // The lookup runs when get is called, not on subscription. A missing or empty value
        // becomes an empty stream rather than an error.
        String value = sharedPreferences.getString(key, "");
        if (!TextUtils.isEmpty(value)) {
            return Observable.fromCallable(() -> value);
        } else {
            return Observable.empty();
        }
    }

    @Override
    public Observable<Unit> save(String key, String data) {
        // The write waits until subscription. Because apply writes asynchronously, the Unit may
        // arrive before the data reaches disk.
        return Observable.fromCallable(() -> {
            sharedPreferences.edit().putString(key, data).apply();
            return Unit.UNIT;
        });
    }
}
