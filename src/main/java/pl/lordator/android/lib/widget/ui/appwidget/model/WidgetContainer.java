/*
 * Groups a titled category of WidgetItem rows with an icon, an error and a DATA or ERROR type.
 * Lombok supplies the builder, constructor, accessors, equals and hashCode.
 */
package pl.lordator.android.lib.widget.ui.appwidget.model;

import androidx.annotation.DrawableRes;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

@Builder
@Data
@AllArgsConstructor
public class WidgetContainer {

    public WidgetContainer.Type type;
    public String title;
    public String categoryId;
    @DrawableRes public int icon;
    public List<WidgetItem> items;
    public Throwable error;
    public enum Type {DATA, ERROR}
}
