/*
 * Converts the result of a news fetch into the WidgetContainer the widget draws. A successful
 * Optional becomes a DATA container with one WidgetItem per news entry, in the source order. A
 * failed Optional becomes an ERROR container that carries the error. Both branches emit exactly
 * one container, which the presenter then caches for each widget.
 */
package pl.lordator.android.lib.widget.ui.appwidget;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.Nullable;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import pl.lordator.android.lib.widget.R;
import pl.lordator.android.lib.widget.domain.model.WidgetCategory;
import pl.lordator.android.lib.widget.domain.model.WidgetNews;
import pl.lordator.android.lib.widget.domain.model.WidgetNewsList;
import pl.lordator.android.lib.widget.ui.appwidget.model.WidgetContainer;
import pl.lordator.android.lib.widget.ui.appwidget.model.WidgetItem;
import pl.lordator.android.lib.widget.util.Optional;

import rx.Observable;

public class Mapper {

    @Inject
    public Context context;

    @Inject
    public Mapper() {
    }

    /**
     * On success, each WidgetNews is mapped to an item, and toList gathers the items so that a
     * single container is emitted. An empty news list still yields a DATA container, with an empty
     * item list.
     */
    public Observable<WidgetContainer> toUiModel(Optional<WidgetNewsList> widgetNewsList) {
        if (widgetNewsList.isSuccess()) {
            WidgetNewsList data = widgetNewsList.getResult();
            return Observable.from(data.getNews()).map(widgetNews -> createWidgetItem(data.getCategory(), widgetNews)).toList().map(widgetItems -> createWidgetContainer(data.getCategory(), widgetItems));
        } else {
            WidgetContainer container = WidgetContainer.builder()
                    .type(WidgetContainer.Type.ERROR)
                    .error(widgetNewsList.getError())
                    .build();
            return Observable.just(container);
        }
    }

    /**
     * Title and category id come from the category; the icon is always the same drawable.
     */
    private WidgetContainer createWidgetContainer(WidgetCategory category, List<WidgetItem> items) {
        return WidgetContainer.builder()
                .type(WidgetContainer.Type.DATA)
                .items(items)
                .title(category.getName())
                .icon(R.drawable.mobsdk_widget_icon)
                .categoryId(category.getId())
                .build();
    }

    /**
     * Time and image go through null-safe helpers, so a missing date or URL gives a null age or
     * image instead of an exception.
     */
    private WidgetItem createWidgetItem(WidgetCategory category, WidgetNews news) {
        return WidgetItem.builder()
                .newsId(news.getId())
                .title(news.getTitle())
                .category(category.getName())
                .categoryId(category.getId())
                .newsAge(parseNewsTime(news.getTime()))
                .image(parseImage(news.getImageUrl()))
                .imagePlaceholderDrawable(R.drawable.mobsdk_widget_image_placeholder)
                .widgetIconDrawable(R.drawable.mobsdk_widget_icon)
                .build();
    }

    /**
     * A null URL stays null; any other string is handed to Uri.parse, which does not validate it.
     */
    private Uri parseImage(String url) {
        return url == null ? null : Uri.parse(url);
    }

    @Nullable
    private String parseNewsTime(@Nullable Date date) {
        // A null date gives null; any other date goes to DateToStringConverter along with the
        // injected context.
        return date == null ? null : DateToStringConverter.convert(context, date);
    }


}
