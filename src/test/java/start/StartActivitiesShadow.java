/*
 * Extends Robolectric's Instrumentation shadow so that starting several activities for a user is
 * recorded the same way as startActivities, where launch's getNextStartedActivity finds them.
 */
package start;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowInstrumentation;

/**
 * Robolectric's instrumentation records the activities an activity starts, but not those started
 * as a user's stack ({@code android.app.TaskStackBuilder.startActivities()}, which the app's
 * splash uses to open the main screen with a detail screen on top): Android starts them, so this
 * host shadow records them as the ones started with {@code startActivities}.
 */
@Implements(Instrumentation.class)
public class StartActivitiesShadow extends ShadowInstrumentation {

    @Implementation
    protected int execStartActivitiesAsUser(Context who, IBinder contextThread, IBinder token, Activity target,
            Intent[] intents, Bundle options, int userId) {
        // userId is ignored; 0 is ActivityManager.START_SUCCESS.
        execStartActivities(who, contextThread, token, target, intents, options);
        return 0;
    }
}
