/*
 * Builds JavaScript snippets that call the page's window.dlApi object and send each result back
 * through callbacks on the global Android object, whose methods are those of
 * CmpWebViewJavaScriptInterface. Every method returns source text only; the caller has to run it
 * in the consent WebView. Answers therefore arrive later and asynchronously, through the matching
 * interface method, and not as a return value.
 */
package pl.lordator.android.privacy.internal.cmp;

import org.json.JSONObject;

import pl.lordator.android.privacy.AppSdk;
import pl.lordator.android.privacy.internal.model.ConsentPurpose;

public final class CmpAction {

  public static String getPurposesConsent(ConsentPurpose purpose) {
    return "window.dlApi.hasPublisherConsent(function(result) { Android.getPurposesConsent(" + purpose.getPurpose() + ", result);});";
  }

  /**
   * The try/catch means an exception thrown by dlApi still produces a callback,
   * Android.getVendorConsent(name, false), so the Java side always gets an answer for that SDK
   * name. The name is the same AppSdk.getName() that the vendor query uses.
   */
  public static String getVendorConsents(AppSdk appSdk) {
    return "try{" +
        "window.dlApi.hasVendorConsentByVendorName('" + appSdk.getVendor() + "', " + appSdk.getPurposeId() + ", " +
        "function(hasContent) { " + "Android.getVendorConsent(\"" + appSdk.getName() + "\", hasContent)" + "})" +
        "}catch(error){" +
        " Android.getVendorConsent(\"" + appSdk.getName() + "\", false) };";
  }

  public static String setAppUserId(String appUserId) {
    // Quoted and escaped so the id cannot break out of the JS string literal.
    return "window.dlApi.setAppUserId(" + JSONObject.quote(String.valueOf(appUserId)) + ");";
  }

  public static String canShowPersonalizedAds() {
    return "window.dlApi.canBePersonalized(function(canBePersonalized) { Android.canShowPersonalizedAds(canBePersonalized);});";
  }

  /**
   * The consents object is turned into a JSON string because the bridge method takes a String, and
   * consentsData parses it again. The callback's error argument is ignored.
   */
  public static String getConsentsData() {
    return "window.dlApi.getConsents(" +
        "function(error, consents) {" +
        " var res = JSON.stringify(consents);" +
        "    Android.consentsData(res);" +
        "});";
  }

  /**
   * The "details" argument opens the detailed settings view, while showWelcomeScreen passes null.
   * In both methods the Java side is notified from inside the dlApi callback.
   */
  public static String showSettingsScreen() {
    return "window.dlApi.showConsentTool(\"details\", function(result) { Android.showSettingsScreen();});";
  }

  public static String showWelcomeScreen() {
    return "window.dlApi.showConsentTool(null, function(result) { Android.showWelcomeScreen();});";
  }
}
