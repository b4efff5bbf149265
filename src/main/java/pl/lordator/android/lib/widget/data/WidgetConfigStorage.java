/*
 * Keeps widget configurations and per-widget refresh timestamps in the private "widget_settings"
 * SharedPreferences file. All configurations are stored as one JSON string under a single key,
 * which Moshi decodes into an in-memory map when the storage is built. Reads come from that map,
 * and each change rewrites the whole string. Refresh timestamps sit outside the JSON as separate
 * long values, one key per widget id.
 */
package pl.lordator.android.lib.widget.data;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import pl.lordator.android.lib.toolkit.basic.L;
import pl.lordator.android.lib.widget.domain.model.WidgetConfiguration;

@Singleton @SuppressWarnings("PMD.DefaultPackage")
public class WidgetConfigStorage {

  public static final String WIDGET_PREFERENCES_FILE = "widget_settings";

  public static final String WIDGET_CONFIGURATIONS = "widgetConfigurations";

  public static final String WIDGET_REFRESH_ONCE_OF_DAY = "widgetRefreshOnceOfDay";

  public final SharedPreferences sharedPreferences;

  /**
   * Moshi adapter between the map and JSON; Integer keys are written as JSON object names.
   */
  public final JsonAdapter<Map<Integer, WidgetConfiguration>> configurationSerializer;

  /**
   * cached configurations
   */
  public Map<Integer, WidgetConfiguration> widgetConfigurations;

  @Inject
  public WidgetConfigStorage(@NonNull final Context context) {
    this.sharedPreferences = context.getSharedPreferences(WIDGET_PREFERENCES_FILE, Context.MODE_PRIVATE);
    Moshi moshi = new Moshi.Builder().build();
    this.configurationSerializer = moshi.adapter(Types.newParameterizedType(Map.class, Integer.class, WidgetConfiguration.class));
    // The map is loaded only here, so values written to the preferences file by other means later
    // are not seen.
    this.widgetConfigurations = getWidgetConfigurationsFromStorage();
  }

  @SuppressLint("UseSparseArrays")
  @NonNull
  private Map<Integer, WidgetConfiguration> getWidgetConfigurationsFromStorage() {
    final String widgetConfigurationsSerialized = sharedPreferences.getString(WIDGET_CONFIGURATIONS, null);
    // No saved value gives an empty map; JSON that fails to parse is logged and also gives an
    // empty map.
    if (widgetConfigurationsSerialized == null) {
      return new HashMap<>();
    }
    try {
      return configurationSerializer.fromJson(widgetConfigurationsSerialized);
    } catch (@NonNull final IOException e){
      L.e("impossibru", e);
      return new HashMap<>();
    }
  }

  @NonNull private String prepareKeyRefreshOnceOfDay(final int widgetId) {
    // Widget 42, for example, maps to the key "widgetRefreshOnceOfDay:42".
    return WIDGET_REFRESH_ONCE_OF_DAY + ':' + widgetId;
  }

  private void saveWidgetConfigurationsToPersistentStorage() {
    final String value = configurationSerializer.toJson(widgetConfigurations);
    // apply() writes asynchronously: the in-memory map is already updated when this returns, but
    // the file may not be yet.
    sharedPreferences.edit().putString(WIDGET_CONFIGURATIONS, value).apply();
  }

  public void addUpdateWidgetConfig(@NonNull final WidgetConfiguration configuration) {
    // An existing entry with the same widget id is replaced.
    widgetConfigurations.put(configuration.getWidgetId(), configuration);
    saveWidgetConfigurationsToPersistentStorage();
  }

  @NonNull
  public List<WidgetConfiguration> allWidgets() {
    return Stream.of(widgetConfigurations).map(Map.Entry::getValue).collect(Collectors.toList());
  }

  /**
   * Provides date of latest refresh for refreshOnceOfDay
   */
  @Nullable
  public Date getDateWidgetRefreshOnceOfDay(final int widgetId) {
    final long time = sharedPreferences.getLong(prepareKeyRefreshOnceOfDay(widgetId), -1L);
    // -1 is the default returned for a missing key and is read as "never refreshed".
    if (time == -1L) {
      return null;
    }
    return new Date(time);
  }

  @Nullable public WidgetConfiguration getWidgetConfiguration(final int widgetId) {
    return widgetConfigurations.get(widgetId);
  }

  public void removeWidgetConfiguration(final int widgetId) {
    widgetConfigurations.remove(widgetId);
    saveWidgetConfigurationsToPersistentStorage();
  }

  public void saveDateWidgetRefreshOnceOfDay(final int widgetId, @NonNull final Date lastRefreshDate) {
    sharedPreferences.edit().putLong(prepareKeyRefreshOnceOfDay(widgetId), lastRefreshDate.getTime()).apply();
  }

  @NonNull
  public List<WidgetConfiguration> widgetsForCategory(@NonNull final String categoryId) {
    return Stream
        .of(widgetConfigurations)
        .map(Map.Entry::getValue)
        .filter(configuration -> configuration.getCategoryId().equals(categoryId))
        .collect(Collectors.toList());
  }
}
