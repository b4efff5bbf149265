/*
 * Stores the latest push token in its own preferences file and drives registration with
 * PushPlatform. register and unregister return cold Observables: nothing runs until subscription,
 * the platform call starts on threadExecutor's scheduler and the result is delivered on
 * postExecutionThread's scheduler. A successful register turns the user setting on and counts an
 * analytics success; a successful unregister turns it off. While push is on, onNewToken saves the
 * token and re-registers in the background under a subscription set that release clears.
 */
package pl.lordator.android.lib.apptemplate.internal.push;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationManagerCompat;

import javax.inject.Inject;
import javax.inject.Singleton;

import pl.lordator.android.lib.apptemplate.internal.AppSettingsProvider;
import pl.lordator.android.lib.toolkit.domain.Unit;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;
import pl.lordator.lib.push.api.PushPlatform;

import rx.Observable;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Registers this device with the push platform and keeps the push setting. The device's push token
 * is the one the messaging service last received ({@link #onNewToken}).
 */
@Singleton
public class PushManager {

    public static final String PREFERENCE_FILE = "apptemplate_push_manager";
    public static final String KEY_PUSH_TOKEN = "push_token";

    @NonNull
    public final Context context;
    @NonNull
    public final AppSettingsProvider appSettingsProvider;
    @NonNull
    public final PushPlatform pushPlatform;
    @NonNull
    public final ThreadExecutor threadExecutor;
    @NonNull
    public final PostExecutionThread postExecutionThread;
    @NonNull
    public final PushNotificationAnalytics pushNotificationAnalytics;
    @NonNull
    public final SharedPreferences preferences;
    /**
     * Holds only the re-registrations started by onNewToken; clear cancels them but leaves the set
     * usable for later ones.
     */
    @NonNull
    public final CompositeSubscription subscriptions = new CompositeSubscription();

    @Inject
    public PushManager(@NonNull Context context,
                       @NonNull AppSettingsProvider appSettingsProvider,
                       @NonNull PushPlatform pushPlatform,
                       @NonNull ThreadExecutor threadExecutor,
                       @NonNull PostExecutionThread postExecutionThread,
                       @NonNull PushNotificationAnalytics pushNotificationAnalytics) {
        this.context = context;
        this.appSettingsProvider = appSettingsProvider;
        this.pushPlatform = pushPlatform;
        this.threadExecutor = threadExecutor;
        this.postExecutionThread = postExecutionThread;
        this.pushNotificationAnalytics = pushNotificationAnalytics;
        this.preferences = context.getSharedPreferences(PREFERENCE_FILE, Context.MODE_PRIVATE);
    }

    @Nullable
    public String getPushToken() {
        // Null until onNewToken has stored a token.
        return preferences.getString(KEY_PUSH_TOKEN, null);
    }

    public boolean isNotificationEnable() {
        // The system's notification permission for the app, independent of the setting in
        // isPushEnabled.
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    public boolean isPushEnabled() {
        return appSettingsProvider.isPushEnabled();
    }

    /**
     * Keeps a new token of this device; while push is on, the device registers again with it.
     */
    public void onNewToken(@NonNull String token) {
        // Saved before register runs, because register reads the token back from preferences
        // rather than taking it as an argument.
        preferences.edit().putString(KEY_PUSH_TOKEN, token).apply();
        if (isPushEnabled()) {
            // Errors become Unit, so a failed re-registration ends quietly with the setting
            // unchanged; subscribe() has no error handler, so an error reaching it would be raised
            // as OnErrorNotImplementedException.
            subscriptions.add(register()
                    .onErrorReturn(throwable -> Unit.UNIT)
                    .subscribe());
        }
    }

    /**
     * Registers the device's token with the push platform and turns push on. Fails when the device
     * has no token yet.
     */
    @NonNull
    public Observable<Unit> register() {
        return Observable.<Unit>create(subscriber -> {
            // Read at subscription time, so the newest stored token is used even for an Observable
            // built earlier.
            String token = getPushToken();
            if (TextUtils.isEmpty(token)) {
                // An empty or missing token fails the stream before the platform is called.
                subscriber.onError(new IllegalStateException("No push token yet"));
                return;
            }
            pushPlatform.registerForPushNotifications(token, () -> {
                // Only reached on the platform's success callback; on failure the setting stays as
                // it was.
                appSettingsProvider.setPushEnabled(true);
                pushNotificationAnalytics.trackRegisterSuccess();
                subscriber.onNext(Unit.UNIT);
                subscriber.onCompleted();
            }, subscriber::onError);
        })
                .subscribeOn(Schedulers.from(threadExecutor))
                .observeOn(postExecutionThread.getScheduler());
    }

    /**
     * Unregisters the device from the push platform and turns push off.
     */
    @NonNull
    public Observable<Unit> unregister() {
        return Observable.<Unit>create(subscriber -> pushPlatform.unregister(() -> {
            // Push is turned off only after the platform confirms.
            appSettingsProvider.setPushEnabled(false);
            subscriber.onNext(Unit.UNIT);
            subscriber.onCompleted();
        }, subscriber::onError))
                .subscribeOn(Schedulers.from(threadExecutor))
                .observeOn(postExecutionThread.getScheduler());
    }

    /**
     * Stops the registrations started for new tokens.
     */
    public void release() {
        subscriptions.clear();
    }
}
