/*
 * Keeps a started-activity count through callbacks it registers on itself in the constructor. The
 * count answers isApplicationDisplayed and, on each step from zero to one, runs the queued actions
 * in the order they were added. The privacy flag follows start and stop of the matching activity
 * separately from the count.
 */
package pl.lordator.android.privacy;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * Follows the application's activities: whether any of them is on screen, whether the privacy
 * activity (matched by simple class name) is, and runs queued work when the first one starts.
 */
public class ActivityLifecycleObserver implements Application.ActivityLifecycleCallbacks {

    public final String privacyActivitySimpleName;
    /**
     * Incremented on start and decremented on stop, never below zero; above zero means at least
     * one activity is visible.
     */
    public int startedActivities;
    public boolean privacyActivityDisplayed;
    public final List<Runnable> onFirstActivityStarted = new ArrayList<>();

    public ActivityLifecycleObserver(@NonNull Application application, String privacyActivitySimpleName) {
        this.privacyActivitySimpleName = privacyActivitySimpleName;
        // Registered here, so only activities started after construction are counted; one already
        // on screen is missed until it stops and starts again.
        application.registerActivityLifecycleCallbacks(this);
    }

    public boolean isApplicationDisplayed() {
        return startedActivities > 0;
    }

    public boolean isPrivacyActivityDisplayed() {
        return privacyActivityDisplayed;
    }

    /**
     * Runs the action once the first activity starts; at once when one is already on screen.
     */
    public void executeOnFirstActivityStarted(@NonNull Runnable action) {
        if (isApplicationDisplayed()) {
            action.run();
        } else {
            onFirstActivityStarted.add(action);
        }
    }

    private boolean isPrivacyActivity(Activity activity) {
        // Compares simple names only, so same-named classes in other packages also match; a null
        // name never matches.
        return activity.getClass().getSimpleName().equals(privacyActivitySimpleName);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedActivities++;
        if (isPrivacyActivity(activity)) {
            privacyActivityDisplayed = true;
        }
        if (startedActivities == 1 && !onFirstActivityStarted.isEmpty()) {
            // Copied and cleared before running, so the list is empty while actions run; if one
            // throws, the rest are already removed and never run.
            List<Runnable> actions = new ArrayList<>(onFirstActivityStarted);
            onFirstActivityStarted.clear();
            for (Runnable action : actions) {
                action.run();
            }
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Guards against a stop whose start was never counted, such as an activity started before
        // registration.
        if (startedActivities > 0) {
            startedActivities--;
        }
        if (isPrivacyActivity(activity)) {
            privacyActivityDisplayed = false;
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
