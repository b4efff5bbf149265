/*
 * Decides where the app goes after the splash screen and shows a splash ad while it waits.
 * onCreate injects dependencies, records a view-intent URL and starts the privacy wrapper;
 * initialize() then attaches the presenter and builds the ad view once. Each onStart reads a
 * "details_model" extra and opens a Branch session whose callback may fill detailsModel and
 * navigate. goToNextActivity() updates push and install settings, registers for push, and picks
 * onboarding, the main screen, or nothing when an intent data URI is left to Branch.
 * startMainActivity() stacks the main screen under an optional detail screen, then finishes.
 */
package pl.lordator.android.lib.apptemplate.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.TaskStackBuilder;

import io.branch.referral.Branch;

import javax.inject.Inject;
import javax.inject.Named;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.lordator.android.lib.apptemplate.R;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateAdvertisementConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.apptemplate.internal.ActivityStackBuilder;
import pl.lordator.android.lib.apptemplate.internal.AppSettingsProvider;
import pl.lordator.android.lib.apptemplate.internal.push.PushManager;
import pl.lordator.android.lib.apptemplate.ioc.Injector;
import pl.lordator.android.lib.apptemplate.model.DetailModel;
import pl.lordator.android.lib.apptemplate.model.DetailsModel;
import pl.lordator.android.lib.apptemplate.privacy.PrivacyWrapper;
import pl.lordator.android.lib.apptemplate.view.SplashView;
import pl.lordator.android.lib.apptemplate.view.activity.detail.DetailActivity;
import pl.lordator.android.lib.apptemplate.view.activity.main.MainActivity;
import pl.lordator.android.lib.apptemplate.view.ad.splash.SplashAdView;
import pl.lordator.android.lib.apptemplate.view.presenter.SplashPresenter;
import pl.lordator.android.lib.baseui.presenter.PresenterLifecycleBinder;
import pl.lordator.android.lib.toolkit.basic.L;
import pl.lordator.android.privacy.internal.ConsentData;
import pl.lordator.lib.splash.ad.ConsentParams;
import pl.lordator.lib.splash.ad.internal.network.AdUrlBuilder;

public class SplashActivity extends AppCompatActivity implements SplashView, PrivacyWrapper.PrivacyWrapperCallback {

    /**
     * Marks the result of the external viewer started by openWebView; when that activity returns,
     * onActivityResult goes on to the main screen.
     */
    public static final int OPEN_URL_REQUEST_CODE = 1897;

    @Inject
    public SplashPresenter splashPresenter;
    @Inject
    public AppTemplateAdvertisementConfiguration.SplashBanner splashBanner;
    @Inject
    public AppTemplateAdvertisementConfiguration.Advertisement advertisement;
    @Inject
    public AppSettingsProvider appSettingsProvider;
    @Inject
    public AppTemplateApplicationConfiguration.AppConfiguration appConfiguration;
    @Inject
    public OnetAnalytics onetAnalytics;
    @Inject
    public PrivacyWrapper privacyWrapper;
    @Named("versionName")
    @Inject
    public String versionName;
    @Inject
    public PushManager pushManager;

    /**
     * Created in initializeAdView and released in onDestroy; stays null until initialize() has
     * run.
     */
    @Nullable
    public SplashAdView adView;
    /**
     * Guards initialize() so the presenter is attached and the ad view built only on the first
     * call, although both an interface callback and onActivityResult can invoke it.
     */
    public boolean initialized;
    /**
     * Data string of a launching ACTION_VIEW intent, set once in onCreate; startMainActivity uses
     * it only when detailsModel is null.
     */
    @Nullable
    public String url;
    /**
     * Filled from the "details_model" extra, a "bundle" extra or the Branch callback; a non-null
     * value makes startMainActivity push a detail screen above the main one.
     */
    @Nullable
    public DetailsModel detailsModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must come first because privacyWrapper, used two lines below, is one of the
        // injected fields.
        initializeComponent();
        initializeDeepLinkUrl();
        // Registers this activity as the wrapper's callback; onDestroy undoes it with
        // release(this).
        privacyWrapper.initialize(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getIntent().hasExtra("details_model")) {
            // Read on every start, so an intent delivered through onNewIntent can replace the
            // model.
            detailsModel = (DetailsModel) getIntent().getSerializableExtra("details_model");
        }
        initializeBranchIoSession();
    }

    @Override
    public void onNewIntent(Intent intent) {
        // Storing the new intent first makes the following onStart read its extras and pass its
        // data URI to the Branch session.
        setIntent(intent);
        super.onNewIntent(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from the external viewer moves on to the main screen; request code 43 instead
        // triggers the one-time initialize().
        if (requestCode == OPEN_URL_REQUEST_CODE) {
            startMainActivity();
        } else if (requestCode == 43) {
            initialize();
        }
    }

    @Override
    public void openWebView(@Nullable String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri = Uri.parse(url);
        intent.setData(uri);

        // Started for a result so that closing the viewer comes back through onActivityResult with
        // OPEN_URL_REQUEST_CODE.
        startActivityForResult(intent, OPEN_URL_REQUEST_CODE);
    }

    public void renderAdView() {
        // Inflating the layout here gives the container that removeAllViews empties before the ad
        // view is added, filling it in both dimensions.
        setContentView(R.layout.activity_splash);

        final ViewGroup splashAdContainer = findViewById(R.id.splash_ad_container);
        splashAdContainer.removeAllViews();
        splashAdContainer.setVisibility(View.VISIBLE);
        splashAdContainer.addView(adView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void initialize() {
        if (!initialized) {
            initialized = true;

            initializePresenter();
            initializeAdView();
        }
    }

    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.release();
        }
        privacyWrapper.release(this);
        super.onDestroy();
    }

    @Override
    public void goToNextActivity() {
        final int pushVersion = appConfiguration.getPushVersion();
        // A configured push version above the stored one, such as 3 over 2, is saved and the
        // stored app version cleared, all before the fresh-install check below reads the settings.
        if(pushVersion > appSettingsProvider.getPushVersion()) {
            appSettingsProvider.setPushVersion(pushVersion);
            appSettingsProvider.cleanAppVersion();
        }

        // Read before setAppUpdate() runs, so whatever that call writes cannot change this value.
        boolean isFirstInstall = appSettingsProvider.isFreshInstall();
        appSettingsProvider.setAppUpdate();

        Uri branchUri = null;
        if(getIntent() != null) {
            branchUri = getIntent().getData();
        }

        // register for push only when enabled both in configuration and in settings
        boolean shouldSendPushTokenInvocation = appConfiguration.isPushEnabled() && appSettingsProvider.isPushEnabled();
        if (shouldSendPushTokenInvocation) {
            // Errors become a null item so the bare subscribe() never receives an error;
            // registration runs without holding up navigation.
            pushManager.register()
                    .onErrorReturn(error -> null)
                    .subscribe();
        }

        // One case runs: a first install with push allowed by configuration but off in settings
        // shows onboarding; a "bundle" extra supplies detailsModel from its "details" entry; an
        // intent without a data URI goes straight to main. With a data URI and neither earlier
        // case, nothing happens here and the Branch callback opened in onStart navigates.
        if(isFirstInstall && appConfiguration.isPushEnabled() && !appSettingsProvider.isPushEnabled()) {
            startPushOnboardingActivity();
        }  else if(isLaunchFromNotification()) {
            detailsModel = (DetailsModel) getIntent().getBundleExtra("bundle").getSerializable("details");

            startMainActivity();
        } else if(branchUri == null) {
            startMainActivity();
        }
    }

    private boolean isLaunchFromNotification() {
        // Any intent carrying a "bundle" extra counts as a notification launch, whatever the
        // bundle holds.
        return getIntent() != null && getIntent().hasExtra("bundle");
    }

    @Override
    public void onBackPressed() {
        // The presenter hears of the back press before super.onBackPressed() finishes the
        // activity.
        splashPresenter.onBackPressed();
        super.onBackPressed();
    }

    @Override
    public void showError(@NonNull Object error) {
        // do nothing
    }

    @Override
    public void onPartnerTextUpdate(@NonNull String partnerText, @Nullable String partnerTextColor) {
        // Inflates the splash layout and places the ad before the partner text view inside that
        // layout is looked up.
        renderAdView();

        final TextView partnerTextView = findViewById(R.id.splash_partner_text);
        partnerTextView.setText(partnerText);
        partnerTextView.setVisibility(View.VISIBLE);

        // A null or empty colour skips parsing. Color.WHITE is the int -1, so both a parsed white
        // and the fallback skip setTextColor and keep the layout's colour.
        if (!TextUtils.isEmpty(partnerTextColor)) {
            int colorParsed;
            try {
                colorParsed = Color.parseColor(partnerTextColor);
            } catch (IllegalArgumentException e) {
                L.e("Wrong color value in splash " + e);
                colorParsed = Color.WHITE;
            }

            if (colorParsed != -1) {
                partnerTextView.setTextColor(colorParsed);
            }
        }
    }

    private void initializeComponent() {
        Injector.obtain().component().inject(this);
    }

    private void initializePresenter() {
        new PresenterLifecycleBinder(this)
                .attach(splashPresenter);
        // Bound to the activity lifecycle first, then given its view, so the view is set before
        // initialize() runs.
        splashPresenter.setView(this);
        splashPresenter.initialize();
    }

    private void initializeAdView() {
        // Consent values from the privacy wrapper are copied into ConsentParams, which the
        // AdUrlBuilder carries with site, area, slot and app version.
        final ConsentData consentData = privacyWrapper.getConsentData();
        final ConsentParams consentParams = new ConsentParams(
                consentData.getAdpConsent(),
                consentData.getEuConsent(),
                consentData.getPubConsent()
        );

        adView = new SplashAdView(this);
        // The presenter receives ad events, which is why initialize() sets up the presenter before
        // calling this method.
        adView.setAdViewListener(splashPresenter);

        AdUrlBuilder adUrlBuilder = new AdUrlBuilder(
                advertisement.getSite(),
                splashBanner.getArea(),
                versionName,
                consentParams
        );
        adUrlBuilder.setSlot(splashBanner.getSlot());
        adView.initialize(adUrlBuilder);
    }

    private void initializeDeepLinkUrl() {
        final Intent intent = getIntent();
        // Only ACTION_VIEW intents set url; any other action leaves it null.
        if (intent != null && Intent.ACTION_VIEW.equals(intent.getAction())) {
            url = intent.getDataString();
        }
    }

    /**
     * An error on the way out of the splash screen is logged; the next screen opens regardless.
     */
    public static void errorToUnit(Throwable error) {
        L.e("Splash error", error);
    }

    private void initializeBranchIoSession() {
        Branch branch = Branch.getInstance();

        // Runs on every onStart with the current intent's data URI. An article uuid plus service
        // uuid wins over a canonical URL; with neither, the clicked-link flag alone still opens
        // main. A successful session with none of these does nothing here. Any error is logged and
        // opens main.
        branch.initSession((referringParams, error) -> {
            if (error == null) {
                // optString gives an empty string for a missing key, which TextUtils.isEmpty
                // treats as absent.
                String uuid = referringParams.optString("uuid");
                String serviceUuid = referringParams.optString("serviceUuid");
                String url = referringParams.optString("$canonical_url");
                Boolean clickedLink = referringParams.optBoolean("+clicked_branch_link");
                if (!TextUtils.isEmpty(uuid) && !TextUtils.isEmpty(serviceUuid)) {
                    DetailModel detail = DetailModel
                            .builder()
                            .articleUuid(uuid)
                            .serviceUuid(serviceUuid)
                            .build();
                    detailsModel = DetailsModel
                            .builder()
                            .currentDetail(detail)
                            .build();
                    startMainActivity();
                } else if (!TextUtils.isEmpty(url)) {
                    DetailModel detail = DetailModel
                            .builder()
                            .url(url)
                            .build();
                    detailsModel = DetailsModel
                            .builder()
                            .currentDetail(detail)
                            .build();
                    startMainActivity();
                } else if (clickedLink) {
                    startMainActivity();
                }
            } else {
                L.e("BRANCH SDK %s", error.getMessage());
                startMainActivity();
            }
        }, getIntent().getData(), this);
    }

    private void startPushOnboardingActivity() {
        // The splash is finished first, and the built stack puts MainActivity beneath onboarding
        // so leaving onboarding lands on the main screen.
        finish();
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
        stackBuilder.addNextIntent(new Intent(this, MainActivity.class));
        stackBuilder.addNextIntent(PushOnboardingActivity.createIntent(this));
        stackBuilder.startActivities();
    }

    private void startMainActivity() {
        final ActivityStackBuilder activityStackBuilder = new ActivityStackBuilder();
        // MainActivity always forms the bottom of the stack; at most one detail-type screen goes
        // above it.
        activityStackBuilder.addIntent(decorateIntent(new Intent(this, MainActivity.class)));

        Uri branchUri = null;
        if(getIntent() != null) {
            branchUri = getIntent().getData();
        }

        if (detailsModel != null) {
            // With external opening configured, the current detail's push id, title and URL go to
            // the redirecting screen instead of the in-app detail screen.
            if(appConfiguration.isPushOpenInOutsideBrowser()) {
                DetailModel detail = detailsModel.getCurrentDetail();
                activityStackBuilder.addIntent(decorateIntent(
                        PushRedirectingActivity.createIntent(this, detail.getPushId(), detail.getTitle(), detail.getUrl())
                ));
            } else {
                activityStackBuilder.addIntent(decorateIntent(
                        DetailActivity.createIntent(this, detailsModel, "pozostale")
                ));
            }
        } else if (url != null && branchUri == null) {
            // A deep-link URL opens a detail screen only when the current intent carries no data
            // URI.
            activityStackBuilder.addIntent(decorateIntent(DetailActivity.createIntent(this, url, "pozostale")));
        }

        activityStackBuilder.start(this);

        finish();
    }

    private Intent decorateIntent(@NonNull Intent intent) {
        // Adds the flag to the given intent and returns that same object, so each screen opened
        // from here appears without a transition animation.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        return intent;
    }
}
