/*
 * Serializes a tree of JsonObject, JsonArray, Map, numbers, booleans, nulls and other objects into
 * JSON text. writeValue recurses through containers and writeString quotes and escapes text. Both
 * hand every piece to write, the only method that fills the buffer or calls the Writer.
 */
package json.io;

import java.io.IOException;
import java.io.Writer;
import java.util.Map;

import json.model.JsonArray;
import json.model.JsonNull;
import json.model.JsonObject;

/**
 * Writes JSON text into a buffer; what is in {@link #buffer} up to {@link #count} still has to be
 * moved to {@link #out}, which happens when the buffer is full.
 */
public final class JsonWriter {

    public final Writer out;
    public char[] buffer = new char[1024];
    /**
     * The number of chars waiting in buffer, from 0 up to buffer.length.
     */
    public int count;

    public JsonWriter(final Writer out) {
        this.out = out;
    }

    public void writeValue(final Object value) {
        if (value == null || value instanceof JsonNull) {
            write("null");
        } else if (value instanceof JsonObject) {
            final JsonObject object = (JsonObject) value;
            write("{");
            // Members go out in list order, repeated keys included, since one index walks both
            // lists.
            for (int i = 0; i < object.keys.size(); i++) {
                if (i > 0) write(",");
                writeString(object.keys.get(i));
                write(":");
                writeValue(object.values.get(i));
            }
            write("}");
        } else if (value instanceof JsonArray) {
            final JsonArray array = (JsonArray) value;
            write("[");
            for (int i = 0; i < array.values.size(); i++) {
                if (i > 0) write(",");
                writeValue(array.values.get(i));
            }
            write("]");
        } else if (value instanceof Map) {
            write("{");
            boolean first = true;
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                if (!first) write(",");
                first = false;
                writeString(String.valueOf(entry.getKey()));
                write(":");
                writeValue(entry.getValue());
            }
            write("}");
        } else if (value instanceof Number || value instanceof Boolean) {
            write(value.toString());
        } else {
            writeString(value.toString());
        }
    }

    public void writeString(final String text) {
        final StringBuilder sb = new StringBuilder("\"");
        for (int i = 0; i < text.length(); i++) {
            final char c = text.charAt(i);
            switch (c) {
                case '"': sb.append("\\\""); break;
                case '\\': sb.append("\\\\"); break;
                case '\n': sb.append("\\n"); break;
                case '\r': sb.append("\\r"); break;
                case '\t': sb.append("\\t"); break;
                default:
                    // Other control characters below 0x20, backspace among them, become a
                    // backslash, u and four lowercase hex digits (0x01 becomes 0001), which
                    // JsonLexer's unicode loop reads back.
                    if (c < 0x20) {
                        sb.append(String.format("\\u%04x", (int) c));
                    } else {
                        sb.append(c);
                    }
            }
        }
        write(sb.append('"').toString());
    }

    public void write(final String text) {
        for (int i = 0; i < text.length(); i++) {
            // The check comes before storing, so after exactly 1024 chars all of them still sit in
            // buffer with count at 1024.
            if (count == buffer.length) {
                try {
                    out.write(buffer, 0, count);
                } catch (IOException e) {
                    // When the Writer fails, count is left as it was, so the buffered chars
                    // remain.
                    throw new IllegalStateException(e);
                }
                count = 0;
            }
            buffer[count++] = text.charAt(i);
        }
    }
}
