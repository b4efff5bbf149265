/*
 * Plugs Bugsee into L as a custom logger and forwards each message to Bugsee.log. The numeric
 * level is mapped to a BugseeLogLevel. The three-argument form first appends the throwable's
 * simple class name and message, so Bugsee receives a single string.
 */
package app.logging.bugsee;

import com.bugsee.library.Bugsee;
import com.bugsee.library.events.BugseeLogLevel;

import java.util.Locale;

import pl.lordator.android.lib.toolkit.basic.L;

public class BugseeLogger implements L.CustomLogger {

    @Override
    public void log(int logLevel, String msg) {
        dispatchToBugsee(logLevel, msg);
    }

    @Override
    public void log(int logLevel, String msg, Throwable cause) {
        // A null cause leaves exceptionMessage null, which %s renders as "null", e.g. "sync done
        // null". An IllegalStateException("closed") gives "sync done exception
        // IllegalStateException:closed".
        String exceptionMessage = (cause != null)
                ? String.format(Locale.getDefault(), "exception %s:%s", cause.getClass().getSimpleName(), cause.getMessage())
                : null;

        dispatchToBugsee(logLevel, String.format(Locale.getDefault(), "%s %s", msg, exceptionMessage));
    }

    // Levels 0..4 map to verbose, debug, info, warning and error; others are dropped
    public final void dispatchToBugsee(int logLevel, String msg) {
        switch (logLevel) {
            case 0:
                Bugsee.log(msg, BugseeLogLevel.Verbose);
                break;
            case 1:
                Bugsee.log(msg, BugseeLogLevel.Debug);
                break;
            case 2:
                Bugsee.log(msg, BugseeLogLevel.Info);
                break;
            case 3:
                Bugsee.log(msg, BugseeLogLevel.Warning);
                break;
            case 4:
                Bugsee.log(msg, BugseeLogLevel.Error);
                break;
        }
    }
}
