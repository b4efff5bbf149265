/*
 * Holds the web address of a widget shown as a list item; it extends BaseSneakPeekModel so list
 * renderers can take it.
 */
package pl.lordator.android.lib.apptemplate.view.fragment.news.dradavex;

import androidx.annotation.NonNull;

import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekModel;

public class DradavexWebViewModel extends BaseSneakPeekModel {

    @NonNull
    public String widgetUrl;


    public DradavexWebViewModel(@NonNull String widgetUrl) {
        this.widgetUrl = widgetUrl;
    }

    @NonNull
    public String getWidgetUrl() {
        return widgetUrl;
    }

    /**
     * Throws NullPointerException on null before assigning, so the old value stays in place.
     */
    public void setWidgetUrl(@NonNull String value) {
        if(value == null) {
            throw new NullPointerException("widgetUrl is marked non-null but is null");
        } else {
            this.widgetUrl = value;
        }
    }
}
