/*
 * Sits between the app and the Privacy consent module as a singleton. It tracks the foreground
 * Activity through lifecycle callbacks and holds PrivacyWrapperCallback listeners until the
 * consent step is done. When the module is unsupported, privacy is null: consent queries answer
 * permissively and listeners are released at once. Otherwise, the first initialize registers
 * lifecycle callbacks and starts the module with this object as its callback. Listeners run once
 * consents were already asked, or when the module later calls hide. Unanswered consents and the
 * module's show request both launch PrivacyActivity from the foreground activity.
 */
package pl.lordator.android.lib.apptemplate.privacy;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

import pl.lordator.android.lib.apptemplate.R;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateAdvertisementConfiguration;
import pl.lordator.android.lib.apptemplate.view.activity.PrivacyActivity;
import pl.lordator.android.privacy.Privacy;
import pl.lordator.android.privacy.PrivacyCallback;
import pl.lordator.android.privacy.PrivacyFormView;
import pl.lordator.android.privacy.internal.ConsentData;
import pl.lordator.lib.android.eventapi.core.config.PubConsentProvider;

@Singleton
public class PrivacyWrapper implements PrivacyCallback, Application.ActivityLifecycleCallbacks, PubConsentProvider {

    @NonNull
    public final Application application;
    @Nullable
    public final Privacy privacy;
    /**
     * Set to the last activity that was created, started or resumed. Cleared only when that same
     * activity pauses, stops or is destroyed, and null while nothing is tracked.
     */
    @Nullable
    public Activity foregroundActivity;
    /**
     * Ensures lifecycle registration and module initialization happen only on the first initialize
     * call that has a module.
     */
    public boolean initialized;
    @NonNull
    public final AppTemplateAdvertisementConfiguration.Advertisement advertisement;
    public boolean isPrivacyModuleSupported;
    /**
     * Listeners waiting for the consent step. Each one is removed as it is notified, so it fires
     * at most once per registration.
     */
    @NonNull
    public final List<PrivacyWrapperCallback> listeners;

    @Inject
    public PrivacyWrapper(@Named("privacyModule") boolean isPrivacyModuleSupported, @NonNull Application application, @NonNull AppTemplateAdvertisementConfiguration.Advertisement advertisement) {
        this.isPrivacyModuleSupported = isPrivacyModuleSupported;
        this.application = application;
        this.advertisement = advertisement;
        listeners = new ArrayList<>();

        // canInitialize is true when the module is unsupported. In that case no Privacy instance
        // is obtained, and every privacy null check below takes its fallback path.
        if (canInitialize()) {
            this.privacy = null;
        } else {
            this.privacy = Privacy.getInstance();
        }
    }

    private boolean canInitialize() {
        return !isPrivacyModuleSupported;
    }

    private void clearCurrentForegroundActivity(Activity activity) {
        // The equality check stops a late callback from an old activity clearing the new one. For
        // example, when A opens B, B resumes before A stops, so A's onActivityStopped leaves B in
        // place.
        if (foregroundActivity != null && foregroundActivity.equals(activity)) {
            foregroundActivity = null;
        }
    }

    private void initializeListeners() {
        // Each listener is taken out of the list before its initialize runs. The list ends empty,
        // and one drain never notifies the same entry twice.
        while (listeners.size() > 0) {
            listeners.remove(0)
                  .initialize();
        }
    }

    private boolean isPrivacyActivityInForeground() {
        // Classes are compared by simple name, so any activity whose simple name equals
        // PrivacyActivity's counts as the privacy screen.
        return foregroundActivity != null && foregroundActivity.getClass()
              .getSimpleName()
              .equals(PrivacyActivity.class.getSimpleName());
    }

    private void showPrivacyActivity() {
        // The screen is not launched without an activity to start it from, or when it is already
        // in front. This avoids stacking duplicate privacy screens.
        if (foregroundActivity == null || isPrivacyActivityInForeground()) {
            return;
        }

        Intent intent = PrivacyActivity.createIntent(foregroundActivity, true);
        // Started for a result with request code 43; nothing in this class reads that result.
        foregroundActivity.startActivityForResult(intent, 43);
    }

    public boolean canShowPersonalizedAds() {
        // Without the module, personalized ads are allowed.
        return privacy == null || privacy.canShowPersonalizedAds();
    }

    public ConsentData getConsentData() {

        // Without the module, a new ConsentData whose three fields are empty strings is returned
        // instead of querying anything.
        if (privacy == null) {
            return new ConsentData("", "", "");
        }

        return privacy.getConsentsData();
    }

    @Nullable
    public PrivacyFormView getPrivacyFormView() {
        return privacy == null ? null : privacy.getPrivacyFormView(application);
    }

    public boolean hasConsent(@NonNull String consentKey) {
        if (privacy == null) {
            return true;
        }

        // Only this one key is requested. A key missing from the answer, or mapped to null, counts
        // as no consent.
        Map<String, Boolean> consents = privacy.getSDKConsents(Collections.singletonList(consentKey));
        if (consents.containsKey(consentKey)) {
            Boolean hasConsent = consents.get(consentKey);
            String message = "Has consent " + consentKey + " => " + hasConsent;
            return hasConsent != null && hasConsent;
        }

        return false;
    }

    @Override
    public void hide(PrivacyFormView privacyFormView, Map<String, Boolean> sdkConsents) {
        // The module calls this when its form closes, and it releases every listener still waiting
        // after the user has answered.
        initializeListeners();
    }

    public void initialize(@NonNull PrivacyWrapperCallback listener) {
        // A listener that is already queued is not added a second time.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }

        //we can notify listeners as soon as possible if privacy feature is not supported
        if (privacy == null) {
            initializeListeners();
            return;
        }

        if (!initialized) {
            initialized = true;
            // Registering here lets foregroundActivity track activities from now on. Until some
            // activity event arrives after this point, showPrivacyActivity has nothing to launch
            // from.
            application.registerActivityLifecycleCallbacks(this);

            int accentColor = ContextCompat.getColor(application, R.color.colorAccent);
            // The module gets the app accent color, the advertisement site, the default typeface
            // and this object, so its show and hide calls come back to this class.
            privacy.initialize(application, accentColor, advertisement.getSite(), Typeface.DEFAULT, this);
        }

        // While PrivacyActivity is in front, listeners stay queued until hide releases them.
        if (isPrivacyActivityInForeground()) {
            return;
        }

        // If consents were already asked, listeners are released now. Otherwise the privacy screen
        // is launched, and listeners wait for hide.
        if (privacy.didAskUserForConsents()) {
            initializeListeners();
        } else {
            showPrivacyActivity();
        }
    }

    public boolean isInternalAnalyticsEnabled() {
        return privacy == null || privacy.isInternalAnalyticsEnabled();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        foregroundActivity = activity;
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        clearCurrentForegroundActivity(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        clearCurrentForegroundActivity(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        foregroundActivity = activity;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        foregroundActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        clearCurrentForegroundActivity(activity);
    }

    @Override
    public Observable<String> pubConsent() {
        // Emits a value only when the module is supported and present. defer reads the consent
        // data at subscription time, so each subscriber gets the current pub consent. In every
        // other case the Observable completes empty.
        return isPrivacyModuleSupported && privacy != null ?
              Observable.defer(() ->
                    Observable.just(privacy)
                          .map(Privacy::getConsentsData)
                          .map(ConsentData::getPubConsent)
              )
              : Observable.empty();
    }

    public void release(@NonNull PrivacyWrapperCallback listener) {
        // Removing a listener that is not queued does nothing.
        if (listeners.contains(listener)) {
            listeners.remove(listener);
        }
    }

    @Override
    public void show(PrivacyFormView privacyFormView) {
        // The module's request to show its form is answered by launching PrivacyActivity; the
        // PrivacyFormView passed in is not used here.
        showPrivacyActivity();
    }

    /**
     * Notified once the consent step is finished, or at once when no privacy module is present.
     */
    public interface PrivacyWrapperCallback {
        void initialize();
    }
}
