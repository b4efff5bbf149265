/*
 * Bridge object whose methods the CMP scripts call as Android.*. Each @JavascriptInterface method
 * passes its arguments straight to the CmpWebViewCallback given at construction. The one exception
 * is consentsData, which first parses JSON into a ConsentData. WebView calls these methods on its
 * own background bridge thread rather than the main thread, so any callback that touches UI must
 * switch threads itself.
 */
package pl.lordator.android.privacy.internal.cmp;

import android.util.Log;
import android.webkit.JavascriptInterface;

import androidx.annotation.NonNull;

import org.json.JSONException;
import org.json.JSONObject;

import pl.lordator.android.privacy.internal.ConsentData;
import pl.lordator.android.privacy.internal.Cookie;

public class CmpWebViewJavaScriptInterface {
  public CmpWebViewCallback webViewCallback;

  public static final String FLOW = "CmpWebViewJavaScriptInterface";

  public CmpWebViewJavaScriptInterface(@NonNull CmpWebViewCallback callback) {
    webViewCallback = callback;
  }

  @JavascriptInterface
  public void canShowPersonalizedAds(boolean canShowPersonalizedAds) {
    webViewCallback.canShowPersonalizedAds(canShowPersonalizedAds);
  }

  /**
   * Expects a JSON object with string fields pubConsent, adpConsent and euConsent. If parsing
   * fails or a field is missing, the callback still runs once, with an all-null ConsentData. In
   * that case Cookie.synchronize() is skipped, because it runs only after a successful parse.
   */
  @JavascriptInterface
  public void consentsData(String data) {
    try {
      JSONObject object = new JSONObject(data);
      ConsentData consentData = new ConsentData(object.getString("pubConsent"), object.getString("adpConsent"), object.getString("euConsent"));
      webViewCallback.consentsData(consentData);
      Cookie.synchronize();
    } catch (JSONException e) {
      webViewCallback.consentsData(new ConsentData(null, null, null));
      Log.e(FLOW, "Wrong parsing values in consentsData" + e.getLocalizedMessage());
    }

  }

  @JavascriptInterface
  public void eventCmpReady() {
    webViewCallback.cmpReady();
  }

  /**
   * Receives String(error) from the listener script's catch block.
   */
  @JavascriptInterface
  public void eventError(String event) {
    webViewCallback.error(event);
  }

  @JavascriptInterface
  public void eventIsLoaded() {
    webViewCallback.isLoaded();
  }

  @JavascriptInterface
  public void eventOnSubmit() {
    webViewCallback.submit();
  }

  /**
   * purposeId is the value of ConsentPurpose.getPurpose() that CmpAction.getPurposesConsent
   * embedded in the script.
   */
  @JavascriptInterface
  public void getPurposesConsent(int purposeId, boolean hasConsent) {
    webViewCallback.getPurposesConsent(purposeId, hasConsent);
  }

  /**
   * sdkName is the AppSdk name embedded by CmpAction.getVendorConsents. hasConsent is false
   * whenever the dlApi call threw.
   */
  @JavascriptInterface
  public void getVendorConsent(String sdkName, boolean hasConsent) {
    webViewCallback.getVendorConsent(sdkName, hasConsent);
  }

  @JavascriptInterface
  public void shouldShowConsentsForm() {
    webViewCallback.shouldShowConsentsForm();
  }

  @JavascriptInterface
  public void showSettingsScreen() {
    webViewCallback.showSettingsScreen();
  }

  @JavascriptInterface
  public void showWelcomeScreen() {
    webViewCallback.showWelcomeScreen();
  }
}
