/*
 * Sends widget analytics events through the Analytics object held by the injected
 * WidgetConfiguration, tagging each one with category "Widget" and action "View". Taps map to
 * fixed event names. Refresh events add the widget's layout type name, looked up by widget id. The
 * once-a-day variant stores a timestamp per widget in WidgetConfigStorage and fires again only
 * after a whole day has passed.
 */
package pl.lordator.android.lib.widget.analytics;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

import pl.lordator.android.lib.analytics.onet.Analytics;
import pl.lordator.android.lib.analytics.onet.event.Event;
import pl.lordator.android.lib.widget.WidgetConfiguration;
import pl.lordator.android.lib.widget.data.WidgetConfigStorage;
import pl.lordator.android.lib.widget.domain.model.WidgetLayoutType;
import pl.lordator.android.lib.widget.ui.appwidget.WidgetLayoutPicker;

@Singleton public class AnalyticsProvider {

  @Inject public WidgetConfiguration widgetConfiguration;
  @Inject public WidgetConfigStorage widgetConfigStorage;
  @Inject public WidgetLayoutPicker widgetLayoutPicker;

  @Inject public AnalyticsProvider() {
  }

  private Analytics getAnalitics() {
    return widgetConfiguration.getAnalytics();
  }

  /**
   * Counts whole days from d1 to d2, truncated toward zero: 23 hours gives 0, 25 hours gives 1,
   * and a d2 earlier than d1 gives 0 or a negative count.
   */
  private long getDifferenceDays(Date d1, Date d2) {
    long diff = d2.getTime() - d1.getTime();
    return TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS);
  }

  private Date getNowDate() {
    return new Date();
  }

  private boolean hasNotifyAboutRefreshOnceOfDay(int widgetId) {
    Date date = widgetConfigStorage.getDateWidgetRefreshOnceOfDay(widgetId);
    // True when no date was ever saved or at least 24 hours have passed. For example, if the date
    // was saved at 10:00 yesterday, this is false at 09:59 today and true from 10:00 on.
    return date == null || getDifferenceDays(date, getNowDate()) > 0L;
  }

  private String prepareRefreshOnceOfDayTrackName(WidgetLayoutType widgetLayoutType) {
    return "WIDGET_" + widgetLayoutType.name();
  }

  private String prepareRefreshTrackName(WidgetLayoutType widgetLayoutType) {
    return "WIDGET_REFRESH_" + widgetLayoutType.name();
  }

  private void saveNotifyAboutRefreshOnceOfDay(int widgetId) {
    widgetConfigStorage.saveDateWidgetRefreshOnceOfDay(widgetId, getNowDate());
  }

  private void trackEvent(String name) {
    // With no Analytics instance the event is dropped without notice.
    if (getAnalitics() != null) {
      getAnalitics().trackEvent(Event.builder()
          .parameter("GoogleTrackerCategory",
              "Widget")
          .parameter("GoogleTrackerAction",
              "View")
          .name(name).build());
    }
  }

  public void trackDetailFromWidget(){
    trackEvent("DETAIL_FROM_WIDGET");
  }

  public void trackRefreshOnceOfDay(int widgetId) {
    WidgetLayoutType widgetLayoutType = widgetLayoutPicker.getWidgetLayoutType(widgetId);
    if (widgetLayoutType != null && hasNotifyAboutRefreshOnceOfDay(widgetId)) {
      // The timestamp is written before tracking and only when a layout type exists, so a widget
      // without one never uses up its daily slot.
      saveNotifyAboutRefreshOnceOfDay(widgetId);
      trackEvent(prepareRefreshOnceOfDayTrackName(widgetLayoutType));
    }
  }

  public void trackWidgetArrowBack(){
    trackEvent("WIDGET_ARROW_BACK");
  }

  public void trackWidgetArrowForward(){
    trackEvent("WIDGET_ARROW_FORWARD");
  }

  public void trackWidgetRefresh(int widgetId) {
    WidgetLayoutType widgetLayoutType = widgetLayoutPicker.getWidgetLayoutType(widgetId);
    if (widgetLayoutType != null) {
      trackEvent(prepareRefreshTrackName(widgetLayoutType));
    }
  }
}
