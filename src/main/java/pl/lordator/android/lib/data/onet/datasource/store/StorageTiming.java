/*
 * Gives wall-clock time in whole seconds, and the seconds passed since such a stamp.
 */
package pl.lordator.android.lib.data.onet.datasource.store;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

public final class StorageTiming {
  public static long currentTimeSeconds() {
    return TimeUnit.MILLISECONDS.toSeconds(Calendar.getInstance().getTimeInMillis());
  }

  public static int secondsElapsed(long timeBeforeSeconds) {
    // Stamp 1000 and now 1090 gives 90; a future stamp gives a negative result.
    return (int) (currentTimeSeconds() - timeBeforeSeconds);
  }
}
