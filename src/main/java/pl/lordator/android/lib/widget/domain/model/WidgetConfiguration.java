package pl.lordator.android.lib.widget.domain.model;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;

/**
 * This is the domain model class, not the pl.lordator.android.lib.widget WidgetConfiguration.
 */
@Builder
@Getter
@AllArgsConstructor
public class WidgetConfiguration {

    public int widgetId;
    public String categoryId;
    public WidgetLayoutType defaultLayoutType;
}
