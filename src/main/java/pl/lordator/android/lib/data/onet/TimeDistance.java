package pl.lordator.android.lib.data.onet;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

public final class TimeDistance {

  // Returns the moment the given number of days ago, in epoch seconds.
  public static long getTimeInMillisForDaysBack(int daysBack) {
    Calendar cal = Calendar.getInstance();
    // Calendar carries the change across month and year boundaries. A negative daysBack gives a
    // moment in the future.
    cal.add(Calendar.DAY_OF_YEAR, -daysBack);
    String timeMsg = "removing old article details older than " + cal.getTime();
    return TimeUnit.MILLISECONDS.toSeconds(cal.getTimeInMillis());
  }

}
