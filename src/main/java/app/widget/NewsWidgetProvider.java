package app.widget;

import pl.lordator.android.lib.widget.BaseWidgetProvider;

/**
 * The app's home-screen news widget: BaseWidgetProvider does all the work.
 */
public class NewsWidgetProvider extends BaseWidgetProvider {
}
