/*
 * Backs the push settings screen. Toggling the switch hides the content, shows progress and runs
 * PushManager register or unregister. On completion the switch is re-rendered in the requested
 * state; an error re-renders it as off. resume shows the manager's current push state.
 * sendTokenInfo passes the push token and the notification setting to TokenSender, whose messages
 * go both to Crashlytics and to the log. destroy releases the manager after the base cleanup.
 */
package pl.lordator.android.lib.apptemplate.view.presenter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.annimon.stream.Optional;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import javax.inject.Inject;

import pl.lordator.android.lib.apptemplate.internal.push.PushManager;
import pl.lordator.android.lib.apptemplate.view.PushSettingsView;
import pl.lordator.android.lib.baseui.presenter.BasePresenter;
import pl.lordator.android.lib.toolkit.basic.L;
import pl.lordator.lib.push.api.helpers.TokenSender;

public class PushSettingsPresenter extends BasePresenter<PushSettingsView, String> {

  @NonNull
  public final PushManager pushManager;

  @Inject
  public PushSettingsPresenter(@NonNull PushManager pushManager) {
    this.pushManager = pushManager;
  }

  @Override
  public void destroy() {
    super.destroy();
    pushManager.release();
  }

  public boolean sendTokenInfo(View view, final FragmentActivity activity) {
    TokenSender.builder()
      .pushToken(pushManager.getPushToken())
      .pushNotificationIsEnabled(pushManager.isNotificationEnable())
      .customLogger(fullMessage -> {
        // Every logged message is also recorded in Crashlytics as a non-fatal
        // IllegalStateException that carries the text.
        FirebaseCrashlytics.getInstance().recordException(new IllegalStateException(fullMessage));
        L.e(fullMessage);
      })
      .build()
      .sendTokenInfo(view, activity);

    // Returns true every time, whatever happens inside the send.
    return true;
  }

  public void onPushCheckedChanged(boolean isChecked) {
    if (mView != null) {
      mView.hideContent();
      mView.showProgress();

      if (isChecked) {
        // doOnError updates the view before onErrorReturn swallows the error. Because of that,
        // subscribe without an error handler is never reached by a failure.
        pushManager.register()
          .doOnError(this::onError)
          .doOnCompleted(() -> onCompleted(true))
          .onErrorReturn(throwable -> null)
          .subscribe();
      } else {
        pushManager.unregister()
          .doOnError(this::onError)
          .doOnCompleted(() -> onCompleted(false))
          .onErrorReturn(throwable -> null)
          .subscribe();
      }
    }
  }

  @Override
  public void resume() {
    super.resume();
    if (mView != null) {
      mView.hideProgress();
      mView.renderContent(pushManager.isPushEnabled());
    }
  }

  private void onCompleted(boolean isChecked) {
    // The view may have detached while the request was running, so it is wrapped in Optional
    // before use.
    Optional.ofNullable(mView).ifPresent(view -> {
      view.hideProgress();
      view.renderContent(isChecked);
    });
  }

  private void onError(Throwable t) {
    // Any failure, whether registering or unregistering, is shown as push turned off.
    onCompleted(false);
  }
}
