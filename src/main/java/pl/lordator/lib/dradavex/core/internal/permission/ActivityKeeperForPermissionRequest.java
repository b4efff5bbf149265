/*
 * Tracks the activity currently in the foreground, so that permission requests, which need an
 * activity, can wait until one exists. run() registers lifecycle callbacks that push each resumed
 * activity into a shared BehaviorSubject and push null on pause. activityObservable() reads from
 * that subject. Nothing is ever emitted until run() has been called with the injected context set.
 */
package pl.lordator.lib.dradavex.core.internal.permission;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import javax.inject.Inject;
import javax.inject.Singleton;

import pl.lordator.lib.dradavex.core.internal.util.ActivityLifecycleAdapter;

import rx.Observable;
import rx.subjects.BehaviorSubject;
import rx.android.schedulers.AndroidSchedulers;

@Singleton
public class ActivityKeeperForPermissionRequest {

  @Inject
  public Context context;

  public BehaviorSubject<Activity> activityBehaviorSubject = BehaviorSubject.create();

  @Inject
  public ActivityKeeperForPermissionRequest() {
    // empty
  }

  public Observable<Activity> activityObservable() {
    // The subject replays its latest value. A subscriber therefore gets the resumed activity at
    // once, or, if the last value was null after a pause, waits for the next resume. first()
    // completes after one activity.
    return activityBehaviorSubject
        .filter(activity -> activity != null)
        .first()
        .observeOn(AndroidSchedulers.mainThread());
  }

  public void run() {
    Application app = (Application) context.getApplicationContext();
    app.registerActivityLifecycleCallbacks(
        new ActivityLifecycleAdapter() {

          @Override
          public void onActivityResumed(Activity activity) {
            activityBehaviorSubject.onNext(activity);
          }

          @Override
          public void onActivityPaused(Activity activity) {
            // Null marks "no foreground activity", so a paused activity is never handed out to
            // later subscribers.
            activityBehaviorSubject.onNext(null);
          }
        });
  }
}
