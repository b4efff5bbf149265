/*
 * Supplies WidgetLayoutType.NEWS as the layout type of the shared widget settings screen;
 * everything else it inherits from WidgetSettingsActivity.
 */
package app.widget;

import pl.lordator.android.lib.widget.domain.model.WidgetLayoutType;
import pl.lordator.android.lib.widget.ui.configuration.WidgetSettingsActivity;

/**
 * Settings screen of the news widget: the chosen category is shown as single news or, on a tall
 * widget, as a list.
 */
public class NewsWidgetSettingsActivity extends WidgetSettingsActivity {

    @Override
    public WidgetLayoutType getLayoutType() {
        return WidgetLayoutType.NEWS;
    }
}
