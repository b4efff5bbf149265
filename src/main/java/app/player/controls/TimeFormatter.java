/*
 * Formats second counts as clock text for the player's position labels; secondsToTime splits a
 * count into hours, minutes and seconds and pads the last two through twoDigits.
 */
package app.player.controls;

import java.util.concurrent.TimeUnit;

public final class TimeFormatter {

    public static final long SECONDS_PER_MINUTE = TimeUnit.MINUTES.toSeconds(1);
    public static final long SECONDS_PER_HOUR = TimeUnit.HOURS.toSeconds(1);

    public static String twoDigits(int value) {
        // Pads to at least two digits, so 5 gives "05"; larger values print whole.
        return String.format("%02d", value);
    }

    /**
     * Negative input counts as 0. Hours appear unpadded and only when above zero: 3725 gives
     * "1:02:05" and 65 gives "01:05".
     */
    public static String secondsToTime(int seconds) {
        seconds = Math.max(0, seconds);
        int hours = (int) (seconds / SECONDS_PER_HOUR);
        // Takes the remainder within the hour first: 3725 leaves 125, giving 2 minutes.
        int minutes = (int) ((seconds % SECONDS_PER_HOUR) / SECONDS_PER_MINUTE);
        int remainingSeconds = (int) (seconds % SECONDS_PER_MINUTE);
        if (hours > 0) {
            return String.format("%s:%s:%s", hours, twoDigits(minutes), twoDigits(remainingSeconds));
        } else {
            return String.format("%s:%s", twoDigits(minutes), twoDigits(remainingSeconds));
        }
    }
}
