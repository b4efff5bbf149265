/*
 * Declares getter and setter pairs for a record's text id and three int counters, which an
 * implementing class reads and writes.
 */
package io.realm;

/**
 * Accessors implemented by StatsEntityRealmProxy, the proxy of StatsEntity: its id and counters.
 */
public interface StatsEntityRealmProxyInterface {
    String realmGet$id();
    void realmSet$id(String value);
    int realmGet$popularity();
    void realmSet$popularity(int value);
    int realmGet$facebookShare();
    void realmSet$facebookShare(int value);
    int realmGet$forumComments();
    void realmSet$forumComments(int value);
}
