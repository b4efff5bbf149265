/*
 * Adapts the Privacy singleton for an app: subclasses supply the theme color, branding site,
 * typeface, privacy activity name and how to start that activity, and this class registers itself
 * as the PrivacyCallback. initialize calls Privacy.initialize once, after creating the
 * ActivityLifecycleObserver that show relies on. show starts the privacy activity at once when the
 * app is on screen and that activity is not, otherwise defers the start to the first activity that
 * starts. hide only forwards to an optional PrivacyWrapperCallback.
 */
package pl.lordator.android.privacy;

import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;

import androidx.annotation.NonNull;

import java.util.Map;

import pl.lordator.android.privacy.internal.ConsentData;

// Facade wrapper for Privacy
public abstract class PrivacyWrapper implements PrivacyCallback {
    public static final String FLOW = "PrivacyWrapper";
    public boolean initialized;
    public Privacy privacy;
    public PrivacyWrapperCallback privacyWrapperCallback;
    public ActivityLifecycleObserver activityLifecycleObserver;

    /**
     * Every wrapper shares the one Privacy instance from getInstance.
     */
    public PrivacyWrapper() {
        privacy = Privacy.getInstance();
    }

    /**
     * Ignores a null context and runs at most once per wrapper; initialized becomes true even when
     * Privacy.initialize returns false, so a missing WebView is not probed again through this
     * wrapper.
     */
    private void makeSureInitialized(Context context) {
        if (initialized == false && context != null) {
            context = context.getApplicationContext();
            if (context == null) {
                return;
            }
            // The cast relies on the application context of an Android app being its Application
            // object.
            final Application application = (Application) context.getApplicationContext();
            activityLifecycleObserver = new ActivityLifecycleObserver(application, getPrivacyActivitySimpleName());
            privacy.initialize(context, getThemeColor(context), getBrandingSite(), getTypeface(), this);
            initialized = true;
        }
    }

    public boolean canShowPersonalizedAds() {
        return getPrivacy().canShowPersonalizedAds();
    }

    public abstract String getBrandingSite();

    public ConsentData getConsentsData() {
        return getPrivacy().getConsentsData();
    }

    public Privacy getPrivacy() {
        return privacy;
    }

    public PrivacyFormView getPrivacyFormView(@NonNull Context context) {
        return privacy.getPrivacyFormView(context);
    }

    public abstract String getPrivacyActivitySimpleName();

    public abstract int getThemeColor(Context context);

    public abstract Typeface getTypeface();

    @Override
    public void hide(PrivacyFormView view, Map<String, Boolean> statuses) {
        if (privacyWrapperCallback != null) {
            privacyWrapperCallback.hide();
        }
    }

    public void initialize(Application context) {
        makeSureInitialized(context);
    }

    public boolean isInitialized() {
        return initialized;
    }

    public boolean isInternalAnalyticsEnabled() {
        return getPrivacy().isInternalAnalyticsEnabled();
    }

    public boolean isSDKConsent(String sdkName) {
        return getPrivacy().isSDKConsent(sdkName);
    }

    public void setPrivacyWrapperCallback(PrivacyWrapperCallback privacyWrapperCallback) {
        this.privacyWrapperCallback = privacyWrapperCallback;
    }

    @Override
    public void show(PrivacyFormView view) {
        if (view == null) {
            Log.e(FLOW, "Privacy form view is null");
            return;
        }

        if (activityLifecycleObserver == null) {
            Log.e(FLOW, "Activity Lifecycle Observer is null");
            return;
        }

        final Context context = view.getContext();
        if (context == null) {
            Log.e(FLOW, "Context from privacy form view is null");
            return;
        }

        // When no activity is displayed, the start is queued so the privacy activity opens once
        // the app comes to the foreground.
        if (activityLifecycleObserver.isApplicationDisplayed()) {
            if (!activityLifecycleObserver.isPrivacyActivityDisplayed()) {
                startPrivacyActivity(context);
            }
        } else {
            activityLifecycleObserver.executeOnFirstActivityStarted(() -> startPrivacyActivity(context));
        }
    }

    public abstract void startPrivacyActivity(Context context);

    /**
     * True when the user has not been asked yet or the cached consents are marked outdated.
     */
    public boolean wantShowPrivacyView() {
        return !privacy.didAskUserForConsents() || privacy.isOutdated();
    }

    public interface PrivacyWrapperCallback {
        void hide();
    }
}
