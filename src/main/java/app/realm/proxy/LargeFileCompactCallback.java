/*
 * Asks Realm to compact the file at launch once it exceeds 50 MiB and less than half of it is in
 * use.
 */
package app.realm.proxy;

import io.realm.CompactOnLaunchCallback;

public class LargeFileCompactCallback implements CompactOnLaunchCallback {
  private static long MAX_SIZE_BEFORE_COMPACT = 50 * 1024 * 1024;

  @Override
  public boolean shouldCompact(long totalBytes, long usedBytes) {
    return totalBytes > MAX_SIZE_BEFORE_COMPACT &&
        (double) usedBytes / (double) totalBytes < 0.5;
  }
}
