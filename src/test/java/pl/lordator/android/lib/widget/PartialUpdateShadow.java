/*
 * WidgetTest registers this shadow through @Config(shadows = ...) so that partial updates land on
 * the view getViewFor returns, where assertions can see them.
 */
package pl.lordator.android.lib.widget;

import android.appwidget.AppWidgetManager;
import android.widget.RemoteViews;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAppWidgetManager;

/**
 * The home screen's side of partial widget updates, which Robolectric's widget manager leaves
 * out: the partial RemoteViews are applied onto the widget's shown view.
 */
@Implements(AppWidgetManager.class)
public class PartialUpdateShadow extends ShadowAppWidgetManager {

    /**
     * reapply changes only what the RemoteViews touch on the existing view instead of inflating a
     * new one.
     */
    @Implementation
    protected void partiallyUpdateAppWidget(int appWidgetId, RemoteViews views) {
        views.reapply(RuntimeEnvironment.getApplication(), getViewFor(appWidgetId));
    }
}
