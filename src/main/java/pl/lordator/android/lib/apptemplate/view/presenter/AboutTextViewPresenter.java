/*
 * Runs the configured press action once the about view's toolbar has been held down for
 * DELAY_TOUCH_TIME seconds. Lifting or cancelling the touch before then stops the timer.
 * initialize reads the toolbar from mView, so the view must already be set. The timer ticks off
 * the main thread, so the action is posted to the touched view and runs on its UI thread.
 */
package pl.lordator.android.lib.apptemplate.view.presenter;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.TimeUnit;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateViewConfiguration;
import pl.lordator.android.lib.apptemplate.view.AboutView;
import pl.lordator.android.lib.baseui.model.Model;
import pl.lordator.android.lib.baseui.presenter.BasePresenter;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action0;

public class AboutTextViewPresenter extends BasePresenter<AboutView, Model> {

	/**
	 * Hold time, in seconds, before the press action runs.
	 */
	public final int DELAY_TOUCH_TIME = 5;

	@NonNull public final AppTemplateViewConfiguration.AboutConfiguration toolbarConfiguration;
	@Nullable public Subscription timerSubscription;

	public AboutTextViewPresenter(@NonNull AppTemplateViewConfiguration.AboutConfiguration toolbarConfiguration) {
		this.toolbarConfiguration = toolbarConfiguration;
	}

	@SuppressLint("ClickableViewAccessibility")
	public void initialize() {
		View toolbarView = mView.getToolbarView();
		Action0 pressAction = toolbarConfiguration.getPressAction();
		// With no toolbar or no configured action there is nothing to react to, so no touch
		// listener is installed.
		if (toolbarView == null || pressAction == null) {
			return;
		}

		toolbarView.setOnTouchListener((v, event) -> {

			switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					// The press action fires only when the toolbar is held down long enough.
					timerSubscription = Observable.timer(DELAY_TOUCH_TIME, TimeUnit.SECONDS).subscribe(tick -> v.post(pressAction::call));
					// Returning true consumes the down event, so the view goes on to get the
					// matching up or cancel event.
					return true;
				case MotionEvent.ACTION_UP:
				case MotionEvent.ACTION_CANCEL:
					if (timerSubscription != null) {
						// Unsubscribing before the timer fires drops the pending tick, so a short
						// tap never runs the action.
						timerSubscription.unsubscribe();
					}
					return true;
				default:
					return false;
			}
		});
	}
}
