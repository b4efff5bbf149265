// Stand-in for io.realm.CompactOnLaunchCallback (Realm Java): decides whether a Realm is compacted when first opened.
package io.realm;

public interface CompactOnLaunchCallback {
    boolean shouldCompact(long totalBytes, long usedBytes);
}
