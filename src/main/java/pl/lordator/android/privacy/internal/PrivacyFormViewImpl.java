/*
 * Hosts the CMP web view inside an inflated layout next to loading, error and restart screens, and
 * shows exactly one of them at a time while recording the phase in State. Requests to the CMP,
 * such as consent data, vendor and purpose consents, user id and the two screens, go through
 * performActionWithBuffer. They run at once when the web view reports the CMP ready, or wait in
 * actionsQueue until cmpReady() runs them in order. The constructor starts a loading timeout that
 * only showContent() cancels. configure() has to run before attachJavascript(), because
 * attachJavascript() reads the CMP host from config.
 */
package pl.lordator.android.privacy.internal;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.core.graphics.drawable.DrawableCompat;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.util.ArrayList;
import java.util.List;

import pl.lordator.android.privacy.AppSdk;
import pl.lordator.android.privacy.PrivacyFormView;
import pl.lordator.android.privacy.internal.cmp.CmpAction;
import pl.lordator.android.privacy.internal.cmp.CmpWebView;
import pl.lordator.android.privacy.internal.cmp.CmpWebViewCallback;
import pl.lordator.android.privacy.internal.cmp.CmpWebViewClientCallback;
import pl.lordator.android.privacy.internal.model.Config;
import pl.lordator.android.privacy.internal.model.ConsentPurpose;
import pl.lordator.android.privacy.internal.model.State;
import pl.lordator.android.privacy.internal.view.ErrorView;
import pl.lordator.android.privacy.internal.view.RestartAppView;
import pl.lordator.privacy.R;

/**
 * View showing the {@code CmpWebView}, an error screen, a restart screen and a loading screen.
 * This view is responsible to show the correct screen and deliver the correct
 * events to the webview, depending on the current state of the Consent Manager.
 */
@SuppressLint("ViewConstructor") // Deliberate; view is not constructed from layout file
public class PrivacyFormViewImpl extends PrivacyFormView implements ErrorView.RetryCallback,
        RestartAppView.RestartAppCallback {

    public static final String FLOW = PrivacyFormViewImpl.class.getSimpleName();

    public CmpWebView cmpWebView;
    public ProgressBar loadingView;
    public ErrorView errorView;
    public RestartAppView restartAppView;
    public State state;
    public Timeout cmpLoadingTimeout;
    public Config config;
    /**
     * Set to true by showConsentsSettingsScreen and showConsentsWelcomeScreen, and cleared only by
     * resetShowScreenCalledByUser.
     */
    public boolean showScreenCalledByUser;
    /**
     * Delay after the current wall-clock time at which onRestartAppClicked schedules the relaunch.
     */
    public static final int START_INTENT_DELAY_MILLIS = 100;
    /**
     * Request code for the relaunch PendingIntent. With FLAG_CANCEL_CURRENT, a repeated restart
     * replaces any earlier intent that uses this code.
     */
    public static final int START_INTENT_NUMBER = 123456;
    /**
     * JavaScript action strings collected while the CMP is not ready, kept in call order.
     */
    public List<String> actionsQueue = new ArrayList<>();

    public Timeout.TimeoutCallback timeoutCallback;

    public PrivacyFormViewImpl(Context context,
                               Timeout.TimeoutCallback timeoutCallback,
                               CmpWebViewClientCallback cmpWebViewClientCallback,
                               CmpWebViewCallback cmpWebViewCallback,
                               String cmpHost) {

        super(context);

        this.timeoutCallback = timeoutCallback;

        // Inflates the layout into this view before any findViewById call, because those lookups
        // return null until the children exist.
        LayoutInflater.from(context).inflate(R.layout.privacy_contest_view, this);

        cmpWebView = new CmpWebView((WebView) findViewById(R.id.webview), cmpWebViewClientCallback, cmpWebViewCallback, cmpHost);

        loadingView = findViewById(R.id.progressbar_loading);

        errorView = findViewById(R.id.error_view);
        // Retry and restart clicks come back to onRetryClicked and onRestartAppClicked on this
        // instance.
        errorView.setRetryCallback(this);

        restartAppView = findViewById(R.id.restart_app_view);
        restartAppView.setRestartAppCallback(this);

        state = new State();

        // Starts counting at construction. If showContent() has not run within
        // Timeout.TIMEOUT_MILLISECONDS, timeoutCallback.onTimeout() fires.
        cmpLoadingTimeout = new Timeout(timeoutCallback);
        cmpLoadingTimeout.start();

    }

    /**
     * Runs queued actions in insertion order, then empties the queue. cmpReady() sets the ready
     * flag before calling this, so actions requested afterwards bypass the queue.
     */
    private void executeWaitingActions() {
        if (actionsQueue.isEmpty()) return;

        for (String action : actionsQueue) {
            cmpWebView.performAction(action);
        }

        actionsQueue.clear();
    }

    /**
     * Example: getConsentsData() and then setAppUserId("u1") called before cmpReady() are both
     * queued, and both run in that order when cmpReady() is called.
     */
    private void performActionWithBuffer(String actionJs) {
        if (cmpWebView.isCmpReady()) {
            cmpWebView.performAction(actionJs);
        } else {
            actionsQueue.add(actionJs);
        }
    }

    /**
     * Attaches the JavaScript interface only when the URL begins with the configured CMP host
     * string. Any other URL is just logged.
     */
    public void attachJavascript(String url) {
        if (url.startsWith(config.getCmpHost().toString())) {
            cmpWebView.attachJavaScriptInterface();
        } else {
            Log.e(FLOW, "PrivacyFormViewImpl.attachJavascript() not called wrong url" + url);
        }
    }

    public void canShowPersonalizedAds() {
        performActionWithBuffer(CmpAction.canShowPersonalizedAds());
    }

    public void cmpReady() {
        cmpWebView.setCmpReady();
        executeWaitingActions();
    }

    /**
     * Sends host and branding to the web view, tints the indeterminate progress drawable with the
     * theme colour, and passes the typeface and colour to the error and restart views.
     */
    public void configure(Config configuration) {
        this.config = configuration;
        cmpWebView.setCmpHost(configuration.getCmpHost());
        cmpWebView.setBrandingParam(configuration.getBrandingSite());
        Drawable cmpLoadingColorizedDrawable = loadingView.getIndeterminateDrawable();
        DrawableCompat.setTint(cmpLoadingColorizedDrawable, configuration.getThemeColor());
        errorView.setTypeface(configuration.getTypeface());
        errorView.setThemeColor(configuration.getThemeColor());
        restartAppView.setTypeface(configuration.getTypeface());
        restartAppView.setThemeColor(configuration.getThemeColor());
    }

    public void getConsentsData() {
        performActionWithBuffer(CmpAction.getConsentsData());
    }

    public void getCustomSDKConsents(AppSdk sdk, String name, ConsentPurpose[] purposes) {
        // Not implemented.
    }

    public void getPurposesConsent(ConsentPurpose purpose) {
        performActionWithBuffer(CmpAction.getPurposesConsent(purpose));
    }

    public void getVendorConsent(AppSdk sdk) {
        performActionWithBuffer(CmpAction.getVendorConsents(sdk));
    }

    public boolean isShowScreenCalledByUser() {
        return showScreenCalledByUser;
    }

    public void loadCmpSite() {
        // Switches to the loading screen before starting the load, so the spinner covers the
        // fetch. Retry reuses this path.
        showLoading();
        cmpWebView.load();
    }

    /**
     * Restarts the app by scheduling its launch intent shortly and exiting the process.
     */
    @Override
    @SuppressFBWarnings
    public void onRestartAppClicked() {
        // Flushes WebView cookies to storage before the process is killed below, so CMP cookies
        // survive the restart.
        Cookie.synchronize();
        Intent startIntent = getContext().getPackageManager()
                .getLaunchIntentForPackage(getContext().getPackageName());
        // Wraps the app's launcher intent. FLAG_IMMUTABLE keeps the system from altering it when
        // the alarm fires.
        PendingIntent intent = PendingIntent.getActivity(getContext(), START_INTENT_NUMBER,
                startIntent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager manager = (AlarmManager) getContext().getSystemService(Context.ALARM_SERVICE);
        // The system holds the RTC alarm and fires it about 100 ms later, after System.exit(0) has
        // ended this process, which starts the app fresh.
        manager.set(AlarmManager.RTC, System.currentTimeMillis() + START_INTENT_DELAY_MILLIS, intent);
        System.exit(0);
    }

    @Override
    public void onRetryClicked() {
        loadCmpSite();
    }

    public void resetShowScreenCalledByUser() {
        showScreenCalledByUser = false;
    }

    public void setAppUserId(String userId) {
        performActionWithBuffer(CmpAction.setAppUserId(userId));
    }

    @Override
    public void showConsentsSettingsScreen() {
        // The flag is set even when the action is only queued because the CMP is not ready yet.
        showScreenCalledByUser = true;
        performActionWithBuffer(CmpAction.showSettingsScreen());
    }

    @Override
    public void showConsentsWelcomeScreen() {
        showScreenCalledByUser = true;
        performActionWithBuffer(CmpAction.showWelcomeScreen());
    }

    /**
     * The only screen switch that cancels the loading timeout.
     */
    public void showContent() {
        errorView.setVisibility(GONE);
        restartAppView.setVisibility(GONE);
        loadingView.setVisibility(GONE);
        cmpWebView.setVisibility(VISIBLE);
        state.content();
        cmpLoadingTimeout.cancel();
    }

    public void showError() {
        errorView.setVisibility(VISIBLE);
        restartAppView.setVisibility(GONE);
        loadingView.setVisibility(GONE);
        cmpWebView.setVisibility(GONE);
        state.error();
    }

    public void showLoading() {
        errorView.setVisibility(GONE);
        restartAppView.setVisibility(GONE);
        loadingView.setVisibility(VISIBLE);
        cmpWebView.setVisibility(GONE);
        state.loading();
    }

    public void showRestartApp() {
        errorView.setVisibility(GONE);
        restartAppView.setVisibility(VISIBLE);
        loadingView.setVisibility(GONE);
        cmpWebView.setVisibility(GONE);
    }
}
