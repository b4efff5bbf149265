/*
 * Returns a self-invoking script that polls every 100 ms until window.__cmp exists. It then
 * registers isLoaded, cmpReady and onSubmit listeners, which forward to Android.eventIsLoaded,
 * eventCmpReady and eventOnSubmit.
 */
package pl.lordator.android.privacy.internal.cmp;

public final class CmpEventListenerScript {
  public static String get() {
    // The interval is cleared only after all three registrations succeed. If registration throws,
    // Android.eventError receives the message and polling continues, so the attempt and its error
    // report repeat on every tick.
    return "(function() { " +
      "var cmpInterval; " +
      " function addCMPListeners() { " +
      "if (window.__cmp != undefined) {" +
      "try {" +
      "window.__cmp('addEventListener', 'isLoaded', function(result) { " +
      " Android.eventIsLoaded();" +
      " }); " +
      "window.__cmp('addEventListener', 'cmpReady', function(result) { " +
      "Android.eventCmpReady();" +
      " }); " +
      "window.__cmp('addEventListener', 'onSubmit', function(result) { " +
      "Android.eventOnSubmit();" +
      " }); " +
      "clearInterval(cmpInterval);" +
      " } catch(error) { Android.eventError(String(error))}" +
      "} " +
      "}  " +
      "cmpInterval = setInterval(addCMPListeners, 100); })()";
  }
}
