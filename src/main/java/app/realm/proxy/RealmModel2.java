package app.realm.proxy;

// Marker interface without members.
public interface RealmModel2 {}
