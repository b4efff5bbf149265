/*
 * Base of the JSON model types, whose toString renders the value as JSON text followed by a
 * newline.
 */
package json.model;

import java.io.IOException;
import java.io.StringWriter;

import json.io.JsonWriter;

public abstract class JsonValue {

    @Override
    public String toString() {
        StringWriter sw = new StringWriter();
        JsonWriter jw = new JsonWriter(sw);
        jw.writeValue(this);
        jw.write("\n");
        try {
            // Copies the first count characters of the writer's buffer into the StringWriter by
            // hand; count is then reset.
            jw.out.write(jw.buffer, 0, jw.count);
        } catch (IOException e) {
            e.printStackTrace();
        }
        jw.count = 0;
        return sw.toString();
    }
}
