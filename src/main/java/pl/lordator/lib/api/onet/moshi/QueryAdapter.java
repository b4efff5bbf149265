/*
 * Keeps the raw JSON of a Query value as text. fromJson renders whatever value the reader holds
 * back into a JSON string with readerToJson and stores it as the query. toJson parses that string
 * into a Map through moshi, merges in the additional params and writes the map. setMoshi must run
 * before toJson.
 */
package pl.lordator.lib.api.onet.moshi;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.Map;

import pl.lordator.lib.api.onet.response.base.Query;

/**
 * Its Moshi adapter for Query class
 */
public class QueryAdapter extends JsonAdapter<Query> {

    public Moshi moshi;

    public static final char QUOT_CHAR = '"';

    /**
     * Works recursively: each array element and object member is rendered by a nested call, so any
     * depth of nesting becomes one string. Elements are joined with ", " and keys with ": ". For
     * example, [1,2] becomes "[1.0, 2.0]" and {"a":true} becomes "{"a": true}".
     */
    public static String readerToJson(final JsonReader reader) throws IOException {
        switch (reader.peek()) {
            case BEGIN_ARRAY: {
                StringBuilder sb = new StringBuilder();
                reader.beginArray();
                while (reader.hasNext()) {
                    sb.append(sb.length() == 0 ? "[" : ", ")
                            .append(readerToJson(reader));
                }
                reader.endArray();
                // An empty array has written no opening bracket yet, so one is added here
                // and [] stays "[]".
                if (sb.length() == 0) sb.append("[");
                return sb.append("]").toString();
            }
            case NUMBER:
                // Every number goes through nextDouble, so 5 is written as "5.0". Integers above
                // 2^53 can lose precision.
                return String.valueOf(reader.nextDouble());
            case BEGIN_OBJECT: {
                StringBuilder sb = new StringBuilder();
                reader.beginObject();
                while (reader.hasNext()) {
                    sb.append(sb.length() == 0 ? "{" : ", ")
                            .append(QUOT_CHAR)
                            .append(escape(reader.nextName()))
                            .append(QUOT_CHAR)
                            .append(": ")
                            .append(readerToJson(reader));
                }
                reader.endObject();
                // The same rule applies to an empty object, so {} stays "{}".
                if (sb.length() == 0) sb.append("{");
                return sb.append("}").toString();
            }
            case BOOLEAN:
                return String.valueOf(reader.nextBoolean());
            case STRING:
                return new StringBuilder().append(QUOT_CHAR)
                        .append(escape(reader.nextString()))
                        .append(QUOT_CHAR)
                        .toString();
            case NULL:
                // nextNull returns null, so a top-level JSON null produces a Java null rather than
                // text. Nested inside an array or object, StringBuilder.append turns that null
                // into the text "null".
                return reader.nextNull();
        }
        // Reached only for tokens that are not the start of a value, such as END_ARRAY,
        // END_OBJECT, NAME or END_DOCUMENT.
        throw new IllegalStateException(
                new StringBuilder("Expected a value but was ")
                        .append(reader.peek())
                        .append(" at path ")
                        .append(reader.getPath())
                        .toString()
        );
    }

    private static String escape(final String s) {
        final StringBuilder sb = new StringBuilder(s.length());
        for (int i = 0; i < s.length(); i++) {
            final char c = s.charAt(i);
            if (c == QUOT_CHAR || c == '\\') {
                sb.append('\\').append(c);
            } else if (c < 0x20) {
                sb.append("\\u00")
                        .append(Character.forDigit(c >> 4, 16))
                        .append(Character.forDigit(c & 0xF, 16));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    public void setMoshi(Moshi moshi) {
        this.moshi = moshi;
    }

    @Override
    public Query fromJson(JsonReader reader) throws IOException {
        return Query.builder()
                .query(readerToJson(reader))
                .build();
    }

    @Override
    public void toJson(JsonWriter writer, Query value) throws IOException {
        final JsonAdapter<Map> adapter = moshi.adapter(Map.class);
        // Entries from the additional params are put after the parsed query, so they overwrite
        // query keys with the same name.
        final Map map = adapter.fromJson(value.getQuery());
        if (value.getAdditionalParams() != null) {
            for (Map.Entry entry : value.getAdditionalParams().entrySet()) {
                //noinspection unchecked
                map.put(entry.getKey(), entry.getValue());
            }
        }
        adapter.toJson(writer, map);
    }

}
