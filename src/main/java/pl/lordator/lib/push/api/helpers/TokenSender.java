/*
 * Builds a diagnostic message from the push token and the notification flag. It can then copy the
 * message to the clipboard, show it in a snackbar and pass it to a custom logger. sendTokenInfo
 * runs these steps in a fixed order: it finds a context to read the stored token, formats the
 * message, tries the clipboard, adds a prefix to the snackbar text, then logs.
 */
package pl.lordator.lib.push.api.helpers;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.Locale;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Setter;

import pl.lordator.android.lib.toolkit.basic.L;
import pl.lordator.lib.push.api.internal.TokenStorage;

import rx.functions.Action1;

/**
 * TokenSender is a utility class that allows end-user to have easy access to their push token.
 * TokenSender keeps track of tokens and adds support for {@link ClipboardHelper} and {@link SnackbarHelper}
 * You may want to use those to help you debug.
 *
 * Usage:
 * <pre>{@code
 *
 * mTokenSender.sendTokenInfo(mLayout, this);
 * }</pre>
 */
@Builder
@AllArgsConstructor
public class TokenSender {

    @Setter
    @Builder.Default
    public boolean copyToClipboard = true;
    @Setter
    @Builder.Default
    public boolean showSnackBar = true;
    @Setter
    public String pushToken;
    @Setter
    public boolean pushNotificationIsEnabled;
    @Setter
    @Nullable
    public Action1<String> customLogger;

    /**
     * When copying is switched off this returns false without touching the clipboard, so the
     * snackbar text gets no prefix.
     */
    private boolean copyToClipboard(@Nullable Activity activity, String finalMsg) {
        if (!copyToClipboard) {
            return false;
        }
        return ClipboardHelper.copyToClipboard(activity, "Push token info", finalMsg);
    }

    /**
     * Prefers the view's context and falls back to the activity's application context. With
     * neither, it returns null, and the message then leaves out the stored token.
     */
    private TokenStorage createTokenStorage(@Nullable View view, @Nullable Activity activity) {
        Context context = null;
        if (view != null) {
            context = view.getContext();
        }
        if (context == null && activity != null) {
            context = activity.getApplicationContext();
        }
        if (context == null) {
            L.w("No context in parameters");
            return null;
        }
        return new TokenStorage(context);
    }

    private String createPushMsg(@Nullable TokenStorage tokenStorage) {
        if (tokenStorage != null) {
            return String.format(Locale.getDefault(), "Push notification flag: %s, app token %s, store token is %s", pushNotificationIsEnabled, pushToken, tokenStorage.read());
        } else {
            return String.format(Locale.getDefault(), "Push notification flag: %s, app token %s", pushNotificationIsEnabled, pushToken);
        }
    }

    private void logInCustomLogger(String finalMsg) {
        if (customLogger == null) {
            return;
        }
        customLogger.call(finalMsg);
    }

    private void showSnackbar(@Nullable View view, @Nullable String finalMsg) {
        if (!showSnackBar) {
            return;
        }

        SnackbarHelper.showSnackbar(view, finalMsg);
    }


    public void sendTokenInfo(@Nullable View view, @Nullable Activity activity) {
        TokenStorage tokenStorage = createTokenStorage(view, activity);
        String finalMsg = createPushMsg(tokenStorage);
        boolean copyToClipboardSuccess = copyToClipboard(activity, finalMsg);
        // After a successful copy the snackbar reads "Copy to clipboard: Push notification flag:
        // …". The custom logger always gets the message without this prefix.
        String finalMsgSnackBar = (copyToClipboardSuccess ? "Copy to clipboard: " : "") + finalMsg;
        showSnackbar(view, finalMsgSnackBar);
        logInCustomLogger(finalMsg);
    }

}
