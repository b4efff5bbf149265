/*
 * Groups three int action codes, spaced 100 apart, as annotation constants.
 */
package pl.lordator.android.lib.apptemplate.model;

public @interface CustomActions {
   int OPEN_BEHIND_PAYWALL = 128;
   int OPEN_IN_WEBVIEW = 228;
   int OTHER = 328;
}
