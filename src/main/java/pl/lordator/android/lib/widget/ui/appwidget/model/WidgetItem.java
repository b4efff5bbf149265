/*
 * Holds the display values for one news row: ids, title, category, age text, image Uri and two int
 * drawable fields. Lombok supplies the builder, constructor and accessors.
 */
package pl.lordator.android.lib.widget.ui.appwidget.model;

import android.net.Uri;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

@Builder
@Data
@AllArgsConstructor
public class WidgetItem {

    public String newsId;
    public String title;
    public String category;
    public String categoryId;
    public String newsAge;
    public Uri image;
    public int imagePlaceholderDrawable;
    public int widgetIconDrawable;
}
