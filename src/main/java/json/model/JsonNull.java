/*
 * Singleton marker, NULL, that stands for a JSON null value.
 */
package json.model;

public final class JsonNull {

    public static JsonNull NULL = new JsonNull();

    @Override
    public String toString() {
        return "JSON null primitive";
    }
}
