/*
 * Persists a list of StoredRemoteId in SharedPreferences as JSON under one injected key. Reads
 * decode through the Moshi adapter and fall back to an empty unmodifiable list when the key is
 * absent or the data cannot be parsed; writes remove the key for null input or when serialization
 * fails. observableRead and writeAndRead build on read and write.
 */
package pl.lordator.lib.android.eventapi.core.identity.remote;

import android.content.SharedPreferences;

import com.squareup.moshi.JsonAdapter;

import io.reactivex.Observable;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

import pl.lordator.lib.android.eventapi.core.persistent.Stored;
import pl.lordator.lib.android.eventapi.core.persistent.WriteableStore;

import timber.log.Timber;

@Singleton
public class RemoteIdStore implements WriteableStore<List<StoredRemoteId>> {

    public final JsonAdapter<List<StoredRemoteId>> jsonAdapter;
    public final SharedPreferences preferences;
    public final String key;

    @Inject
    public RemoteIdStore(SharedPreferences preferences,
            @RemoteStoreKey String key,
            final JsonAdapter<List<StoredRemoteId>> jsonAdapter) {
        this.preferences = preferences;
        this.key = key;
        this.jsonAdapter = jsonAdapter;
    }

    @Override
    public boolean isStored() {
        return preferences.contains(key);
    }

    public Observable<Stored<List<StoredRemoteId>>> observableRead() {
        // read runs when a subscriber subscribes, so each subscription sees the preferences as
        // they are at that moment.
        return Observable.create(emitter -> {
            emitter.onNext(read());
            emitter.onComplete();
        });
    }

    @Override
    public Stored<List<StoredRemoteId>> read() {
        if (preferences.contains(key)) {
            try {
                // If the JSON decodes to null, unmodifiableList throws NullPointerException, which
                // the catch turns into the empty-list result.
                return Stored.create(Collections.unmodifiableList(jsonAdapter.fromJson(preferences.getString(key, "[]"))));
            } catch (IOException | NullPointerException e) {
                Timber.e(e, "Could not parse stored data!", new Object[0]);
                return emptyList();
            }
        } else {
            return emptyList();
        }
    }

    @Override
    public boolean isEqual(@Nullable List<StoredRemoteId> data) {
        List<StoredRemoteId> stored = this.read().access();

        if (stored == null) {
            return data == null;
        } else {
            // Compares with List.equals, so order matters and each element is compared on all four
            // StoredRemoteId properties.
            return data != null && stored.equals(data);
        }
    }

    @Override
    public void write(@Nullable List<StoredRemoteId> data) {
        if (data == null) {
            preferences.edit().remove(key).apply();
        } else {
            try {
                preferences.edit().putString(key, jsonAdapter.toJson(data)).apply();
            } catch (Exception e) {
                // Removing the key keeps an older value from surviving a failed write; afterwards
                // isStored is false and read returns an empty list.
                preferences.edit().remove(key).apply();

                Timber.e(e, "Could not serialize data!", new Object[0]);
            }
        }
    }

    @Override
    public Stored<List<StoredRemoteId>> writeAndRead(@Nullable List<StoredRemoteId> data) {
        this.write(data);
        return this.read();
    }

    private Stored<List<StoredRemoteId>> emptyList() {
        return Stored.create(Collections.unmodifiableList(Collections.emptyList()));
    }
}
