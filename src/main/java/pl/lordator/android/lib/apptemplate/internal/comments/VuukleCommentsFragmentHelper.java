/*
 * Links the signed-in account to a comments web view fragment. initLogin either pushes the user's
 * data into the fragment at once or, for a signed-out user, makes the fragment's login request
 * open LoginActivity with request code 1. The host activity must then forward its onActivityResult
 * here, so that a successful login with a returned profile triggers the same push. That push is an
 * Rx subscription kept in publicNamesDisposable, which the owner releases through dispose().
 */
package pl.lordator.android.lib.apptemplate.internal.comments;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.annimon.stream.Optional;

import io.reactivex.disposables.Disposable;

import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Singleton;

import webview.fragment.WebViewFragment;

import pl.lordator.android.comments.utils.UserData;
import pl.lordator.android.comments.vuukle.VuukleCommentWebViewFragment;
import pl.lordator.android.comments.vuukle.VuukleConfiguration;
import pl.lordator.android.lib.apptemplate.internal.account.Account;
import pl.lordator.android.lib.apptemplate.view.activity.onetaccount.LoginActivity;
import pl.lordator.android.lib.toolkit.basic.L;

@Singleton
public class VuukleCommentsFragmentHelper {

    @NonNull
    public final VuukleConfiguration vuukleConfiguration;

    @NonNull
    public final Account account;
    /**
     * Holds only the latest subscription started by loginUser; each new call replaces it, so
     * dispose() reaches just the most recent one.
     */
    public Disposable publicNamesDisposable;

    @Inject
    public VuukleCommentsFragmentHelper(@NonNull VuukleConfiguration vuukleConfiguration,
                                        @NonNull Account account) {
        this.account = account;
        this.vuukleConfiguration = vuukleConfiguration;
    }

    /**
     * Request code 1 matches the one used when LoginActivity is launched; a cancelled result, null
     * data or data without the profile extra all yield false.
     */
    private boolean isResultContainProfile(int requestCode, int resultCode, @Nullable Intent data) {
        return requestCode == 1 && resultCode == Activity.RESULT_OK && data != null && data.hasExtra("onetkontouserprofile");
    }

    private void loginUser(@NonNull VuukleCommentWebViewFragment vuukleCommentWebViewFragment) {
        // Failures are only logged as warnings, and the fragment's loginUser is then not called.
        publicNamesDisposable = account.getUserPublicNames()
                .map(userPublicNames -> {
                    // A public-name number of "1" shows the bare name; any other number is
                    // appended in parentheses, so name "reader" with number "3" becomes "reader
                    // (3)".
                    if ("1".equals(userPublicNames.getNumber())) {
                        return String.format(Locale.getDefault(), "%s", userPublicNames.getName());
                    } else {
                        return String.format(Locale.getDefault(), "%s (%s)", userPublicNames.getName(), userPublicNames.getNumber());
                    }
                })
                .map(accountName -> UserData.builder()
                        .username(accountName)
                        .email(account.getEmail())
                        .build())
                .subscribe(userData -> vuukleCommentWebViewFragment.loginUser(userData, vuukleConfiguration),
                        throwable -> L.w("Cannot login user", throwable));
    }

    private void setLoginUserListener(Activity activity, VuukleCommentWebViewFragment vuukleCommentWebViewFragment) {
        // The listener fires on the fragment's login request; the login result comes back through
        // the host activity's onActivityResult, not through this lambda.
        vuukleCommentWebViewFragment.setLoginUserListener(() -> {
            final Intent intent = LoginActivity.createIntent(activity);
            activity.startActivityForResult(intent, 1);
        });
    }

    public void dispose() {
        Disposable disposable = Optional.ofNullable(publicNamesDisposable).orElse(null);
        if (disposable != null) {
            disposable.dispose();
        }
    }

    public void initLogin(@NonNull Activity activity, @NonNull VuukleCommentWebViewFragment vuukleCommentWebViewFragment) {
        if (account.isLogged()) {
            loginUser(vuukleCommentWebViewFragment);
        } else {
            setLoginUserListener(activity, vuukleCommentWebViewFragment);
        }
    }

    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data,
                                 @Nullable WebViewFragment commentsWebViewFragment) {

        // A null fragment or one of another type is ignored, because instanceof is false for both.
        if (isResultContainProfile(requestCode, resultCode, data) && commentsWebViewFragment instanceof VuukleCommentWebViewFragment) {
            loginUser((VuukleCommentWebViewFragment) commentsWebViewFragment);
        }
    }
}
