/*
 * Tells whether the device's SDK_INT is strictly below a given level. On an API 19 device,
 * isBelowApiLevel(19) is false.
 */
package pl.lordator.android.lib.data.onet.util;

import android.os.Build;

public class AndroidVersionUtil {

  public static final int MINIMUM_AUDIO_STREAM_API_LEVEL = Build.VERSION_CODES.KITKAT;

  public static boolean isBelowApiLevel(int minimumApiLevel) {
    return minimumApiLevel > Build.VERSION.SDK_INT;
  }
}
