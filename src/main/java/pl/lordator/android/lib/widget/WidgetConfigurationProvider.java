/*
 * Contract for any object that can hand the widget library a non-null WidgetConfiguration.
 */
package pl.lordator.android.lib.widget;

import androidx.annotation.NonNull;

public interface WidgetConfigurationProvider {
  @NonNull
  WidgetConfiguration widgetConfiguration();
}
