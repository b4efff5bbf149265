/*
 * Every message the CMP page can send over the JavaScript bridge, one method each: readiness,
 * consent results, screen changes, submit and errors.
 */
package pl.lordator.android.privacy.internal.cmp;

import pl.lordator.android.privacy.internal.ConsentData;

/**
 * What the CMP page reports through {@link CmpWebViewJavaScriptInterface}.
 */
public interface CmpWebViewCallback {

    void canShowPersonalizedAds(boolean canShow);

    void cmpReady();

    void consentsData(ConsentData consentData);

    void error(String message);

    void getPurposesConsent(int purpose, boolean consent);

    /**
     * Vendor consent is keyed by a string id; purposes use int ids.
     */
    void getVendorConsent(String vendor, boolean consent);

    void isLoaded();

    void shouldShowConsentsForm();

    void showSettingsScreen();

    void showWelcomeScreen();

    void submit();
}
