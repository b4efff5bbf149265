/*
 * Creates one JsonComponent lazily on the first get call and returns that same object afterwards.
 * The public instance field can also be set directly, and get then returns whatever it holds.
 */
package pl.lordator.lib.android.eventapi.core.inject.json;

public final class JsonComponentHolder {
    public static JsonComponent instance = null;

    public JsonComponentHolder() {
        throw new AssertionError("No instances please.");
    }

    public static JsonComponent get() {
        if (instance == null) {
            instance = DaggerJsonComponent.builder().build();
        }

        return instance;
    }
}
