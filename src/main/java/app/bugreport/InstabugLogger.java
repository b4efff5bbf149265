/*
 * Plugs Instabug into L as a custom logger and forwards each message to Instabug's log. The
 * Instabug call is chosen by the numeric level. The three-argument form first folds the
 * throwable's class name and message into the text.
 */
package app.bugreport;

import com.instabug.library.logging.InstabugLog;

import java.util.Locale;

import pl.lordator.android.lib.toolkit.basic.L;

public class InstabugLogger implements L.CustomLogger {

    @Override
    public void log(int logLevel, String msg) {
        dispatchToInstabug(logLevel, msg);
    }

    @Override
    public void log(int logLevel, String msg, Throwable cause) {
        // With a null cause, exceptionMessage stays null and %s prints it as "null", e.g. "load
        // failed null". An IOException("timeout") gives "load failed exception
        // IOException:timeout".
        String exceptionMessage = (cause != null)
                ? String.format(Locale.getDefault(), "exception %s:%s", cause.getClass().getSimpleName(), cause.getMessage())
                : null;

        dispatchToInstabug(logLevel, String.format(Locale.getDefault(), "%s %s", msg, exceptionMessage));
    }

    // Levels 0..4 map to verbose, debug, info, warning and error; others are dropped
    public final void dispatchToInstabug(int logLevel, String msg) {
        switch (logLevel) {
            case 0:
                InstabugLog.v(msg);
                break;
            case 1:
                InstabugLog.d(msg);
                break;
            case 2:
                InstabugLog.i(msg);
                break;
            case 3:
                InstabugLog.w(msg);
                break;
            case 4:
                InstabugLog.e(msg);
                break;
        }
    }
}
