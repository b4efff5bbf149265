/*
 * Computes the keep-alive timer delays from a start timestamp. Sampling slows from every 1 s to
 * every 8 s as playback goes on. Server sends land on fixed marks during the first 200 s, then
 * come every 60 s until 900 s, then every 300 s.
 */
package pl.lordator.lib.android.eventapi.appevent;

public class AppEventKeepAliveTimeProvider {

    public static long getRoundedTime(long streamingTime) {
        return streamingTime / 1000 * 1000;
    }

    /**
     * Elapsed time under 6 s gives 1000 ms, under 14 s gives 2000, under 50 s gives 3000, and
     * anything longer gives 8000.
     */
    public static long getTime(long streamingTime) {
        long result;
        long timeInMillisecond = System.currentTimeMillis() - streamingTime;

        if (timeInMillisecond < 6000L) {
            result = 1000L;
        } else if (timeInMillisecond < 14000L) {
            result = 2000L;
        } else if (timeInMillisecond < 50000L) {
            result = 3000L;
        } else {
            result = 8000L;
        }

        return result;
    }

    public static long getTimeToSendToServer(long streamingTime) {
        long result;
        long timeInMillisecond = System.currentTimeMillis() - streamingTime;

        if (timeInMillisecond < 200000L) {
            result = getTimeToServer(timeInMillisecond);
        } else if (timeInMillisecond < 900000L) {
            result = 60000L;
        } else {
            result = 300000L;
        }

        return result;
    }

    /**
     * Returns the time left until the next mark above the elapsed time. At 12000 ms the loop stops
     * at 20000 and returns 8000; at exactly 5000 it moves on to 10000 and returns 5000. Callers
     * pass values below 200000.
     */
    public static long getTimeToServer(long timeInMillisecond) {
        int[] times = new int[]{5, 10, 20, 30, 60, 100, 140, 184, 200};
        int lastTime = 0;

        for (int time : times) {
            lastTime = time * 1000;
            if (timeInMillisecond < lastTime) {
                break;
            }
        }

        return lastTime - timeInMillisecond;
    }
}
