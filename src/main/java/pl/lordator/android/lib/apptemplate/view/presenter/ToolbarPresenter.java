/*
 * Connects a toolbar configuration to a ToolbarView. initialize renders the configured buttons.
 * When both a toolbar view and a press action exist, it also installs a touch listener. On
 * press-down the listener starts a DELAY_TOUCH_TIME-second timer held in timerSubscription, and on
 * release or cancel it unsubscribes that timer.
 */
package pl.lordator.android.lib.apptemplate.view.presenter;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.annimon.stream.Optional;

import java.util.List;
import java.util.concurrent.TimeUnit;

import app.template.rx.LongTriggerListener;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateViewConfiguration;
import pl.lordator.android.lib.apptemplate.view.ToolbarView;
import pl.lordator.android.lib.baseui.model.Model;
import pl.lordator.android.lib.baseui.presenter.BasePresenter;

import rx.functions.Action0;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class ToolbarPresenter extends BasePresenter<ToolbarView, Model> {
  /**
   * The value is in seconds because it is passed to Observable.timer together with
   * TimeUnit.SECONDS.
   */
  public final int DELAY_TOUCH_TIME = 5; // in seconds

  /**
   * This stays null until the first ACTION_DOWN, which replaces it on each press; ACTION_UP and
   * ACTION_CANCEL unsubscribe it.
   */
  @Nullable public Subscription timerSubscription;
  @NonNull
  public final AppTemplateViewConfiguration.ToolbarConfiguration toolbarConfiguration;

  public ToolbarPresenter(@NonNull final AppTemplateViewConfiguration.ToolbarConfiguration toolbarConfiguration) {
    this.toolbarConfiguration = toolbarConfiguration;
  }

  /**
   * mView is dereferenced here, so the view must be attached before this call. A null button list
   * skips rendering but not the touch setup.
   */
  @SuppressLint("ClickableViewAccessibility") public void initialize() {
    Optional buttons = Optional.ofNullable(toolbarConfiguration.getButtons());
    Object value = buttons.orElse(null);
    if (value != null) {
      mView.renderToolbar((List) value);
    }

    View toolbar = mView.getToolbarView();
    Action0 pressAction = toolbarConfiguration.getPressAction();
    if (toolbar != null && pressAction != null) {
      toolbar.setOnTouchListener((v, event) -> {
        switch (event.getAction()) {
          case MotionEvent.ACTION_DOWN:
            // The tick reaches LongTriggerListener on the main thread only after 5 seconds of
            // holding. Releasing earlier unsubscribes the timer, so the tick never arrives.
            timerSubscription = Observable.timer(DELAY_TOUCH_TIME, TimeUnit.SECONDS)
                                                   .observeOn(AndroidSchedulers.mainThread())
                                                   .subscribe(new LongTriggerListener(pressAction));
            // Returning true for ACTION_DOWN makes the view receive the later UP or CANCEL that
            // stops the timer.
            return true;
          case MotionEvent.ACTION_UP:
          case MotionEvent.ACTION_CANCEL:
            if (null != timerSubscription) {
              timerSubscription.unsubscribe();
            }
            return true;
          default:
            return false;
        }
      });
    }
  }
}
