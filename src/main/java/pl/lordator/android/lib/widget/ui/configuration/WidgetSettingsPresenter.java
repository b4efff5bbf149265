/*
 * Declares an empty class with no fields or methods.
 */
package pl.lordator.android.lib.widget.ui.configuration;

public class WidgetSettingsPresenter {
}
