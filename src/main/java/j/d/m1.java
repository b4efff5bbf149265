package j.d;

/**
 * Accessors implemented by l1, the proxy of FlagsEntity: its id and the flags as JSON.
 */
public interface m1 {
    String realmGet$id();
    void realmSet$id(String value);
    String realmGet$flagsJson();
    void realmSet$flagsJson(String value);
}
