/*
 * Base app widget provider that hands the system's widget callbacks to an injected presenter and
 * runs periodic updates. Each callback that uses the injected fields first calls init, which fills
 * them from the shared DI component. onDisabled touches only static PeriodicalUpdater calls, so it
 * skips init. An update redraws each listed widget's layout and then schedules widget updates,
 * while deletions and size changes are passed on per widget id.
 */
package pl.lordator.android.lib.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.os.Bundle;

import java.util.Arrays;

import javax.inject.Inject;

import pl.lordator.android.lib.widget.data.PeriodicalUpdater;
import pl.lordator.android.lib.widget.data.WidgetConfigStorage;
import pl.lordator.android.lib.widget.domain.usecase.UpdateNews;
import pl.lordator.android.lib.widget.ui.appwidget.AppWidgetPresenter;

public abstract class BaseWidgetProvider extends AppWidgetProvider {

    @Inject public UpdateNews updateNews;
    @Inject public WidgetConfigStorage widgetConfigStorage;
    @Inject public AppWidgetPresenter appWidgetPresenter;

  @Override
  public void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager,
      int appWidgetId, Bundle newOptions) {
    super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions);

    init(context);

    appWidgetPresenter.widgetLayoutSizeChanged(appWidgetId);
  }

  /**
   * A null updateNews is taken to mean no injection has run yet; once injected, later callbacks
   * reuse the same fields.
   */
  private void init(Context context) {
    if (updateNews == null) {
      DI.obtain(context).getAppComponent().inject(this);
    }
  }

  @Override
  public void onDeleted(Context context, int[] appWidgetIds) {
    super.onDeleted(context, appWidgetIds);

    init(context);

    // Each deleted id is reported separately, so the presenter sees one call per removed widget.
    for (int appWidgetId : appWidgetIds) {
      appWidgetPresenter.widgetRemoved(appWidgetId);
    }
  }

  @Override
  public void onDisabled(Context context) {
    super.onDisabled(context);
    PeriodicalUpdater.stopAll(context);
  }

  @Override
  public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
    super.onUpdate(context, appWidgetManager, appWidgetIds);

    Arrays.toString(appWidgetIds);

    init(context);

    for (int appWidgetId : appWidgetIds) {
      appWidgetPresenter.updateLayout(appWidgetId);
    }

    PeriodicalUpdater.scheduleWidgetUpdates(context);
  }
}
