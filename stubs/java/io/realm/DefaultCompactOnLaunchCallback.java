// Stand-in for io.realm.DefaultCompactOnLaunchCallback (Realm Java): compacts a file over 50 MB that is at most half used.
package io.realm;

public class DefaultCompactOnLaunchCallback implements CompactOnLaunchCallback {
    @Override
    public boolean shouldCompact(long totalBytes, long usedBytes) {
        final long thresholdSize = 50 * 1024 * 1024;
        return (totalBytes > thresholdSize) && (((double) usedBytes / (double) totalBytes) < 0.5);
    }
}
