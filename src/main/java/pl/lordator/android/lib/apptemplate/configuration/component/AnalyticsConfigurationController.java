/*
 * Sets up analytics trackers and SDKs at startup, each gated on consents reported by
 * PrivacyWrapper. initialize() runs the Gemius, Firebase and Facebook setup in that order, either
 * registering trackers with OnetAnalytics or toggling Facebook SDK flags. initializeEventApi() is
 * separate and is not called by initialize(). It initializes EventApi with PrivacyWrapper as the
 * consent provider, then initializes AppEvent from the AppEventApi settings.
 */
package pl.lordator.android.lib.apptemplate.configuration.component;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.gemius.sdk.Config;

import javax.inject.Inject;

import pl.lordator.android.comments.facebook.FacebookConfiguration;
import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.lordator.android.lib.analytics.onet.firebase.FirebaseTracker;
import pl.lordator.android.lib.analytics.onet.gemius.GemiusTracker;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateAnalyticsConfiguration;
import pl.lordator.android.lib.apptemplate.privacy.PrivacyWrapper;
import pl.lordator.lib.android.eventapi.appevent.AppEvent;
import pl.lordator.lib.android.eventapi.appevent.AppEventConfig;
import pl.lordator.lib.android.eventapi.core.EventApi;
import pl.lordator.lib.android.eventapi.core.config.EventApiConfig;

public class AnalyticsConfigurationController implements ConfigurationController {

  @NonNull
  public final Application application;
  @NonNull
  public final OnetAnalytics onetAnalytics;
  @NonNull
  public final AppTemplateAnalyticsConfiguration.Gemius gemius;
  @NonNull
  public final FacebookConfiguration facebook;
  @NonNull
  public final PrivacyWrapper privacyWrapper;

  @NonNull
  public final AppTemplateAnalyticsConfiguration.AppEventApi appEventApi;

  @Inject
  public AnalyticsConfigurationController(
      @NonNull final Application application,
      @NonNull final OnetAnalytics onetAnalytics,
      @NonNull AppTemplateAnalyticsConfiguration.Gemius gemius,
      @NonNull FacebookConfiguration facebook,
      @NonNull PrivacyWrapper privacyWrapper,
      @NonNull AppTemplateAnalyticsConfiguration.AppEventApi appEventApi) {
    this.application = application;
    this.onetAnalytics = onetAnalytics;
    this.gemius = gemius;
    this.facebook = facebook;
    this.privacyWrapper = privacyWrapper;
    this.appEventApi = appEventApi;
  }

  private void initializeGemius() {
    // Without Gemius consent the tracker is still added below. Gemius cookies are disabled first,
    // through the application context.
    if (!privacyWrapper.hasConsent("Gemius")) {
      Config.disableCookies(application.getApplicationContext());
    }
    onetAnalytics.addTracker(
        GemiusTracker.builder()
            .withHitCollectorHost(gemius.getHost())
            .withScriptIdentifier(gemius.getAudienceIdentifier())
            .setSupportedEvents(
                "DETAIL_BACK_HARDWARE",
                "WEBVIEW_BACK_TOOLBAR",
                "DETAIL_FROM_SUBLIST",
                "BOTTOM_CATEGORY_BACK_TOOLBAR",
                "TAB_OPEN",
                "BURGER_OPEN_APP",
                "BURGER_OPEN_CATEGORY",
                "BURGER_OPEN_OTHER",
                "BURGER_OPEN_CUSTOM_ITEM",
                "RELATED_ENTER",
                "LIST_SWIPE",
                "DETAIL_SWIPE",
                "DETAIL_FROM_LIST",
                "FACEBOOK_COMMENTS",
                "GALLERY_ENTER",
                "GALLERY_SWIPE",
                "DETAIL_BACK_TOOLBAR",
                "WEBVIEW_BACK_HARDWARE",
                "APPLICATION_LAUNCHED",
                "APPLICATION_GOT_FOCUS",
                "LIST_PULL_TO_REFRESH",
                "SEARCH_OPENED",
                "SEARCH_CLOSED",
                "SEARCH_RESULT_TAPPED"
            ).build());
  }

  private void initializeFirebase() {
    // The Firebase tracker is added only with consent. Otherwise OnetAnalytics gets no Firebase
    // tracker at all.
    if (privacyWrapper.hasConsent("FirebaseAnalytics")) {
      onetAnalytics.addTracker(FirebaseTracker.builder().build());
    }
  }

  private void initializeFacebook() {
    // Three conditions must all hold: personalized ads are allowed, the app id is non-empty
    // (TextUtils.isEmpty treats null and "" alike), and the Facebook SDK is already initialized.
    // This method never initializes the SDK itself.
    if (privacyWrapper.canShowPersonalizedAds() && !TextUtils.isEmpty(facebook.getFacebookAppId()) && FacebookSdk.isInitialized()) {
      FacebookSdk.setApplicationId(facebook.getFacebookAppId());
      FacebookSdk.setAutoInitEnabled(true);
      FacebookSdk.setAutoLogAppEventsEnabled(true);
      FacebookSdk.setCodelessDebugLogEnabled(Boolean.TRUE);
      AppEventsLogger.activateApp(application);
    } else if (FacebookSdk.isInitialized()) {
      FacebookSdk.setAutoInitEnabled(false);
      FacebookSdk.setAutoLogAppEventsEnabled(false);
    }
  }

  @Override
  public void initialize() {
    // Each step checks its own consent key, so one denied vendor does not stop the others from
    // being set up.
    initializeGemius();
    initializeFirebase();
    initializeFacebook();
  }

  public void initializeEventApi() {
    EventApi.init(application, EventApiConfig.builder()
        .baseUrl(appEventApi.getBaseUrl())
        .apiKey(appEventApi.getKey())
        .pubConsentProvider(privacyWrapper)
        .build()
    );

    // AppEvent is initialized after EventApi. The portal is passed by its id field, and every
    // other value comes straight from the AppEventApi configuration.
    AppEvent.init(application, AppEventConfig.builder()
        .showLogs(appEventApi.isLogsEnabled())
        .schemaVersion(appEventApi.getSchemaVersion())
        .tenantId(appEventApi.getTenantId())
        .portal(appEventApi.getPortal().id)
        .cms(appEventApi.getCmsId())
        .adTarget(appEventApi.getTarget())
        .defaultAdArea(appEventApi.getDefaultAdArea())
        .build());
  }
}
