/*
 * Ties attached presenters to one activity's lifecycle. The constructor registers application-wide
 * callbacks. Those callbacks pass resume, pause and destroy on to the presenters in the list, but
 * only for events from the parent activity. On the parent's destroy, the callbacks unregister
 * themselves.
 */
package pl.lordator.android.lib.baseui.presenter;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.annimon.stream.Stream;

import java.util.ArrayList;
import java.util.List;

public class PresenterLifecycleBinder {

    /**
     * Presenters can be attached at any time; each lifecycle event reads the list as it is at that
     * moment. The list is never cleared.
     */
    public List<Presenter> presenters = new ArrayList<Presenter>();

    public PresenterLifecycleBinder(Activity activity){

        LifecycleCallbacks callbacks = new LifecycleCallbacks(activity);
        Application application = activity.getApplication();
        // Callbacks are registered on the Application, so they receive events from every activity;
        // the parent checks below filter out the others.
        application.registerActivityLifecycleCallbacks(callbacks);
    }

    public void attach(Presenter presenter){
        this.presenters.add(presenter);
    }

    public class LifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

        public final Activity parent;

        public LifecycleCallbacks(Activity parent){
            this.parent = parent;
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            //nothing
        }

        @Override
        public void onActivityStarted(Activity activity) {
            //nothing
        }

        @Override
        public void onActivityResumed(Activity activity) {

            // Identity check: only the activity passed to the constructor drives the presenters.
            if(activity == parent){
                Stream stream = Stream.of(presenters);
                // The same stream's iterator is read again on each pass, so the loop walks the
                // attached presenters in insertion order.
                while (stream.iterator().hasNext()) {
                    ((Presenter) stream.iterator().next()).resume();
                }
            }

        }

        @Override
        public void onActivityPaused(Activity activity) {

            if(activity == parent){
                // Forwards the pause to the attached presenters, so each releases its on-pause
                // subscriptions.
                Stream stream = Stream.of(presenters);
                while (stream.iterator().hasNext()) {
                    ((Presenter) stream.iterator().next()).pause();
                }
            }

        }

        @Override
        public void onActivityStopped(Activity activity) {
            //nothing
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            //nothing
        }

        @Override
        public void onActivityDestroyed(Activity activity) {

            if(activity == parent){
                // Presenters are destroyed before the callbacks unregister, so they still receive
                // this final event.
                Stream stream = Stream.of(presenters);
                while (stream.iterator().hasNext()) {
                    ((Presenter) stream.iterator().next()).destroy();
                }

                Application application = parent.getApplication();
                // Unregistering here stops the Application from keeping these callbacks, and with
                // them the parent activity, after the parent is destroyed.
                application.unregisterActivityLifecycleCallbacks(this);
            }

        }

    }
}
