/*
 * Wraps the adapter Moshi would otherwise use for one class, so a value that does not fit that
 * class becomes null instead of failing the whole parse. The factory from newFactory matches only
 * the exact class given. It fetches the next adapter after itself and wraps it. Writing is passed
 * straight to the wrapped adapter.
 */
package pl.lordator.lib.api.onet.moshi;

import androidx.annotation.Nullable;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;

/**
 * Its moshi adapter based on available adapter for specified class. It attempts to deserialize object
 * to desired type or assigns null if deserialization fails.
 */
public class NullMismatchAdapter<T> extends JsonAdapter<T> {

    public final JsonAdapter<T> delegate;

    private NullMismatchAdapter(JsonAdapter<T> delegate) {
        this.delegate = delegate;
    }

    public static <T> JsonAdapter.Factory newFactory(final Class<T> type) {
        return new JsonAdapter.Factory() {
            @Override
            @Nullable
            public JsonAdapter<?> create(Type requestedType, Set<? extends Annotation> annotations, Moshi moshi) {
                if (type != requestedType) return null;

                final JsonAdapter<T> delegate = moshi.nextAdapter(this, type, annotations);
                return new NullMismatchAdapter<>(delegate);
            }
        };
    }

    @Override
    public T fromJson(JsonReader reader) throws IOException {
        // The whole value is read into a tree first, so the reader has already moved past it. If
        // conversion then fails, no skipValue is needed and parsing goes on with the next value.
        // Only JsonDataException is turned into null; other exceptions still propagate.
        final Object object = reader.readJsonValue();
        try {
            return delegate.fromJsonValue(object);
        } catch (JsonDataException e) {
            return null;
        }
    }

    @Override
    public void toJson(JsonWriter writer, T value) throws IOException {
        delegate.toJson(writer, value);
    }
}
