/*
 * Coordinates a consent form shown in a web view with a stored consent cache, acting both as the
 * app's entry point and as the receiver of the form's callbacks. initialize must run first: it
 * builds the network helper, config and consent cache, and sets initialized only when the web view
 * layout inflates, while most callbacks log and return until then. getPrivacyFormView creates the
 * form lazily, passes this object three times as its callback targets and starts loading the site.
 * After submit, the form is asked for a consent per default SDK, and getVendorConsent stores each
 * answer. Once every default SDK has one, it either shows a restart prompt or passes the consents
 * to the PrivacyCallback to hide the form, while answers for other SDKs go to one-shot callbacks
 * keyed by SDK name.
 */
package pl.lordator.android.privacy;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeoutException;

import pl.lordator.android.lib.module.UserAgentInfo;
import pl.lordator.android.privacy.internal.AppAvailableSDK;
import pl.lordator.android.privacy.internal.ConsentData;
import pl.lordator.android.privacy.internal.Cookie;
import pl.lordator.android.privacy.internal.PrivacyFormViewImpl;
import pl.lordator.android.privacy.internal.Timeout;
import pl.lordator.android.privacy.internal.android.Device;
import pl.lordator.android.privacy.internal.api.PrivacyValidator;
import pl.lordator.android.privacy.internal.cmp.CmpConsentsCache;
import pl.lordator.android.privacy.internal.cmp.CmpWebViewCallback;
import pl.lordator.android.privacy.internal.cmp.CmpWebViewClientCallback;
import pl.lordator.android.privacy.internal.cmp.VendorsMapping;
import pl.lordator.android.privacy.internal.model.Config;
import pl.lordator.android.privacy.internal.model.ConsentPurpose;
import pl.lordator.android.privacy.internal.network.Network;
import pl.lordator.privacy.R;

// Facade Class
public final class Privacy implements Timeout.TimeoutCallback, CmpWebViewCallback,
        CmpWebViewClientCallback {
    public static final String FLOW = "Privacy";
    /**
     * Created lazily by getInstance, which PrivacyWrapper uses to reach the same object.
     */
    public static Privacy instance;
    public Config config;
    /**
     * Set only by initialize, and only after the web view probe succeeds; the methods that touch
     * privacyFormView or privacyCallback check it first.
     */
    public boolean initialized;
    public PrivacyFormViewImpl privacyFormView;
    /**
     * Keyed by SDK name, so a second request for the same name replaces the earlier callback;
     * getVendorConsent removes an entry after calling it once.
     */
    public Map<String, CustomSDKConsentsCallback> customSDKConsentsCallbacks;
    public CmpConsentsCache cmpConsentsCache;
    public Network network;
    public PrivacyValidator privacyValidator;
    public String userAgentHeader;
    public VendorsMapping vendorsMapping;
    public PrivacyCallback privacyCallback;
    public AppAvailableSDK appAvailableSDK;

    /**
     * Only objects that need no Context are built here; network, the consent cache and the
     * validator wait for initialize.
     */
    public Privacy() {
        config = new Config();
        appAvailableSDK = new AppAvailableSDK();
        vendorsMapping = new VendorsMapping();
        customSDKConsentsCallbacks = new HashMap<>();
    }

    /**
     * Runs on submit: shows loading, then asks the form for personalized-ads permission, the
     * consent strings, the measurement purpose and each default SDK's vendor consent, then clears
     * the outdated flag and synchronizes cookies.
     */
    private void formSubmittedAction() {
        if (!initialized) {
            Log.e(FLOW, "Privacy is not initialized in formSubmittedAction");
            return;
        }
        // post runs showLoading through the view's message queue instead of calling it directly
        // here.
        privacyFormView.post(() -> privacyFormView.showLoading());
        privacyFormView.canShowPersonalizedAds();
        privacyFormView.getConsentsData();
        privacyFormView.getPurposesConsent(ConsentPurpose.MEASUREMENT);
        requestConsentsForDefaultSdkList();
        // With the flag cleared, isOutdated returns false, so neither initialize nor
        // wantShowPrivacyView forces the form on that account.
        cmpConsentsCache.setOutdated(false);
        Cookie.synchronize();
    }

    /**
     * synchronized so that two threads calling this at the same time cannot each create an
     * instance.
     */
    public static synchronized Privacy getInstance() {
        if (instance == null) {
            instance = new Privacy();
        }
        return instance;
    }

    /**
     * Reached on timeout: hides the form with the consents currently cached for all available
     * SDKs, then resets the user-opened flag and switches the form to its error state.
     */
    private void handleCmpErrorLoadingState(Exception e) {
        Log.w(FLOW, "Loading cmp site error that close form caused by: " + e.getLocalizedMessage());
        if (!initialized) {
            Log.e(FLOW, "Privacy is not initialized in handleCmpErrorLoadingState");
            return;
        }
        final Map<String, Boolean> userConsentsMap = getSDKConsents(appAvailableSDK.getAllSdkNames());
        privacyCallback.hide(privacyFormView, userConsentsMap);
        privacyFormView.resetShowScreenCalledByUser();
        privacyFormView.showError();
    }

    // Requests consents for App Available Default SDKs
    private void requestConsentsForDefaultSdkList() {
        if (!initialized) {
            Log.e(FLOW, "Privacy is not initialized in requestConsentsForDefaultSdkList");
            return;
        }
        cmpConsentsCache.clearAppSDKCache();
        for (final String sdk : appAvailableSDK.getAllSdkNames()) {
            final AppSdk appSdk = vendorsMapping.getMapping(sdk);
            privacyFormView.getVendorConsent(appSdk);
        }
    }

    public boolean canShowPersonalizedAds() {
        return cmpConsentsCache.canShowPersonalizedAds();
    }

    @Override
    public void cmpReady() {
        if (!initialized) {
            Log.e(FLOW, "Privacy is not initialized in cmpReady");
            return;
        }
        privacyFormView.cmpReady();
    }

    @Override
    public void consentsData(ConsentData consentData) {
        cmpConsentsCache.setConsentDataAdp(consentData.getAdpConsent());
        cmpConsentsCache.setConsentDataEu(consentData.getEuConsent());
        cmpConsentsCache.setConsentDataPub(consentData.getPubConsent());
    }

    public boolean didAskUserForConsents() {
        if (!initialized) {
            // Reports true before initialization, so wantShowPrivacyView depends only on the
            // outdated flag in that case.
            return true;
        }
        return cmpConsentsCache.didAskUserForConsents();
    }

    public ConsentData getConsentsData() {
        return new ConsentData(cmpConsentsCache.getConsentDataPub(),
                cmpConsentsCache.getConsentDataAdp(),
                cmpConsentsCache.getConsentDataEu());
    }

    /**
     * The callback is registered even before initialization, but the form is only asked once
     * initialized is true; the answer arrives through getVendorConsent as a non-default vendor.
     */
    public void getCustomSDKConsents(AppSdk appSdk, String purpose, ConsentPurpose[] purposes,
                                     CustomSDKConsentsCallback customSDKConsentsCallback) {
        customSDKConsentsCallbacks.put(appSdk.getName(), customSDKConsentsCallback);
        if (initialized) {
            privacyFormView.getCustomSDKConsents(appSdk, purpose, purposes);
        }
    }

    /**
     * Returns null before initialization; the first call builds the form, applies config, starts
     * loading the site and sets the device id as app user id, and later calls return that same
     * view whatever context they pass.
     */
    @Nullable
    public PrivacyFormView getPrivacyFormView(Context context) {
        if (!initialized) {
            return null;
        }
        if (privacyFormView == null) {
            privacyFormView = new PrivacyFormViewImpl(context, this, this, this, userAgentHeader);
            privacyFormView.configure(config);
            privacyFormView.loadCmpSite();
            String userUid = Device.getId(context);
            privacyFormView.setAppUserId(userUid);
        }
        return privacyFormView;
    }

    /**
     * The purpose argument is not checked; any answer switches internal analytics on or off in the
     * cache, and formSubmittedAction requests only the measurement purpose.
     */
    @Override
    public void getPurposesConsent(int purpose, boolean consent) {
        if (consent) {
            cmpConsentsCache.setInternalAnalyticsEnabled();
        } else {
            cmpConsentsCache.setInternalAnalyticsDisabled();
        }
    }

    public boolean isInternalAnalyticsEnabled() {
        return true;
    }

    /**
     * A null or empty list gives an empty map; otherwise each name maps to isSDKConsent, and
     * duplicate names collapse into one key.
     */
    public Map<String, Boolean> getSDKConsents(List<String> sdkNames) {
        Map<String, Boolean> sdkConsents = new HashMap<>();
        if (sdkNames == null || sdkNames.isEmpty()) {
            return sdkConsents;
        }
        for (String sdkName : sdkNames) {
            sdkConsents.put(sdkName, isSDKConsent(sdkName));
        }
        sdkConsents.toString();
        return sdkConsents;
    }

    /**
     * Example: with default SDKs A and B, A's answer is only stored; when B's arrives,
     * hasAllDefaultConsents turns true and the completion branch runs once for that round.
     */
    @Override
    public void getVendorConsent(String vendor, boolean consent) {
        if (appAvailableSDK.isDefault(vendor)) {
            final AppSdk appSdk = new AppSdk(vendor);
            cmpConsentsCache.setConsent(appSdk, consent);
            final boolean allConsentsAreObtained = cmpConsentsCache.hasAllDefaultConsents(appAvailableSDK.getAllSdkNames());
            if (allConsentsAreObtained) {
                // Read before setUserAsksForConsents so it reflects whether the user was asked in
                // an earlier round: if so, the form shows a restart prompt, otherwise the consents
                // are handed to privacyCallback.hide.
                final boolean didAskUserForConsents = cmpConsentsCache.didAskUserForConsents();
                cmpConsentsCache.setUserAsksForConsents();

                if (initialized) {
                    if (didAskUserForConsents) {
                        privacyFormView.post(() -> privacyFormView.showRestartApp());
                    } else {
                        final Map<String, Boolean> sdkConsents = cmpConsentsCache.getSDKConsents(appAvailableSDK.getAllSdkNames());
                        privacyCallback.hide(privacyFormView, sdkConsents);
                    }

                    // Resetting the flag lets shouldShowConsentsForm show the form on the next
                    // request.
                    privacyFormView.resetShowScreenCalledByUser();
                } else {
                    Log.e(FLOW, "Privacy is not initialized in getVendorConsent");
                }
            }
        } else {
            // Non-default vendors get a one-shot callback that is removed after it fires; answers
            // with no registered callback are dropped.
            final CustomSDKConsentsCallback customCallback = customSDKConsentsCallbacks.get(vendor);
            if (customCallback != null) {
                customCallback.finish(consent);
                customSDKConsentsCallbacks.remove(vendor);
            }
        }
    }

    /**
     * Inflating a layout that holds a WebView serves as the probe, and any RuntimeException is
     * taken to mean no usable WebView; inflating with a null root is why the lint warning is
     * suppressed.
     */
    @SuppressLint("InflateParams")
    public boolean hasWebViewInstalled(Context context) {
        try {
            LayoutInflater.from(context)
                    .inflate(R.layout.web_view, null);
        } catch (RuntimeException e) {
            Log.e(FLOW, "Webview is not installed or just after update and its name can't be found by packageInfo. This is android bug mostly on android 5.1.1. " + e.getLocalizedMessage());
            return false;
        }

        return true;
    }

    /**
     * Network, config and the cache are set before the WebView check, so isOutdated and
     * canShowPersonalizedAds still work when this returns false.
     */
    public boolean initialize(@NonNull Context context, int color, String branding,
                              Typeface typeface, @NonNull PrivacyCallback callback) {
        final Context applicationContext = context.getApplicationContext();
        userAgentHeader = UserAgentInfo.getInterceptorHeader(applicationContext);
        privacyCallback = callback;
        network = new Network(applicationContext);
        Cookie.synchronize(context);
        config.setThemeColor(color);
        config.setTypeface(typeface);
        config.setBrandingSite(branding);
        cmpConsentsCache = new CmpConsentsCache(applicationContext);
        if (!hasWebViewInstalled(context)) {
            return initialized;
        }
        initialized = true;
        privacyValidator = new PrivacyValidator(userAgentHeader);

        // If the user was never asked, nothing is shown from here; if asked before, an outdated
        // cache shows the form at once, and otherwise the validator checks the stored pub and adp
        // strings and is given a callback that marks them outdated and shows the form.
        final boolean didAskUserForConsents = cmpConsentsCache.didAskUserForConsents();
        if (didAskUserForConsents) {
            if (isOutdated()) {
                callback.show(getPrivacyFormView(applicationContext));
            } else {
                privacyValidator.hasValidConsents(getConsentsData().getPubConsent(),
                        getConsentsData().getAdpConsent(),
                        () -> {
                            cmpConsentsCache.setOutdated(true);
                            callback.show(getPrivacyFormView(applicationContext));
                        });
            }
        }
        return initialized;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public boolean isOutdated() {
        return cmpConsentsCache.isOutdated();
    }

    public boolean isSDKConsent(String sdkName) {
        return cmpConsentsCache.isConsentForSdk(sdkName);
    }

    @Override
    public void isLoaded() {
    }

    @Override
    public void onPageFinished(String url) {
        if (!initialized) {
            Log.e(FLOW, "Privacy is not initialized in onPageFinished");
            return;
        }
        privacyFormView.attachJavascript(url);
    }

    @Override
    public void onPageStarted(String url) {
        if (!initialized) {
            Log.e(FLOW, "Privacy is not initialized in onPageStarted");
            return;
        }
        privacyFormView.showLoading();
    }

    /**
     * The error state is shown only when the device is offline; other resource errors are only
     * logged.
     */
    @Override
    public void onReceivedError(WebResourceRequest request, WebResourceError error) {
        if (!initialized) {
            Log.e(FLOW, "Privacy is not initialized in onReceivedError");
            return;
        }
        if (!network.isOnline()) {
            privacyFormView.showError();
        }
        Log.w(FLOW, "Receive error loading resources" + error.toString());
    }

    /**
     * Timeout reports a TimeoutException, so timeouts take the same close-and-show-error path as
     * other CMP load errors.
     */
    @Override
    public void onTimeout() {
        handleCmpErrorLoadingState(new TimeoutException("Timeout loading cmp site"));
    }

    public void setDefaultSdkSublist(List<String> sdks) {
        appAvailableSDK.setDefaultSdkNames(sdks);
    }

    /**
     * Hands the form to the app callback only when the user did not open the screen themselves.
     */
    @Override
    public void shouldShowConsentsForm() {
        if (!initialized) {
            Log.e(FLOW, "Privacy is not initialized in shouldShowConsentsForm");
            return;
        }
        final boolean showedByUserExplicitly = privacyFormView.isShowScreenCalledByUser();
        if (!showedByUserExplicitly) {
            privacyCallback.show(privacyFormView);
        }
    }

    @Override
    public void showSettingsScreen() {
        if (!initialized) {
            Log.e(FLOW, "Privacy is not initialized in showSettingsScreen");
            return;
        }
        privacyFormView.post(() -> privacyFormView.showContent());
    }

    @Override
    public void showWelcomeScreen() {
        if (!initialized) {
            Log.e(FLOW, "Privacy is not initialized in showWelcomeScreen");
            return;
        }
        privacyFormView.post(() -> privacyFormView.showContent());
    }

    @Override
    public void submit() {
        formSubmittedAction();
    }

    @Override
    public void error(String message) {

    }

    /**
     * Stores the answer that canShowPersonalizedAds() later reads from the cache.
     */
    @Override
    public void canShowPersonalizedAds(boolean canShow) {
        if (canShow) {
            cmpConsentsCache.setCanShowPersonalizedAds();
        } else {
            cmpConsentsCache.setCannotShowPersonalizedAds();
        }
    }

    public interface CustomSDKConsentsCallback {
        void finish(boolean userConsentForCustomSDK);
    }
}
