/*
 * Converts values of one class to and from JSON with a Moshi adapter, built once in the
 * constructor from a default Moshi.
 */
package pl.lordator.lib.dradavex.core.cache;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import pl.lordator.android.lib.toolkit.basic.L;

public class JsonDataConverter<T> implements DataConverter<T> {

    public JsonAdapter<T> dradaVexDomainModelJsonAdapter;

    public JsonDataConverter(Class<T> clazz) {
        Moshi.Builder builder = new Moshi.Builder();
        Moshi moshi = builder.build();
        this.dradaVexDomainModelJsonAdapter = moshi.adapter(clazz);
    }


    @Override
    public T fromJson(String data) {
        try {
            return dradaVexDomainModelJsonAdapter.fromJson(data);
        } catch (IOException e) {
            // Malformed stored data goes to L.e and becomes null instead of an error, so readers
            // must accept null values.
            L.e("Error parsing cached data", e);
            return null;
        }
    }

    @Override
    public String toJson(T data) {
        return dradaVexDomainModelJsonAdapter.toJson(data);
    }
}
