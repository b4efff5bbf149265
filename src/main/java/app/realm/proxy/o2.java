package app.realm.proxy;

/**
 * Accessors for the String fields id, code and name.
 */
public interface o2 {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$code();
    public void realmSet$code(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
}
