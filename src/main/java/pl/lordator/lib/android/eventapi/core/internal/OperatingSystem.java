/*
 * Reports whether the device runs API level 21 (Lollipop) or higher; the constructor throws, so no
 * instance can exist.
 */
package pl.lordator.lib.android.eventapi.core.internal;

import android.os.Build;

public final class OperatingSystem {

  public OperatingSystem() {
    throw new AssertionError("No instances please.");
  }

  public static boolean isAtLeastLollipop() {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
  }
}
