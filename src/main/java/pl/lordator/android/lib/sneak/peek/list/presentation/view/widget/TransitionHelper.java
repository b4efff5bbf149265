/*
 * Installs an exit shared-element callback on an activity. When the shared-element transition
 * ends, the callback sets every UrlDrawView among the shared elements back to VISIBLE.
 * fixReturnFromShareBug only calls setExitSharedCallback.
 */
package pl.lordator.android.lib.sneak.peek.list.presentation.view.widget;

import android.app.Activity;
import android.app.SharedElementCallback;
import android.os.Build;
import android.view.View;

import androidx.annotation.RequiresApi;

import java.util.List;

public class TransitionHelper
{
    public static void fixReturnFromShareBug(Activity activity) {
        setExitSharedCallback(activity);
    }

    /**
     * setExitSharedElementCallback exists from API 21, and this annotation asks callers to meet
     * that level.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public static void setExitSharedCallback(Activity activity) {
        activity.setExitSharedElementCallback(new SharedElementCallback()
        {
            @Override
            public void onSharedElementEnd(List<String> sharedElementNames, List<View> sharedElements, List<View> sharedElementSnapshots) {
                super.onSharedElementEnd(sharedElementNames, sharedElements, sharedElementSnapshots);

                for(View view : sharedElements) {
                    if(view instanceof UrlDrawView) {
                        view.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }
}
